/*
 * Shows the signed-in driver's profile from locally cached user info and refreshes it from the
 * server each time the screen resumes. Tapping the avatar checks camera permission, then offers
 * camera or gallery. The chosen image is cropped and uploaded, and the returned url is sent as the
 * new face url. Other rows open a nickname edit dialog, the phone or address screens, a QR code
 * dialog, or a time picker. onActivityResult drives the image steps across three request codes,
 * with imgFile and faceUrl carrying state from one step to the next.
 */
package com.garnelix.driver.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.PermissionUtils;
import com.mumu.dialog.MMAlertDialog;
import com.garnelix.driver.R;
import com.garnelix.driver.base.AppConstant;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.bean.EventMessageBean;
import com.garnelix.driver.bean.dto.RequestDto;
import com.garnelix.driver.bean.entity.LoginEntity;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;
import com.garnelix.driver.utils.BitmapCompressUtils;
import com.garnelix.driver.utils.CropImg;
import com.garnelix.driver.utils.DialogUtil;
import com.garnelix.driver.utils.FileUtils;
import com.garnelix.driver.utils.GlideUtils;
import com.garnelix.driver.utils.SpUtil;
import com.garnelix.driver.utils.StringUtil;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息
 */
public class PersonalInfoActivity extends BaseActivity {

    /**
     * These views are injected by ButterKnife from the layout ids and are null until binding has
     * run.
     */
    @BindView(R.id.iv_person_alter_head)
    ImageView ivPersonAlterHead;
    @BindView(R.id.ll_person_alter_nickName)
    LinearLayout llPersonAlterNickName;
    @BindView(R.id.tv_person_nickName)
    TextView tvPersonNickName;
    @BindView(R.id.ll_person_alter_phone)
    LinearLayout llPersonAlterPhone;
    @BindView(R.id.tv_person_phone)
    TextView tvPersonPhone;
    @BindView(R.id.ll_person_alter_address)
    LinearLayout llPersonAlterAddress;
    @BindView(R.id.sv_person_info)
    ScrollView svPersonInfo;
    @BindView(R.id.tv_person_levelname)
    TextView tvPersonLevelname;
    @BindView(R.id.tv_penson_name)
    TextView tvPensonName;
    @BindView(R.id.tv_penson_address)
    TextView tvPensonAddress;
    @BindView(R.id.ll_amend_name)
    LinearLayout llAmendName;

    /**
     * Type 0 starts the camera and keeps the returned file in imgFile. Any other type opens the
     * gallery, whose file only arrives through onActivityResult. The dialog is dismissed on both
     * paths.
     */
    private void showPop() {
        DialogUtil.createAddImgDialog(this);
        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
            @Override
            public void onConfirm(int type) {

                if (type == 0) {
                    // Must be kept until the camera result arrives, because onActivityResult's
                    // camera branch crops this exact file.
                    imgFile = BitmapCompressUtils.getImageFromCamera(PersonalInfoActivity.this);
                } else {
                    BitmapCompressUtils.getImageFromlocal(PersonalInfoActivity.this);
                }
                DialogUtil.cancelDialog();
            }

            @Override
            public void onCancel() {
                DialogUtil.cancelDialog();
            }
        });

    }

    //到手机相册获取图片
    private static final int ACTION_PICK = 200;
    private static final int ACTION_PHOTO = 100;//到相机获取照片
    /**
     * The same code is passed to CropImg.startUCrop in both the camera and gallery branches, so
     * the crop result comes back through the third branch.
     */
    private static final int ACTION_CROP = 69;//裁剪图片回调码
    /**
     * Holds, in turn, the camera or gallery source file and then the cropped output. The upload
     * reads the last of these.
     */
    private File imgFile;

    /**
     * The camera and crop branches require RESULT_OK; the gallery branch matches on request code
     * alone and returns early when no intent data came back. The camera branch depends on imgFile
     * set in showPop.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ACTION_PHOTO) {//相机图片
            if (imgFile != null && resultCode == RESULT_OK) {
                CropImg.startUCrop(this, imgFile.getPath(), ACTION_CROP, 1, 1);
            }
        } else if (requestCode == ACTION_PICK) {//图库图片
            if (data == null) {
                return;
            }
            Uri uri = data.getData();
            imgFile = FileUtils.getFile(this, uri);
            CropImg.startUCrop(this, imgFile.getPath(), ACTION_CROP, 1, 1);
        } else if (resultCode == RESULT_OK) {//裁剪返回的图片
            if (requestCode == ACTION_CROP) {
                //处理剪切后的uri
                final Uri resultUri = UCrop.getOutput(data);
                imgFile = new File(resultUri.getPath());
                // Shows the local crop at once; the avatar is loaded again from the server url
                // once the upload succeeds.
                GlideUtils.getInstance().loadCircle(ivPersonAlterHead, imgFile);

                // Sent as a multipart part named "file", with the file's own name and media type
                // image/jpg.
                RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), imgFile);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", imgFile.getName(), requestFile);
                RequestUtils.upload(this, part, new MyObserver<LoginEntity>(this) {
                    @Override
                    public void onSuccess(LoginEntity imageUrl) {
                        showToast("上传成功");
                        // The upload response's url becomes the face url that updateInfo sends, so
                        // updateInfo runs only after it is set.
                        faceUrl = imageUrl.url;

                        GlideUtils.getInstance().loadCircle(ivPersonAlterHead, faceUrl);
                        updateInfo();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
            }
        }
    }

    private String faceUrl;

    /**
     * One handler serves six views and dispatches on the clicked view's id.
     */
    @OnClick({R.id.iv_person_alter_head, R.id.ll_person_alter_nickName,
            R.id.ll_person_alter_phone, R.id.tv_person_levelname,
            R.id.ll_person_alter_address, R.id.ll_person_code})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.iv_person_alter_head:
                //点击修改头像
                if (PermissionUtils.isGranted(AppConstant.cameraPermissions)) {
                    showPop();
                } else {
                    PermissionUtils.permission(AppConstant.cameraPermissions).callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            showPop();
                        }

                        @Override
                        public void onDenied() {

                        }
                    }).request();
                }
                break;

            case R.id.ll_person_alter_nickName:
                //修改昵称
                DialogUtil.createEditNameDialog(this, "编辑昵称", "请输入昵称");
                // The entered name only changes the text on screen; no request is made here.
                DialogUtil.setInputListener(new DialogUtil.InputListener() {
                    @Override
                    public void onInputFinish(String name) {
                        tvPersonNickName.setText(name);
                    }
                });
                break;
            case R.id.ll_person_alter_phone:
                //修改手机号
                startActivity(new Intent(PersonalInfoActivity.this, ChangePhoneActivity.class));
                break;
            case R.id.tv_person_levelname:
                showTimePopu();
                break;
            case R.id.ll_person_alter_address:
                //修改所在地区
                startActivity(new Intent(PersonalInfoActivity.this, UpdateUserAddressActivity.class));
                break;
            case R.id.ll_person_code:
                DialogUtil.personalQRCodeDialog(this);
                break;

        }
    }

    /**
     * The range bounds use Calendar's zero-based months, where 11 is the last month of the year. A
     * lenient Calendar rolls month 12 into the first month of the following year, so the end bound
     * falls a year after the start.
     */
    private void showTimePopu() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        startDate.set(2020, 11, 26);
        endDate.set(2020, 12, 30);

        // The type flags are year, month, day, hour, minute and second in that order. With false
        // for year and second, the wheels show month, day, hour and minute.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

            }
        }).setType(new boolean[]{false, true, true, true, true, false})
                .setCancelText("Cancel")//取消按钮文字
                .setSubmitText("Sure")//确认按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setTitleSize(18)//标题文字大小
                .setTitleText("Title")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setSubmitColor(Color.BLUE)//确定按钮文字颜色
                .setCancelColor(Color.BLUE)//取消按钮文字颜色
                .setDate(selectedDate)//当前选中时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "秒")//年月日时分秒标签
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .build();

        pvTime.show();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void initView() {

    }

    /**
     * Draws the cached profile first; onResume then fetches fresh data and redraws, so the screen
     * shows cached values until the request returns.
     */
    @Override
    protected void initData() {
        setInfoData();
    }

    private void setInfoData() {
        LoginEntity userInfo = SpUtil.getUserInfo(mContext);
        tvPensonName.setText(userInfo.driverName);
        tvPersonPhone.setText(userInfo.mobilePhone);
        // Province and city are joined with no separator.
        tvPensonAddress.setText(StringUtil.getString(userInfo.pronviceName) +
                StringUtil.getString(userInfo.cityName));
        GlideUtils.getInstance().loadCircle(ivPersonAlterHead, userInfo.faceUrl);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the phone or address screens shows the server's
        // updated values.
        getUserInfo();
    }

    private void getUserInfo() {
        RequestUtils.getUserInfo(mContext, new MyObserver<LoginEntity>(mContext) {
            @Override
            public void onSuccess(LoginEntity loginEntity) {
                // The cache is written before redrawing because setInfoData reads from it rather
                // than from the response.
                SpUtil.putUserInfo(mContext, loginEntity);
                setInfoData();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * Sends only faceUrl; other profile fields are left unset in the request.
     */
    private void updateInfo() {
        RequestDto dto = new RequestDto();
        dto.faceUrl = faceUrl;


        RequestUtils.updateInfo(mContext, dto, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object o) {
                // On success, an EventBus message with code 3 is posted to subscribers elsewhere
                // in the app.
                EventBus.getDefault().post(new EventMessageBean(3));
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });

    }

    /**
     * Shows a single-button alert; the cancel text and cancel listener are null, and the confirm
     * button shows a toast and closes the dialog.
     */
    private void showDialog1() {
        MMAlertDialog.showDialog(this,
                "标题",
                "我是中国人，我爱我的祖国",
                null,
                "确定",
                false,
                null,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showToastSuccess("确定");
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Shows a two-button alert in which each button shows its own toast and closes the dialog.
     */
    private void showDialog2() {
        MMAlertDialog.showDialog(this,
                "标题",
                "我是中国人，我爱我的祖国。祝祖国繁荣富强",
                "取消",
                "确定",
                false,
                // 点击事件
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showToastSuccess("取消");
                        dialog.dismiss();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showToastSuccess("确定");
                        dialog.dismiss();
                    }
                });
    }

    private String webUrl = "https://profile.example/u/sample-user";

    private void showDialogXieYi() {


        // A one-element array is used because anonymous listeners can only capture effectively
        // final locals. It lets the checkbox listener write the state and the confirm listener
        // read it.
        final boolean[] misChecked = {false};
        MMAlertDialog.showDialogXieYi(this,
                "个人协议",
                webUrl,
                "我知道了",
                "我已阅读并同意以上条款，下次不再提示",
                false,
                // 点击事件
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showToastSuccess("取消");
                        dialog.dismiss();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The extra toast appears only if the box is ticked when confirm is
                        // pressed; the dialog closes either way.
                        if (misChecked[0]) {
                            showToastSuccess("checkbox选中了--我知道了");
                        }
                        dialog.dismiss();

                    }
                },
                new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                        if (isChecked) {
                            misChecked[0] = true;
                        } else {
                            misChecked[0] = false;
                        }
                    }
                });
    }

    /**
     * Shows an image dialog with a cancel and a confirm button, each showing a toast and
     * dismissing the dialog.
     */
    private void showImageDialog() {
        MMAlertDialog.showDialogImage(this, "http://img0.imgtn.bdimg.com/it/u=3295048120,2386838883&fm=214&gp=0.jpg", false,
                // 点击事件
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showToastSuccess("取消");
                        dialog.dismiss();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showToastSuccess("确定");
                        dialog.dismiss();

                    }
                });
    }

}
