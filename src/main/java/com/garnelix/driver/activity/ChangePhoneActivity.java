/*
 * Changes the account's phone number in two steps. Tapping tv_sendCode requests a verification
 * code for the typed number and starts a 60-second countdown that disables the button; tapping
 * tv_next_step then submits the new number with the code. Both clicks reach onViewClicked through
 * the view binding. After a successful change the login screen is started and all activities are
 * finished.
 */
package com.garnelix.driver.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.garnelix.driver.R;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.bean.dto.RequestDto;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;

/**
 * 更换手机号
 */
public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.et_UserPhone)
    EditText etUserPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_sendCode)
    TextView tvSendCode;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    /**
     * Only one countdown exists at a time: initCountDownTimer cancels the previous one, and
     * onDestroy cancels it so ticks stop updating views after the screen is gone.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.tv_next_step, R.id.tv_sendCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sendCode:

                // Sending a code needs only a non-blank number, while the next step also needs
                // exactly 11 characters; in both cases the field's hint is shown as the message.
                if (TextUtils.isEmpty(etUserPhone.getText().toString().trim())) {
                    showToast(etUserPhone.getHint().toString());
                    return;
                }

                RequestUtils.sendCode(this, etUserPhone.getText().toString(), new MyObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object o) {

                        showToast("发送成功");
                        // The countdown starts only after the server accepts the send request, so
                        // a failed send leaves the button enabled.
                        initCountDownTimer();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
                break;

            case R.id.tv_next_step:

                if (TextUtils.isEmpty(etUserPhone.getText().toString())
                        || etUserPhone.getText().toString().length() != 11) {
                    showToast(etUserPhone.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    showToast(etCode.getHint().toString());
                    return;
                }

                RequestDto requestInfo = new RequestDto();
                requestInfo.newMobilePhone = etUserPhone.getText().toString();
                requestInfo.code = etCode.getText().toString();
                RequestUtils.changeMobile(this, requestInfo, new MyObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object o) {

                        // A successful change forces a new login: the login screen is started and
                        // all open activities are finished.
                        showToast("更换成功，请重新登录！");
                        startActivity(new Intent(ChangePhoneActivity.this, LoginActivity.class));
                        ActivityUtils.finishAllActivities();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
                break;
        }
    }

    /**
     * 60S倒计时
     */
    public void initCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Runs for 60 000 ms with a tick every 1 000 ms, and each tick shows the whole seconds
        // left; for example, 45 300 ms left displays "(45)重新获取".
        mCountDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendCode.setText("(" + millisUntilFinished / 1000 + ")重新获取");
                tvSendCode.setTextColor(getResources().getColor(R.color.color_text_Gray));
                tvSendCode.setClickable(false);
                tvSendCode.setEnabled(false);
                tvSendCode.setBackgroundResource(R.drawable.btn_bg_grey);
            }

            @Override
            public void onFinish() {
                // When the countdown finishes, the button is re-enabled and restyled so another
                // code can be requested.
                tvSendCode.setText("重新获取");
                tvSendCode.setClickable(true);
                tvSendCode.setEnabled(true);
                tvSendCode.setTextColor(getResources().getColor(R.color.white));
                tvSendCode.setBackgroundResource(R.drawable.btn_main_3dp);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }


    @Override
    protected int initLayoutId() {

        return R.layout.activity_change_phone;
    }
}
