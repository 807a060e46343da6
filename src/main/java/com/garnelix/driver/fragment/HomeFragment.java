/*
 * Shows a paged, filterable list of delivery sources and sends taps on a row to a details screen.
 * Filter rows open pickers that set areaCode, goodsTypeId, vehicleTypeId, feeType or time and then
 * call autoRefresh, which resets pageNum to 1 and reloads through getDeliveryList. The pickers
 * take their options from mDeliveryInfo, which is read from the "deliveryInfo" preference cache or
 * fetched by getDeliveryInfo. Loaded pages pile up in mDeliveryList, the list the adapter shows
 * and the click handlers index by position. The grab button on a row checks the user's
 * verification status first and may lead to an authentication screen instead.
 */
package com.garnelix.driver.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.garnelix.driver.R;
import com.garnelix.driver.activity.DeliveryDetailsActivity;
import com.garnelix.driver.activity.StayAuthenticationActivity;
import com.garnelix.driver.activity.SubmitAuthenticationActivity;
import com.garnelix.driver.adapter.DeliveryListAdapter;
import com.garnelix.driver.base.BaseFragment;
import com.garnelix.driver.bean.entity.DeliveryInfoEntity;
import com.garnelix.driver.bean.entity.DeliveryListEntity;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;
import com.garnelix.driver.utils.DialogUtil;
import com.garnelix.driver.utils.SpUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HomeFragment extends BaseFragment {


    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_sourceType)
    LinearLayout llSourceType;
    @BindView(R.id.cb_sourceType)
    CheckBox cbSourceType;
    @BindView(R.id.ll_carType)
    LinearLayout llCarType;
    @BindView(R.id.ll_goodsType)
    LinearLayout llGoodsType;
    @BindView(R.id.cb_area)
    CheckBox cbArea;
    @BindView(R.id.cb_time)
    CheckBox cbTime;
    @BindView(R.id.cb_goodsType)
    CheckBox cbGoodsType;
    @BindView(R.id.cb_carType)
    CheckBox cbCarType;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.ll_screen)
    LinearLayout llScreen;

    /**
     * Page index sent with each list request, with 1 as the first page. Refresh sets it back to 1,
     * and load-more raises it before the request goes out.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private DeliveryListAdapter deliveryListAdapter;
    /**
     * Filters sent with every list request. They stay null until a picker sets them. Picking the
     * "全部" row sets areaCode, feeType, goodsTypeId or vehicleTypeId to an empty string, while time
     * only ever holds a chosen month.
     */
    private String areaCode, feeType, vehicleTypeId, time;
    private DeliveryInfoEntity mDeliveryInfo;
    /**
     * The adapter is built on this same list, and the click handlers use an adapter position as an
     * index into it, so it must hold exactly the rows on screen.
     */
    private List<DeliveryListEntity> mDeliveryList = new ArrayList<>();
    private String goodsTypeId;

    @Override
    public void initView() {
        // An empty or missing cache starts a network fetch whose result comes later, so
        // mDeliveryInfo can still be null when a picker is first opened.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("deliveryInfo"))) {
            getDeliveryInfo();
        } else {
            mDeliveryInfo = GsonUtils.fromJson(SPUtils.getInstance().getString("deliveryInfo"), DeliveryInfoEntity.class);
        }
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // deliveryListAdapter is created here and used by initListener, so initView must run
        // before initListener.
        deliveryListAdapter = new DeliveryListAdapter(R.layout.item_delivery_list, mDeliveryList);
        recycler.setAdapter(deliveryListAdapter);
    }


    @Override
    public int initContentView() {
        return R.layout.fragment_source;
    }


    @OnClick({R.id.ll_area, R.id.ll_goodsType, R.id.ll_time, R.id.ll_carType, R.id.ll_sourceType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_area:
                selectAreaTypePop();
                break;
            case R.id.ll_goodsType:
                selectGoodsTypePop();
                break;
            case R.id.ll_time:
                selectTimePopu();
                break;
            case R.id.ll_carType:
                selectCarTypePop();
                break;
            case R.id.ll_sourceType:
                selectSourceTypePop();
                break;
            default:
                break;
        }
    }

    @Override
    public void initListener() {
        // One listener serves both gestures. getDeliveryList reads pageNum, so pageNum is changed
        // before the call.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getDeliveryList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getDeliveryList();
            }
        });

        // Only tv_scramble is registered as a child view, so child clicks come from the grab
        // button on a row.
        deliveryListAdapter.addChildClickViewIds(R.id.tv_scramble);
        deliveryListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_scramble) {
                    // 未通过实名认证
                    if (SpUtil.getUserInfo(mContext).verifyStatus != null && !SpUtil.getUserInfo(mContext).verifyStatus.equals("3")) {
                        String tips = "";
            /*
             * 认证状态 1:未认证 2:审核中 3:已认证 4:已驳回
             */
                        switch (SpUtil.getUserInfo(mContext).verifyStatus) {
                            case "1":
                                tips = "您还未进行实名认证\n是否前往认证？";
                                break;
                            case "2":
                                tips = "您的认证信息正在审核中\n无法报价和预定";
                                break;
                            case "4":
                                tips = "您的认证信息被驳回\n是否前往重新认证？";
                                break;
                        }
                        DialogUtil.hintDialog(mContext, "温馨提示", tips);
                        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
                            @Override
                            public void onConfirm(int confirm) {
                                // Status "2" opens SubmitAuthenticationActivity, and every other
                                // status opens StayAuthenticationActivity. The status is read
                                // again when the user confirms, not kept from when the dialog
                                // opened.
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
                        // Returning here keeps a user who is not verified away from the details
                        // screen; they only see the dialog.
                        return;
                    }
                    Intent intent = new Intent(mContext, DeliveryDetailsActivity.class);
                    intent.putExtra("delivery_Id", mDeliveryList.get(position).id);
                    // Only the grab button adds delivery_type "1". A plain row tap below sends the
                    // id alone.
                    intent.putExtra("delivery_type", "1");
                    startActivity(intent);
                }
            }
        });

        // A tap on the row itself does no verification check and opens the details screen for that
        // position.
        deliveryListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(mContext, DeliveryDetailsActivity.class);
                intent.putExtra("delivery_Id", mDeliveryList.get(position).id);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        // autoRefresh fires the onRefresh callback above, so the first load goes through the same
        // path as pull-to-refresh, starting at page 1.
        refreshLayout.autoRefresh();
    }

    // 货源列表
    private void getDeliveryList() {
        // Each call also sends today's date formatted as year, month and day, alongside the month
        // kept in time and the other filters.
        RequestUtils.getDeliveryList(mContext, pageNum, pageSize, areaCode, time, TimeUtils.date2String(new Date(), "yyyy年MM月dd日"),
                feeType, goodsTypeId, vehicleTypeId,
                new MyObserver<List<DeliveryListEntity>>(mContext, false) {
                    @Override
                    public void onSuccess(List<DeliveryListEntity> list) {
                        finishRefresh();
                        // Page 1 replaces the list and later pages are appended. For example, with
                        // pageSize 20, two full pages leave 40 rows. An empty later page keeps the
                        // rows already shown, and pageNum stays where load-more put it.
                        if (list != null && list.size() > 0) {
                            tvEmpty.setVisibility(View.GONE);
                            if (pageNum == 1) {
                                mDeliveryList.clear();
                            }
                            mDeliveryList.addAll(list);
                        } else if (pageNum == 1) {
                            mDeliveryList.clear();
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                        deliveryListAdapter.setList(mDeliveryList);
                        deliveryListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        finishRefresh();
                        // A failed load-more gives its page back, so the next one asks for it again.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }

    private void finishRefresh() {
        // The same success and failure callbacks end both a pull-to-refresh and a load-more, so
        // both indicators are stopped whichever one started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    // 选择区域
    private void selectAreaTypePop() {
        // Missing area data starts a fetch here rather than showing a toast as the goods and
        // vehicle pickers do. The picker does not open on this tap; it opens on a later tap once
        // the data has arrived.
        if (mDeliveryInfo == null || mDeliveryInfo.areaDic == null || mDeliveryInfo.areaDic.isEmpty()) {
            getDeliveryInfo();
            return;
        }
        // Row 0 is the added "全部" entry, so picker index k matches areaDic index k-1.
        List<String> areaList = new ArrayList<>();
        areaList.add("全部");
        for (int i = 0; i < mDeliveryInfo.areaDic.size(); i++) {
            areaList.add(mDeliveryInfo.areaDic.get(i).name);
        }
        //条件选择器
        OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // For example, choosing row 2 takes the name and code of areaDic.get(1); row 0
                // clears the filter and puts back the default label.
                if (options1 == 0) {
                    areaCode = "";
                    cbArea.setText("区域");
                } else {
                    cbArea.setText(mDeliveryInfo.areaDic.get(options1 - 1).name);
                    areaCode = mDeliveryInfo.areaDic.get(options1 - 1).code;
                }
                // Every change of filter reloads from page 1 through the refresh callback, so
                // results from the old filter are replaced, not appended to.
                refreshLayout.autoRefresh();
            }
        }).setTitleText("区域")//标题
                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_text_main))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();

        pickerView.setPicker(areaList);
        pickerView.show();
    }

    // 选择货物类型
    private void selectGoodsTypePop() {
        // With no goods type data this only shows a toast; unlike the area picker it does not
        // fetch the data again.
        if (mDeliveryInfo == null || mDeliveryInfo.goodsTypeDic == null || mDeliveryInfo.goodsTypeDic.isEmpty()) {
            showToast("数据异常");
            return;
        }
        List<String> goodsTypeList = new ArrayList<>();
        goodsTypeList.add("全部");
        for (int i = 0; i < mDeliveryInfo.goodsTypeDic.size(); i++) {
            goodsTypeList.add(mDeliveryInfo.goodsTypeDic.get(i).name);
        }
        //条件选择器
        OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (options1 == 0) {
                    cbGoodsType.setText("货物类型");
                    goodsTypeId = "";
                } else {
                    cbGoodsType.setText(mDeliveryInfo.goodsTypeDic.get(options1 - 1).name);
                    // The goods filter sends the entry's id, while the area filter sends its code.
                    goodsTypeId = mDeliveryInfo.goodsTypeDic.get(options1 - 1).id;
                }
                refreshLayout.autoRefresh();

            }
        }).setTitleText("货物类型")//标题
                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_text_main))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();

        pickerView.setPicker(goodsTypeList);
        pickerView.show();
    }

    // 货源类型
    private void selectSourceTypePop() {
        // Fixed options that need no server data, so this picker opens even when mDeliveryInfo is
        // null.
        final List<String> mSourceList = new ArrayList<>();
        mSourceList.add("全部");
        mSourceList.add("参考价");
        mSourceList.add("一口价");
        OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Index 0 clears the fee filter; any other index is shown using its own label from
                // mSourceList.
                if (options1 == 0) {
                    cbSourceType.setText("货源类型");
                    feeType = "";
                } else {
                    cbSourceType.setText(mSourceList.get(options1));
                    // The sent value is the picker index: "参考价" gives "1" and "一口价" gives "2".
                    feeType = "" + options1;
                }
                refreshLayout.autoRefresh();
            }
        }).setTitleText("货源类型")//标题
                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_text_main))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();

        pickerView.setPicker(mSourceList);
        pickerView.show();
    }

    // 选择车辆类型
    private void selectCarTypePop() {
        // Like the goods picker, missing vehicle data gives a toast and no fetch.
        if (mDeliveryInfo == null || mDeliveryInfo.vehicleTypeDic == null || mDeliveryInfo.vehicleTypeDic.isEmpty()) {
            showToast("数据异常");
            return;
        }
        List<String> carTypeList = new ArrayList<>();
        carTypeList.add("全部");
        for (int i = 0; i < mDeliveryInfo.vehicleTypeDic.size(); i++) {
            carTypeList.add(mDeliveryInfo.vehicleTypeDic.get(i).name);
        }
        //条件选择器
        OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (options1 == 0) {
                    cbCarType.setText("车型");
                    vehicleTypeId = "";
                } else {
                    cbCarType.setText(mDeliveryInfo.vehicleTypeDic.get(options1 - 1).name);
                    // Same offset by one as the other pickers: picker row k reads
                    // vehicleTypeDic.get(k-1) for both label and id.
                    vehicleTypeId = mDeliveryInfo.vehicleTypeDic.get(options1 - 1).id;
                }
                refreshLayout.autoRefresh();

            }
        }).setTitleText("车型")//标题
                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_text_main))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();

        pickerView.setPicker(carTypeList);
        pickerView.show();
    }


    // 选择时间段
    private void selectTimePopu() {
        Calendar today = Calendar.getInstance();
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        calendarStart.set(2020, 1, 1);
        // The last month that can be picked is one year after today's month.
        calendarEnd.set(calendarEnd.get(Calendar.YEAR) + 1, calendarEnd.get(Calendar.MONTH), calendarEnd.get(Calendar.DAY_OF_MONTH));
        TimePickerView pickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // setType shows only the year and month columns, so time holds a month string and
                // the filter label shows the same text.
                time = TimeUtils.date2String(date, "yyyy年MM月");
                cbTime.setText(TimeUtils.date2String(date, "yyyy年MM月"));
                refreshLayout.autoRefresh();
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(16)
                .setTitleText("选择时间")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setDate(today)
                .setRangDate(calendarStart, calendarEnd)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)//是否显示为对话框样式
                .build();
        pickerView.show();
    }


    // 货源信息
    private void getDeliveryInfo() {
        // With no access token nothing is requested. The empty string stored here makes the next
        // initView see an empty cache and try again.
        if (TextUtils.isEmpty(SPUtils.getInstance().getString("accessToken"))) {
            SPUtils.getInstance().put("deliveryInfo", "");
        } else {
            RequestUtils.getDeliveryInfo(getActivity(), new MyObserver<DeliveryInfoEntity>(getActivity(), false) {
                @Override
                public void onSuccess(DeliveryInfoEntity entity) {
                    // Caching the JSON lets the next initView skip this request. Setting
                    // mDeliveryInfo as well lets pickers in this session use the data right away.
                    SPUtils.getInstance().put("deliveryInfo", GsonUtils.toJson(entity));
                    mDeliveryInfo = entity;
                }

                // A failure leaves both the cache and mDeliveryInfo as they were. A later tap on
                // the area filter calls this method again.
                @Override
                public void onFailure(Throwable e, String errorMsg) {

                }
            });
        }
    }
}
