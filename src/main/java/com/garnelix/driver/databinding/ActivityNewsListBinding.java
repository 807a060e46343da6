/*
 * Holds typed references to the news list screen's views and one bindable NewsListActivity
 * reference, and offers static factories that either inflate R.layout.activity_news_list or attach
 * to a view already built from it. Callers get an instance from inflate or bind and then call
 * setNewsListActivity. The concrete subclass stores that activity and reads it on every row tap,
 * so clicks reach the activity only after it has been set.
 */
package com.garnelix.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnelix.driver.R;
import com.garnelix.driver.activity.NewsListActivity;

public abstract class ActivityNewsListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout image1;

  @NonNull
  public final FrameLayout image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final FrameLayout image4;

  @NonNull
  public final FrameLayout image5;

  @NonNull
  public final TextView news1;

  @NonNull
  public final TextView news2;

  @NonNull
  public final TextView news3;

  @NonNull
  public final TextView news4;

  @NonNull
  public final TextView news5;

  @NonNull
  public final RelativeLayout rlNewsBooking;

  @NonNull
  public final RelativeLayout rlNewsCars;

  @NonNull
  public final RelativeLayout rlNewsGoods;

  @NonNull
  public final RelativeLayout rlNewsPersonal;

  @NonNull
  public final RelativeLayout rlNewsSystem;

  @NonNull
  public final TextView tvBookingNews;

  @NonNull
  public final TextView tvBookingNum;

  @NonNull
  public final TextView tvCarNews;

  @NonNull
  public final TextView tvGoodsNews;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvPersonalNews;

  @NonNull
  public final TextView tvPersonalNum;

  @NonNull
  public final TextView tvSystemNews;

  @NonNull
  public final TextView tvSysytemNum;

  /**
   * Row taps are sent to this activity. The subclass reads the field at click time, so while it is
   * null, taps do nothing.
   */
  @Bindable
  protected NewsListActivity mNewsListActivity;

  /**
   * The views arrive already located and cast by the subclass from its mapped bindings array.
   * _localFieldCount is the number of observable fields the binding watches; the news list
   * subclass passes 0.
   */
  protected ActivityNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout image1, FrameLayout image2, ImageView image3, FrameLayout image4,
      FrameLayout image5, TextView news1, TextView news2, TextView news3, TextView news4,
      TextView news5, RelativeLayout rlNewsBooking, RelativeLayout rlNewsCars,
      RelativeLayout rlNewsGoods, RelativeLayout rlNewsPersonal, RelativeLayout rlNewsSystem,
      TextView tvBookingNews, TextView tvBookingNum, TextView tvCarNews, TextView tvGoodsNews,
      TextView tvGoodsNum, TextView tvPersonalNews, TextView tvPersonalNum, TextView tvSystemNews,
      TextView tvSysytemNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.news1 = news1;
    this.news2 = news2;
    this.news3 = news3;
    this.news4 = news4;
    this.news5 = news5;
    this.rlNewsBooking = rlNewsBooking;
    this.rlNewsCars = rlNewsCars;
    this.rlNewsGoods = rlNewsGoods;
    this.rlNewsPersonal = rlNewsPersonal;
    this.rlNewsSystem = rlNewsSystem;
    this.tvBookingNews = tvBookingNews;
    this.tvBookingNum = tvBookingNum;
    this.tvCarNews = tvCarNews;
    this.tvGoodsNews = tvGoodsNews;
    this.tvGoodsNum = tvGoodsNum;
    this.tvPersonalNews = tvPersonalNews;
    this.tvPersonalNum = tvPersonalNum;
    this.tvSystemNews = tvSystemNews;
    this.tvSysytemNum = tvSysytemNum;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind.
   */
  public abstract void setNewsListActivity(@Nullable NewsListActivity newsListActivity);

  /**
   * Returns the last value passed to setNewsListActivity, or null before the first call.
   */
  @Nullable
  public NewsListActivity getNewsListActivity() {
    return mNewsListActivity;
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true. It returns the
    // binding whose root is the inflated top-level view.
    return ViewDataBinding.<ActivityNewsListBinding>inflateInternal(inflater, R.layout.activity_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityNewsListBinding>inflateInternal(inflater, R.layout.activity_news_list, null, false, component);
  }

  public static ActivityNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_news_list. The cast narrows the base-class
    // result to this layout's binding type.
    return (ActivityNewsListBinding)bind(component, view, R.layout.activity_news_list);
  }
}
