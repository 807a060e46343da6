/*
 * Resets the password of the saved account. The phone field is filled from the "mobilePhone" value
 * in SPUtils. The user asks for an SMS code, which starts a 60-second countdown on the send
 * button, then enters the code and the new password twice. When every check passes, the password
 * is RSA-encrypted and sent with RequestUtils.pwdReset. On success, all activities are finished
 * and LoginActivity is started.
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
import com.blankj.utilcode.util.SPUtils;
import com.garnelix.driver.R;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.bean.dto.RequestDto;
import com.garnelix.driver.bean.entity.LoginEntity;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;
import com.garnelix.driver.utils.RsaUtils;

public class ResetPwdActivity extends BaseActivity {
    @BindView(R.id.et_newPwd)
    EditText etNewPwd;
    @BindView(R.id.et_againPwd)
    EditText etAgainPwd;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    /**
     * Bound as a TextView; its text is set in initView and then read by both click paths.
     */
    @BindView(R.id.et_UserPhone)
    TextView etUserPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_sendCode)
    TextView tvSendCode;
    private CountDownTimer mCountDownTimer;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void initView() {
        // RegisterActivity writes this key on a successful sign-up.
        etUserPhone.setText(SPUtils.getInstance().getString("mobilePhone"));
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tv_complete, R.id.tv_sendCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complete:
                // Checks run in this order and stop at the first failure: a phone of exactly 11
                // characters, a non-empty code, each password 6 to 16 characters after trimming,
                // then the two trimmed passwords equal. So "abc123" and "abc123 " pass, while
                // "abc123" and "abc124" fail the last check.
                if (TextUtils.isEmpty(etUserPhone.getText().toString()) || etUserPhone.getText().toString().length() != 11) {
                    showToast(etUserPhone.getHint().toString());
                } else if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    showToast(etCode.getHint().toString());
                } else if (TextUtils.isEmpty(etNewPwd.getText().toString().trim()) || etNewPwd.getText().toString().trim().length() < 6 || etNewPwd.getText().toString().trim().length() > 16) {
                    showToast(etNewPwd.getHint().toString());
                } else if (TextUtils.isEmpty(etAgainPwd.getText().toString().trim()) || etAgainPwd.getText().toString().trim().length() < 6 || etAgainPwd.getText().toString().trim().length() > 16) {
                    showToast(etAgainPwd.getHint().toString());
                } else if (!etNewPwd.getText().toString().trim().equals(etAgainPwd.getText().toString().trim())) {
                    showToast("两次密码不一致，请重新输入");
                } else {
                    RequestDto requestDto = new RequestDto();
                    requestDto.mobilePhone = etUserPhone.getText().toString();
                    try {
                        // The repeat field is the one encrypted, trimmed: after the equality check
                        // it matches the new password once both are trimmed.
                        requestDto.password = RsaUtils.encryptByPublicKey(RsaUtils.publicKey, etAgainPwd.getText().toString().trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The code and the phone are sent as typed, without trimming.
                    requestDto.code = etCode.getText().toString();
                    RequestUtils.pwdReset(ResetPwdActivity.this, requestDto, new MyObserver<LoginEntity>(ResetPwdActivity.this) {
                        @Override
                        public void onSuccess(LoginEntity loginEntity) {
                            showToast("修改成功，请重新登录");
                            startActivity(new Intent(ResetPwdActivity.this, LoginActivity.class));
                            // The started LoginActivity does not exist yet, so finishing every
                            // current activity leaves it as the only one.
                            ActivityUtils.finishAllActivities();
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {

                        }
                    });
                }
                break;
            case R.id.tv_sendCode:
                // Sending a code needs only a non-empty trimmed phone, which is looser than the
                // 11-character rule checked at completion.
                if (TextUtils.isEmpty(etUserPhone.getText().toString().trim())) {
                    showToast(etUserPhone.getHint().toString());
                } else {
                    // The untrimmed phone text is what gets sent.
                    RequestUtils.sendCode(this, etUserPhone.getText().toString(), new MyObserver<Object>(ResetPwdActivity.this) {
                        @Override
                        public void onSuccess(Object resultBean) {
                            showToast("发送成功");
                            // The countdown begins only after the server accepts the send.
                            initCountDownTimer();
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {

                        }
                    });
                }
                break;
        }
    }

    /**
     * 初始化倒计时
     */
    public void initCountDownTimer() {
        // Cancels any earlier countdown so only one drives the button.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Counts 60 s in 1 s ticks, and the label shows whole seconds left, so 30 500 ms shows
        // "(30)".
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendCode.setText("(" + millisUntilFinished / 1000 + ")" + "重新获取");
                tvSendCode.setTextColor(getResources().getColor(R.color.color_text_Gray));
                // Unclickable and disabled together, so no new code request is possible until
                // onFinish.
                tvSendCode.setClickable(false);
                tvSendCode.setEnabled(false);
                tvSendCode.setBackgroundResource(R.drawable.btn_bg_grey);
            }

            @Override
            public void onFinish() {
                // Makes the button clickable again with its usual white text and main background.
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
        // Stops further ticks from updating views after the activity is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
