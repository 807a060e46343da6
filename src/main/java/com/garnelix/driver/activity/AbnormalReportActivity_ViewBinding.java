/*
 * Wires AbnormalReportActivity to its layout through ButterKnife helpers. Each annotated field is
 * looked up by id and cast to its declared type, and clicks on the reason field and the confirm
 * button are routed to onViewClicked. The constructor must run before the activity touches those
 * fields. unbind undoes every step and may be called only once.
 */
package com.garnelix.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnelix.driver.R;

public class AbnormalReportActivity_ViewBinding implements Unbinder {
  private AbnormalReportActivity target;

  private View tvAbnormalViewRef;
  private View btnAbnormalViewRef;

  public AbnormalReportActivity_ViewBinding(AbnormalReportActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AbnormalReportActivity_ViewBinding(final AbnormalReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_abnormal, "field 'tvAbnormal' and method 'onViewClicked'");
    target.tvAbnormal = Utils.castView(view, R.id.tv_abnormal, "field 'tvAbnormal'", TextView.class);
    tvAbnormalViewRef = view;
    // A debouncing listener drops extra taps that arrive before the first one is handled, so a
    // double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input field has no click handler, so no view reference is kept for it.
    target.etAbnormal = Utils.findRequiredViewAsType(source, R.id.et_abnormal, "field 'etAbnormal'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_abnormal, "field 'btnAbnormal' and method 'onViewClicked'");
    target.btnAbnormal = Utils.castView(view, R.id.btn_abnormal, "field 'btnAbnormal'", TextView.class);
    btnAbnormalViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AbnormalReportActivity target = this.target;
    // A second call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAbnormal = null;
    target.etAbnormal = null;
    target.btnAbnormal = null;

    // Listeners are removed through the stored references so the views stop holding the activity
    // after unbind.
    tvAbnormalViewRef.setOnClickListener(null);
    tvAbnormalViewRef = null;
    btnAbnormalViewRef.setOnClickListener(null);
    btnAbnormalViewRef = null;
  }
}
