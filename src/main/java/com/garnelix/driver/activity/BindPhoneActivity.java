/*
 * Binds a phone number to the openid passed in the intent and logs the user in. The user first
 * asks for an SMS code: a successful send starts a 60-second countdown that locks the send button.
 * The user then submits phone, openid and code to bindLogin. On success, the access token
 * (prefixed with "Bearer "), auth type and phone are saved through SPUtils, and the phone is set
 * as the JPush alias. MainActivity is then opened and ActivityUtils.finishAllActivities is called.
 * onDestroy cancels any running timer so it stops updating the button.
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

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.garnelix.driver.R;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.base.CYBApplication;
import com.garnelix.driver.bean.dto.RequestDto;
import com.garnelix.driver.bean.entity.LoginEntity;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.et_UserPhone)
    EditText etUserPhone;
    @BindView(R.id.et_userPwd)
    EditText etUserPwd;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_sendCode)
    TextView tvSendCode;
    @BindView(R.id.tv_register)
    TextView tvRegister;

    private CountDownTimer mCountDownTimer;
    /**
     * Taken from the intent in initView and sent unchanged to bindLogin; it is null if the extra
     * is absent.
     */
    private String openid;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initView() {
        openid = getIntent().getStringExtra("openid");
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initListener() {
    }

    @OnClick({R.id.tv_sendCode, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sendCode://获取验证码
                // A phone number must be exactly 11 characters; the field's hint text doubles as
                // the error message.
                if (TextUtils.isEmpty(etUserPhone.getText().toString()) || etUserPhone.getText().toString().length() != 11) {
                    showToast(etUserPhone.getHint().toString());
                    return;
                }
                RequestUtils.sendCode(this, etUserPhone.getText().toString(), new MyObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object response) {
                        showToast("发送成功");
                        // The countdown starts only after the server confirms the send, so a
                        // failed send leaves the button usable.
                        initCountDownTimer();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {

                    }
                });
                break;
            case R.id.tv_register://注册
                register();
                break;
        }
    }

    private void register() {
        // Same 11-character rule as the send-code branch, checked again because register can be
        // tapped without sending a code.
        if (TextUtils.isEmpty(etUserPhone.getText().toString()) || etUserPhone.getText().toString().length() != 11) {
            showToast(etUserPhone.getHint().toString());
            return;
        }
        // The emptiness test uses trimmed text, so a code of only spaces is rejected.
        if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            showToast(etCode.getHint().toString());
            return;
        }
        RequestDto requestDto = new RequestDto();
        requestDto.phone = etUserPhone.getText().toString();
        requestDto.openid = openid;
        requestDto.code = etCode.getText().toString();
        RequestUtils.bindLogin(this, requestDto, new MyObserver<LoginEntity>(this) {
            @Override
            public void onSuccess(LoginEntity loginEntity) {
                showToast("登陆成功");
                // Saved with the "Bearer " prefix already attached, together with the auth type
                // and phone on the next lines.
                SPUtils.getInstance().put("accessToken", "Bearer " + loginEntity.accessToken);
                SPUtils.getInstance().put("authType", loginEntity.authType);
                SPUtils.getInstance().put("mobilePhone", loginEntity.mobilePhone);

                //极光推送根据别名推送消息给用户
                JPushMessage jPushMessage = new JPushMessage();
                // The alias is the returned phone number; the request sequence comes from a
                // freshly created JPushMessage.
                JPushInterface.setAlias(CYBApplication.getApplication(), jPushMessage.getSequence(), loginEntity.mobilePhone);

                // MainActivity is started before finishAllActivities is called.
                startActivity(new Intent(BindPhoneActivity.this, MainActivity.class));
                ActivityUtils.finishAllActivities();
            }

            @Override
            public void onFailure(Throwable e, String msg) {

            }
        });
    }

    private void sendCode(String phone, String code) {
        // Passes phone and code to RequestUtils.sendMessage and ignores both outcomes.
        RequestUtils.sendMessage(this, phone, code, new MyObserver<Object>(this) {
            @Override
            public void onSuccess(Object response) {

            }

            @Override
            public void onFailure(Throwable e, String msg) {

            }
        });
    }

    /*发送验证码倒计时定时器*/
    public void initCountDownTimer() {
        // Cancels an earlier timer so that two timers never update the button at the same time.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Runs for 60000 ms with a tick every 1000 ms. The shown seconds use integer division:
        // 59400 ms left displays "(59)".
        mCountDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long l) {
                tvSendCode.setText("(" + l / 1000 + ")重新获取");
                tvSendCode.setTextColor(getResources().getColor(R.color.color_text_Gray));
                // Disabled and greyed out on every tick, so the user cannot request another code
                // during the countdown.
                tvSendCode.setClickable(false);
                tvSendCode.setEnabled(false);
                tvSendCode.setBackgroundResource(R.drawable.btn_bg_grey);
            }

            @Override
            public void onFinish() {
                // Restores the clickable state and main styling once the 60 seconds are up.
                tvSendCode.setText("重新获取");
                tvSendCode.setClickable(true);
                tvSendCode.setEnabled(true);
                tvSendCode.setTextColor(getResources().getColor(R.color.white));
                tvSendCode.setBackgroundResource(R.drawable.btn_main_3dp);
            }
        };
        mCountDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching views of a destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }


}
