/*
 * Robolectric tests drive the driver app's orders tab and its booking and order detail screens,
 * then check both what the screens show and the bookings and waybills that `server` holds
 * afterwards. Each test logs in with a seeded driver phone and opens MainActivity on the orders
 * tab through ordersTab. It finds list rows by booking id in the adapter's data, clicks them, and
 * follows the activity that click started with next. Loading is asynchronous, so checks on loaded
 * data poll with await, while settle and idle drain pending work before checks that need a
 * finished screen.
 */
package com.garnelix.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.library.BottomBarLayout;
import com.garnelix.driver.activity.BookDetailsActivity;
import com.garnelix.driver.activity.MainActivity;
import com.garnelix.driver.activity.OrderDetailsActivity;
import com.garnelix.driver.bean.dto.InsuredDto;
import com.garnelix.driver.bean.entity.OrderListEntity;
import com.garnelix.driver.bean.entity.WaybillListEntity;
import com.garnelix.driver.fragment.OrderListFragment;
import com.garnelix.driver.fragment.WaybillListFragment;
import com.garnelix.driver.http.RetrofitUtils;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Order jobs (issue 7): the orders tab, a booking's detail (update, cancel), the shipper's order
 * (choose vehicles, accept, refuse) and the article pages.
 */
public class OrderJobsTest extends TestSupport {

    /**
     * Seeded driver logins: the tests expect ten bookings for DR1, which the first test raises
     * past one page, and two for DR6.
     */
    private static final String DR1 = "13800000001", DR6 = "13800000006";
    /**
     * Pattern of the stored arriveTime strings, used both to parse the stored value and to format
     * the picked time for comparison.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Test
    public void ordersTabPagesOpensTheRightDetailAndDeletes() {
        // eleven more bookings make 21 for DR1
        loggedInAs(DR1);
        // The loop runs for 1008 through 1018 inclusive, which is eleven reservations, taking DR1
        // from 10 to 21 bookings so the list needs a second page of load-more.
        for (int i = 1008; i <= 1018; i++) {
            InsuredDto dto = new InsuredDto();
            dto.deliveryId = "D" + i;
            dto.bookingPrice = "1000";
            dto.bookingQuantity = "1";
            dto.vehicleTypeId = "T2";
            // Reservations go through the API and block until answered, so they exist before the
            // screen first loads; checking code 200 makes a failed seed fail here instead of as a
            // wrong row count later.
            assertEquals(200, RetrofitUtils.getApiUrl().insuredReservation(dto).blockingFirst().code);
        }
        MainActivity main = ordersTab(DR1);
        View orders = tab(main, OrderListFragment.class);
        RecyclerView list = orders.findViewById(R.id.recycler);
        SmartRefreshLayout refresh = orders.findViewById(R.id.refreshLayout);
        // Waiting for RefreshState.None as well as 20 rows makes sure the first load has finished
        // before load-more is started.
        await("first page", () -> list.getAdapter().getItemCount() == 20 && refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        // 21 is the 20 rows of the first page plus the one remaining booking.
        await("second page", () -> list.getAdapter().getItemCount() == 21 && refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        // A refresh reloads from page one, so the count falls back from 21 to 20.
        await("first page again", () -> list.getAdapter().getItemCount() == 20);

        // A booking without an order opens BookDetailsActivity with only deliveryBookingId, while
        // B2011, which has order O4011, opens OrderDetailsActivity keyed by order_id instead.
        row(list, position(list, "B2001")).performClick();
        Intent booked = shadowOf(main).getNextStartedActivity();
        assertEquals(BookDetailsActivity.class.getName(), booked.getComponent().getClassName());
        assertEquals("B2001", booked.getStringExtra("deliveryBookingId"));
        assertEquals(null, booked.getStringExtra("order_type"));

        row(list, position(list, "B2011")).performClick();
        Intent ordered = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailsActivity.class.getName(), ordered.getComponent().getClassName());
        assertEquals("O4011", ordered.getStringExtra("order_id"));

        row(list, position(list, "B2004")).performClick();
        // next(main) returns the activity main started; for this accepted booking the order
        // section ll_order stays hidden.
        BookDetailsActivity accepted = (BookDetailsActivity) next(main);
        await("accepted booking shown", () -> texts(accepted.getWindow().getDecorView()).contains("HY1027"));
        assertEquals(View.GONE, accepted.findViewById(R.id.ll_order).getVisibility());

        // The cancelled row shows its two status labels; a long press opens a confirmation dialog,
        // and confirming deletes the booking on the server.
        View cancelled = row(list, position(list, "B2003"));
        assertTrue(texts(cancelled).containsAll(Arrays.asList("已取消", "已取消，长按可删除")));
        cancelled.performLongClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("确认删除该订单？"));
        ask.findViewById(R.id.confirmBtn).performClick();
        await("deleted", () -> server.orders().stream().noneMatch(b -> "B2003".equals(b.get("id").getAsString())));
        // Both conditions are needed: the booking can leave the server before the list has
        // reloaded, so the test waits until the adapter's data reflects the reload.
        await("list reloaded", () -> bookingIds(list).contains("B2007") && !bookingIds(list).contains("B2003"));
        assertEquals("删除成功！", lastToast());
    }

    @Test
    public void bookingDetailUpdatesAndCancels() {
        // DR6's two bookings differ: B2020 is still being quoted and its price can be edited,
        // while B2021 is booked and its price field is disabled.
        MainActivity main = ordersTab(DR6);
        RecyclerView list = tab(main, OrderListFragment.class).findViewById(R.id.recycler);
        await("bookings", () -> list.getAdapter().getItemCount() == 2);

        row(list, position(list, "B2020")).performClick();
        BookDetailsActivity quote = (BookDetailsActivity) next(main);
        View screen = quote.getWindow().getDecorView();
        await("booking shown", () -> texts(screen).containsAll(Arrays.asList("HY1001", "洗衣粉,日用百货,5吨，纸箱", "修改报价", "取消报价")));
        EditText price = quote.findViewById(R.id.et_price);
        assertEquals("1100", price.getText().toString());
        assertTrue(price.isEnabled());
        assertEquals("平板车6.8米", text(quote, R.id.tv_car_info));
        assertEquals("1", text(quote, R.id.et_carNum));
        // Before any edit, the shown arrival time must equal the stored string exactly.
        assertEquals(booking("B2020").get("arriveTime").getAsString(), text(quote, R.id.tv_arrive_time));

        clickText(screen, "修改报价");
        assertEquals(View.VISIBLE, quote.findViewById(R.id.ll_offer_pop).getVisibility());
        // An empty price is turned down with a toast, so no update is sent; the steps after it
        // fill the price, vehicle type, arrival time and remark.
        price.setText("");
        quote.findViewById(R.id.tv_send_insured).performClick();
        assertEquals("请填写保价", lastToast());
        price.setText("1050");
        quote.findViewById(R.id.tv_car_info).performClick();
        pick("厢式货车4.2米");
        // Target time is the stored arrival minus 20 minutes, e.g. a stored 14:30:00 gives
        // 14:10:00 for the picker.
        LocalDateTime arrive = LocalDateTime.parse(booking("B2020").get("arriveTime").getAsString(), TIME).minusMinutes(20);
        quote.findViewById(R.id.tv_arrive_time).performClick();
        pickTime(arrive);
        ((EditText) quote.findViewById(R.id.et_remarks)).setText("可以提前装货");
        quote.findViewById(R.id.tv_send_insured).performClick();
        await("updated", () -> "1050".equals(booking("B2020").get("bookingPrice").getAsString()));
        JsonObject updated = booking("B2020");
        // Picking the 4.2 m box truck must store vehicle type T2, and the quantity stays at 1.
        assertEquals("T2", updated.get("vehicleTypeId").getAsString());
        assertEquals("1", updated.get("bookingQuantity").getAsString());
        // Only the first 16 characters, "yyyy-MM-dd HH:mm", are compared, so the seconds the time
        // picker sets do not matter.
        assertTrue(updated.get("arriveTime").getAsString().startsWith(arrive.format(TIME).substring(0, 16)));
        assertEquals("可以提前装货", updated.get("remark").getAsString());
        await("back to the orders", () -> quote.isFinishing());
        assertEquals("提交成功！", lastToast());
        // listed gives an empty entity while the row is missing, so this await keeps polling
        // instead of throwing on null.
        await("orders reloaded", () -> "1050".equals(listed(list, "B2020").offerPrice));

        row(list, position(list, "B2021")).performClick();
        BookDetailsActivity booking = (BookDetailsActivity) next(main);
        View other = booking.getWindow().getDecorView();
        await("booking shown", () -> texts(other).containsAll(Arrays.asList("HY1004", "取消预定")));
        assertFalse(((EditText) booking.findViewById(R.id.et_price)).isEnabled());
        clickText(other, "取消预定");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("确认取消预订？"));
        ask.findViewById(R.id.confirmBtn).performClick();
        // A cancelled booking is stored with status "2"; the screen then finishes and the orders
        // list reloads.
        await("cancelled", () -> "2".equals(booking("B2021").get("status").getAsString()));
        await("back to the orders", () -> booking.isFinishing());
        assertEquals("取消成功！", lastToast());
        await("orders reloaded", () -> "2".equals(listed(list, "B2021").status));
    }

    @Test
    public void orderDetailRefusesOrAcceptsWithChosenVehicles() {
        MainActivity main = ordersTab(DR1);
        RecyclerView list = tab(main, OrderListFragment.class).findViewById(R.id.recycler);
        // Without the extra reservations of the first test, DR1's list shows ten rows.
        await("orders", () -> list.getAdapter().getItemCount() == 10);

        row(list, position(list, "B2010")).performClick();
        OrderDetailsActivity refused = (OrderDetailsActivity) next(main);
        await("order shown", () -> texts(refused.getWindow().getDecorView()).contains("DD4010"));
        clickText(refused.getWindow().getDecorView(), "拒绝接单");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("您确定拒绝此订单？"));
        ask.findViewById(R.id.confirmBtn).performClick();
        // Refusing stores status "5" and closes the detail screen.
        await("refused", () -> "5".equals(booking("B2010").get("status").getAsString()) && refused.isFinishing());

        row(list, position(list, "B2011")).performClick();
        OrderDetailsActivity order = (OrderDetailsActivity) next(main);
        View screen = order.getWindow().getDecorView();
        await("order and log shown", () -> texts(screen).containsAll(Arrays.asList("DD4011", "钢筋,建材,25吨，散装", "张伟",
                booking("B2011").get("arriveTime").getAsString(), "已报价", "等待货主确认", "已下单", "货主已下单，等待司机确认接单")));
        // settle lets the order and its vehicles finish loading, so the first accept attempt is
        // judged on a fully loaded screen and fails only for lack of a carrier.
        settle();
        clickText(screen, "确认接单");
        assertEquals("请选择承运人", lastToast());

        // only the approved vehicles are offered, each with a price
        order.findViewById(R.id.tv_carrier_info).performClick();
        Dialog carriers = ShadowDialog.getLatestDialog();
        ListView vehicles = carriers.findViewById(R.id.lv_carrier);
        // Only two of the four vehicles are offered; the assertions below name the two that must
        // appear and the two that must not.
        await("vehicles", () -> vehicles.getChildCount() == 2);
        List<String> offered = texts(vehicles);
        assertTrue(offered.containsAll(Arrays.asList("闽D12345", "闽D23456")));
        assertFalse(offered.contains("闽D34567") || offered.contains("闽D45678"));
        // Checking a single vehicle with a price is turned down on completion; a second vehicle is
        // then checked, so the order needs two carriers.
        vehicles.getChildAt(0).findViewById(R.id.checkBox).performClick();
        ((EditText) vehicles.getChildAt(0).findViewById(R.id.et_car_price)).setText("2500");
        carriers.findViewById(R.id.tv_complete).performClick();
        assertEquals("承运人数量与需车数量需一致", lastToast());
        vehicles.getChildAt(1).findViewById(R.id.checkBox).performClick();
        ((EditText) vehicles.getChildAt(1).findViewById(R.id.et_car_price)).setText("2400");
        carriers.findViewById(R.id.tv_complete).performClick();
        idle();
        // The carrier field joins each chosen vehicle's driver name and phone, each followed by
        // two spaces, in the order they were checked.
        assertEquals("张伟  13800000001  黄海  13700000002  ", text(order, R.id.tv_carrier_info));

        clickText(screen, "确认接单");
        // Accepting without the agreement ticked fails; the agreement link is a row around a
        // label, so the label's parent is clicked, and the article page it opens is checked before
        // the box is ticked.
        assertEquals("请阅读平台协议并勾选", lastToast());
        ((View) withTextParent(screen, "《平台运输协议》")).performClick();
        article(next(order), "平台运输协议", "<h3>平台运输协议</h3>");
        order.findViewById(R.id.cb_agreement).performClick();
        clickText(screen, "确认接单");
        // Accepting stores status "4" and creates one waybill per chosen vehicle, listed in
        // checked order with the price entered for each.
        await("accepted", () -> "4".equals(booking("B2011").get("status").getAsString()));
        List<JsonObject> made = server.waybills().stream().filter(w -> "O4011".equals(w.get("orderId").getAsString()))
                .collect(Collectors.toList());
        assertEquals(Arrays.asList("V1", "V2"), made.stream().map(w -> w.get("vehicleId").getAsString()).collect(Collectors.toList()));
        assertEquals(Arrays.asList("2500", "2400"), made.stream().map(w -> w.get("price").getAsString()).collect(Collectors.toList()));

        // it lands on the waybill tab, which lists the new waybills
        await("back to the main screen", () -> order.isFinishing());
        assertEquals("提交成功！", lastToast());
        // After success the order screen finishes and starts MainActivity on ViewPager page 2, the
        // waybill tab.
        MainActivity waybillTab = (MainActivity) next(order);
        assertEquals(2, ((ViewPager) waybillTab.findViewById(R.id.vp_content)).getCurrentItem());
        RecyclerView waybills = tab(waybillTab, WaybillListFragment.class).findViewById(R.id.recycler);
        // The codes are taken from the waybills just created, so the tab is checked against
        // exactly those.
        List<String> codes = made.stream().map(w -> w.get("code").getAsString()).collect(Collectors.toList());
        await("waybills listed", () -> waybills.getAdapter().getItemCount() > 0
                && waybillCodes(waybills).containsAll(codes));
    }

    @Test
    public void bookingAndOrderDetailIgnoreTapsWhenTheirDetailFailed() {
        // the refused booking B2012 (order O4012) is deleted, then opened again
        loggedInAs(DR1);
        // Deleting B2012 beforehand makes both detail loads fail, so the taps below must not act
        // on a detail that never loaded.
        assertEquals(200, RetrofitUtils.getApiUrl().deleteOrderList("B2012").blockingFirst().code);

        BookDetailsActivity booking = launch(BookDetailsActivity.class,
                new Intent(app, BookDetailsActivity.class).putExtra("deliveryBookingId", "B2012"));
        settle();
        assertEquals("订单不存在", lastToast());
        click(booking, R.id.tv_cancel);
        // The latest dialog not showing means the cancel tap opened no confirmation.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the vehicles load, the order does not
        OrderDetailsActivity order = launch(OrderDetailsActivity.class,
                new Intent(app, OrderDetailsActivity.class).putExtra("order_id", "O4012"));
        settle();
        assertEquals("订单不存在", lastToast());
        click(order, R.id.tv_carrier_info);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void longPressDeletesWithoutOpeningTheBookingAndTheLastDeletionEmptiesTheList() {
        // Both bookings are cancelled first, which makes them deletable by long press.
        loggedInAs(DR6);
        for (String id : Arrays.asList("B2020", "B2021")) {
            assertEquals(200, RetrofitUtils.getApiUrl().cancelBook(id).blockingFirst().code);
        }
        MainActivity main = ordersTab(DR6);
        View orders = tab(main, OrderListFragment.class);
        RecyclerView list = orders.findViewById(R.id.recycler);
        SmartRefreshLayout refresh = orders.findViewById(R.id.refreshLayout);
        await("bookings", () -> list.getAdapter().getItemCount() == 2 && refresh.getState() == RefreshState.None);

        for (String id : Arrays.asList("B2020", "B2021")) {
            longPress(row(list, position(list, id)));
            Dialog ask = ShadowDialog.getLatestDialog();
            assertTrue(texts(ask.getWindow().getDecorView()).contains("确认删除该订单？"));
            // No started activity means the long press did not also count as a tap that opens the
            // booking.
            assertEquals(null, shadowOf(main).getNextStartedActivity());
            ask.findViewById(R.id.confirmBtn).performClick();
            // booking(id) being null shows removal on the server; the other two conditions wait
            // until the list has reloaded without it.
            await(id + " deleted", () -> booking(id) == null && !bookingIds(list).contains(id) && refresh.getState() == RefreshState.None);
        }
        // Deleting the last booking leaves the adapter empty and shows the empty view.
        assertEquals(View.VISIBLE, orders.findViewById(R.id.tv_empty).getVisibility());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    // ---- helpers

    /** The main screen of the driver on the orders tab. */
    private MainActivity ordersTab(String phone) {
        // mainAs logs in and opens the main screen; bottom item 1 is the orders tab, and idle runs
        // the work queued by switching to it.
        MainActivity main = mainAs(phone);
        ((BottomBarLayout) main.findViewById(R.id.bbl_main)).getBottomItem(1).performClick();
        idle();
        return main;
    }

    /** Checks that the article page shows its title and the stand-in's HTML. */
    private void article(Activity page, String title, String html) {
        // The article page shows its title in the toolbar and its HTML in the WebView.
        assertEquals(title, text(page, R.id.toolbar_center_title));
        WebView web = page.findViewById(R.id.webView);
        // The null check covers the time before anything has been loaded, so the await keeps
        // polling instead of throwing.
        await(title + " loaded", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null
                && shadowOf(web).getLastLoadDataWithBaseURL().data.contains(html));
    }

    private JsonObject booking(String id) {
        // Returns null once the booking is gone from the server, which the deletion tests rely on.
        return server.orders().stream().filter(b -> id.equals(b.get("id").getAsString())).findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    private static List<OrderListEntity> rows(RecyclerView list) {
        // Reads the adapter's data list rather than the bound views, so rows outside the visible
        // area can still be found.
        return ((BaseQuickAdapter<OrderListEntity, ?>) list.getAdapter()).getData();
    }

    private static List<String> bookingIds(RecyclerView list) {
        return rows(list).stream().map(o -> o.deliveryBookingId).collect(Collectors.toList());
    }

    private static int position(RecyclerView list, String bookingId) {
        // A missing id fails here with its own message instead of passing -1 on to row.
        int position = bookingIds(list).indexOf(bookingId);
        assertTrue(bookingId + " not listed", position >= 0);
        return position;
    }

    private static OrderListEntity listed(RecyclerView list, String bookingId) {
        // The fallback is a fresh entity whose fields are unset, so callers' equality checks fail
        // and their awaits retry.
        return rows(list).stream().filter(o -> bookingId.equals(o.deliveryBookingId)).findFirst().orElse(new OrderListEntity());
    }

    @SuppressWarnings("unchecked")
    private static List<String> waybillCodes(RecyclerView list) {
        // Same approach as rows, applied to the waybill adapter, returning each row's code.
        return ((BaseQuickAdapter<WaybillListEntity, ?>) list.getAdapter()).getData().stream().map(w -> w.code).collect(Collectors.toList());
    }

    /** The parent of the view showing this text, for links made of a row around a label. */
    private static View withTextParent(View root, String text) {
        // A depth-first search in child order that returns the parent of the first TextView whose
        // text equals the given string, or null if none matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (View) root.getParent();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withTextParent(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
