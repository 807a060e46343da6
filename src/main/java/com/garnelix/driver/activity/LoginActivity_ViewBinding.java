/*
 * Connects LoginActivity's views to its fields and click handler when constructed, and undoes this
 * in unbind. Each id is looked up under the given root, cast to the field's type and assigned.
 * Views that take clicks are also kept in private fields so that unbind can remove their
 * listeners. Calling unbind a second time throws, and after unbind the activity's view fields are
 * null.
 */
package com.garnelix.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnelix.driver.R;

/**
 * Binds LoginActivity's fields and login-mode panels; its seven buttons call onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already spent.
   */
  private LoginActivity target;

  /**
   * These references exist only so unbind can detach the listeners. Four of the clickable views
   * (tv_login, tv_register, tv_forget, iv_wechat) have no field in the activity.
   */
  private View view_tv_pwdLogin;
  private View view_tv_codeLogin;
  private View view_tv_sendCode;
  private View view_tv_login;
  private View view_tv_register;
  private View view_tv_forget;
  private View view_iv_wechat;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText. The quoted
    // description goes into that error message.
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_UserPhone, "field 'etUserPhone'", EditText.class);
    target.etUserPwd = Utils.findRequiredViewAsType(source, R.id.et_userPwd, "field 'etUserPwd'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // A view that is both a field and a click target is found as a plain View first, then cast.
    // The same object therefore goes into tvSendCode and into view_tv_sendCode.
    view = Utils.findRequiredView(source, R.id.tv_sendCode, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_sendCode, "field 'tvSendCode'", TextView.class);
    view_tv_sendCode = view;
    // Butter Knife's debouncing listener ignores clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap produces one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
    target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pwdLogin, "field 'tvPwdLogin' and method 'onViewClicked'");
    target.tvPwdLogin = Utils.castView(view, R.id.tv_pwdLogin, "field 'tvPwdLogin'", TextView.class);
    view_tv_pwdLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_codeLogin, "field 'tvCodeLogin' and method 'onViewClicked'");
    target.tvCodeLogin = Utils.castView(view, R.id.tv_codeLogin, "field 'tvCodeLogin'", TextView.class);
    view_tv_codeLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_login has no field, so only the listener reference is kept.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view_tv_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewClicked'");
    view_tv_register = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onViewClicked'");
    view_tv_forget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onViewClicked'");
    view_iv_wechat = view;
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
    LoginActivity target = this.target;
    // A second unbind throws instead of failing later on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserPhone = null;
    target.etUserPwd = null;
    target.etCode = null;
    target.tvSendCode = null;
    target.llPwd = null;
    target.llCode = null;
    target.tvPwdLogin = null;
    target.tvCodeLogin = null;

    // The listeners capture target. Removing them stops the views from keeping the activity
    // reachable.
    view_tv_pwdLogin.setOnClickListener(null);
    view_tv_pwdLogin = null;
    view_tv_codeLogin.setOnClickListener(null);
    view_tv_codeLogin = null;
    view_tv_sendCode.setOnClickListener(null);
    view_tv_sendCode = null;
    view_tv_login.setOnClickListener(null);
    view_tv_login = null;
    view_tv_register.setOnClickListener(null);
    view_tv_register = null;
    view_tv_forget.setOnClickListener(null);
    view_tv_forget = null;
    view_iv_wechat.setOnClickListener(null);
    view_iv_wechat = null;
  }
}
