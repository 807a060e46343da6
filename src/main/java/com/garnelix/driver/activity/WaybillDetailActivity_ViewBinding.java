/*
 * Looks up seventeen views in the waybill detail layout and stores each one in a field of the
 * target activity, then clears the same fields on unbind so the activity no longer holds them.
 * Binding happens in a constructor: the single-argument form searches the activity's whole window,
 * and the two-argument form searches any root view passed in.
 */
package com.garnelix.driver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnelix.driver.R;
import com.garnelix.driver.view.StarBar;

public class WaybillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and the first unbind call; null afterwards marks the bindings
   * as cleared.
   */
  private WaybillDetailActivity target;

  public WaybillDetailActivity_ViewBinding(WaybillDetailActivity target) {
    // Uses the window's decor view as the search root, so any view attached to the activity's
    // window can be found.
    this(target, target.getWindow().getDecorView());
  }

  public WaybillDetailActivity_ViewBinding(WaybillDetailActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. A missing id
    // or a wrong type fails here with an exception that names the field in the quoted text, so the
    // layout must contain all seventeen views.
    target.toolbarRightImg = Utils.findRequiredViewAsType(source, R.id.toolbar_right_img, "field 'toolbarRightImg'", ImageView.class);
    target.rvLoading = Utils.findRequiredViewAsType(source, R.id.rv_loading, "field 'rvLoading'", RecyclerView.class);
    target.rvUnLoading = Utils.findRequiredViewAsType(source, R.id.rv_unLoading, "field 'rvUnLoading'", RecyclerView.class);
    target.sbDriverStar = Utils.findRequiredViewAsType(source, R.id.sb_driverStar, "field 'sbDriverStar'", StarBar.class);
    target.tvWaybillInfoDetail = Utils.findRequiredViewAsType(source, R.id.tv_waybill_info_detail, "field 'tvWaybillInfoDetail'", TextView.class);
    target.tvWaybillInfoAffirm = Utils.findRequiredViewAsType(source, R.id.tv_waybill_info_affirm, "field 'tvWaybillInfoAffirm'", Button.class);
    target.llWaybillBtn = Utils.findRequiredViewAsType(source, R.id.ll_waybill_btn, "field 'llWaybillBtn'", LinearLayout.class);
    // sbDriverStar and starBar are separate StarBar fields bound to different ids.
    target.starBar = Utils.findRequiredViewAsType(source, R.id.starBar, "field 'starBar'", StarBar.class);
    target.llWaybillInfo = Utils.findRequiredViewAsType(source, R.id.ll_waybill_info, "field 'llWaybillInfo'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvWaybillReason = Utils.findRequiredViewAsType(source, R.id.tv_waybill_info_reason, "field 'tvWaybillReason'", TextView.class);
    target.ivCarriagephone = Utils.findRequiredViewAsType(source, R.id.iv_waybill_info_cphone, "field 'ivCarriagephone'", ImageView.class);
    target.toolbarCenterTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbarCenterTitle'", TextView.class);
    target.llReceipts = Utils.findRequiredViewAsType(source, R.id.ll_receipts, "field 'llReceipts'", LinearLayout.class);
    target.rvReceipts = Utils.findRequiredViewAsType(source, R.id.rv_receipts, "field 'rvReceipts'", RecyclerView.class);
    target.rvWaybillJournals = Utils.findRequiredViewAsType(source, R.id.rv_waybillJournals, "field 'rvWaybillJournals'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WaybillDetailActivity target = this.target;
    // A second unbind throws instead of silently passing, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null drops the activity's references to these views.
    target.toolbarRightImg = null;
    target.rvLoading = null;
    target.rvUnLoading = null;
    target.sbDriverStar = null;
    target.tvWaybillInfoDetail = null;
    target.tvWaybillInfoAffirm = null;
    target.llWaybillBtn = null;
    target.starBar = null;
    target.llWaybillInfo = null;
    target.toolbar = null;
    target.tvHint = null;
    target.tvWaybillReason = null;
    target.ivCarriagephone = null;
    target.toolbarCenterTitle = null;
    target.llReceipts = null;
    target.rvReceipts = null;
    target.rvWaybillJournals = null;
  }
}
