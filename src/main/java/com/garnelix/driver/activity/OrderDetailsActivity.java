/*
 * Shows one order, fetched by the id in the launching intent, and lets the driver accept or refuse
 * it. initData starts two independent requests. The order detail fills the bound layout, the
 * address, image and journal lists, and the goods summary; the driver's vehicle list is filtered
 * into carrierList. selectCarrier opens a picker over carrierList and stores the picks in
 * mCarrierList. confirmOrder sends those picks as the carrier list of the accept request, together
 * with the order id and the booking id. Refusing goes through a confirm dialog before the refuse
 * request is sent.
 */
package com.garnelix.driver.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.garnelix.driver.R;
import com.garnelix.driver.adapter.DetailLoadingListAdapter;
import com.garnelix.driver.adapter.DetailUnLoadingListAdapter;
import com.garnelix.driver.adapter.GoodsImageAdapter;
import com.garnelix.driver.adapter.WaybillJournalsListAdapter;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.bean.dto.RequestDto;
import com.garnelix.driver.bean.entity.DeliveryInfoEntity;
import com.garnelix.driver.bean.entity.DriverVehicleListEntity;
import com.garnelix.driver.bean.entity.OrderDetailEntity;
import com.garnelix.driver.databinding.ActivityOrderDetailBinding;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;
import com.garnelix.driver.utils.DialogUtil;
import com.garnelix.driver.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情页
 */
public class OrderDetailsActivity extends BaseActivity {

    private ActivityOrderDetailBinding binding;
    private RecyclerView rvLoading, rvUnLoading, rv_pic, rvWaybillJournals;
    /**
     * Null until getOrderDetails succeeds; selectCarrier checks it before opening the picker, and
     * setSourceDetailData reads it without a check.
     */
    private OrderDetailEntity mOrderDetail;
    /**
     * Read once from the "order_id" extra and reused for the detail, accept and refuse requests.
     */
    private String order_id;
    private DeliveryInfoEntity.VehicleTypeDicBean vehicleTypeDiBean;
    private String arriveTime;
    private TextView tvCancel;
    private CheckBox cbAgreement;
    private LinearLayout llOrderBtn, llGoodImg;

    @Override
    protected void initView() {
        order_id = getIntent().getStringExtra("order_id");

        binding = (ActivityOrderDetailBinding) baseDataBinding;
        // Passes the activity itself into the layout's data-binding variable so the layout can
        // refer to it.
        binding.setOrderDetails(this);
        rvLoading = binding.rvLoading;
        rvUnLoading = binding.rvUnLoading;
        rv_pic = binding.rvPic;
        tvCancel = binding.tvCancel;
        cbAgreement = binding.cbAgreement;
        llOrderBtn = binding.llOrderBtn;
        llGoodImg = binding.llGoodImg;
        rvWaybillJournals = binding.rvWaybillJournals;

        Log.i("DeliveryDetail-->", "order_id: " + order_id);

        // The isEmpty check keeps equals from running on a missing extra. Only the exact value
        // "order_type" hides the button bar; any other value or no extra leaves it visible.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("order_type"))) {
            if (getIntent().getStringExtra("order_type").equals("order_type")) {
                llOrderBtn.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void initData() {
        // The two requests run independently and may finish in either order; neither callback
        // depends on the other.
        getOrderDetails();
        getDriverVehicleList();
    }

    private void getOrderDetails() {
        Log.i("DeliveryDetail-->", "getSourceDetails: " + "---------------------");
        // On failure nothing is bound and mOrderDetail stays null, so the carrier picker will not
        // open.
        RequestUtils.getOrderDetail(mContext, order_id, new MyObserver<OrderDetailEntity>(mContext) {
            @Override
            public void onSuccess(OrderDetailEntity orderDetail) {
                mOrderDetail = orderDetail;
                Log.i("DeliveryDetail-->", "onSuccess: " + GsonUtils.toJson(orderDetail));
                binding.setOrderDetailsEntity(orderDetail);
                setSourceDetailData();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * Runs only from the detail success callback, after mOrderDetail has been assigned.
     */
    private void setSourceDetailData() {
        rvLoading.setLayoutManager(new LinearLayoutManager(this));
        rvLoading.setAdapter(new DetailLoadingListAdapter(R.layout.item_loading_list, "0", mOrderDetail.deliveryAddressList));

        rvUnLoading.setLayoutManager(new LinearLayoutManager(this));
        rvUnLoading.setAdapter(new DetailUnLoadingListAdapter(R.layout.item_loading_list, "0", mOrderDetail.receivingAddressList));

        // Goods images are laid out three per row.
        rv_pic.setLayoutManager(new GridLayoutManager(this, 3));
        rv_pic.setAdapter(new GoodsImageAdapter(R.layout.item_goods_image, mOrderDetail.goodsImgList));

        // The image block shows only when the list is non-null, non-empty and its first entry is
        // non-null. A null list, an empty list or a null first entry all hide it.
        if (mOrderDetail.goodsImgList != null && !mOrderDetail.goodsImgList.isEmpty()) {
            if (mOrderDetail.goodsImgList.get(0) != null) {
                llGoodImg.setVisibility(View.VISIBLE);
            } else {
                llGoodImg.setVisibility(View.GONE);
            }
        } else {
            llGoodImg.setVisibility(View.GONE);
        }

        // Builds "name,type", then appends the first non-zero quantity in the order weight,
        // volume, piece, then the packing name. With weight "12.5" the text is
        // "name,type,12.5吨，packing". When all three are empty or zero, a comma separates the
        // packing name from the type. Non-empty quantities must parse as numbers.
        String goodsInfo;
        goodsInfo = mOrderDetail.goodsName + "," + mOrderDetail.goodsTypeName;

        if (!TextUtils.isEmpty(mOrderDetail.goodsWeightTotal) && Double.parseDouble(mOrderDetail.goodsWeightTotal) != 0) {
            goodsInfo = goodsInfo + "," + mOrderDetail.goodsWeightTotal + "吨，";
        } else if (!TextUtils.isEmpty(mOrderDetail.goodsVolume) && Double.parseDouble(mOrderDetail.goodsVolume) != 0) {
            goodsInfo = goodsInfo + "," + mOrderDetail.goodsVolume + "方，";
        } else if (!TextUtils.isEmpty(mOrderDetail.goodsPiece) && Double.parseDouble(mOrderDetail.goodsPiece) != 0) {
            goodsInfo = goodsInfo + "," + mOrderDetail.goodsPiece + "件，";
        } else {
            goodsInfo = goodsInfo + ",";
        }
        goodsInfo = goodsInfo + mOrderDetail.goodsPackingName;

        binding.setGoodsInfo(goodsInfo);

        rvWaybillJournals.setLayoutManager(new LinearLayoutManager(this));
        rvWaybillJournals.setAdapter(new WaybillJournalsListAdapter(R.layout.item_waybill_journals_list, mOrderDetail.orderJournals));
    }

    // 接单
    public void confirmOrder() {
        // A non-empty selection also means the detail has loaded. mCarrierList only fills through
        // selectCarrier, which returns early while mOrderDetail is null, so the booking id read
        // below is available.
        if (mCarrierList.isEmpty()) {
            showToast("请选择承运人");
            return;
        }

        // The agreement box must be ticked on every attempt; no request is sent until it is.
        if (!cbAgreement.isChecked()) {
            showToast("请阅读平台协议并勾选");
            return;
        }

        RequestDto dto = new RequestDto();
        dto.orderId = order_id;
        dto.deliveryBookingId = mOrderDetail.deliveryBookingId;

        List<RequestDto.CarrierListBean> carrierListBeans = new ArrayList<>();
        // Builds one CarrierListBean per selected vehicle in selection order, copying the vehicle
        // id into vechicleId and its price.
        for (int i = 0; i < mCarrierList.size(); i++) {
            RequestDto.CarrierListBean carrierListBean = new RequestDto.CarrierListBean();
            carrierListBean.vechicleId = mCarrierList.get(i).id;
            carrierListBean.price = mCarrierList.get(i).price;
            carrierListBeans.add(carrierListBean);
        }

        dto.carrierList = carrierListBeans;

        Log.i("confirmOrder", "confirmOrder: " + GsonUtils.toJson(dto));
        RequestUtils.confirmOrder(mContext, dto, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object o) {
                showToast("提交成功！");

                Intent intent = new Intent(OrderDetailsActivity.this, MainActivity.class);
                intent.putExtra("main_index", 2);
                startActivity(intent);
                // After opening MainActivity with main_index 2, every activity ActivityUtils
                // tracks is finished, so Back does not return to this order.
                ActivityUtils.finishAllActivities();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * carrierList holds the server's vehicles that passed the verifyStatus filter and is the
     * picker's source. mCarrierList holds the picker's last result and feeds confirmOrder. Both
     * start empty, so confirmOrder stops until something is picked.
     */
    private List<DriverVehicleListEntity> carrierList = new ArrayList<>();
    private List<DriverVehicleListEntity> mCarrierList = new ArrayList<>();

    public void cancelOrderDialog() {
        // Only the confirm button leads to the refuse request; cancel does nothing.
        DialogUtil.hintDialog(OrderDetailsActivity.this, "提示", "您确定拒绝此订单？");
        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm(int type) {
                cancelOrder();
            }
        });
    }

    // 取消订单
    public void cancelOrder() {
        // On success the activity finishes and returns to the previous screen instead of opening
        // the main screen.
        RequestUtils.refuseOrder(mContext, order_id, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object o) {
                showToast("提交成功！");
                finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    public void selectCarrier() {
        // The dialog needs the order's vehicle quantity, so nothing opens until the detail has
        // loaded.
        if (mOrderDetail == null) {
            return;
        }

        // The list is empty either when no vehicle has verifyStatus "2" or when the vehicle
        // request has not yet succeeded.
        if (carrierList.isEmpty()) {
            showToast("请先添加承运人信息");
            return;
        }

        Log.i("承运-->", "selectCarrier: " + GsonUtil.newInstance().toJson(carrierList));
        DialogUtil.selectCarrierDialog(this, mOrderDetail.orderVehicleQuantity, carrierList);
        DialogUtil.setCarrierListListener(new DialogUtil.CarrierListListener() {
            @Override
            public void onCarrierList(List<DriverVehicleListEntity> carriers) {
                mCarrierList.clear();
                // From here mCarrierList is the list the dialog returned, so confirmOrder sends
                // exactly the last pick.
                mCarrierList = carriers;
                Log.i("承运-->", "mCarrierList: " + GsonUtil.newInstance().toJson(mCarrierList));

                // An empty pick shows "无", and confirmOrder keeps blocking.
                if (mCarrierList.isEmpty()) {
                    binding.setCarrier("无");
                } else {
                    String carrier = "";
                    for (int i = 0; i < mCarrierList.size(); i++) {
                        // Each carrier adds name, two spaces, mobile and two spaces. For example,
                        // picks A and B give "A  a-mobile  B  b-mobile  " with trailing spaces.
                        carrier = carrier + mCarrierList.get(i).driverName + "  "
                                + mCarrierList.get(i).driverMobile + "  ";
                    }

                    binding.setCarrier(carrier);
                }

                Log.i("carrierList--->", "onCarrierList: " + GsonUtils.toJson(carriers));
            }
        });

        DialogUtil.showDialog();
    }

    public void agreement() {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("type", "8");
        startActivity(intent);
    }

    private void getDriverVehicleList() {
        RequestUtils.getDriverVehicleList(mContext, new MyObserver<List<DriverVehicleListEntity>>(mContext) {
            @Override
            public void onSuccess(List<DriverVehicleListEntity> driverVehicleListEntities) {
                // Cleared first so the list holds only this response's vehicles.
                carrierList.clear();

                // 只保留 verifyStatus 为 "2" 的车辆
                for (int i = 0; i < driverVehicleListEntities.size(); i++) {
                    // Entries with a null or empty status are skipped, which keeps equals from
                    // running on null.
                    if (!TextUtils.isEmpty(driverVehicleListEntities.get(i).verifyStatus)) {
                        if (driverVehicleListEntities.get(i).verifyStatus.equals("2")) {
                            carrierList.add(driverVehicleListEntities.get(i));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_order_detail;
    }
}
