// Stand-in for the options picker of the Android-PickerView library (com.bigkoo.pickerview),
// which no registry serves; only what the app calls.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * show() opens one single-choice AlertDialog per level: the first level, then (for linked
 * pickers) the second level of the chosen first item, then the third. Confirming the last
 * non-empty level calls the listener with the chosen indexes (0 for levels not used).
 */
public class OptionsPickerView<T> {

    private final Context context;
    private final String title;
    private final OnOptionsSelectListener listener;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(Context context, String title, OnOptionsSelectListener listener) {
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public void show() {
        showLevel(new int[3], 0);
    }

    /** Items of the given level under the choices made so far, or null when there are none. */
    private List<T> levelItems(int[] chosen, int level) {
        if (level == 0) {
            return options1Items;
        }
        if (level == 1) {
            return options2Items != null && chosen[0] < options2Items.size() ? options2Items.get(chosen[0]) : null;
        }
        if (level == 2 && options3Items != null && chosen[0] < options3Items.size()
                && chosen[1] < options3Items.get(chosen[0]).size()) {
            return options3Items.get(chosen[0]).get(chosen[1]);
        }
        return null;
    }

    private void showLevel(final int[] chosen, final int level) {
        List<T> items = levelItems(chosen, level);
        if (items == null || items.isEmpty()) {
            if (level > 0) {
                listener.onOptionsSelect(chosen[0], chosen[1], chosen[2], null);
            }
            return;
        }
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        chosen[level] = 0;
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(labels, 0, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        chosen[level] = which;
                    }
                })
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showLevel(chosen, level + 1);
                    }
                })
                .show();
    }
}
