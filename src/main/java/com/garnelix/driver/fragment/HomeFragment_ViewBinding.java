/*
 * Looks up each view HomeFragment needs in its inflated layout and stores them in the fragment's
 * fields. The five filter rows (area, goods type, time, car type, source type) get debouncing
 * click listeners that pass the clicked row to onViewClicked. The checkboxes, the list, the
 * refresh layout, the empty text and llScreen are only stored. The constructor takes the
 * fragment's root view. unbind, called once when the view is destroyed, nulls every field and
 * listener so the fragment no longer reaches the old views.
 */
package com.garnelix.driver.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garnelix.driver.R;

/**
 * Binds HomeFragment's filter bar, list and refresh layout; the five filter rows call onViewClicked.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * These row views are kept only so that unbind can remove their listeners.
   */
  private View view_ll_area;
  private View view_ll_goodsType;
  private View view_ll_time;
  private View view_ll_carType;
  private View view_ll_sourceType;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // or the view is of another type.
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // Each row is both a field and a click source, so it is found once, cast for the field, and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_sourceType, "field 'llSourceType' and method 'onViewClicked'");
    target.llSourceType = Utils.castView(view, R.id.ll_sourceType, "field 'llSourceType'", LinearLayout.class);
    view_ll_sourceType = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any of its listeners until
    // the main thread has run the re-enable step posted by the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkboxes are bound as plain fields; no listener is set on them here.
    target.cbSourceType = Utils.findRequiredViewAsType(source, R.id.cb_sourceType, "field 'cbSourceType'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_carType, "field 'llCarType' and method 'onViewClicked'");
    target.llCarType = Utils.castView(view, R.id.ll_carType, "field 'llCarType'", LinearLayout.class);
    view_ll_carType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goodsType, "field 'llGoodsType' and method 'onViewClicked'");
    target.llGoodsType = Utils.castView(view, R.id.ll_goodsType, "field 'llGoodsType'", LinearLayout.class);
    view_ll_goodsType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbArea = Utils.findRequiredViewAsType(source, R.id.cb_area, "field 'cbArea'", CheckBox.class);
    target.cbTime = Utils.findRequiredViewAsType(source, R.id.cb_time, "field 'cbTime'", CheckBox.class);
    target.cbGoodsType = Utils.findRequiredViewAsType(source, R.id.cb_goodsType, "field 'cbGoodsType'", CheckBox.class);
    target.cbCarType = Utils.findRequiredViewAsType(source, R.id.cb_carType, "field 'cbCarType'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    view_ll_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onViewClicked'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    view_ll_area = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llScreen = Utils.findRequiredViewAsType(source, R.id.ll_screen, "field 'llScreen'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws above instead of touching fields that are
    // already null.
    this.target = null;

    // Bound fields are nulled so that the fragment, which outlives its view, keeps no reference to
    // the old layout.
    target.tvEmpty = null;
    target.llSourceType = null;
    target.cbSourceType = null;
    target.llCarType = null;
    target.llGoodsType = null;
    target.cbArea = null;
    target.cbTime = null;
    target.cbGoodsType = null;
    target.cbCarType = null;
    target.llTime = null;
    target.recycler = null;
    target.refreshLayout = null;
    target.llArea = null;
    target.llScreen = null;

    // Clearing the listeners drops the anonymous classes, which capture target.
    view_ll_area.setOnClickListener(null);
    view_ll_area = null;
    view_ll_goodsType.setOnClickListener(null);
    view_ll_goodsType = null;
    view_ll_time.setOnClickListener(null);
    view_ll_time = null;
    view_ll_carType.setOnClickListener(null);
    view_ll_carType = null;
    view_ll_sourceType.setOnClickListener(null);
    view_ll_sourceType = null;
  }
}
