/*
 * Lets the user pick a province, city and county from a three-level picker built from the bundled
 * area.json, type a detailed address, and submit both. initView posts MSG_LOAD_DATA to the
 * handler, which starts one worker thread. That thread parses the file into jsonBean and three
 * parallel label lists, then posts MSG_LOAD_SUCCESS, and only after that does tapping the city
 * field open the picker. A selection sets the shown city text and three region codes. Confirm
 * checks that both fields are filled, sends the codes and address through RequestUtils.updateInfo,
 * and on success posts an EventMessageBean on EventBus and finishes.
 */
package com.garnelix.driver.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.garnelix.driver.R;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.bean.EventMessageBean;
import com.garnelix.driver.bean.JsonBean;
import com.garnelix.driver.bean.dto.RequestDto;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;
import com.garnelix.driver.utils.GetJsonDataUtil;
import com.garnelix.driver.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择所在地
 */
public class UpdateUserAddressActivity extends BaseActivity {

    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * The parsed region tree. Its indexes line up one-to-one with the three label lists, which the
     * picker callback relies on to turn picked positions into codes.
     */
    private List<JsonBean> jsonBean;
    //省份数据
    private List<String> options1Items = new ArrayList<>();
    //市、区县数据
    private List<List<String>> options2Items = new ArrayList<>();
    /**
     * County labels indexed as [province][city][county]; a city with no counties holds an empty
     * inner list.
     */
    private List<List<List<String>>> options3Items = new ArrayList<>();

    /**
     * Written only in the picker callback. Confirm requires tvCity text, and in this class only
     * that same callback writes it.
     */
    private String cityCode, pronviceCode, countyCode;

    //通过线程去加载省市区
    private static final int MSG_LOAD_DATA = 0x0001;
    /**
     * Sent by the worker thread and handled on the handler's thread, so isLoaded is only changed
     * there.
     */
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * Holds the single parse thread; a non-null value stops a repeated MSG_LOAD_DATA from starting
     * a second parse.
     */
    private Thread thread;
    /**
     * Gates the picker, so it is never built from lists that are still being filled.
     */
    private boolean isLoaded = false;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_update_user_address;
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void initView() {
        // Posts a message instead of parsing here, so reading and parsing area.json happen on the
        // worker thread, not in the layout setup.
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_city, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_city:
                // Until the load succeeds, the lists may be empty or partly filled, so a toast is
                // shown instead of the picker.
                if (isLoaded) {
                    showCityPop();
                } else {
                    showToast("省市区数据加载中");
                }
                break;
            case R.id.tv_confirm:
                // City is checked before address. The address field's own hint text doubles as the
                // prompt when it is empty.
                if (TextUtils.isEmpty(tvCity.getText().toString())) {
                    showToast("请选择所在城市");
                } else if (TextUtils.isEmpty(etAddress.getText().toString())) {
                    showToast(etAddress.getHint().toString());
                } else {
                    RequestDto dto = new RequestDto();
                    dto.address = etAddress.getText().toString();
                    dto.pronviceCode = pronviceCode;
                    dto.cityCode = cityCode;
                    dto.countyCode = countyCode;
                    // The request carries the codes from the last picker selection together with
                    // the typed address.
                    RequestUtils.updateInfo(mContext, dto, new MyObserver<Object>(mContext) {
                        @Override
                        public void onSuccess(Object data) {
                            // Posted before finish so that subscribers on the default bus are told
                            // of the change while this screen closes.
                            EventBus.getDefault().post(new EventMessageBean(3));
                            showToast("提交成功！");
                            finish();
                        }

                        // Left empty, so a failed request keeps the screen open with the entered
                        // values.
                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                        }
                    });
                }

                break;
        }
    }

    private void showCityPop() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Each level's text defaults to empty, so a province without cities or a city
                // without counties still yields a usable string.
                String tx1, tx2, tx3;
                tx1 = tx2 = tx3 = "";
                if (options1Items.size() > 0) {
                    tx1 = options1Items.get(options1);
                }
                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    tx2 = options2Items.get(options1).get(options2);
                }
                if (options2Items.size() > 0 && options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0) {
                    tx3 = options3Items.get(options1).get(options2).get(options3);
                }
                String tx = tx1 + tx2 + tx3;
                // Province and county only, skipping the city. It is used when the city label
                // repeats the province label.
                String txJz = tx1 + tx3;
                // Codes are read from jsonBean with the picker indexes. This works because the
                // display lists were built from jsonBean in the same order. A level with no entries
                // gives an empty code, as it gives empty text.
                pronviceCode = jsonBean.get(options1).value;
                cityCode = options2Items.get(options1).size() > 0 ? jsonBean.get(options1).children.get(options2).value : "";
                countyCode = options3Items.get(options1).size() > 0 && options3Items.get(options1).get(options2).size() > 0 ? jsonBean.get(options1).children.get(options2).children.get(options3).value : "";
                // For example, with province "A", city "A" and county "B", the field shows "AB"
                // instead of "AAB".
                if (TextUtils.equals(tx1, tx2)) {
                    tvCity.setText(txJz);
                } else {
                    tvCity.setText(tx);
                }
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)//中间选项颜色
                .setContentTextSize(18)
                .build();

        // The picker links its columns by index, so the three lists must share the nesting built
        // in initProviceJsonData.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Built with the no-argument constructor on the activity's thread, so handleMessage runs there
     * even when the worker thread sends the message.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Guards against a second load, because initView can post MSG_LOAD_DATA again
                    // if the view is set up again.
                    if (thread == null) {//如果已创建就不再重新创建子线程了

                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initProviceJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

                // Nothing changes on failure. isLoaded stays false, so tapping the city field
                // keeps showing the loading toast.
                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    /**
     * Runs on the worker thread. It fills all three levels before posting MSG_LOAD_SUCCESS, so the
     * picker is not offered until the lists are built; a file that failed to parse posts no success.
     */
    private void initProviceJsonData() {//解析数据

        //获取area.json文件数据
        String JsonData = new GetJsonDataUtil().getJson(this, "area.json");
        Log.i("jsonBean-->", "String: " + JsonData);
        // A parse error comes back as an empty list, after MSG_LOAD_FAILED has been posted, so the
        // loops below run zero times.
        jsonBean = parseProviceData(JsonData);
        List<String> options1 = new ArrayList<>();
        // Builds the label lists province by province in file order, which keeps each label at the
        // same indexes as its node in jsonBean.
        for (int i = 0; i < jsonBean.size(); i++) {
            options1.add(jsonBean.get(i).label);//添加省份
            ArrayList<String> options2 = new ArrayList<>();
            ArrayList<List<String>> options3 = new ArrayList<>();
            for (int c = 0; c < jsonBean.get(i).children.size(); c++) {//遍历该省份的所有市
                options2.add(jsonBean.get(i).children.get(c).label);
                ArrayList<String> options3_items_items = new ArrayList<>();
                for (int a = 0; a < jsonBean.get(i).children.get(c).children.size(); a++) {
                    String areaName = jsonBean.get(i).children.get(c).children.get(a).label;//该市的所有地区
                    options3_items_items.add(areaName);
                }
                options3.add(options3_items_items);
            }
            /**
             * 添加省份所有的市的数据
             */
            options2Items.add(options2);

            /**
             * 添加地区数据
             */
            options3Items.add(options3);


        }
        /**
         * 添加省份数据
         */
        options1Items.addAll(options1);

        // A file that parses to an empty array also leaves isLoaded false.
        if (!jsonBean.isEmpty()) {
            mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
        }
    }

    /**
     * Any exception while parsing maps to an empty list plus a MSG_LOAD_FAILED message, so callers
     * never see null from here.
     */
    public List<JsonBean> parseProviceData(String result) {
        try {
            List<JsonBean> detail = GsonUtil.newInstance().parseString2List(result, JsonBean.class);
            Log.i("jsonBean-->", "JSONArray: " + GsonUtils.toJson(detail));
            return detail;
        } catch (Exception e) {
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
            return new ArrayList<>();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued messages, so a MSG_LOAD_SUCCESS that arrives after destruction is not
        // handled.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
