/*
 * A DialogFragment that builds a grid of province buttons at runtime above a text field. Each
 * button calls setProvince, which puts that abbreviation in place of the field's first character,
 * or in front of it. Confirm normalises the text, rejects an empty value, hands the result to the
 * listener set by newInstance, and closes the dialog. onStart widens the window to 90% of the
 * screen.
 */
package com.garnelix.driver.utils;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.garnelix.driver.R;

import java.util.Locale;

/**
 * Dialog for entering a vehicle plate number, e.g. "京A12345" (or 8 characters for new-energy
 * plates). Tapping a province abbreviation puts it in front of the entered text; confirm passes
 * the plate to the listener and closes the dialog.
 */
public class CarNumInputDialog extends DialogFragment {

    private static final String PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼";
    /**
     * Cells per row. The 31 abbreviations give three full rows and a last row of 7 cells.
     */
    private static final int PROVINCES_PER_ROW = 8;

    /**
     * Set only by newInstance; confirm checks it for null before calling it.
     */
    private CarNumResultListener listener;

    public interface CarNumResultListener {
        void onCarnumResult(String carNum);
    }

    public static CarNumInputDialog newInstance(CarNumResultListener listener) {
        CarNumInputDialog dialog = new CarNumInputDialog();
        dialog.listener = listener;
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Removes the title bar; getDialog() is null when the fragment is used as a plain view, so
        // the check is needed.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_car_num_input, container, false);
        final EditText etCarNum = view.findViewById(R.id.et_car_num);
        LinearLayout llProvinces = view.findViewById(R.id.ll_car_num_provinces);

        LinearLayout row = null;
        for (int i = 0; i < PROVINCES.length(); i++) {
            // A new row starts at every eighth index (0, 8, 16, 24), so row is never null when a
            // cell is added.
            if (i % PROVINCES_PER_ROW == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                llProvinces.addView(row, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            final String province = String.valueOf(PROVINCES.charAt(i));
            TextView tv = new TextView(getContext());
            tv.setText(province);
            tv.setTextSize(16);
            tv.setTextColor(0xFF333333);
            tv.setGravity(Gravity.CENTER);
            // 8 dp converted to pixels, e.g. 16 px at density 2.
            int pad = (int) (8 * getResources().getDisplayMetrics().density);
            tv.setPadding(0, pad, 0, pad);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setProvince(etCarNum, province);
                }
            });
            // Width 0 with weight 1 splits each row evenly among its cells.
            row.addView(tv, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // Keeps the last row's cells as wide as the others.
        int rest = (PROVINCES_PER_ROW - PROVINCES.length() % PROVINCES_PER_ROW) % PROVINCES_PER_ROW;
        for (int i = 0; i < rest; i++) {
            row.addView(new View(getContext()), new LinearLayout.LayoutParams(0, 1, 1));
        }

        view.findViewById(R.id.tv_car_num_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_car_num_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Latin letters become upper case; Locale.US avoids locale-specific case rules,
                // and Chinese characters stay unchanged.
                String carNum = etCarNum.getText().toString().trim().toUpperCase(Locale.US);
                // Empty input shows a toast and leaves the dialog open.
                if (TextUtils.isEmpty(carNum)) {
                    Toast.makeText(v.getContext(), "请输入车牌号", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (listener != null) {
                    listener.onCarnumResult(carNum);
                }
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only after the dialog is shown, which is why the width is set in
        // onStart.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout((int) (getResources().getDisplayMetrics().widthPixels * 0.9),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Replaces a leading province abbreviation, or puts one in front.
     */
    private static void setProvince(EditText editText, String province) {
        String text = editText.getText().toString();
        // Only the first character is checked: "沪A123" with 京 gives "京A123", and "A123" gives
        // "京A123".
        if (text.length() > 0 && PROVINCES.indexOf(text.charAt(0)) >= 0) {
            text = text.substring(1);
        }
        editText.setText(province + text);
        // Moves the cursor to the end so that typing goes on after the plate text.
        editText.setSelection(editText.getText().length());
    }
}
