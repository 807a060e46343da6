/*
 * Fills one delivery list row from a DeliveryListEntity. setOrderListEntity stores the entity,
 * raises dirty bit 0x1 and schedules a rebind, and executeBindings later turns the entity's fields
 * into texts and visibilities for the row's views. All shared state passes through mDirtyFlags,
 * which the setter and invalidateAll raise under the object lock and which executeBindings
 * snapshots and clears before reading. Inside executeBindings, branch bits are added to the local
 * copy as each test is decided, so later blocks compute only the price text or the booking text
 * that the feeType outcome needs. The row views are taken once in the constructor from the array
 * that mapBindings fills.
 */
package com.garnelix.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnelix.driver.BR;
import com.garnelix.driver.R;
import com.garnelix.driver.bean.entity.AddressListEntity;
import com.garnelix.driver.bean.entity.DeliveryListEntity;

import java.util.List;

/**
 * Concrete binding for the delivery row; its superclass receives the twelve views located in the
 * constructor.
 */
public class ItemDeliveryListBindingImpl extends ItemDeliveryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but get no bound value are given fixed slots here, 12 and 13, so
        // mapBindings can place them in the same array as the bound views in slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_have, 12);
        sViewsWithIds.put(R.id.item_price, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView6;

    public ItemDeliveryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 14-slot array; the count has to cover the
        // highest slot used, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is also why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Views found by mapBindings through their tags have those tags cleared once captured; the
        // two id-only views in slots 12 and 13 are left alone.
        this.feeType.setTag(null);
        this.itemCarType.setTag(null);
        this.itemGoodsType.setTag(null);
        this.itemNeedCarNum.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.ongoingYuding.setTag(null);
        this.torigh.setTag(null);
        this.tvDanwei.setTag(null);
        this.tvScramble.setTag(null);
        this.tvWaybillItemEndLocation.setTag(null);
        this.tvWaybillItemStartLocation.setTag(null);
        // setRootTag links this binding to the root view, and invalidateAll then schedules the
        // first full bind even before any entity has been set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; executeBindings tests 0x3, so this bit alone
                // recomputes every view just as a new entity would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has raised a bit that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the orderListEntity variable is known; any other id returns false so the caller can
        // tell it was not applied, and a value of another type fails the cast with
        // ClassCastException.
        if (BR.orderListEntity == variableId) {
            setOrderListEntity((DeliveryListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderListEntity(@Nullable DeliveryListEntity OrderListEntity) {
        // The field is written outside the lock; only the dirty bit is guarded, and
        // executeBindings reads the field after taking its snapshot.
        this.mOrderListEntity = OrderListEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the bindable property are told first, then requestRebind schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.orderListEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter running during the bind raises a
        // fresh bit and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryListEntity orderListEntity = mOrderListEntity;
        String orderListEntityFeeUnitName = null;
        String orderListEntityGoodsName = null;
        String orderListEntityCreateTime = null;
        String orderListEntityVehicleQuantity = null;
        String orderListEntityVehicleTypeName = null;
        List<AddressListEntity> orderListEntityReceivingAddressList = null;
        List<AddressListEntity> orderListEntityDeliveryAddressList = null;
        String orderListEntityFeeType = null;
        boolean orderListEntityVehicleTypeNameEqualsBuXian = false;
        int orderListEntityReceivingAddressListSize = 0;
        AddressListEntity orderListEntityDeliveryAddressListGet0 = null;
        boolean orderListEntityFeeTypeEquals1 = false;
        int orderListEntityVehicleTypeNameEqualsBuXianVisibility = 0;
        String orderListEntityFeeTypeEquals1ScrambleText = null;
        String orderListEntityFeeTypeEquals1PriceLabel = null;
        String orderListEntityDeliveryAddressListGet0Address = null;
        AddressListEntity orderListEntityReceivingAddressListLast = null;
        String orderListEntityReceivingAddressListLastAddress = null;
        String orderListEntityCarTypeText = null;
        String orderListEntityNewPrice = null;
        boolean orderListEntityNewPriceIsNull = false;
        String orderListEntityBookingQuantity = null;
        String orderListEntityBookingText = null;
        boolean orderListEntityNewPriceIsEmpty = false;
        boolean orderListEntityNoPrice = false;
        String orderListEntityPriceText = null;
        String orderListEntityOngoingText = null;

        // Bits 0x1 or 0x2 mean the entity changed or everything was invalidated; the raw fields
        // are read once here and reused by the later blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity every field stays null, so both equals tests stay false and
                // the row shows "抢订", "一口价:" and a visible car count.
                if (orderListEntity != null) {
                    // read orderListEntity.feeUnitName
                    orderListEntityFeeUnitName = orderListEntity.feeUnitName;
                    // read orderListEntity.goodsName
                    orderListEntityGoodsName = orderListEntity.goodsName;
                    // read orderListEntity.createTime
                    orderListEntityCreateTime = orderListEntity.createTime;
                    // read orderListEntity.vehicleQuantity
                    orderListEntityVehicleQuantity = orderListEntity.vehicleQuantity;
                    // read orderListEntity.vehicleTypeName
                    orderListEntityVehicleTypeName = orderListEntity.vehicleTypeName;
                    // read orderListEntity.receivingAddressList
                    orderListEntityReceivingAddressList = orderListEntity.receivingAddressList;
                    // read orderListEntity.deliveryAddressList
                    orderListEntityDeliveryAddressList = orderListEntity.deliveryAddressList;
                    // read orderListEntity.feeType
                    orderListEntityFeeType = orderListEntity.feeType;
                }


            // The null check is needed because equals is called on the field, not on the literal;
            // a null vehicleTypeName counts as not "不限".
            if (orderListEntityVehicleTypeName != null) {
                // read orderListEntity.vehicleTypeName.equals("不限")
                orderListEntityVehicleTypeNameEqualsBuXian = orderListEntityVehicleTypeName.equals(("不限"));
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(orderListEntityVehicleTypeNameEqualsBuXian) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if(orderListEntityReceivingAddressList != null) {
                // read orderListEntity.receivingAddressList.size()
                orderListEntityReceivingAddressListSize = orderListEntityReceivingAddressList.size();
            }
            // An empty deliveryAddressList reads as a null first entry.
            if(orderListEntityDeliveryAddressList != null) {
                // read orderListEntity.deliveryAddressList.get(0)
                orderListEntityDeliveryAddressListGet0 = getFromList(orderListEntityDeliveryAddressList, 0);
            }
            // Same null guard as above: a null feeType is treated like any value other than "1".
            if (orderListEntityFeeType != null) {
                // read orderListEntity.feeType.equals("1")
                orderListEntityFeeTypeEquals1 = orderListEntityFeeType.equals(("1"));
            }
            // When feeType is "1", bit 0x80 enables the price-text blocks below; otherwise bit
            // 0x40 enables the booking-text block, so exactly one of the two is set whenever 0x3
            // is.
            if ((dirtyFlags & 0x3L) != 0) {
                if(orderListEntityFeeTypeEquals1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read orderListEntity.vehicleTypeName.equals("不限") ? View.INVISIBLE : View.VISIBLE
                orderListEntityVehicleTypeNameEqualsBuXianVisibility = ((orderListEntityVehicleTypeNameEqualsBuXian) ? (View.INVISIBLE) : (View.VISIBLE));
                // read orderListEntity.feeType.equals("1") ? "报价" : "抢订"
                orderListEntityFeeTypeEquals1ScrambleText = ((orderListEntityFeeTypeEquals1) ? ("报价") : ("抢订"));
                // read orderListEntity.feeType.equals("1") ? "参考价:" : "一口价:"
                orderListEntityFeeTypeEquals1PriceLabel = ((orderListEntityFeeTypeEquals1) ? ("参考价:") : ("一口价:"));

            if(orderListEntityDeliveryAddressListGet0 != null) {
                // read orderListEntity.deliveryAddressList.get(0).address
                orderListEntityDeliveryAddressListGet0Address = orderListEntityDeliveryAddressListGet0.address;
            }
                // The last receiving address is the end location; a size of 3 reads index 2. An
                // empty list gives index -1, which reads as null.
                if (orderListEntityReceivingAddressList != null) {
                    // read orderListEntity.receivingAddressList.get(size - 1)
                    orderListEntityReceivingAddressListLast = getFromList(orderListEntityReceivingAddressList, orderListEntityReceivingAddressListSize - 0x1);
                }
                if (orderListEntityReceivingAddressListLast != null) {
                    // read orderListEntity.receivingAddressList.get(size - 1).address
                    orderListEntityReceivingAddressListLastAddress = orderListEntityReceivingAddressListLast.address;
                }
        }
        // The car type text falls back to the fixed "不限车型及数量" when vehicleTypeName is "不限", and
        // otherwise shows the name as it is, null included.
        if ((dirtyFlags & 0x3L) != 0) {

                // read orderListEntity.vehicleTypeName.equals("不限") ? "不限车型及数量" : orderListEntity.vehicleTypeName
                orderListEntityCarTypeText = ((orderListEntityVehicleTypeNameEqualsBuXian) ? ("不限车型及数量") : (orderListEntityVehicleTypeName));
        }
        // newPrice is read only when feeType is "1"; its null test raises 0x8000 or 0x4000, and
        // only 0x4000 leads to the empty-string test below.
        if ((dirtyFlags & 0x80L) != 0) {

                if (orderListEntity != null) {
                    // read orderListEntity.newPrice
                    orderListEntityNewPrice = orderListEntity.newPrice;
                }


                // read (orderListEntity.newPrice) == (null)
                orderListEntityNewPriceIsNull = (orderListEntityNewPrice) == (null);
                if((dirtyFlags & 0x80L) != 0) {
                    if(orderListEntityNewPriceIsNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
        }
        // The booking text joins the two literals around bookingQuantity, so a bookingQuantity of
        // "3" yields "预订3人".
        if ((dirtyFlags & 0x40L) != 0) {

                if (orderListEntity != null) {
                    // read orderListEntity.bookingQuantity
                    orderListEntityBookingQuantity = orderListEntity.bookingQuantity;
                }


                // read ("预订" + orderListEntity.bookingQuantity) + "人"
                orderListEntityBookingText = (("预订") + (orderListEntityBookingQuantity)) + ("人");
        }

        // Runs only when newPrice is present, so that an empty string is caught and treated the
        // same as a missing price.
        if ((dirtyFlags & 0x4000L) != 0 && orderListEntityNewPrice != null) {

                // read orderListEntity.newPrice.equals("")
                orderListEntityNewPriceIsEmpty = (orderListEntityNewPrice).equals((""));
        }
        // noPrice is true for null or "": newPrice "" gives true and raises 0x8, while newPrice
        // "500" gives false and raises 0x4.
        if ((dirtyFlags & 0x80L) != 0) {

                // read orderListEntity.newPrice == null ? true : orderListEntity.newPrice.equals("")
                orderListEntityNoPrice = ((orderListEntityNewPriceIsNull) ? (true) : (orderListEntityNewPriceIsEmpty));
                if((dirtyFlags & 0x80L) != 0) {
                    if(orderListEntityNoPrice) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }

        // The "已有报价:" text is built only when a real price exists; newPrice "500" with feeUnitName
        // "/t" gives "已有报价:500/t". feeUnitName is read again from the same entity, so it equals
        // the value taken above.
        if ((dirtyFlags & 0x4L) != 0) {

                if (orderListEntity != null) {
                    // read orderListEntity.feeUnitName
                    orderListEntityFeeUnitName = orderListEntity.feeUnitName;
                }


                // read ("已有报价:" + orderListEntity.newPrice) + orderListEntity.feeUnitName
                orderListEntityPriceText = (("已有报价:") + (orderListEntityNewPrice)) + (orderListEntityFeeUnitName);
        }
        // Without a price the fixed "暂无报价" replaces the composed text.
        if ((dirtyFlags & 0x80L) != 0) {

                // read noPrice ? "暂无报价" : priceText
                orderListEntityPriceText = ((orderListEntityNoPrice) ? ("暂无报价") : (orderListEntityPriceText));
        }

        // The ongoing line shows the price text for feeType "1" and the booking text otherwise;
        // only the matching one was computed, and the other stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read orderListEntity.feeType.equals("1") ? priceText : bookingText
                orderListEntityOngoingText = ((orderListEntityFeeTypeEquals1) ? (orderListEntityPriceText) : (orderListEntityBookingText));
        }
        // All views are written in one pass whenever 0x1 or 0x2 was set; the car-count view and
        // mboundView6 share one visibility, INVISIBLE for "不限", so both keep their layout space
        // while hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.feeType, orderListEntityFeeTypeEquals1PriceLabel);
            TextViewBindingAdapter.setText(this.itemCarType, orderListEntityCarTypeText);
            TextViewBindingAdapter.setText(this.itemGoodsType, orderListEntityGoodsName);
            TextViewBindingAdapter.setText(this.itemNeedCarNum, orderListEntityVehicleQuantity);
            this.itemNeedCarNum.setVisibility(orderListEntityVehicleTypeNameEqualsBuXianVisibility);
            this.mboundView6.setVisibility(orderListEntityVehicleTypeNameEqualsBuXianVisibility);
            TextViewBindingAdapter.setText(this.ongoingYuding, orderListEntityOngoingText);
            TextViewBindingAdapter.setText(this.torigh, orderListEntityCreateTime);
            TextViewBindingAdapter.setText(this.tvDanwei, orderListEntityFeeUnitName);
            TextViewBindingAdapter.setText(this.tvScramble, orderListEntityFeeTypeEquals1ScrambleText);
            TextViewBindingAdapter.setText(this.tvWaybillItemEndLocation, orderListEntityReceivingAddressListLastAddress);
            TextViewBindingAdapter.setText(this.tvWaybillItemStartLocation, orderListEntityDeliveryAddressListGet0Address);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderListEntity
        flag 1 (0x2L): null
        flag 2 (0x4L): price text, a price is present
        flag 3 (0x8L): price text, no price yet
        flag 4 (0x10L): !orderListEntity.feeType.equals("1")
        flag 5 (0x20L): orderListEntity.feeType.equals("1")
        flag 6 (0x40L): booking text (feeType is not "1")
        flag 7 (0x80L): price text (feeType is "1")
        flag 8 (0x100L): !orderListEntity.vehicleTypeName.equals("不限")
        flag 9 (0x200L): orderListEntity.vehicleTypeName.equals("不限")
        flag 10 (0x400L): !orderListEntity.feeType.equals("1")
        flag 11 (0x800L): orderListEntity.feeType.equals("1")
        flag 12 (0x1000L): !orderListEntity.vehicleTypeName.equals("不限")
        flag 13 (0x2000L): orderListEntity.vehicleTypeName.equals("不限")
        flag 14 (0x4000L): orderListEntity.newPrice != null
        flag 15 (0x8000L): orderListEntity.newPrice == null
    flag mapping end*/
}
