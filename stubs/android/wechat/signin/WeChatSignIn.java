package wechat.signin;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the WeChat sign-in service, which can't be had here. A real sign-in opens the WeChat
 * app, the user approves, and WeChat hands back a one-time auth code that only the backend can
 * exchange for the account's openid. This stand-in plays the approving user: it hands back the code
 * "wxcode-" + the openid of the WeChat account signed in on this device, which the backend
 * stand-in exchanges the same way.
 */
public class WeChatSignIn {

    /** The WeChat account signed in on this device. */
    public static String openid = "wx_openid_device";

    public interface Callback {
        void onAuthCode(String code);
    }

    /** Asks for sign-in; the code arrives on the main thread, as WeChat's answer would. */
    public static void authorize(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAuthCode("wxcode-" + openid));
    }
}
