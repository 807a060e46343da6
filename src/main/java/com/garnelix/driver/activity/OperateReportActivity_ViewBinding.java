/*
 * Binds the report activity's twelve chart and radio fields to views found by id under a source
 * view, and sets all of them back to null on unbind.
 */
package com.garnelix.driver.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.garnelix.driver.R;

public class OperateReportActivity_ViewBinding implements Unbinder {
    private OperateReportActivity target;

    public OperateReportActivity_ViewBinding(OperateReportActivity target) {
        // Uses the window's decor view as the root for the lookups, so every id must be somewhere
        // in the activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    public OperateReportActivity_ViewBinding(OperateReportActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or its view has another type. The
        // quoted field name is used in that error message.
        target.mChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'mChart'", BarChart.class);
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
        target.rgDivider = Utils.findRequiredViewAsType(source, R.id.rg_divider, "field 'rgDivider'", RadioGroup.class);
        target.rbDivider1 = Utils.findRequiredViewAsType(source, R.id.rb_divider1, "field 'rbDivider1'", RadioButton.class);
        target.rbDivider2 = Utils.findRequiredViewAsType(source, R.id.rb_divider2, "field 'rbDivider2'", RadioButton.class);
        target.rbWeight1 = Utils.findRequiredViewAsType(source, R.id.rb_weight1, "field 'rbWeight1'", RadioButton.class);
        target.rbWeight2 = Utils.findRequiredViewAsType(source, R.id.rb_weight2, "field 'rbWeight2'", RadioButton.class);
        target.rgWeight = Utils.findRequiredViewAsType(source, R.id.rg_weight, "field 'rgWeight'", RadioGroup.class);
        target.barChartOrder = Utils.findRequiredViewAsType(source, R.id.bar_chart_Order, "field 'barChartOrder'", BarChart.class);
        target.rbFreight1 = Utils.findRequiredViewAsType(source, R.id.rb_freight1, "field 'rbFreight1'", RadioButton.class);
        target.rbFreight2 = Utils.findRequiredViewAsType(source, R.id.rb_freight2, "field 'rbFreight2'", RadioButton.class);
        target.rgFreight = Utils.findRequiredViewAsType(source, R.id.rg_freight, "field 'rgFreight'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        OperateReportActivity target = this.target;
        // A binding can be cleared only once. A second unbind throws IllegalStateException because
        // target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the charts and radio groups be released together with
        // the activity's view tree.
        target.mChart = null;
        target.lineChart = null;
        target.rgDivider = null;
        target.rbDivider1 = null;
        target.rbDivider2 = null;
        target.rbWeight1 = null;
        target.rbWeight2 = null;
        target.rgWeight = null;
        target.barChartOrder = null;
        target.rbFreight1 = null;
        target.rbFreight2 = null;
        target.rgFreight = null;
    }
}
