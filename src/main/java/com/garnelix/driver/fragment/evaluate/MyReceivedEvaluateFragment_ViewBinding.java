/*
 * Binds MyReceivedEvaluateFragment's recycler, refresh layout and empty text to views found by id
 * under the given root, and nulls those fields on unbind so the fragment stops referencing the
 * views.
 */
package com.garnelix.driver.fragment.evaluate;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garnelix.driver.R;

public class MyReceivedEvaluateFragment_ViewBinding implements Unbinder {
  private MyReceivedEvaluateFragment target;

  public MyReceivedEvaluateFragment_ViewBinding(MyReceivedEvaluateFragment target, View source) {
    this.target = target;

    // A lookup throws if a view is absent or not of the requested class, with the field name in
    // the message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    MyReceivedEvaluateFragment target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.refreshLayout = null;
    target.tvEmpty = null;
  }
}
