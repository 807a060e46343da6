/*
 * Fills a waybill list item from one WaybillListEntity: goods name, code, arrival time, price
 * text, weight text, the first entry of deliveryAddressList and the last entry of
 * receivingAddressList. setWayBillList stores the entity, sets bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings takes and clears the bits under the object's lock
 * and rewrites all seven bound TextViews whenever any bit is set. The one case split is in the
 * weight text, where goodsWeightFlag chooses between a total and a range. The constructor maps
 * seventeen view slots and calls invalidateAll, so the first pass always runs.
 */
package com.garnelix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnelix.driver.BR;
import com.garnelix.driver.R;
import com.garnelix.driver.bean.entity.AddressListEntity;
import com.garnelix.driver.bean.entity.WaybillListEntity;

import java.util.List;

public class ItemWayBillListBindingImpl extends ItemWayBillListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id, and each id maps to a fixed slot from
        // 8 to 16 in the array that mapBindings fills; slots 0 to 7 hold the root and the views
        // that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_item_waybill, 8);
        sViewsWithIds.put(R.id.tv_waybill_state, 9);
        sViewsWithIds.put(R.id.iv_waybill_location, 10);
        sViewsWithIds.put(R.id.iv_waybill_phone, 11);
        sViewsWithIds.put(R.id.item_ongoing_tiem, 12);
        sViewsWithIds.put(R.id.tv_create_tiem, 13);
        sViewsWithIds.put(R.id.tv_again_waybill, 14);
        sViewsWithIds.put(R.id.tv_waybill_state_detail, 15);
        sViewsWithIds.put(R.id.tv_item_foot, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    private long mDirtyFlags = -1L;

    public ItemWayBillListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indices 0 through 16, matching the highest slot in the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemWayBillListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the superclass constructor's parameters: for example, slot 12
        // becomes itemOngoingTiem, slot 1 tvWaybillItemStartLocation and slot 9 tvWaybillState.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on the root, the price view and the six named text views, which are the
        // views executeBindings writes.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvWaybillItemCarNum.setTag(null);
        this.tvWaybillItemCode.setTag(null);
        this.tvWaybillItemEndLocation.setTag(null);
        this.tvWaybillItemName.setTag(null);
        this.tvWaybillItemStartLocation.setTag(null);
        this.tvWaybillItemTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 stands for everything; every check in executeBindings masks with 0x3, which
                // includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set, including the initial -1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only wayBillList is known here; any other id returns false without touching any state.
        boolean variableSet = true;
        if (BR.wayBillList == variableId) {
            setWayBillList((com.garnelix.driver.bean.entity.WaybillListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWayBillList(@Nullable com.garnelix.driver.bean.entity.WaybillListEntity WayBillList) {
        this.mWayBillList = WayBillList;
        synchronized(this) {
            // Bit 0x1 marks the entity as changed, and since every view depends on it, the next
            // pass rewrites them all.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are told before the rebind is requested.
        notifyPropertyChanged(BR.wayBillList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so edits made inside the entity show only after
        // setWayBillList or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // triggers a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WaybillListEntity wayBillList = mWayBillList;
        java.lang.String wayBillListGoodsName = null;
        java.lang.String wayBillListCode = null;
        java.lang.String wayBillListPrice = null;
        java.lang.String wayBillListGoodsWeightFlag = null;
        java.lang.String wayBillListBookingArriveTime = null;
        List<AddressListEntity> wayBillListDeliveryAddressList = null;
        List<AddressListEntity> wayBillListReceivingAddressList = null;
        AddressListEntity wayBillListDeliveryAddressListGet = null;
        AddressListEntity wayBillListReceivingAddressListGet = null;
        int wayBillListReceivingAddressListSize = 0;
        int wayBillListReceivingAddressListSize1 = 0;
        java.lang.String wayBillListDeliveryAddressListGetAddress = null;
        java.lang.String wayBillListReceivingAddressListGetAddress = null;
        java.lang.String wayBillListPriceR = null;
        java.lang.String wayBillListPriceText = null;
        boolean wayBillListGoodsWeightFlagEqual1 = false;
        double wayBillListGoodsWeightS = 0.0;
        double wayBillListGoodsWeightE = 0.0;
        java.lang.String wayBillListGoodsWeightRange = null;
        java.lang.String wayBillListGoodsWeightTotal = null;
        java.lang.String wayBillListGoodsWeightText = null;

        // Any dirty bit rebuilds all seven texts from the current entity; a null entity leaves
        // every value read from it null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (wayBillList != null) {
                    // read wayBillList.goodsName
                    wayBillListGoodsName = wayBillList.goodsName;
                    // read wayBillList.deliveryAddressList
                    wayBillListDeliveryAddressList = wayBillList.deliveryAddressList;
                    // read wayBillList.code
                    wayBillListCode = wayBillList.code;
                    // read wayBillList.price
                    wayBillListPrice = wayBillList.price;
                    // read wayBillList.goodsWeightFlag
                    wayBillListGoodsWeightFlag = wayBillList.goodsWeightFlag;
                    // read wayBillList.bookingArriveTime
                    wayBillListBookingArriveTime = wayBillList.bookingArriveTime;
                    // read wayBillList.receivingAddressList
                    wayBillListReceivingAddressList = wayBillList.receivingAddressList;
                }

                // A null or empty list or a null first entry leaves the start location null.
                if (wayBillListDeliveryAddressList != null) {
                    // read wayBillList.deliveryAddressList.get(0)
                    wayBillListDeliveryAddressListGet = getFromList(wayBillListDeliveryAddressList, 0);
                }
                // read "运费:"+wayBillList.price
                wayBillListPriceR = ("运费:") + (wayBillListPrice);
                // goodsWeightFlag "1" selects the total; any other value, null included, selects
                // the range.
                if (wayBillListGoodsWeightFlag != null) {
                    // read wayBillList.goodsWeightFlag.equals("1")
                    wayBillListGoodsWeightFlagEqual1 = wayBillListGoodsWeightFlag.equals("1");
                }
            // The choice is kept in local bit 0x8 (total) or 0x4 (range), so only the chosen
            // weight text is built below.
            if((dirtyFlags & 0x3L) != 0) {
                if(wayBillListGoodsWeightFlagEqual1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // A null receiving list keeps the size at 0, and the index computed below then
                // becomes -1.
                if (wayBillListReceivingAddressList != null) {
                    // read wayBillList.receivingAddressList.size()
                    wayBillListReceivingAddressListSize = wayBillListReceivingAddressList.size();
                }

                // A missing first delivery entry leaves the start location null.
                if (wayBillListDeliveryAddressListGet != null) {
                    // read wayBillList.deliveryAddressList.get(0).address
                    wayBillListDeliveryAddressListGetAddress = wayBillListDeliveryAddressListGet.address;
                }
                // read ("运费:"+wayBillList.price)+"元"
                wayBillListPriceText = (wayBillListPriceR) + ("元");
                // read wayBillList.receivingAddressList.size()-1
                wayBillListReceivingAddressListSize1 = (wayBillListReceivingAddressListSize) - (1);

                // The end location comes from the last entry: for size 3 that is index 2. An empty
                // list gives index -1, which reads as null.
                if (wayBillListReceivingAddressList != null) {
                    // read wayBillList.receivingAddressList.get(wayBillList.receivingAddressList.size()-1)
                    wayBillListReceivingAddressListGet = getFromList(wayBillListReceivingAddressList, wayBillListReceivingAddressListSize1);
                }

                // A missing last receiving entry leaves the end location null.
                if (wayBillListReceivingAddressListGet != null) {
                    // read wayBillList.receivingAddressList.get(wayBillList.receivingAddressList.size()-1).address
                    wayBillListReceivingAddressListGetAddress = wayBillListReceivingAddressListGet.address;
                }
        }
        // Range text: with goodsWeightS 2.5 and goodsWeightE 3.0, the label characters enclose
        // 2.5-3.0; a null entity gives 0.0-0.0, because the doubles keep their defaults.
        if ((dirtyFlags & 0x4L) != 0) {

                if (wayBillList != null) {
                    // read wayBillList.goodsWeightS
                    wayBillListGoodsWeightS = wayBillList.goodsWeightS;
                    // read wayBillList.goodsWeightE
                    wayBillListGoodsWeightE = wayBillList.goodsWeightE;
                }
                // read "约"+wayBillList.goodsWeightS+"-"+wayBillList.goodsWeightE+"吨"
                wayBillListGoodsWeightRange = ("约") + (wayBillListGoodsWeightS) + ("-") + (wayBillListGoodsWeightE) + ("吨");
        }
        // Total text: the entity's goodsWeightTotal, or 0.0 when the entity is null, placed
        // between the two label characters.
        if ((dirtyFlags & 0x8L) != 0) {

                // read "共"+wayBillList.goodsWeightTotal+"吨"
                wayBillListGoodsWeightTotal = ("共") + (wayBillList != null ? wayBillList.goodsWeightTotal : 0.0) + ("吨");
        }

        // Only the weight text matching the earlier bit was built, so the other one is still null
        // and is never chosen here.
        if ((dirtyFlags & 0x3L) != 0) {

                // read wayBillList.goodsWeightFlag.equals("1") ? "共"+wayBillList.goodsWeightTotal+"吨" : "约"+wayBillList.goodsWeightS+"-"+wayBillList.goodsWeightE+"吨"
                wayBillListGoodsWeightText = (wayBillListGoodsWeightFlagEqual1) ? (wayBillListGoodsWeightTotal) : (wayBillListGoodsWeightRange);
        }

        // All seven views are rewritten on each pass; TextViewBindingAdapter.setText leaves a view
        // alone when its text already equals the new value.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, wayBillListPriceText);
            TextViewBindingAdapter.setText(this.tvWaybillItemCarNum, wayBillListGoodsWeightText);
            TextViewBindingAdapter.setText(this.tvWaybillItemCode, wayBillListCode);
            TextViewBindingAdapter.setText(this.tvWaybillItemEndLocation, wayBillListReceivingAddressListGetAddress);
            TextViewBindingAdapter.setText(this.tvWaybillItemName, wayBillListGoodsName);
            TextViewBindingAdapter.setText(this.tvWaybillItemStartLocation, wayBillListDeliveryAddressListGetAddress);
            TextViewBindingAdapter.setText(this.tvWaybillItemTime, wayBillListBookingArriveTime);
        }
    }
}
