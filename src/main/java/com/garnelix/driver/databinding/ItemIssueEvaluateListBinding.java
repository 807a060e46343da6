/*
 * Declares the view fields and the entry points for the evaluation list row bound to a
 * CommentListEntity. Every static inflate and bind method resolves to the item_issue_evaluate_list
 * layout, and the short overloads pass DataBindingUtil's default component to the deprecated ones
 * that take it explicitly. The concrete subclass sets mSendCommentList through setSendCommentList
 * and decides how its fields reach the views.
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

public abstract class ItemIssueEvaluateListBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvItemMyName;

  @NonNull
  public final TextView tvItemMyType;

  @NonNull
  public final TextView tvItemPingNum;

  @NonNull
  public final TextView tvItemYouNum;

  @Bindable
  protected CommentListEntity mSendCommentList;

  /**
   * The views arrive already located by the subclass, so this constructor only stores them;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ItemIssueEvaluateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StarBar starBar, TextView tvItemContent, TextView tvItemLabel1, TextView tvItemLabel2,
      TextView tvItemLabel3, TextView tvItemMyName, TextView tvItemMyType, TextView tvItemPingNum,
      TextView tvItemYouNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.starBar = starBar;
    this.tvItemContent = tvItemContent;
    this.tvItemLabel1 = tvItemLabel1;
    this.tvItemLabel2 = tvItemLabel2;
    this.tvItemLabel3 = tvItemLabel3;
    this.tvItemMyName = tvItemMyName;
    this.tvItemMyType = tvItemMyType;
    this.tvItemPingNum = tvItemPingNum;
    this.tvItemYouNum = tvItemYouNum;
  }

  /**
   * The subclass implementation stores the entity, raises its dirty bit and schedules a rebind.
   */
  public abstract void setSendCommentList(@Nullable CommentListEntity sendCommentList);

  @Nullable
  public CommentListEntity getSendCommentList() {
    return mSendCommentList;
  }

  @NonNull
  public static ItemIssueEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component into the deprecated overload, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIssueEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout into root and attaches it there when attachToRoot
    // is true.
    return ViewDataBinding.<ItemIssueEvaluateListBinding>inflateInternal(inflater, R.layout.item_issue_evaluate_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIssueEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIssueEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, for callers that add the view themselves.
    return ViewDataBinding.<ItemIssueEvaluateListBinding>inflateInternal(inflater, R.layout.item_issue_evaluate_list, null, false, component);
  }

  @NonNull
  public static ItemIssueEvaluateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIssueEvaluateListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the view having come from
    // item_issue_evaluate_list.
    return (ItemIssueEvaluateListBinding)bind(component, view, R.layout.item_issue_evaluate_list);
  }
}
