/*
 * Subclass of BaseActivity that overrides its four setup hooks without adding any views, data
 * loading or listeners.
 */
package com.garnelix.driver.activity;

import com.garnelix.driver.base.BaseActivity;

/**
 * @Description 添加承运商界面
 */
public class MyContractorAddActivity extends BaseActivity {


    @Override
    protected void initData() {

    }

    @Override
    protected int initLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initListener() {

    }
}
