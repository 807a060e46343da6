/*
 * Butter Knife binding for the carrier row holder. The constructor looks up six views in the row
 * by ID and stores them in the holder's fields. unbind clears them and may be called only once.
 */
package com.garnelix.driver.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnelix.driver.R;

public class selectCarrierAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind uses null here to detect a repeated
   * call.
   */
  private selectCarrierAdapter.ViewHolder target;

  public selectCarrierAdapter$ViewHolder_ViewBinding(selectCarrierAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the view is missing or has another
    // type, so the row layout must contain all six IDs with these widget types.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.etCarPrice = Utils.findRequiredViewAsType(source, R.id.et_car_price, "field 'etCarPrice'", EditText.class);
  }

  @Override
  public void unbind() {
    selectCarrierAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so this binding holds no reference to the holder
    // afterwards.
    this.target = null;

    target.checkBox = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvCarNum = null;
    target.tvCarName = null;
    target.etCarPrice = null;
  }
}
