/*
 * Declares the view fields and factory methods for the item_way_bill_list layout, together with
 * one bindable WaybillListEntity that a subclass turns into view text. The constructor receives
 * every view the subclass has located and stores each in a public final field, so callers can
 * reach the views directly. The static inflate overloads create the layout and the binding
 * together, while bind attaches a binding to a view that is already inflated. The overloads
 * without a component argument fall back to DataBindingUtil's default component.
 */
package com.garnelix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnelix.driver.R;
import com.garnelix.driver.bean.entity.WaybillListEntity;

public abstract class ItemWayBillListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout itemOngoingTiem;
    @NonNull
    public final ImageView ivWaybillLocation;
    @NonNull
    public final ImageView ivWaybillPhone;
    @NonNull
    public final LinearLayout llItemWaybill;
    @NonNull
    public final TextView tvAgainWaybill;
    @NonNull
    public final TextView tvCreateTiem;
    @NonNull
    public final TextView tvItemFoot;
    @NonNull
    public final TextView tvWaybillItemCarNum;
    @NonNull
    public final TextView tvWaybillItemCode;
    @NonNull
    public final TextView tvWaybillItemEndLocation;
    @NonNull
    public final TextView tvWaybillItemName;
    @NonNull
    public final TextView tvWaybillItemStartLocation;
    @NonNull
    public final TextView tvWaybillItemTime;
    @NonNull
    public final TextView tvWaybillState;
    @NonNull
    public final TextView tvWaybillStateDetail;
    /**
     * Holds the last entity passed to setWayBillList; the subclass assigns it and reads it
     * whenever it rebinds.
     */
    @Bindable
    protected WaybillListEntity mWayBillList;

    protected ItemWayBillListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout itemOngoingTiem
        , ImageView ivWaybillLocation
        , ImageView ivWaybillPhone
        , LinearLayout llItemWaybill
        , TextView tvAgainWaybill
        , TextView tvCreateTiem
        , TextView tvItemFoot
        , TextView tvWaybillItemCarNum
        , TextView tvWaybillItemCode
        , TextView tvWaybillItemEndLocation
        , TextView tvWaybillItemName
        , TextView tvWaybillItemStartLocation
        , TextView tvWaybillItemTime
        , TextView tvWaybillState
        , TextView tvWaybillStateDetail
    ) {
        // The local field count goes to the base class, which uses it to size its per-field
        // observers; the subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemOngoingTiem = itemOngoingTiem;
        this.ivWaybillLocation = ivWaybillLocation;
        this.ivWaybillPhone = ivWaybillPhone;
        this.llItemWaybill = llItemWaybill;
        this.tvAgainWaybill = tvAgainWaybill;
        this.tvCreateTiem = tvCreateTiem;
        this.tvItemFoot = tvItemFoot;
        this.tvWaybillItemCarNum = tvWaybillItemCarNum;
        this.tvWaybillItemCode = tvWaybillItemCode;
        this.tvWaybillItemEndLocation = tvWaybillItemEndLocation;
        this.tvWaybillItemName = tvWaybillItemName;
        this.tvWaybillItemStartLocation = tvWaybillItemStartLocation;
        this.tvWaybillItemTime = tvWaybillItemTime;
        this.tvWaybillState = tvWaybillState;
        this.tvWaybillStateDetail = tvWaybillStateDetail;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind, so the views update on
     * the next binding pass rather than at once.
     */
    public abstract void setWayBillList(
            @Nullable WaybillListEntity WayBillList);

    @Nullable
    public WaybillListEntity getWayBillList() {
        return mWayBillList;
    }

    @NonNull
    public static ItemWayBillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot decide the parent used for layout
        // parameters and whether the view is added to it, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWayBillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemWayBillListBinding>inflateInternal(inflater, R.layout.item_way_bill_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWayBillListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWayBillListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemWayBillListBinding>inflateInternal(inflater, R.layout.item_way_bill_list, null, false, component);
    }
    public static ItemWayBillListBinding bind(@NonNull View view) {
        // Expects a view inflated from item_way_bill_list, because the result is cast to this
        // binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWayBillListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemWayBillListBinding)bind(component, view, R.layout.item_way_bill_list);
    }
}
