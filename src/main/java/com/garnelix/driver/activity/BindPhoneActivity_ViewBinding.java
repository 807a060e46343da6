/*
 * Wires BindPhoneActivity to its layout through ButterKnife helpers. The three input fields are
 * looked up by id and cast, and the send-code and register text views are also bound to fields
 * with their clicks routed to onViewClicked. The constructor must run before the activity uses
 * those fields. unbind clears the fields and removes the two listeners.
 */
package com.garnelix.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnelix.driver.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  private View sendCodeViewRef;
  private View registerViewRef;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // The activity's decor view is the root for all the lookups below.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each of these calls fails with the given description if its id is missing or the view has
    // the wrong type.
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_UserPhone, "field 'etUserPhone'", EditText.class);
    target.etUserPwd = Utils.findRequiredViewAsType(source, R.id.et_userPwd, "field 'etUserPwd'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sendCode, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_sendCode, "field 'tvSendCode'", TextView.class);
    sendCodeViewRef = view;
    // The debouncing listener drops repeat taps that arrive before the first is handled, so a
    // quick double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    registerViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference references that have
    // already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserPhone = null;
    target.etUserPwd = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.tvRegister = null;

    // Only the two clickable views had listeners, so only their stored references are needed here.
    sendCodeViewRef.setOnClickListener(null);
    sendCodeViewRef = null;
    registerViewRef.setOnClickListener(null);
    registerViewRef = null;
  }
}
