/*
 * Wires SettlementOrderListActivity's back button, view pager, TabSegment and two text toggles to
 * its fields on construction, and releases them in unbind. The back button and both toggles also
 * keep a private reference so unbind can detach their listeners. viewPager and tabSettlement are
 * only assigned to fields.
 */
package com.garnelix.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnelix.driver.view.TabSegment;
import com.garnelix.driver.R;

/**
 * Binds SettlementOrderListActivity's tabs, pager and toggles; back and the two toggles call onClick.
 */
public class SettlementOrderListActivity_ViewBinding implements Unbinder {
  private SettlementOrderListActivity target;

  private View view_toolbar_back;
  private View view_tv_order;
  private View view_tv_waybill;

  @UiThread
  public SettlementOrderListActivity_ViewBinding(SettlementOrderListActivity target) {
    // The decor view is the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementOrderListActivity_ViewBinding(final SettlementOrderListActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here, at bind time, naming the field.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    view_toolbar_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Views without a click method are only assigned, so unbind has no listener to detach for
    // them.
    target.tabSettlement = Utils.findRequiredViewAsType(source, R.id.tab_settlement, "field 'tabSettlement'", TabSegment.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    view_tv_order = view;
    // All three click targets go to one onClick, which receives the clicked view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_waybill, "field 'tvWaybill' and method 'onClick'");
    target.tvWaybill = Utils.castView(view, R.id.tv_waybill, "field 'tvWaybill'", TextView.class);
    view_tv_waybill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementOrderListActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.viewPager = null;
    target.tabSettlement = null;
    target.tvOrder = null;
    target.tvWaybill = null;

    // Detaching the listeners drops their captured reference to the activity.
    view_toolbar_back.setOnClickListener(null);
    view_toolbar_back = null;
    view_tv_order.setOnClickListener(null);
    view_tv_order = null;
    view_tv_waybill.setOnClickListener(null);
    view_tv_waybill = null;
  }
}
