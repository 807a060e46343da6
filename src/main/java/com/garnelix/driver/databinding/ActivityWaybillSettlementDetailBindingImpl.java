/*
 * Pushes a settlement-detail entity and a type string into the views of the settlement detail
 * layout. Each setter stores its value, sets a dirty bit and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock, then refreshes only the views whose
 * inputs changed. Bit 0x2 stands for the entity, 0x4 for the type and 0x8 for a full invalidation,
 * so the masks 0xa and 0xc each mean "that input changed, or everything did". The typeOrder setter
 * stores its value but sets no bit.
 */
package com.garnelix.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnelix.driver.BR;
import com.garnelix.driver.R;

/**
 * The constructor finds the views once and holds them in final fields. The two id-only views are
 * handed to the parent constructor instead.
 */
public class ActivityWaybillSettlementDetailBindingImpl extends ActivityWaybillSettlementDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression, each paired with its slot in the
        // bindings array; the proof image lands in slot 14 and the receipt list in slot 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_proof, 14);
        sViewsWithIds.put(R.id.rv_receipt, 15);
    }
    /**
     * These views are reached only through binding expressions, so they are kept by array index
     * here and not exposed like the parent's two id-only views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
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
    private final android.widget.LinearLayout mboundView9;

    public ActivityWaybillSettlementDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-slot array: slots 0 to 13 hold
        // the views tagged for binding, and 14 and 15 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWaybillSettlementDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view; every bound view
        // below gets the same treatment.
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
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Runs last so that every field above is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR also drops the all-ones start value of mDirtyFlags,
                // leaving only the bit that both the 0xa and 0xc masks match.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the views are stale, including a bit from a setter whose rebind
            // has not run yet.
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
        // Falls through to false for an id this layout does not declare, so the caller can tell
        // the variable was not taken.
        if (BR.typeOrder == variableId) {
            setTypeOrder((String) variable);
        }
        else if (BR.waybillSettlementDetail == variableId) {
            setWaybillSettlementDetail((com.garnelix.driver.bean.entity.SettlementDetailEntity) variable);
        }
        else if (BR.type == variableId) {
            setType((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTypeOrder(@Nullable String TypeOrder) {
        // Only stores the value: there is no dirty bit, no notification and no rebind request, so
        // changing it alone leaves the views as they are.
        this.mTypeOrder = TypeOrder;
    }

    @Override
    public void setWaybillSettlementDetail(@Nullable com.garnelix.driver.bean.entity.SettlementDetailEntity WaybillSettlementDetail) {
        this.mWaybillSettlementDetail = WaybillSettlementDetail;
        synchronized(this) {
            // Bit 0x2 is matched by the 0xa mask in executeBindings, which rewrites all twelve
            // text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.waybillSettlementDetail);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable String Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x4 is matched by the 0xc mask, which only recomputes the visibility of
            // mboundView9.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent got a local field count of 0), so there
        // is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs after this point
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payAbleText = null;
        java.lang.String paidText = null;
        java.lang.String abnormalCostText = null;
        // Variables are copied to locals once, so every view in this pass sees the same entity and
        // type even if a setter runs meanwhile.
        com.garnelix.driver.bean.entity.SettlementDetailEntity waybillSettlementDetail = mWaybillSettlementDetail;
        java.lang.String type = mType;

        String payTime = null;
        String goodsName = null;
        String orderCreateTime = null;
        String vehicleTypeName = null;
        String senderName = null;
        String remark = null;
        String code = null;
        String payable = null;
        String vehicleLicense = null;
        String paid = null;
        String abnormalCost = null;
        String signTime = null;
        boolean typeIsZero = false;
        int typeVisible = 0;

        if ((dirtyFlags & 0xaL) != 0) {

                // With a null entity every field stays null, and passing null to setText leaves
                // those views empty.
                if (waybillSettlementDetail != null) {
                    // read waybillSettlementDetail.payTime
                    payTime = waybillSettlementDetail.payTime;
                    // read waybillSettlementDetail.goodsName
                    goodsName = waybillSettlementDetail.goodsName;
                    // read waybillSettlementDetail.orderCreateTime
                    orderCreateTime = waybillSettlementDetail.orderCreateTime;
                    // read waybillSettlementDetail.vehicleTypeName
                    vehicleTypeName = waybillSettlementDetail.vehicleTypeName;
                    // read waybillSettlementDetail.senderName
                    senderName = waybillSettlementDetail.senderName;
                    // read waybillSettlementDetail.remark
                    remark = waybillSettlementDetail.remark;
                    // read waybillSettlementDetail.code
                    code = waybillSettlementDetail.code;
                    // read waybillSettlementDetail.payable
                    payable = waybillSettlementDetail.payable;
                    // read waybillSettlementDetail.vehicleLicense
                    vehicleLicense = waybillSettlementDetail.vehicleLicense;
                    // read waybillSettlementDetail.paid
                    paid = waybillSettlementDetail.paid;
                    // read waybillSettlementDetail.abnormalCost
                    abnormalCost = waybillSettlementDetail.abnormalCost;
                    // read waybillSettlementDetail.signTime
                    signTime = waybillSettlementDetail.signTime;
                }
                // Plain concatenation: a payable of "120.00" gives "¥120.00", while a null payable
                // or a null entity gives the symbol followed by the text null. The same holds for
                // the next two amounts.
                payAbleText = "¥"+payable;
                paidText = "¥"+paid;
                abnormalCostText = "¥"+abnormalCost;

        }

        // Example: type "0" hides mboundView9 (GONE); "1", any other string, or null shows it
        // (VISIBLE).
        if ((dirtyFlags & 0xcL) != 0) {

                // A null type skips the comparison and leaves typeIsZero false.
                if (type != null) {
                    // read type.equals("0")
                    typeIsZero = type.equals("0");
                }
                // Records the chosen branch in the local flags: 0x20 when type is "0", 0x10
                // otherwise.
                if((dirtyFlags & 0xcL) != 0) {
                    if(typeIsZero) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read type.equals("0") ? View.GONE : View.VISIBLE
                    typeVisible = typeIsZero ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Texts are written only when the entity changed or all bindings were invalidated; the
        // adapter's setText also skips the write when the text is unchanged.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, code);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, abnormalCostText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, remark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, paidText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, payTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, signTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, senderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vehicleLicense);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vehicleTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, payAbleText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only a type change or a full invalidation touches this visibility; a new entity
            // alone does not.
            this.mboundView9.setVisibility(typeVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
