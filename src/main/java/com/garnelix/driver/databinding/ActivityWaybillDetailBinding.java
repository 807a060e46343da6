/*
 * Declares the binding for the waybill-detail layout: it exposes the layout's views as public
 * final fields and holds three bindable variables, an activity, a detail entity and a goods
 * string. A concrete subclass supplies the three setters; the getters here simply return the
 * stored fields. The static inflate and bind methods create or attach the binding for
 * R.layout.activity_waybill_detail. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.garnelix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnelix.driver.R;
import com.garnelix.driver.activity.WaybillDetailActivity;
import com.garnelix.driver.bean.entity.WaybillDetailEntity;
import com.garnelix.driver.view.StarBar;

/**
 * Callers get instances only through inflate or bind, since the constructor is protected and the
 * class is abstract.
 */
public abstract class ActivityWaybillDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWaybillInfoCphone;

  @NonNull
  public final ImageView ivWaybillInfoPhone;

  @NonNull
  public final LinearLayout llIsBiangeng;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llReceipts;

  @NonNull
  public final LinearLayout llWaybillBtn;

  @NonNull
  public final LinearLayout llWaybillInfo;

  @NonNull
  public final LinearLayout llWaybillInfoCarrierDing;

  @NonNull
  public final RecyclerView rvLoading;

  @NonNull
  public final RecyclerView rvReceipts;

  @NonNull
  public final RecyclerView rvUnLoading;

  @NonNull
  public final RecyclerView rvWaybillJournals;

  @NonNull
  public final StarBar sbDriverStar;

  @NonNull
  public final StarBar starBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final Button tvWaybillInfoAffirm;

  @NonNull
  public final TextView tvWaybillInfoBiangeng;

  @NonNull
  public final TextView tvWaybillInfoCarrier;

  @NonNull
  public final TextView tvWaybillInfoCarrierAddress;

  @NonNull
  public final TextView tvWaybillInfoChengyun;

  @NonNull
  public final TextView tvWaybillInfoDetail;

  @NonNull
  public final TextView tvWaybillInfoJiedan;

  @NonNull
  public final TextView tvWaybillInfoMemName;

  @NonNull
  public final TextView tvWaybillInfoPnum;

  @NonNull
  public final TextView tvWaybillInfoReason;

  @NonNull
  public final TextView tvWaybillInfoYnum;

  @NonNull
  public final TextView waybillLoadingImg2;

  /**
   * Written by the subclass setters and read back through the getters; they start null until a
   * setter runs.
   */
  @Bindable
  protected WaybillDetailActivity mWaybillDetailActivity;

  @Bindable
  protected WaybillDetailEntity mWaybillDetail;

  @Bindable
  protected String mGoodsInfo;

  /**
   * Views must arrive in exactly this order. _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass tracks.
   */
  protected ActivityWaybillDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWaybillInfoCphone, ImageView ivWaybillInfoPhone, LinearLayout llIsBiangeng,
      LinearLayout llName, LinearLayout llNum, LinearLayout llReceipts, LinearLayout llWaybillBtn,
      LinearLayout llWaybillInfo, LinearLayout llWaybillInfoCarrierDing, RecyclerView rvLoading,
      RecyclerView rvReceipts, RecyclerView rvUnLoading, RecyclerView rvWaybillJournals,
      StarBar sbDriverStar, StarBar starBar, TextView tvHint, Button tvWaybillInfoAffirm,
      TextView tvWaybillInfoBiangeng, TextView tvWaybillInfoCarrier,
      TextView tvWaybillInfoCarrierAddress, TextView tvWaybillInfoChengyun,
      TextView tvWaybillInfoDetail, TextView tvWaybillInfoJiedan, TextView tvWaybillInfoMemName,
      TextView tvWaybillInfoPnum, TextView tvWaybillInfoReason, TextView tvWaybillInfoYnum,
      TextView waybillLoadingImg2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWaybillInfoCphone = ivWaybillInfoCphone;
    this.ivWaybillInfoPhone = ivWaybillInfoPhone;
    this.llIsBiangeng = llIsBiangeng;
    this.llName = llName;
    this.llNum = llNum;
    this.llReceipts = llReceipts;
    this.llWaybillBtn = llWaybillBtn;
    this.llWaybillInfo = llWaybillInfo;
    this.llWaybillInfoCarrierDing = llWaybillInfoCarrierDing;
    this.rvLoading = rvLoading;
    this.rvReceipts = rvReceipts;
    this.rvUnLoading = rvUnLoading;
    this.rvWaybillJournals = rvWaybillJournals;
    this.sbDriverStar = sbDriverStar;
    this.starBar = starBar;
    this.tvHint = tvHint;
    this.tvWaybillInfoAffirm = tvWaybillInfoAffirm;
    this.tvWaybillInfoBiangeng = tvWaybillInfoBiangeng;
    this.tvWaybillInfoCarrier = tvWaybillInfoCarrier;
    this.tvWaybillInfoCarrierAddress = tvWaybillInfoCarrierAddress;
    this.tvWaybillInfoChengyun = tvWaybillInfoChengyun;
    this.tvWaybillInfoDetail = tvWaybillInfoDetail;
    this.tvWaybillInfoJiedan = tvWaybillInfoJiedan;
    this.tvWaybillInfoMemName = tvWaybillInfoMemName;
    this.tvWaybillInfoPnum = tvWaybillInfoPnum;
    this.tvWaybillInfoReason = tvWaybillInfoReason;
    this.tvWaybillInfoYnum = tvWaybillInfoYnum;
    this.waybillLoadingImg2 = waybillLoadingImg2;
  }

  /**
   * Declared abstract so the subclass can store the value, mark it dirty and request a rebind.
   */
  public abstract void setWaybillDetailActivity(WaybillDetailActivity waybillDetailActivity);

  public WaybillDetailActivity getWaybillDetailActivity() {
    return mWaybillDetailActivity;
  }

  public abstract void setWaybillDetail(WaybillDetailEntity waybillDetail);

  public WaybillDetailEntity getWaybillDetail() {
    return mWaybillDetail;
  }

  public abstract void setGoodsInfo(String goodsInfo);

  public String getGoodsInfo() {
    return mGoodsInfo;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static ActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityWaybillDetailBinding>inflateInternal(inflater, R.layout.activity_waybill_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, via the default component.
   */
  @NonNull
  public static ActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaybillDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWaybillDetailBinding>inflateInternal(inflater, R.layout.activity_waybill_detail, null, false, component);
  }

  /**
   * Attaches a binding to a view that already exists, using the default component.
   */
  public static ActivityWaybillDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaybillDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_waybill_detail; a view from a different layout
    // yields a different binding type.
    return (ActivityWaybillDetailBinding)bind(component, view, R.layout.activity_waybill_detail);
  }
}
