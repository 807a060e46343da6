/*
 * Declares the typed view fields and bound variables for the activity_source_details layout, along
 * with the static ways to get an instance. The inflate overloads build the view tree from that
 * layout, with or without a parent, and bind attaches to a view that is already inflated. The
 * forms without a component pass DataBindingUtil's default component. The four variables have
 * getters here, but their setters are abstract and left to a subclass, which also updates the
 * views.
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
import com.garnelix.driver.activity.DeliveryDetailsActivity;
import com.garnelix.driver.bean.entity.DeliveryDetailsEntity;

public abstract class ActivitySourceDetailsBinding extends ViewDataBinding {
  public final EditText etRemarks;
  public final LinearLayout llGoodImg;

  public final LinearLayout llOfferPop;

  public final RecyclerView rvLoading;

  public final RecyclerView rvPic;

  public final RecyclerView rvUnLoading;

  public final TextView tvArriveTime;

  public final TextView tvCancel;

  public final TextView tvCarInfo;

  public final TextView tvClose;

  public final TextView tvSendInsured;

  public final TextView etCarNum;


  /**
   * Unlike etCarNum, which is a TextView, the price field is editable.
   */
  public final EditText etPrice;


  /**
   * The activity instance itself is one of the layout variables.
   */
  @Bindable
  protected DeliveryDetailsActivity mSourceDetails;

  @Bindable
  protected DeliveryDetailsEntity mSourceDetailsEntity;

  @Bindable
  protected String mGoodsInfo;

  @Bindable
  protected String mCarrier;

  /**
   * Stores the views the subclass has already located. The order of these parameters, not the
   * order of the fields, decides which view ends up in which field.
   */
  protected ActivitySourceDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etCarNum, EditText etPrice, EditText etRemarks,
      LinearLayout llGoodImg, LinearLayout llOfferPop, RecyclerView rvLoading, RecyclerView rvPic,
      RecyclerView rvUnLoading, TextView tvArriveTime, TextView tvCancel, TextView tvCarInfo,
      TextView tvClose, TextView tvSendInsured) {
    // _localFieldCount is the number of observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCarNum = etCarNum;
    this.etPrice = etPrice;
    this.etRemarks = etRemarks;
    this.llGoodImg = llGoodImg;
    this.llOfferPop = llOfferPop;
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
   * Each getter returns whatever the subclass setter last stored, and null until one is called.
   */
  public abstract void setSourceDetails(@Nullable DeliveryDetailsActivity sourceDetails);

  @Nullable
  public DeliveryDetailsActivity getSourceDetails() {
    return mSourceDetails;
  }

  public abstract void setSourceDetailsEntity(@Nullable DeliveryDetailsEntity sourceDetailsEntity);

  @Nullable
  public DeliveryDetailsEntity getSourceDetailsEntity() {
    return mSourceDetailsEntity;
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

  /**
   * With attachToRoot true, the inflated tree is added to root; root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static ActivitySourceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySourceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate and bind path uses the same layout id, so a view tree from any other layout is
    // never bound through this class.
    return ViewDataBinding.<ActivitySourceDetailsBinding>inflateInternal(inflater,
        R.layout.activity_source_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySourceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySourceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller has to add the returned root view
    // itself.
    return ViewDataBinding.<ActivitySourceDetailsBinding>inflateInternal(inflater,
        R.layout.activity_source_details, null, false, component);
  }

  public static ActivitySourceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySourceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on a view that is already inflated; the cast narrows
    // the general ViewDataBinding result.
    return (ActivitySourceDetailsBinding) bind(component, view, R.layout.activity_source_details);
  }
}
