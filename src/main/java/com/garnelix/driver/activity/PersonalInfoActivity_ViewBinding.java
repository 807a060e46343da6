/*
 * Connects a PersonalInfoActivity to its views by id. The constructor looks up each required view
 * and casts it into a field of the activity. Six of these views also get a debouncing click
 * listener, and each listener passes the clicked view to the activity's onViewClicked. The
 * clickable views are also held here so that unbind can detach their listeners later. Build this
 * object only once the views are in the window, and call unbind at most once. After unbind, the
 * activity's view fields are null and no click reaches it.
 */
package com.garnelix.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnelix.driver.R;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null means unbind has already run.
   */
  private PersonalInfoActivity target;

  /**
   * This field and the five View fields below hold the clickable views so that unbind can remove
   * their listeners, since each listener captures the activity.
   */
  private View tvPersonLevelnameView;

  private View ivPersonAlterHeadView;

  private View llPersonAlterNickNameView;

  private View llPersonAlterPhoneView;

  private View llPersonAlterAddressView;

  private View llPersonCodeView;

  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    // The window's decor view is the lookup root, so an id anywhere in the activity's view tree
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the quoted field and method, when the
    // id is absent; castView throws in the same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_person_levelname, "field 'tvPersonLevelname' and method 'onViewClicked'");
    target.tvPersonLevelname = Utils.castView(view, R.id.tv_person_levelname, "field 'tvPersonLevelname'", TextView.class);
    tvPersonLevelnameView = view;
    // DebouncingOnClickListener drops a further click that arrives before its reset is posted back
    // to the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_person_alter_head, "field 'ivPersonAlterHead' and method 'onViewClicked'");
    target.ivPersonAlterHead = Utils.castView(view, R.id.iv_person_alter_head, "field 'ivPersonAlterHead'", ImageView.class);
    ivPersonAlterHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views used only for display are bound straight to their type and get no listener.
    target.tvPersonNickName = Utils.findRequiredViewAsType(source, R.id.tv_person_nickName, "field 'tvPersonNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_person_alter_nickName, "field 'llPersonAlterNickName' and method 'onViewClicked'");
    target.llPersonAlterNickName = Utils.castView(view, R.id.ll_person_alter_nickName, "field 'llPersonAlterNickName'", LinearLayout.class);
    llPersonAlterNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPersonPhone = Utils.findRequiredViewAsType(source, R.id.tv_person_phone, "field 'tvPersonPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_person_alter_phone, "field 'llPersonAlterPhone' and method 'onViewClicked'");
    target.llPersonAlterPhone = Utils.castView(view, R.id.ll_person_alter_phone, "field 'llPersonAlterPhone'", LinearLayout.class);
    llPersonAlterPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPensonName = Utils.findRequiredViewAsType(source, R.id.tv_penson_name, "field 'tvPensonName'", TextView.class);
    target.llAmendName = Utils.findRequiredViewAsType(source, R.id.ll_amend_name, "field 'llAmendName'", LinearLayout.class);
    target.tvPensonAddress = Utils.findRequiredViewAsType(source, R.id.tv_penson_address, "field 'tvPensonAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_person_alter_address, "field 'llPersonAlterAddress' and method 'onViewClicked'");
    target.llPersonAlterAddress = Utils.castView(view, R.id.ll_person_alter_address, "field 'llPersonAlterAddress'", LinearLayout.class);
    llPersonAlterAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svPersonInfo = Utils.findRequiredViewAsType(source, R.id.sv_person_info, "field 'svPersonInfo'", ScrollView.class);
    // This layout has a click handler but no field in the activity, so it is looked up only to
    // carry the listener and unbind has no field to null for it.
    view = Utils.findRequiredView(source, R.id.ll_person_code, "method 'onViewClicked'");
    llPersonCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second call fails here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the check above catches any later call.
    this.target = null;

    target.tvPersonLevelname = null;
    target.ivPersonAlterHead = null;
    target.tvPersonNickName = null;
    target.llPersonAlterNickName = null;
    target.tvPersonPhone = null;
    target.llPersonAlterPhone = null;
    target.tvPensonName = null;
    target.llAmendName = null;
    target.tvPensonAddress = null;
    target.llPersonAlterAddress = null;
    target.svPersonInfo = null;

    // Removing each listener drops the view's reference to the activity, because every listener
    // holds target.
    tvPersonLevelnameView.setOnClickListener(null);
    tvPersonLevelnameView = null;
    ivPersonAlterHeadView.setOnClickListener(null);
    ivPersonAlterHeadView = null;
    llPersonAlterNickNameView.setOnClickListener(null);
    llPersonAlterNickNameView = null;
    llPersonAlterPhoneView.setOnClickListener(null);
    llPersonAlterPhoneView = null;
    llPersonAlterAddressView.setOnClickListener(null);
    llPersonAlterAddressView = null;
    llPersonCodeView.setOnClickListener(null);
    llPersonCodeView = null;
  }
}
