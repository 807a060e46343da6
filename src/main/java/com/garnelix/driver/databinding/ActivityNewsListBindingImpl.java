/*
 * Binds the news list layout. It maps the layout's views into a 25-slot array, passes them to the
 * abstract base, and turns taps on four row layouts into NewsListActivity.messageList calls with
 * codes 1 to 4. mDirtyFlags, always read and written under synchronized(this), records pending
 * work: bit 0x1 means the activity changed, and bit 0x2 means the listeners still need attaching.
 * invalidateAll sets 0x2, and executeBindings attaches the listeners only while that bit is set.
 * Each listener carries an id that routes back through _internalCallbackOnClick. That method reads
 * the current activity at tap time and ignores the tap when it is null.
 */
package com.garnelix.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnelix.driver.BR;
import com.garnelix.driver.R;
import com.garnelix.driver.generated.callback.OnClickListener;

public class ActivityNewsListBindingImpl extends ActivityNewsListBinding implements com.garnelix.driver.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so no include table is needed.
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 4 are not listed; the root and
        // the four clickable rows fill them, and the constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image1, 5);
        sViewsWithIds.put(R.id.tv_personal_num, 6);
        sViewsWithIds.put(R.id.news1, 7);
        sViewsWithIds.put(R.id.tv_personal_news, 8);
        sViewsWithIds.put(R.id.rl_news_system, 9);
        sViewsWithIds.put(R.id.image2, 10);
        sViewsWithIds.put(R.id.tv_sysytem_num, 11);
        sViewsWithIds.put(R.id.news2, 12);
        sViewsWithIds.put(R.id.tv_system_news, 13);
        sViewsWithIds.put(R.id.image3, 14);
        sViewsWithIds.put(R.id.news3, 15);
        sViewsWithIds.put(R.id.tv_car_news, 16);
        sViewsWithIds.put(R.id.image4, 17);
        sViewsWithIds.put(R.id.tv_goods_num, 18);
        sViewsWithIds.put(R.id.news4, 19);
        sViewsWithIds.put(R.id.tv_goods_news, 20);
        sViewsWithIds.put(R.id.image5, 21);
        sViewsWithIds.put(R.id.tv_booking_num, 22);
        sViewsWithIds.put(R.id.news5, 23);
        sViewsWithIds.put(R.id.tv_booking_news, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback19;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback18;

    public ActivityNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 25 slots, indices 0 to 24. The size
        // must exceed the highest slot used, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from its slot. For example, slot 5 (R.id.image1) becomes image1,
        // and slot 1 becomes rlNewsPersonal. Passing 0 local fields means no observable objects
        // are watched.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.rlNewsBooking.setTag(null);
        this.rlNewsCars.setTag(null);
        this.rlNewsGoods.setTag(null);
        this.rlNewsPersonal.setTag(null);
        // Stores this binding on the root view, so a later lookup or bind on the same root finds
        // this instance.
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 4);
        mCallback19 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 3);
        mCallback18 = new OnClickListener(this, 1);
        // Sets the initial bit and schedules the first executeBindings, which attaches the four
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing, leaving only 0x2, the bit executeBindings
                // checks before attaching listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Since the field starts as all ones, a binding reports
            // pending work until its first flags reset.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.newsListActivity is recognised. Any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (BR.newsListActivity == variableId) {
            setNewsListActivity((com.garnelix.driver.activity.NewsListActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNewsListActivity(@Nullable com.garnelix.driver.activity.NewsListActivity NewsListActivity) {
        // The field is assigned before the rebind. Click handling reads it directly, so a new
        // activity takes effect on the next tap even before the rebind runs.
        this.mNewsListActivity = NewsListActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.newsListActivity);
        // With only 0x1 set, the resulting executeBindings pass attaches nothing. The listeners
        // already read the field on each tap.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change made during this pass sets fresh
        // bits and is handled by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnelix.driver.activity.NewsListActivity newsListActivity = mNewsListActivity;

        // Listeners are attached only on the invalidateAll pass. Changing the activity alone does
        // not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rlNewsBooking.setOnClickListener(mCallback21);
            this.rlNewsCars.setOnClickListener(mCallback19);
            this.rlNewsGoods.setOnClickListener(mCallback20);
            this.rlNewsPersonal.setOnClickListener(mCallback18);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copies the field to a local, so the null check and the call use the same
                // reference even if the field changes in between.
                com.garnelix.driver.activity.NewsListActivity newsListActivity = mNewsListActivity;
                // newsListActivity != null
                boolean newsListActivityJavaLangObjectNull = false;



                newsListActivityJavaLangObjectNull = (newsListActivity) != (null);
                if (newsListActivityJavaLangObjectNull) {


                    newsListActivity.messageList(1);
                }
                break;
            }
            case 2: {
                com.garnelix.driver.activity.NewsListActivity newsListActivity = mNewsListActivity;
                // newsListActivity != null
                boolean newsListActivityJavaLangObjectNull = false;



                newsListActivityJavaLangObjectNull = (newsListActivity) != (null);
                if (newsListActivityJavaLangObjectNull) {


                    newsListActivity.messageList(2);
                }
                break;
            }
            case 3: {
                com.garnelix.driver.activity.NewsListActivity newsListActivity = mNewsListActivity;
                // newsListActivity != null
                boolean newsListActivityJavaLangObjectNull = false;



                newsListActivityJavaLangObjectNull = (newsListActivity) != (null);
                if (newsListActivityJavaLangObjectNull) {


                    newsListActivity.messageList(3);
                }
                break;
            }
            case 4: {
                com.garnelix.driver.activity.NewsListActivity newsListActivity = mNewsListActivity;
                // newsListActivity != null
                boolean newsListActivityJavaLangObjectNull = false;



                newsListActivityJavaLangObjectNull = (newsListActivity) != (null);
                if (newsListActivityJavaLangObjectNull) {


                    newsListActivity.messageList(4);
                }
                break;
            }
        }
    }
    /**
     * Starts as all ones, so every bit is dirty until invalidateAll in the constructor replaces
     * the value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newsListActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
