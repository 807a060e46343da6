/*
 * Turns a layout resource id and an inflated root view into the matching generated binding class,
 * and converts between layout tags, layout ids and variable-name ids. A static table maps each
 * R.layout id to a private number from 1 to 15. getDataBinder switches on that number and checks
 * the root view's tag before it constructs the binding. Two holder classes, filled on first use,
 * answer getLayoutId and convertBrIdToString. The table, the switch and the tag map all list the
 * same fifteen layouts, so adding a layout means changing all three.
 */
package com.garnelix.driver;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnelix.driver.databinding.ActivityBookDetailBindingImpl;
import com.garnelix.driver.databinding.ActivityNewsListBindingImpl;
import com.garnelix.driver.databinding.ActivityOrderDetailBindingImpl;
import com.garnelix.driver.databinding.ActivitySettlementDetailBindingImpl;
import com.garnelix.driver.databinding.ActivitySourceDetailsBindingImpl;
import com.garnelix.driver.databinding.ActivityWaybillDetailBindingImpl;
import com.garnelix.driver.databinding.ActivityWaybillSettlementDetailBindingImpl;
import com.garnelix.driver.databinding.ItemBookCarListBindingImpl;
import com.garnelix.driver.databinding.ItemDeliveryListBindingImpl;
import com.garnelix.driver.databinding.ItemIssueEvaluateListBindingImpl;
import com.garnelix.driver.databinding.ItemNewsListBindingImpl;
import com.garnelix.driver.databinding.ItemReceivedEvaluateListBindingImpl;
import com.garnelix.driver.databinding.ItemSettlementListBindingImpl;
import com.garnelix.driver.databinding.ItemUnsettlementListBindingImpl;
import com.garnelix.driver.databinding.ItemWayBillListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Shaped like the app-package DataBinderMapperImpl the data-binding compiler emits: one entry per binding layout. */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The private numbers start at 1 because SparseIntArray.get returns 0 for a key it does not
     * hold. So 0 has to mean "not one of these binding layouts".
     */
    private static final int LAYOUT_ACTIVITYBOOKDETAIL = 1;
    private static final int LAYOUT_ACTIVITYNEWSLIST = 2;
    private static final int LAYOUT_ACTIVITYORDERDETAIL = 3;
    private static final int LAYOUT_ACTIVITYSETTLEMENTDETAIL = 4;
    private static final int LAYOUT_ACTIVITYSOURCEDETAILS = 5;
    private static final int LAYOUT_ACTIVITYWAYBILLDETAIL = 6;
    private static final int LAYOUT_ACTIVITYWAYBILLSETTLEMENTDETAIL = 7;
    private static final int LAYOUT_ITEMBOOKCARLIST = 8;
    private static final int LAYOUT_ITEMDELIVERYLIST = 9;
    private static final int LAYOUT_ITEMISSUEEVALUATELIST = 10;
    private static final int LAYOUT_ITEMNEWSLIST = 11;
    private static final int LAYOUT_ITEMRECEIVEDEVALUATELIST = 12;
    private static final int LAYOUT_ITEMSETTLEMENTLIST = 13;
    private static final int LAYOUT_ITEMUNSETTLEMENTLIST = 14;
    private static final int LAYOUT_ITEMWAYBILLLIST = 15;

    /**
     * Keyed by the R.layout id, which is neither small nor contiguous, and valued by the private
     * numbers 1 to 15 used in the switch. The initial capacity of 15 equals the number of entries.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

    static {
        // Each put pairs one layout resource with its constant. A layout missing here counts as
        // unknown, and getDataBinder returns null for it even if the switch has a case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnelix.driver.R.layout.activity_book_detail, LAYOUT_ACTIVITYBOOKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnelix.driver.R.layout.activity_news_list, LAYOUT_ACTIVITYNEWSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnelix.driver.R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnelix.driver.R.layout.activity_settlement_detail, LAYOUT_ACTIVITYSETTLEMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnelix.driver.R.layout.activity_source_details, LAYOUT_ACTIVITYSOURCEDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnelix.driver.R.layout.activity_waybill_detail, LAYOUT_ACTIVITYWAYBILLDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnelix.driver.R.layout.activity_waybill_settlement_detail, LAYOUT_ACTIVITYWAYBILLSETTLEMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnelix.driver.R.layout.item_book_car_list, LAYOUT_ITEMBOOKCARLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnelix.driver.R.layout.item_delivery_list, LAYOUT_ITEMDELIVERYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnelix.driver.R.layout.item_issue_evaluate_list, LAYOUT_ITEMISSUEEVALUATELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnelix.driver.R.layout.item_news_list, LAYOUT_ITEMNEWSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnelix.driver.R.layout.item_received_evaluate_list, LAYOUT_ITEMRECEIVEDEVALUATELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnelix.driver.R.layout.item_settlement_list, LAYOUT_ITEMSETTLEMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnelix.driver.R.layout.item_unsettlement_list, LAYOUT_ITEMUNSETTLEMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.garnelix.driver.R.layout.item_way_bill_list, LAYOUT_ITEMWAYBILLLIST);
    }

    /**
     * Builds the binding for a single-root layout. It resolves the private number, requires a tag,
     * then requires that tag to be exactly the layout path with suffix _0. For example,
     * R.layout.item_news_list resolves to 11, and the view must carry the tag
     * layout/item_news_list_0 to get an ItemNewsListBindingImpl.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Zero means the layout is not in the table. Such ids skip every check and fall through to
        // the final null, which tells the caller this mapper does not handle them.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be checked, so it fails with a
            // RuntimeException instead of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string. Any other tag on a known layout throws
            // IllegalArgumentException naming the layout and the tag received, so a view that does
            // not match the layoutId argument is reported rather than bound.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYBOOKDETAIL: {
                    if ("layout/activity_book_detail_0".equals(tag)) {
                        return new ActivityBookDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_book_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYNEWSLIST: {
                    if ("layout/activity_news_list_0".equals(tag)) {
                        return new ActivityNewsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_news_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYORDERDETAIL: {
                    if ("layout/activity_order_detail_0".equals(tag)) {
                        return new ActivityOrderDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSETTLEMENTDETAIL: {
                    if ("layout/activity_settlement_detail_0".equals(tag)) {
                        return new ActivitySettlementDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_settlement_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYSOURCEDETAILS: {
                    if ("layout/activity_source_details_0".equals(tag)) {
                        return new ActivitySourceDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_source_details is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYWAYBILLDETAIL: {
                    if ("layout/activity_waybill_detail_0".equals(tag)) {
                        return new ActivityWaybillDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_waybill_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYWAYBILLSETTLEMENTDETAIL: {
                    if ("layout/activity_waybill_settlement_detail_0".equals(tag)) {
                        return new ActivityWaybillSettlementDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_waybill_settlement_detail is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMBOOKCARLIST: {
                    if ("layout/item_book_car_list_0".equals(tag)) {
                        return new ItemBookCarListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_book_car_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMDELIVERYLIST: {
                    if ("layout/item_delivery_list_0".equals(tag)) {
                        return new ItemDeliveryListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_delivery_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMISSUEEVALUATELIST: {
                    if ("layout/item_issue_evaluate_list_0".equals(tag)) {
                        return new ItemIssueEvaluateListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_issue_evaluate_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMNEWSLIST: {
                    if ("layout/item_news_list_0".equals(tag)) {
                        return new ItemNewsListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_news_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMRECEIVEDEVALUATELIST: {
                    if ("layout/item_received_evaluate_list_0".equals(tag)) {
                        return new ItemReceivedEvaluateListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_received_evaluate_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMSETTLEMENTLIST: {
                    if ("layout/item_settlement_list_0".equals(tag)) {
                        return new ItemSettlementListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_settlement_list is invalid. Received: " + tag);
                }
                case LAYOUT_ITEMUNSETTLEMENTLIST: {
                    if ("layout/item_unsettlement_list_0".equals(tag)) {
                        return new ItemUnsettlementListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_unsettlement_list is invalid. Received: " + tag);
                }
                // The last case must stay in step with LAYOUT_ITEMWAYBILLLIST and with the tag
                // map. A number in the table that has no case here leaves the switch and returns
                // null.
                case LAYOUT_ITEMWAYBILLLIST: {
                    if ("layout/item_way_bill_list_0".equals(tag)) {
                        return new ItemWayBillListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_way_bill_list is invalid. Received: " + tag);
                }
            }
        }
        // Reached for unknown layouts and for any table number that has no case in the switch.
        return null;
    }

    /**
     * This is the variant for layouts with several roots. A null or empty array returns null
     * before any lookup.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // For a known layout the first view must still be tagged, or a RuntimeException is thrown.
        // No case here builds a binding from several roots, so whenever nothing is thrown the
        // result is null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a root view's tag back to its R.layout id; for example, layout/activity_news_list_0
     * gives R.layout.activity_news_list. A null tag, or a tag not in the map, gives 0, the same
     * not-found value that the layout table uses.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The ternary unboxes only a non-null Integer. Unboxing the map's null result directly
        // would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the variable name for a BR id; for example, 7 gives orderDetails. SparseArray.get
     * returns null for any id it does not hold, such as 20 or a negative number.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Returns the mappers this one depends on: here only the data-binding library's base-adapters
     * mapper, in a list sized for that single entry.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * A holder class, so its table is built on the first access to sKeys rather than when the
     * mapper is loaded. It is the reverse of BR, so every number and name must match BR's
     * constants one for one.
     */
    private static class InnerBrLookup {
        /**
         * The capacity of 20 covers the ids 0 to 19.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(20);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "StringUtils");
            sKeys.put(2, "WaybillDetail");
            sKeys.put(3, "carrier");
            sKeys.put(4, "goodsInfo");
            sKeys.put(5, "newsList");
            sKeys.put(6, "newsListActivity");
            sKeys.put(7, "orderDetails");
            sKeys.put(8, "orderDetailsEntity");
            sKeys.put(9, "orderListEntity");
            sKeys.put(10, "sendCommentList");
            sKeys.put(11, "settlementDetail");
            sKeys.put(12, "settlementList");
            sKeys.put(13, "sourceDetails");
            sKeys.put(14, "sourceDetailsEntity");
            sKeys.put(15, "type");
            sKeys.put(16, "typeOrder");
            sKeys.put(17, "wayBillList");
            sKeys.put(18, "waybillDetailActivity");
            // The last id, 19, must equal BR.waybillSettlementDetail.
            sKeys.put(19, "waybillSettlementDetail");
        }
    }

    /**
     * Holder for getLayoutId, also built on first use. Each key is the same literal that
     * getDataBinder checks, so any tag one of them accepts, the other also resolves.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

        static {
            // The values are the same R.layout ids that key INTERNAL_LAYOUT_ID_LOOKUP. So a layout
            // id found by getLayoutId leads getDataBinder to the same layout.
            sKeys.put("layout/activity_book_detail_0", com.garnelix.driver.R.layout.activity_book_detail);
            sKeys.put("layout/activity_news_list_0", com.garnelix.driver.R.layout.activity_news_list);
            sKeys.put("layout/activity_order_detail_0", com.garnelix.driver.R.layout.activity_order_detail);
            sKeys.put("layout/activity_settlement_detail_0", com.garnelix.driver.R.layout.activity_settlement_detail);
            sKeys.put("layout/activity_source_details_0", com.garnelix.driver.R.layout.activity_source_details);
            sKeys.put("layout/activity_waybill_detail_0", com.garnelix.driver.R.layout.activity_waybill_detail);
            sKeys.put("layout/activity_waybill_settlement_detail_0", com.garnelix.driver.R.layout.activity_waybill_settlement_detail);
            sKeys.put("layout/item_book_car_list_0", com.garnelix.driver.R.layout.item_book_car_list);
            sKeys.put("layout/item_delivery_list_0", com.garnelix.driver.R.layout.item_delivery_list);
            sKeys.put("layout/item_issue_evaluate_list_0", com.garnelix.driver.R.layout.item_issue_evaluate_list);
            sKeys.put("layout/item_news_list_0", com.garnelix.driver.R.layout.item_news_list);
            sKeys.put("layout/item_received_evaluate_list_0", com.garnelix.driver.R.layout.item_received_evaluate_list);
            sKeys.put("layout/item_settlement_list_0", com.garnelix.driver.R.layout.item_settlement_list);
            sKeys.put("layout/item_unsettlement_list_0", com.garnelix.driver.R.layout.item_unsettlement_list);
            // Fifteen entries, matching the capacity and the fifteen layout constants.
            sKeys.put("layout/item_way_bill_list_0", com.garnelix.driver.R.layout.item_way_bill_list);
        }
    }
}
