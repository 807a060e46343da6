/*
 * Shows one delivery's details and lets the driver submit a booking offer for it. initView reads
 * the delivery id and type from the launching intent, restores the cached vehicle-type dictionary
 * from SPUtils, and hands the activity to the data-binding layout. initData fetches the detail,
 * and on success setSourceDetailData fills the address lists, image grid, goods summary, carrier
 * line, price field and default arrival time. The fields mDeliveryDetail, vehicleTypeDiBean and
 * arriveTime are shared: the pickers write the last two, and sendInsured and submitOffer read all
 * three. A successful submit opens MainActivity on index 1 and finishes all activities.
 */
package com.garnelix.driver.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.garnelix.driver.R;
import com.garnelix.driver.adapter.DetailLoadingListAdapter;
import com.garnelix.driver.adapter.DetailUnLoadingListAdapter;
import com.garnelix.driver.adapter.GoodsImageAdapter;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.bean.dto.InsuredDto;
import com.garnelix.driver.bean.entity.DeliveryDetailsEntity;
import com.garnelix.driver.bean.entity.DeliveryInfoEntity;
import com.garnelix.driver.databinding.ActivitySourceDetailsBinding;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;
import com.garnelix.driver.utils.DateUtils;
import com.garnelix.driver.utils.DialogUtil;
import com.garnelix.driver.utils.GsonUtil;
import com.garnelix.driver.utils.SpUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DeliveryDetailsActivity extends BaseActivity {

    private RecyclerView rvLoading, rvUnLoading, rv_pic;
    private LinearLayout llGoodImg, llOfferPop;
    private TextView tvCarInfo, tvArriveTime, tvSendInsured, tvCancel, tvClose;
    private EditText etPrice, etRemarks;
    /**
     * Declared as a TextView although its name suggests an input; submitOffer sends its text as
     * bookingQuantity.
     */
    private TextView etCarNum;
    private String delivery_Id;
    private String delivery_type;
    /**
     * Holds the vehicle-type dictionary. It is restored from the "deliveryInfo" cache in initView
     * and refreshed by getDeliveryInfo. It can be null, and showCarTypePopu checks for that.
     */
    private DeliveryInfoEntity mDeliveryInfo;
    /**
     * The chosen vehicle type. setSourceDetailData presets it when an entry matches the detail,
     * and the picker replaces it. sendInsured refuses to submit while it is null.
     */
    private DeliveryInfoEntity.VehicleTypeDicBean vehicleTypeDiBean;
    private ActivitySourceDetailsBinding binding;
    private DeliveryDetailsEntity mDeliveryDetail;
    /**
     * Starts as the detail's loadTime and is replaced by the time picker. It is sent as the
     * offer's arrival time.
     */
    private String arriveTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        getSourceDetails();
    }

    @Override
    public void initListener() {

    }


    @Override
    protected int initLayoutId() {
        return R.layout.activity_source_details;
    }

    @Override
    protected void initView() {
        delivery_Id = getIntent().getStringExtra("delivery_Id");
        delivery_type = getIntent().getStringExtra("delivery_type");
        // Reads the dictionary that getDeliveryInfo caches under "deliveryInfo". When it is
        // missing, showCarTypePopu triggers a refetch instead of opening the picker.
        mDeliveryInfo = GsonUtils.fromJson(SPUtils.getInstance().getString("deliveryInfo"), DeliveryInfoEntity.class);

        binding = (ActivitySourceDetailsBinding) baseDataBinding;
        binding.setSourceDetails(this);
        rvLoading = binding.rvLoading;
        rvUnLoading = binding.rvUnLoading;
        rv_pic = binding.rvPic;
        tvCancel = binding.tvCancel;
        llGoodImg = binding.llGoodImg;
        llOfferPop = binding.llOfferPop;
        etPrice = binding.etPrice;
        etRemarks = binding.etRemarks;
        etCarNum = binding.etCarNum;
        tvCarInfo = binding.tvCarInfo;
        tvArriveTime = binding.tvArriveTime;
        tvSendInsured = binding.tvSendInsured;
        tvClose = binding.tvClose;
        // A type of "1" opens the offer panel at once. Otherwise the panel keeps its layout
        // visibility until insuredDialog or closePop changes it.
        if (delivery_type != null && delivery_type.equals("1")) {
            llOfferPop.setVisibility(View.VISIBLE);
        }
        Log.i("DeliveryDetail-->", "delivery_Id: " + delivery_Id);
    }


    /**
     * Without an access token, this clears the cached dictionary and makes no request. Otherwise a
     * successful fetch updates both the field and the cache. It is called only from
     * showCarTypePopu, so the picker has to be opened again once the data has arrived.
     */
    private void getDeliveryInfo() {
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("accessToken"))) {
            SPUtils.getInstance().put("deliveryInfo", "");
            return;
        }
        RequestUtils.getDeliveryInfo(this, new MyObserver<DeliveryInfoEntity>(this, false) {
            @Override
            public void onSuccess(DeliveryInfoEntity deliveryInfoEntity) {
                mDeliveryInfo = deliveryInfoEntity;
                SPUtils.getInstance().put("deliveryInfo", GsonUtils.toJson(deliveryInfoEntity));
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * mDeliveryDetail stays null until this succeeds, and a failure leaves the screen unfilled.
     * Everything in setSourceDetailData depends on it, and the call and submit buttons do nothing
     * without it.
     */
    private void getSourceDetails() {
        Log.i("DeliveryDetail-->", "getSourceDetails: ---------------------");
        RequestUtils.getDeliveryDetails(mContext, delivery_Id, new MyObserver<DeliveryDetailsEntity>(mContext) {
            @Override
            public void onSuccess(DeliveryDetailsEntity data) {
                mDeliveryDetail = data;
                Log.i("DeliveryDetail-->", "onSuccess: " + GsonUtils.toJson(mDeliveryDetail));
                binding.setSourceDetailsEntity(mDeliveryDetail);
                setSourceDetailData();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void setSourceDetailData() {
        rvLoading.setLayoutManager(new LinearLayoutManager(this));
        rvLoading.setAdapter(new DetailLoadingListAdapter(R.layout.item_loading_list, "0", mDeliveryDetail.deliveryAddressList));

        rvUnLoading.setLayoutManager(new LinearLayoutManager(this));
        rvUnLoading.setAdapter(new DetailUnLoadingListAdapter(R.layout.item_loading_list, "0", mDeliveryDetail.receivingAddressList));

        rv_pic.setLayoutManager(new GridLayoutManager(this, 3));
        rv_pic.setAdapter(new GoodsImageAdapter(R.layout.item_goods_image, mDeliveryDetail.goodsImgList));

        // The image section is shown only when the list is non-null, non-empty and its first
        // element is non-null.
        if (mDeliveryDetail.goodsImgList != null && !mDeliveryDetail.goodsImgList.isEmpty() && mDeliveryDetail.goodsImgList.get(0) != null) {
            llGoodImg.setVisibility(View.VISIBLE);
        } else {
            llGoodImg.setVisibility(View.GONE);
        }

        String goodsInfo = mDeliveryDetail.goodsName + "," + mDeliveryDetail.goodsTypeName;
        // Only the first non-zero measure is added, checked in the order weight, volume, piece.
        // Example: weight "0", volume "12" and packing "Bulk" give "name,type,12方，Bulk". With no
        // measure the result is "name,type," followed by the packing name.
        if (!TextUtils.isEmpty(mDeliveryDetail.goodsWeightTotal) && Double.parseDouble(mDeliveryDetail.goodsWeightTotal) != 0) {
            goodsInfo = goodsInfo + "," + mDeliveryDetail.goodsWeightTotal + "吨，";
        } else if (!TextUtils.isEmpty(mDeliveryDetail.goodsVolume) && Double.parseDouble(mDeliveryDetail.goodsVolume) != 0) {
            goodsInfo = goodsInfo + "," + mDeliveryDetail.goodsVolume + "方，";
        } else if (!TextUtils.isEmpty(mDeliveryDetail.goodsPiece) && Double.parseDouble(mDeliveryDetail.goodsPiece) != 0) {
            goodsInfo = goodsInfo + "," + mDeliveryDetail.goodsPiece + "件，";
        } else {
            goodsInfo = goodsInfo + ",";
        }
        goodsInfo = goodsInfo + mDeliveryDetail.goodsPackingName;
        binding.setGoodsInfo(goodsInfo);

        if (mDeliveryDetail.carrierList != null && !mDeliveryDetail.carrierList.isEmpty()) {
            String carrier = "";
            for (int i = 0; i < mDeliveryDetail.carrierList.size(); i++) {
                // Each carrier is appended as name(role)mobile followed by two spaces. Type "2"
                // gets the carrier label and any other type gets the driver label.
                carrier = carrier + mDeliveryDetail.carrierList.get(i).driverName + "(" + (mDeliveryDetail.carrierList.get(i).type.equals("2") ? "承运商" : "司机") + ")" + mDeliveryDetail.carrierList.get(i).driverMobile + "  ";
            }
            binding.setCarrier(carrier);
        } else {
            binding.setCarrier("无");
        }

        // With feeType "1" the driver types the price. Otherwise the field is locked and prefilled
        // with feePrice, so sendInsured's empty-price check then depends on feePrice.
        if ("1".equals(mDeliveryDetail.feeType)) {
            etPrice.setBackgroundResource(R.drawable.btn_bg_grey);
            etPrice.setEnabled(true);
            etPrice.setFocusable(true);
            etPrice.setFocusableInTouchMode(true);

        } else {
            etPrice.setBackgroundResource(0);
            etPrice.setEnabled(false);
            etPrice.setFocusable(false);
            etPrice.setFocusableInTouchMode(false);
            etPrice.setText(mDeliveryDetail.feePrice);
        }
        tvCarInfo.setText(mDeliveryDetail.driverVehicleTypeName);

        // Presets the vehicle type whose id equals the detail's driverVehicleTypeId. The loop does
        // not break, so with duplicate ids the last match wins. If nothing matches, the previous
        // value, initially null, is kept.
        if (mDeliveryInfo != null && mDeliveryInfo.vehicleTypeDic != null) {
            for (int i = 0; i < mDeliveryInfo.vehicleTypeDic.size(); i++) {
                if (mDeliveryInfo.vehicleTypeDic.get(i).id.equals(mDeliveryDetail.driverVehicleTypeId)) {
                    vehicleTypeDiBean = mDeliveryInfo.vehicleTypeDic.get(i);
                }
            }
        }
        // Unless the driver opens the time picker, the offer sends loadTime as the arrival time.
        tvArriveTime.setText(mDeliveryDetail.loadTime);
        arriveTime = mDeliveryDetail.loadTime;

    }

    public void makeCall() {
        if (mDeliveryDetail == null) {
            return;
        }
        DialogUtil.callToCustomerService(this, "拨打货主电话：", mDeliveryDetail.shipperMobile);
    }

    public void closePop() {
        llOfferPop.setVisibility(View.GONE);
    }

    public void carType() {
        showCarTypePopu();
    }

    public void arriveTime() {
        showTimePopu();
    }

    /**
     * The checks run in the order price, arrival time, vehicle type, and the first one that fails
     * shows a toast. If DateUtils.compareToDate(loadTime, arriveTime) returns true, a hint dialog
     * must be confirmed before submitting. Cancelling leaves the form as it is.
     */
    public void sendInsured() {
        if (mDeliveryDetail == null) {
            return;
        }
        if (TextUtils.isEmpty(etPrice.getText().toString())) {
            showToast("请填写保价");
            return;
        }
        if (TextUtils.isEmpty(arriveTime)) {
            showToast("请选择到达时间");
            return;
        }
        if (vehicleTypeDiBean == null) {
            showToast("请选择车辆类型");
            return;
        }
        if (DateUtils.compareToDate(mDeliveryDetail.loadTime, arriveTime)) {
            DialogUtil.hintDialog(this, "提示", "到达时间超过货主用车时间，确定要预定吗？");
            DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
                @Override
                public void onConfirm(int resultCode) {
                    submitOffer();
                }

                @Override
                public void onCancel() {

                }
            });

        } else {
            submitOffer();
        }
    }

    /**
     * sendInsured is the only caller and has already ensured vehicleTypeDiBean is non-null. A
     * failure keeps the user on this screen with the form unchanged.
     */
    private void submitOffer() {
        InsuredDto dto = new InsuredDto();
        dto.arriveTime = arriveTime;
        dto.deliveryId = delivery_Id;
        dto.bookingPrice = etPrice.getText().toString();
        dto.remark = etRemarks.getText().toString();
        dto.vehicleTypeId = vehicleTypeDiBean.id;
        dto.vehicleTypeName = vehicleTypeDiBean.name;
        dto.bookingQuantity = etCarNum.getText().toString();
        Log.e("发送保价", "sendInsured: " + GsonUtil.newInstance().toJson(dto));
        RequestUtils.insuredReservation(mContext, dto, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object data) {
                showToast("提交成功！");
                // main_index 1 tells MainActivity which page to open after the booking is
                // accepted.
                Intent i = new Intent(DeliveryDetailsActivity.this, MainActivity.class);
                i.putExtra("main_index", 1);
                startActivity(i);
                ActivityUtils.finishAllActivities();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });

    }

    /**
     * A verifyStatus of null or "3" opens the offer panel. Statuses "1", "2" and "4" show an
     * explanatory dialog instead, and the user info is re-read from SpUtil on each access.
     */
    public void insuredDialog() {
        String verifyStatus = SpUtil.getUserInfo(mContext).verifyStatus;
        if (verifyStatus == null || SpUtil.getUserInfo(mContext).verifyStatus.equals("3")) {
            llOfferPop.setVisibility(View.VISIBLE);
        } else {
            String message = "";
            switch (SpUtil.getUserInfo(mContext).verifyStatus) {
                case "1":
                    message = "您还未进行实名认证\n是否前往认证？";
                    break;
                case "2":
                    message = "您的认证信息正在审核中\n无法报价和预定";
                    break;
                case "4":
                    message = "您的认证信息被驳回\n是否前往重新认证？";
                    break;

            }

            DialogUtil.hintDialog(mContext, "温馨提示", message);
            DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
                @Override
                public void onConfirm(int resultCode) {
                    // On confirm, status "2" goes to SubmitAuthenticationActivity and every other
                    // status to StayAuthenticationActivity.
                    if (!SpUtil.getUserInfo(mContext).verifyStatus.equals("2")) {
                        startActivity(new Intent(mContext, StayAuthenticationActivity.class));

                    } else {
                        startActivity(new Intent(mContext, SubmitAuthenticationActivity.class));
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    private void showCarTypePopu() {

        // With no dictionary, this shows a toast, starts a refetch and opens no picker this time.
        if (mDeliveryInfo == null || mDeliveryInfo.vehicleTypeDic == null || mDeliveryInfo.vehicleTypeDic.isEmpty()) {
            showToast("数据异常");
            getDeliveryInfo();
            return;
        }
        List<String> items = new ArrayList<>();
        for (int i = 0; i < mDeliveryInfo.vehicleTypeDic.size(); i++) {
            items.add(mDeliveryInfo.vehicleTypeDic.get(i).name);

        }
        OptionsPickerBuilder mOptionsPickerViewBuilder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                vehicleTypeDiBean = mDeliveryInfo.vehicleTypeDic.get(options1);
                tvCarInfo.setText(mDeliveryInfo.vehicleTypeDic.get(options1).name);
            }
        }).setTitleText("车辆类型").setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY).setSubmitColor(getResources().getColor(R.color.color_text_main))
                .setTextColorCenter(Color.BLACK).setContentTextSize(18);//设置选中项文字颜色
        OptionsPickerView mPicker = mOptionsPickerViewBuilder.build();
        mPicker.setPicker(items);
        mPicker.show();
    }


    private void showTimePopu() {
        // The picker opens on the current time.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        TimePickerBuilder mTimePickerViewBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The same formatted string is both stored for submission and shown on screen.
                arriveTime = TimeUtils.date2String(date);
                tvArriveTime.setText(TimeUtils.date2String(date));
            }
        });
        // The type flags are in year, month, day, hour, minute, second order, so only month, day,
        // hour and minute can be picked.
        mTimePickerViewBuilder.setType(new boolean[]{false, true, true, true, true, false}).setCancelText
                ("取消")
                .setSubmitText("确认").setContentTextSize(16).setTitleText("选择时间")
                .setOutSideCancelable(true).isCyclic(false).setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY).setDate(selectedDate).setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false);//是否显示为对话框样式
        TimePickerView mPicker = mTimePickerViewBuilder.build();
        mPicker.show();
    }

}
