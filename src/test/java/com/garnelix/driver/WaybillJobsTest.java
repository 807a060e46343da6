/*
 * Drives the driver app's waybill screens under Robolectric against a local test server, then
 * reads that server's stored waybills, addresses, comments and uploads back to check what each tap
 * changed. Each test opens a screen, taps real views, and answers camera, gallery and dial intents
 * by hand through the shadow activity. It then asserts both the texts on screen and the server
 * records. Detail screens built by the detail helper are kept in a shared list so the teardown can
 * take each through pause, stop and destroy. Most helpers follow one order: act, idle the main
 * looper, then inspect the newest dialog, toast, popup or started activity.
 */
package com.garnelix.driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnelix.driver.activity.AbnormalReportActivity;
import com.garnelix.driver.activity.MainActivity;
import com.garnelix.driver.activity.MyEvaluateListActivity;
import com.garnelix.driver.activity.UploadReceiptActivity;
import com.garnelix.driver.activity.WaybillDetailActivity;
import com.garnelix.driver.fragment.WaybillListFragment;
import com.garnelix.driver.fragment.evaluate.MyIssueEvaluateFragment;
import com.garnelix.driver.utils.DialogUtil;
import com.garnelix.driver.view.StarBar;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Waybill jobs (issue 8) through the real screens against the backend stand-in: the waybill tab,
 * the detail and its states, unloading with receipts, evaluating the shipper, the "more" menu,
 * calls, navigation and the loading process.
 */
public class WaybillJobsTest extends TestSupport {

    /**
     * The phone number every test signs in as before it runs.
     */
    private static final String DR1 = "13800000001";
    /**
     * Only controllers built by detail() are added here; activities opened through launch() are
     * not in this list, so closeScreens does not tear them down.
     */
    private final List<ActivityController<?>> resumable = new ArrayList<>();

    @Before
    public void signIn() {
        // Runs before each test, so any dialog left open by the previous test is cancelled before
        // dialog lookups rely on the latest dialog.
        DialogUtil.cancelDialog();
        loggedInAs(DR1);
        agreementAccepted();
        // The camera, write and read storage permissions are granted up front, so the photo paths
        // reach the camera and gallery intents the tests answer.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void closeScreens() {
        // Pause, stop and destroy run in lifecycle order for each tracked detail screen.
        for (ActivityController<?> c : resumable) {
            c.pause().stop().destroy();
        }
    }

    /** A tall screen shows the whole first page. */
    @Test
    @Config(qualifiers = "h1600dp")
    public void waybillTabPagesAndOpensDetail() {
        // The extra picks the tab, and the test then expects WaybillListFragment to be the
        // fragment under it.
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("main_index", 2));
        View page = fragment(main, WaybillListFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.recycler);
        SmartRefreshLayout refresh = page.findViewById(R.id.refreshLayout);
        // Waiting for both six bound rows and an idle refresh state means the first page is fully
        // shown before texts are read; six rows only fit because the qualifier gives a 1600dp-high
        // screen.
        await("waybills", () -> list.getChildCount() == 6 && refresh.getState() == RefreshState.None);
        assertEquals(View.GONE, page.findViewById(R.id.tv_empty).getVisibility());
        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.containsAll(List.of("YD3001", "待装货", "YD3002", "运输中", "YD3003", "待评价",
                "YD3004", "已完成", "YD3005", "被取消", "YD3006", "被中止")));

        // the six waybills are one page: loading more adds nothing, refreshing reloads page 1
        assertTrue(refresh.autoLoadMore());
        // autoLoadMore returns true once it starts; the item count staying at 6 afterwards shows
        // the next page added no rows.
        await("load more", () -> refresh.getState() == RefreshState.None);
        assertEquals(6, list.getAdapter().getItemCount());
        // A refresh reloads page one, so the count must stay 6 rather than grow to 12.
        assertTrue(refresh.autoRefresh());
        await("refresh", () -> refresh.getState() == RefreshState.None);
        assertEquals(6, list.getAdapter().getItemCount());

        // Clears earlier started intents so next(main) picks up the detail opened by this row
        // click.
        drain(main);
        row(list, "YD3002").performClick();
        Activity detail = next(main);
        assertTrue(detail instanceof WaybillDetailActivity);
        // The row passes the waybill id with its W prefix, not the YD number shown in the list.
        assertEquals("W3002", detail.getIntent().getStringExtra("waybill_Id"));
        // The detail's requests must finish before its title reflects the loaded status.
        settle();
        assertEquals("运输中", title(detail));
    }

    @Test
    public void loadingDoneMovesNewWaybillToTransit() {
        WaybillDetailActivity detail = detail("W3001").get();
        View root = detail.getWindow().getDecorView();
        assertEquals("待装货", title(detail));
        List<String> shown = texts(root);
        assertTrue(shown.toString(), shown.containsAll(List.of("YD3001", "DD4004", "厦门鹭达商贸有限公司", "空调,电子产品,5吨，纸箱",
                "湖里大道88号仓库", "五一路16号", "金山大道318号", "已接单", "接单成功，等待装货")));
        // the shipper's waybills with this driver, and on the platform
        assertEquals(List.of("2", "3"), List.of(text(root, R.id.tv_waybill_info_ynum), text(root, R.id.tv_waybill_info_pnum)));
        // The receipts section stays hidden until unloading has stored photos.
        assertEquals(View.GONE, root.findViewById(R.id.ll_receipts).getVisibility());
        TextView affirm = root.findViewById(R.id.tv_waybill_info_affirm);
        assertEquals("确认装货完毕\n并通知发货人", affirm.getText().toString());

        // The button only opens a confirmation dialog; nothing is sent until its confirm button is
        // pressed.
        affirm.performClick();
        View hint = dialogView();
        assertTrue(texts(hint).contains("是否确认装货完成？"));
        hint.findViewById(R.id.confirmBtn).performClick();
        settle();

        // Reading the server record shows the confirm really changed state: after loading,
        // driverStatus is 1 and driverOperateStatus is 2.
        JsonObject w = waybill("W3001");
        assertEquals("1", w.get("driverStatus").getAsString());
        assertEquals("2", w.get("driverOperateStatus").getAsString());
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("运输中", title(detail));
        // The same button is relabelled for the unloading step and stays enabled for it.
        assertEquals("确认卸货完毕\n并评价发货人", affirm.getText().toString());
        assertTrue(affirm.isEnabled());
        assertTrue(texts(root).contains("装货完成，运输中"));
    }

    @Test
    public void unloadingEveryAddressWithReceiptsFinishesTransport() throws IOException {
        // The controller is kept, not just the activity, because unloadAt pauses it and back()
        // resumes it.
        ActivityController<WaybillDetailActivity> controller = detail("W3002");
        WaybillDetailActivity detail = controller.get();
        View root = detail.getWindow().getDecorView();
        // A baseline count, so the later check counts only the three photos sent here: two at the
        // first address, one at the second.
        int uploadsBefore = server.uploads().size();

        // normal unloading at the first address: one photo by camera, one from the gallery
        UploadReceiptActivity upload = unloadAt(controller, 0, R.id.tv_confirmation);
        // A normal unloading, type 0, hides the reason field.
        assertEquals(View.GONE, upload.findViewById(R.id.et_abnormalContent).getVisibility());
        takePhoto(upload);
        pickPhoto(upload);
        RecyclerView pics = upload.findViewById(R.id.rv_pic);
        // Two delete marks plus the add tile show that both photos joined the grid and the grid is
        // still below its limit.
        await("two photos", () -> count(texts(pics), "×") == 2 && texts(pics).contains("+"));
        completeUnloading(upload);
        // Resumes the detail after the receipt screen finishes, so the next unloadAt starts from a
        // resumed screen.
        back(controller);

        JsonObject first = address("W3002", "W3002-1");
        assertEquals("1", first.get("status").getAsString());
        // signType 0 records a normal signing; the waybill keeps driverStatus 1 because one
        // address is still open.
        assertEquals("0", first.get("signType").getAsString());
        assertReceiptsStored(first.getAsJsonArray("receipts"), 2);
        assertEquals("1", waybill("W3002").get("driverStatus").getAsString());

        // abnormal unloading at the second address needs a reason
        UploadReceiptActivity abnormal = unloadAt(controller, 1, R.id.tv_abnormal);
        EditText reason = abnormal.findViewById(R.id.et_abnormalContent);
        assertEquals(View.VISIBLE, reason.getVisibility());
        reason.setText("外箱破损两件");
        pickPhoto(abnormal);
        completeUnloading(abnormal);
        back(controller);

        JsonObject second = address("W3002", "W3002-2");
        // signType 1 marks the abnormal signing, and the typed reason is stored as describes.
        assertEquals("1", second.get("signType").getAsString());
        assertEquals("外箱破损两件", second.get("describes").getAsString());
        assertReceiptsStored(second.getAsJsonArray("receipts"), 1);
        // 2 photos plus 1 photo gives uploadsBefore + 3.
        assertEquals(uploadsBefore + 3, server.uploads().size());
        JsonObject w = waybill("W3002");
        // Only once every address is signed does the waybill move to driverStatus 2 and
        // driverOperateStatus 3.
        assertEquals("2", w.get("driverStatus").getAsString());
        assertEquals("3", w.get("driverOperateStatus").getAsString());

        assertEquals("待评价", title(detail));
        // In the evaluate state the action buttons go away, the star bar appears, and the receipts
        // list holds all three photos from both addresses.
        assertEquals(View.GONE, root.findViewById(R.id.ll_waybill_btn).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.starBar).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_receipts).getVisibility());
        assertEquals(3, ((RecyclerView) root.findViewById(R.id.rv_receipts)).getAdapter().getItemCount());
        assertTrue(texts(root).contains("全部卸货地址已签收，待评价"));
    }

    @Test
    public void uploadReceiptChecksReasonPhotosAndLimit() throws IOException {
        // Type 1 opens the abnormal form directly from an intent, without going through a detail
        // screen.
        Intent intent = new Intent(app, UploadReceiptActivity.class).putExtra("addressId", "W3002-1")
                .putExtra("waybillId", "W3002").putExtra("type", 1);
        UploadReceiptActivity upload = launch(UploadReceiptActivity.class, intent);
        View complete = upload.findViewById(R.id.tv_complete);

        // Validation runs in a fixed order: a reason is required first, then photos.
        click(complete);
        assertEquals("填写异常原因", ShadowToast.getTextOfLatestToast());
        ((EditText) upload.findViewById(R.id.et_abnormalContent)).setText("   ");
        click(complete);
        assertEquals("填写异常原因", ShadowToast.getTextOfLatestToast());
        ((EditText) upload.findViewById(R.id.et_abnormalContent)).setText("少了一件");
        click(complete);
        assertEquals("请上传回执单照片", ShadowToast.getTextOfLatestToast());

        RecyclerView pics = upload.findViewById(R.id.rv_pic);
        // Six picks fill the grid. After the sixth the add tile disappears, which shows six is the
        // limit.
        for (int i = 1; i <= 6; i++) {
            pickPhoto(upload);
        }
        await("six photos", () -> count(texts(pics), "×") == 6);
        assertFalse(texts(pics).contains("+"));
        // row() returns the first row holding a delete mark; removing it brings the add tile back.
        row(pics, "×").findViewById(R.id.tv_delete).performClick();
        await("five photos", () -> count(texts(pics), "×") == 5 && texts(pics).contains("+"));

        // Failed validation sent nothing: the address is still status 0 and the screen stays open.
        assertEquals("0", address("W3002", "W3002-1").get("status").getAsString());
        assertFalse(upload.isFinishing());
    }

    @Test
    public void evaluatingShipperShowsInIssuedEvaluations() {
        WaybillDetailActivity detail = detail("W3003").get();
        View root = detail.getWindow().getDecorView();
        assertEquals("待评价", title(detail));
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_receipts).getVisibility());

        // One star opens the evaluation dialog with score 1.0 and only the negative labels.
        touch(root.findViewById(R.id.starBar), 1);
        View dialog = dialogView();
        List<String> shown = texts(dialog);
        assertTrue(shown.toString(), shown.containsAll(List.of("1.0分    非常差", "等待时间长", "结款慢", "货物与描述不符")));
        assertFalse(shown.contains("态度好"));

        // Changing the stars inside the dialog swaps the label set, so a positive label appears
        // and the negative ones are gone.
        touch(dialog.findViewById(R.id.starBar), 5);
        idle();
        shown = texts(dialog);
        assertTrue(shown.toString(), shown.containsAll(List.of("非常满意", "装货快", "结款及时", "态度好")));
        assertFalse(shown.contains("结款慢"));
        clickText(dialog, "态度好");
        ((EditText) dialog.findViewById(R.id.et_content)).setText("装卸顺利，结算爽快");
        dialog.findViewById(R.id.tvConfirm).performClick();
        settle();

        // The newest stored comment is the one this dialog just posted.
        JsonObject comment = server.comments().get(server.comments().size() - 1);
        assertEquals("W3003", comment.get("waybillId").getAsString());
        // The score equals the star touched last, 5, and the single checked label is sent as
        // label.
        assertEquals(5, comment.get("score").getAsInt());
        assertEquals("态度好", comment.get("label").getAsString());
        assertEquals("装卸顺利，结算爽快", comment.get("content").getAsString());
        // After the evaluation, driverStatus becomes 3 and the detail shows the completed title
        // with the stored five-star mark.
        assertEquals("3", waybill("W3003").get("driverStatus").getAsString());
        assertEquals("已完成", title(detail));
        assertEquals(5f, ((StarBar) root.findViewById(R.id.starBar)).getStarMark(), 0f);

        // The evaluation list is a separate screen; finding the comment there shows the record is
        // visible beyond the detail.
        MyEvaluateListActivity evaluations = launch(MyEvaluateListActivity.class);
        View issued = fragment(evaluations, MyIssueEvaluateFragment.class).getView();
        await("issued evaluations", () -> texts(issued).contains("装卸顺利，结算爽快"));
        assertTrue(texts(issued).contains("态度好"));
    }

    @Test
    public void moreMenuCustomerServiceAndAbnormalReport() {
        // The detail is reached from the list row, as a user would reach it, rather than through
        // detail().
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class).putExtra("main_index", 2));
        RecyclerView list = fragment(main, WaybillListFragment.class).getView().findViewById(R.id.recycler);
        await("waybills", () -> texts(list).contains("YD3001"));
        drain(main);
        row(list, "YD3001").performClick();
        Activity detail = next(main);
        settle();

        // For a waybill waiting to be loaded, the popup offers all four entries.
        View more = more(detail);
        assertTrue(texts(more).containsAll(List.of("取消运单", "中止并变更车辆", "联系客服", "异常上报")));
        more.findViewById(R.id.ll_customer).performClick();
        View service = dialogView();
        ListView phones = service.findViewById(R.id.lv_phone);
        assertTrue(texts(phones).containsAll(List.of("400-800-1234", "0592-5550123")));
        // Clicking position 1 picks the second number; the app starts ACTION_DIAL with a tel: URI,
        // which only opens the dialer.
        phones.performItemClick(phones.getChildAt(1), 1, 1);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0592-5550123", dial.getDataString());

        // more() taps the toolbar icon again, so the popup is reopened before the second entry is
        // used.
        more(detail).findViewById(R.id.ll_abnormalWaybill).performClick();
        Activity report = next(detail);
        assertTrue(report instanceof AbnormalReportActivity);
        settle();
        click(report.findViewById(R.id.tv_abnormal));
        // The reason picker is an AlertDialog, and its items are read through its shadow.
        AlertDialog reasons = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(List.of("道路拥堵", "车辆故障", "货物损坏"), labels(reasons));
        // Index 2 is the third reason; choose() also presses the positive button.
        choose(reasons, 2);
        assertEquals("货物损坏", text(report, R.id.tv_abnormal));
        ((EditText) report.findViewById(R.id.et_abnormal)).setText("，右侧纸箱受潮");
        click(report.findViewById(R.id.btn_abnormal));
        settle();

        JsonObject w = waybill("W3001");
        assertEquals("0", w.get("status").getAsString());
        assertEquals("异常上报：货物损坏，右侧纸箱受潮", w.get("driverStatusDecr").getAsString());
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // A successful report finishes the report screen.
        assertTrue(report.isFinishing());
    }

    @Test
    public void moreMenuChangesCarrierThenCancels() {
        WaybillDetailActivity detail = detail("W3001").get();
        View root = detail.getWindow().getDecorView();

        more(detail).findViewById(R.id.ll_stopWaybill).performClick();
        // The stop entry opens the change-carrier form. Its four fields are filled before
        // confirming.
        View change = dialogView();
        ((EditText) change.findViewById(R.id.et_carrierName)).setText("张强");
        ((EditText) change.findViewById(R.id.et_carrierCarNum)).setText("闽D88888");
        ((EditText) change.findViewById(R.id.et_carrierPhone)).setText("13912345678");
        ((EditText) change.findViewById(R.id.et_reason)).setText("车辆临时检修");
        change.findViewById(R.id.tvConfirm).performClick();
        settle();

        JsonObject w = waybill("W3001");
        // The form's fields map to the record's carrierName, vehicleLicense, carrierMobile and
        // changeCarrierReason.
        assertEquals("张强", w.get("carrierName").getAsString());
        assertEquals("闽D88888", w.get("vehicleLicense").getAsString());
        assertEquals("13912345678", w.get("carrierMobile").getAsString());
        assertEquals("车辆临时检修", w.get("changeCarrierReason").getAsString());
        // The detail redraws with the new name and plate without being reopened.
        assertTrue(texts(root).containsAll(List.of("张强", "闽D88888")));

        more(detail).findViewById(R.id.ll_cancelWaybill).performClick();
        // Cancelling uses its own reason picker, whose reasons differ from the abnormal-report
        // list.
        AlertDialog reasons = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(List.of("车辆故障", "临时有事无法装货", "与货主协商取消"), labels(reasons));
        choose(reasons, 2);
        settle();

        w = waybill("W3001");
        // A cancel by the driver stores driverStatus 6 and the chosen reason; the detail then
        // hides its action buttons and shows the reason text.
        assertEquals("6", w.get("driverStatus").getAsString());
        assertEquals("与货主协商取消", w.get("cancelReason").getAsString());
        assertEquals("我取消", title(detail));
        assertTrue(texts(root).contains("我取消原因：与货主协商取消"));
        assertEquals(View.GONE, root.findViewById(R.id.ll_waybill_btn).getVisibility());
    }

    @Test
    public void moreMenuChecksCarrierFieldsAndReportReason() {
        WaybillDetailActivity detail = detail("W3001").get();
        more(detail).findViewById(R.id.ll_stopWaybill).performClick();
        Dialog change = ShadowDialog.getLatestDialog();
        View form = change.getWindow().getDecorView();
        // The form checks name, then plate, then phone. Each failed confirm toasts the first
        // missing field and leaves the dialog open.
        form.findViewById(R.id.tvConfirm).performClick();
        assertEquals("请输入新司机姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_carrierName)).setText("张强");
        form.findViewById(R.id.tvConfirm).performClick();
        assertEquals("请输入新车牌号", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_carrierCarNum)).setText("闽D88888");
        form.findViewById(R.id.tvConfirm).performClick();
        assertEquals("请输入新司机手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(change.isShowing());
        // The close icon dismisses the form without sending anything.
        form.findViewById(R.id.ivClose).performClick();
        assertFalse(change.isShowing());

        // The report screen is launched directly with only the waybill id, so no reason has been
        // chosen yet.
        AbnormalReportActivity report = launch(AbnormalReportActivity.class,
                new Intent(app, AbnormalReportActivity.class).putExtra("waybillId", "W3001"));
        settle();
        click(report.findViewById(R.id.btn_abnormal));
        settle();
        assertEquals("请选择异常原因", ShadowToast.getTextOfLatestToast());
        assertFalse(report.isFinishing());

        // Nothing from either form reached the server: status 1 and driverStatus 0 are unchanged,
        // and no changeCarrier field was added.
        JsonObject w = waybill("W3001");
        assertEquals("1", w.get("status").getAsString());
        assertEquals("0", w.get("driverStatus").getAsString());
        assertFalse(w.has("changeCarrier"));
    }

    @Test
    public void callsNavigationAndLoadingProcess() {
        WaybillDetailActivity detail = detail("W3002").get();
        View root = detail.getWindow().getDecorView();

        // The shipper phone icon opens a confirm dialog; only its confirm button starts the dial
        // intent.
        root.findViewById(R.id.iv_waybill_info_phone).performClick();
        assertEquals(List.of("拨打货主电话：", "13900000001", "取消", "拨打"), texts(dialogView()));
        dialogView().findViewById(R.id.confirmBtn).performClick();
        assertEquals("tel:13900000001", shadowOf(detail).getNextStartedActivity().getDataString());

        // The carrier number is taken from the stored record, so the check does not depend on its
        // exact value.
        String carrierMobile = waybill("W3002").get("carrierMobile").getAsString();
        root.findViewById(R.id.iv_waybill_info_cphone).performClick();
        assertEquals(List.of("拨打承运人电话：", carrierMobile, "取消", "拨打"), texts(dialogView()));
        dialogView().findViewById(R.id.confirmBtn).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + carrierMobile, dial.getDataString());

        // no map app: the market page of AMap
        RecyclerView unloading = root.findViewById(R.id.rv_unLoading);
        // With no map package installed, the app toasts and opens the market page for a map
        // package.
        unloading.getChildAt(0).findViewById(R.id.iv_navigation).performClick();
        assertEquals("您暂未安装手机地图应用", ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=com.autonavi.minimap", shadowOf(detail).getNextStartedActivity().getDataString());

        // With one map package installed, the unloading row builds a direction URI with a fixed
        // origin and the encoded full address as destination; the full address adds city and
        // district to the street shown in the row.
        install("com.baidu.BaiduMap");
        unloading.getChildAt(0).findViewById(R.id.iv_navigation).performClick();
        assertEquals("baidumap://map/direction?origin=我的位置&destination=" + Uri.encode("福州市鼓楼区五一路16号"),
                shadowOf(detail).getNextStartedActivity().getDataString());

        // With both packages installed, the loading row's intent targets com.autonavi.minimap and
        // carries the encoded address plus the stored latitude and longitude.
        install("com.autonavi.minimap");
        RecyclerView loading = root.findViewById(R.id.rv_loading);
        loading.getChildAt(0).findViewById(R.id.iv_navigation).performClick();
        Intent amap = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", amap.getPackage());
        assertTrue(amap.getDataString(), amap.getDataString().startsWith("androidamap://viewReGeo?"));
        assertTrue(amap.getDataString(), amap.getDataString().contains("keywords=" + Uri.encode("厦门市湖里区湖里大道88号仓库") + "&lat=24.5123&lon=118.1456"));

        // The loading-process link opens a dialog with the shipper's steps, and its close icon
        // dismisses it.
        clickText(root, "查看装货流程");
        View process = dialogView();
        assertTrue(texts(process).contains("1. 到仓库登记；2. 按单装货；3. 拍照回传"));
        process.findViewById(R.id.ivClose).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // W3004 has no published process, so the same link shows a toast instead of a dialog.
        WaybillDetailActivity done = detail("W3004").get();
        clickText(done.getWindow().getDecorView(), "查看装货流程");
        assertEquals("货主没有发布装货流程哦~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelledCameraAddsNoReceiptPhoto() {
        Intent intent = new Intent(app, UploadReceiptActivity.class).putExtra("addressId", "W3002-1")
                .putExtra("waybillId", "W3002").putExtra("type", 0);
        UploadReceiptActivity upload = launch(UploadReceiptActivity.class, intent);
        addPhotoBy(upload, R.id.tvCamral);
        ShadowActivity.IntentForResult camera = shadowOf(upload).getNextStartedActivityForResult();
        // A cancelled camera result with null data adds no photo; the grid still shows only the
        // add tile.
        shadowOf(upload).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        RecyclerView pics = upload.findViewById(R.id.rv_pic);
        await("photo grid", () -> texts(pics).contains("+"));
        assertEquals(0, count(texts(pics), "×"));
        // Type 0 skips the reason check, so the missing photo is the first thing reported.
        click(upload.findViewById(R.id.tv_complete));
        assertEquals("请上传回执单照片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreMenuOpensWithoutCancelAndStopWhileTheDetailIsMissing() {
        // With the server stopped, the detail request fails and shows the network toast.
        server.stop();
        WaybillDetailActivity detail = detail("W3001").get();
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        // Without loaded detail the popup keeps contact and report but leaves out cancel and stop.
        List<String> shown = texts(more(detail));
        assertTrue(shown.toString(), shown.containsAll(List.of("联系客服", "异常上报")));
        assertFalse(shown.toString(), shown.contains("取消运单") || shown.contains("中止并变更车辆"));
    }

    @Test
    public void evaluationLabelsShowTheChosenOnesAfterStarChanges() {
        WaybillDetailActivity detail = detail("W3003").get();
        touch(detail.findViewById(R.id.starBar), 5);
        View dialog = dialogView();
        // Checks that a chosen label survives star changes: one star shows the other set with
        // nothing checked, and going back to five restores the earlier choice, which is what gets
        // submitted.
        clickText(dialog, "态度好");
        assertEquals(List.of("态度好"), checked(dialog));

        touch(dialog.findViewById(R.id.starBar), 1);
        assertEquals(List.of(), checked(dialog));
        touch(dialog.findViewById(R.id.starBar), 5);
        assertEquals(List.of("态度好"), checked(dialog));
        dialog.findViewById(R.id.tvConfirm).performClick();
        settle();
        assertEquals("态度好", server.comments().get(server.comments().size() - 1).get("label").getAsString());
    }

    // ---- helpers

    /** The labels shown checked in the evaluation dialog. */
    private static List<String> checked(View dialog) {
        // Only attached children of the RecyclerView are visited, so labels scrolled out of view
        // are not counted; boxes that are not visible are skipped as well.
        RecyclerView labels = dialog.findViewById(R.id.rl_label);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < labels.getChildCount(); i++) {
            CheckBox box = labels.getChildAt(i).findViewById(R.id.cb_label);
            if (box.getVisibility() == View.VISIBLE && box.isChecked()) {
                out.add(box.getText().toString());
            }
        }
        return out;
    }

    /** Opens the waybill's detail screen and waits for its requests. */
    private ActivityController<WaybillDetailActivity> detail(String id) {
        // setup() takes the activity to the resumed, visible state before its requests are
        // settled.
        ActivityController<WaybillDetailActivity> c = Robolectric.buildActivity(WaybillDetailActivity.class,
                new Intent(app, WaybillDetailActivity.class).putExtra("waybill_Id", id)).setup();
        // Tracked so closeScreens tears this screen down after the test.
        resumable.add(c);
        settle();
        return c;
    }

    /** Taps the unloading button, then the given button of the address row; the receipt screen opens. */
    private UploadReceiptActivity unloadAt(ActivityController<WaybillDetailActivity> detail, int row, int button) {
        View root = detail.get().getWindow().getDecorView();
        // Drained first so the intent read below is the one started by the address button.
        drain(detail.get());
        root.findViewById(R.id.tv_waybill_info_affirm).performClick();
        View dialog = dialogView();
        RecyclerView addresses = dialog.findViewById(R.id.rv_unLoading);
        // W3002 has two unloading addresses, and both must be bound before a row is tapped.
        await("unloading addresses", () -> addresses.getChildCount() == 2);
        assertTrue(texts(addresses).containsAll(List.of("五一路16号", "金山大道318号")));
        addresses.getChildAt(row).findViewById(button).performClick();
        Intent intent = shadowOf(detail.get()).getNextStartedActivity();
        // The button decides the type: 1 for abnormal, 0 otherwise. The default of -1 makes a
        // missing extra fail.
        assertEquals(button == R.id.tv_abnormal ? 1 : 0, intent.getIntExtra("type", -1));
        // The detail is paused before the receipt screen starts, as when the system covers it;
        // back() resumes it later.
        detail.pause();
        return (UploadReceiptActivity) startedBy(intent);
    }

    /** Confirms the unloading and waits for the uploads and the confirmation. */
    private void completeUnloading(UploadReceiptActivity upload) {
        // A valid form leads to a confirmation dialog. The wait ends only when the screen finishes
        // after its uploads and confirmation succeed.
        click(upload.findViewById(R.id.tv_complete));
        View hint = dialogView();
        assertTrue(texts(hint).contains("是否确认卸货完成？"));
        hint.findViewById(R.id.confirmBtn).performClick();
        await("receipt confirmed", upload::isFinishing);
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
    }

    private void back(ActivityController<?> c) {
        // Resumes the paused detail and lets its requests settle before the server record or
        // screen is checked.
        c.resume();
        settle();
    }

    /** "+" then camera: the camera writes its photo into the file it was given. */
    private void takePhoto(UploadReceiptActivity upload) throws IOException {
        // The camera is answered by hand; request code 100 marks a camera result and 200 marks a
        // gallery result.
        addPhotoBy(upload, R.id.tvCamral);
        ShadowActivity.IntentForResult camera = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(100, camera.requestCode);
        cameraAnswers(upload, camera.intent);
        idle();
    }

    /** "+" then gallery: the gallery hands back a picture file. */
    private void pickPhoto(UploadReceiptActivity upload) throws IOException {
        addPhotoBy(upload, R.id.tvPhoto);
        ShadowActivity.IntentForResult gallery = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        assertEquals(200, gallery.requestCode);
        galleryAnswers(upload, gallery.intent);
        idle();
    }

    /**
     * Waits for the add tile, taps it, checks the chooser's three options, then picks the camera
     * or gallery option by its view id.
     */
    private void addPhotoBy(UploadReceiptActivity upload, int choice) {
        RecyclerView pics = upload.findViewById(R.id.rv_pic);
        await("photo grid", () -> texts(pics).contains("+"));
        row(pics, "+").performClick();
        View chooser = dialogView();
        assertTrue(texts(chooser).containsAll(List.of("拍照", "从相册选择", "取消")));
        chooser.findViewById(choice).performClick();
        idle();
    }

    /** The receipts are the URLs of files now stored by the stand-in, each holding the photo. */
    private void assertReceiptsStored(JsonArray receipts, int count) {
        // The receipt count must match the photos sent at that address.
        assertEquals(receipts.toString(), count, receipts.size());
        Map<String, byte[]> files = server.uploads();
        for (int i = 0; i < receipts.size(); i++) {
            String url = receipts.get(i).getAsString();
            // Each URL must sit under the server's files/ path. The name after the last slash is
            // the key in the uploads map, whose bytes must equal PNG.
            assertTrue(url, url.startsWith(server.baseUrl() + "files/"));
            assertArrayEquals(url, PNG, files.get(url.substring(url.lastIndexOf('/') + 1)));
        }
    }

    /** Opens the toolbar's "more" window and returns its content. */
    private View more(Activity detail) {
        // The popup is found as the latest popup window shown by the application.
        detail.findViewById(R.id.toolbar_right_img).performClick();
        PopupWindow window = shadowOf(app).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return window.getContentView();
    }

    /**
     * Registers a bare package in the shadow package manager, so the app's checks for installed
     * packages see it.
     */
    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private JsonObject waybill(String id) {
        // get() throws NoSuchElementException when no stored waybill has this id.
        return server.waybills().stream().filter(w -> id.equals(w.get("id").getAsString())).findFirst().get();
    }

    private JsonObject address(String waybillId, String addressId) {
        // Walks the waybill's addresses array and fails the test with an AssertionError if no
        // address id matches.
        for (JsonElement a : waybill(waybillId).getAsJsonArray("addresses")) {
            if (addressId.equals(a.getAsJsonObject().get("id").getAsString())) {
                return a.getAsJsonObject();
            }
        }
        throw new AssertionError("no address " + addressId);
    }

    private static String title(Activity detail) {
        return text(detail, R.id.toolbar_center_title);
    }

    /** The content of the dialog shown last. */
    private View dialogView() {
        // Idles first so a dialog posted to the looper is shown before the latest one is fetched
        // and checked as showing.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog showing", dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    private static List<String> labels(AlertDialog picker) {
        List<String> out = new ArrayList<>();
        // Reads the picker's items in display order through its shadow.
        for (CharSequence item : shadowOf(picker).getItems()) {
            out.add(item.toString());
        }
        return out;
    }

    private void choose(AlertDialog picker, int index) {
        // The item is clicked, then the positive button is pressed, then the looper is idled so
        // the resulting request and view updates run.
        shadowOf(picker).clickOnItem(index);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Lifts a finger on the star bar's first or last star. */
    private void touch(StarBar bar, int star) {
        // x is 1 for the first star and width minus 1 for the last, so a 300-pixel bar is touched
        // at 299. DOWN and UP at the same point count as one touch.
        float x = star == 1 ? 1 : bar.getWidth() - 1;
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 1, 0));
        idle();
    }

    /** A click through a ButterKnife binding; idling lets its debouncer take the next click. */
    /** Forgets the activities started so far, so that the next check sees only what follows. */
    private static void drain(Activity a) {
        // Empties the queue of started intents; the loop ends when the shadow returns null.
        while (shadowOf(a).getNextStartedActivity() != null) {
            // skip
        }
    }

    /** The list row showing this text. */
    private static View row(RecyclerView list, String text) {
        // Searches only attached rows and returns the first whose texts include the given text.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    private static int count(List<String> texts, String text) {
        int n = 0;
        for (String t : texts) {
            // Counts exact matches only, so a text that merely contains the value is not counted.
            n += t.equals(text) ? 1 : 0;
        }
        return n;
    }
}
