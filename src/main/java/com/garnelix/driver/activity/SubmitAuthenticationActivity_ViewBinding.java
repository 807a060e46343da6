/*
 * Connects SubmitAuthenticationActivity's view fields to the layout, routes clicks to its
 * onViewClicked, and undoes both in unbind. The constructor looks up each required view by id in
 * the given root, checks its type and stores it in the activity. For the ten clickable views it
 * also installs a DebouncingOnClickListener that forwards the clicked view. Each clickable view is
 * kept in its own field so that unbind can remove its listener after clearing the activity's
 * references. unbind works once, and a second call throws.
 */
package com.garnelix.driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnelix.driver.R;

public class SubmitAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the binding as already cleared.
   */
  private SubmitAuthenticationActivity target;

  /**
   * Each of the ten view fields keeps one clickable view so that unbind can detach its listener;
   * the field names are used as they stand.
   */
  private View view2131296492;

  private View view2131296618;

  private View view2131296686;

  private View view2131296617;

  private View view2131296685;

  private View view2131296396;

  private View view2131296598;

  private View view2131296666;

  private View view2131296597;

  private View view2131296665;

  /**
   * Uses the window's decor view as the search root, so every bound id must be found within the
   * activity's window.
   */
  public SubmitAuthenticationActivity_ViewBinding(SubmitAuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitAuthenticationActivity_ViewBinding(final SubmitAuthenticationActivity target,
      View source) {
    this.target = target;

    // view is reused for each clickable id: the view is looked up, cast into the activity field,
    // saved in its own field and then given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout that lacks one of these ids fails here rather than later inside the activity.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etUserCode = Utils.findRequiredViewAsType(source, R.id.et_user_code, "field 'etUserCode'", EditText.class);
    target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_user_phone, "field 'etUserPhone'", EditText.class);
    target.etDrivingLicenseCode = Utils.findRequiredViewAsType(source, R.id.et_driving_license_code, "field 'etDrivingLicenseCode'", EditText.class);
    // The licence-time view is bound as a TextView and made clickable, which is how onViewClicked
    // opens the date picker.
    view = Utils.findRequiredView(source, R.id.et_driving_license_time, "field 'etDrivingLicenseTime' and method 'onViewClicked'");
    target.etDrivingLicenseTime = Utils.castView(view, R.id.et_driving_license_time, "field 'etDrivingLicenseTime'", TextView.class);
    view2131296492 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not run onViewClicked twice. The clicked view is passed on so that its id selects the
    // case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image and the frame of each photo slot get separate listeners but call the same method,
    // which maps both ids to one slot.
    view = Utils.findRequiredView(source, R.id.iv_real_zm, "field 'ivRealZm' and method 'onViewClicked'");
    target.ivRealZm = Utils.castView(view, R.id.iv_real_zm, "field 'ivRealZm'", ImageView.class);
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_real_zm, "field 'llRealZm' and method 'onViewClicked'");
    target.llRealZm = Utils.castView(view, R.id.ll_real_zm, "field 'llRealZm'", LinearLayout.class);
    view2131296686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_real_fm, "field 'ivRealFm' and method 'onViewClicked'");
    target.ivRealFm = Utils.castView(view, R.id.iv_real_fm, "field 'ivRealFm'", ImageView.class);
    view2131296617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_real_fm, "field 'llRealFm' and method 'onViewClicked'");
    target.llRealFm = Utils.castView(view, R.id.ll_real_fm, "field 'llRealFm'", LinearLayout.class);
    view2131296685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button uses the same handler; hiding it in initView leaves its listener attached.
    view = Utils.findRequiredView(source, R.id.btn_identification_affirm, "field 'btnIdentificationAffirm' and method 'onViewClicked'");
    target.btnIdentificationAffirm = Utils.castView(view, R.id.btn_identification_affirm, "field 'btnIdentificationAffirm'", Button.class);
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_driving_zm, "field 'ivDrivingZm' and method 'onViewClicked'");
    target.ivDrivingZm = Utils.castView(view, R.id.iv_driving_zm, "field 'ivDrivingZm'", ImageView.class);
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_driving_zm, "field 'llDrivingZm' and method 'onViewClicked'");
    target.llDrivingZm = Utils.castView(view, R.id.ll_driving_zm, "field 'llDrivingZm'", LinearLayout.class);
    view2131296666 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_driving_fm, "field 'ivDrivingFm' and method 'onViewClicked'");
    target.ivDrivingFm = Utils.castView(view, R.id.iv_driving_fm, "field 'ivDrivingFm'", ImageView.class);
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_driving_fm, "field 'llDrivingFm' and method 'onViewClicked'");
    target.llDrivingFm = Utils.castView(view, R.id.ll_driving_fm, "field 'llDrivingFm'", LinearLayout.class);
    view2131296665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remark label has no click handling, so it gets no saved view field and no listener to
    // remove.
    target.tvVerifyRemark = Utils.findRequiredViewAsType(source, R.id.tv_verifyRemark, "field 'tvVerifyRemark'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local, checks it and clears the field before anything else, so a
    // repeated call throws IllegalStateException instead of clearing twice.
    SubmitAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields means the activity no longer holds these views after
    // unbind.
    target.etUserName = null;
    target.etUserCode = null;
    target.etUserPhone = null;
    target.etDrivingLicenseCode = null;
    target.etDrivingLicenseTime = null;
    target.ivRealZm = null;
    target.llRealZm = null;
    target.ivRealFm = null;
    target.llRealFm = null;
    target.btnIdentificationAffirm = null;
    target.ivDrivingZm = null;
    target.llDrivingZm = null;
    target.ivDrivingFm = null;
    target.llDrivingFm = null;
    target.tvVerifyRemark = null;

    // Each saved view has its listener removed and its reference dropped, which releases the
    // listeners that hold the activity as target.
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131296686.setOnClickListener(null);
    view2131296686 = null;
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131296666.setOnClickListener(null);
    view2131296666 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296665.setOnClickListener(null);
    view2131296665 = null;
  }
}
