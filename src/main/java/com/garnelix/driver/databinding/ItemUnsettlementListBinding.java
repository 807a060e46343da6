/*
 * Declares the typed handle for one row of the unsettled list. It exposes three text views (code,
 * shipper name and count) and holds the same two bindable inputs as the settled row: a
 * SettlementListEntity and a type string. Instances come from inflate or bind with the
 * item_unsettlement_list layout id. The setters are abstract, so how the inputs reach the views is
 * left to a concrete subclass.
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
import com.garnelix.driver.bean.entity.SettlementListEntity;

public abstract class ItemUnsettlementListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSettlementCount;

  @NonNull
  public final TextView tvShipperName;

  /**
   * Entity for the row; null until the setter runs and returned as is by getSettlementList.
   */
  @Bindable
  protected SettlementListEntity mSettlementList;

  /**
   * Type string kept alongside the entity; getType returns whatever was last set, including null.
   */
  @Bindable
  protected String mType;

  /**
   * Stores the three views handed over by the subclass; the other two arguments go straight to
   * ViewDataBinding.
   */
  protected ItemUnsettlementListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode, TextView tvSettlementCount, TextView tvShipperName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvSettlementCount = tvSettlementCount;
    this.tvShipperName = tvShipperName;
  }

  public abstract void setSettlementList(@Nullable SettlementListEntity settlementList);

  @Nullable
  public SettlementListEntity getSettlementList() {
    return mSettlementList;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  /**
   * Forwards with the default binding component; attachToRoot keeps its LayoutInflater meaning.
   */
  @NonNull
  public static ItemUnsettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUnsettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUnsettlementListBinding>inflateInternal(inflater, R.layout.item_unsettlement_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUnsettlementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, leaving placement to the caller.
   */
  @NonNull
  @Deprecated
  public static ItemUnsettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUnsettlementListBinding>inflateInternal(inflater, R.layout.item_unsettlement_list, null, false, component);
  }

  public static ItemUnsettlementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated item_unsettlement_list view and casts the shared result to this
   * type.
   */
  @Deprecated
  public static ItemUnsettlementListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUnsettlementListBinding)bind(component, view, R.layout.item_unsettlement_list);
  }
}
