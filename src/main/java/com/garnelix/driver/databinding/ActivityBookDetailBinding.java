/*
 * Declares the typed view handles and bindable variables for the activity_book_detail layout, and
 * leaves each setter abstract for a subclass that records the change and refreshes the views. The
 * static inflate overloads build the view tree from that layout, and bind wraps a view that
 * already exists. The forms without a component argument delegate to their component-taking forms,
 * passing DataBindingUtil's default component.
 */
package com.garnelix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnelix.driver.R;
import com.garnelix.driver.activity.BookDetailsActivity;
import com.garnelix.driver.bean.entity.BookDetailEntity;

/**
 * The final view fields are set once by the constructor and are the layout views a caller reaches
 * directly, such as the three recycler views and the edit fields.
 */
public abstract class ActivityBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView etCarNum;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final LinearLayout llGoodImg;

  @NonNull
  public final LinearLayout llOfferPop;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final RecyclerView rvLoading;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvUnLoading;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSendInsured;

  @Bindable
  protected String mCarrier;

  @Bindable
  protected BookDetailsActivity mOrderDetails;

  @Bindable
  protected BookDetailEntity mOrderDetailsEntity;

  @Bindable
  protected String mGoodsInfo;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding, then keeps
   * each supplied view. The argument order must match the order in which a subclass casts and
   * passes its bound views.
   */
  protected ActivityBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etCarNum, EditText etPrice, EditText etRemarks, LinearLayout llGoodImg,
      LinearLayout llOfferPop, LinearLayout llOrder, RecyclerView rvLoading, RecyclerView rvPic,
      RecyclerView rvUnLoading, TextView tvArriveTime, TextView tvCancel, TextView tvCarInfo,
      TextView tvClose, TextView tvSendInsured) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCarNum = etCarNum;
    this.etPrice = etPrice;
    this.etRemarks = etRemarks;
    this.llGoodImg = llGoodImg;
    this.llOfferPop = llOfferPop;
    this.llOrder = llOrder;
    this.rvLoading = rvLoading;
    this.rvPic = rvPic;
    this.rvUnLoading = rvUnLoading;
    this.tvArriveTime = tvArriveTime;
    this.tvCancel = tvCancel;
    this.tvCarInfo = tvCarInfo;
    this.tvClose = tvClose;
    this.tvSendInsured = tvSendInsured;
  }

  /**
   * Abstract so that the implementation can store the value, mark it changed and schedule a rebind
   * in one step.
   */
  public abstract void setCarrier(@Nullable String Carrier);

  @Nullable
  public BookDetailsActivity getOrderDetails() {
    return mOrderDetails;
  }

  public abstract void setOrderDetails(@Nullable BookDetailsActivity OrderDetails);

  @Nullable
  public BookDetailEntity getOrderDetailsEntity() {
    return mOrderDetailsEntity;
  }

  public abstract void setOrderDetailsEntity(@Nullable BookDetailEntity OrderDetailsEntity);

  @Nullable
  public String getGoodsInfo() {
    return mGoodsInfo;
  }

  public abstract void setGoodsInfo(@Nullable String GoodsInfo);

  @Nullable
  public String getCarrier() {
    return mCarrier;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_book_detail under the given root and returns its
    // binding, typed by the explicit type argument.
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated unattached, so the caller must add the binding's root
    // view to a parent itself.
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, null, false, component);
  }

  public static ActivityBookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up or creates the binding for this view and layout id. The cast assumes
    // the view came from activity_book_detail.
    return (ActivityBookDetailBinding)bind(component, view, R.layout.activity_book_detail);
  }
}
