/*
 * Two-tab evaluation screen: a ViewPager pages between two fragments, and a TabSegment header is
 * linked to it. initData builds the fragment list and the pager adapter, styles the tab bar, and
 * adds the tabs in the same order as the fragments. It then links the tabs to the pager and
 * selects checkPosition. checkPosition holds the index of the last tab selected.
 */
package com.garnelix.driver.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.garnelix.driver.R;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.fragment.evaluate.MyIssueEvaluateFragment;
import com.garnelix.driver.fragment.evaluate.MyReceivedEvaluateFragment;
import com.garnelix.driver.view.TabSegment;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 我的评价
 */
public class MyEvaluateListActivity extends BaseActivity {
    @BindView(R.id.tab_comment)
    TabSegment tabComment;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Index 0 is MyIssueEvaluateFragment and index 1 is MyReceivedEvaluateFragment, which must
     * match the order the tabs are added below.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Starts at 0, so the first tab and page are shown first; updated whenever a tab is selected.
     */
    private int checkPosition = 0;

    @Override
    protected void initData() {
        fragmentList.add(MyIssueEvaluateFragment.getInstance());
        fragmentList.add(MyReceivedEvaluateFragment.getInstance());
        // The adapter reads fragmentList, so both fragments are added before it is set on the
        // pager.
        EvaluatePageAdapter evaluatePageAdapter = new EvaluatePageAdapter(getSupportFragmentManager());
        viewPager.setAdapter(evaluatePageAdapter);
        viewPager.setCurrentItem(checkPosition);
        tabComment.setIndicatorWidthAdjustContent(false);
        tabComment.setHasIndicator(true);
        tabComment.setTabTextSize(15);
        tabComment.setIndicatorColor(ColorUtils.getColor(R.color.colorMain));
        // The indicator is 60dp wide by 3dp tall, converted to pixels.
        tabComment.setIndicatorWidthAndHeight(ConvertUtils.dp2px(60), ConvertUtils.dp2px(3));
        tabComment.setDefaultNormalColor(ColorUtils.getColor(R.color.color_text_Gray));
        tabComment.setDefaultSelectedColor(ColorUtils.getColor(R.color.color_text_main));
        tabComment.setMode(TabSegment.MODE_FIXED);
        tabComment.addOnTabSelectedListener(new TabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                LogUtils.d("onTabSelected", index);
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
        TabSegment.Tab tab1 = new TabSegment.Tab("我发布的评价");
        // Tab text is 14sp, converted to pixels.
        tab1.setTextSize(ConvertUtils.sp2px(14));
        tabComment.addTab(tab1);
        TabSegment.Tab tab2 = new TabSegment.Tab("我收到的评价");
        tab2.setTextSize(ConvertUtils.sp2px(14));
        tabComment.addTab(tab2);
        // Linking happens after both tabs are added, so each tab has a page at the same index.
        tabComment.setupWithViewPager(viewPager, false);
        // checkPosition is still 0 here, so the first tab is selected.
        tabComment.selectTab(checkPosition, true);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_my_evaluate_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initListener() {

    }

    /**
     * An inner, non-static class, so getItem and getCount can read the activity's fragmentList
     * directly.
     */
    public class EvaluatePageAdapter extends FragmentPagerAdapter {

        public EvaluatePageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }

}
