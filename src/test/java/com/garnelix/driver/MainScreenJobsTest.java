/*
 * Robolectric tests that drive MainActivity against the in-process server held in `server`,
 * checking what a signed-in driver sees and what the app sends back. Each test signs a driver in
 * by phone number and starts the screen, mostly through mainScreen, which also accepts the
 * agreement and grants the start permissions. It then clicks views, delivers intents or calls the
 * registered location listener directly. Results are read from three places: the visible views,
 * the intents Robolectric recorded as started, and the rows the server holds. Because network
 * answers arrive asynchronously, checks that depend on them poll with waitUntil or await instead
 * of asserting at once.
 */
package com.garnelix.driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.SPUtils;
import com.chaychan.library.BottomBarLayout;
import com.garnelix.driver.activity.FinanceReportActivity;
import com.garnelix.driver.activity.MainActivity;
import com.garnelix.driver.activity.MyCarInfoListActivity;
import com.garnelix.driver.activity.MyContractorListActivity;
import com.garnelix.driver.activity.MyEvaluateListActivity;
import com.garnelix.driver.activity.NewsContentListActivity;
import com.garnelix.driver.activity.NewsListActivity;
import com.garnelix.driver.activity.OperateReportActivity;
import com.garnelix.driver.activity.PersonalInfoActivity;
import com.garnelix.driver.activity.SettingsActivity;
import com.garnelix.driver.activity.SettlementOrderListActivity;
import com.garnelix.driver.activity.StayAuthenticationActivity;
import com.garnelix.driver.activity.SubmitAuthenticationActivity;
import com.garnelix.driver.activity.VehicleCertificationAddActivity;
import com.garnelix.driver.activity.WaybillDetailActivity;
import com.garnelix.driver.activity.WebViewActivity;
import com.garnelix.driver.base.AppConstant;
import com.garnelix.driver.fragment.HomeFragment;
import com.garnelix.driver.fragment.MeFragment;
import com.garnelix.driver.http.RetrofitUtils;
import com.garnelix.driver.receiver.CYBReceiver;
import com.garnelix.driver.service.DownloadService;
import com.garnelix.driver.utils.SpUtil;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.NotificationMessage;
import okhttp3.ResponseBody;

/**
 * The main screen's jobs: tabs, carrier mode, unread badges, help overlay, agreement, app update,
 * location report, push routing, back to background and the Me tab.
 */
public class MainScreenJobsTest extends TestSupport {

    /**
     * Phone number of the seeded driver whose server id is "DR1", as the reported location's
     * driverId shows.
     */
    private static final String DR1 = "13800000001";
    /**
     * Toolbar titles by ViewPager page: index i is the title expected when bottom item i is
     * selected.
     */
    private static final String[] TITLES = {"货源中心", "订单", "运单", "我的"};

    @Test
    public void bottomBarSwitchesTabsAndMainIndexOpensOne() {
        // The main_index extra picks the start page, so the screen must open on page 2 before any
        // click.
        loggedInAs(DR1);
        agreementAccepted();
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("main_index", 2));
        ViewPager pager = main.findViewById(R.id.vp_content);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("运单", title(main));

        // Items 3, 1 and 0 are clicked in that order; page 2 is already current, so each click
        // must really move the pager.
        for (int tab : new int[]{3, 1, 0}) {
            bar(main).getBottomItem(tab).performClick();
            idle();
            assertEquals(tab, pager.getCurrentItem());
            assertEquals(TITLES[tab], title(main));
        }
    }

    @Test
    public void carrierDriverLandsOnWaybillsWithCargoAndOrderTabsHidden() {
        // This driver's account puts the screen in carrier mode, which only becomes visible once
        // the user info has loaded, so item 0's visibility is polled first.
        MainActivity main = mainOf("13800000005");
        waitUntil("carrier mode", () -> bar(main).getBottomItem(0).getVisibility() == View.GONE);
        assertEquals(View.GONE, bar(main).getBottomItem(1).getVisibility());
        assertEquals(View.VISIBLE, bar(main).getBottomItem(3).getVisibility());
        // With the cargo and order items hidden, the screen must land on the waybill page (2) and
        // the Me item (3) must stay visible.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());
        assertEquals("运单", title(main));
    }

    @Test
    public void unreadCountsShowOnMeItemAndRowsAndClearOnceSeen() {
        // Kept as a controller so the test can pause and resume the activity later.
        ActivityController<MainActivity> controller = mainScreen(DR1);
        MainActivity main = controller.get();
        View me = meTab(main).getView();
        // The badge on the Me item is the total of the two row counts asserted next: 1 + 1 = "2".
        waitUntil("badge", () -> "2".equals(badge(main)));
        assertEquals("1", shown(me.findViewById(R.id.tv_carriageNum)));
        assertEquals("1", shown(me.findViewById(R.id.tv_carNum)));

        // The toolbar's right image opens the message list.
        main.findViewById(R.id.toolbar_right_img).performClick();
        assertEquals(NewsListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Opening the carriers and the vehicles marks them seen; back on the main screen the counts are gone.
        me.findViewById(R.id.rl_myCarriage).performClick();
        idle();
        me.findViewById(R.id.rl_car_info).performClick();
        // Being seen is checked on the server: each row's readFlag must turn "1" before the counts
        // are fetched again.
        waitUntil("invitation CA1 and vehicle V4 seen", () -> "1".equals(readFlag(server.carriers(), "CA1"))
                && "1".equals(readFlag(server.vehicles(), "V4")));
        // Pausing and resuming is what makes the screen fetch the counts again; without it the old
        // badge would stay.
        controller.pause().resume();
        waitUntil("badge cleared", () -> badge(main) == null);
        // shown returns null for a hidden view, so null here means each row count is hidden, not
        // empty.
        assertNull(shown(me.findViewById(R.id.tv_carriageNum)));
        assertNull(shown(me.findViewById(R.id.tv_carNum)));
    }

    @Test
    public void helpOverlayWalksThreePicturesAndCloses() {
        // The overlay starts hidden; the toolbar's left image opens it on the first picture.
        MainActivity main = mainOf(DR1);
        View help = main.findViewById(R.id.rl_help);
        ImageView picture = main.findViewById(R.id.iv_help_bg);
        assertEquals(View.GONE, help.getVisibility());

        main.findViewById(R.id.toolbar_left_img).performClick();
        assertEquals(View.VISIBLE, help.getVisibility());
        assertEquals(R.drawable.icon_bz_hy, drawableOf(picture));
        // Two more pictures follow the first; a third tap on next hides the overlay instead of
        // wrapping.
        int[] next = {R.drawable.icon_bz_dd, R.drawable.icon_bz_yd};
        for (int res : next) {
            click(main.findViewById(R.id.iv_next));
            assertEquals(res, drawableOf(picture));
        }
        click(main.findViewById(R.id.iv_next));
        assertEquals(View.GONE, help.getVisibility());

        // Opened again it starts from the first picture; "close" hides it at any step.
        main.findViewById(R.id.toolbar_left_img).performClick();
        // Reopening resets to the first picture rather than resuming where the last walk stopped.
        assertEquals(R.drawable.icon_bz_hy, drawableOf(picture));
        click(main.findViewById(R.id.iv_next));
        click(main.findViewById(R.id.iv_close));
        assertEquals(View.GONE, help.getVisibility());
    }

    @Test
    public void agreementShowsUntilAcceptedAndItsLinksOpenArticles() {
        // The agreement is not accepted here, so it must appear on launch.
        loggedInAs(DR1);
        MainActivity main = launch(MainActivity.class);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        TextView tips = agreement.findViewById(R.id.tvTextTips);
        Spanned text = (Spanned) tips.getText();
        // The spans are sorted by start position so that links.get(0) is the first link in the
        // text, matching expected[0].
        List<ClickableSpan> links = new ArrayList<>(Arrays.asList(text.getSpans(0, text.length(), ClickableSpan.class)));
        links.sort((a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
        assertEquals(2, links.size());
        // Each row holds the link text, the title of the article screen it opens, and a phrase its
        // loaded HTML must contain.
        String[][] expected = {{"《司机端隐私政策与注册协议》", "隐私政策与注册协议", "我们仅收集"}, {"《司机端平台用户服务协议》", "用户协议", "司机应如实填写"}};
        for (int i = 0; i < 2; i++) {
            ClickableSpan link = links.get(i);
            assertEquals(expected[i][0], text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
            // Calling onClick directly stands for the user tapping that part of the text.
            link.onClick(tips);
            Activity article = next(main);
            assertEquals(WebViewActivity.class, article.getClass());
            assertEquals(expected[i][1], text(article, R.id.toolbar_center_title));
            String part = expected[i][2];
            WebView web = article.findViewById(R.id.webView);
            // The article is fetched first and then given to loadDataWithBaseURL, so the WebView's
            // last load is polled until it holds the phrase.
            waitUntil("article", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null
                    && shadowOf(web).getLastLoadDataWithBaseURL().data.contains(part));
        }

        // "不同意" closes it for now; it is back on the next start until "同意".
        agreement.findViewById(R.id.tvCancel).performClick();
        assertFalse(agreement.isShowing());
        // After cancelling, a new launch must show a fresh dialog, a different object from the
        // first one.
        launch(MainActivity.class);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != agreement && again.isShowing());
        again.findViewById(R.id.tvConfirm).performClick();
        assertFalse(again.isShowing());
        // Accepting stores is_Agreement as true in SPUtils.
        assertTrue(SPUtils.getInstance().getBoolean("is_Agreement"));
        launch(MainActivity.class);
        // On the third launch no new dialog is created, so the latest dialog is still the one
        // accepted.
        assertTrue(ShadowDialog.getLatestDialog() == again);
    }

    @Test
    public void newerVersionOnStartIsDownloadedAndHandedToTheInstaller() throws IOException {
        // Publishes version 2 with the "0" setting; the dialog that follows has its cancel button
        // hidden, while the settings test publishes "1" and can cancel.
        server.publishVersion(2, "0");
        // Without a registered activity for APK content URIs, the install intent would have no
        // target.
        installerPresent();
        MainActivity main = mainOf(DR1);
        // Polls until the update dialog is showing; the tvCancel lookup requires the two-button
        // layout, which the update dialog uses.
        waitUntil("update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(texts(update.getWindow().getDecorView()).toString().contains("优化货源列表加载速度"));
        // The cancel button exists but is GONE, so the driver can only confirm.
        assertEquals(View.GONE, update.findViewById(R.id.tvCancel).getVisibility());

        update.findViewById(R.id.tvConfirm).performClick();
        assertFalse(update.isShowing());
        // startedService skips the services the location SDK starts and keeps the last
        // DownloadService intent.
        Intent download = startedService(DownloadService.class);
        assertNotNull(download);
        assertEquals(server.baseUrl() + "files/app-2.apk", download.getStringExtra("intent_download_apk_url"));

        // Robolectric only records started services, so the recorded intent is run by hand to make
        // the download happen.
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        Intent[] install = new Intent[1];
        // The assignment inside the lambda keeps the intent that ended the wait, since
        // getNextStartedActivity removes it from the queue.
        waitUntil("installer", () -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(Environment.getExternalStorageDirectory(), "sj_download/cyb_sj");
        // The file in external storage is handed over through the app's provider authority, with
        // the "external" path segment before the folder.
        assertEquals(Uri.parse("content://com.garnelix.driver.provider/external/sj_download/cyb_sj"), install[0].getData());
        // The bytes on disk must equal the bytes the server holds for app-2.apk, so the download
        // is checked end to end.
        assertTrue(Arrays.equals(server.uploads().get("app-2.apk"), Files.readAllBytes(apk.toPath())));
    }

    @Test
    public void locationFixIsStoredAndReportedEveryThreeMinutes() throws Exception {
        MainActivity main = mainOf(DR1);
        // The location option's interval is in milliseconds: 3 × 60 × 1000 = 180000.
        assertEquals(180000, main.mLocationOption.getInterval());

        // A failed fix is neither stored nor reported.
        AMapLocation failed = new AMapLocation("");
        // Any nonzero error code marks a failed result; 12 is used here.
        failed.setErrorCode(12);
        locationListener(main).onLocationChanged(failed);
        AMapLocation fix = new AMapLocation("");
        fix.setLatitude(24.4798);
        fix.setLongitude(118.0894);
        fix.setAddress("福建省厦门市思明区湖滨南路");
        fix.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        // The listener is fetched by reflection and called directly, so no location service is
        // needed.
        locationListener(main).onLocationChanged(fix);

        // The SPUtils keys are spelled exactly as the app writes them, including "Longitud".
        assertEquals("24.4798", SPUtils.getInstance().getString("Latitude"));
        assertEquals("118.0894", SPUtils.getInstance().getString("Longitud"));
        assertEquals("福建省厦门市思明区湖滨南路", SPUtils.getInstance().getString("address"));
        // Waits for the first report, then idles so that a second report, for example from the
        // failed result, would also have arrived before the count is checked.
        waitUntil("reported", () -> !server.locations().isEmpty());
        idle();
        // Exactly one report shows the failed result was not sent.
        assertEquals(1, server.locations().size());
        JsonObject reported = server.locations().get(0);
        // The report uses the driver's server id, not the phone number.
        assertEquals("DR1", reported.get("driverId").getAsString());
        assertEquals("24.4798", reported.get("latitude").getAsString());
        assertEquals("118.0894", reported.get("longitude").getAsString());
        assertEquals("福建省厦门市思明区湖滨南路", reported.get("locationName").getAsString());
    }

    @Test
    public void notificationTapStartsTheAppOnTheWaybill() {
        loggedInAs(DR1);
        agreementAccepted();
        // Type "2" with value "W3002" is the waybill route; the receiver starts MainActivity
        // itself.
        Intent tap = tapNotification("2", "W3002");
        // An activity started from a non-activity context must carry FLAG_ACTIVITY_NEW_TASK, which
        // the receiver's intent therefore has.
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // startedBy runs the recorded intent so the launch goes through the route a real tap
        // takes.
        MainActivity main = (MainActivity) startedBy(tap);
        assertEquals("运单", title(main));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());
        // After opening on the waybill page the screen starts the waybill's detail, whose content
        // loads asynchronously.
        Activity detail = next(main);
        assertEquals(WaybillDetailActivity.class, detail.getClass());
        waitUntil("waybill YD3002", () -> texts(detail.getWindow().getDecorView()).toString().contains("YD3002"));
    }

    @Test
    public void notificationTapsReachTheRunningApp() {
        ActivityController<MainActivity> controller = mainScreen(DR1);
        MainActivity main = controller.get();

        // newIntent sends the tap to the running activity's onNewIntent instead of a fresh launch;
        // type "1" selects the order page.
        controller.newIntent(tapNotification("1", ""));
        idle();
        assertEquals("订单", title(main));
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vp_content)).getCurrentItem());

        // Type "3" opens the verification choice screen; its value "0" is passed as the receiver
        // expects.
        controller.newIntent(tapNotification("3", "0"));
        assertEquals(StayAuthenticationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Type "4" passes its value on as the VehicleId extra.
        controller.newIntent(tapNotification("4", "V3"));
        Intent vehicle = shadowOf(main).getNextStartedActivity();
        assertEquals(VehicleCertificationAddActivity.class.getName(), vehicle.getComponent().getClassName());
        assertEquals("V3", vehicle.getStringExtra("VehicleId"));

        controller.newIntent(tapNotification("5", ""));
        Intent news = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsContentListActivity.class.getName(), news.getComponent().getClassName());
        // Type "5" opens the message list with news_type 1; the default of 0 in getIntExtra would
        // show a missing extra.
        assertEquals(1, news.getIntExtra("news_type", 0));
    }

    @Test
    public void backTwiceWithinFiveSecondsSendsTheAppToTheBackground() {
        MainActivity main = mainOf(DR1);
        // The first back press only shows a toast and leaves the task in place.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(main).isTaskMovedToBack());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // A second press straight after moves the task to the back instead of finishing the
        // activity.
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
    }

    @Test
    public void meTabShowsTheDriverAndSettlementsAndPullToRefreshReloads() throws IOException {
        MainActivity main = mainOf(DR1);
        MeFragment me = meTab(main);
        View view = me.getView();
        waitUntil("user info", () -> texts(view).contains("张伟"));
        List<String> shown = texts(view);
        // The month total shown is 5350 when the date two days back falls in the current month and
        // 3550 otherwise; on the 1st or 2nd of a month it falls in the previous one.
        boolean paidThisMonth = LocalDate.now().minusDays(2).getMonth() == LocalDate.now().getMonth();
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("13800000001", "已认证", "3550", paidThisMonth ? "5350" : "3550", "4250")));
        // A rating of 4.5 is given as the content description and drawn at level 5.
        assertEquals("4.5", view.findViewById(R.id.iv_grade).getContentDescription().toString());
        assertEquals(5, ((ImageView) view.findViewById(R.id.iv_grade)).getDrawable().getLevel());
        assertTrue(imageOf(view.findViewById(R.id.iv_user_head)).contains(server.baseUrl() + "files/sample.png"));

        // The head changes on the backend (another device); pulling down shows it.
        backendPut("driver/DriverInfo/update-info", "{\"faceUrl\":\"/files/sample.png?v=2\"}");
        SmartRefreshLayout refresh = view.findViewById(R.id.refreshLayout);
        // (the first loads may still be under way; an answer of theirs may land after the pull's,
        // so the user pulls again until the new head shows)
        waitUntil("reloaded", () -> {
            if (!refresh.isRefreshing()) {
                refresh.autoRefresh();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return imageOf(view.findViewById(R.id.iv_user_head)).contains("sample.png?v=2");
        });
        // One more idle second must leave the layout no longer refreshing, so the last pull ended
        // cleanly.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(refresh.isRefreshing());
    }

    @Test
    public void meTabEntriesOpenTheirScreens() {
        MainActivity main = mainOf(DR1);
        View me = meTab(main).getView();
        // Waits for the user info and the cached deliveryInfo dictionary so the clicks run after
        // the start-up loads.
        waitUntil("user info and dictionaries", () -> texts(me).contains("已认证") && !SPUtils.getInstance().getString("deliveryInfo").isEmpty());
        // A LinkedHashMap keeps the clicks in insertion order; three settlement rows share one
        // target screen, so keys are distinct while values repeat.
        Map<Integer, Class<?>> entries = new LinkedHashMap<>();
        entries.put(R.id.rl_user_info, PersonalInfoActivity.class);
        entries.put(R.id.tv_authentication, SubmitAuthenticationActivity.class);
        entries.put(R.id.tv_myComment, MyEvaluateListActivity.class);
        entries.put(R.id.tv_myStatistics, OperateReportActivity.class);
        entries.put(R.id.tv_finance, FinanceReportActivity.class);
        entries.put(R.id.tv_setting, SettingsActivity.class);
        entries.put(R.id.ll_day_settlement, SettlementOrderListActivity.class);
        entries.put(R.id.ll_month_settlement, SettlementOrderListActivity.class);
        entries.put(R.id.ll_unsettlement, SettlementOrderListActivity.class);
        entries.put(R.id.rl_myCarriage, MyContractorListActivity.class);
        entries.put(R.id.rl_car_info, MyCarInfoListActivity.class);
        for (Map.Entry<Integer, Class<?>> e : entries.entrySet()) {
            // Each click must start exactly its own screen; getNextStartedActivity takes the
            // intent off the queue, so one entry's intent cannot satisfy the next check.
            click(me.findViewById(e.getKey()));
            Intent started = shadowOf(main).getNextStartedActivity();
            assertNotNull(e.getValue().getSimpleName(), started);
            assertEquals(e.getValue().getName(), started.getComponent().getClassName());
        }
        click(me.findViewById(R.id.tv_customerService));
        // Customer service opens a dialog listing both numbers instead of dialling at once.
        List<String> phones = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(phones.toString(), phones.containsAll(Arrays.asList("400-800-1234", "0592-5550123")));

        // A driver not yet verified goes to the verification choice.
        MainActivity unverified = mainOf("13800000002");
        View meOfUnverified = meTab(unverified).getView();
        waitUntil("user info", () -> texts(meOfUnverified).contains("未认证"));
        // For this driver the verification entry goes to the choice screen instead of
        // SubmitAuthenticationActivity.
        click(meOfUnverified.findViewById(R.id.tv_authentication));
        assertEquals(StayAuthenticationActivity.class.getName(), shadowOf(unverified).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void locationCallbackWithoutALocationIsIgnored() throws Exception {
        MainActivity main = mainOf(DR1);
        // A null location must be ignored without throwing.
        locationListener(main).onLocationChanged(null);
        idle();
        // SPUtils returns "" for a missing key, so "" means no latitude was stored.
        assertEquals("", SPUtils.getInstance().getString("Latitude"));
        assertTrue(server.locations().isEmpty());
    }

    @Test
    public void pictureFetchedThroughTheAppsClientArrivesUnchanged() throws IOException {
        // Downloads through the app's Retrofit service with a null first argument and blocks for
        // the body bytes.
        byte[] picture = RetrofitUtils.getApiUrl().download(null, server.baseUrl() + "files/sample.png").map(ResponseBody::bytes).blockingFirst();
        // The bytes must equal the server's copy exactly.
        assertArrayEquals(server.uploads().get("sample.png"), picture);
    }

    @Test
    public void updateDownloadReportsFailureWhenStorageCannotBeWritten() throws IOException {
        server.publishVersion(2, "0");
        // the device's storage is not usable: where its folder should be there is a file
        File storage = Environment.getExternalStorageDirectory();
        // Replacing the storage folder with a plain file makes creating the download folder inside
        // it fail.
        assertTrue(storage.delete() && storage.createNewFile());
        Intent download = new Intent(app, DownloadService.class).putExtra("intent_download_apk_url", server.baseUrl() + "files/app-2.apk");
        Robolectric.buildService(DownloadService.class, download).create().startCommand(0, 1);
        // The failure is shown as a toast, trailing dot and space included.
        waitUntil("failure shown", () -> "下载失败. ".equals(lastToast()));
    }

    @Test
    public void hintLeftOpenWhileAPushedScreenClosedItsOwnDialogDoesNotCrashOnConfirm() {
        // This driver's verification was rejected, so grabbing an offer shows a hint asking to
        // verify again.
        String rejected = "13800000004";
        ActivityController<MainActivity> controller = mainScreen(rejected);
        MainActivity main = controller.get();
        // Camera permissions are granted so that the photo choice dialog opens later without a
        // permission prompt.
        shadowOf(app).grantPermissions(AppConstant.cameraPermissions);
        RecyclerView list = fragment(main, HomeFragment.class).getView().findViewById(R.id.recycler);
        // Waits until the stored user info is this driver's and the offer list has a row to click.
        await("driver info and offers", () -> rejected.equals(SpUtil.getUserInfo(app).mobilePhone) && list.getAdapter().getItemCount() > 0);
        row(list, 0).findViewById(R.id.tv_scramble).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(texts(hint.getWindow().getDecorView()).contains("您的认证信息被驳回\n是否前往重新认证？"));

        // before answering, the driver opens the verification notification and there leaves the photo choice
        controller.newIntent(tapNotification("3", "0"));
        Activity choose = next(main);
        choose.findViewById(R.id.ll_driverAuth).performClick();
        Activity form = next(choose);
        click(form, R.id.iv_real_zm);
        // The photo choice dialog on the pushed form is cancelled, and the form closes its own
        // dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();

        // back on the main screen the hint is still open; its confirm must not crash the app
        assertTrue(hint.isShowing());
        // Confirming the hint afterwards must not crash, and it starts no further screen.
        hint.findViewById(R.id.confirmBtn).performClick();
        idle();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    // ---- helpers

    /** The main screen of a signed-in driver who accepted the agreement and granted the permissions asked at start. */
    private ActivityController<MainActivity> mainScreen(String phone) {
        loggedInAs(phone);
        agreementAccepted();
        shadowOf(app).grantPermissions(AppConstant.defaultNeedPermissions);
        // Returned as a controller so tests can pause, resume or deliver new intents.
        return start(MainActivity.class, new Intent(app, MainActivity.class));
    }

    private MainActivity mainOf(String phone) {
        // For tests that only need the activity.
        return mainScreen(phone).get();
    }

    private static String title(MainActivity main) {
        return text(main, R.id.toolbar_center_title);
    }

    private static BottomBarLayout bar(MainActivity main) {
        // Item indexes run 0 to 3 in the order of TITLES.
        return main.findViewById(R.id.bbl_main);
    }

    private static MeFragment meTab(MainActivity main) {
        // The Me tab is found by type among the attached fragments, as its position in the
        // manager's list is not relied on.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MeFragment) {
                return (MeFragment) f;
            }
        }
        // Fails the test if the Me fragment is not attached.
        throw new AssertionError("no Me tab");
    }

    /** The me item's unread badge, or null when hidden. */
    private static String badge(MainActivity main) {
        // The badge is the view tagged "unread" inside item 3; shown turns a hidden badge into
        // null.
        return shown(bar(main).getBottomItem(3).findViewWithTag("unread"));
    }

    private static String readFlag(List<JsonObject> rows, String id) {
        // Takes the first row whose id matches; get() throws if no row has that id.
        return rows.stream().filter(r -> id.equals(r.get("id").getAsString())).findFirst().get().get("readFlag").getAsString();
    }

    private static String shown(TextView view) {
        // A hidden or gone view reads as null, so tests can assert a count is not shown.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : null;
    }

    private static int drawableOf(ImageView view) {
        // Gives the resource id the drawable was created from, which can be compared with
        // R.drawable values.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private Intent tapNotification(String type, String value) {
        NotificationMessage message = new NotificationMessage();
        // The extras are built by string concatenation, so type and value must not contain quotes;
        // e.g. ("4", "V3") gives {"type":"4","value":"V3"}.
        message.notificationExtras = "{\"type\":\"" + type + "\",\"value\":\"" + value + "\"}";
        new CYBReceiver().onNotifyMessageOpened(app, message);
        Intent started = shadowOf(app).getNextStartedActivity();
        // Every tap must start MainActivity first, whatever the type.
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }

    /** The last service of this class started since the last call (the location SDK starts its own). */
    private Intent startedService(Class<?> type) {
        Intent found = null;
        // Drains the whole queue of started services and keeps the last match, so earlier intents
        // of the same class are dropped; null when none matched.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (type.getName().equals(i.getComponent().getClassName())) {
                found = i;
            }
        }
        return found;
    }

    /** The location SDK hands its fixes to the listener MainActivity registered. */
    private static AMapLocationListener locationListener(MainActivity main) throws Exception {
        // The field is read by name, so renaming aMapLocationListener in MainActivity breaks these
        // tests.
        Field field = MainActivity.class.getDeclaredField("aMapLocationListener");
        field.setAccessible(true);
        return (AMapLocationListener) field.get(main);
    }

    /** The system's package installer, which opens APKs handed over by content URI. */
    private void installerPresent() {
        // The component names the system installer activity registered with the package manager.
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // Only content URIs with the APK MIME type match, which is what the app's install intent
        // uses.
        filter.addDataScheme("content");
        try {
            filter.addDataType("application/vnd.android.package-archive");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // The MIME string is fixed, but the exception is checked, so it is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(installer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(installer, filter);
    }

    /** A change made on the backend by the signed-in driver's account elsewhere. */
    private void backendPut(String path, String json) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        http.setRequestMethod("PUT");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        // The stored accessToken is sent as the Authorization header, so the change applies to the
        // signed-in driver.
        http.setRequestProperty("Authorization", SPUtils.getInstance().getString("accessToken"));
        http.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // Reading the body waits for the reply; the change counts as made only if the JSON reply
        // contains "code":200.
        assertTrue(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":200"));
    }
}
