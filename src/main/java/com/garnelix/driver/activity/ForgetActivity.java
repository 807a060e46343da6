/*
 * Resets a forgotten password. The send button asks the server to send a code to the entered
 * phone, and on success starts a 60-second countdown that blocks resending. The next-step button
 * checks the phone, code and both password fields, encrypts the password with an RSA public key
 * and submits it with the phone and code. It closes the screen when the server confirms. The timer
 * is cancelled in onDestroy so its callbacks stop when the screen goes away.
 */
package com.garnelix.driver.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garnelix.driver.R;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.bean.dto.RequestDto;
import com.garnelix.driver.bean.entity.LoginEntity;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;
import com.garnelix.driver.utils.RsaUtils;

public class ForgetActivity extends BaseActivity {

    @BindView(R.id.et_UserPhone)
    EditText etUserPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_sendCode)
    TextView tvSendCode;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;
    @BindView(R.id.et_newPwd)
    EditText etNewPwd;
    @BindView(R.id.et_againPwd)
    EditText etAgainPwd;

    /**
     * At most one countdown is held here; it is replaced on each successful send and cleared on
     * destroy.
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

    @Override
    protected int initLayoutId() {
        return R.layout.activity_forget;
    }


    @OnClick({R.id.tv_next_step, R.id.tv_sendCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sendCode:
                // Only emptiness after trimming is checked before sending; the 11-character rule
                // applies at the next step.
                if (TextUtils.isEmpty(etUserPhone.getText().toString().trim())) {
                    showToast(etUserPhone.getHint().toString());
                    return;
                }
                RequestUtils.sendCode(this, etUserPhone.getText().toString(), new MyObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object result) {
                        showToast("发送成功");
                        initCountDownTimer();
                    }


                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
                break;
            case R.id.tv_next_step:
                // Length is counted on the untrimmed text, so "1380000" (7 characters) fails, and
                // so does an 11-digit number followed by a space.
                if (TextUtils.isEmpty(etUserPhone.getText().toString()) || etUserPhone.getText().toString().length() != 11) {
                    showToast(etUserPhone.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    showToast(etCode.getHint().toString());
                    return;
                }

                // After trimming, a length from 6 to 16 inclusive passes: 5 characters fail, 16
                // pass and 17 fail.
                if (TextUtils.isEmpty(etNewPwd.getText().toString().trim())||(etNewPwd.getText().toString().trim().length()<(6))||(etNewPwd.getText().toString().trim().length()>16)){
                    showToast(etNewPwd.getHint().toString());
                    return;
                }
                if (TextUtils.isEmpty(etAgainPwd.getText().toString().trim())||(etAgainPwd.getText().toString().trim().length()<(6))||(etAgainPwd.getText().toString().trim().length()>16)){
                    showToast(etAgainPwd.getHint().toString());
                    return;
                }

                // Both values are compared trimmed, so "abc123 " matches "abc123".
                if (!etNewPwd.getText().toString().trim().equals(etAgainPwd.getText().toString().trim())){
                    showToast("两次密码不一致，请重新输入");
                    return;
                }

                RequestDto dto = new RequestDto();
                dto.mobilePhone = etUserPhone.getText().toString();
                try {
                    // The value encrypted is the trimmed confirmation text, the one the checks passed.
                    dto.password = RsaUtils.encryptByPublicKey(RsaUtils.publicKey, etAgainPwd.getText().toString().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dto.code = etCode.getText().toString();
                RequestUtils.pwdForget(this, dto, new MyObserver<LoginEntity>(this) {
                    @Override
                    public void onSuccess(LoginEntity result) {
                        showToast("修改成功，请重新登录");
                        finish();
                    }


                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });


                break;
        }
    }

    /**
     * A 60-second countdown that updates the label every second. The button stays disabled while
     * it runs, and a timer left from an earlier send is cancelled first, so only one is active.
     */
    public void initCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mCountDownTimer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division gives whole seconds, so 45,300 ms left shows "(45)重新获取". The
                // first tick runs as soon as the timer starts, which is what disables the button.
                tvSendCode.setText("(" + millisUntilFinished / 1000 + ")重新获取");
                tvSendCode.setTextColor(getResources().getColor(R.color.color_text_Gray));
                tvSendCode.setClickable(false);
                tvSendCode.setEnabled(false);
                tvSendCode.setBackgroundResource(R.drawable.btn_bg_grey);
            }

            @Override
            public void onFinish() {
                // The button is enabled again, with the colour and background of the layout.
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
        // Cancelling stops further ticks from touching views after the activity is destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
