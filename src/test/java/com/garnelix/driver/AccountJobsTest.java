/*
 * Drives the account screens under Robolectric against the test backend held in server, asserting
 * on the toast each step shows, the session values in SPUtils, the JPush alias and which
 * activities are still open. Each test starts on a launched LoginActivity or, after loggedInAs, on
 * MainActivity, and follows the screens a user would by catching each started activity with next.
 * toastAfterClick waits until a click has produced a new toast, whether the screen checks the
 * input itself or waits for the backend.
 */
package com.garnelix.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.garnelix.driver.activity.BindPhoneActivity;
import com.garnelix.driver.activity.ChangePhoneActivity;
import com.garnelix.driver.activity.ForgetActivity;
import com.garnelix.driver.activity.LoginActivity;
import com.garnelix.driver.activity.MainActivity;
import com.garnelix.driver.activity.PersonalInfoActivity;
import com.garnelix.driver.activity.RegisterActivity;
import com.garnelix.driver.activity.ResetPwdActivity;
import com.garnelix.driver.activity.SettingsActivity;
import com.garnelix.driver.activity.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import cn.jpush.android.api.JPushInterface;
import wechat.signin.WeChatSignIn;

/**
 * Account jobs as a new user meets them: the start gate, the three ways to log in, register,
 * forgotten password, and, while logged in, change password, change phone and log out.
 */
public class AccountJobsTest extends TestSupport {

    /**
     * A driver the backend knows, whose password is 123456 until a test changes it.
     */
    private static final String DR1 = "13800000001";

    private final String deviceWeChat = WeChatSignIn.openid;

    @Before
    public void noPushAlias() {
        // Each test starts with no push alias, so the getCurrentAlias checks see only what the
        // test did.
        JPushInterface.deleteAlias(app, 0);
    }

    @After
    public void restoreDeviceWeChat() {
        WeChatSignIn.openid = deviceWeChat;
    }

    @Test
    public void passwordLoginFromLauncherOpensMainAndNextStartSkipsLogin() {
        LoginActivity login = launch(LoginActivity.class, launcherIntent());
        assertTrue(texts(login.getWindow().getDecorView()).contains("[请输入11位手机号]"));

        assertEquals("登录成功", loginWithPassword(login, DR1, "123456"));
        // A password login stores a Bearer token, authType "1" and the phone, and uses the phone
        // as the push alias.
        assertTrue(SPUtils.getInstance().getString("accessToken").startsWith("Bearer "));
        assertEquals("1", SPUtils.getInstance().getString("authType"));
        assertEquals(DR1, SPUtils.getInstance().getString("mobilePhone"));
        assertEquals(DR1, JPushInterface.getCurrentAlias());
        assertTrue(login.isFinishing());
        MainActivity main = (MainActivity) next(login);
        // the stored token is one the backend accepts: the profile loads without a new login
        waitUntil("profile loaded", () -> texts(main.getWindow().getDecorView()).contains("张伟"));

        // A second start with the token stored finishes the login screen at once and opens
        // MainActivity.
        LoginActivity again = launch(LoginActivity.class, launcherIntent());
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginRefusesEmptyFieldsWrongPasswordAndWrongCode() {
        LoginActivity login = launch(LoginActivity.class, launcherIntent());
        // Each call retypes both fields, so each message comes from the one bad field.
        assertEquals("请输入11位手机号", loginWithPassword(login, "", "123456"));
        assertEquals("请输入密码", loginWithPassword(login, DR1, ""));
        assertEquals("密码错误", loginWithPassword(login, DR1, "654321"));
        // Switches to code login and enters a code the backend never sent.
        click(login, R.id.tv_codeLogin);
        type(login, R.id.et_code, "000000");
        assertEquals("验证码错误", toastAfterClick(login, R.id.tv_login));

        // No refused attempt leaves a new screen, a token or an alias behind.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", SPUtils.getInstance().getString("accessToken"));
        assertNull(JPushInterface.getCurrentAlias());
    }

    @Test
    public void smsCodeLoginCountsDownAndLogsIn() {
        LoginActivity login = launch(LoginActivity.class, launcherIntent());
        click(login, R.id.tv_codeLogin);
        assertFalse(texts(login.getWindow().getDecorView()).contains("[请输入密码]"));
        type(login, R.id.et_UserPhone, DR1);
        assertEquals("发送成功", toastAfterClick(login, R.id.tv_sendCode));
        TextView send = login.findViewById(R.id.tv_sendCode);
        // While counting down, the button shows (n)重新获取 and is disabled.
        assertTrue(send.getText().toString().matches("\\(\\d+\\)重新获取"));
        assertFalse(send.isEnabled());
        // Advancing the main looper 61 seconds runs the countdown out; the button then reads 重新获取
        // again and accepts clicks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", send.getText().toString());
        assertTrue(send.isEnabled());

        // smsCode gives the code the backend last sent to that phone; after a successful login it
        // gives null.
        type(login, R.id.et_code, server.smsCode(DR1));
        assertEquals("登录成功", toastAfterClick(login, R.id.tv_login));
        assertEquals(DR1, SPUtils.getInstance().getString("mobilePhone"));
        assertNull("the code is used up", server.smsCode(DR1));
        assertTrue(next(login) instanceof MainActivity);
    }

    @Test
    public void weChatLoginOfUnboundAccountBindsPhoneThenLogsInDirectly() {
        // An openid that no driver account has, so WeChat login must ask for a phone.
        WeChatSignIn.openid = "wx-openid-new";
        LoginActivity login = launch(LoginActivity.class, launcherIntent());
        click(login, R.id.iv_wechat);
        // The WeChat result comes back asynchronously, so the test waits for the bind screen to be
        // started.
        waitUntil("bind screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        BindPhoneActivity bind = (BindPhoneActivity) next(login);
        // The bind screen receives the openid as the "openid" extra, and no token is stored yet.
        assertEquals("wx-openid-new", bind.getIntent().getStringExtra("openid"));
        assertEquals("", SPUtils.getInstance().getString("accessToken"));

        type(bind, R.id.et_UserPhone, "13800000006");
        assertEquals("发送成功", toastAfterClick(bind, R.id.tv_sendCode));
        type(bind, R.id.et_code, server.smsCode("13800000006"));
        // The bind screen's success message spells 登陆, unlike the login screen's 登录.
        assertEquals("登陆成功", toastAfterClick(bind, R.id.tv_register));
        // Binding stores the openid on the driver with that phone, and the session becomes that
        // driver's.
        assertEquals("wx-openid-new", server.driver("13800000006").get("openid").getAsString());
        assertEquals("13800000006", SPUtils.getInstance().getString("mobilePhone"));
        assertEquals("13800000006", JPushInterface.getCurrentAlias());
        assertOnlyScreenLeft(next(bind), MainActivity.class);

        // the account is bound now: the next WeChat login goes straight in
        SPUtils.getInstance().clear(true);
        // With the preferences cleared the local session is gone; the empty loop drains the
        // pending intents because getNextStartedActivity removes each one it returns.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the first half started (MainActivity asks for permissions)
        }
        LoginActivity second = launch(LoginActivity.class, launcherIntent());
        click(second, R.id.iv_wechat);
        // With the openid now bound, the screen after the WeChat click is MainActivity, not the
        // bind screen.
        waitUntil("main screen", () -> shadowOf(second).peekNextStartedActivity() != null);
        assertTrue(next(second) instanceof MainActivity);
        assertEquals("13800000006", SPUtils.getInstance().getString("mobilePhone"));
    }

    @Test
    public void registerFromLoginScreenWithAgreementLogsIn() {
        LoginActivity login = launch(LoginActivity.class, launcherIntent());
        click(login, R.id.tv_register);
        RegisterActivity register = (RegisterActivity) next(login);

        // The agreement link opens a WebViewActivity whose article arrives later through
        // loadDataWithBaseURL.
        click(register, R.id.tvAgreement);
        WebViewActivity article = (WebViewActivity) next(register);
        assertEquals("隐私政策与注册协议", text(article, R.id.toolbar_center_title));
        WebView web = article.findViewById(R.id.webView);
        waitUntil("article", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("注册即表示您同意本协议"));

        type(register, R.id.et_UserPhone, "13900000001");
        type(register, R.id.et_userPwd, "abc12345");
        assertEquals("发送成功", toastAfterClick(register, R.id.tv_sendCode));
        type(register, R.id.et_code, server.smsCode("13900000001"));
        // A valid code is not enough: registering is refused until the agreement box is ticked.
        assertEquals("请勾选隐私政策与注册协议", toastAfterClick(register, R.id.tv_register));
        ((CheckBox) register.findViewById(R.id.cbAgree)).setChecked(true);
        assertEquals("注册成功", toastAfterClick(register, R.id.tv_register));

        // The backend holds the password as typed.
        assertEquals("abc12345", server.driver("13900000001").get("password").getAsString());
        assertEquals("13900000001", SPUtils.getInstance().getString("mobilePhone"));
        assertEquals("13900000001", JPushInterface.getCurrentAlias());
        // Registering finishes both the register and login screens, leaving MainActivity alone.
        assertOnlyScreenLeft(next(register), MainActivity.class);
    }

    @Test
    public void forgottenPasswordSetsTheOneThatLogsIn() {
        LoginActivity login = launch(LoginActivity.class, launcherIntent());
        click(login, R.id.tv_forget);
        ForgetActivity forget = (ForgetActivity) next(login);
        type(forget, R.id.et_UserPhone, DR1);
        assertEquals("发送成功", toastAfterClick(forget, R.id.tv_sendCode));
        type(forget, R.id.et_code, server.smsCode(DR1));
        type(forget, R.id.et_newPwd, "newpass1");
        type(forget, R.id.et_againPwd, "newpass2");
        // Mismatched entries are refused; retyping the second field is enough to pass.
        assertEquals("两次密码不一致，请重新输入", toastAfterClick(forget, R.id.tv_next_step));
        type(forget, R.id.et_againPwd, "newpass1");
        assertEquals("修改成功，请重新登录", toastAfterClick(forget, R.id.tv_next_step));
        // The forget screen closes, so the earlier login screen is used again, and the old
        // password no longer works there.
        assertTrue(forget.isFinishing());

        assertEquals("密码错误", loginWithPassword(login, DR1, "123456"));
        assertEquals("登录成功", loginWithPassword(login, DR1, "newpass1"));
        assertTrue(next(login) instanceof MainActivity);
    }

    @Test
    public void changePasswordEndsOnLoginScreenAndNewPasswordLogsIn() {
        loggedInAs(DR1);
        MainActivity main = launch(MainActivity.class);
        SettingsActivity settings = (SettingsActivity) openFromMeTab(main, R.id.tv_setting);
        click(settings, R.id.tv_changePwd);
        ResetPwdActivity reset = (ResetPwdActivity) next(settings);
        // The logged-in phone is filled in, so only the code and the new password are typed.
        assertEquals(DR1, text(reset, R.id.et_UserPhone));
        assertEquals("发送成功", toastAfterClick(reset, R.id.tv_sendCode));
        type(reset, R.id.et_code, server.smsCode(DR1));
        type(reset, R.id.et_newPwd, "654321");
        type(reset, R.id.et_againPwd, "654321");
        assertEquals("修改成功，请重新登录", toastAfterClick(reset, R.id.tv_complete));

        // Changing the password ends the session: only a login screen is left open.
        LoginActivity login = (LoginActivity) assertOnlyScreenLeft(next(reset), LoginActivity.class);
        assertEquals("654321", server.driver(DR1).get("password").getAsString());
        assertEquals("密码错误", loginWithPassword(login, DR1, "123456"));
        assertEquals("登录成功", loginWithPassword(login, DR1, "654321"));
        assertTrue(next(login) instanceof MainActivity);
    }

    @Test
    public void changePhoneEndsOnLoginScreenAndNewPhoneLogsIn() {
        loggedInAs(DR1);
        MainActivity main = launch(MainActivity.class);
        PersonalInfoActivity info = (PersonalInfoActivity) openFromMeTab(main, R.id.rl_user_info);
        click(info, R.id.ll_person_alter_phone);
        ChangePhoneActivity change = (ChangePhoneActivity) next(info);
        type(change, R.id.et_UserPhone, "13900000009");
        assertEquals("发送成功", toastAfterClick(change, R.id.tv_sendCode));
        type(change, R.id.et_code, server.smsCode("13900000009"));
        assertEquals("更换成功，请重新登录！", toastAfterClick(change, R.id.tv_next_step));

        LoginActivity login = (LoginActivity) assertOnlyScreenLeft(next(change), LoginActivity.class);
        // The old number no longer names a driver; the account keeps its password under the new
        // phone.
        assertNull(server.driver(DR1));
        assertEquals("账号不存在", loginWithPassword(login, DR1, "123456"));
        assertEquals("登录成功", loginWithPassword(login, "13900000009", "123456"));
        assertEquals("13900000009", SPUtils.getInstance().getString("mobilePhone"));
        assertTrue(next(login) instanceof MainActivity);
    }

    @Test
    public void logOutClearsSessionAndLeavesOnlyLoginScreen() {
        loggedInAs(DR1);
        // Sets an alias first so the test can see logging out remove it.
        JPushInterface.setAlias(app, 0, DR1);
        MainActivity main = launch(MainActivity.class);
        SettingsActivity settings = (SettingsActivity) openFromMeTab(main, R.id.tv_setting);
        click(settings, R.id.tv_log_out);

        assertEquals("", SPUtils.getInstance().getString("accessToken"));
        assertEquals("", SPUtils.getInstance().getString("mobilePhone"));
        assertNull(JPushInterface.getCurrentAlias());
        Activity login = assertOnlyScreenLeft(next(settings), LoginActivity.class);
        assertTrue(texts(login.getWindow().getDecorView()).contains("[请输入11位手机号]"));
    }

    // ---- helpers

    /** Clicks the view and returns the message it leads to (shown at once or after the answer). */
    private String toastAfterClick(Activity activity, int id) {
        // Counting before the click keeps an earlier toast from being taken as this click's
        // message.
        int before = ShadowToast.shownToastCount();
        click(activity, id);
        waitUntil("a message", () -> ShadowToast.shownToastCount() > before);
        // The latest toast, which is this click's message when it is the only one shown since the
        // count.
        return ShadowToast.getTextOfLatestToast();
    }

    private String loginWithPassword(LoginActivity login, String phone, String password) {
        type(login, R.id.et_UserPhone, phone);
        type(login, R.id.et_userPwd, password);
        return toastAfterClick(login, R.id.tv_login);
    }

    /** Switches MainActivity to the "me" tab and opens the screen behind the given entry. */
    private Activity openFromMeTab(MainActivity main, int entry) {
        ((com.chaychan.library.BottomBarLayout) main.findViewById(R.id.bbl_main)).getBottomItem(3).performClick();
        // Item 3 of the bottom bar, clicked just above, is the tab holding entries such as
        // tv_setting and rl_user_info.
        click(main, entry);
        return next(main);
    }

    /**
     * Checks that the screen just opened is of the given type and that every earlier screen is
     * finishing, so back from it leaves the app instead of returning to them.
     */
    private Activity assertOnlyScreenLeft(Activity opened, Class<? extends Activity> type) {
        assertEquals(type, opened.getClass());
        // Activities that are not finishing; exactly one must remain, the one just opened.
        List<Activity> open = ActivityUtils.getActivityList().stream().filter(a -> !a.isFinishing()).collect(Collectors.toList());
        assertEquals(1, open.size());
        assertEquals(opened, open.get(0));
        return opened;
    }
}
