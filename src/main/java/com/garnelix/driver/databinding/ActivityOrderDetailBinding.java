/*
 * Holds typed references to the order detail screen's views: a checkbox, two linear layouts, four
 * RecyclerViews and two text views. It also declares four bindable values: the
 * OrderDetailsActivity, an OrderDetailEntity, and goods-info and carrier strings. Subclasses
 * implement the four setters, and each getter returns the field the setter stores, which is null
 * until set. The static inflate and bind factories all work over R.layout.activity_order_detail
 * and fall back to the default binding component when none is given.
 */
package com.garnelix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnelix.driver.R;
import com.garnelix.driver.activity.OrderDetailsActivity;
import com.garnelix.driver.bean.entity.OrderDetailEntity;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final LinearLayout llGoodImg;

  @NonNull
  public final LinearLayout llOrderBtn;

  @NonNull
  public final RecyclerView rvLoading;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvUnLoading;

  @NonNull
  public final RecyclerView rvWaybillJournals;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarrierInfo;

  /**
   * The screen's activity, kept alongside the entity and the two strings as the values a subclass
   * can bind from.
   */
  @Bindable
  protected OrderDetailsActivity mOrderDetails;

  @Bindable
  protected OrderDetailEntity mOrderDetailsEntity;

  /**
   * goodsInfo and carrier are plain strings, so a change reaches the views only through their
   * setters, not through observation.
   */
  @Bindable
  protected String mGoodsInfo;

  @Bindable
  protected String mCarrier;

  /**
   * Receives views already located by a subclass. _localFieldCount is the number of observable
   * fields that subclass watches.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAgreement, LinearLayout llGoodImg, LinearLayout llOrderBtn, RecyclerView rvLoading,
      RecyclerView rvPic, RecyclerView rvUnLoading, RecyclerView rvWaybillJournals, TextView tvCancel,
      TextView tvCarrierInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgreement = cbAgreement;
    this.llGoodImg = llGoodImg;
    this.llOrderBtn = llOrderBtn;
    this.rvLoading = rvLoading;
    this.rvPic = rvPic;
    this.rvUnLoading = rvUnLoading;
    this.rvWaybillJournals = rvWaybillJournals;
    this.tvCancel = tvCancel;
    this.tvCarrierInfo = tvCarrierInfo;
  }

  /**
   * Each abstract setter must store its value in the matching protected field, because the getters
   * below read those fields directly.
   */
  public abstract void setOrderDetails(@Nullable OrderDetailsActivity orderDetails);

  @Nullable
  public OrderDetailsActivity getOrderDetails() {
    return mOrderDetails;
  }

  public abstract void setOrderDetailsEntity(@Nullable OrderDetailEntity orderDetailsEntity);

  @Nullable
  public OrderDetailEntity getOrderDetailsEntity() {
    return mOrderDetailsEntity;
  }

  public abstract void setGoodsInfo(@Nullable String goodsInfo);

  @Nullable
  public String getGoodsInfo() {
    return mGoodsInfo;
  }

  public abstract void setCarrier(@Nullable String carrier);

  @Nullable
  public String getCarrier() {
    return mCarrier;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_order_detail into root when attachToRoot is true, and returns the binding
    // for its top-level view.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a layout itself.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_order_detail, casting the base result to this
    // type.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
