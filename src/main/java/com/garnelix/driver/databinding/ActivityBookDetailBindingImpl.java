/*
 * Binds a book-detail screen's four variables to its views. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind; executeBindings later clears the bits and rewrites
 * only the views whose bits were set. The order-details entity feeds most of the text views, with
 * its flag fields turned into fixed literals, while carrier and goodsInfo each feed one view. Six
 * click listeners each carry a numeric id and route through _internalCallbackOnClick to a method
 * on the BookDetailsActivity variable. Setters and executeBindings touch mDirtyFlags only inside
 * synchronized(this).
 */
package com.garnelix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnelix.driver.BR;
import com.garnelix.driver.R;

public class ActivityBookDetailBindingImpl extends ActivityBookDetailBinding implements com.garnelix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 23 to 31 of the array
        // that mapBindings fills, so the constructor can find them by index. The remaining views
        // land in slots 0 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_loading, 23);
        sViewsWithIds.put(R.id.rv_unLoading, 24);
        sViewsWithIds.put(R.id.ll_good_img, 25);
        sViewsWithIds.put(R.id.rv_pic, 26);
        sViewsWithIds.put(R.id.ll_order, 27);
        sViewsWithIds.put(R.id.ll_offer_pop, 28);
        sViewsWithIds.put(R.id.et_price, 29);
        sViewsWithIds.put(R.id.et_carNum, 30);
        sViewsWithIds.put(R.id.et_remarks, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN is the view in slot N of the bindings array. It is kept here because the
     * superclass exposes no field for it.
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
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView19;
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
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Six click listeners, one per clickable view, created once in the constructor. Each carries
     * the id that _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // dirty flags: 0x1L carrier, 0x2L orderDetails, 0x4L orderDetailsEntity, 0x8L goodsInfo, 0x10L all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree into a 32-slot array, indexes 0 to 31, which the
     * private constructor then unpacks.
     */
    public ActivityBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no variable here is observed for field changes, which
        // is why onFieldChange returns false. Slots 17 to 22 become the superclass text views and
        // slots 23 to 31 the id-mapped views, in the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[31]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view, leaving the
        // tag free for other use.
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
        this.mboundView19 = (android.widget.ImageView) bindings[19];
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
        this.tvClose.setTag(null);
        this.tvSendInsured.setTag(null);
        // Stores this binding on the root view so that a later bind on the same root can return
        // it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.garnelix.driver.generated.callback.OnClickListener(this, 6);
        // The listeners are built before invalidateAll, so the first executeBindings, which
        // attaches them under bit 0x10, never attaches null.
        mCallback2 = new com.garnelix.driver.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.garnelix.driver.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.garnelix.driver.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.garnelix.driver.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.garnelix.driver.generated.callback.OnClickListener(this, 3);
        // Forces a first full binding pass, so the views show the variables' values even before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just 0x10. The 0x14, 0x11, 0x10 and
                // 0x18 masks all contain 0x10, so this bit reruns every block, and the 0x20000 bit
                // is then set inside the 0x14 block when it is needed.
                mDirtyFlags = 0x10L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between a setter or invalidateAll and the next executeBindings, which
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false without changing anything.
        boolean variableSet = true;
        if (BR.carrier == variableId) {
            setCarrier((String) variable);
        }
        else if (BR.orderDetails == variableId) {
            setOrderDetails((com.garnelix.driver.activity.BookDetailsActivity) variable);
        }
        else if (BR.orderDetailsEntity == variableId) {
            setOrderDetailsEntity((com.garnelix.driver.bean.entity.BookDetailEntity) variable);
        }
        else if (BR.goodsInfo == variableId) {
            setGoodsInfo((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCarrier(@Nullable String Carrier) {
        // The field is written before its bit is set, so executeBindings, which clears the bits
        // and then reads the field, sees the new value. notifyPropertyChanged informs property
        // listeners, and requestRebind schedules the view refresh.
        this.mCarrier = Carrier;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.carrier);
        super.requestRebind();
    }
    public void setOrderDetails(@Nullable com.garnelix.driver.activity.BookDetailsActivity OrderDetails) {
        // Follows the same sequence with bit 0x2. No block in executeBindings tests 0x2, so this
        // setter rewrites no view; only the click handlers use this variable, and they read it at
        // click time.
        this.mOrderDetails = OrderDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.orderDetails);
        super.requestRebind();
    }
    public void setOrderDetailsEntity(@Nullable com.garnelix.driver.bean.entity.BookDetailEntity OrderDetailsEntity) {
        // Bit 0x4 reruns the 0x14 block, which refreshes every entity-derived text together.
        this.mOrderDetailsEntity = OrderDetailsEntity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.orderDetailsEntity);
        super.requestRebind();
    }
    public void setGoodsInfo(@Nullable String GoodsInfo) {
        // Bit 0x8 refreshes only mboundView3, through the 0x18 block.
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.goodsInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A setter that runs during this pass then
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one consistent set of
        // values.
        java.lang.String carrier = mCarrier;
        com.garnelix.driver.activity.BookDetailsActivity orderDetails = mOrderDetails;
        com.garnelix.driver.bean.entity.BookDetailEntity orderDetailsEntity = mOrderDetailsEntity;
        java.lang.String goodsInfo = mGoodsInfo;

        java.lang.String orderDetailsEntityFeePrice = null;
        java.lang.String orderDetailsEntityFollowDescr = null;
        java.lang.String orderDetailsEntityInsuredFee = null;
        java.lang.String orderDetailsEntityArriveTime = null;
        java.lang.String orderDetailsEntityCarryFlag = null;
        java.lang.String orderDetailsEntityInsuredPrice = null;
        java.lang.String orderDetailsEntityCode = null;
        java.lang.String orderDetailsEntityUnloadingTime = null;
        java.lang.String orderDetailsEntityDeliveryFlag = null;
        java.lang.String orderDetailsEntityLoadTime = null;
        java.lang.String orderDetailsEntityFeeUnitName = null;
        java.lang.String orderDetailsEntityFeeType = null;
        java.lang.String orderDetailsEntityGoodsDescr = null;
        java.lang.String orderDetailsEntityVehicleTypeName = null;
        java.lang.String orderDetailsEntityRemark = null;
        boolean orderDetailsEntityCarryFlagEq0 = false;
        boolean orderDetailsEntityDeliveryFlagEq1 = false;
        boolean orderDetailsEntityFeeTypeEq1 = false;
        boolean orderDetailsEntityVehicleTypeNameEqUnlimited = false;
        java.lang.String insuredFeeText = null;
        java.lang.String insuredPriceText = null;
        java.lang.String loadTimeText = null;
        java.lang.String arriveTimeRangeText = null;
        java.lang.String orderDetailsEntityFeePriceFeeUnitName = null;
        java.lang.String carryText = null;
        java.lang.String deliveryText = null;
        java.lang.String sendInsuredText = null;
        java.lang.String cancelText = null;
        java.lang.String priceTypeText = null;
        java.lang.String modifyText = null;
        java.lang.String closeText = null;
        java.lang.String vehicleQuantityText = null;
        java.lang.String vehicleText = null;

        // Runs when the entity changed (0x4) or on a full pass (0x10). With a null entity every
        // read below stays null, and Java string concatenation turns null into the text null, so
        // insuredFeeText becomes the fixed prefix followed by null.
        if ((dirtyFlags & 0x14L) != 0) {



                if (orderDetailsEntity != null) {
                    // read orderDetailsEntity.feePrice
                    orderDetailsEntityFeePrice = orderDetailsEntity.feePrice;
                    // read orderDetailsEntity.followDescr
                    orderDetailsEntityFollowDescr = orderDetailsEntity.getFollowDescr();
                    // read orderDetailsEntity.insuredFee
                    orderDetailsEntityInsuredFee = orderDetailsEntity.insuredFee;
                    // read orderDetailsEntity.arriveTime
                    orderDetailsEntityArriveTime = orderDetailsEntity.arriveTime;
                    // read orderDetailsEntity.carryFlag
                    orderDetailsEntityCarryFlag = orderDetailsEntity.carryFlag;
                    // read orderDetailsEntity.insuredPrice
                    orderDetailsEntityInsuredPrice = orderDetailsEntity.insuredPrice;
                    // read orderDetailsEntity.code
                    orderDetailsEntityCode = orderDetailsEntity.code;
                    // read orderDetailsEntity.unloadingTime
                    orderDetailsEntityUnloadingTime = orderDetailsEntity.unloadingTime;
                    // read orderDetailsEntity.deliveryFlag
                    orderDetailsEntityDeliveryFlag = orderDetailsEntity.deliveryFlag;
                    // read orderDetailsEntity.loadTime
                    orderDetailsEntityLoadTime = orderDetailsEntity.loadTime;
                    // read orderDetailsEntity.feeUnitName
                    orderDetailsEntityFeeUnitName = orderDetailsEntity.feeUnitName;
                    // read orderDetailsEntity.feeType
                    orderDetailsEntityFeeType = orderDetailsEntity.feeType;
                    // read orderDetailsEntity.goodsDescr
                    orderDetailsEntityGoodsDescr = orderDetailsEntity.goodsDescr;
                    // read orderDetailsEntity.vehicleTypeName
                    orderDetailsEntityVehicleTypeName = orderDetailsEntity.vehicleTypeName;
                    // read orderDetailsEntity.remark
                    orderDetailsEntityRemark = orderDetailsEntity.remark;
                }


                insuredFeeText = "\uffe5" + orderDetailsEntityInsuredFee;
                insuredPriceText = "(\u4fdd\u989d\uff1a" + orderDetailsEntityInsuredPrice;
                loadTimeText = orderDetailsEntityLoadTime + "(\u6700\u665a\u9001\u8fbe\uff1a";
                // Example: a feePrice of 300 and a feeUnitName of X give 300X, while a null unit
                // gives 300null.
                orderDetailsEntityFeePriceFeeUnitName = orderDetailsEntityFeePrice + orderDetailsEntityFeeUnitName;
                // A null carryFlag leaves Eq0 false, so it is treated the same as any value other
                // than "0".
                if (orderDetailsEntityCarryFlag != null) {
                    orderDetailsEntityCarryFlagEq0 = orderDetailsEntityCarryFlag.equals("0");
                }
            // Records the chosen branch as a bit on the local copy only. Among these branch bits,
            // only 0x20000 is tested later.
            if((dirtyFlags & 0x14L) != 0) {
                if(orderDetailsEntityCarryFlagEq0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // A null deliveryFlag leaves Eq1 false, the same as any value other than "1".
                if (orderDetailsEntityDeliveryFlag != null) {
                    orderDetailsEntityDeliveryFlagEq1 = orderDetailsEntityDeliveryFlag.equals("1");
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(orderDetailsEntityDeliveryFlagEq1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                if (orderDetailsEntityFeeType != null) {
                    orderDetailsEntityFeeTypeEq1 = orderDetailsEntityFeeType.equals("1");
                }
            // A feeType of "1" selects the first literal in each of the five feeType-dependent
            // texts below; null or any other value selects the second.
            if((dirtyFlags & 0x14L) != 0) {
                if(orderDetailsEntityFeeTypeEq1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
            }
                // Compares the vehicle type name with a fixed literal. A null name counts as not
                // equal.
                if (orderDetailsEntityVehicleTypeName != null) {
                    orderDetailsEntityVehicleTypeNameEqUnlimited = orderDetailsEntityVehicleTypeName.equals("\u4e0d\u9650");
                }
            // Not equal sets 0x20000, the only way the vehicle-quantity block below runs, so
            // vehicleQuantityText is built exactly when vehicleText will use it.
            if((dirtyFlags & 0x14L) != 0) {
                if(orderDetailsEntityVehicleTypeNameEqUnlimited) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // Closes the parenthesis that the prefix of insuredPriceText opened.
                // arriveTimeRangeText joins the load time, a literal ending in an opening
                // parenthesis, the unloading time and a closing parenthesis; for example, times A
                // and B give A, the literal, B and ).
                insuredPriceText = insuredPriceText + ")";
                arriveTimeRangeText = loadTimeText + orderDetailsEntityUnloadingTime + ")";
                // carryText picks its first literal when carryFlag is "0", while deliveryText
                // picks its first literal when deliveryFlag is "1". The two use the same pair of
                // literals in swapped positions, so the two flags read in opposite senses.
                carryText = ((orderDetailsEntityCarryFlagEq0) ? ("\u5426") : ("\u662f"));
                deliveryText = ((orderDetailsEntityDeliveryFlagEq1) ? ("\u662f") : ("\u5426"));
                sendInsuredText = ((orderDetailsEntityFeeTypeEq1) ? ("\u53d1\u9001\u62a5\u4ef7") : ("\u53d1\u9001\u9884\u5b9a"));
                cancelText = ((orderDetailsEntityFeeTypeEq1) ? ("\u53d6\u6d88\u62a5\u4ef7") : ("\u53d6\u6d88\u9884\u5b9a"));
                priceTypeText = ((orderDetailsEntityFeeTypeEq1) ? ("\u53c2\u8003\u4ef7") : ("\u4e00\u53e3\u4ef7"));
                modifyText = ((orderDetailsEntityFeeTypeEq1) ? ("\u4fee\u6539\u62a5\u4ef7") : ("\u4fee\u6539\u9884\u5b9a"));
                closeText = ((orderDetailsEntityFeeTypeEq1) ? ("\u586b\u5199\u62a5\u4ef7\u5185\u5bb9") : ("\u586b\u5199\u9884\u5b9a\u5185\u5bb9"));
        }
        // batch finished
        if ((dirtyFlags & 0x20000L) != 0) {

                // vehicle type followed by the vehicle count
                vehicleQuantityText = orderDetailsEntityVehicleTypeName + "    " + (orderDetailsEntity != null ? orderDetailsEntity.vehicleQuantity : null) + "\u8f86";
        }
        // Shows the type name alone when it equals the literal. Otherwise it shows the name, four
        // spaces, the entity's vehicleQuantity and a suffix literal; for example, name X and
        // quantity 2 give X, four spaces, 2 and the suffix.
        if ((dirtyFlags & 0x14L) != 0) {

                vehicleText = ((orderDetailsEntityVehicleTypeNameEqUnlimited) ? (orderDetailsEntityVehicleTypeName) : (vehicleQuantityText));
        }
        // batch finished
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, arriveTimeRangeText);
            // Writes all the entity-derived texts in one batch. Because of the 0x14 mask, these
            // views change only with the entity or on a full pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, carryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, orderDetailsEntityFollowDescr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, orderDetailsEntityRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, orderDetailsEntityArriveTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, orderDetailsEntityCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, modifyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deliveryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderDetailsEntityGoodsDescr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vehicleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderDetailsEntityFeePriceFeeUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, priceTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, insuredFeeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, insuredPriceText);
            // tvCancel, tvClose and tvSendInsured switch between the two feeType forms of their
            // literal computed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCancel, cancelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClose, closeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendInsured, sendInsuredText);
        }
        // Carrier text goes to mboundView10 when carrier changed or on a full pass. A null carrier
        // is passed straight to setText.
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, carrier);
        }
        // Listeners are attached only on a full pass. The callback objects never change and read
        // mOrderDetails when clicked, so a new orderDetails needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView16.setOnClickListener(mCallback1);
            this.mboundView19.setOnClickListener(mCallback3);
            this.tvArriveTime.setOnClickListener(mCallback5);
            this.tvCancel.setOnClickListener(mCallback2);
            this.tvCarInfo.setOnClickListener(mCallback4);
            this.tvSendInsured.setOnClickListener(mCallback6);
        }
        // goodsInfo goes to mboundView3 when it changes or on a full pass.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, goodsInfo);
        }
    }
    /**
     * Routes a click by the id given to its listener: 1 from mboundView16 to insuredDialog, 2 from
     * tvCancel to cancel, 3 from mboundView19 to closePop, 4 from tvCarInfo to carType, 5 from
     * tvArriveTime to arriveTime, and 6 from tvSendInsured to sendInsured. Each case reads
     * mOrderDetails once, so the null check and the call use the same reference. An unknown id
     * matches no case and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // orderDetails
                com.garnelix.driver.activity.BookDetailsActivity orderDetails = mOrderDetails;
                // orderDetails != null
                boolean orderDetailsJavaLangObjectNull = false;



                // While no orderDetails has been set, the click is dropped without any call; the
                // other cases follow the same rule.
                orderDetailsJavaLangObjectNull = (orderDetails) != (null);
                if (orderDetailsJavaLangObjectNull) {




                    orderDetails.sendInsured();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // orderDetails
                com.garnelix.driver.activity.BookDetailsActivity orderDetails = mOrderDetails;
                // orderDetails != null
                boolean orderDetailsJavaLangObjectNull = false;



                orderDetailsJavaLangObjectNull = (orderDetails) != (null);
                if (orderDetailsJavaLangObjectNull) {




                    orderDetails.cancel();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // orderDetails != null
                boolean orderDetailsJavaLangObjectNull = false;
                // orderDetails
                com.garnelix.driver.activity.BookDetailsActivity orderDetails = mOrderDetails;



                orderDetailsJavaLangObjectNull = (orderDetails) != (null);
                if (orderDetailsJavaLangObjectNull) {


                    orderDetails.arriveTime();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // orderDetails != null
                boolean orderDetailsJavaLangObjectNull = false;
                // orderDetails
                com.garnelix.driver.activity.BookDetailsActivity orderDetails = mOrderDetails;



                orderDetailsJavaLangObjectNull = (orderDetails) != (null);
                if (orderDetailsJavaLangObjectNull) {


                    orderDetails.insuredDialog();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // orderDetails != null
                boolean orderDetailsJavaLangObjectNull = false;
                // orderDetails
                com.garnelix.driver.activity.BookDetailsActivity orderDetails = mOrderDetails;



                orderDetailsJavaLangObjectNull = (orderDetails) != (null);
                if (orderDetailsJavaLangObjectNull) {


                    orderDetails.carType();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // orderDetails != null
                boolean orderDetailsJavaLangObjectNull = false;
                // orderDetails
                com.garnelix.driver.activity.BookDetailsActivity orderDetails = mOrderDetails;



                orderDetailsJavaLangObjectNull = (orderDetails) != (null);
                if (orderDetailsJavaLangObjectNull) {


                    orderDetails.closePop();
                }
                break;
            }
        }
    }
}
