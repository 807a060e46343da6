/*
 * Drives the driver app's evaluation, settlement and report screens under Robolectric against the
 * test backend that TestSupport starts fresh for each test, and checks what the lists, detail
 * pages and charts show. Each test stores a session with loggedInAs before launching a screen,
 * because the screens load their data on start. Tests that need more rows insert them into the
 * backend first, then wait with await or awaitList until the network answer is bound. Two tests
 * stop the backend on purpose to check how screens behave when requests fail, and one restarts it
 * on the same port mid-test.
 */
package com.garnelix.driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garnelix.driver.activity.FinanceReportActivity;
import com.garnelix.driver.activity.MyEvaluateListActivity;
import com.garnelix.driver.activity.OperateReportActivity;
import com.garnelix.driver.activity.OrderDetailsActivity;
import com.garnelix.driver.activity.SettlementDetailActivity;
import com.garnelix.driver.activity.SettlementOrderListActivity;
import com.garnelix.driver.activity.WaybillDetailActivity;
import com.garnelix.driver.activity.WaybillSettlementDetailActivity;
import com.garnelix.driver.fragment.evaluate.MyIssueEvaluateFragment;
import com.garnelix.driver.fragment.evaluate.MyReceivedEvaluateFragment;
import com.garnelix.driver.fragment.settlement.SettlementFragment;
import com.garnelix.driver.fragment.settlement.UnsettlementFragment;
import com.garnelix.driver.server.BackendStandIn;
import com.garnelix.driver.view.StarBar;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The "me" jobs, part 2: evaluations, settlements and their details, operations and finance
 * reports.
 */
public class ReportJobsTest extends TestSupport {

    /**
     * Phone number that loggedInAs issues every session for.
     */
    private static final String DR1 = "13800000001";

    @Test
    public void evaluationTabsListIssuedAndReceivedCommentsWithStarsLabelsAndPaging() {
        // Adds 21 received comments so the received tab needs two pages; the issued tab keeps its
        // seeded single comment.
        comments("receive", "准时到达,服务好,装卸快");
        loggedInAs(DR1);
        MyEvaluateListActivity evaluations = launch(MyEvaluateListActivity.class);
        RecyclerView issued = fragment(evaluations, MyIssueEvaluateFragment.class).getView().findViewById(R.id.recycler);
        // Only the one seeded issued comment exists, since comments() added received ones only.
        await("issued", () -> issued.getAdapter().getItemCount() == 1);
        View cm1 = row(issued, 0);
        assertEquals(List.of("福州闽江建材有限公司", "货主", "发单数 ", "2", "平台单数 ", "2", "装货快", "结款及时", "货主很靠谱，装货效率高"), texts(cm1));
        assertEquals(5f, ((StarBar) cm1.findViewById(R.id.starBar)).getStarMark(), 0);

        clickText(evaluations.findViewById(R.id.tab_comment), "我收到的评价");
        assertEquals(1, ((ViewPager) evaluations.findViewById(R.id.viewPager)).getCurrentItem());
        Fragment receivedTab = fragment(evaluations, MyReceivedEvaluateFragment.class);
        RecyclerView received = receivedTab.getView().findViewById(R.id.recycler);
        // 20 is the first page size; the refresh layout must also be at rest, so an in-flight load
        // does not count as finished.
        awaitList(receivedTab.getView(), "received, first page", () -> received.getAdapter().getItemCount() == 20);
        assertEquals(List.of("准时到达", "整体不错"), texts(row(received, 0)));
        assertEquals(4f, ((StarBar) row(received, 0).findViewById(R.id.starBar)).getStarMark(), 0);
        assertEquals(List.of("准时到达", "服务好", "司机准时，货物完好"), texts(row(received, 1)));
        ((SmartRefreshLayout) receivedTab.getView().findViewById(R.id.refreshLayout)).autoLoadMore();
        // 23 means the remaining 3 of the received comments came on the second page, for 23 in
        // all.
        await("received, second page", () -> received.getAdapter().getItemCount() == 23);
        // The last row is the inserted comment with content index 1, which has the earliest
        // createTime, so the list runs newest first; its comma-joined label shows as three
        // separate texts.
        assertEquals(List.of("准时到达", "服务好", "装卸快", "评价1"), texts(row(received, 22)));
        // Three stars come from the score of 3 that comments() writes.
        assertEquals(3f, ((StarBar) row(received, 22).findViewById(R.id.starBar)).getStarMark(), 0);
    }

    @Test
    public void settlementTabsFollowTheToggleSearchAndOpenOrdersWaybillsAndDetails() {
        loggedInAs(DR1);
        SettlementOrderListActivity settlements = launch(SettlementOrderListActivity.class);
        RecyclerView unsettled = fragment(settlements, UnsettlementFragment.class).getView().findViewById(R.id.recycler);
        await("unsettled orders", () -> unsettled.getAdapter().getItemCount() == 1);
        assertEquals(List.of("订单号:DD4004", "王建国", "订单金额:2500", "待结金额 ¥", "2500"), texts(row(unsettled, 0)));

        settlements.findViewById(R.id.tv_waybill).performClick();
        // The count stays at 1 after the toggle, so the wait also checks that the first row now
        // shows a waybill number rather than an order.
        await("unsettled waybills", () -> unsettled.getAdapter().getItemCount() == 1 && texts(row(unsettled, 0)).get(0).equals("运单号:YD3003"));
        assertEquals(List.of("运单号:YD3003", "陈美玲", "待结金额 ¥", "1750"), texts(row(unsettled, 0)));
        row(unsettled, 0).findViewById(R.id.tv_code).performClick();
        // getNextStartedActivity consumes the start from the queue, so the row click below is
        // checked against its own intent.
        assertStarted(WaybillDetailActivity.class, "waybill_Id", "W3003");
        row(unsettled, 0).performClick();
        // Tapping the row rather than its code opens the settlement detail instead of the waybill.
        assertStarted(WaybillSettlementDetailActivity.class, "settlement_id", "ST2", "settlement_type", "0", "type", "1");

        clickText(settlements.findViewById(R.id.tab_settlement), "已结算");
        assertEquals(1, ((ViewPager) settlements.findViewById(R.id.viewPager)).getCurrentItem());
        View settledTab = fragment(settlements, SettlementFragment.class).getView();
        RecyclerView settled = settledTab.findViewById(R.id.recycler);
        // The settled tab starts on waybills, because the waybill toggle was chosen above and
        // applies to both tabs.
        awaitList(settledTab, "settled waybills", () -> settled.getAdapter().getItemCount() == 1);
        assertEquals("运  单  号", text(settledTab, R.id.tv_codeName));
        assertEquals(List.of("运单号:YD3004", "陈美玲", "应结 ", "¥1800", "已结 ", "¥1800", "结算日期：" + day(-2) + " 10:00:00"),
                texts(row(settled, 0)));
        // A code with no settled waybill empties the list and shows the empty view.
        search(settledTab, R.id.et_code, "3003");
        awaitList(settledTab, "no waybill 3003 settled", () -> settled.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, settledTab.findViewById(R.id.tv_empty).getVisibility());
        search(settledTab, R.id.et_code, "3004");
        awaitList(settledTab, "waybill 3004", () -> settled.getAdapter().getItemCount() == 1);
        pickDate(settledTab.findViewById(R.id.tv_startTime), LocalDate.now().minusDays(1));
        // The only settled waybill was paid two days ago, so a start date of yesterday filters it
        // out.
        awaitList(settledTab, "no waybill paid since yesterday", () -> settled.getAdapter().getItemCount() == 0);

        // the toggle clears the search
        settlements.findViewById(R.id.tv_order).performClick();
        awaitList(settledTab, "settled orders", () -> settled.getAdapter().getItemCount() == 1);
        assertEquals(List.of("订单号:DD4006", "订  单  号", "", ""), List.of(texts(row(settled, 0)).get(0),
                text(settledTab, R.id.tv_codeName), text(settledTab, R.id.et_code), text(settledTab, R.id.tv_startTime)));
        search(settledTab, R.id.et_name, "鹭达");
        awaitList(settledTab, "no order of 鹭达", () -> settled.getAdapter().getItemCount() == 0);
        search(settledTab, R.id.et_name, "闽江");
        awaitList(settledTab, "order of 闽江", () -> settled.getAdapter().getItemCount() == 1);
        pickDate(settledTab.findViewById(R.id.tv_startTime), LocalDate.now().minusDays(1));
        // Paid within the range from yesterday on, so it stays listed.
        awaitList(settledTab, "order paid since yesterday", () -> settled.getAdapter().getItemCount() == 1);
        pickDate(settledTab.findViewById(R.id.tv_endTime), LocalDate.now().minusDays(1));
        // An end date of yesterday excludes this order, so the order was paid today.
        awaitList(settledTab, "no order paid yesterday", () -> settled.getAdapter().getItemCount() == 0);
        pickDate(settledTab.findViewById(R.id.tv_endTime), LocalDate.now());
        awaitList(settledTab, "order paid since yesterday until today", () -> settled.getAdapter().getItemCount() == 1);

        row(settled, 0).findViewById(R.id.tv_code).performClick();
        // The order_type extra is checked to hold the literal text "order_type".
        assertStarted(OrderDetailsActivity.class, "order_id", "O4006", "order_type", "order_type");
        row(settled, 0).performClick();
        // For a settled order the detail gets settlement_type "1" and type "0", the reverse of the
        // unsettled waybill's "0" and "1".
        assertStarted(SettlementDetailActivity.class, "settlement_id", "ST3", "settlement_type", "1", "type", "0");
    }

    @Test
    public void orderSettlementDetailShowsFiguresAndEnlargesTheProof() {
        loggedInAs(DR1);
        SettlementDetailActivity detail = launch(SettlementDetailActivity.class, new Intent(app, SettlementDetailActivity.class)
                .putExtra("settlement_id", "ST3").putExtra("settlement_type", "1").putExtra("type", "0"));
        View root = detail.getWindow().getDecorView();
        await("figures", () -> texts(root).contains("DD4006"));
        // Checks 26 texts from the third shown text on; the amounts here are what the backend
        // seeds for this settlement.
        assertEquals(List.of("订单号", "DD4006", "货物名称", "瓷砖", "下单时间", day(-10) + " 10:00:00", "签收时间", day(-5) + " 17:00:00",
                "司机", "张伟", "数量", "2", "单价", "¥1800", "应付金额", "¥3550", "结算金额", "¥3600", "订单数量", "2",
                "结算信息", "异常费用", "¥50", "备注", "已付金额", "¥3550"), texts(root).subList(2, 28));

        detail.findViewById(R.id.iv_proof).performClick();
        Dialog big = ShadowDialog.getLatestDialog();
        // Tapping the proof image opens a dialog holding the enlarged photo.
        assertTrue(big.isShowing() && big.findViewById(R.id.iv_photo) != null);
        // Tapping the enlarged photo closes its dialog.
        big.findViewById(R.id.iv_photo).performClick();
        assertFalse(big.isShowing());

        // unsettled: no payment part
        SettlementDetailActivity open = launch(SettlementDetailActivity.class, new Intent(app, SettlementDetailActivity.class)
                .putExtra("settlement_id", "ST4").putExtra("settlement_type", "0").putExtra("type", "0"));
        View openRoot = open.getWindow().getDecorView();
        await("unsettled figures", () -> texts(openRoot).contains("DD4004"));
        assertTrue(texts(openRoot).containsAll(List.of("¥2500", "空调")));
        // Without a payment the settlement information heading is not shown at all.
        assertFalse(texts(openRoot).contains("结算信息"));
    }

    @Test
    public void waybillSettlementDetailShowsFiguresAndReceipts() {
        loggedInAs(DR1);
        WaybillSettlementDetailActivity detail = launch(WaybillSettlementDetailActivity.class,
                new Intent(app, WaybillSettlementDetailActivity.class)
                        .putExtra("settlement_id", "ST1").putExtra("settlement_type", "1").putExtra("type", "1"));
        View root = detail.getWindow().getDecorView();
        await("figures", () -> texts(root).contains("YD3004"));
        // Unlike the order detail, a waybill detail lists shipper, plate and vehicle type, and
        // ends with the payment time.
        assertEquals(List.of("运单号", "YD3004", "货物名称", "瓷砖", "下单时间", day(-10) + " 10:00:00", "签收时间", day(-5) + " 17:00:00",
                "发货人", "陈美玲", "车牌号", "闽D23456", "车辆类型", "平板车6.8米", "应付金额", "¥1800", "结算信息", "异常费用", "¥0",
                "备注", "已付金额", "¥1800", "付款时间", day(-2) + " 10:00:00"), texts(root).subList(2, 26));
        RecyclerView receipts = detail.findViewById(R.id.rv_receipt);
        // A single receipt is bound in the receipts list.
        assertEquals(1, receipts.getAdapter().getItemCount());
    }

    @Test
    public void operationsReportChartsFollowTheirOwnRangeToggles() {
        loggedInAs(DR1);
        OperateReportActivity report = launch(OperateReportActivity.class);
        Chart<?> cargo = report.findViewById(R.id.bar_chart);
        Chart<?> orders = report.findViewById(R.id.bar_chart_Order);
        Chart<?> waybills = report.findViewById(R.id.lineChart);
        // The three charts load separately, so the test waits until each has data.
        await("three charts", () -> cargo.getData() != null && orders.getData() != null && waybills.getData() != null);
        // Seven entries are seven days, with today at index 6.
        assertEquals(List.of(0f, 1f, 1f, 2f, 1f, 1f, 1f), values(cargo));
        assertEquals(List.of(0f, 0f, 1f, 1f, 0f, 1f, 1f), values(orders));
        assertEquals(List.of(0f, 0f, 2f, 0f, 0f, 0f, 0f), values(waybills));
        // substring(5) drops the year from an ISO date, so today's label must read as month and
        // day.
        assertEquals(LocalDate.now().toString().substring(5), label(waybills, 6));

        // Each range toggle switches only its own chart; the two other charts keep their seven
        // days.
        report.findViewById(R.id.rb_freight2).performClick();
        await("waybills of 30 days", () -> values(waybills).size() == 30);
        List<Float> month = values(waybills);
        // In the 30-day series index 29 is today, so index 16 is 13 days ago and index 25 is four
        // days ago.
        assertEquals(List.of(1f, 2f, 1f, 2f), List.of(month.get(16), month.get(19), month.get(21), month.get(25)));
        assertEquals(7, values(orders).size());
        assertEquals(7, values(cargo).size());

        report.findViewById(R.id.rb_weight2).performClick();
        await("orders of 30 days", () -> values(orders).size() == 30);
        // Index 29 - 13 = 16 is the day 13 days ago in the 30-day order series.
        assertEquals(1f, values(orders).get(29 - 13), 0);
        report.findViewById(R.id.rb_divider2).performClick();
        await("cargo of 30 days", () -> values(cargo).size() == 30);
        // Index 29 - 14 = 15 is the day 14 days ago in the 30-day cargo series.
        assertEquals(1f, values(cargo).get(29 - 14), 0);

        report.findViewById(R.id.rb_freight1).performClick();
        await("waybills of 7 days again", () -> values(waybills).size() == 7);
        // Returning waybills to seven days leaves the orders chart on its 30.
        assertEquals(30, values(orders).size());
    }

    @Test
    public void financeReportChartsFollowTheirOwnRangeToggles() {
        loggedInAs(DR1);
        FinanceReportActivity report = launch(FinanceReportActivity.class);
        Chart<?> income = report.findViewById(R.id.lineChart);
        Chart<?> expenses = report.findViewById(R.id.bar_chart);
        await("both charts", () -> income.getData() != null && expenses.getData() != null);
        // The 3550 at index 6 falls today and the 1800 at index 4 two days ago.
        assertEquals(List.of(0f, 0f, 0f, 0f, 1800f, 0f, 3550f), values(income));
        // The 100 at index 1 falls five days ago, as index 6 is today.
        assertEquals(List.of(0f, 100f, 0f, 0f, 0f, 0f, 0f), values(expenses));
        // The first label is six days before today, so the seven entries span six days ago through
        // today.
        assertEquals(LocalDate.now().minusDays(6).toString().substring(5), label(income, 0));

        report.findViewById(R.id.rb_freight2).performClick();
        await("expenses of 30 days", () -> values(expenses).size() == 30);
        // Five days ago in a 30-day series is index 29 - 5 = 24, the same expense found at index 1
        // of the week.
        assertEquals(100f, values(expenses).get(24), 0);
        assertEquals(7, values(income).size());
        report.findViewById(R.id.rb_divider2).performClick();
        await("income of 30 days", () -> values(income).size() == 30);
        // Today's income moves from index 6 to index 29 in the 30-day series.
        assertEquals(3550f, values(income).get(29), 0);
    }

    @Test
    public void settlementDetailsIgnoreTheProofWhileTheirDetailIsMissing() {
        loggedInAs(DR1);
        // The backend is down before launch, so the detail request fails.
        server.stop();
        SettlementDetailActivity order = launch(SettlementDetailActivity.class, new Intent(app, SettlementDetailActivity.class)
                .putExtra("settlement_id", "ST3").putExtra("settlement_type", "1").putExtra("type", "0"));
        settle();
        // The failed request shows the network error toast.
        assertEquals("网络连接失败，请稍后重试", lastToast());
        click(order, R.id.iv_proof);
        // The proof click opens nothing while no detail is loaded; the latest dialog left is not
        // showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        WaybillSettlementDetailActivity waybill = launch(WaybillSettlementDetailActivity.class,
                new Intent(app, WaybillSettlementDetailActivity.class)
                        .putExtra("settlement_id", "ST1").putExtra("settlement_type", "1").putExtra("type", "1"));
        settle();
        click(waybill, R.id.iv_proof);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedLoadMoreOfEvaluationsLoadsThatPageOnTheNextTry() {
        // 21 comments each way, so both tabs have a second page to load.
        comments("send", "准时到达");
        comments("receive", "准时到达");
        loggedInAs(DR1);
        MyEvaluateListActivity evaluations = launch(MyEvaluateListActivity.class);
        View issuedTab = fragment(evaluations, MyIssueEvaluateFragment.class).getView();
        RecyclerView issued = issuedTab.findViewById(R.id.recycler);
        awaitList(issuedTab, "issued, first page", () -> issued.getAdapter().getItemCount() == 20);
        clickText(evaluations.findViewById(R.id.tab_comment), "我收到的评价");
        View receivedTab = fragment(evaluations, MyReceivedEvaluateFragment.class).getView();
        RecyclerView received = receivedTab.findViewById(R.id.recycler);
        awaitList(receivedTab, "received, first page", () -> received.getAdapter().getItemCount() == 20);

        // the backend is away for one load-more on each tab, then back on the same port
        server.stop();
        ((SmartRefreshLayout) receivedTab.findViewById(R.id.refreshLayout)).autoLoadMore();
        // The failed load-more ends with the network error toast and the refresh layout at rest.
        awaitList(receivedTab, "received, failed load-more", () -> "网络连接失败，请稍后重试".equals(lastToast()));
        // Clears the toast so the next wait cannot match the earlier one.
        ShadowToast.reset();
        clickText(evaluations.findViewById(R.id.tab_comment), "我发布的评价");
        ((SmartRefreshLayout) issuedTab.findViewById(R.id.refreshLayout)).autoLoadMore();
        awaitList(issuedTab, "issued, failed load-more", () -> "网络连接失败，请稍后重试".equals(lastToast()));
        // Neither failed load-more added rows.
        assertEquals(List.of(20, 20), List.of(issued.getAdapter().getItemCount(), received.getAdapter().getItemCount()));
        // Restarts the backend on the port the app already uses; its store comes back fresh, so
        // the comments and the session are written again.
        server = BackendStandIn.start(Uri.parse(server.baseUrl()).getPort());
        comments("send", "准时到达");
        comments("receive", "准时到达");
        loggedInAs(DR1);

        ((SmartRefreshLayout) issuedTab.findViewById(R.id.refreshLayout)).autoLoadMore();
        // 22 is the 20 shown plus the 2 not yet loaded, so the failed page is fetched again rather
        // than skipped.
        awaitList(issuedTab, "issued, second page", () -> issued.getAdapter().getItemCount() == 22);
        clickText(evaluations.findViewById(R.id.tab_comment), "我收到的评价");
        ((SmartRefreshLayout) receivedTab.findViewById(R.id.refreshLayout)).autoLoadMore();
        // 23 = 20 + 3, so the received tab also retries the page that failed.
        awaitList(receivedTab, "received, second page", () -> received.getAdapter().getItemCount() == 23);
    }

    // ---- helpers

    /** Adds 21 comments of DR1 in this direction ("send" or "receive"), as the platform would. */
    private void comments(String direction, String label) {
        // 21 rows exceed a page of 20 by one, which forces a second page.
        for (int i = 1; i <= 21; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", "C" + direction + i);
            c.addProperty("driverId", "DR1");
            c.addProperty("direction", direction);
            c.addProperty("waybillId", "W3004");
            c.addProperty("shipperId", "S1");
            c.addProperty("score", 3);
            c.addProperty("label", label);
            c.addProperty("content", "评价" + i);
            // The day of month follows the index, so a higher index means a newer comment.
            c.addProperty("createTime", String.format("2020-01-%02d 09:00:00", i));
            server.insert("comments", c);
        }
    }

    /** Waits until the list's pull to refresh is at rest again and the condition holds. */
    private void awaitList(View tab, String what, BooleanSupplier condition) {
        SmartRefreshLayout refresh = tab.findViewById(R.id.refreshLayout);
        // Requires RefreshState.None so that a refresh or load-more still in flight does not
        // satisfy the wait early.
        await(what, () -> refresh.getState() == RefreshState.None && condition.getAsBoolean());
    }

    /** Checks the activity started last and its string extras. */
    private void assertStarted(Class<? extends Activity> type, String... extras) {
        // Takes the next queued start, so repeated calls check starts in the order they happened.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Extras go in key, value pairs; the key becomes the failure message.
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i], extras[i + 1], intent.getStringExtra(extras[i]));
        }
    }

    /** Types into a search field and presses enter on it. */
    private void search(View tab, int field, String text) {
        EditText edit = tab.findViewById(field);
        edit.setText(text);
        // Both a press and a release of enter are sent, so a listener on either one fires.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * Opens the field's picker, then sets the date at midnight and confirms it through pickTime.
     */
    private void pickDate(View field, LocalDate date) {
        field.performClick();
        pickTime(date.atStartOfDay());
    }

    /**
     * Reads the Y values of the chart's first data set, in entry order.
     */
    private static List<Float> values(Chart<?> chart) {
        IDataSet<?> set = chart.getData().getDataSetByIndex(0);
        List<Float> values = new ArrayList<>();
        for (int i = 0; i < set.getEntryCount(); i++) {
            values.add(set.getEntryForIndex(i).getY());
        }
        return values;
    }

    /** The date N days from today, as the backend writes it. */
    private static String day(int n) {
        // LocalDate.toString gives the year-month-day form the screens show.
        return LocalDate.now().plusDays(n).toString();
    }

    /**
     * Asks the chart's own x-axis formatter for the label of index i.
     */
    private static String label(Chart<?> chart, int i) {
        return chart.getXAxis().getValueFormatter().getFormattedValue(i, chart.getXAxis());
    }
}
