/*
 * Fills an evaluation row from a CommentListEntity. setSendCommentList stores the entity and
 * raises dirty bit 0x1, requestRebind schedules executeBindings, and that pass copies four string
 * fields into four text views. mDirtyFlags is shared under the object lock between the setter,
 * invalidateAll and executeBindings, which snapshots and clears it before reading. The views are
 * taken once in the constructor from the array that mapBindings fills.
 */
package com.garnelix.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnelix.driver.BR;
import com.garnelix.driver.R;
import com.garnelix.driver.bean.entity.CommentListEntity;
import com.garnelix.driver.view.StarBar;

public class ItemIssueEvaluateListBindingImpl extends ItemIssueEvaluateListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The star bar, the type text and the three labels get slots 5 to 9, so they are captured
        // as fields even though executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_my_type, 5);
        sViewsWithIds.put(R.id.starBar, 6);
        sViewsWithIds.put(R.id.tv_item_label1, 7);
        sViewsWithIds.put(R.id.tv_item_label2, 8);
        sViewsWithIds.put(R.id.tv_item_label3, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemIssueEvaluateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indexes 0 to 9: the root, the four bound text views and the five id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemIssueEvaluateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StarBar) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and on the four views that receive data.
        this.tvItemContent.setTag(null);
        this.tvItemMyName.setTag(null);
        this.tvItemPingNum.setTag(null);
        this.tvItemYouNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind, since executeBindings tests 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only sendCommentList is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.sendCommentList == variableId) {
            setSendCommentList((CommentListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSendCommentList(@Nullable CommentListEntity SendCommentList) {
        this.mSendCommentList = SendCommentList;
        synchronized(this) {
            // Only the dirty bit is guarded by the lock; the field write above is not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sendCommentList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, the local field count being 0, so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setter call made during binding raises a new bit and
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentListEntity sendCommentList = mSendCommentList;
        String sendCommentListPlatformOrderCount = null;
        String sendCommentListContent = null;
        String sendCommentListDriverName = null;
        String sendCommentListOrderCount = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves all four strings null, and the views are then given null
                // text.
                if (sendCommentList != null) {
                    // read sendCommentList.platformOrderCount
                    sendCommentListPlatformOrderCount = sendCommentList.platformOrderCount;
                    // read sendCommentList.orderCount
                    sendCommentListOrderCount = sendCommentList.orderCount;
                    // read sendCommentList.driverName
                    sendCommentListDriverName = sendCommentList.driverName;
                    // read sendCommentList.content
                    sendCommentListContent = sendCommentList.content;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The platform order count goes to tvItemPingNum and the driver's own order count to
            // tvItemYouNum.
            TextViewBindingAdapter.setText(this.tvItemContent, sendCommentListContent);
            TextViewBindingAdapter.setText(this.tvItemMyName, sendCommentListDriverName);
            TextViewBindingAdapter.setText(this.tvItemPingNum, sendCommentListPlatformOrderCount);
            TextViewBindingAdapter.setText(this.tvItemYouNum, sendCommentListOrderCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendCommentList
        flag 1 (0x2L): null
    flag mapping end*/
}
