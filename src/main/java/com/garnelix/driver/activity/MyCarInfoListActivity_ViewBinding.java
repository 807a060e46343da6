/*
 * Binds the activity's three views by id into its fields and sets them back to null in unbind,
 * which may run only once.
 */
package com.garnelix.driver.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnelix.driver.R;

public class MyCarInfoListActivity_ViewBinding implements Unbinder {
  private MyCarInfoListActivity target;

  @UiThread
  public MyCarInfoListActivity_ViewBinding(MyCarInfoListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCarInfoListActivity_ViewBinding(MyCarInfoListActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is missing or the view is of another
    // type.
    target.rvMyCarList = Utils.findRequiredViewAsType(source, R.id.rv_my_car_list, "field 'rvMyCarList'", RecyclerView.class);
    target.tvAddCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_add_carInfo, "field 'tvAddCarInfo'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCarInfoListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyCarList = null;
    target.tvAddCarInfo = null;
    target.tvEmpty = null;
  }
}
