/*
 * Declares the binding type for the settlement detail layout. It exposes the ivProof and rvReceipt
 * views, holds three bindable variables whose setters a subclass must supply, and offers static
 * inflate and bind entry points that all resolve to R.layout.activity_waybill_settlement_detail.
 * The non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.garnelix.driver.R;
import com.garnelix.driver.bean.entity.SettlementDetailEntity;

public abstract class ActivityWaybillSettlementDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivProof;

  @NonNull
  public final RecyclerView rvReceipt;

  /**
   * Only subclass setters write these bindable fields; the getters return them as stored, so each
   * is null until its setter has run.
   */
  @Bindable
  protected SettlementDetailEntity mWaybillSettlementDetail;

  @Bindable
  protected String mTypeOrder;

  @Bindable
  protected String mType;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected ActivityWaybillSettlementDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivProof, RecyclerView rvReceipt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProof = ivProof;
    this.rvReceipt = rvReceipt;
  }

  /**
   * Abstract, so how the views react to a new entity depends entirely on the concrete subclass.
   */
  public abstract void setWaybillSettlementDetail(@Nullable SettlementDetailEntity waybillSettlement);

  @Nullable
  public SettlementDetailEntity getWaybillSettlementDetail() {
    return mWaybillSettlementDetail;
  }

  public abstract void setTypeOrder(@Nullable String typeOrder);

  @Nullable
  public String getTypeOrder() {
    return mTypeOrder;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  @NonNull
  public static ActivityWaybillSettlementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with it false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaybillSettlementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding created for it, typed
    // through the explicit type argument.
    return ViewDataBinding.<ActivityWaybillSettlementDetailBinding>inflateInternal(inflater, R.layout.activity_waybill_settlement_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaybillSettlementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaybillSettlementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the view is attached nowhere and receives no
    // parent layout parameters.
    return ViewDataBinding.<ActivityWaybillSettlementDetailBinding>inflateInternal(inflater, R.layout.activity_waybill_settlement_detail, null, false, component);
  }

  /**
   * The view must be the root of activity_waybill_settlement_detail; otherwise the cast
   * does not hold.
   */
  public static ActivityWaybillSettlementDetailBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaybillSettlementDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWaybillSettlementDetailBinding)bind(component, view, R.layout.activity_waybill_settlement_detail);
  }
}
