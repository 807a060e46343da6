/*
 * Turns each BaseResponse emitted by an RxJava Observable into a call to onSuccess or onFailure.
 * It can show a loading dialog from onSubscribe until the first terminal or next event. The
 * dialog, the toasts and the login redirect all use the constructor's context. Subclasses
 * implement only the two abstract callbacks; cancleRequest disposes the subscription kept from
 * onSubscribe.
 */
package com.garnelix.driver.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.garnelix.driver.activity.LoginActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Reads the BaseResponse envelope: code 200 hands data (which may be null) to onSuccess; any other
 * code, or a network error, shows the message and calls onFailure. Code 401 means the stored token
 * is no longer valid: it is cleared and the login screen opens.
 */
public abstract class MyObserver<T> implements Observer<BaseResponse<T>> {

    public static final int SUCCESS = 200;
    public static final int NOT_LOGGED_IN = 401;

    /**
     * Used for the loading dialog, the toasts and for starting the login screen on code 401.
     */
    private final Context mContext;
    private final boolean showLoading;
    private Disposable disposable;
    private ProgressDialog loadingDialog;

    public MyObserver(Context context) {
        this(context, true);
    }

    public MyObserver(Context context, boolean showLoading) {
        this.mContext = context;
        this.showLoading = showLoading;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
        // The dialog is shown only for a live Activity, because a dialog needs an activity window;
        // any other context skips it silently.
        if (showLoading && mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
            loadingDialog = new ProgressDialog(mContext);
            loadingDialog.setMessage("加载中...");
            loadingDialog.show();
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        // Dismissed first on every path, so no failure can leave the dialog on screen.
        dismissLoading();
        if (response.code == SUCCESS) {
            onSuccess(response.data);
            return;
        }
        // A null or empty server message is replaced by a generic failure text, which is then used
        // for both the toast and onFailure.
        String msg = TextUtils.isEmpty(response.msg) ? "请求失败" : response.msg;
        showMessage(msg);
        if (response.code == NOT_LOGGED_IN) {
            // Clearing the stored token makes RetrofitUtils' interceptor send later requests
            // without an Authorization header.
            SPUtils.getInstance().put("accessToken", "");
            Intent intent = new Intent(mContext, LoginActivity.class);
            // NEW_TASK lets the start work from a non-Activity context; CLEAR_TASK removes the
            // open screens so that Back does not return to them.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mContext.startActivity(intent);
        }
        // On code 401 onFailure still runs after the redirect; the message is wrapped in an
        // IllegalStateException.
        onFailure(new IllegalStateException(msg), msg);
    }

    @Override
    public void onError(Throwable e) {
        dismissLoading();
        // Every transport or parsing error gets the same text; the real Throwable is passed on to
        // onFailure.
        String msg = "网络连接失败，请稍后重试";
        showMessage(msg);
        onFailure(e, msg);
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    /**
     * Stops the request; neither onSuccess nor onFailure is called after this.
     */
    public void cancleRequest() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        dismissLoading();
    }

    private void showMessage(String msg) {
        if (mContext != null) {
            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Reset even when the dialog was not showing, so a later call does nothing.
        loadingDialog = null;
    }

    public abstract void onSuccess(T data);

    public abstract void onFailure(Throwable e, String errorMsg);
}
