/*
 * Connects MyIssueEvaluateFragment's recycler, empty-text and refresh-layout fields to the views
 * with the matching ids under the given root view, and clears them again on unbind.
 */
package com.garnelix.driver.fragment.evaluate;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garnelix.driver.R;

public class MyIssueEvaluateFragment_ViewBinding implements Unbinder {
  private MyIssueEvaluateFragment target;

  public MyIssueEvaluateFragment_ViewBinding(MyIssueEvaluateFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the view is missing or of another type, and names the
    // field in the message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyIssueEvaluateFragment target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvEmpty = null;
    target.refreshLayout = null;
  }
}
