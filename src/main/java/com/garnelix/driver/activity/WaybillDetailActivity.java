/*
 * Shows one waybill to a driver and lets the driver act on it: confirm loading or unloading, rate
 * the shipper, cancel, hand over to another carrier, report a problem, and navigate to an address.
 * initView reads the waybill id and requests the unloading address list. initData fetches the
 * waybill detail and the shared dictionaries, and onResume fetches the addresses and detail again.
 * Each detail response is stored in mWaybillDetailEntity and passed to setWaybillDetailData, which
 * rebuilds the lists and sets the button, title, rating and reason state from driverOperateStatus
 * and driverStatus. Each action posts a RequestDto and, on success, fetches the detail again so
 * the screen redraws from the server's new status.
 */
package com.garnelix.driver.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.umeng.socialize.UMShareAPI;
import com.garnelix.driver.R;
import com.garnelix.driver.adapter.DetailLoadingListAdapter;
import com.garnelix.driver.adapter.DetailUnLoadingListAdapter;
import com.garnelix.driver.adapter.GoodsImageAdapter;
import com.garnelix.driver.adapter.WaybillJournalsListAdapter;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.bean.dto.RequestDto;
import com.garnelix.driver.bean.entity.AddressListEntity;
import com.garnelix.driver.bean.entity.WaybillDetailEntity;
import com.garnelix.driver.bean.entity.WaybillInfoEntity;
import com.garnelix.driver.databinding.ActivityWaybillDetailBinding;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;
import com.garnelix.driver.utils.AppUtils;
import com.garnelix.driver.utils.DialogUtil;
import com.garnelix.driver.utils.GsonUtil;
import com.garnelix.driver.view.StarBar;

import java.util.ArrayList;
import java.util.List;

public class WaybillDetailActivity extends BaseActivity {


    @BindView(R.id.tv_waybill_info_affirm)
    Button tvWaybillInfoAffirm;
    @BindView(R.id.tv_waybill_info_reason)
    TextView tvWaybillReason;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.ll_waybill_info)
    LinearLayout llWaybillInfo;
    @BindView(R.id.tv_waybill_info_detail)
    TextView tvWaybillInfoDetail;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_center_title)
    TextView toolbarCenterTitle;
    @BindView(R.id.toolbar_right_img)
    ImageView toolbarRightImg;
    @BindView(R.id.rv_waybillJournals)
    RecyclerView rvWaybillJournals;
    @BindView(R.id.rv_loading)
    RecyclerView rvLoading;
    @BindView(R.id.rv_unLoading)
    RecyclerView rvUnLoading;
    @BindView(R.id.ll_waybill_btn)
    LinearLayout llWaybillBtn;
    @BindView(R.id.iv_waybill_info_cphone)
    ImageView ivCarriagephone;
    @BindView(R.id.ll_receipts)
    LinearLayout llReceipts;
    @BindView(R.id.rv_receipts)
    RecyclerView rvReceipts;
    @BindView(R.id.sb_driverStar)
    StarBar sbDriverStar;
    @BindView(R.id.starBar)
    StarBar starBar;

    /**
     * Data binding for the layout. setWaybillDetailActivity(this) lets layout click handlers call
     * the public methods, such as confirmOrder, makeCall and process. setWaybillDetail and
     * setGoodsInfo push loaded data into it.
     */
    private ActivityWaybillDetailBinding binding;
    /**
     * Read once from the launching intent. It is sent with every request, so a missing extra
     * leaves it null for all of them.
     */
    private String waybillId;

    /**
     * Null until the first detail response arrives, and replaced by each later one. Several
     * handlers return early while it is null, so taps before loading do nothing.
     */
    private WaybillDetailEntity mWaybillDetailEntity;
    /**
     * Unloading addresses from waybillAddress, needed by the unloading confirmation in
     * confirmOrder. Requests that fail keep the previous value, which may still be null.
     */
    private List<AddressListEntity> addressList;
    /**
     * Comment labels and cancel reasons, fetched once from initData. While it is null, the rating
     * dialog and the cancel picker do not open.
     */
    private WaybillInfoEntity mWaybillInfo;

    /**
     * Created the first time the more-menu opens and reused for every later opening.
     */
    private PopupWindow popupWindow;

    /**
     * Both requests start together and may answer in either order. They use waybillId, so initView
     * must have read the extra first.
     */
    @Override
    protected void initData() {
        getWaybillDetailData();
        getWaybillInfo();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_waybill_detail;
    }

    /**
     * The cast relies on the base class having inflated initLayoutId's layout through data
     * binding. Passing this to the binding wires the layout's buttons to this activity's public
     * methods.
     */
    @Override
    protected void initView() {
        binding = (ActivityWaybillDetailBinding) baseDataBinding;
        binding.setWaybillDetailActivity(this);

        toolbarRightImg.setImageResource(R.drawable.icon_way_more);

        // The extra key must match exactly, including the underscore and capital I.
        waybillId = getIntent().getStringExtra("waybill_Id");

        // The star bar starts out operable so the driver can rate. setWaybillDetailData turns this
        // off for a completed waybill (driverStatus "3").
        starBar.setIsOperability(true);

        // Loads the addresses early so the unloading confirmation usually has them by the time the
        // driver taps it.
        waybillAddress();
    }

    @Override
    public void initListener() {
        toolbarRightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreWindow();
            }
        });

    }

    /**
     * Does nothing if a dialog is already open or the label dictionary has not loaded. The tapped
     * star count pre-fills the dialog. The listener is registered on DialogUtil after the dialog
     * is opened, and it forwards score, text and labels to commentWaybill.
     */
    private void toEvaluate(float startNum) { //根据星级 显示评价列表
        if (DialogUtil.isDialogShowing()) return;
        if (mWaybillInfo == null) return;
        if (mWaybillInfo.waybillCommentLabelDic == null) return;
        DialogUtil.evaluateDialog(this, startNum, mWaybillInfo.waybillCommentLabelDic);
        DialogUtil.setCommentListener(new DialogUtil.CommentListener() {
            @Override
            public void onClickEvaluate(float score, String content, List<String> labelList) { //返回评分，评价内容，评价标签
                commentWaybill(score, content, labelList);
            }
        });

    }

    /**
     * The score is sent as text made by string concatenation, so 4.0f becomes "4.0". A successful
     * response triggers a detail reload, so the status moves on and the rating controls change.
     * Failures get no handling here beyond whatever MyObserver does.
     */
    private void commentWaybill(float score, String content, List<String> labelList) {
        RequestDto requestDto = new RequestDto();
        requestDto.waybillId = waybillId;
        requestDto.content = content;
        requestDto.score = score + "";
        requestDto.labelList = labelList;

        RequestUtils.commentWaybill(this, requestDto, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object data) {
                showToast("提交成功！");
                getWaybillDetailData();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * The field must be set before setWaybillDetailData runs, because that method and every click
     * listener it installs read mWaybillDetailEntity rather than the response object.
     */
    private void getWaybillDetailData() {
        RequestUtils.getWaybillDetail(this, waybillId, new MyObserver<WaybillDetailEntity>(mContext) {
            @Override
            public void onSuccess(WaybillDetailEntity data) {

                binding.setWaybillDetail(data);
                mWaybillDetailEntity = data;

                setWaybillDetailData();

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * Runs on every detail response and creates fresh adapters and listeners each time, replacing
     * those of the previous render. A score or quantity that is not numeric makes the parse calls
     * throw.
     */
    private void setWaybillDetailData() {
        //根据mWaybillDetailEntity 设置数据

        if (!TextUtils.isEmpty(mWaybillDetailEntity.score)) {
            // Clamps the score to at most 5: "7" gives 5 and "3.5" gives 3.5. This bar is set here
            // and then hidden further down in this method.
            if (Float.parseFloat(mWaybillDetailEntity.score) > 5)
                sbDriverStar.setStarMark(5f);
            else
                sbDriverStar.setStarMark(Float.parseFloat(mWaybillDetailEntity.score));
        }

        //装货地列表
        rvLoading.setLayoutManager(new LinearLayoutManager(this));
        // Each navigation click is handled by its position in the same list the adapter shows.
        DetailLoadingListAdapter detailLoadingListAdapter = new DetailLoadingListAdapter(R.layout.item_loading_list, "1", mWaybillDetailEntity.deliveryAddressList);
        rvLoading.setAdapter(detailLoadingListAdapter);
        // BaseQuickAdapter only reports child clicks for ids registered this way, so without this
        // line the navigation icon would not react.
        detailLoadingListAdapter.addChildClickViewIds(R.id.iv_navigation);
        detailLoadingListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_navigation) {//导航

                    // Reads the field at click time, so after a reload it indexes the newest
                    // entity's delivery list.
                    intentNavigation(mWaybillDetailEntity.deliveryAddressList.get(position));

                }
            }
        });

        //卸货地列表
        rvUnLoading.setLayoutManager(new LinearLayoutManager(this));
        // Same setup as the loading list, but bound to receivingAddressList.
        DetailUnLoadingListAdapter detailUnLoadingListAdapter = new DetailUnLoadingListAdapter(R.layout.item_loading_list, "1", mWaybillDetailEntity.receivingAddressList);
        rvUnLoading.setAdapter(detailUnLoadingListAdapter);
        detailUnLoadingListAdapter.addChildClickViewIds(R.id.iv_navigation);
        detailUnLoadingListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_navigation) {//导航

                    intentNavigation(mWaybillDetailEntity.receivingAddressList.get(position));

                }
            }
        });

        //货物详情
        String goodsInfo = mWaybillDetailEntity.goodsName + "," + mWaybillDetailEntity.goodsTypeName;
        // Only the first non-zero measure is added, checked in the order weight (吨), volume (方),
        // pieces (件). For example, weight "0" and volume "12.5" give "name,type,12.5方，packing".
        // When all three are empty or zero, a comma separates the packing name from the type. A
        // non-numeric value makes parseDouble throw.
        if (!TextUtils.isEmpty(mWaybillDetailEntity.goodsWeightTotal) && Double.parseDouble(mWaybillDetailEntity.goodsWeightTotal) != 0) {
            goodsInfo += "," + mWaybillDetailEntity.goodsWeightTotal + "吨，";
        } else if (!TextUtils.isEmpty(mWaybillDetailEntity.goodsVolume) && Double.parseDouble(mWaybillDetailEntity.goodsVolume) != 0) {
            goodsInfo += "," + mWaybillDetailEntity.goodsVolume + "方，";
        } else if (!TextUtils.isEmpty(mWaybillDetailEntity.goodsPiece) && Double.parseDouble(mWaybillDetailEntity.goodsPiece) != 0) {
            goodsInfo += "," + mWaybillDetailEntity.goodsPiece + "件，";
        } else {
            goodsInfo += ",";
        }
        // Added right after the full-width comma of the chosen measure. Java string concatenation
        // turns a null name or packing value into the text "null".
        goodsInfo += mWaybillDetailEntity.goodsPackingName;
        binding.setGoodsInfo(goodsInfo);





        // 隐藏司机星级

        sbDriverStar.setVisibility(View.GONE);


        //设置控件状态、文本
        if (!TextUtils.isEmpty(mWaybillDetailEntity.driverOperateStatus)) {//（装货时）
            // Values "0" and "2" give an enabled orange button, "1" and "3" give a grey disabled
            // one, and any other non-empty value hides the button row. Cases "2" and "3" leave
            // tvHint as it was. The driverStatus switch below runs afterwards and can override the
            // row and hint visibility, so a row hidden here is shown again when driverStatus is
            // "0" or "1".
            switch (mWaybillDetailEntity.driverOperateStatus) {
                case "0"://待确认装货完毕
                    tvWaybillInfoDetail.setText("请你按照订单前往装货地装货\n装货完成后请点击装货完毕");
                    tvWaybillInfoAffirm.setText("确认装货完毕\n并通知发货人");
                    tvWaybillInfoAffirm.setTextColor(getResources().getColor(R.color.white));
                    tvWaybillInfoAffirm.setBackgroundResource(R.color.colorOrange);
                    tvWaybillInfoAffirm.setEnabled(true);
                    tvHint.setVisibility(View.VISIBLE);
                    tvHint.setText("温馨提示：如因故不能装货及时通知发单人并取消运单不影响评分");
                    break;
                case "1"://等待货主确认
                    tvWaybillInfoDetail.setText("请你按照订单前往装货地装货\n装货完成后请点击装货完毕");
                    tvWaybillInfoAffirm.setText("确认装货完毕\n并通知发货人");
                    tvWaybillInfoAffirm.setTextColor(getResources().getColor(R.color.color_text_black));
                    tvWaybillInfoAffirm.setBackgroundResource(R.color.colorLine);
                    tvWaybillInfoAffirm.setEnabled(false);
                    tvHint.setVisibility(View.VISIBLE);
                    tvHint.setText("温馨提示：如因故不能装货及时通知发单人并取消运单不影响评分");
                    break;
                case "2"://待确认卸货完毕
                    tvWaybillInfoDetail.setText("请您按订单前往卸货地卸货\n卸货后请点击确认卸货完毕");
                    tvWaybillInfoAffirm.setText("确认卸货完毕\n并评价发货人");
                    tvWaybillInfoAffirm.setTextColor(getResources().getColor(R.color.white));
                    tvWaybillInfoAffirm.setBackgroundResource(R.color.colorOrange);
                    tvWaybillInfoAffirm.setEnabled(true);
                    break;
                case "3"://卸货按钮不可用
                    tvWaybillInfoDetail.setText("请你按照订单前往卸货地卸货\n卸货完成后请点击卸货完毕");
                    tvWaybillInfoAffirm.setText("确认卸货完毕\n并评价发货人");
                    tvWaybillInfoAffirm.setTextColor(getResources().getColor(R.color.color_text_black));
                    tvWaybillInfoAffirm.setBackgroundResource(R.color.colorLine);
                    tvWaybillInfoAffirm.setEnabled(false);
                    break;
                default:
                    llWaybillBtn.setVisibility(View.GONE);
                    break;
            }
        }

        if (!TextUtils.isEmpty(mWaybillDetailEntity.driverStatus)) {
            // Values "0" and "1" show the action buttons and hide the rating bar. Value "2" hides
            // the buttons and shows an operable rating bar. Value "3" shows the saved rating as
            // read-only. Any other value hides all three. An empty driverStatus skips this whole
            // block, leaving the title, phone icon and reason text as they were.
            switch (mWaybillDetailEntity.driverStatus) {
                case "0"://待确认
                    llWaybillBtn.setVisibility(View.VISIBLE);
                    starBar.setVisibility(View.GONE);
                    break;
                case "1":
                    llWaybillBtn.setVisibility(View.VISIBLE);
                    starBar.setVisibility(View.GONE);
                    break;
                case "2":
                    llWaybillBtn.setVisibility(View.GONE);
                    tvHint.setVisibility(View.GONE);
                    starBar.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    llWaybillBtn.setVisibility(View.GONE);

                    starBar.setVisibility(View.VISIBLE);
                    starBar.setIsOperability(false);
                    tvHint.setVisibility(View.GONE);
                    // Unlike score above, waybillScore is passed through without clamping to 5.
                    if (!TextUtils.isEmpty(mWaybillDetailEntity.waybillScore))
                        starBar.setStarMark(Float.parseFloat(mWaybillDetailEntity.waybillScore));
                    break;
                default:
                    llWaybillBtn.setVisibility(View.GONE);
                    tvHint.setVisibility(View.GONE);
                    starBar.setVisibility(View.GONE);
                    break;

            }

            //标题文字
            switch (mWaybillDetailEntity.driverStatus) {
                case "0":
                    toolbarCenterTitle.setText("待装货");
                    break;
                case "1":
                    toolbarCenterTitle.setText("运输中");
                    break;
                case "2":
                    toolbarCenterTitle.setText("待评价");
                    break;
                case "3":
                    toolbarCenterTitle.setText("已完成");
                    break;
                case "4":
                    toolbarCenterTitle.setText("被取消");
                    break;
                case "5":
                    toolbarCenterTitle.setText("被中止");
                    break;
                case "6":
                    toolbarCenterTitle.setText("我取消");
                    break;
            }

            // The carrier phone icon appears only while the waybill is in transit.
            if (mWaybillDetailEntity.driverStatus.equals("1")) {
                ivCarriagephone.setVisibility(View.VISIBLE);
            } else {
                ivCarriagephone.setVisibility(View.GONE);
            }


            // Shown only for statuses "4", "5" and "6". Cancellation uses cancelReason and stop
            // uses stopReason, and a null reason appears as "null".
            tvWaybillReason.setVisibility(View.VISIBLE);
            if (mWaybillDetailEntity.driverStatus.equals("4")) {
                tvWaybillReason.setText("货主取消原因：" + mWaybillDetailEntity.cancelReason);
            } else if (mWaybillDetailEntity.driverStatus.equals("5")) {
                tvWaybillReason.setText("货主中止原因：" + mWaybillDetailEntity.stopReason);
            } else if (mWaybillDetailEntity.driverStatus.equals("6")) {
                tvWaybillReason.setText("我取消原因：" + mWaybillDetailEntity.cancelReason);
            } else {
                tvWaybillReason.setVisibility(View.GONE);
            }


        }


        // Re-registered on each render, and reads driverStatus at the time of the star change. A
        // completed waybill never opens the rating dialog, even though its bar is also set
        // non-operable.
        starBar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {
                if (!mWaybillDetailEntity.driverStatus.equals("3")) {
                    toEvaluate(mark);
                }
            }
        });

        // Receipt images appear in a four-column grid, and the section is hidden when there are
        // none.
        if (mWaybillDetailEntity.receipts == null || mWaybillDetailEntity.receipts.isEmpty()) {
            llReceipts.setVisibility(View.GONE);
        } else {
            llReceipts.setVisibility(View.VISIBLE);
            rvReceipts.setLayoutManager(new GridLayoutManager(this, 4));
            GoodsImageAdapter imageAdapter = new GoodsImageAdapter(R.layout.item_goods_image, mWaybillDetailEntity.receipts);
            rvReceipts.setAdapter(imageAdapter);
        }


        rvWaybillJournals.setLayoutManager(new LinearLayoutManager(this));
        WaybillJournalsListAdapter waybillJournalsListAdapter = new WaybillJournalsListAdapter(R.layout.item_waybill_journals_list, mWaybillDetailEntity.waybillJournals);
        rvWaybillJournals.setAdapter(waybillJournalsListAdapter);
    }

    /**
     * Checks three map apps in a fixed order and uses the first one installed. The destination
     * text is city, county and street joined with no separator. The first app gets the coordinates
     * as separate values, the second only the text, and the third gets "latitude,longitude" with
     * coordType "2" and policy "0". With none installed, a toast is shown and a market page is
     * opened; if nothing handles market: URIs, startActivity throws ActivityNotFoundException.
     */
    private void intentNavigation(AddressListEntity addressListEntity) {

        if (AppUtils.isAvilible(WaybillDetailActivity.this, "com.autonavi.minimap")) {
            goNaviByGaoDeMap(addressListEntity.cityName + addressListEntity.countyName + addressListEntity.address, addressListEntity.latitude + "", addressListEntity.longitude + "", "0", "2");
        } else if (AppUtils.isAvilible(WaybillDetailActivity.this, "com.baidu.BaiduMap")) {
            goNaviByBaiDuMap(addressListEntity.cityName + addressListEntity.countyName + addressListEntity.address);
        } else if (AppUtils.isAvilible(WaybillDetailActivity.this, "com.tencent.map")) {
            invokeNavi("2", "", "", addressListEntity.cityName + addressListEntity.countyName + addressListEntity.address,
                    addressListEntity.latitude + "," + addressListEntity.longitude,
                    "0");
        } else {
            showToast("您暂未安装手机地图应用");
            Uri uri = Uri.parse("market://details?id=" + "com.autonavi.minimap");
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(it);
        }

    }

    public void address() {
    }

    /**
     * Reached through the binding set in initView. Only operate statuses "0" and "2" do anything.
     * For "1" and "3" the button is disabled in setWaybillDetailData. Nothing happens before the
     * detail has loaded.
     */
    public void confirmOrder() {
        if (mWaybillDetailEntity == null) return;
        {

            // An empty operate status does nothing.
            if (!TextUtils.isEmpty(mWaybillDetailEntity.driverOperateStatus)) {
                switch (mWaybillDetailEntity.driverOperateStatus) {

                    case "0":// 装货完毕
                        // On confirmation, sends operate "1" with empty address, description and
                        // type, which marks loading as finished.
                        DialogUtil.hintDialog(this, "提示", "是否确认装货完成？");
                        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
                            @Override
                            public void onConfirm(int whichButton) {
                                confirmWaybill("1", "", "", "");
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        break;
                    case "2": // 卸货完毕
                        // A missing or empty address list starts a new request and asks the driver
                        // to tap again once it arrives. Returning here skips the dialog.
                        if (addressList == null) {
                            waybillAddress();
                            showToast("卸货地址异常");
                            return;
                        }
                        if (addressList.isEmpty()) {
                            waybillAddress();
                            showToast("卸货地址异常");
                            return;
                        }
                        // The dialog posts the unloading itself using waybillId and the address
                        // list. This screen registers no result listener, so the redraw depends on
                        // a later reload such as the one in onResume.
                        DialogUtil.unloadingConfirmationDialog(this, waybillId, addressList);

                        break;
                    default:


                        break;
                }
            }
        }

    }

    /**
     * 获取运单地址列表
     */
    private void waybillAddress() {
        // Replaces the list on success. A failure keeps the older list, which may be null, so
        // confirmOrder keeps blocking.
        RequestUtils.waybillAddress(this, waybillId, new MyObserver<List<AddressListEntity>>(mContext) {
            @Override
            public void onSuccess(List<AddressListEntity> data) {

                addressList = data;
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * Every caller in this class passes operate "1" with empty strings for the other fields. A
     * success reloads both the addresses and the detail, so the button state follows the new
     * operate status.
     */
    private void confirmWaybill(String operate, String waybillAddressId, String describes, String type) {
        RequestDto requestDto = new RequestDto();
        requestDto.waybillId = waybillId;
        requestDto.describes = describes;
        requestDto.waybillAddressId = waybillAddressId;
        requestDto.type = type;
        requestDto.operate = operate;

        // Logs the full request body as JSON under the "okhttp-->" tag.
        Log.i("okhttp-->", "confirmWaybill: " + GsonUtil.newInstance().toJson(requestDto));

        RequestUtils.confirmWaybill(this, requestDto, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object data) {
                showToast("提交成功！");
                waybillAddress();
                getWaybillDetailData();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    @Override
    protected void onResume() {
        // Reloads on every return to the foreground, so work done in other screens or dialogs
        // shows when the driver comes back here.
        super.onResume();

        waybillAddress();

        getWaybillDetailData();
    }

    public void makeCall() {      // 拨打货主电话
        // Returns before the detail loads. Otherwise DialogUtil is given the shipper's mobilePhone
        // with its label.
        if (mWaybillDetailEntity == null) return;
        DialogUtil.callToCustomerService(this, "拨打货主电话：", mWaybillDetailEntity.mobilePhone);
    }

    public void process() { //流程
        if (mWaybillDetailEntity == null) return;
        // A missing or empty process text shows a toast instead of the dialog.
        if (TextUtils.isEmpty(mWaybillDetailEntity.process)) {
            showToast("货主没有发布装货流程哦~");
            return;
        }
        DialogUtil.processDialog(this, mWaybillDetailEntity.process);
    }

    public void makeCallCarriage() {      // 拨打承运人电话
        DialogUtil.callToCustomerService(this, "拨打承运人电话：", mWaybillDetailEntity.carrierMobile);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to the share SDK so it can finish its own callbacks. The
        // super call runs first.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //右上角弹窗 更多

    private void showMoreWindow() {
        // The window is built only once. Whether cancel and stop appear is decided from
        // driverStatus at each opening; before the detail has loaded they are hidden.
        if (popupWindow == null) {
            // Inflated with no parent, so the window size comes from the PopupWindow constructor:
            // full screen and focusable.
            View view = LayoutInflater.from(this).inflate(R.layout.pop_waybill_more, null);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            LinearLayout llCancel = view.findViewById(R.id.ll_cancelWaybill);
            LinearLayout llStopWaybill = view.findViewById(R.id.ll_stopWaybill);
            LinearLayout llCustomer = view.findViewById(R.id.ll_customer);
            LinearLayout llAbnormal = view.findViewById(R.id.ll_abnormalWaybill);

            TextView tvShare = view.findViewById(R.id.tv_share);
            // Each entry dismisses the popup before opening its follow-up dialog or screen, so the
            // two never overlap.
            llCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    cancelWaybillDialog();
                }
            });
            llStopWaybill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    showChangeCarrierDialog();
                }
            });
            llCustomer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    customerDialog();
                }
            });
            llAbnormal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    abnormalWaybillDialog();
                }
            });

            // The share entry is hidden, so its listener cannot be reached from this menu.
            tvShare.setVisibility(View.GONE);
            tvShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    shareDialog();
                }
            });

            // Touches not taken by an entry reach the full-screen root and dismiss the window,
            // which acts as tap-outside-to-close. Returning false lets the event continue.
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    popupWindow.dismiss();
                    return false;
                }
            });
        }
        // Looked up again on each opening, because the views found while building the window were
        // local to that block.
        LinearLayout llCancel = popupWindow.getContentView().findViewById(R.id.ll_cancelWaybill);
        LinearLayout llStopWaybill = popupWindow.getContentView().findViewById(R.id.ll_stopWaybill);
        // Cancel and change-carrier are offered only while the waybill waits for loading
        // (driverStatus "0").
        if (mWaybillDetailEntity != null && mWaybillDetailEntity.driverStatus.equals("0")) {
            llCancel.setVisibility(View.VISIBLE);
            llStopWaybill.setVisibility(View.VISIBLE);
        } else {
            llCancel.setVisibility(View.GONE);
            llStopWaybill.setVisibility(View.GONE);
        }

        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // Anchored to the toolbar's window with right gravity and no offset. Since the content
        // fills the screen, the visible layout comes from pop_waybill_more.
        popupWindow.showAtLocation(toolbar, Gravity.RIGHT, 0, 0);
    }

    private void abnormalWaybillDialog() {
        // 异常上报

        Intent intent = new Intent(this, AbnormalReportActivity.class);
        // This extra is named "waybillId", unlike the "waybill_Id" key this activity reads.
        intent.putExtra("waybillId", waybillId);
        startActivity(intent);
    }

    private void shareDialog() {

    }

    private void showChangeCarrierDialog() {
        DialogUtil.changeCarrierDialog(this);
        DialogUtil.setInputListener(new DialogUtil.InputListener() {
            @Override
            public void onInputFinish(String inputCode) { //inputCode  司机名字,车牌号,手机号,中止原因

                // The input is split on commas and needs at least four parts: name, plate, phone
                // and reason. Fewer parts are dropped silently. A reason containing a comma, such
                // as "a,b,c,late, broken", is cut to "late" because only split[3] is sent.
                String[] split = inputCode.split(",");
                if (split.length < 4)
                    return;
                changeCarrier(split[0], split[1], split[2], split[3]);

            }
        });
    }


    /**
     * Sends the new carrier's name, plate and phone with the stop reason, then reloads the detail
     * on success.
     */
    private void changeCarrier(String carrierName, String vehicleLicense, String carrierMobile, String reason) { //中止运单
        RequestDto requestDto = new RequestDto();
        requestDto.waybillId = waybillId;
        requestDto.carrierMobile = carrierMobile;
        requestDto.carrierName = carrierName;
        requestDto.reason = reason;
        requestDto.vehicleLicense = vehicleLicense;

        RequestUtils.changeCarrier(this, requestDto, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object data) {
                showToast("提交成功！");
                getWaybillDetailData();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    private void customerDialog() {
        DialogUtil.selectServicePhoneDialog(mContext);
    }

    private void cancelWaybillDialog() {

        // The cancel picker needs the reason dictionary from getWaybillInfo. A missing or empty
        // dictionary ends here with a toast.
        if (mWaybillInfo == null) {
            showToast("数据异常");
            return;
        }
        if (mWaybillInfo.waybillCancelDic == null) {
            showToast("数据异常");
            return;
        }
        if (mWaybillInfo.waybillCancelDic.isEmpty()) {
            showToast("数据异常");
            return;
        }

        // The picker rows keep the dictionary's order, so the selected index options1 points back
        // to the same entry.
        List<String> items = new ArrayList<>();
        for (int i = 0; i < mWaybillInfo.waybillCancelDic.size(); i++) {
            items.add(mWaybillInfo.waybillCancelDic.get(i).name);
        }

        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                cancelWaybill(mWaybillInfo.waybillCancelDic.get(options1).name);

            }
        }).setTitleText("取消原因")
                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_text_main))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
        // Single-level picker: only options1 is used, and the other two indexes are ignored.
        pvOptions.setPicker(items);
        pvOptions.show();

    }

    private void getWaybillInfo() {
        // Called only from initData, with no retry. A failure leaves mWaybillInfo null for the
        // life of the screen.
        RequestUtils.getWaybillInfo(WaybillDetailActivity.this, new MyObserver<WaybillInfoEntity>(mContext) {
            @Override
            public void onSuccess(WaybillInfoEntity data) {
                mWaybillInfo = data;
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }


    private void cancelWaybill(String reason) {
        RequestDto requestDto = new RequestDto();
        // Sends the reason's display name, not an id, and reloads the detail when the cancellation
        // succeeds.
        requestDto.reason = reason;
        requestDto.waybillId = waybillId;
        RequestUtils.cancelWaybill(this, requestDto, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object data) {
                showToast("提交成功！");
                getWaybillDetailData();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /******************************地图方法*****************************************/

    /**
     * 调用高德地图导航功能，根据给定的终点经纬度
     */
    private void goNaviByGaoDeMap(String addressStr, String latitude, String longitude, String dev, String style) {
        // Only the address keyword is URI-encoded; latitude and longitude go in as given. Fixing
        // the package means only that app can handle the intent. Any exception is printed and
        // swallowed, so a failure leaves the screen unchanged.
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            // 将功能Scheme以URI的方式传入data
            Uri uri = Uri.parse("androidamap://viewReGeo?sourceApplication=节点生活&keywords=" + Uri.encode(addressStr) + "&lat=" + latitude + "&lon=" + longitude + "&dev=" + dev + "&t=1&style=" + style);
            intent.setData(uri);
            // 启动该页面即可
            intent.setPackage("com.autonavi.minimap");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 百度
     */
    private void goNaviByBaiDuMap(String address) {


        // No package or action is set, so the system resolves the activity from the URI scheme
        // alone. With no handler installed, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent();
        // The address goes into the URI encoded, and the start point is the fixed text
        // "我的位置".
        intent.setData(Uri.parse("baidumap://map/direction?origin=我的位置&destination=" + Uri.encode(address)));
        startActivity(intent);

    }

    /**
     * 谷歌
     */
    private void goNaviByGoogleMap(String address, String latitude, String longitude) {

        Uri gmmIntentUri = Uri.parse("http://restapi.amap.com/v3/geocode/geo?" + address + "," + latitude + "," + longitude);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    /**
     * 调用腾讯地图驾车路线规划
     * @param coordType 坐标类型
     * @param from 起点地址描述
     * @param fromCoord 起点坐标（纬度,经度）
     * @param to 终点地址描述
     * @param toCoord 终点坐标（纬度,经度）
     * @param policy 路线策略
     */
    public void invokeNavi(String coordType, String from, String fromCoord, String to, String toCoord, String policy) {
        StringBuffer uri = new StringBuffer("qqmap://map/");
        uri.append("routeplan?");
        uri.append("type=");
        uri.append("drive");
        uri.append("&to=");
        uri.append(Uri.encode(to));
        uri.append("&tocoord=");
        uri.append(toCoord);
        uri.append("&referer=");
        uri.append("城运宝");
        // from and fromCoord are appended as given, without encoding, unlike to.
        if (!TextUtils.isEmpty(from)) {
            uri.append("&from=");
            uri.append(from);
        }
        if (!TextUtils.isEmpty(fromCoord)) {
            uri.append("&fromcoord=");
            uri.append(fromCoord);
        }
        if (!TextUtils.isEmpty(policy)) {
            uri.append("&policy=");
            uri.append(policy);
        }
        if (!TextUtils.isEmpty(coordType)) {
            uri.append("&coord_type=");
            uri.append(coordType);
        }

        Intent intent = new Intent();
        // As with goNaviByBaiDuMap, the target app is chosen only by the qqmap scheme, so an
        // unhandled scheme makes startActivity throw.
        intent.setData(android.net.Uri.parse(uri.toString()));
        startActivity(intent);
    }


}
