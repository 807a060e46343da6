/*
 * Shows the driver's profile on the "me" tab from the copy stored by SpUtil. It refreshes that
 * copy from the server on first display, on pull-to-refresh and on a type 3 EventBus event, and
 * routes each tapped row to its screen. Unread counts may be pushed in through setMessageNum at
 * any time; they are kept in fields and applied once the views exist. Views exist only between
 * onCreateView and onDestroyView, while the EventBus registration spans onCreate to onDestroy.
 * Handlers that may run without a view therefore check a bound field for null first.
 */
package com.garnelix.driver.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garnelix.driver.R;
import com.garnelix.driver.activity.FinanceReportActivity;
import com.garnelix.driver.activity.MyCarInfoListActivity;
import com.garnelix.driver.activity.MyContractorListActivity;
import com.garnelix.driver.activity.MyEvaluateListActivity;
import com.garnelix.driver.activity.OperateReportActivity;
import com.garnelix.driver.activity.PersonalInfoActivity;
import com.garnelix.driver.activity.SettingsActivity;
import com.garnelix.driver.activity.SettlementOrderListActivity;
import com.garnelix.driver.activity.StayAuthenticationActivity;
import com.garnelix.driver.activity.SubmitAuthenticationActivity;
import com.garnelix.driver.base.BaseFragment;
import com.garnelix.driver.bean.EventMessageBean;
import com.garnelix.driver.bean.entity.LoginEntity;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;
import com.garnelix.driver.utils.DialogUtil;
import com.garnelix.driver.utils.GlideUtils;
import com.garnelix.driver.utils.SpUtil;
import com.garnelix.driver.utils.StringUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The "me" tab: the driver's head, name, phone, grade, verification and settlement figures, and the
 * entries to the driver's other screens.
 */
public class MeFragment extends BaseFragment {

    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_user_Name)
    TextView tvUserName;
    @BindView(R.id.tv_authentication)
    TextView tvAuthentication;
    @BindView(R.id.tv_userPhone)
    TextView tvUserPhone;
    @BindView(R.id.rl_user_info)
    RelativeLayout rlUserInfo;
    @BindView(R.id.tv_myComment)
    TextView tvMyComment;
    @BindView(R.id.tv_myCarriage)
    TextView tvMyCarriage;
    @BindView(R.id.tv_myStatistics)
    TextView tvMyStatistics;
    @BindView(R.id.tv_customerService)
    TextView tvCustomerService;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_grade)
    ImageView ivGrade;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.tv_month_settlement)
    TextView tvMonthSettlement;
    @BindView(R.id.ll_month_settlement)
    LinearLayout llMonthSettlement;
    @BindView(R.id.tv_day_settlement)
    TextView tvDaySettlement;
    @BindView(R.id.ll_day_settlement)
    LinearLayout llDaySettlement;
    @BindView(R.id.tv_unsettlement)
    TextView tvUnsettlement;
    @BindView(R.id.ll_unsettlement)
    LinearLayout llUnsettlement;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.tv_finance)
    TextView tvFinance;
    @BindView(R.id.tv_carNum)
    TextView tvCarNum;
    @BindView(R.id.tv_carriageNum)
    TextView tvCarriageNum;

    /** Unread counts that arrived before the views existed. */
    private String carrierRead = "0";
    /**
     * Both counts start at "0", so they stay hidden until a caller supplies real values.
     */
    private String vehicleRead = "0";

    @Override
    public int initContentView() {
        return R.layout.fragment_me;
    }

    @Override
    public void initView() {
        // Applies counts that setMessageNum stored before the views were bound.
        setMessageNum(carrierRead, vehicleRead);
    }

    @Override
    public void initListener() {
        // Pull-to-refresh reloads the profile; getUserInfo ends the refresh animation whether the
        // request succeeds or fails.
        refreshLayout.setOnRefreshListener(refreshLayout -> getUserInfo());
    }

    @Override
    public void initData() {
        // The stored profile is shown at once; getUserInfo then fetches a fresh one and shows it
        // again.
        setInfoData();
        getUserInfo();
    }

    /**
     * Shows the unread carrier invitations and vehicle messages beside their rows; "0" or empty
     * hides the count.
     */
    public void setMessageNum(String carrierRead, String vehicleRead) {
        this.carrierRead = carrierRead;
        this.vehicleRead = vehicleRead;
        // tvCarNum is null before the views are bound and after onDestroyView unbinds them. In
        // that case the values stay in the fields for initView.
        if (tvCarNum == null) {
            return;
        }
        showNum(tvCarriageNum, carrierRead);
        showNum(tvCarNum, vehicleRead);
    }

    private void showNum(TextView view, String num) {
        // Only a non-empty value other than "0" is shown: "5" shows 5, while "0", "" and null hide
        // the view. The text is set even when the view is hidden.
        boolean show = !TextUtils.isEmpty(num) && !num.equals("0");
        view.setVisibility(show ? View.VISIBLE : View.GONE);
        view.setText(StringUtil.getString(num));
    }

    private void getUserInfo() {
        RequestUtils.getUserInfo(mContext, new MyObserver<LoginEntity>(mContext, false) {
            @Override
            public void onSuccess(LoginEntity loginEntity) {
                // Ends the pull-to-refresh spinner on success; on failure the spinner is ended
                // too, and the stored profile and screen stay unchanged.
                refreshLayout.finishRefresh();
                // The stored copy is written before setInfoData, which reads only from storage.
                SpUtil.putUserInfo(mContext, loginEntity);
                setInfoData();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                refreshLayout.finishRefresh();
            }
        });
    }

    private void setInfoData() {
        // Reads the stored profile, not a network result, so it shows whatever was last saved.
        LoginEntity userInfo = SpUtil.getUserInfo(mContext);
        tvUserName.setText(StringUtil.getString(userInfo.driverName));
        tvUserPhone.setText(StringUtil.getString(userInfo.mobilePhone));
        GlideUtils.getInstance().loadCircle(ivUserHead, userInfo.faceUrl);
        // An empty grade hides the icon; otherwise the grade text also becomes the icon's content
        // description.
        ivGrade.setVisibility(TextUtils.isEmpty(userInfo.grade) ? View.GONE : View.VISIBLE);
        ivGrade.setContentDescription(StringUtil.getString(userInfo.grade));
        if (!TextUtils.isEmpty(userInfo.grade)) {
            // The grade selects the icon's drawable level by rounding: "4.6" gives level 5 and
            // "3.2" gives level 3.
            ivGrade.setImageLevel(Math.round(Float.parseFloat(userInfo.grade)));
        }
        tvDaySettlement.setText(money(userInfo.settlementOfToday));
        tvMonthSettlement.setText(money(userInfo.settlementOfMonth));
        tvUnsettlement.setText(money(userInfo.unSettlement));
        String status = StringUtil.getString(userInfo.verifyStatus);
        // Status "3" shows verified, "2" under review and "4" rejected. Anything else, including
        // empty, shows not verified.
        tvAuthentication.setText(status.equals("3") ? "已认证" : status.equals("2") ? "审核中" : status.equals("4") ? "已驳回" : "未认证");
    }

    private String money(String value) {
        // Empty or null amounts show as "0.00"; other values are shown as received, so "12.5"
        // stays "12.5".
        return TextUtils.isEmpty(value) ? "0.00" : value;
    }

    @OnClick({R.id.tv_authentication, R.id.rl_user_info, R.id.tv_myComment, R.id.tv_myStatistics, R.id.tv_customerService, R.id.tv_setting, R.id.ll_month_settlement, R.id.ll_day_settlement, R.id.ll_unsettlement, R.id.tv_finance, R.id.rl_myCarriage, R.id.rl_car_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_user_info:
                startActivity(new Intent(mContext, PersonalInfoActivity.class));
                break;
            case R.id.tv_authentication:
                // Under review or approved, the submitted details are shown read-only; otherwise
                // the driver chooses what to verify.
                String status = StringUtil.getString(SpUtil.getUserInfo(mContext).verifyStatus);
                if (status.equals("2") || status.equals("3")) {
                    startActivity(new Intent(mContext, SubmitAuthenticationActivity.class));
                } else {
                    startActivity(new Intent(mContext, StayAuthenticationActivity.class));
                }
                break;
            case R.id.tv_myComment:
                startActivity(new Intent(mContext, MyEvaluateListActivity.class));
                break;
            case R.id.tv_myStatistics:
                startActivity(new Intent(mContext, OperateReportActivity.class));
                break;
            case R.id.tv_finance:
                startActivity(new Intent(mContext, FinanceReportActivity.class));
                break;
            case R.id.tv_setting:
                startActivity(new Intent(mContext, SettingsActivity.class));
                break;
            // All three settlement figures open the same settlement list.
            case R.id.ll_month_settlement:
            case R.id.ll_day_settlement:
            case R.id.ll_unsettlement:
                startActivity(new Intent(mContext, SettlementOrderListActivity.class));
                break;
            case R.id.rl_myCarriage:
                // The seen mark is sent before the screen opens and its result is ignored; the
                // list opens whether or not the request succeeds.
                readMenu("1");
                startActivity(new Intent(mContext, MyContractorListActivity.class));
                break;
            case R.id.rl_car_info:
                readMenu("2");
                startActivity(new Intent(mContext, MyCarInfoListActivity.class));
                break;
            case R.id.tv_customerService:
                DialogUtil.selectServicePhoneDialog(mContext);
                break;
        }
    }

    /**
     * Marks the carrier invitations ("1") or vehicle messages ("2") seen; MainActivity reloads the
     * unread counts when it is shown again.
     */
    private void readMenu(String menu) {
        // Both callbacks are empty, so the request neither updates this screen nor reports errors.
        RequestUtils.readMenuNum(mContext, menu, new MyObserver<Object>(mContext, false) {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime, which is longer than its view's; hence the
        // null check in EventMessage.
        EventBus.getDefault().register(this);
    }

    /**
     * Type 3 is posted after the profile changed (head or address): the shown info is reloaded.
     */
    @Subscribe
    public void EventMessage(EventMessageBean event) {
        // refreshLayout is null once the view has been destroyed; in that case the event is
        // dropped and nothing is reloaded.
        if (event != null && event.type == 3 && refreshLayout != null) {
            getUserInfo();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters in the matching lifecycle call, so EventBus no longer holds the fragment.
        EventBus.getDefault().unregister(this);
    }
}
