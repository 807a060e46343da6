/*
 * Robolectric tests of the screens reached from the Me tab: profile and avatar, address, vehicles,
 * carrier invitations, settings, feedback and the message centre. Each test signs the driver in
 * and opens a screen, either directly or by clicking through from the main screen. It answers
 * camera, gallery and crop requests by handing back results, works the pickers and dialogs, and
 * then checks both the views and the rows the server has stored. Network results arrive
 * asynchronously, so checks that depend on them poll with await or waitUntil. The helpers at the
 * end read server rows into lists of strings so they can be compared in one assertion.
 */
package com.garnelix.driver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.blankj.utilcode.util.SPUtils;
import com.garnelix.driver.activity.ChangePhoneActivity;
import com.garnelix.driver.activity.FeedbackActivity;
import com.garnelix.driver.activity.MainActivity;
import com.garnelix.driver.activity.MyCarInfoListActivity;
import com.garnelix.driver.activity.MyContractorListActivity;
import com.garnelix.driver.activity.NewsContentActivity;
import com.garnelix.driver.activity.NewsContentListActivity;
import com.garnelix.driver.activity.NewsListActivity;
import com.garnelix.driver.activity.PersonalInfoActivity;
import com.garnelix.driver.activity.SettingsActivity;
import com.garnelix.driver.activity.UpdateUserAddressActivity;
import com.garnelix.driver.activity.VehicleCertificationAddActivity;
import com.garnelix.driver.activity.WebViewActivity;
import com.garnelix.driver.fragment.MeFragment;
import com.garnelix.driver.server.BackendStandIn;
import com.garnelix.driver.utils.CarNumInputDialog;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The "me" jobs, part 1: personal info and avatar, address, vehicles, carrier invitations,
 * settings and feedback, messages.
 */
public class MeJobsTest extends TestSupport {

    /**
     * Phone number of the seeded driver whose server id is "DR1".
     */
    private static final String DR1 = "13800000001";

    @Test
    public void personalInfoShowsProfileSavesCroppedAvatarAndOpensItsRows() throws IOException {
        MainActivity main = mainAs(DR1);
        // Clicks start from the Me tab's root view so that the tab's own reload can be checked
        // later.
        View me = tab(main, MeFragment.class);
        click(me.findViewById(R.id.rl_user_info));
        PersonalInfoActivity info = (PersonalInfoActivity) next(main);
        await("profile", () -> text(info, R.id.tv_penson_name).equals("张伟"));
        assertEquals(DR1, text(info, R.id.tv_person_phone));
        assertEquals("福建省厦门市", text(info, R.id.tv_penson_address));

        // avatar: camera, then uCrop, then upload and save as faceUrl
        info.findViewById(R.id.iv_person_alter_head).performClick();
        // tvCamral is the camera choice in the avatar dialog; the view id is spelled as it stands.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCamral).performClick();
        IntentForResult camera = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // Answering the capture request makes the screen ask uCrop to crop the photo next.
        cameraAnswers(info, camera.intent);
        IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The cropped file is written before the result arrives, so the upload has real bytes to
        // send.
        png(new File(cropped.getPath()));
        // The names held before the upload let newUpload find the file this upload added.
        Set<String> before = server.uploads().keySet();
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        // The upload counts as saved only when the driver's faceUrl on the server ends with the
        // new file's name.
        await("avatar saved", () -> newUpload(before) != null && server.driver(DR1).get("faceUrl").getAsString().endsWith(newUpload(before)));
        assertArrayEquals(PNG, server.uploads().get(newUpload(before)));
        assertEquals("上传成功", lastToast());
        String head = server.driver(DR1).get("faceUrl").getAsString();
        // Only the part from the last '/' is compared, e.g. "/abc.png" from "/files/abc.png",
        // since the Me tab's full URL may differ in its prefix.
        waitUntil("new head on the Me tab", () -> imageOf(me.findViewById(R.id.iv_user_head)).contains(head.substring(head.lastIndexOf('/'))));

        // by gallery: the picked file goes to uCrop; a cancelled crop uploads nothing
        idle();
        info.findViewById(R.id.iv_person_alter_head).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvPhoto).performClick();
        IntentForResult gallery = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        Uri picked = galleryAnswers(info, gallery.intent);
        IntentForResult cropPicked = shadowOf(info).getNextStartedActivityForResult();
        // The gallery pick must become uCrop's input URI unchanged.
        assertEquals(picked, cropPicked.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        int uploads = server.uploads().size();
        // A cancelled crop comes back with no data, and the upload count must stay the same.
        shadowOf(info).receiveResult(cropPicked.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(uploads, server.uploads().size());

        // QR code dialog
        info.findViewById(R.id.ll_person_code).performClick();
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr.isShowing() && qr.findViewById(R.id.iv_code) != null);
        qr.findViewById(R.id.ivClose).performClick();
        assertFalse(qr.isShowing());

        // nickname: empty text is refused, a name is shown
        idle();
        info.findViewById(R.id.ll_person_alter_nickName).performClick();
        Dialog nick = ShadowDialog.getLatestDialog();
        // Confirming with an empty name keeps the dialog open.
        nick.findViewById(R.id.tvConfirm).performClick();
        assertTrue(nick.isShowing());
        ((EditText) nick.findViewById(R.id.etName)).setText("zhang_wei");
        nick.findViewById(R.id.tvConfirm).performClick();
        assertFalse(nick.isShowing());
        assertEquals("zhang_wei", text(info, R.id.tv_person_nickName));

        // phone and address rows
        idle();
        info.findViewById(R.id.ll_person_alter_phone).performClick();
        assertEquals(ChangePhoneActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        idle();
        info.findViewById(R.id.ll_person_alter_address).performClick();
        assertEquals(UpdateUserAddressActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addressPickedFromAreaFileIsSavedToProfile() {
        loggedInAs(DR1);
        // Opened without a profile form before it; confirming first checks that a city is chosen.
        UpdateUserAddressActivity address = launch(UpdateUserAddressActivity.class);
        address.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择所在城市", lastToast());

        // The area picker can only open once its area data has loaded, so the city row is tapped
        // again until an AlertDialog appears.
        await("area picker", () -> {
            address.findViewById(R.id.tv_city).performClick();
            idle();
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        // Three levels are picked in turn, and the city row shows them joined without separators.
        pick("浙江省");
        pick("杭州市");
        pick("西湖区");
        assertEquals("浙江省杭州市西湖区", text(address, R.id.tv_city));

        idle();
        address.findViewById(R.id.tv_confirm).performClick();
        // With a city chosen, confirming next checks the detailed address.
        assertEquals("请输入详细地址", lastToast());
        ((EditText) address.findViewById(R.id.et_address)).setText("文三路90号");
        idle();
        address.findViewById(R.id.tv_confirm).performClick();
        await("address saved", address::isFinishing);
        assertEquals("提交成功！", lastToast());
        JsonObject driver = server.driver(DR1);
        // The picked names are stored as area codes: province 33, city 3301, county 330106; the
        // key pronviceCode is spelled as the server has it.
        assertEquals(List.of("33", "3301", "330106", "文三路90号"), fields(driver, "pronviceCode", "cityCode", "countyCode", "address"));
    }

    @Test
    public void vehicleAddedWithPlatePickersSizesPhotosAndDatesIsListed() throws IOException {
        MainActivity main = mainAs(DR1);
        // The vehicle form reads type data that the home tab caches as deliveryInfo, so that cache
        // must be filled first.
        await("dictionaries cached by the home tab", () -> !SPUtils.getInstance().getString("deliveryInfo").isEmpty());
        tab(main, MeFragment.class).findViewById(R.id.rl_car_info).performClick();
        MyCarInfoListActivity cars = (MyCarInfoListActivity) next(main);
        RecyclerView list = cars.findViewById(R.id.rv_my_car_list);
        await("vehicles", () -> list.getAdapter().getItemCount() == 4);
        // Each row reads as plate, type with length, and review state; rows 0, 2 and 3 cover three
        // different states.
        assertEquals(List.of("闽D12345", "厢式货车4.2米", "已通过"), texts(row(list, 0)));
        assertEquals(List.of("闽D34567", "高栏车9.6米", "审核中"), texts(row(list, 2)));
        assertEquals(List.of("闽D45678", "小面包车", "已拒绝"), texts(row(list, 3)));

        cars.findViewById(R.id.tv_add_carInfo).performClick();
        VehicleCertificationAddActivity add = (VehicleCertificationAddActivity) next(cars);
        // Submitting the empty form fails on its first check, the plate.
        add.findViewById(R.id.btn_identification_affirm).performClick();
        assertEquals("请输入车牌号", lastToast());

        // plate: typed, the province put in front
        idle();
        add.findViewById(R.id.tv_car_num).performClick();
        idle();
        // The plate dialog is a DialogFragment tagged with its class's simple name, so it is found
        // by that tag.
        DialogFragment plate = (DialogFragment) add.getSupportFragmentManager().findFragmentByTag(CarNumInputDialog.class.getSimpleName());
        View plateView = plate.getView();
        ((EditText) plateView.findViewById(R.id.et_car_num)).setText("a8k888");
        clickText(plateView.findViewById(R.id.ll_car_num_provinces), "浙");
        plateView.findViewById(R.id.tv_car_num_confirm).performClick();
        idle();
        // The typed "a8k888" comes out upper-cased with the chosen province in front: "浙A8K888".
        assertEquals("浙A8K888", text(add, R.id.tv_car_num));

        // type (fills the sizes) and brand pickers; the load is changed by hand
        idle();
        add.findViewById(R.id.ll_car_name).performClick();
        pick("平板车6.8米");
        // Choosing a type fills length, width, height, volume and load from the type's data: 6.8,
        // 2.4, 2.5, 40 and 10.
        assertEquals(List.of("6.8", "2.4", "2.5", "40", "10"), List.of(text(add, R.id.et_car_long), text(add, R.id.et_car_width),
                text(add, R.id.et_car_height), text(add, R.id.et_car_volume), text(add, R.id.et_car_load)));
        ((EditText) add.findViewById(R.id.et_car_load)).setText("12");
        idle();
        add.findViewById(R.id.ll_car_brand).performClick();
        pick("解放");
        ((EditText) add.findViewById(R.id.et_driverName)).setText("李四");
        ((EditText) add.findViewById(R.id.et_driverPhone)).setText("13700000009");
        idle();
        add.findViewById(R.id.btn_identification_affirm).performClick();
        // With text fields done, the next check is the first photo.
        assertEquals("请上传行驶证照片", lastToast());

        // eight photos, by camera and by gallery, each uploaded as it is picked
        int[] photos = {R.id.iv_license, R.id.iv_car_head, R.id.iv_car_body, R.id.iv_car_end, R.id.iv_licenseZm, R.id.iv_licenseFm,
                R.id.iv_insurance_policy, R.id.iv_insurance_business};
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < photos.length; i++) {
            // The flag alternates with the index, so photos 0, 2, 4 and 6 take one route and 1, 3,
            // 5 and 7 the other; each call returns the URL the upload produced.
            urls.add(photo(add, photos[i], i % 2 == 0));
        }

        // the two insurance dates
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        idle();
        add.findViewById(R.id.ll_business_time).performClick();
        pickTime(LocalDateTime.of(year, 6, 30, 0, 0));
        idle();
        add.findViewById(R.id.ll_insurance_time).performClick();
        pickTime(LocalDateTime.of(year, 12, 31, 0, 0));
        assertEquals(year + "-06-30", text(add, R.id.tv_business_time));
        assertEquals(year + "-12-31", text(add, R.id.tv_insurance_time));

        idle();
        add.findViewById(R.id.btn_identification_affirm).performClick();
        await("vehicle added", add::isFinishing);
        assertEquals("提交成功！", lastToast());
        // The new vehicle is found on the server by its plate.
        JsonObject v = server.vehicles().stream().filter(x -> x.get("vehicleLicense").getAsString().equals("浙A8K888")).findFirst().get();
        // T3 and B2 are the ids behind the picked type and brand; verifyStatus "1" matches the
        // "审核中" state the list shows later.
        assertEquals(List.of("T3", "解放", "B2", "6.8", "2.4", "2.5", "40", "12", "李四", "13700000009", "1", year + "-06-30", year + "-12-31"),
                fields(v, "vehicleTypeId", "brand", "brandId", "vehicleLength", "width", "height", "volume", "capacity", "driverName",
                        "driverMobile", "verifyStatus", "insuranceTime", "compulsoryInsuranceTime"));
        // 行驶证, head, body, tail, licence front and back, 交强险 (compulsory), 商业险 (insurance)
        assertEquals(urls, fields(v, "vechicleDrivingLicense", "headUrl", "bodyUrl", "tailUrl", "drivingLicenseFront",
                "drivingLicenseReverse", "compulsoryInsurance", "insurance"));

        // Resuming the list screen reloads it, which is how the new vehicle appears.
        backTo(cars);
        await("new vehicle listed", () -> list.getAdapter().getItemCount() == 5);
        // The new vehicle is the fifth row, after the four seeded ones.
        assertEquals(List.of("浙A8K888", "平板车6.8米", "审核中"), texts(row(list, 4)));
    }

    @Test
    public void vehicleViewedReadOnlyAndDeletedThereOrByLongPress() {
        loggedInAs(DR1);
        MyCarInfoListActivity cars = launch(MyCarInfoListActivity.class);
        RecyclerView list = cars.findViewById(R.id.rv_my_car_list);
        await("vehicles", () -> list.getAdapter().getItemCount() == 4);

        // Tapping an existing vehicle opens the same form in view mode, titled differently, with
        // the submit button turned into delete.
        row(list, 2).performClick();
        VehicleCertificationAddActivity view = (VehicleCertificationAddActivity) next(cars);
        await("vehicle shown", () -> text(view, R.id.tv_car_num).equals("闽D34567"));
        assertEquals(List.of("车辆信息", "删除", "陈亮", "高栏车9.6米", "福田", "18"), List.of(text(view, R.id.toolbar_center_title),
                text(view, R.id.btn_identification_affirm), text(view, R.id.et_driverName), text(view, R.id.tv_car_name),
                text(view, R.id.tv_car_brand), text(view, R.id.et_car_load)));
        // Fails if any one of these inputs is still editable.
        assertFalse(view.findViewById(R.id.tv_car_num).isEnabled() || view.findViewById(R.id.ll_car_name).isEnabled()
                || view.findViewById(R.id.iv_car_head).isEnabled() || view.findViewById(R.id.et_driverName).isFocusable());
        view.findViewById(R.id.btn_identification_affirm).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(texts(hint.getWindow().getDecorView()).contains("您确定删除车辆信息？"));
        hint.findViewById(R.id.confirmBtn).performClick();
        await("deleted from the view", view::isFinishing);
        // V3 is the vehicle in row 2, and it is gone from the server.
        assertFalse(vehicleIds().contains("V3"));

        // long press: one with a waybill under way is refused by the backend, another is deleted
        backTo(cars);
        // Resuming reloads the list to three rows.
        await("list reloaded", () -> list.getAdapter().getItemCount() == 3);
        row(list, 0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();
        // The server refuses this vehicle because of an unfinished waybill, and its message is
        // shown as a toast.
        await("refused", () -> "车辆闽D12345有未完成的运单，不能删除".equals(lastToast()));
        // a held finger offers deletion only, without opening the vehicle
        longPress(row(list, 2));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您确定删除车辆信息？"));
        assertNull("vehicle screen opened", shadowOf(cars).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmBtn).performClick();
        await("deleted by long press", () -> list.getAdapter().getItemCount() == 2);
        // Only V1 and V2 remain, so the long-pressed row was the last of the three.
        assertEquals(List.of("V1", "V2"), vehicleIds());
        assertEquals("闽D23456", texts(row(list, 1)).get(0));
    }

    @Test
    public void carrierInvitationAcceptedJoinsTheCarrier() {
        loggedInAs(DR1);
        MyContractorListActivity carriers = launch(MyContractorListActivity.class);
        RecyclerView list = carriers.findViewById(R.id.recycler);
        await("invitations", () -> list.getAdapter().getItemCount() == 2);
        // A pending invitation row shows name, question and both buttons; row 1 is a carrier
        // already joined and shows its name alone.
        assertEquals(List.of("顺通物流车队", "邀请您加入车队，是否同意？", "拒绝", "同意"), texts(row(list, 0)));
        assertEquals(List.of("恒丰运输车队"), texts(row(list, 1)));

        row(list, 0).findViewById(R.id.iv_refuse).performClick();
        Dialog refuse = ShadowDialog.getLatestDialog();
        assertTrue(texts(refuse.getWindow().getDecorView()).contains("您确认拒绝加入他的承运商？"));
        // The refuse dialog is cancelled, so row 0 stays pending for the agree step.
        refuse.findViewById(R.id.cancleBtn).performClick();
        assertFalse(refuse.isShowing());

        row(list, 0).findViewById(R.id.iv_agree).performClick();
        Dialog agree = ShadowDialog.getLatestDialog();
        assertTrue(texts(agree.getWindow().getDecorView()).contains("您确认加入他的承运商？"));
        agree.findViewById(R.id.confirmBtn).performClick();
        // Agreeing sets belongCarrier "1" and carrierName on the driver, and addStatus "2" on
        // invitation CA1.
        await("joined", () -> "1".equals(server.driver(DR1).get("belongCarrier").getAsString()));
        assertEquals("顺通物流车队", server.driver(DR1).get("carrierName").getAsString());
        assertEquals("2", server.carriers().stream().filter(c -> c.get("id").getAsString().equals("CA1")).findFirst().get()
                .get("addStatus").getAsString());
        await("list refreshed", () -> texts(row(list, 0)).equals(List.of("顺通物流车队")));
        assertEquals("提交成功！", lastToast());
        // After joining, the screen also starts MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(carriers).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsShowAndClearCacheCheckVersionAndOpenPages() throws IOException {
        // 2048 bytes in the cache folder read as "2.0KB" (2048 / 1024), assuming the folder holds
        // nothing else.
        try (OutputStream out = new FileOutputStream(new File(app.getCacheDir(), "cached.bin"))) {
            out.write(new byte[2048]);
        }
        loggedInAs(DR1);
        SettingsActivity settings = launch(SettingsActivity.class);
        assertEquals("2.0KB", text(settings, R.id.tv_clean_cache));
        settings.findViewById(R.id.ll_clean_cache).performClick();
        // Clearing deletes the file and the size drops to "0.0KB".
        assertEquals("0.0KB", text(settings, R.id.tv_clean_cache));
        assertFalse(new File(app.getCacheDir(), "cached.bin").exists());

        assertEquals("1.0.0", text(settings, R.id.tv_version));
        idle();
        settings.findViewById(R.id.ll_version).performClick();
        // With no newer version published the check only shows a toast.
        await("up to date", () -> "当前已是最新版本！".equals(lastToast()));
        // Version 2 published with "1": the update dialog now has a usable cancel button.
        server.publishVersion(2, "1");
        settings.findViewById(R.id.ll_version).performClick();
        await("update offered", () -> ShadowDialog.getLatestDialog().findViewById(R.id.tvTextTips) != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(text(update.findViewById(R.id.tvTextTips)).contains("优化货源列表加载速度"));
        update.findViewById(R.id.tvCancel).performClick();
        assertFalse(update.isShowing());

        // Each row holds the view to click and the title of the page it opens; the loaded HTML
        // must contain that title as an h3.
        Object[][] pages = {{R.id.tv_userAgreement, "用户协议"}, {R.id.tv_privacy, "隐私政策与注册协议"}, {R.id.tv_aboutUs, "关于我们"}};
        for (Object[] page : pages) {
            idle();
            settings.findViewById((int) page[0]).performClick();
            WebViewActivity web = (WebViewActivity) next(settings);
            assertEquals(page[1], text(web, R.id.toolbar_center_title));
            WebView content = web.findViewById(R.id.webView);
            // The page content is fetched first and loaded later, so the WebView's last load is
            // polled.
            await((String) page[1], () -> shadowOf(content).getLastLoadDataWithBaseURL() != null);
            assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("<h3>" + page[1] + "</h3>"));
        }
    }

    @Test
    public void feedbackCountsRefusesEmptyTextAndIsSent() {
        loggedInAs(DR1);
        SettingsActivity settings = launch(SettingsActivity.class);
        settings.findViewById(R.id.tv_feedback).performClick();
        FeedbackActivity feedback = (FeedbackActivity) next(settings);
        EditText content = feedback.findViewById(R.id.et_feedContent);
        // The counter counts raw characters, spaces included: three spaces give "3/1000".
        content.setText("   ");
        assertEquals("3/1000", text(feedback, R.id.tv_content_num));
        feedback.findViewById(R.id.tv_submit_feedBack).performClick();
        // Text made only of spaces is refused.
        assertEquals("请输入您的意见或建议", lastToast());
        content.setText(" 货源很多，希望增加冷链 ");
        // 11 characters plus the two spaces at the ends gives 13.
        assertEquals("13/1000", text(feedback, R.id.tv_content_num));
        feedback.findViewById(R.id.tv_submit_feedBack).performClick();
        await("sent", feedback::isFinishing);
        assertEquals("提交成功", lastToast());
        // The server receives the text trimmed, without the two spaces.
        assertEquals(List.of("货源很多，希望增加冷链"), server.feedback().stream().map(f -> f.get("content").getAsString()).collect(Collectors.toList()));
    }

    @Test
    public void messageCentreListsEachCategoryPagedAndReadingMarksRead() {
        goodsMessages();
        loggedInAs(DR1);
        NewsListActivity centre = launch(NewsListActivity.class);
        // Each row holds the category's entry view, the title of its list and the row count that
        // category loads for DR1.
        Object[][] categories = {{R.id.rl_news_personal, "个人消息", 2}, {R.id.rl_news_cars, "车源消息", 1}, {R.id.rl_news_booking, "订单消息", 2}};
        for (Object[] category : categories) {
            centre.findViewById((int) category[0]).performClick();
            NewsContentListActivity messages = (NewsContentListActivity) next(centre);
            assertEquals(category[1], text(messages, R.id.toolbar_center_title));
            RecyclerView list = messages.findViewById(R.id.recycler);
            await((String) category[1], () -> list.getAdapter().getItemCount() == (int) category[2]);
        }

        centre.findViewById(R.id.rl_news_goods).performClick();
        NewsContentListActivity goods = (NewsContentListActivity) next(centre);
        assertEquals("货源消息", text(goods, R.id.toolbar_center_title));
        RecyclerView list = goods.findViewById(R.id.recycler);
        SmartRefreshLayout refresh = goods.findViewById(R.id.refreshLayout);
        // With 22 goods messages, the first page shows 20, and the check also waits for the
        // refresh layout to settle.
        await("first page", () -> list.getAdapter().getItemCount() == 20 && refresh.getState() == RefreshState.None);
        assertEquals(20, unreadDots(list));
        refresh.autoLoadMore();
        // Loading more adds the remaining two rows.
        await("second page", () -> list.getAdapter().getItemCount() == 22 && refresh.getState() == RefreshState.None);
        // Row 20 is the 21st item, the message seeded on day 2.
        assertEquals(List.of("货源推荐2", "2020-01-02 09:00:00", "推荐2"), texts(row(list, 20)));

        View first = row(list, 0);
        assertEquals("新货源推荐", texts(first).get(0));
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_readFlag).getVisibility());
        first.performClick();
        NewsContentActivity content = (NewsContentActivity) next(goods);
        assertEquals("厦门湖里至福州鼓楼有新的日用百货货源，快去看看吧。", text(content, R.id.tv_content));
        // Opening a message marks it read on the server: one fewer unread, and M4 is no longer
        // among them.
        await("marked read", () -> unread().size() == 24);
        assertFalse(unread().contains("M4"));

        refresh.autoRefresh();
        await("first page again", () -> list.getAdapter().getItemCount() == 20);
        // After a refresh, the first row's dot is INVISIBLE rather than GONE, so the row layout
        // keeps its space.
        assertEquals(View.INVISIBLE, row(list, 0).findViewById(R.id.iv_readFlag).getVisibility());
        // One dot fewer than the first load's 20.
        assertEquals(19, unreadDots(list));
    }

    @Test
    public void failedLoadMoreOfMessagesIsLoadedByTheNextOne() {
        goodsMessages();
        loggedInAs(DR1);
        NewsContentListActivity goods = launch(NewsContentListActivity.class,
                new Intent(app, NewsContentListActivity.class).putExtra("news_type", 3));
        RecyclerView list = goods.findViewById(R.id.recycler);
        SmartRefreshLayout refresh = goods.findViewById(R.id.refreshLayout);
        await("first page", () -> list.getAdapter().getItemCount() == 20 && refresh.getState() == RefreshState.None);

        // Stopping the server makes the next page request fail.
        server.stop();
        refresh.autoLoadMore();
        // The failure shows a toast, and the layout must go back to its idle state so that another
        // load-more can start.
        await("load-more failed", () -> "网络连接失败，请稍后重试".equals(lastToast()) && refresh.getState() == RefreshState.None);
        // A new server is started on the base_url port; it starts without the test's changes, so
        // the messages and sign-in are set up again.
        server = BackendStandIn.start(Uri.parse(app.getString(R.string.base_url)).getPort());
        goodsMessages();
        loggedInAs(DR1);
        refresh.autoLoadMore();
        // The retried load-more fetches the page that failed, ending at 22 rows.
        await("second page", () -> list.getAdapter().getItemCount() == 22 && refresh.getState() == RefreshState.None);
        assertEquals(List.of("货源推荐2", "2020-01-02 09:00:00", "推荐2"), texts(row(list, 20)));
    }

    // ---- helpers

    /** 21 goods messages for DR1 (with the seeded one, 22: two pages). */
    private void goodsMessages() {
        // Ids run from MX1 to MX21, all unread, each created on day i: i = 2 gives "2020-01-02
        // 09:00:00".
        for (int i = 1; i <= 21; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("id", "MX" + i);
            m.addProperty("driverId", "DR1");
            m.addProperty("type", "3");
            m.addProperty("title", "货源推荐" + i);
            m.addProperty("intro", "推荐" + i);
            m.addProperty("content", "新货源" + i);
            m.addProperty("readFlag", 0);
            m.addProperty("createTime", String.format("2020-01-%02d 09:00:00", i));
            server.insert("messages", m);
        }
    }

    /** Pauses and resumes the screen, as when the one started from it finishes. */
    private void backTo(Activity activity) {
        // Calls the activity's pause and resume callbacks through the instrumentation.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(activity);
        instrumentation.callActivityOnResume(activity);
    }

    private static String text(View view) {
        // Throws ClassCastException if the view is not a TextView.
        return ((TextView) view).getText().toString();
    }

    /** The name of the file uploaded since the given names, or null. */
    private String newUpload(Set<String> before) {
        // Gives the first name in the uploads that is not in before; with more than one new
        // upload, which one is returned depends on the map's order.
        return server.uploads().keySet().stream().filter(name -> !before.contains(name)).findFirst().orElse(null);
    }

    private static List<String> fields(JsonObject o, String... keys) {
        // Values come back in the order of keys; a missing key makes get return null and
        // getAsString throw.
        List<String> values = new ArrayList<>();
        for (String key : keys) {
            values.add(o.get(key).getAsString());
        }
        return values;
    }

    private List<String> vehicleIds() {
        // DR1's vehicle ids in the order the server lists its rows.
        return server.vehicles().stream().filter(v -> v.get("driverId").getAsString().equals("DR1"))
                .map(v -> v.get("id").getAsString()).collect(Collectors.toList());
    }

    private List<String> unread() {
        // Ids of every message on the server with readFlag 0, for all drivers.
        return server.messages().stream().filter(m -> m.get("readFlag").getAsInt() == 0)
                .map(m -> m.get("id").getAsString()).collect(Collectors.toList());
    }

    private int unreadDots(RecyclerView list) {
        int dots = 0;
        // Counts rows whose read dot is VISIBLE; INVISIBLE and GONE both count as read.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            dots += row(list, i).findViewById(R.id.iv_readFlag).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return dots;
    }
}
