/*
 * Receives JPush SDK callbacks by overriding JPushMessageReceiver. Arrival, dismissal,
 * registration, connection, command and custom-message callbacks only write a log line. The tag,
 * alias, mobile-number and settings-check callbacks defer to the superclass. The one callback that
 * acts is a tapped notification: its extras string is handed unparsed to MainActivity as the
 * "messageData" extra.
 */
package com.garnelix.driver.receiver;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.LogUtils;
import com.garnelix.driver.activity.MainActivity;

/**
 * 极光推送消息接收器。
 */
public class CYBReceiver extends JPushMessageReceiver {
    /**
     * One tag is shared by every log call here, so all of this receiver's output can be filtered
     * under a single name.
     */
    private static final String TAG = "PushMessageReceiver";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // Custom messages show no notification and are only logged, so this class passes nothing
        // from them to the rest of the app.
        LogUtils.e(TAG, "[onMessage] " + customMessage);
    }

    /**
     * 此方法的调用代表 用户点击了一条 Android Notification
     *
     * @param context             Context
     * @param notificationMessage 通知的内容集合 详见 {@link NotificationMessage}
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        LogUtils.e(TAG, "[onNotifyMessageOpened------->message] " + notificationMessage.toString());
        // The extras are kept as the raw string the push carried, leaving all parsing to
        // MainActivity.
        String extrasInfo = notificationMessage.notificationExtras;

        LogUtils.e(TAG, "[onNotifyMessageOpened------->extrasInfo] " + extrasInfo);

        Intent mainApp = new Intent(context, MainActivity.class);
        mainApp.putExtra("messageData", extrasInfo);
        // A receiver's context is not an Activity, and Android refuses startActivity from such a
        // context unless FLAG_ACTIVITY_NEW_TASK is set, so this flag must stay.
        mainApp.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mainApp);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogUtils.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // The extra is looked up by this literal key, so the string must match the SDK's key
        // character for character.
        String nActionExtra = intent.getExtras().getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        // Only a missing action extra leads to anything beyond the first log line, and that is a
        // debug message.
        if (nActionExtra == null) {
            LogUtils.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
        }
    }

    /**
     * 此方法的调用代表 Android Notification 到达用户手机。
     *
     * @param context             Context
     * @param notificationMessage 通知的内容集合 详见 {@link NotificationMessage}
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        LogUtils.e(TAG, "[onNotifyMessageArrived] " + notificationMessage);
    }

    /**
     * 此方法的调用代表 用户在通知栏删除了一个 Android Notification。
     *
     * @param context             Context
     * @param notificationMessage 通知的内容集合 详见 {@link NotificationMessage}
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        LogUtils.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    /**
     * 此方法的调用代表 Registration ID 有效
     *
     * @param context      Context
     * @param registrationId Registration ID
     */
    @Override
    public void onRegister(Context context, String registrationId) {
        // The registration ID is only logged; this class neither stores it nor sends it anywhere.
        LogUtils.e(TAG, "[onRegister] " + registrationId);
    }

    /**
     * 此方法的调用代表 JPush Service 连接状态变化
     *
     * @param context      Context
     * @param connected JPush Service 连接状态
     */
    @Override
    public void onConnected(Context context, boolean connected) {
        // The connected flag reports the current state after each change, true when the push
        // service is reachable.
        LogUtils.e(TAG, "[onConnected] " + connected);
    }

    /**
     * 此方法的调用代表 Push 命令执行结果
     *
     * @param context    Context
     * @param cmdMessage CmdMessage 类
     */
    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogUtils.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * These overrides add nothing of their own and call the superclass so that its default
     * handling of operation results still runs.
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * The settings flag and its source code pass through to the superclass unchanged.
     */
    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
    }
}
