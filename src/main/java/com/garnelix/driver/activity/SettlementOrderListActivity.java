/*
 * A settlement order list with two pages in a ViewPager: UnsettlementFragment first, then
 * SettlementFragment, linked to a two-tab TabSegment. A separate order/waybill toggle sets type to
 * 0 or 1. setTabState restyles the toggle and passes that type to both fragments through
 * setRefreshType. initData builds the pages and tabs and then applies the initial type 0.
 */
package com.garnelix.driver.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.garnelix.driver.R;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.fragment.settlement.SettlementFragment;
import com.garnelix.driver.fragment.settlement.UnsettlementFragment;
import com.garnelix.driver.view.TabSegment;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算订单列表
 */
public class SettlementOrderListActivity extends BaseActivity {

    @BindView(R.id.toolbar_back)
    ImageView toolbarBack;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tab_settlement)
    TabSegment tabSettlement;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_waybill)
    TextView tvWaybill;

    /**
     * Index of the selected tab. It starts at page 0 and is updated only by the tab listener.
     */
    private int checkPosition = 0;
    /**
     * The order of this list sets both the page order and which tab each page belongs to.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private UnsettlementFragment unsettlementFragment;
    private SettlementFragment settlementFragment;

    /**
     * 0 selects the order toggle and 1 the waybill toggle. Any other value leaves both toggles
     * unstyled.
     */
    private int type=0;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_settlement_order;
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void initView() {

    }

    @OnClick({R.id.toolbar_back, R.id.tv_order, R.id.tv_waybill})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back://返回
                finish();
                break;
            case R.id.tv_order:
                type=0;
                setTabState();
                break;
            case R.id.tv_waybill:
                type =1;
                setTabState();
                break;
        }
    }

    private void setTabState(){
        // Both toggles are reset to plain white text first and then one is restyled, so at most
        // one looks selected.
        tvOrder.setBackgroundResource(0);
        tvWaybill.setBackgroundResource(0);
        tvOrder.setTextColor(getResources().getColor(R.color.white));
        tvWaybill.setTextColor(getResources().getColor(R.color.white));

        switch (type) {
            case 0:
                tvOrder.setBackgroundResource(R.drawable.alert_btn_left_6dp);
                tvOrder.setTextColor(getResources().getColor(R.color.color_text_main));
                break;
            case 1:
                tvWaybill.setBackgroundResource(R.drawable.alert_btn_right_6dp);
                tvWaybill.setTextColor(getResources().getColor(R.color.color_text_main));
                break;
        }
        // The fragments are created in initData, so these checks cover calls made before that.
        if (unsettlementFragment!=null){
            unsettlementFragment.setRefreshType(type);
        }
        if (settlementFragment!=null){
            settlementFragment.setRefreshType(type);
        }
    }

    @Override
    protected void initData() {
        unsettlementFragment = new UnsettlementFragment();
        settlementFragment = new SettlementFragment();
        fragmentList.add(unsettlementFragment);
        fragmentList.add(settlementFragment);

        EvaluatePageAdapter evaluatePageAdapter = new EvaluatePageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(evaluatePageAdapter);
        // A limit of 2 with only two pages keeps both fragments alive while off screen.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        viewPager.setCurrentItem(checkPosition);

        tabSettlement.setIndicatorWidthAdjustContent(false);
        tabSettlement.setHasIndicator(true);
        tabSettlement.setTabTextSize(15);
        tabSettlement.setIndicatorColor(ColorUtils.getColor(R.color.colorMain));
        // The indicator is 60dp wide and 3dp high.
        tabSettlement.setIndicatorWidthAndHeight(ConvertUtils.dp2px(60), ConvertUtils.dp2px(3));
        tabSettlement.setDefaultNormalColor(ColorUtils.getColor(R.color.color_text_Gray));
        tabSettlement.setDefaultSelectedColor(ColorUtils.getColor(R.color.color_text_main));
        tabSettlement.setMode(TabSegment.MODE_FIXED);

        tabSettlement.addOnTabSelectedListener(new TabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                LogUtils.d("onTabSelected", index);
                // Only records the selected index. Switching pages is left to the ViewPager
                // linkage.
                checkPosition = index;
            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {

            }
        });
        // Tabs are added in the same order as fragmentList, so tab 0 maps to unsettlementFragment
        // and tab 1 to settlementFragment.
        TabSegment.Tab tab = new TabSegment.Tab("未结算");
        tab.setTextSize(ConvertUtils.sp2px(14));
        tabSettlement.addTab(tab);
        TabSegment.Tab tab1 = new TabSegment.Tab("已结算");
        tab1.setTextSize(ConvertUtils.sp2px(14));
        tabSettlement.addTab(tab1);
        // Linking happens only after both tabs are added, so the pages and tabs match one to one.
        tabSettlement.setupWithViewPager(viewPager, false);
        tabSettlement.selectTab(checkPosition, true);

        // Applies the initial type 0 styling and passes type 0 to both new fragments.
        setTabState();
    }

    /**
     * Reads the activity's fragmentList, so the pages it returns are the same instances held in
     * the two fragment fields.
     */
    public class EvaluatePageAdapter extends FragmentPagerAdapter {

        public EvaluatePageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            // pos ranges from 0 to getCount() - 1, which is index 0 or 1 here.
            return fragmentList.get(pos);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
