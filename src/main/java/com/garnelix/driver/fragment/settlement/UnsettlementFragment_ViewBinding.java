/*
 * Fills UnsettlementFragment's @BindView fields from its inflated root view when constructed and
 * nulls them again in unbind. The binding holds the fragment only until unbind, and it can be
 * unbound only once.
 */
package com.garnelix.driver.fragment.settlement;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garnelix.driver.R;

/**
 * Binds UnsettlementFragment's list, refresh layout and empty hint. It sets no listeners.
 */
public class UnsettlementFragment_ViewBinding implements Unbinder {
  private UnsettlementFragment target;

  @UiThread
  public UnsettlementFragment_ViewBinding(final UnsettlementFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnsettlementFragment target = this.target;
    // A second unbind fails loudly instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so this binding no longer refers to the fragment even while the
    // fields are being cleared.
    this.target = null;

    target.refreshLayout = null;
    target.recycler = null;
    target.tvEmpty = null;
  }
}
