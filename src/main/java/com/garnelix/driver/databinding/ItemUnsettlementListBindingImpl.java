/*
 * Binds one settlement list item: a SettlementListEntity and a type string are written into four
 * TextViews, and the type also sets the visibility of one of them. Each setter stores its value,
 * sets a bit in mDirtyFlags (0x1 for the entity, 0x2 for the type) and asks for a rebind, while
 * invalidateAll sets 0x4, meaning everything. executeBindings later takes and clears those bits
 * under the object's lock and recomputes only the views whose inputs changed. The constructor maps
 * the root's views, clears their tags and calls invalidateAll, so the first pass always writes
 * every view.
 */
package com.garnelix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnelix.driver.BR;
import com.garnelix.driver.bean.entity.SettlementListEntity;

public class ItemUnsettlementListBindingImpl extends ItemUnsettlementListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemUnsettlementListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: slot 0 is the root LinearLayout and slot 2 the price line held
        // privately here, while slots 1, 4 and 3 are handed to the superclass's view fields in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemUnsettlementListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared on every view this class writes, once each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCode.setTag(null);
        this.tvSettlementCount.setTag(null);
        this.tvShipperName.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone covers every input: each check
                // in executeBindings masks with 0x5, 0x6 or 0x7, and all three include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was ignored; a value of the wrong type fails in the cast instead.
        boolean variableSet = true;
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
            // Bit 0x1 marks the entity as changed; the code, payable and sender name texts depend
            // on it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are told before the rebind is requested.
        notifyPropertyChanged(BR.settlementList);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.String Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x2 marks the type as changed; the code label and the price line's visibility
            // depend on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed field by field, so a change made inside the entity shows only after
        // setSettlementList or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter running during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettlementListEntity settlementList = mSettlementList;
        java.lang.String type = mType;
        boolean typeEqual0 = false;
        java.lang.String settlementListCode = null;
        java.lang.String settlementListPayable = null;
        java.lang.String settlementListSenderName = null;
        boolean settlementListCodeIsNull = false;
        boolean settlementListPayableIsNull = false;
        boolean settlementListSenderNameIsNull = false;
        java.lang.String priceString = null;
        boolean priceStringIsNull = false;
        java.lang.String codeLabel = null;
        int mboundView2Visibility = 0;
        java.lang.String settlementListPayableOrEmpty = null;
        java.lang.String settlemmentStr = null;
        java.lang.String codeString = null;

        // 0x7 means any input changed; the nested checks narrow this to 0x5 (entity or everything)
        // and 0x6 (type or everything).
        if ((dirtyFlags & 0x7L) != 0) {

                if (settlementList != null) {
                    // read settlementList.code
                    settlementListCode = settlementList.code;
                }

                if (type != null) {
                    // read type.equals("0")
                    typeEqual0 = type.equals("0");
                }
            // The branch taken for type is recorded in extra bits of the local copy only;
            // mDirtyFlags never receives them.
            if((dirtyFlags & 0x6L) != 0) {
                if(typeEqual0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(typeEqual0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read settlementList.code == null
                settlementListCodeIsNull = (settlementListCode) == (null);
                // read type.equals("0") ? "订单号:" : "运单号:"
                codeLabel = ((typeEqual0) ? ("订单号:") : ("运单号:"));
            if((dirtyFlags & 0x7L) != 0) {
                if(settlementListCodeIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Only type "0" shows the price line; every other type, null included, hides it with
            // GONE so that it takes no space.
            if((dirtyFlags & 0x6L) != 0) {
                // read type.equals("0") ? View.VISIBLE : View.GONE
                mboundView2Visibility = ((typeEqual0) ? (View.VISIBLE) : (View.GONE));
            }

                // Payable and sender name are read only when the entity or everything is dirty,
                // and a null entity leaves both null.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(settlementList != null) {
                        // read settlementList.payable
                        settlementListPayable = settlementList.payable;
                        // read settlementList.senderName
                        settlementListSenderName = settlementList.senderName;
                    }
                    // read settlementList.payable == null
                    settlementListPayableIsNull = (settlementListPayable) == (null);
                    // read "¥"+settlementList.payable
                    priceString = ("\u00a5") + (settlementListPayable);
                    // read settlementList.senderName == null
                    settlementListSenderNameIsNull = (settlementListSenderName) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(settlementListPayableIsNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(settlementListSenderNameIsNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                    // read ("¥"+settlementList.payable) == null
                    priceStringIsNull = (priceString) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(priceStringIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                }
        }

        // A null payable adds nothing after the amount label: payable "35" gives the label
        // followed by 35, while null gives the label alone.
        if ((dirtyFlags & 0x5L) != 0) {
                // read (settlementList.payable == null) ? "" : settlementList.payable
                settlementListPayableOrEmpty = ((settlementListPayableIsNull) ? ("") : (settlementListPayable));
                if (priceStringIsNull) {
                    settlementListPayable = ("");
                }
                // A null sender name is shown as an empty string rather than null.
                if (settlementListSenderNameIsNull) {
                    settlementListSenderName = ("");
                }
                // read "订单金额:"+((settlementList.payable == null) ? "" : settlementList.payable)
                settlemmentStr = ("订单金额:") + (settlementListPayableOrEmpty);
        }
        // The code text joins the type-chosen label with the code, and a null code adds nothing.
        // Example: type "0" with code "A12" gives the first label followed by A12, and any other
        // type, null included, uses the second label.
        if ((dirtyFlags & 0x7L) != 0) {
                // read (type.equals("0") ? "订单号:" : "运单号:")+((settlementList.code == null) ? "" : settlementList.code)
                codeString = (codeLabel) + ((settlementListCodeIsNull) ? ("") : (settlementListCode));
        }

          // Visibility is touched only when the type or everything changed.
          if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visibility);
          }
          // These three views follow the entity alone, so a change of type leaves their text
          // untouched.
          if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, settlemmentStr);
            TextViewBindingAdapter.setText(this.tvSettlementCount, settlementListPayable);
            TextViewBindingAdapter.setText(this.tvShipperName, settlementListSenderName);
          }
          if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvCode, codeString);
          }
    }
}
