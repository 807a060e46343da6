/*
 * Shows three operating reports, each in its own chart: delivery totals in a bar chart, order
 * totals in a second bar chart and waybill totals in a line chart. initView sets each chart's
 * touch and drawing behavior, and initData requests all three reports. Each radio group stores a
 * type code "1" or "2" in its field and requests its report again. Each request remembers the type
 * it was sent with, and its answer is drawn only if that type is still selected. Each set method
 * rebuilds its chart from the returned list, with one x position per entity labeled by that
 * entity's date.
 */
package com.garnelix.driver.activity;

import android.graphics.Color;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.garnelix.driver.R;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.bean.entity.OperationEntity;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;
import com.garnelix.driver.view.chart.MyAxisValueFormatter;
import com.garnelix.driver.view.chart.XAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 运营报表
 */

public class OperateReportActivity extends BaseActivity implements OnChartValueSelectedListener {


    /**
     * Delivery totals chart, set up by initBarChart and filled by setDeliveryOperation.
     */
    @BindView(R.id.bar_chart)
    BarChart mChart;
    /**
     * Waybill totals chart, set up by initLineChart and filled by setWayBillOperation.
     */
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.rb_divider1)
    RadioButton rbDivider1;
    @BindView(R.id.rb_divider2)
    RadioButton rbDivider2;
    /**
     * Sets d_type; each change requests the delivery report again.
     */
    @BindView(R.id.rg_divider)
    RadioGroup rgDivider;
    @BindView(R.id.rb_weight1)
    RadioButton rbWeight1;
    @BindView(R.id.rb_weight2)
    RadioButton rbWeight2;
    /**
     * Sets w_type; each change requests the order report again.
     */
    @BindView(R.id.rg_weight)
    RadioGroup rgWeight;
    /**
     * Order totals chart, set up by initBarChartWeight and filled by setOrderOperation.
     */
    @BindView(R.id.bar_chart_Order)
    BarChart barChartOrder;
    @BindView(R.id.rb_freight1)
    RadioButton rbFreight1;
    @BindView(R.id.rb_freight2)
    RadioButton rbFreight2;
    /**
     * Sets f_type; each change requests the waybill report again.
     */
    @BindView(R.id.rg_freight)
    RadioGroup rgFreight;
    /**
     * Type code sent with the delivery request. It is "1" or "2" and follows rgDivider.
     */
    private String d_type = "1";
    /**
     * Type code sent with the order request. It is "1" or "2" and follows rgWeight.
     */
    private String w_type = "1";
    /**
     * Type code sent with the waybill request. It is "1" or "2" and follows rgFreight.
     */
    private String f_type = "1";

    @Override
    protected int initLayoutId() {
        return R.layout.activity_operate_report;
    }

    @Override
    protected void initData() {
        // Each request starts with its type code at "1". The three requests are independent, so
        // their answers may arrive in any order, and each fills only its own chart.
        getDeliveryOperation();
        getOrderOperation();
        getWayBillOperation();
    }


    @Override
    protected void initView() {
        initLineChart();
        initBarChartWeight();
        initBarChart();
    }

    @Override
    public void initListener() {
        rgDivider.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // If the checked id matches neither button, the type stays unchanged, but the
                // report is still requested again with it.
                if (checkedId == R.id.rb_divider1){
                    d_type = "1";
                }else if (checkedId == R.id.rb_divider2){
                    d_type = "2";
                }
                getDeliveryOperation();
            }
        });
        rgWeight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_weight1){
                    w_type = "1";
                }else if (checkedId == R.id.rb_weight2){
                    w_type = "2";
                }
                getOrderOperation();
            }
        });
        rgFreight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_freight1){
                    f_type = "1";
                }else if (checkedId == R.id.rb_freight2){
                    f_type = "2";
                }
                getWayBillOperation();
            }
        });
    }

    /**
     * 订单量柱形图
     */
    private void initBarChartWeight() {

        // This activity is the selection listener for all three charts, and its callbacks are
        // empty, so selecting a value triggers nothing further.
        barChartOrder.setOnChartValueSelectedListener(this);

        barChartOrder.setDrawBarShadow(false);
        barChartOrder.setDrawValueAboveBar(true);

        barChartOrder.getDescription().setEnabled(false);
        // if more than 60 entries are displayed in the chart, no values will be drawn
        barChartOrder.setMaxVisibleValueCount(60);
        // scaling can now only be done on x- and y-axis separately
        barChartOrder.setPinchZoom(false);
        barChartOrder.setDrawGridBackground(false);
        // Gesture scaling is off. The only zoom this chart gets is the one setOrderOperation
        // applies to long lists, whose hidden part is reached by dragging.
        barChartOrder.setScaleEnabled(false);
        barChartOrder.setTouchEnabled(true);
        barChartOrder.setDragEnabled(true);
    }

    /**
     * 折线图
     */
    private void initLineChart() {

        lineChart.setOnChartValueSelectedListener(this);
        lineChart.setDrawGridBackground(false);
        lineChart.getDescription().setEnabled(false);
        // The later setTouchEnabled(true) call is the one that holds, so touch ends up enabled.
        lineChart.setTouchEnabled(false);
        lineChart.setPinchZoom(true);
// enable touch gestures
        lineChart.setTouchEnabled(true);
// enable dragging
        lineChart.setDragEnabled(true);

        lineChart.setScaleEnabled(false);
        // With touch and drag enabled, dragging across the line moves the highlight along it.
        lineChart.setHighlightPerDragEnabled(true);
    }

    /**
     * 柱形图
     */
    private void initBarChart() {
        mChart.setOnChartValueSelectedListener(this);

        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(true);

        mChart.getDescription().setEnabled(false);
        // if more than 60 entries are displayed in the chart, no values will be drawn
        mChart.setMaxVisibleValueCount(60);
        // scaling can now only be done on x- and y-axis separately
        mChart.setPinchZoom(false);
        mChart.setDrawGridBackground(false);
        // Gesture scaling is off. The only zoom comes from setDeliveryOperation on long lists, and
        // dragging pans across it.
        mChart.setScaleEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
    }

    /**
     * 运单量
     */
    private void getWayBillOperation() {
        // The type is copied when the request is sent, so onSuccess can compare it with f_type
        // when the answer arrives. For example, if a request is sent with "1" and the user picks
        // "2" before it returns, the "1" answer is dropped and only the "2" answer is drawn.
        final String type = f_type;
        RequestUtils.getWayBillOperation(mContext, type, new MyObserver<List<OperationEntity>>(mContext, false) {
            @Override
            public void onSuccess(List<OperationEntity> operationEntities) {
                // An answer for a type that is no longer selected is dropped.
                if (type.equals(f_type)) {
                    setWayBillOperation(operationEntities);
                }
            }

            // On failure nothing is done, so the chart keeps what it last showed.
            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void setWayBillOperation(List<OperationEntity> operationEntities) {
        // Clearing the data, setting the minimum scale to 1 and resetting the viewport to an
        // identity matrix removes any earlier zoom. The zoom below then starts from the unscaled
        // view on every answer.
        lineChart.clear();
        lineChart.notifyDataSetChanged();
        lineChart.setScaleMinima(1f, 1f);
        lineChart.getViewPortHandler().refresh(new Matrix(), lineChart, true);
        // Lists longer than 10 are stretched by size / 10. For example, 25 entities give scaleX
        // 2.5. A list of 10 or fewer is not zoomed.
        if (operationEntities.size() > 10) {
            float scaleX = operationEntities.size() / 10f;
// 按数据量放大X轴，每屏显示10条
            lineChart.zoom(scaleX, 1f, 0, 0);
        }


        String[] values = new String[operationEntities.size()];
        List<Entry> entries = new ArrayList<Entry>();
        // Every entity writes its date into values at index i, but only a non-empty total adds a
        // point. The x value therefore always equals the list index, and dates stay aligned even
        // when some points are missing. A total that is not a number makes Float.parseFloat throw
        // NumberFormatException.
        for (int i = 0; i < operationEntities.size(); i++) {
            values[i] = operationEntities.get(i).date;
            if (!TextUtils.isEmpty(operationEntities.get(i).wayBillTotal)) {

                entries.add(new Entry(i, Float.parseFloat(operationEntities.get(i).wayBillTotal)));
            }
        }

        XAxis xAxis = lineChart.getXAxis();
        xAxis.resetAxisMaximum();
        xAxis.setGranularityEnabled(true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Asks for one label per entity. With granularity on, labels sit on whole x values, which
        // the formatter built from values turns into date labels.
        xAxis.setLabelCount(operationEntities.size(), false);
        xAxis.setValueFormatter(new XAxisValueFormatter(values));

        MyAxisValueFormatter leftXValue = new MyAxisValueFormatter();
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setLabelCount(10, false);
        leftAxis.setValueFormatter(leftXValue);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // The left axis starts at 0 and leaves 15 percent of its range free above the highest
        // point.
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);

        // This formatter replaces the MyAxisValueFormatter set above. Left-axis labels therefore
        // show totals cut to whole numbers, so 12.7 shows as 12.
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "" + (int) value;
            }
        });


        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
        lineChart.animateXY(2000, 2000, Easing.EasingOption.EaseInSine, Easing.EasingOption.EaseInSine);
// create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(entries, "运单量");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(getResources().getColor(R.color.color_text_main));
        set1.setDrawCircles(false);
        // Draws a smoothed curve through the points without circle markers, on the left axis,
        // which is the only one enabled.
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
// create a data object with the data sets
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        LineData data = new LineData(dataSets);
        lineChart.setData(data);
        lineChart.invalidate();

    }

    /**
     * 订单量
     */
    private void getOrderOperation() {
        // Uses the same stale-answer check as getWayBillOperation, here against w_type.
        final String type = w_type;
        RequestUtils.getOrderOperation(mContext, type, new MyObserver<List<OperationEntity>>(mContext, false) {
            @Override
            public void onSuccess(List<OperationEntity> operationEntities) {
                // An answer for a type that is no longer selected is dropped.
                if (type.equals(w_type)) {
                    setOrderOperation(operationEntities);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void setOrderOperation(List<OperationEntity> operationEntities) {
        // Clears the data and resets the viewport so that the zoom below depends only on this
        // list's size.
        barChartOrder.clear();
        barChartOrder.notifyDataSetChanged();
        barChartOrder.getViewPortHandler().refresh(new Matrix(), barChartOrder, true);
        if (operationEntities.size() > 10) {
            float scaleX = operationEntities.size() / 10f;
// 按数据量放大X轴，每屏显示10条
            barChartOrder.zoom(scaleX, 1f, 0, 0);
        }

        barChartOrder.animateXY(2000, 2000, Easing.EasingOption.EaseInSine, Easing.EasingOption.EaseInSine);

        String[] values = new String[operationEntities.size()];
        List<BarEntry> orderEntries = new ArrayList<BarEntry>();
        for (int i = 0; i < operationEntities.size(); i++) {
            values[i] = operationEntities.get(i).date;
            // An empty order total leaves a gap at its index, while its date still labels that
            // position.
            if (!TextUtils.isEmpty(operationEntities.get(i).orderTotal)) {

                orderEntries.add(new BarEntry(i, Float.parseFloat(operationEntities.get(i).orderTotal)));
            }

        }
        XAxisValueFormatter xFor = new XAxisValueFormatter(values);

        XAxis xAxis = barChartOrder.getXAxis();
        xAxis.resetAxisMaximum();
        xAxis.setGranularityEnabled(true);
        xAxis.setLabelCount(operationEntities.size(), false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setGranularity(1f); // only intervals of 1 day
        xAxis.setValueFormatter(xFor);

        // Left axis starts at 0 with 15 percent headroom; unlike the other two charts, its labels
        // keep MyAxisValueFormatter.
        MyAxisValueFormatter leftXValue = new MyAxisValueFormatter();
        YAxis leftAxis = barChartOrder.getAxisLeft();
        leftAxis.setLabelCount(10, false);
        leftAxis.setValueFormatter(leftXValue);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);


        YAxis rightAxis = barChartOrder.getAxisRight();
        rightAxis.setEnabled(false);

        BarDataSet set2;
        if (barChartOrder.getData() != null &&
                barChartOrder.getData().getDataSetCount() > 0) {
            set2 = (BarDataSet) barChartOrder.getData().getDataSetByIndex(0);
            BarDataSet set3 = (BarDataSet) barChartOrder.getData().getDataSetByIndex(1);
            set2.setValues(orderEntries);
            barChartOrder.getData().notifyDataChanged();
            barChartOrder.notifyDataSetChanged();

        } else {

            // Builds a single data set. Of the two setColor calls, the later one, GREEN, decides
            // the bar color.
            BarDataSet dataSet1 = new BarDataSet(orderEntries, "订单量");
            dataSet1.setColor(Color.BLUE);

            dataSet1.setDrawIcons(false);

            dataSet1.setColor(Color.GREEN);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet1);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            // Bars are half as wide as the one-unit spacing between x positions, so each bar has
            // an equal gap on both sides.
            data.setBarWidth(0.5f);

            barChartOrder.setData(data);
            barChartOrder.invalidate();
        }

    }

    /**
     * 货源量
     */
    private void getDeliveryOperation() {
        // Uses the same stale-answer check as getWayBillOperation, here against d_type.
        final String type = d_type;
        RequestUtils.getDeliveryOperation(mContext, type, new MyObserver<List<OperationEntity>>(mContext, false) {
            @Override
            public void onSuccess(List<OperationEntity> operationEntities) {
                // An answer for a type that is no longer selected is dropped.
                if (type.equals(d_type)) {
                    setDeliveryOperation(operationEntities);
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * 货源量柱形图
     */
    private void setDeliveryOperation(List<OperationEntity> operationEntities) {
        // Clears the data, sets the minimum scale to 1 and resets the viewport so that the zoom
        // below starts from the unscaled view.
        mChart.clear();
        mChart.notifyDataSetChanged();
        mChart.setScaleMinima(1f, 1f);
        mChart.getViewPortHandler().refresh(new Matrix(), mChart, true);
        if (operationEntities.size() > 10) {
            float scaleX = operationEntities.size() / 10f;
// 按数据量放大X轴，每屏显示10条
            mChart.zoom(scaleX, 1f, 0, 0);
        }

        String[] values = new String[operationEntities.size()];
        List<BarEntry> entries = new ArrayList<BarEntry>();
        // Uses the same index rule as the waybill chart: x equals the list position, and an empty
        // delivery total leaves a gap under its date.
        for (int i = 0; i < operationEntities.size(); i++) {
            values[i] = operationEntities.get(i).date;
            if (!TextUtils.isEmpty(operationEntities.get(i).deliveryTotal)) {

                entries.add(new BarEntry(i, Float.parseFloat(operationEntities.get(i).deliveryTotal)));
            }
        }

        XAxis xAxis = mChart.getXAxis();
        xAxis.resetAxisMaximum();
        xAxis.setGranularityEnabled(true);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(operationEntities.size(), false);
        xAxis.setValueFormatter(new XAxisValueFormatter(values));

        MyAxisValueFormatter leftXValue = new MyAxisValueFormatter();
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setLabelCount(10, false);
        leftAxis.setValueFormatter(leftXValue);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);

        // Replaces MyAxisValueFormatter, so the delivery axis shows whole numbers only, for
        // example 7.9 as 7.
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return "" + (int) value;
            }
        });


        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        mChart.animateXY(2000, 2000, Easing.EasingOption.EaseInSine, Easing.EasingOption.EaseInSine);

        // One data set on the left axis, with a minimum of 0 and integer labels as set above; the
        // right axis is disabled.
        BarDataSet set1 = new BarDataSet(entries, "货源量");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(getResources().getColor(R.color.color_text_main));
        List<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        mChart.setData(data);
        mChart.invalidate();

    }


    /**
     * Selections on any of the three charts arrive here and cause no action.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}
