/*
 * Connects ForgetActivity's six view fields to the layout, found by id in source, which defaults
 * to the decor view. The send-code and next-step views also get click listeners that call
 * onViewClicked, which tells them apart by id. Both clickable views are kept in fields, so unbind
 * can remove their listeners as well as nulling the activity's fields; a second unbind throws.
 */
package com.garnelix.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnelix.driver.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  /**
   * Holds the send-code view so unbind can detach its click listener.
   */
  private View view7f090339;

  private View view7f090322;

  public ForgetActivity_ViewBinding(ForgetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_UserPhone, "field 'etUserPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sendCode, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_sendCode, "field 'tvSendCode'", TextView.class);
    view7f090339 = view;
    // DebouncingOnClickListener drops further debounced clicks until the main thread has handled
    // the current one, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onViewClicked'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    view7f090322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_newPwd, "field 'etNewPwd'", EditText.class);
    target.etAgainPwd = Utils.findRequiredViewAsType(source, R.id.et_againPwd, "field 'etAgainPwd'", EditText.class);
  }

  @Override
  public void unbind() {
    ForgetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserPhone = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.tvNextStep = null;
    target.etNewPwd = null;
    target.etAgainPwd = null;

    // Removing the listeners drops their references to the activity.
    view7f090339.setOnClickListener(null);
    view7f090339 = null;
    view7f090322.setOnClickListener(null);
    view7f090322 = null;
  }
}
