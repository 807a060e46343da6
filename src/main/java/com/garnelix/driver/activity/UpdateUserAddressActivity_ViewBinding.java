/*
 * Finds UpdateUserAddressActivity's city text, address input and confirm text by resource id,
 * assigns them to the activity's fields, and routes clicks on the city and confirm views to its
 * onViewClicked. The two clickable views are also kept here, so that unbind, which may run only
 * once, can remove their listeners after nulling the activity's fields.
 */
package com.garnelix.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnelix.driver.R;

public class UpdateUserAddressActivity_ViewBinding implements Unbinder {
  private UpdateUserAddressActivity target;

  private View tvCityView;

  private View tvConfirmView;

  public UpdateUserAddressActivity_ViewBinding(UpdateUserAddressActivity target) {
    // Searches from the window's decor view, so the content view must already be set; a missing or
    // wrongly typed view throws.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateUserAddressActivity_ViewBinding(final UpdateUserAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateUserAddressActivity target = this.target;
    // A second call finds target null and throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.etAddress = null;
    target.tvConfirm = null;

    tvCityView.setOnClickListener(null);
    tvCityView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
