/*
 * Lets the driver report a problem with a waybill: they pick a reason from a list loaded from the
 * server, add free text, and submit both with the waybill id. initView reads the id from the
 * intent and starts an asynchronous load that fills mWaybillInfo. The reason picker opens only
 * after that load has delivered a non-empty reason list; until then, a tap retries the load. On
 * confirm, the shown reason and the typed text are sent together as one description, and the
 * screen closes when the request succeeds.
 */
package com.garnelix.driver.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garnelix.driver.R;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.bean.dto.RequestDto;
import com.garnelix.driver.bean.entity.WaybillInfoEntity;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe：异常上报
 */

public class AbnormalReportActivity extends BaseActivity {

    @BindView(R.id.tv_abnormal)
    TextView tvAbnormal;
    @BindView(R.id.et_abnormal)
    EditText etAbnormal;
    @BindView(R.id.btn_abnormal)
    TextView btnAbnormal;

    /**
     * Null until the getWaybillInfo callback succeeds; abnormalReasonDialog reads its reason list,
     * so the picker depends on this load having finished.
     */
    private WaybillInfoEntity mWaybillInfo;
    private String waybillId;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_abnormal_report;
    }

    @Override
    protected void initView() {
        // Read once here and sent unchanged in every report; it is null if the caller passed no
        // "waybillId" extra.
        waybillId = getIntent().getStringExtra("waybillId");
        getWaybillInfo();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.tv_abnormal, R.id.btn_abnormal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_abnormal://下拉选框，异常上报原因
                abnormalReasonDialog();
                break;
            case R.id.btn_abnormal://确认
                abnormalConfirm();
                break;
        }
    }

    private void abnormalReasonDialog() {
        // Covers a load that has not returned yet, has failed, or returned no reasons.
        if (mWaybillInfo == null || mWaybillInfo.waybillAbnormalReportDic == null || mWaybillInfo.waybillAbnormalReportDic.isEmpty()) {
            showToast("数据异常");
            // Starts the load again so that a later tap can open the picker.
            getWaybillInfo();
            return;
        }

        List<String> mOptionsItems = new ArrayList<>();
        // Keeps only entries whose addition1 is "1", in their original order. For example,
        // addition1 values "1", "0", "1" give two picker rows.
        for (int i = 0; i < mWaybillInfo.waybillAbnormalReportDic.size(); i++) {
            if (mWaybillInfo.waybillAbnormalReportDic.get(i).addition1.equals("1")) {
                mOptionsItems.add(mWaybillInfo.waybillAbnormalReportDic.get(i).name);
            }
        }

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the chosen row index, which lines up with mOptionsItems because the
                // same list is handed to setPicker below.
                tvAbnormal.setText(mOptionsItems.get(options1));
            }
        })
                .setTitleText("异常原因")
                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_text_main))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();

        pvOptions.setPicker(mOptionsItems);
        pvOptions.show();
    }

    private void abnormalConfirm() {
        RequestDto requestDto = new RequestDto();
        requestDto.waybillId = waybillId;
        // Joins the two texts with no separator, so reason "A" and note "B" are sent as "AB". With
        // no reason picked, tvAbnormal's current text is used.
        requestDto.description = tvAbnormal.getText().toString() + etAbnormal.getText().toString();
        RequestUtils.reportWaybill(this, requestDto, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object response) {
                showToast("提交成功！");
                // The screen closes only on success; the failure callback does nothing here, so
                // the user stays on the form.
                finish();
            }

            @Override
            public void onFailure(Throwable e, String msg) {

            }
        });
    }

    private void getWaybillInfo() {
        RequestUtils.getWaybillInfo(this, new MyObserver<WaybillInfoEntity>(mContext) {
            @Override
            public void onSuccess(WaybillInfoEntity waybillInfo) {
                // Each successful load replaces the previous info, including its reason list.
                mWaybillInfo = waybillInfo;
            }

            @Override
            public void onFailure(Throwable e, String msg) {

            }
        });
    }

}
