/*
 * Collects a driver's identity details and their ID-card and driving-licence photos, checks them,
 * and then either submits them to the server or passes them on to SubmitAuthenticationTwoActivity.
 * initView reads the saved user and the launching "type" extra. For verifyStatus "2" or "3" it
 * locks the inputs and fills the form from the server; for "4" it fills the form but leaves it
 * editable. Tapping a photo slot records the slot in type, asks for camera permission and offers
 * camera or gallery, and onActivityResult then uploads the picked file. The upload callback stores
 * the returned URL in the field for that slot, and submission needs all four URLs, whether they
 * came from uploads or from getUserInfo.
 */
package com.garnelix.driver.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.garnelix.driver.R;
import com.garnelix.driver.base.AppConstant;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.bean.dto.DriverAuthDto;
import com.garnelix.driver.bean.entity.LoginEntity;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;
import com.garnelix.driver.utils.BitmapCompressUtils;
import com.garnelix.driver.utils.DialogUtil;
import com.garnelix.driver.utils.FileUtils;
import com.garnelix.driver.utils.GlideUtils;
import com.garnelix.driver.utils.IDCardValidate;
import com.garnelix.driver.utils.SpUtil;
import com.garnelix.driver.utils.StringUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SubmitAuthenticationActivity extends BaseActivity {

    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_user_code)
    EditText etUserCode;
    @BindView(R.id.et_user_phone)
    EditText etUserPhone;
    @BindView(R.id.et_driving_license_code)
    EditText etDrivingLicenseCode;
    @BindView(R.id.et_driving_license_time)
    TextView etDrivingLicenseTime;
    @BindView(R.id.iv_real_zm)
    ImageView ivRealZm;
    @BindView(R.id.ll_real_zm)
    LinearLayout llRealZm;
    @BindView(R.id.iv_real_fm)
    ImageView ivRealFm;
    @BindView(R.id.ll_real_fm)
    LinearLayout llRealFm;
    @BindView(R.id.btn_identification_affirm)
    Button btnIdentificationAffirm;
    @BindView(R.id.iv_driving_zm)
    ImageView ivDrivingZm;
    @BindView(R.id.ll_driving_zm)
    LinearLayout llDrivingZm;
    @BindView(R.id.iv_driving_fm)
    ImageView ivDrivingFm;
    @BindView(R.id.ll_driving_fm)
    LinearLayout llDrivingFm;
    @BindView(R.id.tv_verifyRemark)
    TextView tvVerifyRemark;

    /**
     * Launch extra "type". The value "1" makes the button submit directly instead of opening the
     * second step, and getUserInfo can also set it to "1" for a rejected record of that type.
     */
    private String type_car;

    /**
     * Photo file for the current upload. It is set when the camera is launched in showPop, or from
     * the gallery result in onActivityResult, and upLoadImage then reads it.
     */
    private File imgFile;
    /**
     * Photo slot the current pick is for: "1" is the ID front, "2" the ID back, "3" the licence
     * front and "4" the licence back. It is set on each slot tap and read in the upload callback.
     */
    private String type;
    /**
     * Server URLs of the four photos. Each stays empty until an upload succeeds or getUserInfo
     * fills it, and submission is blocked while any of them is empty.
     */
    private String realZm;
    private String realFm;
    private String drivingZm;
    private String drivingFm;
    /**
     * Auth detail from getAuthDetail, passed to the second step. It stays null if getUserInfo is
     * not called or has not yet succeeded.
     */
    private LoginEntity mLoginEntity;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_submit_authentication;
    }

    @Override
    protected void initView() {
        // Only the exact string "1" changes the button label. A missing extra keeps the default
        // label and the two-step path.
        type_car = getIntent().getStringExtra("type");
        if (type_car != null) {
            if (type_car.equals("1")) {
                btnIdentificationAffirm.setText("提交认证");
            }
        }
        LoginEntity userInfo = SpUtil.getUserInfo(mContext);
        // The phone number comes from the saved login and cannot be edited, but the submit check
        // still validates its format.
        etUserPhone.setText(userInfo.mobilePhone);
        etUserPhone.setFocusable(false);

        // Statuses "2" and "3" make the four edit fields unfocusable, disable the photo slots and
        // hide the button, so the stored record is shown read-only. Status "4" loads the record
        // and leaves it editable. Any other status starts with an empty form.
        if (!TextUtils.isEmpty(userInfo.verifyStatus)) {
            if (userInfo.verifyStatus.equals("2") || userInfo.verifyStatus.equals("3")) {
                etUserName.setFocusable(false);
                etUserCode.setFocusable(false);
                etUserPhone.setFocusable(false);
                etDrivingLicenseCode.setFocusable(false);
                btnIdentificationAffirm.setVisibility(View.GONE);
                llDrivingFm.setEnabled(false);
                llDrivingZm.setEnabled(false);
                ivDrivingFm.setEnabled(false);
                ivDrivingZm.setEnabled(false);
                llRealFm.setEnabled(false);
                llRealZm.setEnabled(false);
                ivRealFm.setEnabled(false);
                ivRealZm.setEnabled(false);
                getUserInfo();
            } else if (userInfo.verifyStatus.equals("4")) {
                getUserInfo();
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initListener() {
        // Each time the licence-code field gains focus, its text is replaced by the current ID
        // number with the cursor placed at the end. For example, an 18-character ID leaves the
        // cursor at position 18, and anything typed there before is overwritten on the next focus.
        etDrivingLicenseCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etDrivingLicenseCode.setText(etUserCode.getText()
                            .toString());
                    etDrivingLicenseCode.setSelection(etUserCode.getText()
                            .toString().length());
                }
            }
        });
    }

    @OnClick({R.id.ll_real_zm, R.id.iv_real_zm, R.id.ll_real_fm, R.id.iv_real_fm, R.id.ll_driving_zm, R.id.iv_driving_zm, R.id.ll_driving_fm, R.id.iv_driving_fm, R.id.et_driving_license_time, R.id.btn_identification_affirm})
    public void onViewClicked(View view) {
        // The frame and the image of a photo slot share one case, so tapping either sets the same
        // type before the permission check and the picker.
        switch (view.getId()) {
            case R.id.ll_real_zm:
            case R.id.iv_real_zm://身份证正
                type = "1";
                cameraPermissions();
                break;
            case R.id.ll_real_fm:
            case R.id.iv_real_fm://身份证反
                type = "2";
                cameraPermissions();
                break;
            case R.id.ll_driving_zm:
            case R.id.iv_driving_zm://驾驶证正面
                type = "3";
                cameraPermissions();
                break;
            case R.id.ll_driving_fm:
            case R.id.iv_driving_fm://驾驶证反面
                type = "4";
                cameraPermissions();
                break;
            case R.id.et_driving_license_time:
                showTimePopu();
                break;
            case R.id.btn_identification_affirm:
                // The checks run in this order and stop at the first failure, showing one toast.
                // Empty fields use their hint text as the message, and the ID number and phone are
                // trimmed only for their format checks.
                if (TextUtils.isEmpty(etUserName.getText()
                        .toString())) {
                    showToast(etUserName.getHint()
                            .toString());
                    return;
                } else if (TextUtils.isEmpty(etUserCode.getText()
                        .toString())) {
                    showToast(etUserCode.getHint()
                            .toString());
                    return;
                } else if (!IDCardValidate.validate_effective(etUserCode.getText()
                        .toString()
                        .trim())) {
                    ToastUtils.showShort("请输入正确身份证号");
                    return;
                } else if (TextUtils.isEmpty(etUserPhone.getText()
                        .toString())) {
                    showToast(etUserPhone.getHint()
                            .toString());
                    return;
                } else if (StringUtil.isMobileNO(etUserPhone.getText()
                        .toString()
                        .trim()) == false) {
                    showToast("请输入正确手机号");
                    return;
                } else if (TextUtils.isEmpty(etDrivingLicenseCode.getText()
                        .toString())) {
                    showToast(etDrivingLicenseCode.getHint()
                            .toString());
                    return;
                } else if (TextUtils.isEmpty(etDrivingLicenseTime.getText()
                        .toString())) {
                    showToast(etDrivingLicenseTime.getHint()
                            .toString());
                    return;
                } else if (TextUtils.isEmpty(realZm)) {
                    showToast("请上传身份证正面照");
                    return;
                } else if (TextUtils.isEmpty(realFm)) {
                    showToast("请上传身份证背面照");
                    return;
                } else if (TextUtils.isEmpty(drivingZm)) {
                    showToast("请上传驾驶证正面照");
                    return;
                } else if (TextUtils.isEmpty(drivingFm)) {
                    showToast("请上传驾驶证反面照");
                    return;
                } else {
                    // The text fields are copied as they appear, untrimmed, and the four photo
                    // fields take the uploaded or loaded URLs.
                    DriverAuthDto dto = new DriverAuthDto();
                    dto.driverName = etUserName.getText()
                            .toString();
                    dto.idCard = etUserCode.getText()
                            .toString();
                    dto.mobilePhone = etUserPhone.getText()
                            .toString();
                    dto.drivingLicense = etDrivingLicenseCode.getText()
                            .toString();
                    dto.drivingLicenseTime = etDrivingLicenseTime.getText()
                            .toString();
                    dto.idCardFront = realZm;
                    dto.idCardReverse = realFm;
                    dto.drivingLicenseFront = drivingZm;
                    dto.drivingLicenseReverse = drivingFm;
                    // Only type_car "1" posts the DTO from this screen, with type "1". Otherwise
                    // the DTO and mLoginEntity go to SubmitAuthenticationTwoActivity under the
                    // keys "DriverAuthDto" and "LoginEntity".
                    if ("1".equals(type_car)) {
                        dto.type = "1";
                        RequestUtils.authentication(mContext, dto, new MyObserver<Object>(mContext) {
                            @Override
                            public void onSuccess(Object entity) {
                                showToast("提交成功！");
                                // On success it opens MainActivity with "main_index" 3 and then
                                // calls ActivityUtils.finishAllActivities.
                                Intent intent = new Intent(SubmitAuthenticationActivity.this, MainActivity.class);
                                intent.putExtra("main_index", 3);
                                startActivity(intent);
                                ActivityUtils.finishAllActivities();
                            }

                            @Override
                            public void onFailure(Throwable e, String errorMsg) {
                            }
                        });
                    } else {
                        Intent intent = new Intent(this, SubmitAuthenticationTwoActivity.class);
                        intent.putExtra("DriverAuthDto", dto);
                        intent.putExtra("LoginEntity", mLoginEntity);
                        startActivity(intent);
                    }
                }
                break;
            default:
        }
    }

    /**
     * Shows a date-only picker. The chosen date is written as yyyy-MM-dd into the licence-time
     * field, and the licence code is again overwritten with the ID number.
     */
    private void showTimePopu() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //时间选择器，最晚可选今天
        TimePickerView pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picker's type array shows only year, month and day, so getTime drops the
                // time part of the chosen date.
                etDrivingLicenseTime.setText(getTime(date));
                etDrivingLicenseCode.setText(etUserCode.getText()
                        .toString());
            }
        }).setType(new boolean[]{true, true, true, false, false, false,})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setContentTextSize(16)//滚轮文字大小
                .setTitleSize(18)//标题文字大小
                .setTitleText("日期")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                .setRangDate(null, endDate)//起始终止年月日设定
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)
                .build();
        // endDate is the current moment and the start of the range is null, so the only limit is
        // the upper bound.
        pvCustomTime.show();
    }

    /**
     * Creates a new SimpleDateFormat on each call and uses a four-digit year with zero-padded
     * month and day, so month 3, day 5 gives a string ending in "-03-05".
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * If the camera permissions are already granted, the picker opens at once. Otherwise it opens
     * only from the grant callback, and a denial does nothing, leaving type set with no pick
     * following.
     */
    private void cameraPermissions() {
        if (PermissionUtils.isGranted(AppConstant.cameraPermissions)) {
            showPop();
        } else {
            PermissionUtils.permission(AppConstant.cameraPermissions)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            showPop();
                        }

                        @Override
                        public void onDenied() {

                        }
                    })
                    .request();
        }
    }

    /**
     * Option 0 captures from the camera and keeps the returned file in imgFile for
     * onActivityResult to upload. Any other option opens the local picker, whose file is resolved
     * later from the result Uri. The dialog is dismissed in both branches.
     */
    private void showPop() {
        DialogUtil.createAddImgDialog(this);
        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
            @Override
            public void onConfirm(int selectItem) {
                if (selectItem == 0) {
                    imgFile = BitmapCompressUtils.getImageFromCamera(SubmitAuthenticationActivity.this);
                } else {
                    BitmapCompressUtils.getImageFromlocal(SubmitAuthenticationActivity.this);
                }
                DialogUtil.cancelDialog();
            }

            @Override
            public void onCancel() {
                DialogUtil.cancelDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 uploads the imgFile prepared in showPop, without reading data, once the camera
        // has taken the picture.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            upLoadImage();
        } else if (requestCode == 200) {
            if (data != null) {
                imgFile = FileUtils.getFile(this, data.getData());
                upLoadImage();
            }

        }
    }


    /**
     * 上传图片，并按 type 回填对应的证件照
     **/
    private void upLoadImage() {
        RequestBody imgRequestBody = RequestBody.create(MediaType.parse("image/*"), imgFile);
        String fileName = imgFile.getName();
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", fileName, imgRequestBody);
        RequestUtils.upload(this, body, new MyObserver<LoginEntity>(this) {
            @Override
            public void onSuccess(LoginEntity result) {
                // type is read when the response arrives, so the slot filled is the one tapped
                // most recently. The URL both feeds submission and is shown in that slot's image
                // view.
                if (type.equals("1")) {
                    realZm = result.url;
                    GlideUtils.getInstance()
                            .loadImage(ivRealZm, realZm);

                } else if (type.equals("2")) {
                    realFm = result.url;
                    GlideUtils.getInstance()
                            .loadImage(ivRealFm, realFm);
                } else if (type.equals("3")) {
                    drivingZm = result.url;
                    GlideUtils.getInstance()
                            .loadImage(ivDrivingZm, drivingZm);
                } else if (type.equals("4")) {
                    drivingFm = result.url;
                    GlideUtils.getInstance()
                            .loadImage(ivDrivingFm, drivingFm);
                }

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * decodeFile reads only the image header because inJustDecodeBounds is set, so no pixels are
     * allocated. It returns the MIME type found there, or null if the file cannot be decoded.
     */
    public static String getImgMimeType(File imgFile) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imgFile.getPath(), opts);
        return opts.outMimeType;
    }

    /**
     * Fills every form field and all four photo URLs from the server record, so a stored record
     * can be shown, or resubmitted without uploading the photos again. It also keeps the result
     * for the second step.
     */
    private void getUserInfo() {
        RequestUtils.getAuthDetail(mContext, new MyObserver<LoginEntity>(mContext, false) {
            @Override
            public void onSuccess(LoginEntity result) {

                mLoginEntity = result;
                etUserName.setText(result.driverName);
                etUserCode.setText(result.idCard);
                etUserPhone.setText(result.mobilePhone);
                etDrivingLicenseCode.setText(result.drivingLicense);
                etDrivingLicenseTime.setText(result.drivingLicenseTime);
                // The rejection-reason label is filled whatever the status, with verifyRemark
                // appended exactly as returned.
                tvVerifyRemark.setText("驳回原因：" + result.verifyRemark);

                realZm = result.idCardFront;
                realFm = result.idCardReverse;
                drivingZm = result.drivingLicenseFront;
                drivingFm = result.drivingLicenseReverse;

                GlideUtils.getInstance()
                        .loadImage(ivRealZm, result.idCardFront);

                GlideUtils.getInstance()
                        .loadImage(ivRealFm, result.idCardReverse);

                GlideUtils.getInstance()
                        .loadImage(ivDrivingZm, result.drivingLicenseFront);

                GlideUtils.getInstance()
                        .loadImage(ivDrivingFm, result.drivingLicenseReverse);

                // A rejected record (status "4") of type "1" switches to direct submission, the
                // same mode the "1" extra sets in initView.
                if (result.verifyStatus.equals("4") && result.type.equals("1")) {
                    btnIdentificationAffirm.setText("提交认证");
                    type_car = "1";
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }
}
