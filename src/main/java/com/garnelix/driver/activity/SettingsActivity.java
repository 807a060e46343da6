/*
 * A settings screen. On open it shows the current cache size and the app version name.
 * onViewClicked routes taps from the bound rows: password reset, feedback, clear cache, version
 * check, logout, and three web pages. Logout blanks the stored session values, drops the JPush
 * alias, opens LoginActivity and finishes all other activities. The version check compares the
 * server's version code with the installed one. If the server's is newer, it opens an update
 * dialog whose confirm button starts DownloadService with the download URL.
 */
package com.garnelix.driver.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.garnelix.driver.R;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.base.CYBApplication;
import com.garnelix.driver.bean.entity.VersionEntity;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;
import com.garnelix.driver.service.DownloadService;
import com.garnelix.driver.utils.CleanDataUtils;
import com.garnelix.driver.utils.DialogUtil;

/**
 * 设置
 */
public class SettingsActivity extends BaseActivity {

    /**
     * SettingsActivity_ViewBinding assigns these fields directly, so they must not be private.
     */
    @BindView(R.id.tv_changePwd)
    TextView tvChangePwd;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.tv_clean_cache)
    TextView tvCleanCache;
    @BindView(R.id.tv_userAgreement)
    TextView tvUserAgreement;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_aboutUs)
    TextView tvAboutUs;
    @BindView(R.id.tv_log_out)
    TextView tvLogOut;

    @Override
    protected int initLayoutId() {
        return R.layout.settings_activity;
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        //显示缓存大小
        tvCleanCache.setText(CleanDataUtils.getTotalCacheSize(this));
        //显示app版本
        tvVersion.setText(CYBApplication.getApplication().getAppVersionName());
    }

    /**
     * Every id listed here needs a matching click listener in SettingsActivity_ViewBinding.
     * ll_clean_cache and ll_version are containers that have no field of their own.
     */
    @OnClick({R.id.ll_clean_cache, R.id.ll_version, R.id.tv_aboutUs, R.id.tv_changePwd, R.id.tv_feedback, R.id.tv_log_out, R.id.tv_privacy, R.id.tv_userAgreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_changePwd://修改密码
                startActivity(new Intent(this, ResetPwdActivity.class));
                break;
            case R.id.tv_feedback://意见反馈
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.ll_clean_cache://清除缓存
                CleanDataUtils.clearAllCache(this);
                // Reading the size again after clearing makes the label show what remains.
                tvCleanCache.setText(CleanDataUtils.getTotalCacheSize(this));
                break;
            case R.id.ll_version://版本信息
                getVersionInfo();
                break;
            case R.id.tv_log_out://退出登录
                // Logout overwrites the three stored session values with empty strings rather than
                // removing the keys.
                SPUtils.getInstance().put("accessToken", "");
                SPUtils.getInstance().put("authType", "");
                SPUtils.getInstance().put("mobilePhone", "");
                // Removes the JPush alias for this device, passing 0 as the request sequence.
                JPushInterface.deleteAlias(SettingsActivity.this, 0);
                startActivity(new Intent(this, LoginActivity.class));
                // The started LoginActivity does not exist yet, so finishing every current
                // activity leaves only the login screen.
                ActivityUtils.finishAllActivities();
                break;
            case R.id.tv_userAgreement://用户协议
                Intent agreementIntent = new Intent(mContext, WebViewActivity.class);
                // Each page passes only its article type: "1" privacy, "2" agreement, "3" about us.
                agreementIntent.putExtra("type","2");
                startActivity(agreementIntent);
                break;
            case R.id.tv_privacy://隐私政策
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.tv_aboutUs://关于我们
                Intent aboutUsIntent = new Intent(mContext, WebViewActivity.class);
                aboutUsIntent.putExtra("type","3");
                startActivity(aboutUsIntent);
                break;
        }
    }

    /**
     * 获取版本信息
     */
    private void getVersionInfo() {
        // The installed version code is sent with the request. Whether to update is decided from
        // the server reply below.
        RequestUtils.getVersionInfo(this, CYBApplication.getApplication().getVersionCode(), new MyObserver<VersionEntity>(this) {
            @Override
            public void onSuccess(VersionEntity versionEntity) {
                // Both the version code and the download URL must be non-empty. If either is
                // missing, the reply is treated as "already up to date".
                if (!TextUtils.isEmpty(versionEntity.versionCode) && !TextUtils.isEmpty(versionEntity.andriodUrl)) {
                    // A non-numeric server versionCode makes parseInt throw a
                    // NumberFormatException.
                    int versionCode = Integer.parseInt(versionEntity.versionCode);//服务器版本号
                    final String loadUrl = versionEntity.andriodUrl;
                    // Example: a server code of "12" with 11 installed opens the dialog. An
                    // installed 12 or higher shows the up-to-date toast instead.
                    if (versionCode > CYBApplication.getApplication().getVersionCode()) {
                        // Skips the dialog if DialogUtil already has one showing, so repeated taps
                        // do not stack dialogs.
                        if (!DialogUtil.isDialogShowing()) {
                            //updateType 为 "0" 时强制更新
                            DialogUtil.createVersionUpdateDialog(SettingsActivity.this, versionEntity.versionDescription, "0".equals(versionEntity.updateType));
                            // The listener is registered on DialogUtil after the dialog is
                            // created. Both buttons close the dialog through
                            // DialogUtil.cancelDialog.
                            DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
                                @Override
                                public void onConfirm(int type) {//升级
                                    Intent intent = new Intent(mContext, DownloadService.class);
                                    // DownloadService must read the URL under this same extra key.
                                    intent.putExtra("intent_download_apk_url", loadUrl);
                                    mContext.startService(intent);
                                    DialogUtil.cancelDialog();
                                }

                                @Override
                                public void onCancel() {
                                    DialogUtil.cancelDialog();
                                }
                            });
                        }
                    } else {
                        showToast("当前已是最新版本！");
                    }
                } else {
                    showToast("当前已是最新版本！");
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }
}
