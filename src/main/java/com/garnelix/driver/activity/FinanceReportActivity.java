/*
 * Shows two line charts of financial figures: income in lineChart and expenses in mChart, each
 * fetched from the server for a type chosen with its own radio group. Both requests run once when
 * data is initialised. A radio change stores the new type and refetches only that chart. Each
 * request keeps the type it asked for and draws only if that type is still selected when the
 * answer arrives, so a slow answer cannot overwrite a newer choice. Drawing resets the chart's
 * zoom, rebuilds the axes and data from the list, then redraws.
 */
package com.garnelix.driver.activity;

import android.graphics.Matrix;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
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

public class FinanceReportActivity extends BaseActivity implements OnChartValueSelectedListener {

    @BindView(R.id.bar_chart)
    LineChart mChart;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.rg_divider)
    RadioGroup rgDivider;
    @BindView(R.id.rb_divider1)
    RadioButton rbDivider1;
    @BindView(R.id.rb_divider2)
    RadioButton rbDivider2;
    @BindView(R.id.rb_freight1)
    RadioButton rbFreight1;
    @BindView(R.id.rb_freight2)
    RadioButton rbFreight2;
    @BindView(R.id.rg_freight)
    RadioGroup rgFreight;
    /**
     * Selected income type, read when a request is sent and again when its answer arrives; it
     * starts at "1" and rgDivider sets it to "1" or "2".
     */
    private String d_type = "1";
    /**
     * Selected expense type, handled the same way as d_type but set from rgFreight.
     */
    private String w_type = "1";

    @Override
    protected void initData() {
        // The two requests are independent and may answer in either order, since each one writes
        // only its own chart.
        getFinancialIncome();
        getFinancialExpenses();
    }

    @Override
    protected void initView() {
        initLineChart();
    }

    @Override
    public void initListener() {
        //设置RadioGroup点击事件
        rgDivider.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any other id, such as -1 when the group is cleared, leaves d_type as it was but
                // still refetches.
                if (i == R.id.rb_divider1) {
                    d_type = "1";
                } else if (i == R.id.rb_divider2) {
                    d_type = "2";
                }
                getFinancialIncome();
            }
        });

        rgFreight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // As with rgDivider, an unmatched id keeps w_type and still refetches expenses.
                if (i == R.id.rb_freight1) {
                    w_type = "1";
                } else if (i == R.id.rb_freight2) {
                    w_type = "2";
                }
                getFinancialExpenses();
            }
        });
    }

    private void initLineChart() {

        // Both charts send selections to this activity, whose callbacks below are empty, so
        // selecting a value only highlights it on the chart.
        lineChart.setOnChartValueSelectedListener(this);
        lineChart.setDrawGridBackground(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.setTouchEnabled(false);

        // enable scaling and dragging
        lineChart.setPinchZoom(true);

        lineChart.setTouchEnabled(true);//设置是否可以触摸
        lineChart.setDragEnabled(true);//是否可以拖拽
        // Dragging stays on and scaling off, so after the zoom applied when data arrives the user
        // can pan along the chart but not change the zoom.
        lineChart.setScaleEnabled(false);//是否可以缩放 x和y轴
        lineChart.setHighlightPerDragEnabled(true);

        mChart.setOnChartValueSelectedListener(this);
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(false);

        // enable scaling and dragging
        mChart.setPinchZoom(true);

        mChart.setTouchEnabled(true);//设置是否可以触摸
        mChart.setDragEnabled(true);//是否可以拖拽
        mChart.setScaleEnabled(false);//是否可以缩放 x和y轴
        mChart.setHighlightPerDragEnabled(true);
    }


    /**
     * Required by OnChartValueSelectedListener; the selected entry is not used.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * On failure nothing is redrawn, so the chart keeps its previous data. An answer for a type
     * that is no longer selected is dropped.
     */
    private void getFinancialExpenses() {
        // Copying the type into a final local lets the callback compare the type this request used
        // with w_type at the time of the answer.
        final String type = w_type;
        RequestUtils.getFinancialExpenses(mContext, type, new MyObserver<List<OperationEntity>>(mContext, false) {
            @Override
            public void onSuccess(List<OperationEntity> result) {
                if (type.equals(w_type)) {
                    setFinancialExpenses(result);
                }
            }


            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void setFinancialExpenses(List<OperationEntity> result) {
        // Clearing, setting minimum scale 1 and refreshing with an identity matrix restore the
        // unzoomed, undragged view, so the zoom below starts from scale 1 instead of multiplying
        // the zoom left by the previous list.
        mChart.clear();
        mChart.notifyDataSetChanged();
        mChart.setScaleMinima(1f, 1f);
        //重置视图矩阵
        Matrix matrix = new Matrix();
        mChart.getViewPortHandler().refresh(matrix, mChart, true);
        //保证初始化只显示10个数据
        if (result.size() > 10) {
            float scaleX = result.size() / 10f;
            mChart.zoom(scaleX, 1f, 0, 0);
        }

        String[] xVals = new String[result.size()];//设置x轴的刻度
        List<Entry> yVals = new ArrayList<>();//存储平滑曲线的点
        // Each point's x is its index i in result, the same index that holds its date in xVals. An
        // item with an empty outTotal adds no point but keeps its date, so with item 3 empty the
        // points sit at x 0, 1, 2 and 4. Non-empty totals must be numeric text, because
        // Float.parseFloat reads them.
        for (int i = 0; i < result.size(); i++) {
            xVals[i] = result.get(i).date;
            if (!TextUtils.isEmpty(result.get(i).outTotal)){
                yVals.add(new Entry(i, Float.parseFloat(result.get(i).outTotal)));
            }
        }
        XAxis xAxis =mChart.getXAxis();
        xAxis.resetAxisMaximum();// 重置轴线
        xAxis.setGranularityEnabled(true);//设置有粒度
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// set x axis position on bottom
        xAxis.setLabelCount(result.size(), false);//该函数有两个参数 ，boolean force
        xAxis.setValueFormatter(new XAxisValueFormatter(xVals));  // 设置X轴值格式

        // set axis
        MyAxisValueFormatter formatter = new MyAxisValueFormatter();//设置Y轴的数据
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setLabelCount(10, false);//设置左边Y轴上数据的个数
        leftAxis.setValueFormatter(formatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART); // 设置坐标在外侧
        leftAxis.setSpaceTop(15f);
        // The axis starts at zero, and setSpaceTop(15f) above adds headroom of 15 percent of the
        // range at the top.
        leftAxis.setAxisMinimum(0f); // Y轴最小值为0


        // This formatter replaces the one set above and casts to int, which truncates: 1234.7
        // shows as 1234.
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return (int) value + "";
            }
        });//设置整数
        YAxis right = mChart.getAxisRight();   //右边的纵轴
        right.setEnabled(false);

        // Both axes animate over 2000 ms with an ease-in sine curve.
        mChart.animateXY(2000, 2000, Easing.EasingOption.EaseInSine, Easing.EasingOption.EaseInSine);

        LineDataSet lineDataSet = new LineDataSet(yVals, "支出");
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setColor(getResources().getColor(R.color.color_text_main));//设置线条颜色
        lineDataSet.setDrawCircles(false);//设置不画小圆点
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//贝塞尔曲线
        List<ILineDataSet> iLineDataSets = new ArrayList<>();
        iLineDataSets.add(lineDataSet);
        // The chart holds a single data set on the left axis; setData followed by invalidate makes
        // it draw the new list.
        LineData lineData = new LineData(iLineDataSets);
        mChart.setData(lineData);
        mChart.invalidate();

    }

    /**
     * Mirrors getFinancialExpenses for income: it sends d_type, and on failure lineChart keeps
     * what it already showed.
     */
    private void getFinancialIncome() {
        final String type = d_type;
        RequestUtils.getFinancialIncome(mContext, type, new MyObserver<List<OperationEntity>>(mContext, false) {
            @Override
            public void onSuccess(List<OperationEntity> result) {
                // An answer for a type that is no longer selected is dropped.
                if (type.equals(d_type)) {
                    setLineChartData(result);
                }
            }


            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * Follows the same steps as setFinancialExpenses, applied to lineChart with inTotal as the
     * value and 收入 as the set's label. The reset, the ten-point zoom and the skipping of empty
     * values work the same way.
     */
    private void setLineChartData(List<OperationEntity> result) {
        lineChart.clear();
        lineChart.notifyDataSetChanged();
        lineChart.setScaleMinima(1f, 1f);
        //重置视图矩阵
        Matrix matrix = new Matrix();
        lineChart.getViewPortHandler().refresh(matrix, lineChart, true);
        //保证初始化只显示10个数据
        if (result.size() > 10) {
            float scaleX = result.size() / 10f;
            lineChart.zoom(scaleX, 1f, 0, 0);
        }

        String[] xVals = new String[result.size()];//设置x轴的刻度
        List<Entry> yVals = new ArrayList<>();//存储平滑曲线的点
        for (int i = 0; i < result.size(); i++) {
            xVals[i] = result.get(i).date;
            if (!TextUtils.isEmpty(result.get(i).inTotal)){
                yVals.add(new Entry(i, Float.parseFloat(result.get(i).inTotal)));
            }
        }
        XAxis xAxis = lineChart.getXAxis();

        xAxis.resetAxisMaximum();// 重置轴线
        xAxis.setGranularityEnabled(true);//设置有粒度
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);// set x axis position on bottom
        xAxis.setLabelCount(result.size(), false);//该函数有两个参数 ，boolean force
        xAxis.setValueFormatter(new XAxisValueFormatter(xVals));  // 设置X轴值格式

        // set axis
        MyAxisValueFormatter formatter = new MyAxisValueFormatter();//设置Y轴的数据
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setLabelCount(10, false);//设置左边Y轴上数据的个数
        leftAxis.setValueFormatter(formatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART); // 设置坐标在外侧
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f); // Y轴最小值为0


        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return (int) value + "";
            }
        });//设置整数
        YAxis right = lineChart.getAxisRight();   //右边的纵轴
        right.setEnabled(false);

        lineChart.animateXY(2000, 2000, Easing.EasingOption.EaseInSine, Easing.EasingOption.EaseInSine);

        LineDataSet lineDataSet = new LineDataSet(yVals, "收入");
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setColor(getResources().getColor(R.color.color_text_main));//设置线条颜色
        lineDataSet.setDrawCircles(false);//设置不画小圆点
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//贝塞尔曲线
        List<ILineDataSet> iLineDataSets = new ArrayList<>();
        iLineDataSets.add(lineDataSet);
        LineData lineData = new LineData(iLineDataSets);
        lineChart.setData(lineData);
        lineChart.invalidate();
    }


    @Override
    protected int initLayoutId() {
        return R.layout.activity_finance_report;
    }
}
