/*
 * Serves the main screen's pages from a fragment list built by the caller and kept as given. Page
 * n is the list's n-th fragment, and the page count is the list's size.
 */
package com.garnelix.driver.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garnelix.driver.view.MyViewPager;

import java.util.List;

/**
 * Pages of the main screen: one prebuilt fragment per tab, in list order.
 */
public class MainTabAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    public MainTabAdapter(FragmentManager fm, MyViewPager viewPager, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
