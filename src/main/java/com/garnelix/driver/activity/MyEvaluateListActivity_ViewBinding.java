/*
 * Binds the activity's tab bar and pager by id into its fields, and sets them back to null in
 * unbind, which may run only once.
 */
package com.garnelix.driver.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnelix.driver.R;
import com.garnelix.driver.view.TabSegment;

public class MyEvaluateListActivity_ViewBinding implements Unbinder {
  private MyEvaluateListActivity target;

  @UiThread
  public MyEvaluateListActivity_ViewBinding(MyEvaluateListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEvaluateListActivity_ViewBinding(MyEvaluateListActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing or the view is of another
    // type.
    target.tabComment = Utils.findRequiredViewAsType(source, R.id.tab_comment, "field 'tabComment'", TabSegment.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEvaluateListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabComment = null;
    target.viewPager = null;
  }
}
