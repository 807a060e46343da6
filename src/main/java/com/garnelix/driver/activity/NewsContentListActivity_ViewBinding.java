/*
 * Looks up the four views that NewsContentListActivity uses by their ids and stores them in its
 * fields, then sets those fields back to null when unbind is called.
 */
package com.garnelix.driver.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garnelix.driver.R;

public class NewsContentListActivity_ViewBinding implements Unbinder {
  private NewsContentListActivity target;

  public NewsContentListActivity_ViewBinding(NewsContentListActivity target) {
    // With no explicit root view, the activity window's whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public NewsContentListActivity_ViewBinding(NewsContentListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // a layout mismatch fails here rather than later as a null field.
    target.toolbarCenterTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbarCenterTitle'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsContentListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarCenterTitle = null;
    target.tvEmpty = null;
    target.recycler = null;
    target.refreshLayout = null;
  }
}
