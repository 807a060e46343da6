/*
 * Looks up the views of SubmitAuthenticationTwoActivity's layout by resource id, stores them in
 * the activity's fields, and hooks the clickable ones to the activity's single onViewClicked
 * handler. All binding happens in the constructor. unbind reverses it by nulling the activity's
 * fields and detaching every click listener the constructor attached. Each clickable view is also
 * kept in a private field here, because unbind needs those references to remove the listeners
 * after the activity's own fields are cleared. An instance binds once and unbinds once; a second
 * unbind throws.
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

public class SubmitAuthenticationTwoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set in the constructor and nulled by unbind, which is how a repeated
   * unbind is detected.
   */
  private SubmitAuthenticationTwoActivity target;

  /**
   * This and the other View fields below hold only views that were given a click listener, so
   * unbind can detach them; views bound without a listener get no field here.
   */
  private View llCarNameView;

  private View tvCarNumView;

  private View ivLicenseView;

  private View ivCarHeadView;

  private View ivCarBodyView;

  private View ivCarEndView;

  private View ivInsurancePolicyView;

  private View btnIdentificationAffirmView;

  private View llCarBrandView;

  private View ivInsuranceBusinessView;

  private View llBusinessTimeView;

  private View llInsuranceTimeView;

  public SubmitAuthenticationTwoActivity_ViewBinding(SubmitAuthenticationTwoActivity target) {
    // Uses the window's decor view as the search root, so this form must run after the activity
    // has set its content view, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, so the ids can be searched inside a given subtree instead of the
   * whole window. Every lookup is required, so one missing or wrongly typed view stops binding
   * with an exception whose message includes the quoted description.
   */
  public SubmitAuthenticationTwoActivity_ViewBinding(final SubmitAuthenticationTwoActivity target,
      View source) {
    this.target = target;

    View view;
    // Plain fields are found and cast in one step. The two-step findRequiredView plus castView
    // form below is used where the same view also needs a listener.
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_name, "field 'llCarName' and method 'onViewClicked'");
    target.llCarName = Utils.castView(view, R.id.ll_car_name, "field 'llCarName'", LinearLayout.class);
    llCarNameView = view;
    // The debouncing listener drops a repeat click that arrives before the previous debounced
    // click has been handled, so a double tap does not run onViewClicked twice. The activity tells
    // the views apart by id inside that one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The length and load containers, the number row, and the later volume, width and height
    // containers are bound without listeners, so taps on them do nothing here.
    target.tvCarLong = Utils.findRequiredViewAsType(source, R.id.tv_car_long, "field 'tvCarLong'", TextView.class);
    target.llCarLong = Utils.findRequiredViewAsType(source, R.id.ll_car_long, "field 'llCarLong'", LinearLayout.class);
    target.tvCarLoad = Utils.findRequiredViewAsType(source, R.id.tv_car_load, "field 'tvCarLoad'", TextView.class);
    target.llCarLoad = Utils.findRequiredViewAsType(source, R.id.ll_car_load, "field 'llCarLoad'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_car_num, "field 'tvCarNum' and method 'onViewClicked'");
    target.tvCarNum = Utils.castView(view, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    tvCarNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCarNum = Utils.findRequiredViewAsType(source, R.id.ll_car_num, "field 'llCarNum'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.iv_insurance_policy, "field 'ivInsurancePolicy' and method 'onViewClicked'");
    target.ivInsurancePolicy = Utils.castView(view, R.id.iv_insurance_policy, "field 'ivInsurancePolicy'", ImageView.class);
    ivInsurancePolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm button shares onViewClicked with the pickers and image slots, so its submit
    // logic lives in the activity's id switch, not here.
    view = Utils.findRequiredView(source, R.id.btn_identification_affirm, "field 'btnIdentificationAffirm' and method 'onViewClicked'");
    target.btnIdentificationAffirm = Utils.castView(view, R.id.btn_identification_affirm, "field 'btnIdentificationAffirm'", Button.class);
    btnIdentificationAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarBrand = Utils.findRequiredViewAsType(source, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_car_brand, "field 'llCarBrand' and method 'onViewClicked'");
    target.llCarBrand = Utils.castView(view, R.id.ll_car_brand, "field 'llCarBrand'", LinearLayout.class);
    llCarBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three fields are bound as EditText, so the activity can read typed values from them; a
    // layout view of another type makes the cast throw.
    target.tvCarVolume = Utils.findRequiredViewAsType(source, R.id.tv_car_volume, "field 'tvCarVolume'", EditText.class);
    target.llCarVolume = Utils.findRequiredViewAsType(source, R.id.ll_car_volume, "field 'llCarVolume'", LinearLayout.class);
    target.tvCarWidth = Utils.findRequiredViewAsType(source, R.id.tv_car_width, "field 'tvCarWidth'", EditText.class);
    target.llCarWidth = Utils.findRequiredViewAsType(source, R.id.ll_car_width, "field 'llCarWidth'", LinearLayout.class);
    target.tvCarHigh = Utils.findRequiredViewAsType(source, R.id.tv_car_high, "field 'tvCarHigh'", EditText.class);
    target.llCarHigh = Utils.findRequiredViewAsType(source, R.id.ll_car_high, "field 'llCarHigh'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_insurance_business, "field 'ivInsuranceBusiness' and method 'onViewClicked'");
    target.ivInsuranceBusiness = Utils.castView(view, R.id.iv_insurance_business, "field 'ivInsuranceBusiness'", ImageView.class);
    ivInsuranceBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
   * May be called at most once. Afterwards every bound field of the activity is null and must not
   * be used.
   */
  @Override
  public void unbind() {
    SubmitAuthenticationTwoActivity target = this.target;
    // A null target means unbind already ran, and throwing makes a double unbind visible instead
    // of silently repeating it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a retry after a failure further down also throws at the
    // check above.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree.
    target.tvCarName = null;
    target.llCarName = null;
    target.tvCarLong = null;
    target.llCarLong = null;
    target.tvCarLoad = null;
    target.llCarLoad = null;
    target.tvCarNum = null;
    target.llCarNum = null;
    target.ivLicense = null;
    target.ivCarHead = null;
    target.ivCarBody = null;
    target.ivCarEnd = null;
    target.ivInsurancePolicy = null;
    target.btnIdentificationAffirm = null;
    target.tvCarBrand = null;
    target.llCarBrand = null;
    target.tvCarVolume = null;
    target.llCarVolume = null;
    target.tvCarWidth = null;
    target.llCarWidth = null;
    target.tvCarHigh = null;
    target.llCarHigh = null;
    target.ivInsuranceBusiness = null;
    target.tvBusinessTime = null;
    target.llBusinessTime = null;
    target.tvInsuranceTime = null;
    target.llInsuranceTime = null;

    // Listeners are removed through the views kept here, because the activity fields were just
    // nulled. Removing them also drops the anonymous listeners' hold on the activity.
    llCarNameView.setOnClickListener(null);
    llCarNameView = null;
    tvCarNumView.setOnClickListener(null);
    tvCarNumView = null;
    ivLicenseView.setOnClickListener(null);
    ivLicenseView = null;
    ivCarHeadView.setOnClickListener(null);
    ivCarHeadView = null;
    ivCarBodyView.setOnClickListener(null);
    ivCarBodyView = null;
    ivCarEndView.setOnClickListener(null);
    ivCarEndView = null;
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
    llInsuranceTimeView.setOnClickListener(null);
    llInsuranceTimeView = null;
  }
}
