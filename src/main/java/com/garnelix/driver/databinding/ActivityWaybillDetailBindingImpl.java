/*
 * Binds a waybill detail entity, a goods-info string and an activity to the waybill detail screen.
 * Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind, and
 * executeBindings later takes those bits and rewrites only the views whose inputs changed. Bit 0x1
 * stands for the entity, 0x2 for the activity, 0x4 for the goods string and 0x8 for a full
 * refresh, so the mask 0x9 means "entity or everything" and 0xc means "goods string or
 * everything". Five click listeners report a source id from 1 to 5 back into
 * _internalCallbackOnClick, which forwards the click to whichever activity is held at that moment.
 */
package com.garnelix.driver.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnelix.driver.BR;
import com.garnelix.driver.R;
import com.garnelix.driver.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets each click listener built in the constructor call
 * back into this object with its own source id.
 */
public class ActivityWaybillDetailBindingImpl extends ActivityWaybillDetailBinding implements OnClickListener.Listener {

    /**
     * Null because this layout maps no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding expression to fixed slots 24 to 41 of the
     * bindings array, so the constructor can pick them out by index.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_loading, 24);
        sViewsWithIds.put(R.id.rv_unLoading, 25);
        sViewsWithIds.put(R.id.ll_receipts, 26);
        sViewsWithIds.put(R.id.rv_receipts, 27);
        sViewsWithIds.put(R.id.rv_waybillJournals, 28);
        sViewsWithIds.put(R.id.tv_waybill_info_jiedan, 29);
        sViewsWithIds.put(R.id.ll_name, 30);
        sViewsWithIds.put(R.id.sb_driverStar, 31);
        sViewsWithIds.put(R.id.ll_num, 32);
        sViewsWithIds.put(R.id.waybill_loading_img2, 33);
        sViewsWithIds.put(R.id.ll_is_biangeng, 34);
        sViewsWithIds.put(R.id.tv_waybill_info_biangeng, 35);
        sViewsWithIds.put(R.id.tv_waybill_info_chengyun, 36);
        sViewsWithIds.put(R.id.tv_waybill_info_reason, 37);
        sViewsWithIds.put(R.id.ll_waybill_btn, 38);
        sViewsWithIds.put(R.id.tv_waybill_info_detail, 39);
        sViewsWithIds.put(R.id.tv_hint, 40);
        sViewsWithIds.put(R.id.starBar, 41);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView19;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback7;

    public ActivityWaybillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills an array of 42 slots, indexes 0 to
        // 41, which matches the highest slot, 41, used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityWaybillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count means no observable fields are tracked, which is
        // why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.garnelix.driver.view.StarBar) bindings[31]
            , (com.garnelix.driver.view.StarBar) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.Button) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            );
        // Clears the tags on views that are now held in fields, so the tags are no longer needed
        // to find them.
        this.ivWaybillInfoCphone.setTag(null);
        this.ivWaybillInfoPhone.setTag(null);
        this.llWaybillInfo.setTag(null);
        this.llWaybillInfoCarrierDing.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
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
        this.tvWaybillInfoAffirm.setTag(null);
        this.tvWaybillInfoCarrier.setTag(null);
        this.tvWaybillInfoCarrierAddress.setTag(null);
        this.tvWaybillInfoMemName.setTag(null);
        this.tvWaybillInfoPnum.setTag(null);
        this.tvWaybillInfoYnum.setTag(null);
        // Marks the root view as belonging to this binding.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 5);
        mCallback9 = new OnClickListener(this, 3);
        mCallback8 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings attaches all listeners and
        // writes every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with 0x8 alone; because 0x8
                // is tested on its own and is part of both 0x9 and 0xc, every branch in
                // executeBindings still runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll call until executeBindings takes the
            // bits and resets them to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id to the matching typed setter; an object of the wrong type fails with
     * ClassCastException, and an unknown id returns false so the caller knows the layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.WaybillDetail == variableId) {
            setWaybillDetail((com.garnelix.driver.bean.entity.WaybillDetailEntity) variable);
        }
        else if (BR.waybillDetailActivity == variableId) {
            setWaybillDetailActivity((com.garnelix.driver.activity.WaybillDetailActivity) variable);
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
    public void setWaybillDetail(@Nullable com.garnelix.driver.bean.entity.WaybillDetailEntity WaybillDetail) {
        // The field is stored before the dirty bit is set, so the pass triggered by requestRebind
        // always reads the new entity.
        this.mWaybillDetail = WaybillDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.WaybillDetail);
        super.requestRebind();
    }
    @Override
    public void setWaybillDetailActivity(@Nullable com.garnelix.driver.activity.WaybillDetailActivity WaybillDetailActivity) {
        // Bit 0x2 is set, but no branch in executeBindings tests it, because the click handler
        // reads mWaybillDetailActivity at click time; a new activity therefore takes effect
        // without any view being rewritten.
        this.mWaybillDetailActivity = WaybillDetailActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.waybillDetailActivity);
        super.requestRebind();
    }
    @Override
    public void setGoodsInfo(@Nullable java.lang.String GoodsInfo) {
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.goodsInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the same lock means a setter that runs during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String waybillDetailCreateTime = null;
        java.lang.String waybillDetailPrice = null;
        java.lang.String waybillDetailFeeType = null;
        java.lang.String waybillDetailOrderCode = null;
        java.lang.String waybillDetailDeliveryFlag = null;
        boolean booleanDeliveryFlag1 = false;
        java.lang.String waybillDetailFeePrice = null;
        java.lang.String waybillDetailLoadTime = null;
        java.lang.String waybillDetailCarrierName = null;
        // Reads the bound variables once into locals, so the whole pass works from one consistent
        // snapshot even if a setter replaces them.
        com.garnelix.driver.bean.entity.WaybillDetailEntity waybillDetail = mWaybillDetail;
        java.lang.String waybillDetailPriceText = null;
        com.garnelix.driver.activity.WaybillDetailActivity waybillDetailActivity = mWaybillDetailActivity;
        java.lang.String waybillDetailPlatformOrderCount = null;
        java.lang.String waybillDetailOrderCount = null;
        java.lang.String waybillDetailShipperName = null;
        java.lang.String waybillDetailCarryFlag = null;
        boolean booleanCarryFlag0 = false;
        java.lang.String goodsInfo = mGoodsInfo;
        java.lang.String waybillDetailUnloadingTime = null;
        java.lang.String waybillDetailGoodsDescr = null;
        java.lang.String waybillDetailFeeUnitName = null;
        java.lang.String waybillDetailLastLocation = null;
        java.lang.String latestArrivalText = null;
        java.lang.String feeText = null;
        java.lang.String deliveryFlagText = null;
        java.lang.String feeTypeText = null;
        java.lang.String carryFlagText = null;
        boolean booleanFeeType1 = false;
        java.lang.String waybillDetailVehicleLicense = null;
        java.lang.String waybillDetailCode = null;


        if ((dirtyFlags & 0x9L) != 0) {
            // With a null entity every entity-derived local stays null, and the flag booleans stay
            // false.
            if(waybillDetail != null) {
                waybillDetailOrderCode = waybillDetail.orderCode;
                waybillDetailCarryFlag = waybillDetail.carryFlag;
                waybillDetailFeeType = waybillDetail.feeType;
                waybillDetailCarrierName = waybillDetail.carrierName;
                waybillDetailPlatformOrderCount = waybillDetail.platformOrderCount;
                waybillDetailPrice = waybillDetail.price;
                waybillDetailFeeUnitName = waybillDetail.feeUnitName;
                waybillDetailLoadTime = waybillDetail.loadTime;
                waybillDetailCreateTime = waybillDetail.createTime;
                waybillDetailOrderCount = waybillDetail.orderCount;
                waybillDetailShipperName = waybillDetail.shipperName;
                waybillDetailUnloadingTime = waybillDetail.unloadingTime;
                waybillDetailGoodsDescr = waybillDetail.goodsDescr;
                waybillDetailFeePrice = waybillDetail.feePrice;
                waybillDetailVehicleLicense = waybillDetail.vehicleLicense;
                waybillDetailCode = waybillDetail.code;
                waybillDetailDeliveryFlag = waybillDetail.deliveryFlag;
                waybillDetailLastLocation = waybillDetail.lastLocation;
            }


            // Only the exact string "0" counts; a null or any other carryFlag leaves
            // booleanCarryFlag0 false.
            if(waybillDetailCarryFlag != null) {
                // read waybillDetail.carryFlag.equals("0")
                booleanCarryFlag0 = waybillDetailCarryFlag.equals("0");
            }
        if((dirtyFlags & 0x9L) != 0) {
            if(booleanCarryFlag0) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
            if(waybillDetailFeeType != null) {
                // read waybillDetail.feeType.equals("1")
                booleanFeeType1 = waybillDetailFeeType.equals("1");
            }
        if((dirtyFlags & 0x9L) != 0) {
            if(booleanFeeType1) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // read waybillDetail.price + "元"
            waybillDetailPriceText = waybillDetailPrice + "元";
            // read waybillDetail.loadTime + "(最晚送达：" + waybillDetail.unloadingTime + ")"
            latestArrivalText = waybillDetailLoadTime + "(最晚送达：" + waybillDetailUnloadingTime + ")";
            // read waybillDetail.feePrice + waybillDetail.feeUnitName
            feeText = waybillDetailFeePrice + waybillDetailFeeUnitName;
            // As with carryFlag, only an exact "1" sets booleanDeliveryFlag1; "01", " 1" and null
            // all leave it false.
            if(waybillDetailDeliveryFlag != null) {
                // read waybillDetail.deliveryFlag.equals("1")
                booleanDeliveryFlag1 = waybillDetailDeliveryFlag.equals("1");
            }
        if((dirtyFlags & 0x9L) != 0) {
            if(booleanDeliveryFlag1) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
            // read waybillDetail.carryFlag.equals("0") ? "否" : "是"
            carryFlagText = ((booleanCarryFlag0) ? ("否") : ("是"));
            // read waybillDetail.feeType.equals("1") ? "参考价" : "一口价"
            feeTypeText = ((booleanFeeType1) ? ("参考价") : ("一口价"));
            // read waybillDetail.deliveryFlag.equals("1") ? "是" : "否"
            deliveryFlagText = ((booleanDeliveryFlag1) ? ("是") : ("否"));
        }

        // Listeners are attached only on a full refresh, since they are final and never change;
        // later entity or goods updates skip this block.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivWaybillInfoCphone.setOnClickListener(mCallback10);
            this.ivWaybillInfoPhone.setOnClickListener(mCallback8);
            this.llWaybillInfoCarrierDing.setOnClickListener(mCallback9);
            this.mboundView16.setOnClickListener(mCallback7);
            this.tvWaybillInfoAffirm.setOnClickListener(mCallback11);
        }
        // These views depend only on the entity, so they are rewritten when bit 0x1 or the
        // full-refresh bit 0x8 is set.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, waybillDetailCreateTime);
            TextViewBindingAdapter.setText(this.mboundView11, waybillDetailCode);
            TextViewBindingAdapter.setText(this.mboundView12, waybillDetailOrderCode);
            TextViewBindingAdapter.setText(this.mboundView19, waybillDetailVehicleLicense);
            TextViewBindingAdapter.setText(this.mboundView2, latestArrivalText);
            TextViewBindingAdapter.setText(this.mboundView3, deliveryFlagText);
            TextViewBindingAdapter.setText(this.mboundView5, waybillDetailGoodsDescr);
            TextViewBindingAdapter.setText(this.mboundView6, feeText);
            TextViewBindingAdapter.setText(this.mboundView7, feeTypeText);
            TextViewBindingAdapter.setText(this.mboundView8, carryFlagText);
            TextViewBindingAdapter.setText(this.mboundView9, waybillDetailPriceText);
            TextViewBindingAdapter.setText(this.tvWaybillInfoCarrier, waybillDetailCarrierName);
            TextViewBindingAdapter.setText(this.tvWaybillInfoCarrierAddress, waybillDetailLastLocation);
            TextViewBindingAdapter.setText(this.tvWaybillInfoMemName, waybillDetailShipperName);
            TextViewBindingAdapter.setText(this.tvWaybillInfoPnum, waybillDetailPlatformOrderCount);
            TextViewBindingAdapter.setText(this.tvWaybillInfoYnum, waybillDetailOrderCount);
        }
        // mboundView4 is the only view fed by goodsInfo, so it is rewritten for bit 0x4 or 0x8 and
        // is not touched by entity changes.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, goodsInfo);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean waybillDetailActivityJavaLangObjectNull4 = false;
        boolean waybillDetailActivityJavaLangObjectNull1 = false;
        boolean waybillDetailActivityJavaLangObjectNull5 = false;
        boolean waybillDetailActivityJavaLangObjectNull2 = false;
        boolean waybillDetailActivityJavaLangObjectNull3 = false;
        // The field is read once into a local, so the null check and the call use the same
        // reference even if the activity is replaced on another thread; when it is null, the click
        // is ignored.
        com.garnelix.driver.activity.WaybillDetailActivity waybillDetailActivity = mWaybillDetailActivity;

        // Source ids map to views as wired in executeBindings: 1 is mboundView16 and calls
        // process, 2 is ivWaybillInfoPhone and calls makeCall, 3 is llWaybillInfoCarrierDing and
        // calls address, 4 is ivWaybillInfoCphone and calls makeCallCarriage, and 5 is
        // tvWaybillInfoAffirm and calls confirmOrder; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // waybillDetailActivity  != null
                waybillDetailActivityJavaLangObjectNull4 = (waybillDetailActivity) != (null);
                if (waybillDetailActivityJavaLangObjectNull4) {


                    waybillDetailActivity.process();
                }
                break;
            }
            case 2: {
                // waybillDetailActivity  != null
                waybillDetailActivityJavaLangObjectNull1 = (waybillDetailActivity) != (null);
                if (waybillDetailActivityJavaLangObjectNull1) {


                    waybillDetailActivity.makeCall();
                }
                break;
            }
            case 3: {
                // waybillDetailActivity  != null
                waybillDetailActivityJavaLangObjectNull5 = (waybillDetailActivity) != (null);
                if (waybillDetailActivityJavaLangObjectNull5) {


                    waybillDetailActivity.address();
                }
                break;
            }
            case 4: {
                // waybillDetailActivity  != null
                waybillDetailActivityJavaLangObjectNull2 = (waybillDetailActivity) != (null);
                if (waybillDetailActivityJavaLangObjectNull2) {


                    waybillDetailActivity.makeCallCarriage();
                }
                break;
            }
            case 5: {
                // waybillDetailActivity  != null
                waybillDetailActivityJavaLangObjectNull3 = (waybillDetailActivity) != (null);
                if (waybillDetailActivityJavaLangObjectNull3) {


                    waybillDetailActivity.confirmOrder();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
