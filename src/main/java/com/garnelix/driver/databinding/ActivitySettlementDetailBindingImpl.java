/*
 * Fills a settlement detail screen from three bound values: two type strings and a settlement
 * detail entity. Each setter stores its value, sets one bit in mDirtyFlags under the object lock
 * and asks for a rebind. executeBindings later takes and clears those bits and redraws only the
 * views that depend on them. Most text views show entity fields, some with a "¥" prefix; one row's
 * visibility follows type, and one amount cell shows amount or payable depending on typeOrder. The
 * constructor calls invalidateAll, so the first pass fills every view.
 */
package com.garnelix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnelix.driver.BR;
import com.garnelix.driver.R;

/**
 * Keeps each indexed view from the layout in its own field; the proof image is passed to the
 * superclass instead, because it is found by id rather than by index.
 */
public class ActivitySettlementDetailBindingImpl extends ActivitySettlementDetailBinding  {

    /**
     * No included layouts, so mapBindings binds no nested bindings for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to a fixed slot in the bindings array, so the view carrying R.id.iv_proof
     * ends up at index 16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_proof, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * The only view here that gets a visibility instead of text; its visibility follows type.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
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

    /**
     * mapBindings walks the inflated tree and fills 17 slots: indices 0 to 15 for the indexed
     * views and 16 for the view found through sViewsWithIds.
     */
    public ActivitySettlementDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySettlementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view now that a field holds it; every slot
        // below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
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
        // Stores this binding on the root view so later lookups on that view return this instance.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x8 and schedules the first executeBindings,
        // which then fills every view.
        invalidateAll();
    }

    /**
     * Bit 0x8 is in each of the masks 0xd, 0xa and 0xc that executeBindings tests, so this one bit
     * refreshes every view; plain assignment drops other pending bits, which 0x8 already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings, including the bits set by the setters
     * below.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a value by its BR id to the typed setter; an id this layout does not use returns
     * false, and a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.typeOrder == variableId) {
            setTypeOrder((java.lang.String) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.String) variable);
        }
        else if (BR.settlementDetail == variableId) {
            setSettlementDetail((com.garnelix.driver.bean.entity.SettlementDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeOrder(@Nullable java.lang.String TypeOrder) {
        this.mTypeOrder = TypeOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.typeOrder);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setSettlementDetail(@Nullable com.garnelix.driver.bean.entity.SettlementDetailEntity SettlementDetail) {
        this.mSettlementDetail = SettlementDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.settlementDetail);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock, so a setter running during
        // this pass sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works with the same references.
        java.lang.String typeOrder = mTypeOrder;
        java.lang.String type = mType;
        com.garnelix.driver.bean.entity.SettlementDetailEntity settlementDetail = mSettlementDetail;
        java.lang.String amount = null;
        java.lang.String payable = null;
        java.lang.String abnormalCost = null;
        java.lang.String goodsName = null;
        java.lang.String num = null;
        java.lang.String driverName = null;
        java.lang.String remark = null;
        java.lang.String code = null;
        java.lang.String orderCreateTime = null;
        java.lang.String orderNum = null;
        java.lang.String signTime = null;
        int mboundView11Visibility = 0;
        boolean typeOrderEquals0 = false;
        boolean typeEquals0 = false;
        java.lang.String mboundView9AndroidStringRmbMboundView9AmountCharSequence = null;
        java.lang.String mboundView7AndroidStringRmbMboundView7PriceCharSequence = null;
        java.lang.String mboundView12AndroidStringRmbMboundView12AbnormalCostCharSequence = null;
        java.lang.String mboundView8AndroidStringRmbMboundView8PayableCharSequence = null;
        java.lang.String mboundView14AndroidStringRmbMboundView14PaidCharSequence = null;
        java.lang.String mboundView15AndroidStringRmbMboundView15PayTimeCharSequence = null;
        java.lang.String price = null;
        java.lang.String paid = null;
        java.lang.String payTime = null;

        // Mask 0xd means typeOrder, settlementDetail or a full refresh, each of which can change
        // mboundView9. A null typeOrder counts as not "0". Bit 0x20 or 0x10 records which source
        // field mboundView9 needs.
        if ((dirtyFlags & 0xdL) != 0) {
                    typeOrderEquals0 = (typeOrder) != null ? typeOrder.equals("0") : false;
            if((dirtyFlags & 0xdL) != 0) {
                if(typeOrderEquals0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Mask 0xa means type changed or a full refresh. A null type counts as not "0", so the row
        // stays visible.
        if ((dirtyFlags & 0xaL) != 0) {
                    typeEquals0 = (type) != null ? type.equals("0") : false;
            if((dirtyFlags & 0xaL) != 0) {
                if(typeEquals0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                    // hide the row when type is "0"
                    mboundView11Visibility = ((typeEquals0) ? (View.GONE) : (View.VISIBLE));
        }
        // When settlementDetail is null every local stays null. Concatenation then yields the text
        // "¥null" in the prefixed views, while the plain views get null. Example: price "35.5"
        // gives "¥35.5" in mboundView7.
        if ((dirtyFlags & 0xcL) != 0) {

                if (settlementDetail != null) {
                    // read settlementDetail.payable
                    payable = settlementDetail.payable;
                    // read settlementDetail.abnormalCost
                    abnormalCost = settlementDetail.abnormalCost;
                    // read settlementDetail.goodsName
                    goodsName = settlementDetail.goodsName;
                    // read settlementDetail.num
                    num = settlementDetail.num;
                    // read settlementDetail.driverName
                    driverName = settlementDetail.driverName;
                    // read settlementDetail.remark
                    remark = settlementDetail.remark;
                    // read settlementDetail.code
                    code = settlementDetail.code;
                    // read settlementDetail.orderNum
                    orderNum = settlementDetail.orderNum;
                    // read settlementDetail.paid
                    paid = settlementDetail.paid;
                    // read settlementDetail.payTime
                    payTime = settlementDetail.payTime;
                    // read settlementDetail.orderCreateTime
                    orderCreateTime = settlementDetail.orderCreateTime;
                    // read settlementDetail.price
                    price = settlementDetail.price;
                    // read settlementDetail.signTime
                    signTime = settlementDetail.signTime;
                }


                // read ("¥") + (settlementDetail.payable)
                mboundView8AndroidStringRmbMboundView8PayableCharSequence = ("¥") + (payable);
                // read ("¥") + (settlementDetail.abnormalCost)
                mboundView12AndroidStringRmbMboundView12AbnormalCostCharSequence = ("¥") + (abnormalCost);
                // read ("¥") + (settlementDetail.paid)
                mboundView14AndroidStringRmbMboundView14PaidCharSequence = ("¥") + (paid);
                // read ("¥") + (settlementDetail.payTime)
                mboundView15AndroidStringRmbMboundView15PayTimeCharSequence = ("¥") + (payTime);
                // read ("¥") + (settlementDetail.price)
                mboundView7AndroidStringRmbMboundView7PriceCharSequence = ("¥") + (price);
        }
        // Reads only the field the chosen branch needs: amount when typeOrder is "0", payable
        // otherwise. payable may already hold the same value from the block above.
        if ((dirtyFlags & 0x30L) != 0) {



                if((dirtyFlags & 0x10L) != 0) {
                        if (settlementDetail != null) {
                        // read settlementDetail.payable
                        payable = settlementDetail.payable;
                    }
                }
                if((dirtyFlags & 0x20L) != 0) {
                        if (settlementDetail != null) {
                        // read settlementDetail.amount
                        amount = settlementDetail.amount;
                    }
                }
        }
        // Example: typeOrder "0" with amount "120" gives "¥120"; typeOrder "1" or null with
        // payable "80" gives "¥80".
        if ((dirtyFlags & 0xdL) != 0) {

                // read ("¥") + ((typeOrderEquals0) ? (amount) : (payable))
                mboundView9AndroidStringRmbMboundView9AmountCharSequence = ("¥") + ((typeOrderEquals0) ? (amount) : (payable));
        }
        // Views that depend only on settlementDetail; a change to typeOrder or type alone leaves
        // them as they are.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, code);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, orderNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mboundView12AndroidStringRmbMboundView12AbnormalCostCharSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, remark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, mboundView14AndroidStringRmbMboundView14PaidCharSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, mboundView15AndroidStringRmbMboundView15PayTimeCharSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, signTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, driverName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, num);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mboundView7AndroidStringRmbMboundView7PriceCharSequence);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mboundView8AndroidStringRmbMboundView8PayableCharSequence);
        }
        // Runs only when type changed or on a full refresh, so a new entity does not reset the
        // row's visibility.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView11.setVisibility(mboundView11Visibility);
        }
        // mboundView9 gets its own check because it depends on both typeOrder and
        // settlementDetail.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9AndroidStringRmbMboundView9AmountCharSequence);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): typeOrder
        flag 1 (0x2L): type
        flag 2 (0x4L): settlementDetail
        flag 3 (0x8L): null
        flag 4 (0x10L): typeOrderEquals0 ? amount : payable == false
        flag 5 (0x20L): typeOrderEquals0 ? amount : payable == true
        flag 6 (0x40L): type equals "0" == false
        flag 7 (0x80L): type equals "0" == true
    flag mapping end*/
}
