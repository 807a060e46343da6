/*
 * Connects FinanceReportActivity's view fields to the views of its layout by looking up each id in
 * source, which defaults to the window's decor view. A missing view, or a view of another type,
 * stops binding with an exception that names the field. unbind sets every field back to null and
 * can be called only once per binding.
 */
package com.garnelix.driver.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.garnelix.driver.R;

public class FinanceReportActivity_ViewBinding implements Unbinder {
  private FinanceReportActivity target;

  public FinanceReportActivity_ViewBinding(FinanceReportActivity target) {
    // Uses the decor view as the root, so every id is searched across the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public FinanceReportActivity_ViewBinding(FinanceReportActivity target, View source) {
    this.target = target;

    target.mChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'mChart'", LineChart.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.rgDivider = Utils.findRequiredViewAsType(source, R.id.rg_divider, "field 'rgDivider'", RadioGroup.class);
    target.rbDivider1 = Utils.findRequiredViewAsType(source, R.id.rb_divider1, "field 'rbDivider1'", RadioButton.class);
    target.rbDivider2 = Utils.findRequiredViewAsType(source, R.id.rb_divider2, "field 'rbDivider2'", RadioButton.class);
    target.rbFreight1 = Utils.findRequiredViewAsType(source, R.id.rb_freight1, "field 'rbFreight1'", RadioButton.class);
    target.rbFreight2 = Utils.findRequiredViewAsType(source, R.id.rb_freight2, "field 'rbFreight2'", RadioButton.class);
    target.rgFreight = Utils.findRequiredViewAsType(source, R.id.rg_freight, "field 'rgFreight'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    FinanceReportActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.lineChart = null;
    target.rgDivider = null;
    target.rbDivider1 = null;
    target.rbDivider2 = null;
    target.rbFreight1 = null;
    target.rbFreight2 = null;
    target.rgFreight = null;
  }
}
