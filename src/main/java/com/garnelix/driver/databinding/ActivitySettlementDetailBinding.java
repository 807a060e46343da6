/*
 * Declares the binding for the settlement-detail layout. It holds the ivProof image view and three
 * bindable values: a SettlementDetailEntity and two strings. Their setters are abstract, while the
 * getters return the stored fields directly. Every static inflate and bind entry point ends in
 * ViewDataBinding with R.layout.activity_settlement_detail, and the overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.garnelix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnelix.driver.R;
import com.garnelix.driver.bean.entity.SettlementDetailEntity;

public abstract class ActivitySettlementDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivProof;
    @Bindable
    protected SettlementDetailEntity mSettlementDetail;

    @Bindable
    protected String mType;

    @Bindable
    protected String mTypeOrder;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; it goes straight to
     * ViewDataBinding.
     */
    protected ActivitySettlementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivProof) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivProof = ivProof;
    }

    /**
     * getSettlementDetail returns whatever was last stored in mSettlementDetail, which is null
     * until a value is set.
     */
    public abstract void setSettlementDetail(@Nullable SettlementDetailEntity SettlementDetail);

    @Nullable
    public SettlementDetailEntity getSettlementDetail() {
        return mSettlementDetail;
    }

    public abstract void setTypeOrder(@Nullable String TypeOrder);

    @Nullable
    public String getTypeOrder() {
        return mTypeOrder;
    }

    public abstract void setType(@Nullable String Type);

    @Nullable
    public String getType() {
        return mType;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the new view is not
     * added to it.
     */
    @NonNull
    public static ActivitySettlementDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettlementDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySettlementDetailBinding>inflateInternal(inflater, R.layout.activity_settlement_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySettlementDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySettlementDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from a container and is
        // attached nowhere.
        return ViewDataBinding.<ActivitySettlementDetailBinding>inflateInternal(inflater, R.layout.activity_settlement_detail, null, false, component);
    }

    public static ActivitySettlementDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettlementDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the activity_settlement_detail layout, since that layout id is
        // what ViewDataBinding.bind receives and the result is cast to this type.
        return (ActivitySettlementDetailBinding)bind(component, view, R.layout.activity_settlement_detail);
    }
}
