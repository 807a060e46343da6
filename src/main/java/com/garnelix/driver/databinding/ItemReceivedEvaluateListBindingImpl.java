/*
 * Binds the received-evaluation row: it finds the row's views once, records which inputs changed
 * as bits in mDirtyFlags, and later writes the entity's content string into tvItemContent. Setters
 * and invalidateAll only mark bits and request a rebind. executeBindings takes and clears those
 * bits under the same lock before it touches any view. Only tvItemContent is written here; the
 * star bar and the three label views are exposed but never set by this class.
 */
package com.garnelix.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnelix.driver.BR;
import com.garnelix.driver.R;

public class ItemReceivedEvaluateListBindingImpl extends ItemReceivedEvaluateListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 5 of the bindings array. Slot 0 (root layout) and slot 1
        // (content text) are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.starBar, 2);
        sViewsWithIds.put(R.id.tv_item_label1, 3);
        sViewsWithIds.put(R.id.tv_item_label2, 4);
        sViewsWithIds.put(R.id.tv_item_label3, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemReceivedEvaluateListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, 0 to 5, and mapBindings fills every slot before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemReceivedEvaluateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garnelix.driver.view.StarBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to locate these views once the lookup is done.
        this.mboundView0.setTag(null);
        this.tvItemContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which lies inside the 0x3 mask in executeBindings. A full
                // invalidation therefore refreshes the content text just as a new entity does.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, so callers can tell the variable is not part of this layout.
        // A value of the wrong type fails at the cast with ClassCastException.
        if (BR.sendCommentList == variableId) {
            setSendCommentList((com.garnelix.driver.bean.entity.CommentListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSendCommentList(@Nullable com.garnelix.driver.bean.entity.CommentListEntity SendCommentList) {
        // Stores the value before marking bit 0x1 under the lock, so any pass that sees the bit
        // also reads the new entity.
        this.mSendCommentList = SendCommentList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sendCommentList);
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
            // Reading and clearing the bits in one locked step keeps a setter that runs during
            // this pass from losing its mark; its bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nullableSendCommentListContent = null;
        com.garnelix.driver.bean.entity.CommentListEntity SendCommentList = mSendCommentList;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves the text null, so the view is cleared instead of throwing.
                if (SendCommentList != null) {
                    // read sendCommentList.content
                    nullableSendCommentListContent = SendCommentList.content;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: right after the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so
            // the text is written at least once.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemContent, nullableSendCommentListContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendCommentList
        flag 1 (0x2L): null
    flag mapping end*/
}
