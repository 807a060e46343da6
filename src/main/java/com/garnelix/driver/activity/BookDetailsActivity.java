/*
 * Shows one delivery booking loaded by its booking id and lets the driver edit and resubmit it or
 * cancel it. initView reads the id from the intent and caches views from the data binding.
 * initData then requests the detail, and on success setBookDetailData fills the lists, the goods
 * summary and the editable fields, and seeds arriveTime and vehicleTypeDicID. The pickers
 * overwrite those two fields, and sendInsured checks them before submitOffer sends them with the
 * price, remarks and vehicle count. A successful cancel or submit posts EventMessageBean(1) on the
 * default EventBus and finishes the activity, while cancel and sendInsured return early until
 * mOrderDetail is set.
 */
package com.garnelix.driver.activity;

import android.graphics.Color;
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
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.garnelix.driver.R;
import com.garnelix.driver.adapter.DetailLoadingListAdapter;
import com.garnelix.driver.adapter.DetailUnLoadingListAdapter;
import com.garnelix.driver.adapter.GoodsImageAdapter;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.bean.EventMessageBean;
import com.garnelix.driver.bean.dto.InsuredDto;
import com.garnelix.driver.bean.entity.BookDetailEntity;
import com.garnelix.driver.bean.entity.DeliveryInfoEntity;
import com.garnelix.driver.databinding.ActivityBookDetailBinding;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;
import com.garnelix.driver.utils.DateUtils;
import com.garnelix.driver.utils.DialogUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 预约明细
 */
public class BookDetailsActivity extends BaseActivity {

    private ActivityBookDetailBinding binding;
    private TextView etCarNum, tvCarInfo, tvArriveTime,
            tvSendInsured, tvClose, tvCancel;
    private RecyclerView rv_pic, rvLoading, rvUnLoading;
    private EditText etPrice, etRemarks;
    private LinearLayout llOrder, llGoodImg,
            llOfferPop;

    /**
     * Arrival time sent on submit. It is seeded from the loaded detail, replaced by the time
     * picker, and must be non-empty for sendInsured to go on.
     */
    private String arriveTime;
    /**
     * Null until getBookDetails succeeds; cancel and sendInsured check it, and submitOffer reads
     * its ids and loadTime from it.
     */
    private BookDetailEntity mOrderDetail;
    /**
     * Booking id taken from the intent extra "deliveryBookingId"; it is used both to load the
     * detail and to cancel the booking.
     */
    private String delivery_Id;
    /**
     * Vehicle type id sent on submit. It is seeded from the detail's vehicleTypeId and replaced by
     * the car type picker's choice.
     */
    private String vehicleTypeDicID;

    @Override
    protected void initData() {

        // The request uses delivery_Id and its callback uses binding, so both must already be set
        // by initView.
        getBookDetails();
    }

    @Override
    protected void initView() {

        delivery_Id = getIntent().getStringExtra("deliveryBookingId");
        binding = (ActivityBookDetailBinding) baseDataBinding;
        // Passing the activity into the binding lets the layout call this activity's public
        // methods, as it does with cancel.
        binding.setOrderDetails(this);

        rvLoading = binding.rvLoading;
        rvUnLoading = binding.rvUnLoading;
        rv_pic = binding.rvPic;
        tvCancel = binding.tvCancel;

        llOrder = binding.llOrder;
        llGoodImg = binding.llGoodImg;
        Log.i("DeliveryDetail-->", "delivery_Id: " + delivery_Id);

        llOfferPop = binding.llOfferPop;
        etPrice = binding.etPrice;
        etRemarks = binding.etRemarks;
        etCarNum = binding.etCarNum;
        tvCarInfo = binding.tvCarInfo;
        tvArriveTime = binding.tvArriveTime;
        tvSendInsured = binding.tvSendInsured;
        tvClose = binding.tvClose;

        //从订单进入时隐藏 llOrder
        if (!TextUtils.isEmpty(getIntent().getStringExtra("order_type"))
                && (getIntent().getStringExtra("order_type").equals("order_type"))) {
            // llOrder is hidden only when the extra order_type equals the literal string
            // "order_type"; a missing or different value leaves it shown.
            llOrder.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListener() {

    }


    /**
     * 获取预约详情
     */
    private void getBookDetails() {
        Log.i("DeliveryDetail-->", "getSourceDetails: ---------------------");
        RequestUtils.getBookDetail(mContext, delivery_Id, new MyObserver<BookDetailEntity>(mContext) {
            @Override
            public void onSuccess(BookDetailEntity bookDetailEntity) {
                // Stored before setBookDetailData runs because that method, and the later cancel
                // and submit actions, read the detail from this field.
                mOrderDetail = bookDetailEntity;
                Log.i("DeliveryDetail-->", "onSuccess: " + GsonUtils.toJson(bookDetailEntity));
                binding.setOrderDetailsEntity(bookDetailEntity);

                setBookDetailData();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * Fills the screen from mOrderDetail, so it may run only after onSuccess has assigned that
     * field.
     */
    private void setBookDetailData() {
        rvLoading.setLayoutManager(new LinearLayoutManager(this));
        rvLoading.setAdapter(new DetailLoadingListAdapter(R.layout.item_loading_list, "0", mOrderDetail.deliveryAddressList));

        rvUnLoading.setLayoutManager(new LinearLayoutManager(this));
        rvUnLoading.setAdapter(new DetailUnLoadingListAdapter(R.layout.item_loading_list, "0", mOrderDetail.receivingAddressList));

        rv_pic.setLayoutManager(new GridLayoutManager(this, 3));
        rv_pic.setAdapter(new GoodsImageAdapter(R.layout.item_goods_image, mOrderDetail.goodsImgList));

        // The image section is hidden when the list is null, is empty, or has a null first entry;
        // otherwise the three-column grid stays visible.
        if (mOrderDetail.goodsImgList == null || mOrderDetail.goodsImgList.isEmpty() || mOrderDetail.goodsImgList.get(0) == null) {

            llGoodImg.setVisibility(View.GONE);
        } else {

            llGoodImg.setVisibility(View.VISIBLE);
        }

        // Builds the goods summary as name, type, amount with unit, then packing, taking the first
        // non-zero value among weight (吨), volume (方) and pieces (件). For example, name "Steel",
        // type "Metal", weight "2.5" and packing "Box" give "Steel,Metal,2.5吨，Box". If all three
        // are empty or zero, the result is "Steel,Metal,Box". A non-empty value that is not a
        // number makes Double.parseDouble throw NumberFormatException.
        String goodsInfo = mOrderDetail.goodsName + "," + mOrderDetail.goodsTypeName;
        if (!TextUtils.isEmpty(mOrderDetail.goodsWeightTotal)
                && Double.parseDouble(mOrderDetail.goodsWeightTotal) != 0) {
            goodsInfo += "," + mOrderDetail.goodsWeightTotal + "吨，";
        } else if (!TextUtils.isEmpty(mOrderDetail.goodsVolume)
                && Double.parseDouble(mOrderDetail.goodsVolume) != 0) {
            goodsInfo += "," + mOrderDetail.goodsVolume + "方，";
        } else if (!TextUtils.isEmpty(mOrderDetail.goodsPiece)
                && Double.parseDouble(mOrderDetail.goodsPiece) != 0) {
            goodsInfo += "," + mOrderDetail.goodsPiece + "件，";
        } else {
            goodsInfo += ",";
        }
        goodsInfo += mOrderDetail.goodsPackingName;
        binding.setGoodsInfo(goodsInfo);

        //报价模式：价格可编辑
        if ("1".equals(mOrderDetail.feeType)) {
            etPrice.setBackgroundResource(R.drawable.btn_bg_grey);
            etPrice.setEnabled(true);
            etPrice.setFocusable(true);
            etPrice.setFocusableInTouchMode(true);
            // In quote mode the field starts at bookingPrice, which submitOffer sends back as the
            // driver's price.
            etPrice.setText(mOrderDetail.bookingPrice);
        } else {
            // For other fee types the field shows the fixed feePrice with editing disabled, so
            // submitOffer sends that value unchanged as bookingPrice.
            etPrice.setBackgroundResource(0);
            etPrice.setEnabled(false);
            etPrice.setFocusable(false);
            etPrice.setFocusableInTouchMode(false);
            etPrice.setText(mOrderDetail.feePrice);
        }
        etCarNum.setText(mOrderDetail.bookingQuantity);
        tvCarInfo.setText(mOrderDetail.bookingVehicleTypeName);
        tvArriveTime.setText(mOrderDetail.arriveTime);
        etRemarks.setText(mOrderDetail.remark);

        // sendInsured checks, and submitOffer sends, these two fields rather than the TextViews,
        // so they are seeded here to let an unchanged booking be resubmitted.
        arriveTime = mOrderDetail.arriveTime;
        vehicleTypeDicID = mOrderDetail.vehicleTypeId;
    }

    /**
     * Called from the layout binding. It reads feeType from mOrderDetail, so it does nothing until
     * the detail request has succeeded. The confirm text says "cancel quote" in quote mode (feeType
     * "1") and "cancel booking" otherwise.
     */
    public void cancel() {
        if (mOrderDetail == null) {
            return;
        }
        DialogUtil.hintDialog(this, "提示", "1".equals(mOrderDetail.feeType) ? "确认取消报价？" : "确认取消预订？");
        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
            @Override
            public void onConfirm(int position) {
                // Cancels by delivery_Id; when the request fails the screen stays open.
                RequestUtils.cancelBook(mContext, delivery_Id, new MyObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o) {
                        showToast("取消成功！");

                        //发送刷新事件
                        EventBus.getDefault().post(new EventMessageBean(1));
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Hides the offer panel shown by insuredDialog without clearing what was typed.
     */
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
     * Checks price, arrival time and vehicle type in that order, showing a toast and stopping at
     * the first empty one. If DateUtils.compareToDate(loadTime, arriveTime) returns true, a
     * confirmation dialog must be accepted before submitting; otherwise the offer is submitted
     * directly.
     */
    public void sendInsured() {

        if (mOrderDetail == null) {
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

        if (TextUtils.isEmpty(vehicleTypeDicID)) {
            showToast("请选择车辆类型");
            return;
        }

        if (DateUtils.compareToDate(mOrderDetail.loadTime, arriveTime)) {
            DialogUtil.hintDialog(this, "提示", "到达时间超过货主用车时间，确定要预定吗？");
            DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
                @Override
                public void onConfirm(int position) {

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
     * 提交报价
     */
    private void submitOffer() {
        // Builds the update from the current field values. vehicleTypeName is read from tvCarInfo,
        // so it matches either the picker's last choice or the loaded name.
        InsuredDto insuredInfo = new InsuredDto();
        insuredInfo.arriveTime = arriveTime;
        insuredInfo.deliveryId = mOrderDetail.deliveryId;
        insuredInfo.deliveryBookingId = mOrderDetail.deliveryBookingId;
        insuredInfo.bookingPrice = etPrice.getText().toString();
        insuredInfo.remark = etRemarks.getText().toString();
        insuredInfo.vehicleTypeId = vehicleTypeDicID;
        insuredInfo.vehicleTypeName = tvCarInfo.getText().toString();
        insuredInfo.bookingQuantity = etCarNum.getText().toString();

        RequestUtils.bookUpdate(mContext, insuredInfo, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object o) {
                showToast("提交成功！");
                //发送刷新事件
                EventBus.getDefault().post(new EventMessageBean(1));
                finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    public void insuredDialog() {
        llOfferPop.setVisibility(View.VISIBLE);
    }


    /**
     * 底部弹出车辆类型选择器
     */
    private void showCarTypePopu() {

        // Vehicle types come from a DeliveryInfoEntity stored as JSON in SPUtils under
        // "deliveryInfo", not from the booking. A missing entry or an empty list shows a toast
        // instead of the picker.
        DeliveryInfoEntity mDeliveryInfo = GsonUtils.fromJson(SPUtils.getInstance().getString("deliveryInfo"), DeliveryInfoEntity.class);
        if (mDeliveryInfo != null && mDeliveryInfo.vehicleTypeDic != null && !mDeliveryInfo.vehicleTypeDic.isEmpty()) {
            //条件选择器
            final List<String> strs = new ArrayList<>();
            // Names are added in list order, so the picker's options1 index points at the same
            // entry in vehicleTypeDic.
            for (int i = 0; i < mDeliveryInfo.vehicleTypeDic.size(); i++) {

                strs.add(mDeliveryInfo.vehicleTypeDic.get(i).name);
            }

            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    vehicleTypeDicID = mDeliveryInfo.vehicleTypeDic.get(options1).id;
                    tvCarInfo.setText(mDeliveryInfo.vehicleTypeDic.get(options1).name);
                }
            })
                    .setTitleText("车辆类型")
                    .setDividerColor(Color.WHITE)
                    .setCancelColor(Color.GRAY)
                    .setSubmitColor(getResources().getColor(R.color.color_text_main))
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(18)
                    .build();
            pvOptions.setPicker(strs);
            pvOptions.show();
        } else {
            showToast("数据异常");
        }
    }

    /**
     * 预计到达时间
     */
    private void showTimePopu() {

        // selectedDate holds the current time, so the picker opens on the present moment.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();

        // The setType flags show the month, day, hour and minute wheels and hide year and second;
        // the chosen date is formatted with TimeUtils' default pattern, and that same string is
        // both stored and displayed.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                arriveTime = TimeUtils.date2String(date);
                tvArriveTime.setText(TimeUtils.date2String(date));
            }
        })
                .setType(new boolean[]{false, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setTitleText("选择时间")//标题文字
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    @Override
    protected int initLayoutId() {

        return R.layout.activity_book_detail;
    }

}
