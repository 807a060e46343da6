/*
 * Binds twenty-eight views of VehicleCertificationAddActivity's layout to its fields, and sends
 * clicks on fourteen of them to its single onViewClicked(View) method; unbind reverses both. The
 * constructor looks up each id under source and fails fast on a missing or wrongly typed view. For
 * each clickable view it also keeps the found view in a private field of this class. unbind first
 * nulls every target field, then uses those private copies to detach the listeners, which is why
 * the copies exist. Call unbind at most once.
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

public class VehicleCertificationAddActivity_ViewBinding implements Unbinder {
  private VehicleCertificationAddActivity target;

  /**
   * Private copies of the fourteen clickable views, kept so unbind can remove their listeners
   * after the target's fields are cleared.
   */
  private View tvCarNumView;
  private View llCarNameView;
  private View ivLicenseView;
  private View ivCarHeadView;
  private View ivCarBodyView;
  private View ivCarEndView;
  private View ivLicenseZmView;
  private View ivLicenseFmView;
  private View ivInsurancePolicyView;
  private View btnIdentificationAffirmView;
  private View llCarBrandView;
  private View ivInsuranceBusinessView;
  private View llBusinessTimeView;
  private View llInsuranceTimeView;

  /**
   * Uses the activity's decor view as the search root, so the layout must already be set when this
   * runs.
   */
  public VehicleCertificationAddActivity_ViewBinding(VehicleCertificationAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main binder: source is the root searched for every id below, and target receives each found
   * view.
   */
  public VehicleCertificationAddActivity_ViewBinding(final VehicleCertificationAddActivity target,
      View source) {
    this.target = target;

    // One local is reused for each clickable view. The view is looked up, cast into the target
    // field, saved in its private copy, and then given a listener.
    View view;
    // findRequiredView throws when the id is not in the layout, and its message names both the
    // field and the method that need the view.
    view = Utils.findRequiredView(source, R.id.tv_car_num, "field 'tvCarNum' and method 'onViewClicked'");
    target.tvCarNum = Utils.castView(view, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    tvCarNumView = view;
    // Every listener forwards the clicked view to the same onViewClicked as its argument.
    // DebouncingOnClickListener ignores taps that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click method are found and cast in one step; a view of the wrong widget type
    // throws instead of binding.
    target.llCarNum = Utils.findRequiredViewAsType(source, R.id.ll_car_num, "field 'llCarNum'", LinearLayout.class);
    target.etCarLong = Utils.findRequiredViewAsType(source, R.id.et_car_long, "field 'etCarLong'", EditText.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    // The name row takes the click rather than the name text; tvCarName above is display-only.
    view = Utils.findRequiredView(source, R.id.ll_car_name, "field 'llCarName' and method 'onViewClicked'");
    target.llCarName = Utils.castView(view, R.id.ll_car_name, "field 'llCarName'", LinearLayout.class);
    llCarNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCarLoad = Utils.findRequiredViewAsType(source, R.id.et_car_load, "field 'etCarLoad'", EditText.class);
    target.etCarVolume = Utils.findRequiredViewAsType(source, R.id.et_car_volume, "field 'etCarVolume'", EditText.class);
    target.etCarHeight = Utils.findRequiredViewAsType(source, R.id.et_car_height, "field 'etCarHeight'", EditText.class);
    target.etCarWidth = Utils.findRequiredViewAsType(source, R.id.et_car_width, "field 'etCarWidth'", EditText.class);
    // Bound as an EditText, so the layout view with this id must be an EditText or a subclass of
    // one.
    target.tvCarRemarks = Utils.findRequiredViewAsType(source, R.id.tv_car_remarks, "field 'tvCarRemarks'", EditText.class);
    // The vehicle photo slots from ivLicense to ivCarEnd are each clickable and share the one
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_license, "field 'ivLicense' and method 'onViewClicked'");
    target.ivLicense = Utils.castView(view, R.id.iv_license, "field 'ivLicense'", ImageView.class);
    ivLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_head, "field 'ivCarHead' and method 'onViewClicked'");
    target.ivCarHead = Utils.castView(view, R.id.iv_car_head, "field 'ivCarHead'", ImageView.class);
    ivCarHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_body, "field 'ivCarBody' and method 'onViewClicked'");
    target.ivCarBody = Utils.castView(view, R.id.iv_car_body, "field 'ivCarBody'", ImageView.class);
    ivCarBodyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_car_end, "field 'ivCarEnd' and method 'onViewClicked'");
    target.ivCarEnd = Utils.castView(view, R.id.iv_car_end, "field 'ivCarEnd'", ImageView.class);
    ivCarEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Driver name and phone are plain input fields with no click binding.
    target.etDriverName = Utils.findRequiredViewAsType(source, R.id.et_driverName, "field 'etDriverName'", EditText.class);
    target.etDriverPhone = Utils.findRequiredViewAsType(source, R.id.et_driverPhone, "field 'etDriverPhone'", EditText.class);
    // ivLicenseZm and ivLicenseFm follow the same clickable image pattern as the photo slots
    // above.
    view = Utils.findRequiredView(source, R.id.iv_licenseZm, "field 'ivLicenseZm' and method 'onViewClicked'");
    target.ivLicenseZm = Utils.castView(view, R.id.iv_licenseZm, "field 'ivLicenseZm'", ImageView.class);
    ivLicenseZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_licenseFm, "field 'ivLicenseFm' and method 'onViewClicked'");
    target.ivLicenseFm = Utils.castView(view, R.id.iv_licenseFm, "field 'ivLicenseFm'", ImageView.class);
    ivLicenseFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_insurance_policy, "field 'ivInsurancePolicy' and method 'onViewClicked'");
    target.ivInsurancePolicy = Utils.castView(view, R.id.iv_insurance_policy, "field 'ivInsurancePolicy'", ImageView.class);
    ivInsurancePolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button is bound as a Button and also routes to onViewClicked, so the handler
    // receives the button's view in the same way as the image slots.
    view = Utils.findRequiredView(source, R.id.btn_identification_affirm, "field 'btnIdentificationAffirm' and method 'onViewClicked'");
    target.btnIdentificationAffirm = Utils.castView(view, R.id.btn_identification_affirm, "field 'btnIdentificationAffirm'", Button.class);
    btnIdentificationAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar title is bound here as well, so the layout must include it or binding fails.
    target.toolbarCenterTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbarCenterTitle'", TextView.class);
    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
    // Like the name row, the brand row takes the click while tvCarBrand only shows text.
    view = Utils.findRequiredView(source, R.id.ll_car_brand, "field 'llCarBrand' and method 'onViewClicked'");
    target.llCarBrand = Utils.castView(view, R.id.ll_car_brand, "field 'llCarBrand'", LinearLayout.class);
    llCarBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_insurance_business, "field 'ivInsuranceBusiness' and method 'onViewClicked'");
    target.ivInsuranceBusiness = Utils.castView(view, R.id.iv_insurance_business, "field 'ivInsuranceBusiness'", ImageView.class);
    ivInsuranceBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each of the two date rows pairs a display-only TextView with a clickable container, the same
    // as the name and brand rows.
    target.tvBusinessTime = Utils.findRequiredViewAsType(source, R.id.tv_business_time, "field 'tvBusinessTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_business_time, "field 'llBusinessTime' and method 'onViewClicked'");
    target.llBusinessTime = Utils.castView(view, R.id.ll_business_time, "field 'llBusinessTime'", LinearLayout.class);
    llBusinessTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInsuranceTime = Utils.findRequiredViewAsType(source, R.id.tv_insurance_time, "field 'tvInsuranceTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_insurance_time, "field 'llInsuranceTime' and method 'onViewClicked'");
    target.llInsuranceTime = Utils.castView(view, R.id.ll_insurance_time, "field 'llInsuranceTime'", LinearLayout.class);
    llInsuranceTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run at most once: target is cleared first, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    VehicleCertificationAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-eight target fields are nulled, so the activity keeps no view references after
    // unbinding.
    target.tvCarNum = null;
    target.llCarNum = null;
    target.etCarLong = null;
    target.tvCarName = null;
    target.llCarName = null;
    target.etCarLoad = null;
    target.etCarVolume = null;
    target.etCarHeight = null;
    target.etCarWidth = null;
    target.tvCarRemarks = null;
    target.ivLicense = null;
    target.ivCarHead = null;
    target.ivCarBody = null;
    target.ivCarEnd = null;
    target.etDriverName = null;
    target.etDriverPhone = null;
    target.ivLicenseZm = null;
    target.ivLicenseFm = null;
    target.ivInsurancePolicy = null;
    target.btnIdentificationAffirm = null;
    target.toolbarCenterTitle = null;
    target.tvCarBrand = null;
    target.llCarBrand = null;
    target.ivInsuranceBusiness = null;
    target.tvBusinessTime = null;
    target.llBusinessTime = null;
    target.tvInsuranceTime = null;
    target.llInsuranceTime = null;

    // Each listener is removed through its private copy, one for each clickable view bound above,
    // and then the copy is dropped too.
    tvCarNumView.setOnClickListener(null);
    tvCarNumView = null;
    llCarNameView.setOnClickListener(null);
    llCarNameView = null;
    ivLicenseView.setOnClickListener(null);
    ivLicenseView = null;
    ivCarHeadView.setOnClickListener(null);
    ivCarHeadView = null;
    ivCarBodyView.setOnClickListener(null);
    ivCarBodyView = null;
    ivCarEndView.setOnClickListener(null);
    ivCarEndView = null;
    ivLicenseZmView.setOnClickListener(null);
    ivLicenseZmView = null;
    ivLicenseFmView.setOnClickListener(null);
    ivLicenseFmView = null;
    ivInsurancePolicyView.setOnClickListener(null);
    ivInsurancePolicyView = null;
    btnIdentificationAffirmView.setOnClickListener(null);
    btnIdentificationAffirmView = null;
    llCarBrandView.setOnClickListener(null);
    llCarBrandView = null;
    ivInsuranceBusinessView.setOnClickListener(null);
    ivInsuranceBusinessView = null;
    llBusinessTimeView.setOnClickListener(null);
    llBusinessTimeView = null;
    // Last of the fourteen pairs. A view given a click method needs its own field, its own binding
    // above and its own pair here.
    llInsuranceTimeView.setOnClickListener(null);
    llInsuranceTimeView = null;
  }
}
