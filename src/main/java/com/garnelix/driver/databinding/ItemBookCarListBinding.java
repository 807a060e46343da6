/*
 * Declares the public view fields and variable accessors for the booking-car list item layout,
 * which a generated subclass fills in. The static inflate and bind methods create a binding for
 * that layout or attach one to it. The shorter forms pass the default binding component on to
 * their deprecated counterparts. The order-list entity and the StringUtil instance sit in
 * protected fields that the subclass setters write and the getters here read back.
 */
package com.garnelix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnelix.driver.R;
import com.garnelix.driver.bean.entity.OrderListEntity;
import com.garnelix.driver.utils.StringUtil;

/**
 * Abstract because both variable setters are left to a subclass, which decides how each value
 * reaches the views.
 */
public abstract class ItemBookCarListBinding extends ViewDataBinding {

    @NonNull
    public final TextView itemBookcarType;

    @NonNull
    public final TextView itemCarType;

    @NonNull
    public final TextView itemGoodsType;

    @NonNull
    public final TextView itemNeedCarNum;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView one;

    @NonNull
    public final TextView torigh;

    @NonNull
    public final TextView tvDanwei;

    @NonNull
    public final TextView tvOrderState;

    @NonNull
    public final TextView tvStateInfo;

    @NonNull
    public final TextView tvWaybillItemEndLocation;

    @NonNull
    public final TextView tvWaybillItemStartLocation;

    @Bindable
    protected OrderListEntity mOrderListEntity;

    /**
     * In ItemBookCarListBindingImpl the setter only stores this value and asks for no rebind.
     */
    @Bindable
    protected StringUtil mStringUtils;

    /**
     * Stores each view handed in by the subclass. The subclass picks them out of its bindings
     * array, so the parameter order must match what it passes: two swapped TextViews would still
     * compile.
     */
    protected ItemBookCarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView itemBookcarType, TextView itemCarType, TextView itemGoodsType,
        TextView itemNeedCarNum, TextView itemPrice, TextView one, TextView torigh,
        TextView tvDanwei, TextView tvOrderState, TextView tvStateInfo,
        TextView tvWaybillItemEndLocation, TextView tvWaybillItemStartLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBookcarType = itemBookcarType;
        this.itemCarType = itemCarType;
        this.itemGoodsType = itemGoodsType;
        this.itemNeedCarNum = itemNeedCarNum;
        this.itemPrice = itemPrice;
        this.one = one;
        this.torigh = torigh;
        this.tvDanwei = tvDanwei;
        this.tvOrderState = tvOrderState;
        this.tvStateInfo = tvStateInfo;
        this.tvWaybillItemEndLocation = tvWaybillItemEndLocation;
        this.tvWaybillItemStartLocation = tvWaybillItemStartLocation;
    }

    public abstract void setOrderListEntity(@Nullable OrderListEntity orderListEntity);

    @Nullable
    public OrderListEntity getOrderListEntity() {
        return mOrderListEntity;
    }

    public abstract void setStringUtils(@Nullable StringUtil stringUtils);

    @Nullable
    public StringUtil getStringUtils() {
        return mStringUtils;
    }

    @NonNull
    public static ItemBookCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBookCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_book_car_list and returns its binding; with attachToRoot
        // true the item is added to root.
        return ViewDataBinding.<ItemBookCarListBinding>inflateInternal(inflater, R.layout.item_book_car_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBookCarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBookCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above with no parent, so the returned item's root view is not attached to
        // anything.
        return ViewDataBinding.<ItemBookCarListBinding>inflateInternal(inflater, R.layout.item_book_car_list, null, false, component);
    }
    public static ItemBookCarListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBookCarListBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from item_book_car_list, creating it if
        // needed.
        return (ItemBookCarListBinding)bind(component, view, R.layout.item_book_car_list);
    }
}
