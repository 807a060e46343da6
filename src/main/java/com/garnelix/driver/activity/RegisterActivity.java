/*
 * Signs up a new user. The phone number, password and SMS code are checked on screen, then the
 * password is RSA-encrypted and everything is sent through RequestUtils.register. On success the
 * token, auth type and phone are saved in SPUtils, and the app restarts at MainActivity. The
 * send-code button calls RequestUtils.sendCode; once the server accepts, a 60-second countdown
 * disables the button. The agreement checkbox must be ticked before registering, and the agreement
 * link opens WebViewActivity.
 */
package com.garnelix.driver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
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
import com.garnelix.driver.utils.RsaUtils;

public class RegisterActivity extends BaseActivity {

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


    @BindView(R.id.cbAgree)
    CheckBox cbAgree;
    @BindView(R.id.tvAgreement)
    TextView tvAgreement;
    /**
     * At most one countdown runs at a time; this is null until the first successful code send and
     * again after onDestroy.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_register, R.id.tv_sendCode, R.id.tvAgreement})
    public void onViewClicked(View view) {
        // Only the three ids wired in RegisterActivity_ViewBinding are handled, and any other id
        // falls through without effect.
        switch (view.getId()) {
            case R.id.tv_register:
                // register declares Exception because of the RSA step; a failure there is only
                // printed and no request is sent.
                try {
                    register();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_sendCode:
                // The phone must be exactly 11 characters as typed, with no trimming, so 10
                // characters, or 11 digits plus a trailing space, fail and the field's hint is
                // shown as the message.
                if (TextUtils.isEmpty(etUserPhone.getText().toString()) || etUserPhone.getText().toString().length() != 11) {
                    showToast(etUserPhone.getHint().toString());
                } else {
                    RequestUtils.sendCode(this, etUserPhone.getText().toString(), new MyObserver<Object>(RegisterActivity.this) {
                        @Override
                        public void onSuccess(Object resultBean) {
                            showToast("发送成功");
                            // The countdown starts only after the server accepts, so a failed send
                            // leaves the button usable.
                            initCountDownTimer();
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {

                        }
                    });
                }
                break;
            case R.id.tvAgreement:
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
        }
    }

    /**
     * Checks run in this order and stop at the first failure with a single toast: a phone of
     * exactly 11 characters, a password of 6 to 16 characters after trimming, a non-empty code,
     * then the ticked checkbox. Length is measured after trimming, so "  abc12  " counts as 5 and
     * fails.
     */
    private void register() throws Exception {
        if (TextUtils.isEmpty(etUserPhone.getText().toString()) || etUserPhone.getText().toString().length() != 11) {
            showToast(etUserPhone.getHint().toString());
        } else if (TextUtils.isEmpty(etUserPwd.getText().toString().trim()) || etUserPwd.getText().toString().trim().length() < 6 || etUserPwd.getText().toString().trim().length() > 16) {
            showToast(etUserPwd.getHint().toString());
        } else if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
            showToast(etCode.getHint().toString());
        } else if (!cbAgree.isChecked()) {
            showToast("请勾选隐私政策与注册协议");
        } else {
            RequestDto requestDto = new RequestDto();
            requestDto.mobilePhone = etUserPhone.getText().toString();
            // The password is encrypted as typed, without trimming, using RsaUtils.publicKey, and
            // this call is why register can throw.
            requestDto.password = RsaUtils.encryptByPublicKey(RsaUtils.publicKey, etUserPwd.getText().toString());
            requestDto.code = etCode.getText().toString();
            RequestUtils.register(this, requestDto, new MyObserver<LoginEntity>(RegisterActivity.this) {
                @Override
                public void onSuccess(LoginEntity loginEntity) {
                    showToast("注册成功");
                    // The token is saved with the scheme prefix, so a returned token "abc" is
                    // stored as "Bearer abc".
                    SPUtils.getInstance().put("accessToken", "Bearer " + loginEntity.accessToken);
                    SPUtils.getInstance().put("authType", loginEntity.authType);
                    SPUtils.getInstance().put("mobilePhone", loginEntity.mobilePhone);
                    JPushMessage jPushMessage = new JPushMessage();
                    // Registers the phone number as the push alias, using the sequence of a newly
                    // made JPushMessage.
                    JPushInterface.setAlias(CYBApplication.getApplication(), jPushMessage.getSequence(), loginEntity.mobilePhone);
                    startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                    // The started MainActivity does not exist yet, so finishing every current
                    // activity leaves it as the only one.
                    ActivityUtils.finishAllActivities();
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {

                }
            });
        }
    }


    /**
     * 初始化倒计时
     */
    public void initCountDownTimer() {
        if (mCountDownTimer != null) {
            // Cancelling the old timer keeps two countdowns from writing to the same button.
            mCountDownTimer.cancel();
        }
        // Counts 60 000 ms in 1 000 ms ticks, and the label shows whole seconds left by integer
        // division, so 59 400 ms shows "(59)" before the fixed text.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendCode.setText("(" + millisUntilFinished / 1000 + ")" + "重新获取");
                tvSendCode.setTextColor(getResources().getColor(R.color.color_text_Gray));
                // The button is both unclickable and disabled, so it cannot start another send
                // until onFinish runs.
                tvSendCode.setClickable(false);
                tvSendCode.setEnabled(false);
                tvSendCode.setBackgroundResource(R.drawable.btn_bg_grey);

            }

            @Override
            public void onFinish() {
                // The button is usable again, with the colour and background of the layout.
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
        // Cancelling stops later ticks from touching the views of a destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the click handler through RegisterActivity_ViewBinding,
        // so the layout must already be in the window, since every binding is required.
        ButterKnife.bind(this);
    }
}
