/*
 * Drives the driver app's cargo tab, offer detail and verification screens end to end in
 * Robolectric against a local backend, then checks both the views and the records that backend
 * holds afterwards. Each test signs in as one of four accounts whose backend records differ: one
 * can quote on offers, one is unverified, one has a record under review and one has a rejected
 * record. Expected values are either fixed offer ids and texts or derived from the backend's own
 * records, for example load times, so the checks follow whatever the backend serves. The tests
 * share the inherited `server` field, and one test stops it and replaces it mid-test.
 */
package com.garnelix.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.library.BottomBarLayout;
import com.garnelix.driver.activity.DeliveryDetailsActivity;
import com.garnelix.driver.activity.MainActivity;
import com.garnelix.driver.activity.StayAuthenticationActivity;
import com.garnelix.driver.activity.SubmitAuthenticationActivity;
import com.garnelix.driver.activity.SubmitAuthenticationTwoActivity;
import com.garnelix.driver.bean.entity.DeliveryListEntity;
import com.garnelix.driver.bean.entity.OrderListEntity;
import com.garnelix.driver.fragment.HomeFragment;
import com.garnelix.driver.fragment.MeFragment;
import com.garnelix.driver.fragment.OrderListFragment;
import com.garnelix.driver.server.BackendStandIn;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Cargo and verification jobs (issue 6): the cargo tab and its filters, an offer's detail with a
 * quote or booking, and the driver's verification in one or two steps.
 */
public class CargoJobsTest extends TestSupport {

    /**
     * Login phones for the four accounts: DR1 is let through to quoting, DR2 gets the verification
     * prompt, DR3's record opens read-only as under review, and DR4's record comes back rejected
     * with a remark.
     */
    private static final String DR1 = "13800000001", DR2 = "13800000002", DR3 = "13800000003", DR4 = "13800000004";
    /**
     * Same pattern the backend uses in loadTime strings, so it serves both to parse them and to
     * build the expected arriveTime prefix.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Test
    public void cargoTabPagesOffersRefreshesAndShowsEmptyResult() {
        // The first page holds 20 rows and a load-more brings the list to 26, so this account sees
        // 26 listed offers across both pages.
        View home = tab(mainAs(DR1), HomeFragment.class);
        RecyclerView list = home.findViewById(R.id.recycler);
        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        // Waiting for RefreshState.None as well as the count keeps the next refresh or load-more
        // from starting while this one is still finishing.
        await("first page", () -> list.getAdapter().getItemCount() == 20 && refresh.getState() == RefreshState.None);
        // Row 0 is a fixed-price offer: its row shows the price label with 900 and the grab
        // button.
        assertTrue(texts(row(list, 0)).containsAll(Arrays.asList("集美大道1200号", "丰泽街201号", "纸巾", "一口价:", "900", "抢订")));

        refresh.autoLoadMore();
        await("second page", () -> list.getAdapter().getItemCount() == 26 && refresh.getState() == RefreshState.None);
        // A refresh drops back to 20 rows, which shows that it replaces the loaded pages rather
        // than appending to them.
        refresh.autoRefresh();
        await("first page again", () -> list.getAdapter().getItemCount() == 20 && refresh.getState() == RefreshState.None);
        assertEquals(View.GONE, home.findViewById(R.id.tv_empty).getVisibility());

        // offers loading before today are not listed, so a past month has none
        home.findViewById(R.id.ll_time).performClick();
        // Only the year and month of the picked time reach the filter, as the label below shows,
        // in year-month form.
        pickTime(LocalDateTime.of(2020, 3, 1, 0, 0));
        await("empty list", () -> list.getAdapter().getItemCount() == 0);
        assertEquals("2020年03月", text(home, R.id.cb_time));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void filtersNarrowTheOffers() {
        View home = tab(mainAs(DR1), HomeFragment.class);
        RecyclerView list = home.findViewById(R.id.recycler);
        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        await("first page", () -> list.getAdapter().getItemCount() == 20 && refresh.getState() == RefreshState.None);

        // Each filter keeps the earlier ones: area leaves 10 offers, vehicle type 6, goods type 4,
        // and fixed price only D1002 of those four.
        filter(home, R.id.ll_area, "厦门市", "D1001", "D1002", "D1005", "D1008", "D1011", "D1014", "D1017", "D1020", "D1023", "D1026");
        filter(home, R.id.ll_carType, "厢式货车4.2米", "D1001", "D1002", "D1014", "D1017", "D1020", "D1023");
        filter(home, R.id.ll_goodsType, "日用百货", "D1001", "D1002", "D1014", "D1020");
        filter(home, R.id.ll_sourceType, "一口价", "D1002");
        // Choosing reference price replaces the fixed-price choice rather than adding to it, so
        // the other three of the four come back.
        filter(home, R.id.ll_sourceType, "参考价", "D1001", "D1014", "D1020");
        assertEquals("参考价", text(home, R.id.cb_sourceType));
        // Every row left carries fee type "1", the value the reference-price offers hold here.
        assertTrue(shown(list).stream().allMatch(d -> "1".equals(d.feeType)));

        // the loading month of D1020: only the reference-price offers loading that month stay
        LocalDateTime load = loadTime("D1020");
        // LocalDateTime.toString begins with yyyy-MM, so the first seven characters give the month
        // string that the backend's loadTime values are matched against.
        String month = load.toString().substring(0, 7);
        // The expected ids are computed from the backend's records instead of being fixed. D1020
        // always matches its own month, so the set is never empty.
        String[] inMonth = server.deliveries().stream()
                .filter(d -> Arrays.asList("D1001", "D1014", "D1020").contains(d.get("id").getAsString()))
                .filter(d -> d.get("loadTime").getAsString().startsWith(month))
                .map(d -> d.get("id").getAsString()).toArray(String[]::new);
        home.findViewById(R.id.ll_time).performClick();
        pickTime(load);
        // Sets are compared, so row order does not matter.
        await("month " + month, () -> ids(list).equals(new HashSet<>(Arrays.asList(inMonth))));
    }

    @Test
    public void verifiedDriverSeesOfferAndSendsQuote() throws Exception {
        MainActivity main = mainAs(DR1);
        RecyclerView list = tab(main, HomeFragment.class).findViewById(R.id.recycler);
        await("first page", () -> list.getAdapter().getItemCount() == 20);

        // a row opens the offer: addresses, goods, photos and the shipper's phone
        assertEquals("D1001", shown(list).get(1).id);
        // Tapping the row body opens the offer with the quote form hidden. The grab button, used
        // below, opens it with the form shown.
        row(list, 1).performClick();
        DeliveryDetailsActivity offer = (DeliveryDetailsActivity) next(main);
        View screen = offer.getWindow().getDecorView();
        // A reference-price offer shows the quote button label, along with the order number, both
        // addresses, goods and price.
        await("offer shown", () -> texts(screen).containsAll(Arrays.asList("HY1001", "湖里大道88号仓库", "五一路16号",
                "洗衣粉,日用百货,5吨，纸箱", "1200元/车", "参考价", "报价")));
        assertEquals(View.VISIBLE, offer.findViewById(R.id.ll_good_img).getVisibility());
        assertEquals(1, ((RecyclerView) offer.findViewById(R.id.rv_pic)).getAdapter().getItemCount());
        assertEquals(View.GONE, offer.findViewById(R.id.ll_offer_pop).getVisibility());
        // The call dialog shows the shipper's number, and its confirm button starts a dial intent
        // with a tel: URI rather than placing the call.
        clickText(screen, "联系货主");
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("13900000001", ((TextView) call.findViewById(R.id.tv_phone)).getText().toString());
        call.findViewById(R.id.confirmBtn).performClick();
        Intent dial = shadowOf(offer).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());

        // the grab button of D1003 opens it with the quote form
        assertEquals("D1003", shown(list).get(3).id);
        // The grab button on D1003's row opens the same detail screen, but with the quote form
        // visible and the price field editable.
        row(list, 3).findViewById(R.id.tv_scramble).performClick();
        DeliveryDetailsActivity quote = (DeliveryDetailsActivity) next(main);
        View form = quote.getWindow().getDecorView();
        await("offer shown", () -> texts(form).contains("HY1003"));
        assertEquals(View.VISIBLE, quote.findViewById(R.id.ll_offer_pop).getVisibility());
        EditText price = quote.findViewById(R.id.et_price);
        assertTrue(price.isEnabled());
        assertEquals("厢式货车4.2米", text(quote, R.id.tv_car_info));
        // Order counts are kept relative to this baseline, since the backend may already hold
        // bookings.
        int bookings = server.orders().size();

        // Sending with an empty price is refused by a toast before anything else is checked.
        quote.findViewById(R.id.tv_send_insured).performClick();
        assertEquals("请填写保价", lastToast());

        price.setText("1700");
        quote.findViewById(R.id.tv_car_info).performClick();
        pick("平板车6.8米");
        LocalDateTime load = loadTime("D1003");
        quote.findViewById(R.id.tv_arrive_time).performClick();
        // An arrival two hours after the loading time raises a confirm dialog. Cancelling it sends
        // nothing, so the order count stays at the baseline.
        pickTime(load.plusHours(2));
        quote.findViewById(R.id.tv_send_insured).performClick();
        Dialog late = ShadowDialog.getLatestDialog();
        assertTrue(texts(late.getWindow().getDecorView()).contains("到达时间超过货主用车时间，确定要预定吗？"));
        late.findViewById(R.id.cancleBtn).performClick();
        assertEquals(bookings, server.orders().size());

        quote.findViewById(R.id.tv_arrive_time).performClick();
        // An arrival 30 minutes before loading needs no confirmation.
        pickTime(load.minusMinutes(30));
        ((EditText) quote.findViewById(R.id.et_remarks)).setText("可提前到场");
        // the count typed is the count sent: more vehicles than the offer needs is refused
        EditText count = quote.findViewById(R.id.et_carNum);
        // This offer needs one vehicle, so the allowed range reads 1 to 1 and a count of 5 is
        // refused. Resetting it to 1 lets the quote through.
        count.setText("5");
        quote.findViewById(R.id.tv_send_insured).performClick();
        await("count refused", () -> "预订车辆数需在1到1之间".equals(ShadowToast.getTextOfLatestToast()));
        count.setText("1");
        quote.findViewById(R.id.tv_send_insured).performClick();
        await("quote sent", () -> server.orders().size() == bookings + 1);
        // The new booking is appended, so it sits at index `bookings` once the count has grown by
        // one.
        JsonObject sent = server.orders().get(bookings);
        assertEquals("D1003", sent.get("deliveryId").getAsString());
        // The driver is stored by its backend id, not by the login phone.
        assertEquals("DR1", sent.get("driverId").getAsString());
        assertEquals("1", sent.get("status").getAsString());
        assertEquals("1700", sent.get("bookingPrice").getAsString());
        assertEquals("1", sent.get("bookingQuantity").getAsString());
        // The 6.8 m flatbed picked above arrives as vehicle type T3, the same id the vehicle
        // verification test expects for that pick.
        assertEquals("T3", sent.get("vehicleTypeId").getAsString());
        // Only the first 16 characters, yyyy-MM-dd HH:mm, are compared, so the seconds the app
        // adds to the arrival time do not matter.
        assertTrue(sent.get("arriveTime").getAsString().startsWith(load.minusMinutes(30).format(TIME).substring(0, 16)));
        assertEquals("可提前到场", sent.get("remark").getAsString());

        // it lands on the orders tab, where the new booking is listed
        await("back to the main screen", () -> quote.isFinishing());
        assertEquals("提交成功！", lastToast());
        MainActivity orders = (MainActivity) next(quote);
        assertEquals(1, ((ViewPager) orders.findViewById(R.id.vp_content)).getCurrentItem());
        RecyclerView bookingList = tab(orders, OrderListFragment.class).findViewById(R.id.recycler);
        String id = sent.get("id").getAsString();
        // The new booking is matched by its id against the list entries' deliveryBookingId, not by
        // position.
        await("booking listed", () -> bookingList.getAdapter().getItemCount() > 0
                && ((BaseQuickAdapter<OrderListEntity, ?>) bookingList.getAdapter()).getData().stream().anyMatch(o -> id.equals(o.deliveryBookingId)));
    }

    @Test
    public void unverifiedDriverIsLedToChooseVerification() {
        // DR2 has no verification, so booking the fixed-price offer in row 0 (D1002) shows a
        // prompt instead of the form.
        MainActivity main = mainAs(DR2);
        RecyclerView list = tab(main, HomeFragment.class).findViewById(R.id.recycler);
        await("first page", () -> list.getAdapter().getItemCount() == 20);
        row(list, 0).performClick();
        DeliveryDetailsActivity offer = (DeliveryDetailsActivity) next(main);
        View screen = offer.getWindow().getDecorView();
        await("offer shown", () -> texts(screen).contains("HY1002"));

        clickText(screen, "预定");
        assertEquals(View.GONE, offer.findViewById(R.id.ll_offer_pop).getVisibility());
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(texts(hint.getWindow().getDecorView()).contains("您还未进行实名认证\n是否前往认证？"));
        hint.findViewById(R.id.confirmBtn).performClick();
        // Confirming the prompt opens the screen where the driver chooses between driver-only and
        // driver-with-vehicle verification.
        StayAuthenticationActivity choose = (StayAuthenticationActivity) next(offer);

        choose.findViewById(R.id.ll_driverAuth).performClick();
        SubmitAuthenticationActivity driverOnly = (SubmitAuthenticationActivity) next(choose);
        // The driver-only path passes type "1" and its button submits directly. The vehicle path
        // passes no type, and its button leads on to a second step.
        assertEquals("1", driverOnly.getIntent().getStringExtra("type"));
        assertEquals("提交认证", button(driverOnly).getText().toString());

        choose.findViewById(R.id.ll_driverCarAuth).performClick();
        SubmitAuthenticationActivity withVehicle = (SubmitAuthenticationActivity) next(choose);
        assertEquals(null, withVehicle.getIntent().getStringExtra("type"));
        assertEquals("下一步", button(withVehicle).getText().toString());
    }

    @Test
    public void driverVerificationIsSubmittedForReview() throws Exception {
        SubmitAuthenticationActivity form = verificationForm(DR2, R.id.ll_driverAuth);
        // The form starts with the login phone filled in.
        assertEquals(DR2, text(form, R.id.et_user_phone));
        type(form, R.id.et_user_name, "王小明");
        // This ID number is refused on submit. The accepted one below differs only in its last
        // character.
        type(form, R.id.et_user_code, "350203199001011230");
        form.findViewById(R.id.et_driving_license_time).performClick();
        pickTime(LocalDateTime.now());
        assertEquals(LocalDate.now().toString(), text(form, R.id.et_driving_license_time));
        // Typing the ID number fills the licence number field with the same value.
        assertEquals("350203199001011230", text(form, R.id.et_driving_license_code));
        button(form).performClick();
        assertEquals("请输入正确身份证号", lastToast());

        type(form, R.id.et_user_code, "35020319900101123X");
        type(form, R.id.et_driving_license_code, "35020319900101123X");
        button(form).performClick();
        // Photos are checked in a fixed order: the ID front comes first, and after three photos
        // only the licence back is missing.
        assertEquals("请上传身份证正面照", lastToast());
        photo(form, R.id.iv_real_zm, true);
        photo(form, R.id.iv_real_fm, false);
        photo(form, R.id.iv_driving_zm, true);
        button(form).performClick();
        assertEquals("请上传驾驶证反面照", lastToast());
        photo(form, R.id.iv_driving_fm, false);

        button(form).performClick();
        // Status "2" is the under-review state a submission leaves, and driver-only verification
        // stores type "1".
        await("under review", () -> "2".equals(server.driver(DR2).get("verifyStatus").getAsString()));
        JsonObject driver = server.driver(DR2);
        assertEquals("1", driver.get("type").getAsString());
        assertEquals("王小明", driver.get("driverName").getAsString());
        assertEquals("35020319900101123X", driver.get("idCard").getAsString());
        assertEquals("35020319900101123X", driver.get("drivingLicense").getAsString());
        assertEquals(LocalDate.now().toString(), driver.get("drivingLicenseTime").getAsString());
        for (String photo : Arrays.asList("idCardFront", "idCardReverse", "drivingLicenseFront", "drivingLicenseReverse")) {
            // Each of the four photo URLs names a stored upload whose bytes equal the PNG the test
            // supplied.
            assertTrue(photo, Arrays.equals(PNG, server.uploads().get(fileOf(driver.get(photo).getAsString()))));
        }
        await("back to the main screen", () -> form.isFinishing());
        // The form returns to the main screen with main_index 3, the same bottom bar position
        // verificationForm taps to reach the Me tab. A missing extra would read as the default 0.
        assertEquals(3, next(form).getIntent().getIntExtra("main_index", 0));
    }

    @Test
    public void verificationFormFollowsTheReviewState() {
        // under review: the submitted record, read-only
        MainActivity main = mainAs(DR3);
        // DR3's record is under review, so the form shows it with fields that are not focusable,
        // photos disabled and the submit button gone.
        tab(main, MeFragment.class).findViewById(R.id.tv_authentication).performClick();
        SubmitAuthenticationActivity review = (SubmitAuthenticationActivity) next(main);
        await("record shown", () -> "刘洋".equals(text(review, R.id.et_user_name)));
        assertEquals("350102199203031111", text(review, R.id.et_user_code));
        assertFalse(review.findViewById(R.id.et_user_name).isFocusable());
        assertFalse(review.findViewById(R.id.iv_real_zm).isEnabled());
        assertEquals(View.GONE, button(review).getVisibility());

        // rejected: the record comes back to edit and submit again
        SubmitAuthenticationActivity form = verificationForm(DR4, R.id.ll_driverAuth);
        await("record shown", () -> "赵磊".equals(text(form, R.id.et_user_name)));
        assertEquals("驳回原因：身份证照片不清晰，请重新上传", text(form, R.id.tv_verifyRemark));
        assertTrue(form.findViewById(R.id.et_user_name).isFocusable());
        assertEquals(View.VISIBLE, button(form).getVisibility());
        type(form, R.id.et_user_code, "350503199105052227");
        type(form, R.id.et_driving_license_code, "350503199105052227");
        button(form).performClick();
        await("under review", () -> "2".equals(server.driver(DR4).get("verifyStatus").getAsString()));
        assertEquals("350503199105052227", server.driver(DR4).get("idCard").getAsString());
        // Photos that are not re-taken keep the file already stored, so the ID front still names
        // sample.png.
        assertEquals("sample.png", fileOf(server.driver(DR4).get("idCardFront").getAsString()));
    }

    @Test
    public void driverAndVehicleVerificationInTwoSteps() throws Exception {
        SubmitAuthenticationActivity first = verificationForm(DR2, R.id.ll_driverCarAuth);
        type(first, R.id.et_user_name, "王小明");
        type(first, R.id.et_user_code, "35020319900101123X");
        type(first, R.id.et_driving_license_code, "35020319900101123X");
        first.findViewById(R.id.et_driving_license_time).performClick();
        pickTime(LocalDateTime.now());
        for (int slot : new int[]{R.id.iv_real_zm, R.id.iv_real_fm, R.id.iv_driving_zm, R.id.iv_driving_fm}) {
            photo(first, slot, false);
        }
        button(first).performClick();
        // The first step already writes the driver with verifyStatus "1" and opens the vehicle
        // step. Status "2" only follows the second submit.
        SubmitAuthenticationTwoActivity second = (SubmitAuthenticationTwoActivity) next(first);
        assertEquals("1", server.driver(DR2).get("verifyStatus").getAsString());

        second.findViewById(R.id.ll_car_brand).performClick();
        pick("解放");
        second.findViewById(R.id.ll_car_name).performClick();
        pick("平板车6.8米");
        // Choosing the vehicle type fills length, width, height, volume and load from that type's
        // data.
        assertEquals(Arrays.asList("6.8", "2.4", "2.5", "40", "10"), Arrays.asList(text(second, R.id.tv_car_long),
                text(second, R.id.tv_car_width), text(second, R.id.tv_car_high), text(second, R.id.tv_car_volume), text(second, R.id.tv_car_load)));
        second.findViewById(R.id.tv_car_num).performClick();
        idle();
        // The plate dialog is reached by its fragment tag after idle() lets the transaction run.
        // Text typed in lower case shows upper-cased on the form.
        DialogFragment plate = (DialogFragment) second.getSupportFragmentManager().findFragmentByTag("CarNumInputDialog");
        ((EditText) plate.getDialog().findViewById(R.id.et_car_num)).setText("闽d88888");
        plate.getDialog().findViewById(R.id.tv_car_num_confirm).performClick();
        idle();
        assertEquals("闽D88888", text(second, R.id.tv_car_num));
        button(second).performClick();
        // The driving licence photo is the first thing the second step requires.
        assertEquals("请上传行驶证照片", lastToast());

        for (int slot : new int[]{R.id.iv_license, R.id.iv_car_head, R.id.iv_car_body, R.id.iv_car_end,
                R.id.iv_insurance_business, R.id.iv_insurance_policy}) {
            photo(second, slot, slot == R.id.iv_license);
        }
        // The two insurance dates differ by one day, so a swap between insuranceTime and
        // compulsoryInsuranceTime would fail the checks below.
        LocalDate due = LocalDate.now().plusYears(1);
        second.findViewById(R.id.ll_business_time).performClick();
        pickTime(due.atStartOfDay());
        second.findViewById(R.id.ll_insurance_time).performClick();
        pickTime(due.plusDays(1).atStartOfDay());

        button(second).performClick();
        await("under review", () -> "2".equals(server.driver(DR2).get("verifyStatus").getAsString()));
        JsonObject driver = server.driver(DR2);
        // Driver-and-vehicle verification stores type "0", against "1" for driver only.
        assertEquals("0", driver.get("type").getAsString());
        assertEquals("王小明", driver.get("driverName").getAsString());
        JsonObject vehicle = server.vehicles().stream()
                .filter(v -> v.get("id").getAsString().equals(driver.get("vehicleId").getAsString())).findFirst().get();
        assertEquals("闽D88888", vehicle.get("vehicleLicense").getAsString());
        assertEquals("B2", vehicle.get("brandId").getAsString());
        assertEquals("T3", vehicle.get("vehicleTypeId").getAsString());
        assertEquals("10", vehicle.get("capacity").getAsString());
        assertEquals(due.toString(), vehicle.get("insuranceTime").getAsString());
        assertEquals(due.plusDays(1).toString(), vehicle.get("compulsoryInsuranceTime").getAsString());
        for (String photo : Arrays.asList("vechicleDrivingLicense", "headUrl", "bodyUrl", "tailUrl", "insurance", "compulsoryInsurance")) {
            // Here only the presence of each stored file is checked, not its bytes.
            assertTrue(photo, server.uploads().containsKey(fileOf(vehicle.get(photo).getAsString())));
        }
        await("back to the main screen", () -> second.isFinishing());
        assertEquals(3, next(second).getIntent().getIntExtra("main_index", 0));
    }

    @Test
    public void cancelledCameraUploadsNothing() {
        SubmitAuthenticationActivity form = verificationForm(DR2, R.id.ll_driverAuth);
        // Uploads and toasts are counted before the camera result, so any upload or message caused
        // by the cancel would show up as a difference.
        Set<String> before = server.uploads().keySet();
        idle();
        form.findViewById(R.id.iv_real_zm).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCamral).performClick();
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        int toasts = ShadowToast.shownToastCount();
        // A cancelled result comes back with no data intent, the case the form must ignore.
        shadowOf(form).receiveResult(camera, Activity.RESULT_CANCELED, null);
        settle();
        // No progress dialog means no upload was started.
        assertFalse("no upload request", ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(before, server.uploads().keySet());
    }

    @Test
    public void offerIgnoresCallAndSubmitWhenItsDetailFailed() {
        MainActivity main = mainAs(DR1);
        RecyclerView list = tab(main, HomeFragment.class).findViewById(R.id.recycler);
        await("first page", () -> list.getAdapter().getItemCount() == 20);
        // Stopping the backend before opening the offer makes its detail load fail and show the
        // network error toast.
        server.stop();
        row(list, 3).findViewById(R.id.tv_scramble).performClick();
        DeliveryDetailsActivity quote = (DeliveryDetailsActivity) next(main);
        settle();
        assertEquals("网络连接失败，请稍后重试", lastToast());

        clickText(quote.getWindow().getDecorView(), "联系货主");
        // Without loaded details the contact button opens no dialog, and a fully filled quote
        // neither shows a dialog nor closes the screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ((EditText) quote.findViewById(R.id.et_price)).setText("1700");
        quote.findViewById(R.id.tv_car_info).performClick();
        pick("平板车6.8米");
        quote.findViewById(R.id.tv_arrive_time).performClick();
        pickTime(LocalDateTime.now().plusDays(1));
        quote.findViewById(R.id.tv_send_insured).performClick();
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(quote.isFinishing());
    }

    @Test
    public void failedLoadMoreOfOffersLoadsThatPageOnTheNextTry() {
        View home = tab(mainAs(DR1), HomeFragment.class);
        RecyclerView list = home.findViewById(R.id.recycler);
        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        await("first page", () -> list.getAdapter().getItemCount() == 20 && refresh.getState() == RefreshState.None);

        // the backend is away for one load-more, then back on the same port
        server.stop();
        refresh.autoLoadMore();
        await("failed load-more", () -> refresh.getState() == RefreshState.None && "网络连接失败，请稍后重试".equals(lastToast()));
        assertEquals(20, list.getAdapter().getItemCount());
        // The new backend takes the old port because the app keeps calling the same base URL. The
        // account logs in again on it.
        server = BackendStandIn.start(Uri.parse(server.baseUrl()).getPort());
        loggedInAs(DR1);
        refresh.autoLoadMore();
        // The retried load-more brings exactly 26 rows, so the failed attempt did not move on to a
        // later page or duplicate rows.
        await("second page", () -> list.getAdapter().getItemCount() == 26 && refresh.getState() == RefreshState.None);
    }

    // ---- helpers

    /** Opens the verification form from the Me tab, choosing the kind (a view of the choice screen). */
    private SubmitAuthenticationActivity verificationForm(String phone, int kind) {
        MainActivity main = mainAs(phone);
        ((BottomBarLayout) main.findViewById(R.id.bbl_main)).getBottomItem(3).performClick();
        tab(main, MeFragment.class).findViewById(R.id.tv_authentication).performClick();
        Activity choose = next(main);
        choose.findViewById(kind).performClick();
        return (SubmitAuthenticationActivity) next(choose);
    }

    /** Opens a picker filter, chooses the label and waits for exactly these offers. */
    private void filter(View home, int cell, String label, String... expected) {
        RecyclerView list = home.findViewById(R.id.recycler);
        SmartRefreshLayout refresh = home.findViewById(R.id.refreshLayout);
        home.findViewById(cell).performClick();
        // The label is picked from the picker that the filter cell opens.
        pick(label);
        // a refresh still finishing would ignore the next filter's refresh
        await(label + " offers", () -> ids(list).equals(new HashSet<>(Arrays.asList(expected)))
                && refresh.getState() == RefreshState.None);
    }

    @SuppressWarnings("unchecked")
    private static List<DeliveryListEntity> shown(RecyclerView list) {
        // getData returns the adapter's current rows, so callers see whatever the last load put
        // there.
        return ((BaseQuickAdapter<DeliveryListEntity, ?>) list.getAdapter()).getData();
    }

    private static Set<String> ids(RecyclerView list) {
        // Ids go into a set, so order and duplicates are ignored when comparing with the expected
        // offers.
        return shown(list).stream().map(d -> d.id).collect(Collectors.toSet());
    }

    private LocalDateTime loadTime(String deliveryId) {
        // The backend's loadTime is parsed with TIME. get() throws if no offer has that id.
        return server.deliveries().stream().filter(d -> deliveryId.equals(d.get("id").getAsString()))
                .map(d -> LocalDateTime.parse(d.get("loadTime").getAsString(), TIME)).findFirst().get();
    }

    /** The stored file's name in an uploaded picture's URL. */
    private static String fileOf(String url) {
        // The URL must contain /files/: a URL ending in /files/sample.png yields sample.png, the
        // key used in the uploads map.
        return url.substring(url.lastIndexOf("/files/") + "/files/".length());
    }

    private static TextView button(Activity form) {
        // Both verification steps use this id for their submit button, so the helper serves the
        // first and second forms alike.
        return form.findViewById(R.id.btn_identification_affirm);
    }
}
