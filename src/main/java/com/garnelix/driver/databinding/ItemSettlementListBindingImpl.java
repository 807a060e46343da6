/*
 * Fills a settled-list row from a SettlementListEntity and a type string. Bit 0x1 marks a new
 * entity, 0x2 a new type and 0x4 a full invalidation. executeBindings snapshots these bits and
 * uses three masks so it touches only the affected views: 0x5 for the amount, paid, sender and
 * date texts, 0x6 for the amount line's visibility, and 0x7 for the code text, which depends on
 * both inputs. A null string field is shown as an empty string after its prefix.
 */
package com.garnelix.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnelix.driver.BR;

public class ItemSettlementListBindingImpl extends ItemSettlementListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all seven slots come from mapBindings without an id map.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSettlementListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSettlementListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed by the layout: 1 code, 3 shipper, 4 count, 5 settlement, 6 time.
        // Slot 2 is the unnamed amount line held in mboundView2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCode.setTag(null);
        this.tvSettlement.setTag(null);
        this.tvSettlementCount.setTag(null);
        this.tvShipperName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside all three masks 0x5, 0x6 and 0x7, so a full invalidation
                // refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two known ids; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.settlementList == variableId) {
            setSettlementList((com.garnelix.driver.bean.entity.SettlementListEntity) variable);
        }
        else if (BR.type == variableId) {
            setType((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettlementList(@Nullable com.garnelix.driver.bean.entity.SettlementListEntity SettlementList) {
        this.mSettlementList = SettlementList;
        synchronized(this) {
            // Marks 0x1. With only this bit set, 0x1 & 0x6 is 0, so the amount line's visibility
            // is left as it was while the texts and the code are rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.settlementList);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            // Marks 0x2, which reaches the visibility mask 0x6 and the code mask 0x7 but not 0x5,
            // so a type change alone does not re-read the amounts or the date.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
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
            // Snapshot and clear under the lock; a setter that runs mid-pass re-marks its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnelix.driver.bean.entity.SettlementListEntity settlementList = mSettlementList;
        java.lang.String type = mType;
        java.lang.String settlementListPayTime = null;
        java.lang.String settlementListPaid = null;
        java.lang.String settlementListPayable = null;
        java.lang.String settlementListSenderName = null;
        java.lang.String settlementListCode = null;
        boolean settlementListPayTimeIsNull = false;
        boolean settlementListPaidIsNull = false;
        boolean settlementListPayableIsNull = false;
        boolean settlementListSenderNameIsNull = false;
        boolean settlementListCodeIsNull = false;
        boolean typeEqualsZero = false;
        java.lang.String codeLabel = null;
        int mboundView2Visibility = 0;
        java.lang.String mboundView2Text = null;
        java.lang.String tvSettlementText = null;
        java.lang.String tvSettlementCountText = null;
        java.lang.String tvTimeText = null;
        java.lang.String tvCodeText = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // The entity's fields and their null tests are computed only for the 0x5 case; the
            // formatting block further down reuses these booleans.
            if ((dirtyFlags & 0x5L) != 0) {

                if (settlementList != null) {
                    // read settlementList.payTime
                    settlementListPayTime = settlementList.payTime;
                    // read settlementList.paid
                    settlementListPaid = settlementList.paid;
                    // read settlementList.payable
                    settlementListPayable = settlementList.payable;
                    // read settlementList.senderName
                    settlementListSenderName = settlementList.senderName;
                }

                settlementListPayTimeIsNull = settlementListPayTime == null;
                settlementListPaidIsNull = settlementListPaid == null;
                settlementListPayableIsNull = settlementListPayable == null;
                settlementListSenderNameIsNull = settlementListSenderName == null;
            // The higher bits set below record which branch of each null test was taken. They
            // change only the local copy, never mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                if(settlementListPayTimeIsNull) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(settlementListPaidIsNull) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(settlementListPayableIsNull) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(settlementListSenderNameIsNull) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            }

                // The code is read on every pass that gets this far, because the code text depends
                // on both inputs.
                if (settlementList != null) {
                    // read settlementList.code
                    settlementListCode = settlementList.code;
                }

                // read type.equals("0")
                if (type != null) {
                    // A null type counts as not "0", as does any other value such as "1".
                    typeEqualsZero = type.equals("0");
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(typeEqualsZero) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The code label follows the same test: type "0" gives the first label and any other
            // value the second.
            if((dirtyFlags & 0x7L) != 0) {
                if(typeEqualsZero) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read settlementList.code == null
                settlementListCodeIsNull = settlementListCode == null;


                // read ("订单号:") : ("运单号:")
                codeLabel = typeEqualsZero ? "订单号:" : "运单号:";
            if((dirtyFlags & 0x7L) != 0) {
                if(settlementListCodeIsNull) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Example: type "0" makes the amount line VISIBLE; null or "1" gives GONE, which also
            // removes it from the layout.
            if ((dirtyFlags & 0x6L) != 0) {

                // read type.equals("0") ? View.VISIBLE : View.GONE
                mboundView2Visibility = typeEqualsZero ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Null fields become empty strings so the prefixes still show. For example,
                // payable null makes tvSettlementCount just "¥", while payable "12.5" gives
                // "¥12.5".
                if (settlementListPayableIsNull) {
                    settlementListPayable = "";
                }
                if (settlementListPayTimeIsNull) {
                    settlementListPayTime = "";
                }
                if (settlementListSenderNameIsNull) {
                    settlementListSenderName = "";
                }
                if (settlementListPaidIsNull) {
                    settlementListPaid = "";
                }
                // The amount line and tvSettlementCount both draw on payable, each with its own
                // prefix; tvSettlement uses paid.
                mboundView2Text = "订单金额:" + settlementListPayable;
                tvSettlementCountText = "¥" + settlementListPayable;
                tvTimeText = "结算日期：" + settlementListPayTime;
                tvSettlementText = "¥" + settlementListPaid;
        }
        // Example: type "0" and code "A1" give the first label followed by A1; a null code leaves
        // the label on its own.
        if ((dirtyFlags & 0x7L) != 0) {

                // read settlementList.code == null ? "" : settlementList.code
                tvCodeText = codeLabel + (settlementListCodeIsNull ? "" : settlementListCode);
        }
        // Visibility is written only when the type changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(mboundView2Visibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettlement, tvSettlementText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettlementCount, tvSettlementCountText);
            // The sender name is shown without a prefix, so a null name leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShipperName, settlementListSenderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Written for any change, since the label comes from the type and the suffix from the
            // entity.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, tvCodeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settlementList
        flag 1 (0x2L): type
        flag 2 (0x4L): null
    flag mapping end*/
}
