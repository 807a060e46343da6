/*
 * Declares the typed handle for one row of the settled list. It has five text views and two
 * bindable inputs: a SettlementListEntity and a type string. Callers create it with inflate or
 * bind against item_settlement_list and then supply both inputs. The setters are abstract, so the
 * text each view shows is decided by the concrete subclass in its binding pass.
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

public abstract class ItemSettlementListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSettlement;

  @NonNull
  public final TextView tvSettlementCount;

  @NonNull
  public final TextView tvShipperName;

  @NonNull
  public final TextView tvTime;

  /**
   * Entity whose fields fill the row; null until set and readable through getSettlementList.
   */
  @Bindable
  protected SettlementListEntity mSettlementList;

  /**
   * Selector string the subclass compares with "0" to choose the code label and the visibility of
   * the amount line.
   */
  @Bindable
  protected String mType;

  /**
   * Keeps the five views handed over by the subclass; their order here does not follow their slot
   * order in the layout.
   */
  protected ItemSettlementListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode, TextView tvSettlement, TextView tvSettlementCount, TextView tvShipperName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvSettlement = tvSettlement;
    this.tvSettlementCount = tvSettlementCount;
    this.tvShipperName = tvShipperName;
    this.tvTime = tvTime;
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
   * Forwards with the default binding component; attachToRoot has the usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static ItemSettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettlementListBinding>inflateInternal(inflater, R.layout.item_settlement_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettlementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent; the caller adds the returned root view itself.
   */
  @NonNull
  @Deprecated
  public static ItemSettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettlementListBinding>inflateInternal(inflater, R.layout.item_settlement_list, null, false, component);
  }

  public static ItemSettlementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettlementListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_settlement_list view and casts the result to this type.
    return (ItemSettlementListBinding)bind(component, view, R.layout.item_settlement_list);
  }
}
