/*
 * Builds and shows the app's modal dialogs: a star rating form, hint and call prompts, an image
 * preview, text inputs for a name, an ID number and carrier details, list pickers for unloading
 * points, carriers and service phones, and version-update and agreement prompts. Every builder
 * inflates a layout into a new Dialog, sizes it from the screen width, sets window gravity and
 * animation, wires button handlers and shows it. All builders share one static dialog reference
 * and five static listener fields. A caller registers a listener through a setter, then calls a
 * builder. Handlers report through that listener, and cancelDialog dismisses the dialog and clears
 * every listener.
 */
package com.garnelix.driver.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.garnelix.driver.R;
import com.garnelix.driver.activity.UploadReceiptActivity;
import com.garnelix.driver.activity.WebViewActivity;
import com.garnelix.driver.adapter.CommentLabelAdapter;
import com.garnelix.driver.adapter.UnloadingConfirmationAdapter;
import com.garnelix.driver.adapter.selectCarrierAdapter;
import com.garnelix.driver.adapter.selectServicePhoneAdapter;
import com.garnelix.driver.base.AppConstant;
import com.garnelix.driver.bean.entity.AddressListEntity;
import com.garnelix.driver.bean.entity.DeliveryInfoEntity;
import com.garnelix.driver.bean.entity.DriverVehicleListEntity;
import com.garnelix.driver.bean.entity.WaybillInfoEntity;
import com.garnelix.driver.view.FlowLayoutManager;
import com.garnelix.driver.view.MyNoScrollListView;
import com.garnelix.driver.view.StarBar;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class DialogUtil {


    /**
     * Holds the most recently built dialog. Each builder assigns a fresh Dialog here without
     * dismissing the one already held, so showDialog, cancelDialog and isDialogShowing only ever
     * reach the newest. Being static, it also keeps the passed Context reachable until
     * cancelDialog sets it back to null.
     */
    private static Dialog dialog;

    /**
     * All builders share these static listener fields. A setter stores one, and any cancelDialog
     * call clears all five at once. A listener must therefore be set after the previous dialog is
     * cancelled and before the user presses a button in the new one.
     */
    private static DialogListener mDialogListener;
    private static InputListener mInputListener;
    private static CarrierListListener mCarrierListListener;
    private static CommentListener mCommentListener;
    private static UnLoadingListener mUnLoadingListener;

    /**
     * 评价订单弹框
     */
    public static void evaluateDialog(Context context, float starMark, List<WaybillInfoEntity.WaybillCancelDicEntity> waybillCancelDicList) {

        // Rating sheet anchored to the bottom. Confirm reports the star mark, the free comment
        // text and the names of the chosen labels to mCommentListener.
        dialog = new Dialog(context, R.style.BottomDialog2);
        View linearLayout = LinearLayout.inflate(context, R.layout.view_evaluate_dialog, null);
        dialog.setContentView(linearLayout);
        // Layout params are read only after setContentView, because a view inflated with a null
        // root has none until the dialog attaches it. The width becomes 97% of the screen; for
        // example, 1080 px gives (int) 1047.6 = 1047.
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.97);
        linearLayout.setLayoutParams(params);
        Window window = dialog.getWindow();
        // Gravity and animation are applied to the dialog's window, so the sheet sits on the
        // bottom edge and uses the shared bottom-dialog animation.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);


        TextView tvComment = linearLayout.findViewById(R.id.tv_comment);
        EditText etContent = linearLayout.findViewById(R.id.et_content);
        RecyclerView rl_label = linearLayout.findViewById(R.id.rl_label);
        rl_label.setLayoutManager(new FlowLayoutManager());

        // The adapter holds the passed label list, and its getData is read back on confirm to find
        // which entries were flagged.
        CommentLabelAdapter commentLabelAdapter = new CommentLabelAdapter(R.layout.item_comment_label, waybillCancelDicList);
        rl_label.setAdapter(commentLabelAdapter);

        StarBar starBar = linearLayout.findViewById(R.id.starBar);
        starBar.setStarMark(starMark);
        // The adapter receives the starting mark here, and the change listener below passes each
        // new mark too, so adapter and bar stay in step.
        commentLabelAdapter.setStarBar(starMark);
        starBar.setIsOperability(true);
        // The first text joins the numeric mark, a score suffix and StringUtil.starNsg's message
        // for that mark. Later changes in the listener show only the message.
        tvComment.setText(starBar.getStarMark() + "分    " + StringUtil.starNsg(starBar.getStarMark()));
        //设置点击监听事件
        starBar.setOnStarChangeListener(new StarBar.OnStarChangeListener() {
            @Override
            public void onStarChange(float mark) {

                tvComment.setText(StringUtil.starNsg(mark));
                commentLabelAdapter.setStarBar(mark);

            }
        });


        //取消
        linearLayout.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cancelDialog();
            }
        });

        //确定
        linearLayout.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A zero mark shows a toast and keeps the dialog open; any positive mark passes.
                if (starBar.getStarMark() == 0) {
                    ToastUtils.showShort("请给接单人打分哦~");
                    return;
                }

                // 获取所有适配器数据
                List<WaybillInfoEntity.WaybillCancelDicEntity> data = commentLabelAdapter.getData();
                // Only entries whose is_select flag is set contribute their name, in list order.
                // With no label chosen, an empty list is sent.
                List<String> list = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).is_select) {

                        //添加已点击的标签数据
                        list.add(data.get(i).name);
                    }
                }

                // The dialog closes only when a CommentListener is registered; with none, pressing
                // confirm leaves it showing.
                if (mCommentListener != null) {

                    mCommentListener.onClickEvaluate(starBar.getStarMark(), etContent.getText().toString(), list);
                    cancelDialog();
                }
            }
        });

        // Not cancelable, so back does nothing and only the cancel and confirm buttons close the
        // sheet.
        dialog.setCancelable(false);
        dialog.show();

    }


    /**
     * 提示弹框
     *
     * @param context
     * @param title
     * @param message
     */
    public static void hintDialog(Context context, String title, String message) {

        // Centered prompt at 90% of the screen width, so 1080 px gives 972. Both buttons use
        // debounced listeners that ignore a tap arriving within AppConstant.MIN_CLICK_DELAY_TIME
        // of the previous one, so a double tap cannot fire confirm twice.
        dialog = new Dialog(context, R.style.BottomDialog2);
        View linearLayout = LinearLayout.inflate(context, R.layout.pop_hint, null);
        dialog.setContentView(linearLayout);
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
        linearLayout.setLayoutParams(params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        TextView tv_title = linearLayout.findViewById(R.id.tv_title);
        TextView tv_content = linearLayout.findViewById(R.id.tv_content);
        TextView cancleBtn = linearLayout.findViewById(R.id.cancleBtn);
        TextView confirmBtn = linearLayout.findViewById(R.id.confirmBtn);


        tv_title.setText(title);
        tv_content.setText(message);

        //取消
        cancleBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener(AppConstant.IS_GLOBAL_CLICK, AppConstant.MIN_CLICK_DELAY_TIME) {
            @Override
            public void onDebouncingClick(View v) {
                cancelDialog();
            }
        });
        //确定
        confirmBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener(AppConstant.IS_GLOBAL_CLICK, AppConstant.MIN_CLICK_DELAY_TIME) {
            @Override
            public void onDebouncingClick(View v) {
                // The listener runs before cancelDialog because cancelDialog nulls
                // mDialogListener. Reversing the two steps would drop the onConfirm(0) callback.
                if (mDialogListener != null) {
                    mDialogListener.onConfirm(0);
                }
                cancelDialog();
            }
        });

        dialog.setCancelable(true);
        dialog.show();

    }


    /**
     * 查看大图
     *
     * @param context
     */
    public static void createBigImgDialog(Activity context, String imageUrl) {

        // Image preview that spans the full screen width and is shown centered.
        dialog = new Dialog(context, R.style.BottomDialog2);
        View linearLayout = LinearLayout.inflate(context, R.layout.pop_big_img, null);// 加载指定布局
        linearLayout.setMinimumWidth(10000);
        dialog.setContentView(linearLayout);
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth();
        // The height uses integer arithmetic on three quarters of the screen height; for example,
        // 2340 px gives 2340 * 3 / 4 = 1755.
        params.height = ScreenUtils.getScreenHeight() * 3 / 4;
        linearLayout.setLayoutParams(params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialog_Animation);

        // Tapping either the photo or the surrounding bigImgPopLl container closes the preview
        // through cancelDialog.
        PhotoView iv_photo = linearLayout.findViewById(R.id.iv_photo);


        // Glide loads the URL asynchronously. The dialog is shown at once and the picture appears
        // when the load completes.
        Glide.with(linearLayout).load(imageUrl).into(iv_photo);

        //查看大图
        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cancelDialog();
            }
        });


        //查看大图
        linearLayout.findViewById(R.id.bigImgPopLl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cancelDialog();
            }
        });

        dialog.setCancelable(true);
        dialog.show();

    }


    /**
     * 修改名称弹框
     */
    public static void createEditNameDialog(Context context, String title, String hint) {

        // Name input sheet. Confirm sends the entered text to mInputListener and closes the
        // dialog; the close icon just dismisses it.
        dialog = new Dialog(context, R.style.BottomDialog2);
        View linearLayout = LinearLayout.inflate(context, R.layout.view_edit_name_dialog, null);// 加载指定布局
        dialog.setContentView(linearLayout);
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.97);
        linearLayout.setLayoutParams(params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);

        EditText etName = linearLayout.findViewById(R.id.etName);
        TextView tvText = linearLayout.findViewById(R.id.tvText);
        ImageView ivClose = linearLayout.findViewById(R.id.ivClose);

        tvText.setText(title);
        etName.setHint(hint);
        //只允许输入字母、数字、下划线和中划线
        InputFilter filter1 = (source, start, end, dest, dstart, dend) -> {
            // Each inserted character is checked. If any one is not a letter, digit, underscore or
            // hyphen, returning an empty string rejects the whole insertion, while null keeps it.
            // Pasting "ab c" therefore inserts nothing because of the space, and isLetterOrDigit
            // also accepts non-Latin letters such as CJK characters.
            for (int i = start; i < end; i++) {
                if (!Character.isLetterOrDigit(source.charAt(i))
                        && !Character.toString(source.charAt(i)).equals("_")
                        && !Character.toString(source.charAt(i)).equals("-")) {
                    return "";
                }
            }
            return null;
        };

        // Filters run in array order: the character filter sees input first, then LengthFilter
        // caps the field at 10 characters and trims any paste that would exceed that.
        etName.setFilters(new InputFilter[]{filter1,
                new InputFilter.LengthFilter(10), // 限制用户名长度
        });

        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This only swaps the confirm background between the active and inactive
                // drawables. The click handler makes its own emptiness check and does not rely on
                // this state.
                if (!TextUtils.isEmpty(etName.getText())) {

                    linearLayout.findViewById(R.id.tvConfirm).setBackgroundResource(R.drawable.btn_main_clickable_20bg);

                } else {

                    linearLayout.findViewById(R.id.tvConfirm).setBackgroundResource(R.drawable.btn_main_non_clickable_20bg);
                }


            }
        });

        //确定
        linearLayout.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty text or a missing InputListener makes the tap do nothing. Otherwise the
                // untrimmed text goes to the listener before cancelDialog, which would otherwise
                // have cleared it.
                if (mInputListener != null && !TextUtils.isEmpty(etName.getText())) {

                    mInputListener.onInputFinish(etName.getText().toString());
                    cancelDialog();
                }
            }
        });

        //关闭
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cancelDialog();
            }
        });


        dialog.setCancelable(true);
        dialog.show();

    }


    /**
     * 编辑身份证
     *
     * @param context
     */
    public static void createEditIdCardDialog(Context context) {
        // ID number input sheet. Confirm checks the number with IDCardValidate before passing it
        // on to mInputListener.
        dialog = new Dialog(context, R.style.BottomDialog2);
        View linearLayout = LinearLayout.inflate(context, R.layout.view_edit_idcard_dialog, null);// 加载指定布局
        dialog.setContentView(linearLayout);
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.97);
        linearLayout.setLayoutParams(params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);

        EditText etIdCard = linearLayout.findViewById(R.id.etIdCard);
        ImageView ivClose = linearLayout.findViewById(R.id.ivClose);

        //监听输入框
        etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The button looks active only at exactly 18 characters; 17 or 19 keep the
                // inactive background.
                if (!TextUtils.isEmpty(etIdCard.getText()) && etIdCard.getText().length() == 18) {

                    linearLayout.findViewById(R.id.tvConfirm).setBackgroundResource(R.drawable.btn_main_clickable_20bg);

                } else {

                    linearLayout.findViewById(R.id.tvConfirm).setBackgroundResource(R.drawable.btn_main_non_clickable_20bg);
                }

            }
        });

        //确定
        linearLayout.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A click still proceeds for any non-empty text, whatever its length.
                // IDCardValidate.validate_effective judges the trimmed text, and a false result
                // shows a toast and stops there.
                if (mInputListener != null && !TextUtils.isEmpty(etIdCard.getText())) {

                    boolean legal = IDCardValidate.validate_effective(etIdCard.getText().toString().trim());
                    if (!legal) {
                        ToastUtils.showShort("请输入正确身份证号");
                        return;
                    }

                    // On success the trimmed number goes to the listener and the dialog is left
                    // open, unlike the name dialog. Only the close icon, the back key or a
                    // cancelDialog call elsewhere dismisses it.
                    mInputListener.onInputFinish(etIdCard.getText().toString().trim());
                }
            }
        });

        //关闭
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cancelDialog();
            }
        });


        dialog.setCancelable(true);
        dialog.show();

    }


    /**
     * 个人--二维码弹框
     *
     * @param context
     */
    public static void personalQRCodeDialog(Context context) {

        // Sheet showing a code image with a save button and a close icon.
        dialog = new Dialog(context, R.style.BottomDialog2);
        View linearLayout = LinearLayout.inflate(context, R.layout.view_personal__qr_code_dialog, null);// 加载指定布局
        dialog.setContentView(linearLayout);
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.97);
        linearLayout.setLayoutParams(params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);


        ImageView iv_code = linearLayout.findViewById(R.id.iv_code);
        ImageView ivClose = linearLayout.findViewById(R.id.ivClose);


        //保存二维码截图到相册
        linearLayout.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // FileUtils.activityScreenShot captures the code image view, and
                // FileUtils.saveBitmap writes that bitmap under the name "my_code". The success
                // toast follows whatever the calls did, and the dialog stays open.
                Bitmap bitmap = FileUtils.activityScreenShot(iv_code);
                FileUtils.saveBitmap(context, bitmap, "my_code");
                ToastUtils.showShort("保存成功，请前往相册查看");

            }
        });

        //关闭
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cancelDialog();
            }
        });


        dialog.setCancelable(true);
        dialog.show();

    }

    /**
     * 加载中弹框
     *
     * @param context
     */
    public static void processDialog(Context context, String message) {

        // Centered progress message with a close icon. It stays until the icon, the back key or
        // cancelDialog closes it.
        dialog = new Dialog(context, R.style.BottomDialog2);
        View linearLayout = LinearLayout.inflate(context, R.layout.view_process_dialog, null);// 加载指定布局
        dialog.setContentView(linearLayout);
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.97);
        linearLayout.setLayoutParams(params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.BottomDialog_Animation);

        ImageView ivClose = linearLayout.findViewById(R.id.ivClose);
        TextView tv_content = linearLayout.findViewById(R.id.tv_content);

        tv_content.setText(message);

        //关闭
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cancelDialog();
            }
        });


        dialog.setCancelable(true);
        dialog.show();

    }


    /**
     * 选择卸货弹框
     */
    public static void unloadingConfirmationDialog(Context context, String waybillId, List<AddressListEntity> unloadingList) {

        // Sheet listing unloading addresses. Each row offers a confirm action and an abnormal
        // action, and both lead to UploadReceiptActivity.
        dialog = new Dialog(context, R.style.BottomDialog2);
        View linearLayout = LinearLayout.inflate(context, R.layout.view_unloading_confirmation_dialog, null);// 加载指定布局
        dialog.setContentView(linearLayout);
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.97);
        linearLayout.setLayoutParams(params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);

        RecyclerView rvUnLoading = linearLayout.findViewById(R.id.rv_unLoading);
        TextView tv_cancel = linearLayout.findViewById(R.id.tv_cancel);


        rvUnLoading.setLayoutManager(new LinearLayoutManager(context));

        // The same unloadingList backs the adapter and the click handler, so an adapter position
        // indexes straight into it. The list must not be replaced or reordered on its own while
        // the dialog is open.
        UnloadingConfirmationAdapter unloadingConfirmationAdapter = new UnloadingConfirmationAdapter(R.layout.item_unloading_confirmation, unloadingList);

        rvUnLoading.setAdapter(unloadingConfirmationAdapter);

        //选中需要监听的点击的view
        unloadingConfirmationAdapter.addChildClickViewIds(R.id.tv_confirmation, R.id.tv_abnormal);

        // Child clicks arrive only for tv_confirmation and tv_abnormal, the two ids registered
        // above. Other views inside a row raise no callback here.
        unloadingConfirmationAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {


                // The intent carries the address id at that position, the waybill id and an int
                // "type": 0 for tv_confirmation, 1 for tv_abnormal. Since only those two ids are
                // registered, "type" is always set.
                Intent intent = new Intent(context, UploadReceiptActivity.class);
                intent.putExtra("addressId", unloadingList.get(position).id);
                intent.putExtra("waybillId", waybillId);
                if (view.getId() == R.id.tv_confirmation) {
                    intent.putExtra("type", 0);
                } else if (view.getId() == R.id.tv_abnormal) {
                    intent.putExtra("type", 1);
                }
                context.startActivity(intent);

                // cancelDialog runs right after startActivity, so the sheet is already gone when
                // the user comes back.
                cancelDialog();


            }
        });


        //close
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cancelDialog();
            }
        });


        dialog.setCancelable(true);
        dialog.show();

    }


    /**
     * 变更轮车弹框
     */
    public static void changeCarrierDialog(Context context) {

        // Form for a replacement carrier's name, vehicle number, phone and reason. The values go
        // to mInputListener as one string.
        dialog = new Dialog(context, R.style.BottomDialog2);
        View linearLayout = LinearLayout.inflate(context, R.layout.view_change_carrier_dialog, null);// 加载指定布局
        dialog.setContentView(linearLayout);
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.97);
        linearLayout.setLayoutParams(params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);

        ImageView ivClose = linearLayout.findViewById(R.id.ivClose);

        EditText et_carrierName = linearLayout.findViewById(R.id.et_carrierName);
        EditText et_carrierCarNum = linearLayout.findViewById(R.id.et_carrierCarNum);
        EditText et_carrierPhone = linearLayout.findViewById(R.id.et_carrierPhone);
        EditText et_reason = linearLayout.findViewById(R.id.et_reason);


        //确定
        linearLayout.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Name, vehicle number and phone are checked in that order. The first empty one
                // shows its own hint text as the MToast message and stops the click; the reason
                // may stay empty.
                if (TextUtils.isEmpty(et_carrierName.getText().toString())) {
                    new MToast.Builder(context)
                            .setMessage(et_carrierName.getHint().toString())
                            .create()
                            .show();
                    return;
                }
                if (TextUtils.isEmpty(et_carrierCarNum.getText().toString())) {
                    new MToast.Builder(context)
                            .setMessage(et_carrierCarNum.getHint().toString())
                            .create()
                            .show();
                    return;
                }
                if (TextUtils.isEmpty(et_carrierPhone.getText().toString())) {
                    new MToast.Builder(context)
                            .setMessage(et_carrierPhone.getHint().toString())
                            .create()
                            .show();
                    return;
                }


                if (mInputListener != null) {

                    // The four values are joined with commas in the order name, vehicle number,
                    // phone, reason. With an empty reason, "A", "B" and "C" give "A,B,C,". Without
                    // a listener the dialog stays open.
                    mInputListener.onInputFinish(et_carrierName.getText().toString() + "," + et_carrierCarNum.getText().toString() + "," + et_carrierPhone.getText().toString() + "," + et_reason.getText().toString());
                    cancelDialog();
                }
            }
        });

        //关闭
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cancelDialog();
            }
        });


        // Not cancelable, so the close icon and a successful confirm are the only ways out from
        // inside the dialog.
        dialog.setCancelable(false);
        dialog.show();

    }


    /**
     * 选择运输轮车弹框
     */
    public static void selectCarrierDialog(Context context, String orderVehicleQuantity, List<DriverVehicleListEntity> carrierList) {

        // Carrier picker. The number of checked entries must equal orderVehicleQuantity before
        // mCarrierListListener gets them.
        dialog = new Dialog(context, R.style.BottomDialog2);
        View linearLayout = LinearLayout.inflate(context, R.layout.view_select_carrier_dialog, null);// 加载指定布局
        dialog.setContentView(linearLayout);
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.97);
        linearLayout.setLayoutParams(params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);

        MyNoScrollListView lv_carrier = linearLayout.findViewById(R.id.lv_carrier);
        TextView tv_cancel = linearLayout.findViewById(R.id.tv_cancel);
        TextView tv_complete = linearLayout.findViewById(R.id.tv_complete);

        // Logs the incoming list, serialized to JSON by GsonUtil, at info level.
        Log.i("承运-->", "carrierList: " + GsonUtil.newInstance().toJson(carrierList));
        selectCarrierAdapter selectCarrierAdapter = new selectCarrierAdapter(context, carrierList);
        lv_carrier.setAdapter(selectCarrierAdapter);


        //完成
        tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The selection is read from the adapter's own list via getCarrierList, keeping
                // entries whose is_select flag is set, in list order.
                List<DriverVehicleListEntity> list = new ArrayList<>();
                for (int i = 0; i < selectCarrierAdapter.getCarrierList().size(); i++) {
                    if (selectCarrierAdapter.getCarrierList().get(i).is_select) {

                        list.add(selectCarrierAdapter.getCarrierList().get(i));
                    }
                }
                // The chosen count must equal the required count. None gives one toast and any
                // other mismatch another, and the dialog stays open in both cases. With
                // orderVehicleQuantity "2", picking 1 or 3 is rejected and 2 passes.
                // Integer.parseInt throws NumberFormatException if the string is not a plain
                // integer.
                if (list.isEmpty()) {
                    ToastUtils.showShort("选择要分配订单的司机");
                    return;
                } else if (list.size() != Integer.parseInt(orderVehicleQuantity)) {

                    ToastUtils.showShort("承运人数量与需车数量需一致");
                    return;
                }

                // After a valid selection the dialog closes even if no CarrierListListener is set.
                if (mCarrierListListener != null) {

                    mCarrierListListener.onCarrierList(list);
                }

                cancelDialog();
            }
        });


        //关闭
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cancelDialog();
            }
        });


        dialog.setCancelable(true);
        dialog.show();

    }


    /**
     * 选择服务电话弹框
     */
    public static void selectServicePhoneDialog(Context context) {

        // Service phone picker. Tapping a row opens the dialer with that number and closes the
        // sheet.
        dialog = new Dialog(context, R.style.BottomDialog2);
        View linearLayout = LinearLayout.inflate(context, R.layout.view_select_service_phone_dialog, null);// 加载指定布局
        dialog.setContentView(linearLayout);
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.97);
        linearLayout.setLayoutParams(params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);

        MyNoScrollListView lv_phone = linearLayout.findViewById(R.id.lv_phone);
        TextView tv_cancel = linearLayout.findViewById(R.id.tv_cancel);

        // DeliveryInfoEntity is parsed from the JSON stored under "deliveryInfo" in SPUtils'
        // default store. Its telDic feeds both the adapter and the dial intent, so row i dials
        // telDic.get(i).
        DeliveryInfoEntity mDeliveryInfo = GsonUtils.fromJson(SPUtils.getInstance().getString("deliveryInfo"), DeliveryInfoEntity.class);
        selectServicePhoneAdapter selectServicePhoneAdapter = new selectServicePhoneAdapter(context, mDeliveryInfo.telDic);
        lv_phone.setAdapter(selectServicePhoneAdapter);

        //打电话
        lv_phone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // ACTION_DIAL opens the dialer with the number filled in and needs no call
                // permission; the user still places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDeliveryInfo.telDic.get(i)));
                context.startActivity(intent);

                cancelDialog();
            }
        });


        //关闭
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                cancelDialog();
            }
        });


        dialog.setCancelable(true);
        dialog.show();

    }


    /**
     * 添加图片
     */
    public static void createAddImgDialog(Context context) {

        // Add-image sheet with three buttons, none of which closes the dialog itself.
        dialog = new Dialog(context, R.style.BottomDialog2);
        View linearLayout = LinearLayout.inflate(context, R.layout.pop_add_img_dialog, null);// 加载指定布局
        dialog.setContentView(linearLayout);
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        // The width is 96% of the app's usable screen width, not the full screen width used by the
        // other dialogs.
        params.width = (int) (ScreenUtils.getAppScreenWidth() * 0.96);
        linearLayout.setLayoutParams(params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);

        // tvCancel reports onCancel, tvCamral onConfirm(0) and tvPhoto onConfirm(1). The dialog is
        // not cancelable, so it stays until cancelDialog is called.
        linearLayout.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialogListener != null) {
                    mDialogListener.onCancel();
                }
            }
        });

        linearLayout.findViewById(R.id.tvCamral).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialogListener != null) {
                    mDialogListener.onConfirm(0);
                }
            }
        });

        linearLayout.findViewById(R.id.tvPhoto).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialogListener != null) {
                    mDialogListener.onConfirm(1);
                }
            }
        });


        dialog.setCancelable(false);
        dialog.show();

    }


    /**
     * 拨打客服电话弹框
     *
     * @param context
     */
    public static void callToCustomerService(Context context, String title, String tel) {

        // Centered call prompt at 90% of the screen width, showing the title and number, with
        // debounced cancel and dial buttons.
        dialog = new Dialog(context, R.style.BottomDialog2);
        View linearLayout = LinearLayout.inflate(context, R.layout.pop_call, null);
        dialog.setContentView(linearLayout);
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.9);
        linearLayout.setLayoutParams(params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        TextView tv_title = linearLayout.findViewById(R.id.tv_title);
        TextView tv_phone = linearLayout.findViewById(R.id.tv_phone);
        TextView cancleBtn = linearLayout.findViewById(R.id.cancleBtn);
        TextView confirmBtn = linearLayout.findViewById(R.id.confirmBtn);


        tv_title.setText(title);
        tv_phone.setText(tel);

        //取消
        cancleBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener(AppConstant.IS_GLOBAL_CLICK, AppConstant.MIN_CLICK_DELAY_TIME) {
            @Override
            public void onDebouncingClick(View v) {
                cancelDialog();
            }
        });
        //拨打
        confirmBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener(AppConstant.IS_GLOBAL_CLICK, AppConstant.MIN_CLICK_DELAY_TIME) {
            @Override
            public void onDebouncingClick(View v) {

                // The dial target is "tel:" plus tel exactly as passed. Uri.parse does not
                // validate it, so the dialer shows whatever string arrived.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                context.startActivity(intent);

                cancelDialog();
            }
        });

        dialog.setCancelable(true);
        dialog.show();

    }

    /**
     * 版本更新弹框
     */
    public static void createVersionUpdateDialog(Context context, String message, boolean type) {

        // Update prompt at full screen width. Whether it can be skipped depends on type.
        dialog = new Dialog(context, R.style.BottomDialog2);
        View linearLayout = LinearLayout.inflate(context, R.layout.pop_version_update_dialog, null);// 加载指定布局
        dialog.setContentView(linearLayout);
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth();
        linearLayout.setLayoutParams(params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        TextView tvTextTips = linearLayout.findViewById(R.id.tvTextTips);
        TextView tvCancel = linearLayout.findViewById(R.id.tvCancel);

        // DisplayTextUtils.displayText puts the message into the tips view.
        DisplayTextUtils.displayText(message, tvTextTips);
        // A true type hides the cancel button, leaving confirm as the only control; a false type
        // shows both.
        tvCancel.setVisibility(type ? View.GONE : View.VISIBLE);
        // Neither button dismisses the dialog. Each only reports onCancel or onConfirm(0), and
        // setCancelable(false) below also blocks the back key.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialogListener != null) {
                    mDialogListener.onCancel();
                }
            }
        });

        linearLayout.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialogListener != null) {
                    mDialogListener.onConfirm(0);
                }
            }
        });


        dialog.setCancelable(false);
        dialog.show();

    }


    /**
     * 协议弹框
     */
    public static void createAgreementDialog(Context mContext) {

        // Agreement prompt whose text holds two underlined links that open WebViewActivity.
        dialog = new Dialog(mContext, R.style.BottomDialog2);
        View linearLayout = LinearLayout.inflate(mContext, R.layout.pop_agreement_dialog, null);// 加载指定布局
        dialog.setContentView(linearLayout);
        ViewGroup.LayoutParams params = linearLayout.getLayoutParams();
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.95);
        linearLayout.setLayoutParams(params);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);

        TextView tvTextTips = linearLayout.findViewById(R.id.tvTextTips);

        // The text comes from the agreement_tips string resource, which the fixed span offsets
        // below depend on.
        SpannableString spannableString = new SpannableString(mContext.getString(R.string.agreement_tips));
        //配送协议
        UnderlineSpan underlineSpan1 = new UnderlineSpan();
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {

                // Opens WebViewActivity with the String extra "type" set to "1"; the second span
                // passes "2". These are strings, while the unloading dialog sends an int under the
                // same key.
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("type", "1");
                mContext.startActivity(intent);
            }
        };
        // The spans use fixed character offsets, 37 to 51 and 52 to 65 with exclusive ends, so any
        // edit or translation of agreement_tips needs them recomputed. A text shorter than 65
        // characters makes setSpan throw IndexOutOfBoundsException.
        spannableString.setSpan(underlineSpan1, 37, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan1, 37, 51, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //《隐私协议》
        UnderlineSpan underlineSpan2 = new UnderlineSpan();
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("type", "2");
                mContext.startActivity(intent);
            }
        };
        spannableString.setSpan(underlineSpan2, 52, 65, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, 52, 65, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTextTips.setText(spannableString);
        // LinkMovementMethod routes taps on the text to the ClickableSpan objects; without it the
        // underlined ranges would not respond.
        tvTextTips.setMovementMethod(LinkMovementMethod.getInstance());


        // Like the version dialog, neither button dismisses this one. They report onCancel or
        // onConfirm(0), and the dialog is not cancelable.
        linearLayout.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialogListener != null) {
                    mDialogListener.onCancel();
                }
            }
        });

        linearLayout.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialogListener != null) {
                    mDialogListener.onConfirm(0);
                }
            }
        });


        dialog.setCancelable(false);
        dialog.show();

    }


    /**
     * onConfirm's int tells buttons apart. It is 0 for the hint, version and agreement confirm
     * buttons and for tvCamral, and 1 for tvPhoto. onCancel comes from the cancel buttons of the
     * add-image, version and agreement dialogs.
     */
    public interface DialogListener {

        void onCancel();

        void onConfirm(int type);
    }

    /**
     * Receives the entered name, the trimmed ID number or the comma-joined carrier string,
     * depending on which dialog fired.
     */
    public interface InputListener {

        void onInputFinish(String content);
    }

    /**
     * Gets only the selected entries, already checked against the required vehicle count.
     */
    public interface CarrierListListener {

        void onCarrierList(List<DriverVehicleListEntity> selectedlist);
    }

    /**
     * Gets a nonzero star mark, the untrimmed comment text and the selected label names.
     */
    public interface CommentListener {

        void onClickEvaluate(float starMark, String content, List<String> labels);
    }

    public interface UnLoadingListener {

        void onClickUnLoading(int position, String addressId, String waybillId);
    }


    /**
     * Setters only overwrite their static field. Passing null clears it, and the next cancelDialog
     * clears it again.
     */
    public static void setDialogListener(DialogListener dialogListener) {
        mDialogListener = dialogListener;
    }

    public static void setInputListener(InputListener inputListener) {
        mInputListener = inputListener;
    }

    public static void setCarrierListListener(CarrierListListener mCarrierListListener) {
        DialogUtil.mCarrierListListener = mCarrierListListener;
    }

    public static void setCommentListener(CommentListener mCommentListener) {
        DialogUtil.mCommentListener = mCommentListener;
    }

    public static void setUnLoadingListenerListener(UnLoadingListener mUnLoadingListener) {
        DialogUtil.mUnLoadingListener = mUnLoadingListener;
    }


    /**
     * Re-shows the last built dialog if it has not been cancelled. After cancelDialog the
     * reference is null and this does nothing.
     */
    public static void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Dismisses the current dialog, then clears every listener and the reference so the next
     * dialog starts without leftover callbacks. A null reference skips all of it and leaves the
     * listeners as they were. If dismiss throws, the exception is swallowed before any field is
     * cleared.
     */
    public static void cancelDialog() {
        if (dialog != null) {
            try {
                dialog.dismiss();
                mDialogListener = null;
                mInputListener = null;
                mCarrierListListener = null;
                mCommentListener = null;
                mUnLoadingListener = null;
                dialog = null;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns false both when no dialog is held and when the held one is not showing.
     */
    public static boolean isDialogShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }


    //数字键盘数据
    private static String[] KEY = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", ""};

}
