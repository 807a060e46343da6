/*
 * Binds an order-detail screen. Four variables feed TextViews and click listeners: a carrier
 * string, a goods-info string, an order entity, and the OrderDetailsActivity that handles clicks.
 * Each setter stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object lock, then updates only the views whose mask
 * meets them. Entity fields are formatted into display strings, with each flag field choosing
 * between two fixed labels. Clicks on four views return through _internalCallbackOnClick with a
 * source id from 1 to 4, and are forwarded to the activity if one is set.
 */
package com.garnelix.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnelix.driver.BR;
import com.garnelix.driver.R;

/**
 * Implements OnClickListener.Listener so the four listener objects built in the constructor can
 * route each click back here, tagged with the number they were created with.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding implements com.garnelix.driver.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to slots 20 to 26 of the bindings
     * array; slots 0 to 19 hold the views written by bindings, which is why mapBindings is asked
     * for 27 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_loading, 20);
        sViewsWithIds.put(R.id.rv_unLoading, 21);
        sViewsWithIds.put(R.id.ll_good_img, 22);
        sViewsWithIds.put(R.id.rv_pic, 23);
        sViewsWithIds.put(R.id.rv_waybillJournals, 24);
        sViewsWithIds.put(R.id.cb_agreement, 25);
        sViewsWithIds.put(R.id.ll_order_btn, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The number in each mboundView name is its slot in the bindings array; slots 14 and 19 have
     * no field here because those views are passed to the parent constructor instead.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * A LinearLayout rather than a TextView: it receives the click listener with source id 2 and
     * never any text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Receives the click listener with source id 3 and never any text.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each callback carries a source id fixed in the constructor (mCallback22 is 1, mCallback23 is
     * 2, mCallback24 is 3, mCallback25 is 4); that id, not the field name, selects the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree once and returns the 27-slot array that the private
     * constructor unpacks; a null slot for any view stored in this class would throw at its
     * setTag(null) call.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 25, 22, 26, 20, 23, 21, 24, 19 and 14 go to the parent in the order its
        // constructor declares; a local field count of 0 means no observable fields are tracked,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view's tag once mapBindings has located the view; the same step repeats for
        // every view this class writes to.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // tvCancel and tvCarrierInfo are held by the parent, so only their tags are cleared here.
        this.tvCancel.setTag(null);
        this.tvCarrierInfo.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback23 = new com.garnelix.driver.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.garnelix.driver.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.garnelix.driver.generated.callback.OnClickListener(this, 4);
        mCallback22 = new com.garnelix.driver.generated.callback.OnClickListener(this, 1);
        // Runs last so the first executeBindings sees bit 0x10, which is the only path that
        // attaches the four listeners; it also replaces the all-ones initial value of mDirtyFlags
        // with 0x10.
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 carrier, 0x2 orderDetails, 0x4 orderDetailsEntity, 0x8 goodsInfo, 0x10 full
     * refresh; higher bits are only set on the local copy inside executeBindings. Assigning 0x10
     * rather than ORing it works because each mask tested against the setters' bits includes 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.carrier == variableId) {
            setCarrier((java.lang.String) variable);
        }
        else if (BR.orderDetails == variableId) {
            setOrderDetails((com.garnelix.driver.activity.OrderDetailsActivity) variable);
        }
        else if (BR.orderDetailsEntity == variableId) {
            setOrderDetailsEntity((com.garnelix.driver.bean.entity.OrderDetailEntity) variable);
        }
        else if (BR.goodsInfo == variableId) {
            setGoodsInfo((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarrier(@Nullable java.lang.String Carrier) {
        this.mCarrier = Carrier;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.carrier);
        super.requestRebind();
    }
    @Override
    public void setOrderDetails(@Nullable com.garnelix.driver.activity.OrderDetailsActivity OrderDetails) {
        this.mOrderDetails = OrderDetails;
        synchronized(this) {
            // Bit 0x2 is tested nowhere in executeBindings, so a rebind caused only by this setter
            // writes no view; clicks pick up the new activity because the handler reads
            // mOrderDetails at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderDetails);
        super.requestRebind();
    }
    @Override
    public void setOrderDetailsEntity(@Nullable com.garnelix.driver.bean.entity.OrderDetailEntity OrderDetailsEntity) {
        this.mOrderDetailsEntity = OrderDetailsEntity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orderDetailsEntity);
        super.requestRebind();
    }
    @Override
    public void setGoodsInfo(@Nullable java.lang.String GoodsInfo) {
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.goodsInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits under the lock, so a setter that runs during this
            // pass sets fresh bits and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied once into locals so every view in this pass sees one consistent set of
        // values.
        java.lang.String carrier = mCarrier;
        com.garnelix.driver.activity.OrderDetailsActivity orderDetails = mOrderDetails;
        com.garnelix.driver.bean.entity.OrderDetailEntity orderDetailsEntity = mOrderDetailsEntity;
        java.lang.String goodsInfo = mGoodsInfo;

        java.lang.String orderDetailsEntityFeePrice = null;
        java.lang.String orderDetailsEntityFeeUnitName = null;
        java.lang.String orderDetailsEntityFollowDescr = null;
        java.lang.String orderDetailsEntityInsuredFee = null;
        java.lang.String orderDetailsEntityDriverName = null;
        java.lang.String orderDetailsEntityCarryFlag = null;
        java.lang.String orderDetailsEntityInsuredPrice = null;
        java.lang.String orderDetailsEntityCode = null;
        java.lang.String orderDetailsEntityUnloadingTime = null;
        java.lang.String orderDetailsEntityDeliveryFlag = null;
        java.lang.String orderDetailsEntityLoadTime = null;
        java.lang.String orderDetailsEntityFeeType = null;
        java.lang.String orderDetailsEntityGoodsDescr = null;
        java.lang.String orderDetailsEntityBookingArriveTime = null;
        java.lang.String orderDetailsEntityVehicleTypeName = null;
        java.lang.String orderDetailsEntityRemark = null;
        java.lang.String insuredFeeText = null;
        java.lang.String insuredPriceText = null;
        java.lang.String timeRangeText = null;
        java.lang.String feeText = null;
        java.lang.String carryFlagText = null;
        java.lang.String deliveryFlagText = null;
        java.lang.String feeTypeText = null;
        java.lang.String vehicleText = null;
        boolean orderDetailsEntityCarryFlagEq0 = false;
        boolean orderDetailsEntityDeliveryFlagEq1 = false;
        boolean orderDetailsEntityFeeTypeEq1 = false;
        boolean orderDetailsEntityVehicleTypeNameEqUnlimited = false;

        // Mask 0x14 is the entity bit or a full refresh. With a null entity every field local
        // stays null, so the concatenations below produce text containing null, and each flag test
        // falls to its second label.
        if ((dirtyFlags & 0x14L) != 0) {
                if (orderDetailsEntity != null) {
                    orderDetailsEntityFeePrice = orderDetailsEntity.feePrice;
                    orderDetailsEntityFollowDescr = orderDetailsEntity.getFollowDescr();
                    orderDetailsEntityInsuredFee = orderDetailsEntity.insuredFee;
                    orderDetailsEntityDriverName = orderDetailsEntity.driverName;
                    orderDetailsEntityCarryFlag = orderDetailsEntity.carryFlag;
                    orderDetailsEntityInsuredPrice = orderDetailsEntity.insuredPrice;
                    orderDetailsEntityCode = orderDetailsEntity.code;
                    orderDetailsEntityUnloadingTime = orderDetailsEntity.unloadingTime;
                    orderDetailsEntityDeliveryFlag = orderDetailsEntity.deliveryFlag;
                    orderDetailsEntityLoadTime = orderDetailsEntity.loadTime;
                    orderDetailsEntityFeeUnitName = orderDetailsEntity.feeUnitName;
                    orderDetailsEntityFeeType = orderDetailsEntity.feeType;
                    orderDetailsEntityGoodsDescr = orderDetailsEntity.goodsDescr;
                    orderDetailsEntityBookingArriveTime = orderDetailsEntity.bookingArriveTime;
                    orderDetailsEntityVehicleTypeName = orderDetailsEntity.vehicleTypeName;
                    orderDetailsEntityRemark = orderDetailsEntity.remark;
                }

                // read "￥" + orderDetailsEntity.insuredFee
                insuredFeeText = "\uffe5" + orderDetailsEntityInsuredFee;
                // read "(保额：" + orderDetailsEntity.insuredPrice + ")"
                insuredPriceText = "(\u4fdd\u989d\uff1a" + orderDetailsEntityInsuredPrice + ")";
                // read orderDetailsEntity.loadTime + "(最晚送达：" + orderDetailsEntity.unloadingTime + ")"
                timeRangeText = orderDetailsEntityLoadTime + "(\u6700\u665a\u9001\u8fbe\uff1a" + orderDetailsEntityUnloadingTime + ")";
                // read orderDetailsEntity.feePrice + orderDetailsEntity.feeUnitName
                feeText = orderDetailsEntityFeePrice + orderDetailsEntityFeeUnitName;

                // A null carryFlag leaves the boolean false, so only the exact string "0" selects
                // the first label at the carryFlagText step.
                if (orderDetailsEntityCarryFlag != null) {
                    orderDetailsEntityCarryFlagEq0 = orderDetailsEntityCarryFlag.equals("0");
                }
                // This is always true inside the outer block; it records the branch taken as bit
                // 0x100 or 0x80 on the local copy only.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (orderDetailsEntityCarryFlagEq0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                if (orderDetailsEntityDeliveryFlag != null) {
                    orderDetailsEntityDeliveryFlagEq1 = orderDetailsEntityDeliveryFlag.equals("1");
                }
                // Same pattern for deliveryFlag: only the exact string "1" sets 0x400, anything
                // else including null sets 0x200.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (orderDetailsEntityDeliveryFlagEq1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                if (orderDetailsEntityFeeType != null) {
                    orderDetailsEntityFeeTypeEq1 = orderDetailsEntityFeeType.equals("1");
                }
                // Same pattern for feeType: only the exact string "1" sets 0x1000, anything else
                // including null sets 0x800.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (orderDetailsEntityFeeTypeEq1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // Only an exact match with the literal sets the flag; a null name counts as no
                // match.
                if (orderDetailsEntityVehicleTypeName != null) {
                    orderDetailsEntityVehicleTypeNameEqUnlimited = orderDetailsEntityVehicleTypeName.equals("不限");
                }
                // Of these derived bits, only 0x20 (no match) is read below, where it selects the
                // name-plus-quantity text; 0x40 marks a match.
                if ((dirtyFlags & 0x14L) != 0) {
                    if (orderDetailsEntityVehicleTypeNameEqUnlimited) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read orderDetailsEntity.carryFlag.equals("0") ? "否" : "是"
                carryFlagText = orderDetailsEntityCarryFlagEq0 ? "否" : "是";
                // read orderDetailsEntity.deliveryFlag.equals("1") ? "是" : "否"
                deliveryFlagText = orderDetailsEntityDeliveryFlagEq1 ? "是" : "否";
                // read orderDetailsEntity.feeType.equals("1") ? "参考价" : "一口价"
                feeTypeText = orderDetailsEntityFeeTypeEq1 ? "参考价" : "一口价";
        }
        // Example: vehicleTypeName "Box" with orderVehicleQuantity 2 gives "Box", four spaces,
        // "2", then the suffix literal; with a null entity both parts print as null.
        if ((dirtyFlags & 0x20L) != 0) {
                // read orderDetailsEntity.vehicleTypeName + "    " + orderDetailsEntity.orderVehicleQuantity + "辆"
                vehicleText = orderDetailsEntityVehicleTypeName + "    "
                        + (orderDetailsEntity != null ? orderDetailsEntity.orderVehicleQuantity : null) + "辆";
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // an unlimited vehicle type shows the name alone, without the quantity
            if (orderDetailsEntityVehicleTypeNameEqUnlimited) {
                vehicleText = orderDetailsEntityVehicleTypeName;
            }
        }
        else {
            // This is reached when neither 0x4 nor 0x10 is set, for example when only goodsInfo
            // changed; vehicleText is then written to no view, since its setText sits under the
            // same mask.
            vehicleText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // Fourteen text views take entity-derived strings; each is written even when the
            // entity is null, so text left from an earlier entity is always replaced.
            TextViewBindingAdapter.setText(this.mboundView1, timeRangeText);
            TextViewBindingAdapter.setText(this.mboundView10, carryFlagText);
            TextViewBindingAdapter.setText(this.mboundView11, orderDetailsEntityFollowDescr);
            TextViewBindingAdapter.setText(this.mboundView12, orderDetailsEntityRemark);
            TextViewBindingAdapter.setText(this.mboundView13, orderDetailsEntityDriverName);
            TextViewBindingAdapter.setText(this.mboundView15, orderDetailsEntityBookingArriveTime);
            TextViewBindingAdapter.setText(this.mboundView16, orderDetailsEntityCode);
            TextViewBindingAdapter.setText(this.mboundView2, deliveryFlagText);
            TextViewBindingAdapter.setText(this.mboundView4, orderDetailsEntityGoodsDescr);
            TextViewBindingAdapter.setText(this.mboundView5, vehicleText);
            TextViewBindingAdapter.setText(this.mboundView6, feeText);
            TextViewBindingAdapter.setText(this.mboundView7, feeTypeText);
            TextViewBindingAdapter.setText(this.mboundView8, insuredFeeText);
            TextViewBindingAdapter.setText(this.mboundView9, insuredPriceText);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full refresh, which the constructor ensures for the
            // first pass; later variable changes do not reattach them.
            this.mboundView17.setOnClickListener(mCallback23);
            this.mboundView18.setOnClickListener(mCallback24);
            this.tvCancel.setOnClickListener(mCallback25);
            this.tvCarrierInfo.setOnClickListener(mCallback22);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Mask 0x18 is goodsInfo's bit or a full refresh.
            TextViewBindingAdapter.setText(this.mboundView3, goodsInfo);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Mask 0x11 is carrier's bit or a full refresh; tvCarrierInfo both shows the carrier
            // and, through source id 1, triggers carrier selection.
            TextViewBindingAdapter.setText(this.tvCarrierInfo, carrier);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // orderDetails
        com.garnelix.driver.activity.OrderDetailsActivity orderDetails = mOrderDetails;

        // The activity is read once into a local, so a setOrderDetails on another thread cannot
        // turn it null between the check and the call; with no activity every click does nothing,
        // and an id outside 1 to 4 matches no case.
        switch(sourceId) {
            // Id 2 belongs to mboundView17.
            case 2: {
                // orderDetails != null
                boolean orderDetailsJavaLangObjectNull = false;
                orderDetailsJavaLangObjectNull = (orderDetails) != (null);
                if (orderDetailsJavaLangObjectNull) {
                    orderDetails.agreement();
                }
                break;
            }
            // Id 3 belongs to mboundView18.
            case 3: {
                // orderDetails != null
                boolean orderDetailsJavaLangObjectNull1 = false;
                orderDetailsJavaLangObjectNull1 = (orderDetails) != (null);
                if (orderDetailsJavaLangObjectNull1) {
                    orderDetails.confirmOrder();
                }
                break;
            }
            // Id 4 belongs to tvCancel.
            case 4: {
                // orderDetails != null
                boolean orderDetailsJavaLangObjectNull2 = false;
                orderDetailsJavaLangObjectNull2 = (orderDetails) != (null);
                if (orderDetailsJavaLangObjectNull2) {
                    orderDetails.cancelOrderDialog();
                }
                break;
            }
            // Id 1 belongs to tvCarrierInfo.
            case 1: {
                // orderDetails != null
                boolean orderDetailsJavaLangObjectNull3 = false;
                orderDetailsJavaLangObjectNull3 = (orderDetails) != (null);
                if (orderDetailsJavaLangObjectNull3) {
                    orderDetails.selectCarrier();
                }
                break;
            }
        }
    }
}
