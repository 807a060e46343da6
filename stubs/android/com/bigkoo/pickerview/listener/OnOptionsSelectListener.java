// Stand-in for the options listener of the Android-PickerView library (com.bigkoo.pickerview),
// which no registry serves; only what the app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Called with the chosen index of each level (0 for levels not used); v is always null here.
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
