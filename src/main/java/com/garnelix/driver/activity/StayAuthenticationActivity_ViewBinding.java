/*
 * Wires StayAuthenticationActivity's layout under ButterKnife's Unbinder contract. The constructor
 * finds the back button and both choice rows, keeps each one in a field, and gives each a
 * debouncing listener. That listener hands the clicked view to onViewClicked, which tells the
 * three apart by id. unbind, called once, removes the listeners and drops the activity reference.
 */
package com.garnelix.driver.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnelix.driver.R;

/**
 * Binds StayAuthenticationActivity's back button and its two choices to onViewClicked.
 */
public class StayAuthenticationActivity_ViewBinding implements Unbinder {
  private StayAuthenticationActivity target;

  private View view_toolbar_back;
  private View view_ll_driverAuth;
  private View view_ll_driverCarAuth;

  @UiThread
  public StayAuthenticationActivity_ViewBinding(StayAuthenticationActivity target) {
    // The one-argument form binds against the window's decor view, so it can find the views only
    // after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StayAuthenticationActivity_ViewBinding(final StayAuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the handler method when the id is
    // absent from the layout.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    view_toolbar_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_driverAuth, "method 'onViewClicked'");
    view_ll_driverAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_driverCarAuth, "method 'onViewClicked'");
    view_ll_driverCarAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StayAuthenticationActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view_toolbar_back.setOnClickListener(null);
    view_toolbar_back = null;
    view_ll_driverAuth.setOnClickListener(null);
    view_ll_driverAuth = null;
    view_ll_driverCarAuth.setOnClickListener(null);
    view_ll_driverCarAuth = null;
  }
}
