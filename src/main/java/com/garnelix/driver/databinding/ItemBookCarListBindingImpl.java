/*
 * Fills the booking-car list item from an OrderListEntity: load time, vehicle type, goods, count,
 * fee price and unit, price label, offer price, first pickup address and last drop-off address.
 * setOrderListEntity sets bit 0x1 and invalidateAll sets 0x4, so the 0x5 mask means "entity
 * changed, or everything did". The fee type then decides whether bit 0x10 is added, and only that
 * bit leads to reading the offer price. setStringUtils just stores its argument.
 */
package com.garnelix.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnelix.driver.BR;
import com.garnelix.driver.R;
import com.garnelix.driver.bean.entity.OrderListEntity;
import com.garnelix.driver.utils.StringUtil;

public class ItemBookCarListBindingImpl extends ItemBookCarListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids 11 and 12 have no binding expression. They reach the parent as tvOrderState and
        // tvStateInfo, and executeBindings does not write them.
        sViewsWithIds.put(R.id.tv_order_state, 11);
        sViewsWithIds.put(R.id.tv_stateInfo, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBookCarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses a 13-slot array: slots 0 to 10 hold the bound views, and slots 11 and 12 hold the
        // id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemBookCarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are not in field order: start location is slot 1, end location 2, car type
        // 3, count 4, offer price text 5, goods 6, load time 7, label 8, fee price 9 and unit 10.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on bound views; the two id-only views are skipped.
        this.itemBookcarType.setTag(null);
        this.itemCarType.setTag(null);
        this.itemGoodsType.setTag(null);
        this.itemNeedCarNum.setTag(null);
        this.itemPrice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.one.setTag(null);
        this.torigh.setTag(null);
        this.tvDanwei.setTag(null);
        this.tvWaybillItemEndLocation.setTag(null);
        this.tvWaybillItemStartLocation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x5 mask, so every text refreshes. It never passes 0x10,
                // which only feeTypeEquals1 sets.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids as assigned in the generated BR class
        boolean variableSet = true;
        if (BR.orderListEntity == variableId) {
            setOrderListEntity((OrderListEntity) variable);
        }
        else if (BR.StringUtils == variableId) {
            setStringUtils((StringUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderListEntity(@Nullable OrderListEntity OrderListEntity) {
        this.mOrderListEntity = OrderListEntity;
        synchronized(this) {
            // Bit 0x1 is part of the 0x5 mask, so a new entity redraws all ten bound text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.orderListEntity);
        super.requestRebind();
    }

    @Override
    public void setStringUtils(@Nullable StringUtil StringUtils) {
        // Only stores the value: there is no dirty bit, no notification and no rebind request.
        this.mStringUtils = StringUtils;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a setter that runs later set fresh bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnelix.driver.bean.entity.OrderListEntity orderListEntity = mOrderListEntity;
        java.lang.String vehicleTypeName = null;
        java.lang.String priceText = null;
        java.lang.String goodsName = null;
        java.lang.String bookingCount = null;
        java.lang.String feePrice = null;
        java.lang.String feeUnitName = null;
        java.lang.String loadTime = null;
        java.lang.String loadAddress = null;
        java.lang.String unloadAddress = null;
        java.util.List<com.garnelix.driver.bean.entity.AddressListEntity> receivingAddressList = null;
        java.lang.String priceLabel = null;
        com.garnelix.driver.bean.entity.AddressListEntity lastReceivingEntity = null;
        com.garnelix.driver.bean.entity.AddressListEntity address1Entity = null;
        java.util.List<com.garnelix.driver.bean.entity.AddressListEntity> deliveryAddressList = null;
        java.lang.String offerPrice = null;
        java.lang.String feeType = null;
        boolean feeTypeEquals1 = false;

        int lastReceivingIndex = 0;


        if ((dirtyFlags & 0x5L) != 0) {



                // A null entity leaves every local null; feeType is then null too, so
                // feeTypeEquals1 stays false.
                if (orderListEntity != null) {
                    // read orderListEntity.deliveryAddressList
                    deliveryAddressList = orderListEntity.deliveryAddressList;
                    // read orderListEntity.feeUnitName
                    feeUnitName = orderListEntity.feeUnitName;
                    // read orderListEntity.goodsName
                    goodsName = orderListEntity.goodsName;
                    // read orderListEntity.feePrice
                    feePrice = orderListEntity.feePrice;
                    // read orderListEntity.bookingCount
                    bookingCount = orderListEntity.bookingCount;
                    // read orderListEntity.feeType
                    feeType = orderListEntity.feeType;
                    // read orderListEntity.vehicleTypeName
                    vehicleTypeName = orderListEntity.vehicleTypeName;
                    // read orderListEntity.loadTime
                    loadTime = orderListEntity.loadTime;
                    // read orderListEntity.receivingAddressList
                    receivingAddressList = orderListEntity.receivingAddressList;
                }


                // getFromList returns null for an out-of-range index, so an empty delivery list
                // gives a null pickup entity and a null start location. After this step the count
                // gets its suffix: "2" becomes "2辆", and a null count becomes "null辆".
                if (deliveryAddressList != null) {
                    // read orderListEntity.deliveryAddressList.get(0)
                    address1Entity = getFromList(deliveryAddressList, 0);
                }
            // read orderListEntity.bookingCount + "辆"
            bookingCount = bookingCount + "辆";


                // Only the exact string "1" sets the flag; null or any other value leaves it
                // false.
                if (feeType != null) {
                    // read orderListEntity.feeType.equals("1")
                    feeTypeEquals1 = feeType.equals("1");
                }
            // Only the feeTypeEquals1 branch sets 0x10, which is the single way into the offer-price
            // block below.
            if((dirtyFlags & 0x5L) != 0) {
                // Any other fee type, or a null entity, takes the else branch, which records 0x8
                // and 0x20 instead and skips the offer-price block.
                if(feeTypeEquals1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // The index is size minus one. Three addresses give index 2, the last one; an
                // empty list gives -1, which getFromList turns into null, leaving the end location
                // null. A null list keeps index 0, but the check below then skips the lookup.
                if (receivingAddressList != null) {
                    // read orderListEntity.receivingAddressList.size()
                    int receivingAddressListSize = receivingAddressList.size();


                    // read orderListEntity.receivingAddressList.size() - 1
                    lastReceivingIndex = receivingAddressListSize - 1;
                }

                if (address1Entity != null) {
                    // read orderListEntity.deliveryAddressList.get(0).address
                    loadAddress = address1Entity.address;
                }


                // read orderListEntity.feeType.equals("1") ? "参考价:" : "一口价:"
                priceLabel = feeTypeEquals1 ? "参考价:" : "一口价:";

                if (receivingAddressList != null) {
                    // read the last receiving address
                    lastReceivingEntity = getFromList(receivingAddressList, lastReceivingIndex);
                }
                if (lastReceivingEntity != null) {
                    unloadAddress = lastReceivingEntity.address;
                }
        }

        // Example: offerPrice "300" and feeUnitName "U" give "300U"; a null offerPrice gives the
        // text null followed by the unit.
        if((dirtyFlags & 0x10L) != 0) {

                if (orderListEntity != null) {
                    // read orderListEntity.offerPrice
                    offerPrice = orderListEntity.offerPrice;
                }
                // read orderListEntity.offerPrice + orderListEntity.feeUnitName
                priceText = offerPrice + feeUnitName;
        }

        // For any fee type other than "1", or a null entity, priceText is still null here and
        // becomes the empty string, which clears torigh.
        if ((dirtyFlags & 0x5L) != 0) {

                // offer price only shown for reference-priced orders
            priceText = feeTypeEquals1 ? priceText : "";
        }
        // itemPrice shows the raw feePrice and tvDanwei shows the unit separately, while torigh
        // carries the offer price already joined with the unit.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemBookcarType, loadTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCarType, vehicleTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemGoodsType, goodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNeedCarNum, bookingCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPrice, feePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.one, priceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.torigh, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDanwei, feeUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaybillItemEndLocation, unloadAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaybillItemStartLocation, loadAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
