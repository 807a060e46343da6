/*
 * Looks up the settlement search bar, its date, code and name fields, the list, the refresh layout
 * and the empty text in the fragment's view, and stores them in SettlementFragment's fields. None
 * of them gets a listener, so unbind only nulls the fields. The constructor takes the fragment's
 * root view, and unbind must be called once.
 */
package com.garnelix.driver.fragment.settlement;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garnelix.driver.R;

/**
 * Binds SettlementFragment's search fields, list and refresh layout. It sets no listeners.
 */
public class SettlementFragment_ViewBinding implements Unbinder {
  private SettlementFragment target;

  @UiThread
  public SettlementFragment_ViewBinding(final SettlementFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type, so the layout must contain all nine views.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_codeName, "field 'tvCodeName'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw above.
    this.target = null;

    // The fields are cleared so that the fragment holds no view from a destroyed layout.
    target.llSearch = null;
    target.refreshLayout = null;
    target.recycler = null;
    target.tvEmpty = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvCodeName = null;
    target.etCode = null;
    target.etName = null;
  }
}
