/*
 * Binds a delivery-details layout to four variables: two strings, a DeliveryDetailsActivity that
 * receives clicks, and a DeliveryDetailsEntity whose fields fill most of the text views. Each
 * setter stores its value, sets one bit in mDirtyFlags under the object lock and asks for a
 * rebind. executeBindings later takes and clears those bits and rewrites only the views whose
 * inputs changed. The constructor maps the inflated view tree into a 32-slot array, hands the
 * id-bearing views to the superclass, creates six click listeners and calls invalidateAll, so the
 * first pass fills every view and attaches every listener. Clicks come back through
 * _internalCallbackOnClick, which turns each listener number into one method call on the current
 * activity.
 */
package com.garnelix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnelix.driver.BR;
import com.garnelix.driver.R;

/**
 * Implements the Listener interface so that each OnClickListener built with this and a number
 * routes its click back into _internalCallbackOnClick with that number.
 */
public class ActivitySourceDetailsBindingImpl extends ActivitySourceDetailsBinding implements com.garnelix.driver.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to fixed slots 23 to 31 of the bindings array; mapBindings fills the other
     * slots from the views the layout marks for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs an id with the slot the constructor reads. For example, et_price goes to
        // slot 29, which the constructor casts to EditText and passes as the superclass's second
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_loading, 23);
        sViewsWithIds.put(R.id.rv_unLoading, 24);
        sViewsWithIds.put(R.id.ll_good_img, 25);
        sViewsWithIds.put(R.id.rv_pic, 26);
        sViewsWithIds.put(R.id.ll_offer_pop, 27);
        sViewsWithIds.put(R.id.tv_close, 28);
        sViewsWithIds.put(R.id.et_price, 29);
        sViewsWithIds.put(R.id.et_carNum, 30);
        sViewsWithIds.put(R.id.et_remarks, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives arriveTimeText: the load time, a fixed label, the unloading time and a closing
     * parenthesis.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives the carrier string and nothing else, so only setCarrier or invalidateAll refresh
     * it.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Receives carryText, one of two fixed strings chosen by carryFlag.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Receives the entity's getFollowDescr() result.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Receives the entity's remark.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Receives the entity's createTime.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Receives the entity's code.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Receives offerText, and its click listener has number 1, which calls insuredDialog.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Has no text binding; its click listener has number 3, which calls closePop.
     */
    @NonNull
    private final android.widget.ImageView mboundView18;
    /**
     * Receives unitText: a fixed string for the matching vehicle type, otherwise feeUnitName.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Receives deliveryText, one of two fixed strings chosen by deliveryFlag.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Receives the goodsInfo string, refreshed only by setGoodsInfo or invalidateAll.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Receives the entity's goodsDescr.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Receives vehicleText, built from the vehicle type name and sometimes the quantity.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Receives feePrice followed directly by feeUnitName.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Receives priceTypeText, one of two fixed strings chosen by feeType.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Receives a fixed prefix character followed by insuredFee.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Receives insuredPrice wrapped between a fixed opening label and a closing parenthesis.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Listener number 5, attached to tvArriveTime; leads to arriveTime.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Listener number 1, attached to mboundView16; leads to insuredDialog.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Listener number 6, attached to tvSendInsured; leads to sendInsured.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Listener number 2, attached to tvCancel; leads to makeCall.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Listener number 3, attached to mboundView18; leads to closePop.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * mapBindings walks the root's view tree and returns a 32-element array, slots 0 to 31, which
     * the private constructor reads by index.
     */
    public ActivitySourceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivitySourceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding tracks. Each following cast must
        // match the view type in that slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            );
        // Clearing the tag removes the marker the layout gave each bound view; slots 17 and 20 to
        // 22 are cleared below through the superclass's named fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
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
        this.tvArriveTime.setTag(null);
        this.tvCancel.setTag(null);
        this.tvCarInfo.setTag(null);
        this.tvSendInsured.setTag(null);
        // Links the root view to this binding so binding lookups on the root find this object.
        setRootTag(root);
        // listeners
        mCallback15 = new com.garnelix.driver.generated.callback.OnClickListener(this, 4);
        // The number given with this is the sourceId that _internalCallbackOnClick switches on;
        // mCallback15 above uses 4, which calls carType.
        mCallback16 = new com.garnelix.driver.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.garnelix.driver.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.garnelix.driver.generated.callback.OnClickListener(this, 6);
        mCallback13 = new com.garnelix.driver.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.garnelix.driver.generated.callback.OnClickListener(this, 3);
        // Comes after the listeners are created, so the first executeBindings attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 is in every mask that executeBindings tests
                // (0x18, 0x11, 0x10, 0x14), so one pass rewrites every view and listener.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including ones from a setter that has not yet been bound, counts as
        // pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the four known ids. A value of the wrong type for a known id
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.carrier == variableId) {
            setCarrier((java.lang.String) variable);
        }
        else if (BR.sourceDetails == variableId) {
            setSourceDetails((com.garnelix.driver.activity.DeliveryDetailsActivity) variable);
        }
        else if (BR.goodsInfo == variableId) {
            setGoodsInfo((java.lang.String) variable);
        }
        else if (BR.sourceDetailsEntity == variableId) {
            setSourceDetailsEntity((com.garnelix.driver.bean.entity.DeliveryDetailsEntity) variable);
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
    public void setSourceDetails(@Nullable com.garnelix.driver.activity.DeliveryDetailsActivity SourceDetails) {
        this.mSourceDetails = SourceDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sourceDetails);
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
    public void setSourceDetailsEntity(@Nullable com.garnelix.driver.bean.entity.DeliveryDetailsEntity SourceDetailsEntity) {
        this.mSourceDetailsEntity = SourceDetailsEntity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.sourceDetailsEntity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means that a setter racing with this pass sets
        // fresh bits and schedules another pass, so its change still gets applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one consistent set of
        // values.
        java.lang.String carrier = mCarrier;
        com.garnelix.driver.activity.DeliveryDetailsActivity sourceDetails = mSourceDetails;
        java.lang.String goodsInfo = mGoodsInfo;
        com.garnelix.driver.bean.entity.DeliveryDetailsEntity sourceDetailsEntity = mSourceDetailsEntity;
        java.lang.String sourceDetailsEntityRemark = null;
        java.lang.String sourceDetailsEntityCode = null;
        java.lang.String sourceDetailsEntityInsuredPrice = null;
        java.lang.String sourceDetailsEntityFeePrice = null;
        java.lang.String sourceDetailsEntityInsuredFee = null;
        java.lang.String sourceDetailsEntityGetFollowDescr = null;
        java.lang.String sourceDetailsEntityVehicleTypeName = null;
        java.lang.String sourceDetailsEntityLoadTime = null;
        java.lang.String sourceDetailsEntityFeeUnitName = null;
        java.lang.String sourceDetailsEntityCreateTime = null;
        java.lang.String sourceDetailsEntityFeeType = null;
        java.lang.String sourceDetailsEntityCarryFlag = null;
        java.lang.String sourceDetailsEntityUnloadingTime = null;
        java.lang.String sourceDetailsEntityGoodsDescr = null;
        java.lang.String sourceDetailsEntityDeliveryFlag = null;
        java.lang.String sourceDetailsEntityVehicleQuantity = null;
        boolean vehicleTypeUnlimited = false;
        boolean feeTypeQuote = false;
        boolean carryFlagNo = false;
        boolean deliveryFlagYes = false;
        java.lang.String insuranceText = null;
        java.lang.String insuredFeeText = null;
        java.lang.String arriveTimeText = null;
        java.lang.String feePriceText = null;
        java.lang.String priceTypeText = null;
        java.lang.String offerText = null;
        java.lang.String carryText = null;
        java.lang.String deliveryText = null;
        java.lang.String vehicleText = null;
        java.lang.String unitText = null;

        // True when the entity changed (0x8) or on full invalidation (0x10).
        if ((dirtyFlags & 0x18L) != 0) {

                // With a null entity every local stays null, and Java string concatenation below
                // writes the text null in its place.
                if (sourceDetailsEntity != null) {
                    // read sourceDetailsEntity.remark
                    sourceDetailsEntityRemark = sourceDetailsEntity.remark;
                    // read sourceDetailsEntity.code
                    sourceDetailsEntityCode = sourceDetailsEntity.code;
                    // read sourceDetailsEntity.insuredPrice
                    sourceDetailsEntityInsuredPrice = sourceDetailsEntity.insuredPrice;
                    // read sourceDetailsEntity.feePrice
                    sourceDetailsEntityFeePrice = sourceDetailsEntity.feePrice;
                    // read sourceDetailsEntity.insuredFee
                    sourceDetailsEntityInsuredFee = sourceDetailsEntity.insuredFee;
                    // read sourceDetailsEntity.FollowDescr
                    sourceDetailsEntityGetFollowDescr = sourceDetailsEntity.getFollowDescr();
                    // read sourceDetailsEntity.vehicleTypeName
                    sourceDetailsEntityVehicleTypeName = sourceDetailsEntity.vehicleTypeName;
                    // read sourceDetailsEntity.loadTime
                    sourceDetailsEntityLoadTime = sourceDetailsEntity.loadTime;
                    // read sourceDetailsEntity.feeUnitName
                    sourceDetailsEntityFeeUnitName = sourceDetailsEntity.feeUnitName;
                    // read sourceDetailsEntity.createTime
                    sourceDetailsEntityCreateTime = sourceDetailsEntity.createTime;
                    // read sourceDetailsEntity.feeType
                    sourceDetailsEntityFeeType = sourceDetailsEntity.feeType;
                    // read sourceDetailsEntity.carryFlag
                    sourceDetailsEntityCarryFlag = sourceDetailsEntity.carryFlag;
                    // read sourceDetailsEntity.unloadingTime
                    sourceDetailsEntityUnloadingTime = sourceDetailsEntity.unloadingTime;
                    // read sourceDetailsEntity.goodsDescr
                    sourceDetailsEntityGoodsDescr = sourceDetailsEntity.goodsDescr;
                    // read sourceDetailsEntity.deliveryFlag
                    sourceDetailsEntityDeliveryFlag = sourceDetailsEntity.deliveryFlag;
                }

                // read "\uffe5" + sourceDetailsEntity.insuredFee
                insuredFeeText = "\uffe5" + sourceDetailsEntityInsuredFee;
                // read sourceDetailsEntity.feePrice + sourceDetailsEntity.feeUnitName
                feePriceText = sourceDetailsEntityFeePrice + sourceDetailsEntityFeeUnitName;

                // read sourceDetailsEntity.vehicleTypeName.equals("\u4e0d\u9650")
                if (sourceDetailsEntityVehicleTypeName != null) {
                    // A null type name leaves vehicleTypeUnlimited false, which sends the pass
                    // down the path that appends the quantity.
                    vehicleTypeUnlimited = sourceDetailsEntityVehicleTypeName.equals("\u4e0d\u9650");
                }
            // Repeats the enclosing test, so it holds here. It records the chosen branch as extra
            // local bits; bit 0x200, set when vehicleTypeUnlimited is false, gates the quantity
            // text below.
            if((dirtyFlags & 0x18L) != 0) {
                if(vehicleTypeUnlimited) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }

                // read sourceDetailsEntity.feeType.equals("1")
                if (sourceDetailsEntityFeeType != null) {
                    // Only the exact string "1" makes feeTypeQuote true; null or any other value
                    // leaves it false.
                    feeTypeQuote = sourceDetailsEntityFeeType.equals("1");
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(feeTypeQuote) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // read sourceDetailsEntity.carryFlag.equals("0")
                if (sourceDetailsEntityCarryFlag != null) {
                    // Only the exact string "0" sets carryFlagNo; null counts as the other case.
                    carryFlagNo = sourceDetailsEntityCarryFlag.equals("0");
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(carryFlagNo) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read sourceDetailsEntity.deliveryFlag.equals("1")
                if (sourceDetailsEntityDeliveryFlag != null) {
                    // Only the exact string "1" sets deliveryFlagYes.
                    deliveryFlagYes = sourceDetailsEntityDeliveryFlag.equals("1");
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(deliveryFlagYes) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read ("(\u4fdd\u989d\uff1a" + sourceDetailsEntity.insuredPrice) + ")"
                insuranceText = ("(\u4fdd\u989d\uff1a" + sourceDetailsEntityInsuredPrice) + ")";
                // read ((sourceDetailsEntity.loadTime + "(\u6700\u665a\u9001\u8fbe\uff1a") + sourceDetailsEntity.unloadingTime) + ")"
                arriveTimeText = ((sourceDetailsEntityLoadTime + "(\u6700\u665a\u9001\u8fbe\uff1a") + sourceDetailsEntityUnloadingTime) + ")";
                // For example, a feeType of "1" gives the first fixed string for both
                // priceTypeText and offerText, while "2" or null gives the second of each.
                priceTypeText = feeTypeQuote ? "\u53c2\u8003\u4ef7" : "\u4e00\u53e3\u4ef7";
                offerText = feeTypeQuote ? "\u62a5\u4ef7" : "\u9884\u5b9a";
                // carryText takes the first option when carryFlag is "0", but deliveryText takes
                // the first option when deliveryFlag is "1", so the two tests run in opposite
                // senses.
                carryText = carryFlagNo ? "\u5426" : "\u662f";
                deliveryText = deliveryFlagYes ? "\u662f" : "\u5426";
        }

        // Set only inside the block above, when the type name does not match. For example, a name
        // X with quantity 2 gives X, four spaces, 2, and a fixed suffix.
        if ((dirtyFlags & 0x200L) != 0) {

                if (sourceDetailsEntity != null) {
                    // read sourceDetailsEntity.vehicleQuantity
                    sourceDetailsEntityVehicleQuantity = sourceDetailsEntity.vehicleQuantity;
                }
                // read ((sourceDetailsEntity.vehicleTypeName + "    ") + sourceDetailsEntity.vehicleQuantity) + "\u8f86"
                vehicleText = ((sourceDetailsEntityVehicleTypeName + "    ") + sourceDetailsEntityVehicleQuantity) + "\u8f86";
        }

        // Runs after the quantity step, so the matching-type case gets the bare type name, because
        // the quantity block did not run for it.
        if ((dirtyFlags & 0x18L) != 0) {
                // an unlimited vehicle type shows only the type name and a per-vehicle unit
                unitText = vehicleTypeUnlimited ? "\u5143/\u8f86" : sourceDetailsEntityFeeUnitName;
                if (vehicleTypeUnlimited) {
                    vehicleText = sourceDetailsEntityVehicleTypeName;
                }
        }
        else {
                // Reached only when 0x18 is clear; then 0x200 cannot be set either, and
                // mboundView5 is not written this pass.
                vehicleText = null;
        }

        // All fifteen views are written even if only one entity field differs, because the
        // entity's fields are not observed individually.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, arriveTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, carryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, sourceDetailsEntityGetFollowDescr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, sourceDetailsEntityRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, sourceDetailsEntityCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, sourceDetailsEntityCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, offerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, unitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deliveryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sourceDetailsEntityGoodsDescr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vehicleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, feePriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, priceTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, insuredFeeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, insuranceText);
        }
        // Mask 0x11 means carrier changed (0x1) or a full invalidation (0x10).
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, carrier);
        }
        // Listeners are attached only on full invalidation. They stay valid afterwards because
        // each one resolves the activity at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView16.setOnClickListener(mCallback12);
            this.mboundView18.setOnClickListener(mCallback14);
            this.tvArriveTime.setOnClickListener(mCallback16);
            this.tvCancel.setOnClickListener(mCallback13);
            this.tvCarInfo.setOnClickListener(mCallback15);
            this.tvSendInsured.setOnClickListener(mCallback17);
        }
        // Mask 0x14 means goodsInfo changed (0x4) or a full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodsInfo);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // sourceDetails
        com.garnelix.driver.activity.DeliveryDetailsActivity sourceDetails = mSourceDetails;
        // sourceDetails != null
        boolean sourceDetailsJavaLangObjectNull = false;



        // For example, tapping tvCancel fires mCallback13, built with number 2, and lands in case
        // 2, which calls makeCall.
        switch(sourceId) {
            // Comes from mboundView16, the view that also shows offerText.
            case 1: {
                // sourceDetails != null
                sourceDetailsJavaLangObjectNull = (sourceDetails) != (null);
                if (sourceDetailsJavaLangObjectNull) {


                    sourceDetails.insuredDialog();
                }
                break;
            }
            case 2: {
                // sourceDetails != null
                sourceDetailsJavaLangObjectNull = (sourceDetails) != (null);
                if (sourceDetailsJavaLangObjectNull) {


                    sourceDetails.makeCall();
                }
                break;
            }
            case 3: {
                // sourceDetails != null
                sourceDetailsJavaLangObjectNull = (sourceDetails) != (null);
                if (sourceDetailsJavaLangObjectNull) {


                    sourceDetails.closePop();
                }
                break;
            }
            case 4: {
                // sourceDetails != null
                sourceDetailsJavaLangObjectNull = (sourceDetails) != (null);
                if (sourceDetailsJavaLangObjectNull) {


                    sourceDetails.carType();
                }
                break;
            }
            case 5: {
                // sourceDetails != null
                sourceDetailsJavaLangObjectNull = (sourceDetails) != (null);
                if (sourceDetailsJavaLangObjectNull) {


                    sourceDetails.arriveTime();
                }
                break;
            }
            case 6: {
                // sourceDetails != null
                sourceDetailsJavaLangObjectNull = (sourceDetails) != (null);
                if (sourceDetailsJavaLangObjectNull) {


                    sourceDetails.sendInsured();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carrier
        flag 1 (0x2L): sourceDetails
        flag 2 (0x4L): goodsInfo
        flag 3 (0x8L): sourceDetailsEntity
        flag 4 (0x10L): null
    flag mapping end*/
}
