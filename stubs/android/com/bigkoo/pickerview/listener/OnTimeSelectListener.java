// Stand-in for the time listener of the Android-PickerView library (com.bigkoo.pickerview),
// which no registry serves; only what the app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Called with the chosen date when the picker is confirmed; v is always null here.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
