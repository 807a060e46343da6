/*
 * Declares the public view fields and the order-list variable accessors for the delivery list item
 * layout; a generated subclass supplies the views and the setter. The variable is held as a
 * DeliveryListEntity in mOrderListEntity, written by the abstract setter and read back by the
 * getter. The inflate and bind helpers create a binding for item_delivery_list or attach one to
 * it. The shorter forms pass the default binding component on to the deprecated ones.
 */
package com.garnelix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnelix.driver.R;
import com.garnelix.driver.bean.entity.DeliveryListEntity;

public abstract class ItemDeliveryListBinding extends ViewDataBinding {

    @NonNull
    public final TextView feeType;

    @NonNull
    public final TextView itemCarType;

    @NonNull
    public final TextView itemGoodsType;

    /**
     * The only view here that is not a TextView, so the constructor takes it as a RelativeLayout
     * in fourth place among the views.
     */
    @NonNull
    public final RelativeLayout itemHave;

    @NonNull
    public final TextView itemNeedCarNum;

    @NonNull
    public final TextView itemPrice;

    @NonNull
    public final TextView ongoingYuding;

    @NonNull
    public final TextView torigh;

    @NonNull
    public final TextView tvDanwei;

    @NonNull
    public final TextView tvScramble;

    @NonNull
    public final TextView tvWaybillItemEndLocation;

    @NonNull
    public final TextView tvWaybillItemStartLocation;

    @Bindable
    protected DeliveryListEntity mOrderListEntity;

    /**
     * Stores the views in the order the subclass passes them. Two swapped TextViews would still
     * compile, so the subclass must keep this parameter order.
     */
    protected ItemDeliveryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView feeType, TextView itemCarType, TextView itemGoodsType, RelativeLayout itemHave,
        TextView itemNeedCarNum, TextView itemPrice, TextView ongoingYuding, TextView torigh,
        TextView tvDanwei, TextView tvScramble, TextView tvWaybillItemEndLocation,
        TextView tvWaybillItemStartLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feeType = feeType;
        this.itemCarType = itemCarType;
        this.itemGoodsType = itemGoodsType;
        this.itemHave = itemHave;
        this.itemNeedCarNum = itemNeedCarNum;
        this.itemPrice = itemPrice;
        this.ongoingYuding = ongoingYuding;
        this.torigh = torigh;
        this.tvDanwei = tvDanwei;
        this.tvScramble = tvScramble;
        this.tvWaybillItemEndLocation = tvWaybillItemEndLocation;
        this.tvWaybillItemStartLocation = tvWaybillItemStartLocation;
    }

    /**
     * Abstract: the subclass decides how a new entity reaches the views and whether a rebind
     * follows.
     */
    public abstract void setOrderListEntity(@Nullable DeliveryListEntity orderListEntity);

    @Nullable
    public DeliveryListEntity getOrderListEntity() {
        return mOrderListEntity;
    }

    @NonNull
    public static ItemDeliveryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeliveryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_delivery_list and returns its binding. With attachToRoot
        // false the item comes back unattached, and the caller adds it itself.
        return ViewDataBinding.<ItemDeliveryListBinding>inflateInternal(inflater, R.layout.item_delivery_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDeliveryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDeliveryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root view is returned unattached.
        return ViewDataBinding.<ItemDeliveryListBinding>inflateInternal(inflater, R.layout.item_delivery_list, null, false, component);
    }
    public static ItemDeliveryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDeliveryListBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from item_delivery_list, creating it if
        // needed.
        return (ItemDeliveryListBinding)bind(component, view, R.layout.item_delivery_list);
    }
}
