package com.garnelix.driver.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.garnelix.driver.R;
import com.garnelix.driver.base.BaseActivity;

/**
 * Lets the driver choose what to verify: the driver alone (SubmitAuthenticationActivity with
 * type "1", submitted in one step) or the driver and a vehicle (SubmitAuthenticationActivity, then
 * SubmitAuthenticationTwoActivity).
 */
public class StayAuthenticationActivity extends BaseActivity {

    @Override
    protected int initLayoutId() {
        return R.layout.activity_stay_authentication;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.toolbar_back, R.id.ll_driverAuth, R.id.ll_driverCarAuth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.ll_driverAuth:
                Intent intent = new Intent(this, SubmitAuthenticationActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.ll_driverCarAuth:
                startActivity(new Intent(this, SubmitAuthenticationActivity.class));
                break;
        }
    }
}
