/*
 * Fills a news row from a NewsListEntity. setNewsList stores the entity, raises dirty bit 0x1 and
 * schedules executeBindings, which copies title, createTime and intro into three text views.
 * mDirtyFlags is the only shared state and is guarded by the object lock; invalidateAll sets 0x2
 * for a full rebind, and either bit makes the pass rewrite all three texts.
 */
package com.garnelix.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnelix.driver.BR;
import com.garnelix.driver.R;
import com.garnelix.driver.bean.entity.NewsListEntity;

public class ItemNewsListBindingImpl extends ItemNewsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The read-flag image gets slot 4 so it can be exposed as a field; executeBindings never
        // touches it.
        sViewsWithIds.put(R.id.iv_readFlag, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemNewsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the three text views at 1 to 3 and the image at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared on the root and on the three data views; the image in slot 4 is
        // skipped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than newsList returns false, and an object of the wrong type throws
        // ClassCastException at the cast.
        if (BR.newsList == variableId) {
            setNewsList((NewsListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewsList(@Nullable NewsListEntity NewsList) {
        this.mNewsList = NewsList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change first, and the rebind itself is deferred by requestRebind.
        notifyPropertyChanged(BR.newsList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing together keep a concurrent setNewsList from being lost,
            // since it raises a new bit.
            mDirtyFlags = 0;
        }
        NewsListEntity newsList = mNewsList;
        String newsListIntro = null;
        String newsListCreateTime = null;
        String newsListTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves all three texts null.
                if (newsList != null) {
                    // read newsList.intro
                    newsListIntro = newsList.intro;
                    // read newsList.createTime
                    newsListCreateTime = newsList.createTime;
                    // read newsList.title
                    newsListTitle = newsList.title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title goes in the first text view, the time in the second and the intro in the
            // third, matching slots 1 to 3.
            TextViewBindingAdapter.setText(this.mboundView1, newsListTitle);
            TextViewBindingAdapter.setText(this.mboundView2, newsListCreateTime);
            TextViewBindingAdapter.setText(this.mboundView3, newsListIntro);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsList
        flag 1 (0x2L): null
    flag mapping end*/
}
