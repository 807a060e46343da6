/*
 * Declares the news list row binding, which holds the read-flag image view and the bound
 * NewsListEntity; every static inflate and bind method targets the item_news_list layout. The
 * short overloads pass DataBindingUtil's default component to the deprecated ones that accept it.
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

import com.garnelix.driver.R;
import com.garnelix.driver.bean.entity.NewsListEntity;

public abstract class ItemNewsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReadFlag;

  /**
   * Returned by getNewsList and set by the subclass in setNewsList.
   */
  @Bindable
  protected NewsListEntity mNewsList;

  protected ItemNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReadFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    // ivReadFlag is the only view exposed; the title, time and intro views stay private to the
    // subclass.
    this.ivReadFlag = ivReadFlag;
  }

  public abstract void setNewsList(@Nullable NewsListEntity newsList);

  @Nullable
  public NewsListEntity getNewsList() {
    return mNewsList;
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout into root, attaching it when attachToRoot is true.
    return ViewDataBinding.<ItemNewsListBinding>inflateInternal(inflater, R.layout.item_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller places the view.
    return ViewDataBinding.<ItemNewsListBinding>inflateInternal(inflater, R.layout.item_news_list, null, false, component);
  }

  @NonNull
  public static ItemNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_news_list.
    return (ItemNewsListBinding)bind(component, view, R.layout.item_news_list);
  }
}
