// Stand-in for MMAlertDialog of the MMDialog library (com.mumu.dialog), which no registry
// serves; only what the app calls.
package com.mumu.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Plain AlertDialogs: the negative button runs the cancel listener, the positive one the
 * confirm listener.
 */
public class MMAlertDialog {

    /**
     * Title, message and up to two buttons; a null button text leaves that button out.
     */
    public static AlertDialog showDialog(Context context, String title, String content, String cancelText,
                                         String confirmText, boolean isCancelable,
                                         DialogInterface.OnClickListener cancelListener,
                                         DialogInterface.OnClickListener confirmListener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(isCancelable)
                .setNegativeButton(cancelText, cancelListener)
                .setPositiveButton(confirmText, confirmListener)
                .show();
    }

    /**
     * Agreement dialog: the agreement address as text, a check box with checkText (its changes
     * go to checkListener as item 0), "取消" and confirmText buttons. The page itself is not
     * loaded.
     */
    public static AlertDialog showDialogXieYi(Context context, String title, String url, String confirmText,
                                              String checkText, boolean isCancelable,
                                              DialogInterface.OnClickListener cancelListener,
                                              DialogInterface.OnClickListener confirmListener,
                                              final DialogInterface.OnMultiChoiceClickListener checkListener) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        TextView address = new TextView(context);
        address.setText(url);
        box.addView(address);
        CheckBox check = new CheckBox(context);
        check.setText(checkText);
        box.addView(check);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(box)
                .setCancelable(isCancelable)
                .setNegativeButton("取消", cancelListener)
                .setPositiveButton(confirmText, confirmListener)
                .create();
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                checkListener.onClick(dialog, 0, isChecked);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Image dialog with "取消" and "确定" buttons; the image at url is not loaded (an empty
     * ImageView whose content description is url stands in for it).
     */
    public static AlertDialog showDialogImage(Context context, String url, boolean isCancelable,
                                              DialogInterface.OnClickListener cancelListener,
                                              DialogInterface.OnClickListener confirmListener) {
        ImageView image = new ImageView(context);
        image.setContentDescription(url);
        return new AlertDialog.Builder(context)
                .setView(image)
                .setCancelable(isCancelable)
                .setNegativeButton("取消", cancelListener)
                .setPositiveButton("确定", confirmListener)
                .show();
    }
}
