/*
 * Declares the typed handle for one row of the received-evaluation list. It exposes the row's star
 * bar and four text views as final fields and holds one bindable CommentListEntity. Callers get an
 * instance from inflate or bind, which both pass the item_received_evaluate_list layout id to
 * inherited ViewDataBinding helpers. They then hand it an entity through setSendCommentList, whose
 * body is left abstract here.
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
import com.garnelix.driver.bean.entity.CommentListEntity;
import com.garnelix.driver.view.StarBar;

public abstract class ItemReceivedEvaluateListBinding extends ViewDataBinding {
  @NonNull
  public final StarBar starBar;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemLabel1;

  @NonNull
  public final TextView tvItemLabel2;

  @NonNull
  public final TextView tvItemLabel3;

  /**
   * Backing field for the bindable variable. The concrete setter writes it and getSendCommentList
   * reads it back; it stays null until a value is set.
   */
  @Bindable
  protected CommentListEntity mSendCommentList;

  /**
   * Takes views the subclass has already located and keeps them as final fields. _localFieldCount
   * goes straight up to ViewDataBinding unchanged.
   */
  protected ItemReceivedEvaluateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StarBar starBar, TextView tvItemContent, TextView tvItemLabel1, TextView tvItemLabel2,
      TextView tvItemLabel3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.starBar = starBar;
    this.tvItemContent = tvItemContent;
    this.tvItemLabel1 = tvItemLabel1;
    this.tvItemLabel2 = tvItemLabel2;
    this.tvItemLabel3 = tvItemLabel3;
  }

  public abstract void setSendCommentList(@Nullable CommentListEntity sendCommentList);

  @Nullable
  public CommentListEntity getSendCommentList() {
    return mSendCommentList;
  }

  /**
   * Forwards to the four-argument form with the default binding component. With attachToRoot true
   * the inflated row is added to root, as LayoutInflater does.
   */
  @NonNull
  public static ItemReceivedEvaluateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the root-less form below, so the layout id lives in only
   * these two places.
   */
  @NonNull
  @Deprecated
  public static ItemReceivedEvaluateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceivedEvaluateListBinding>inflateInternal(inflater, R.layout.item_received_evaluate_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceivedEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment; the caller must add the returned root view wherever
   * it belongs.
   */
  @NonNull
  @Deprecated
  public static ItemReceivedEvaluateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemReceivedEvaluateListBinding>inflateInternal(inflater, R.layout.item_received_evaluate_list, null, false, component);
  }

  public static ItemReceivedEvaluateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that was already inflated from this layout and casts the shared helper's result
   * to this type.
   */
  @Deprecated
  public static ItemReceivedEvaluateListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReceivedEvaluateListBinding)bind(component, view, R.layout.item_received_evaluate_list);
  }
}
