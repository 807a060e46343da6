/*
 * Runs the login screen from one click handler. The two tab buttons flip codeMode and the visible
 * panel, the send-code button requests an SMS code and starts a countdown, and the login and
 * WeChat buttons build a RequestDto and call a RequestUtils endpoint. Every successful login,
 * whatever the route, goes through loginSuccess, which writes the session to SPUtils where
 * initView finds it on the next start. codeMode and mCountDownTimer are the only state shared
 * between calls.
 */
package com.garnelix.driver.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

import com.blankj.utilcode.util.SPUtils;
import com.garnelix.driver.R;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.base.CYBApplication;
import com.garnelix.driver.bean.dto.RequestDto;
import com.garnelix.driver.bean.entity.LoginEntity;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;
import com.garnelix.driver.utils.RsaUtils;

import wechat.signin.WeChatSignIn;

/**
 * The launcher. Started with a stored token it goes straight to MainActivity; otherwise the driver logs in
 * with phone and password, phone and SMS code, or WeChat (an unbound WeChat account goes on to
 * BindPhoneActivity).
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_UserPhone)
    EditText etUserPhone;
    @BindView(R.id.et_userPwd)
    EditText etUserPwd;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_sendCode)
    TextView tvSendCode;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.tv_pwdLogin)
    TextView tvPwdLogin;
    @BindView(R.id.tv_codeLogin)
    TextView tvCodeLogin;

    /** true: phone and SMS code; false: phone and password. */
    private boolean codeMode = false;
    /**
     * At most one countdown runs at a time: starting a new one cancels the old one, and onDestroy
     * cancels and clears it.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // The password tab starts selected, matching the initial false value of codeMode.
        tvPwdLogin.setSelected(true);
        // Only the app's start skips the form; the screens that log the driver out open it
        // directly and always get the form.
        if (Intent.ACTION_MAIN.equals(getIntent().getAction())
                && !TextUtils.isEmpty(SPUtils.getInstance().getString("accessToken"))) {
            // Calling finish means pressing back in MainActivity does not return to this screen.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.tv_pwdLogin, R.id.tv_codeLogin, R.id.tv_sendCode, R.id.tv_login, R.id.tv_register, R.id.tv_forget, R.id.iv_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pwdLogin:
            case R.id.tv_codeLogin:
                // Both tabs share one case. The clicked id decides the mode, and the panels and
                // tab states are all set from that mode together, so they cannot disagree.
                codeMode = view.getId() == R.id.tv_codeLogin;
                llPwd.setVisibility(codeMode ? View.GONE : View.VISIBLE);
                llCode.setVisibility(codeMode ? View.VISIBLE : View.GONE);
                tvPwdLogin.setSelected(!codeMode);
                tvCodeLogin.setSelected(codeMode);
                break;
            case R.id.tv_sendCode:
                // The phone must be exactly 11 characters, untrimmed. Anything else shows the
                // field's hint as the message and sends nothing.
                if (etUserPhone.getText().toString().length() != 11) {
                    showToast(etUserPhone.getHint().toString());
                    return;
                }
                // The countdown starts only after the request succeeds, so a failed send leaves
                // the button enabled.
                RequestUtils.sendCode(this, etUserPhone.getText().toString(), new MyObserver<Object>(this) {
                    @Override
                    public void onSuccess(Object data) {
                        showToast("发送成功");
                        initCountDownTimer();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, ForgetActivity.class));
                break;
            case R.id.iv_wechat:
                // The authorisation code handed back is sent as dto.code. The server's answer then
                // decides between binding a phone and logging in.
                WeChatSignIn.authorize(code -> {
                    RequestDto dto = new RequestDto();
                    dto.code = code;
                    RequestUtils.wxLogin(this, dto, new MyObserver<LoginEntity>(this) {
                        @Override
                        public void onSuccess(LoginEntity loginEntity) {
                            // An account with no token is not bound to a phone yet.
                            if (TextUtils.isEmpty(loginEntity.accessToken)) {
                                Intent intent = new Intent(LoginActivity.this, BindPhoneActivity.class);
                                // BindPhoneActivity receives the openid under the key openid. This
                                // screen is not finished and stays behind it.
                                intent.putExtra("openid", loginEntity.openid);
                                startActivity(intent);
                            } else {
                                loginSuccess(loginEntity);
                            }
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {

                        }
                    });
                });
                break;
        }
    }

    /**
     * Checks the phone, then the password or code of the chosen mode; the first empty field shows
     * its hint and nothing is sent.
     */
    private void login() {
        String phone = etUserPhone.getText().toString();
        // The secret field is chosen once, so the empty check and its hint follow the selected
        // mode.
        EditText secret = codeMode ? etCode : etUserPwd;
        if (phone.length() != 11) {
            showToast(etUserPhone.getHint().toString());
            return;
        }
        // Only the secret is trimmed for this check, so whitespace-only input counts as empty. The
        // code is still sent as typed, spaces included.
        if (TextUtils.isEmpty(secret.getText().toString().trim())) {
            showToast(secret.getHint().toString());
            return;
        }
        RequestDto dto = new RequestDto();
        dto.mobilePhone = phone;
        MyObserver<LoginEntity> observer = new MyObserver<LoginEntity>(this) {
            @Override
            public void onSuccess(LoginEntity loginEntity) {
                loginSuccess(loginEntity);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        };
        // Both branches share the observer built above, so either route ends in loginSuccess.
        if (codeMode) {
            dto.code = etCode.getText().toString();
            RequestUtils.codeLogin(this, dto, observer);
        } else {
            try {
                // The password is RSA-encrypted with the public key before it is sent. If
                // encryption throws, the stack trace is printed and the method returns with no
                // request and no message to the user.
                dto.password = RsaUtils.encryptByPublicKey(RsaUtils.publicKey, etUserPwd.getText().toString());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            RequestUtils.pwdLogin(this, dto, observer);
        }
    }

    /**
     * Stores the session as RegisterActivity does, sets the push alias and opens MainActivity.
     */
    private void loginSuccess(LoginEntity loginEntity) {
        showToast("登录成功");
        // The token is stored with the Bearer prefix already attached, so it is ready to use as a
        // header value. initView only checks that it is non-empty.
        SPUtils.getInstance().put("accessToken", "Bearer " + loginEntity.accessToken);
        SPUtils.getInstance().put("authType", loginEntity.authType);
        SPUtils.getInstance().put("mobilePhone", loginEntity.mobilePhone);
        JPushMessage jPushMessage = new JPushMessage();
        // The phone number becomes the push alias, using the sequence number of a new
        // JPushMessage.
        JPushInterface.setAlias(CYBApplication.getApplication(), jPushMessage.getSequence(), loginEntity.mobilePhone);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void initCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Counts down sixty seconds with one tick per second. onTick shows the whole seconds left
        // by integer division, so 42,300 ms left shows (42), and keeps the button disabled until
        // onFinish enables it again.
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvSendCode.setText("(" + millisUntilFinished / 1000 + ")" + "重新获取");
                tvSendCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                tvSendCode.setText("重新获取");
                tvSendCode.setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to tvSendCode after the activity is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }
}
