/*
 * Collects a driver's vehicle record and either submits it as new or shows an existing one for
 * deletion, depending on whether the launching intent carries a "VehicleId" extra. In add mode,
 * the type and brand pickers fill text views from a JSON dictionary cached in SPUtils, the plate
 * dialog and date pickers fill their own views, and each photo tap runs permission check, source
 * dialog, onActivityResult and upload before the returned URL is stored in a per-photo field. The
 * submit branch of onViewClicked checks that every required view and URL field is non-empty, then
 * copies them into a DriverVehicleAddDto. In view mode, initView locks the inputs,
 * getDriverVehicleInfo fills them from the server, and the same button asks before deleting.
 */
package com.garnelix.driver.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.garnelix.driver.R;
import com.garnelix.driver.base.AppConstant;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.bean.dto.DriverVehicleAddDto;
import com.garnelix.driver.bean.entity.DeliveryInfoEntity;
import com.garnelix.driver.bean.entity.DriverVehicleDetailEntity;
import com.garnelix.driver.bean.entity.LoginEntity;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;
import com.garnelix.driver.utils.BitmapCompressUtils;
import com.garnelix.driver.utils.CarNumInputDialog;
import com.garnelix.driver.utils.DialogUtil;
import com.garnelix.driver.utils.FileUtils;
import com.garnelix.driver.utils.GlideUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class VehicleCertificationAddActivity extends BaseActivity {

    @BindView(R.id.et_driverPhone)
    EditText etDriverPhone;
    @BindView(R.id.et_driverName)
    EditText etDriverName;
    @BindView(R.id.iv_car_head)
    ImageView ivCarHead;
    @BindView(R.id.iv_car_body)
    ImageView ivCarBody;
    @BindView(R.id.iv_car_end)
    ImageView ivCarEnd;
    @BindView(R.id.iv_license)
    ImageView ivLicense;
    @BindView(R.id.iv_licenseFm)
    ImageView ivLicenseFm;
    @BindView(R.id.iv_licenseZm)
    ImageView ivLicenseZm;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.ll_car_num)
    LinearLayout llCarNum;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.ll_car_name)
    LinearLayout llCarName;
    @BindView(R.id.et_car_width)
    EditText etCarWidth;
    @BindView(R.id.et_car_height)
    EditText etCarHeight;
    @BindView(R.id.et_car_long)
    EditText etCarLong;
    @BindView(R.id.et_car_volume)
    EditText etCarVolume;
    @BindView(R.id.et_car_load)
    EditText etCarLoad;
    @BindView(R.id.tv_car_remarks)
    EditText tvCarRemarks;
    @BindView(R.id.btn_identification_affirm)
    Button btnIdentificationAffirm;
    @BindView(R.id.toolbar_center_title)
    TextView toolbarCenterTitle;
    @BindView(R.id.tv_car_brand)
    TextView tvCarBrand;
    @BindView(R.id.ll_car_brand)
    LinearLayout llCarBrand;
    /**
     * Image waiting to be uploaded: set by the camera branch of showPop before the camera result
     * arrives, or by the gallery branch of onActivityResult, and read by upLoadImage.
     */
    private File imgFile;
    /**
     * Code from "1" to "8" set by the last tapped image view; upLoadImage reads it in the upload's
     * success callback to choose which URL field and ImageView receive the returned URL.
     */
    private String type;
    /**
     * Set only by the type picker and sent as-is in the dto; validation checks the tvCarName text,
     * not this id.
     */
    private String vehicleTypeId;
    /**
     * Each URL field stays null until its upload succeeds, and submit requires all eight.
     * vehicleId comes from the intent and selects view mode; brandId comes from the brand picker
     * or from the fetched details.
     */
    private String headUrl, bodyUrl, tailUrl, vechicleDrivingLicense, drivingZm, drivingFm, insurance, business, vehicleId, brandId;
    /**
     * Uploads under type "7"; its URL is stored in insurance and submitted as
     * dto.compulsoryInsurance.
     */
    @BindView(R.id.iv_insurance_policy)
    ImageView ivInsurancePolicy; // 交强险
    /**
     * Uploads under type "8"; its URL is stored in business and submitted as dto.insurance.
     */
    @BindView(R.id.iv_insurance_business)
    ImageView ivInsuranceBusiness;// 商业保险
    /**
     * Filled by showTimePopu(1) and submitted as dto.insuranceTime.
     */
    @BindView(R.id.tv_business_time)
    TextView tvBusinessTime; //商业险
    /**
     * Filled by showTimePopu(2) and submitted as dto.compulsoryInsuranceTime.
     */
    @BindView(R.id.tv_insurance_time)
    TextView tvInsuranceTime; // 交强险
    @BindView(R.id.ll_business_time)
    LinearLayout llBusinessTime;
    @BindView(R.id.ll_insurance_time)
    LinearLayout llInsuranceTime;

    /**
     * 有车辆ID时进入查看模式：禁止编辑并加载车辆详情
     */
    @Override
    protected void initView() {
        // Null when the extra is absent; TextUtils.isEmpty treats null and "" alike, so either one
        // keeps add mode.
        vehicleId = getIntent().getStringExtra("VehicleId");
        if (!TextUtils.isEmpty(vehicleId)) {
            // onViewClicked checks the same vehicleId, so in this mode the button routes to
            // deletion instead of submission.
            btnIdentificationAffirm.setText("删除");
            // A disabled view gets no click, so the plate dialog, the pickers and the photo flow
            // cannot start; the EditTexts are made non-focusable so the keyboard cannot edit them,
            // while setText from getDriverVehicleInfo still fills them.
            tvCarNum.setEnabled(false);
            tvCarBrand.setEnabled(false);
            etDriverPhone.setFocusable(false);
            etDriverName.setFocusable(false);
            etCarHeight.setFocusable(false);
            etCarWidth.setFocusable(false);
            etCarLong.setFocusable(false);
            etCarVolume.setFocusable(false);
            etCarLoad.setFocusable(false);
            tvCarRemarks.setFocusable(false);
            tvCarName.setEnabled(false);
            llCarName.setEnabled(false);
            ivCarBody.setEnabled(false);
            ivCarEnd.setEnabled(false);
            ivCarHead.setEnabled(false);
            ivLicense.setEnabled(false);
            ivLicenseFm.setEnabled(false);
            ivLicenseZm.setEnabled(false);
            ivInsuranceBusiness.setEnabled(false);
            ivInsurancePolicy.setEnabled(false);
            llBusinessTime.setEnabled(false);
            llInsuranceTime.setEnabled(false);
            llCarBrand.setEnabled(false);

            // The request is asynchronous; the views stay empty until its success callback runs.
            getDriverVehicleInfo(vehicleId);
            toolbarCenterTitle.setText("车辆信息");
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_vehicle_ertification_add;
    }


    @Override
    protected void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * One handler serves every clickable view listed here; a new clickable view needs its id in
     * this list and a case in the switch.
     */
    @OnClick({R.id.btn_identification_affirm, R.id.tv_car_num, R.id.iv_car_head, R.id.iv_car_body,
            R.id.iv_car_end, R.id.iv_license, R.id.iv_licenseFm, R.id.iv_licenseZm, R.id.ll_car_name, R.id.iv_insurance_policy,
    R.id.iv_insurance_business, R.id.ll_business_time, R.id.ll_insurance_time,R.id.ll_car_brand})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_car_num:
                showCarCodeDialog();
                break;
            case R.id.ll_car_name:
                selectCarTypePop();
                break;
            case R.id.ll_car_brand:
                selectCarBrandPop();
                break;
            case R.id.btn_identification_affirm:
                if (!TextUtils.isEmpty(vehicleId)) {
                    showDeleteHint(vehicleId);
                } else {
                    // Checks run in order, and the first empty one shows a toast and returns, so
                    // only one problem is reported per tap. Text views reuse their layout hint as
                    // the message. Driver name, phone and remarks are not checked.
                    if (TextUtils.isEmpty(tvCarNum.getText().toString())) {
                        showToast(tvCarNum.getHint().toString());
                        return;
                    }
                    if (TextUtils.isEmpty(tvCarName.getText().toString())) {
                        showToast(tvCarName.getHint().toString());
                        return;
                    }
                    if (TextUtils.isEmpty(tvCarBrand.getText().toString())) {
                        showToast(tvCarBrand.getHint().toString());
                        return;
                    }
                    if (TextUtils.isEmpty(etCarLoad.getText().toString())) {
                        showToast(etCarLoad.getHint().toString());
                        return;
                    }
                    if (TextUtils.isEmpty(etCarVolume.getText().toString())) {
                        showToast(etCarVolume.getHint().toString());
                        return;
                    }
                    if (TextUtils.isEmpty(etCarLong.getText().toString())) {
                        showToast(etCarLong.getHint().toString());
                        return;
                    }
                    if (TextUtils.isEmpty(etCarHeight.getText().toString())) {
                        showToast(etCarHeight.getHint().toString());
                        return;
                    }
                    if (TextUtils.isEmpty(etCarWidth.getText().toString())) {
                        showToast(etCarWidth.getHint().toString());
                        return;
                    }
                    // These URL fields become non-empty only after a successful upload in
                    // upLoadImage, so tapping an image without finishing an upload still fails
                    // here.
                    if (TextUtils.isEmpty(vechicleDrivingLicense)) {
                        showToast("请上传行驶证照片");
                        return;
                    }
                    if (TextUtils.isEmpty(headUrl)) {
                        showToast("请上传车头照");
                        return;
                    }
                    if (TextUtils.isEmpty(bodyUrl)) {
                        showToast("请上传车头照");
                        return;
                    }
                    if (TextUtils.isEmpty(tailUrl)) {
                        showToast("请上传车头照");
                        return;
                    }
                    if (TextUtils.isEmpty(drivingZm)) {
                        showToast("请上传驾驶证正面照片");
                        return;
                    }
                    if (TextUtils.isEmpty(drivingFm)) {
                        showToast("请上传驾驶证反面照片");
                        return;
                    }
                    if (TextUtils.isEmpty(business)) {
                        showToast("请上传商业保险单");
                        return;
                    }
                    if (TextUtils.isEmpty(insurance)) {
                        showToast("请上传强制保险单");
                        return;
                    }
                    if (TextUtils.isEmpty(tvBusinessTime.getText().toString())) {
                        showToast("请选择商业保险单到期时间");
                        return;
                    }
                    if (TextUtils.isEmpty(tvInsuranceTime.getText().toString())) {
                        showToast("请选择强制保险单到期时间");
                        return;
                    }
                    // Fields are copied from the views at tap time, so anything edited after a
                    // picker filled it is sent as edited.
                    DriverVehicleAddDto dto = new DriverVehicleAddDto();
                    dto.vehicleLicense = tvCarNum.getText().toString();
                    dto.vehicleLength = etCarLong.getText().toString();
                    dto.vehicleTypeName = tvCarName.getText().toString();
                    dto.vehicleTypeId = vehicleTypeId;
                    // Only capacity and brand are trimmed; the other text fields are sent exactly
                    // as typed.
                    dto.capacity = etCarLoad.getText().toString().trim();
                    dto.volume = etCarVolume.getText().toString();
                    dto.width = etCarWidth.getText().toString();
                    dto.height = etCarHeight.getText().toString();
                    dto.remarks = tvCarRemarks.getText().toString();
                    dto.vechicleDrivingLicense = vechicleDrivingLicense;
                    dto.headUrl = headUrl;
                    dto.bodyUrl = bodyUrl;
                    dto.tailUrl = tailUrl;
                    dto.driverName = etDriverName.getText().toString();
                    dto.driverMobile = etDriverPhone.getText().toString();
                    dto.drivingLicenseFront = drivingZm;
                    dto.drivingLicenseReverse = drivingFm;
                    // The image from iv_insurance_business (field business) goes to dto.insurance,
                    // and the one from iv_insurance_policy (field insurance) goes to
                    // dto.compulsoryInsurance; the dates follow the same pairing.
                    dto.insurance = business;
                    dto.insuranceTime = tvBusinessTime.getText().toString();
                    dto.compulsoryInsurance = insurance;
                    dto.compulsoryInsuranceTime = tvInsuranceTime.getText().toString();
                    dto.brand = tvCarBrand.getText().toString().trim();
                    dto.brandId = brandId;
                    // On success the screen closes. The failure callback is empty, so the activity
                    // and everything entered stay in place for another try.
                    RequestUtils.addDriverVehicle(mContext, dto, new MyObserver<Object>(mContext) {
                        @Override
                        public void onSuccess(Object response) {
                            showToast("提交成功！");
                            finish();
                        }

                        @Override
                        public void onFailure(Throwable e, String errorMsg) {
                        }
                    });

                }
                break;
            case R.id.iv_car_head:
                // The code is stored before the permission check because the upload result arrives
                // later in another callback, which needs it to know which slot to fill.
                type = "2";
                cameraPermissions();
                break;
            case R.id.iv_car_body:
                type = "3";
                cameraPermissions();
                break;
            case R.id.iv_car_end:
                type = "4";
                cameraPermissions();
                break;
            case R.id.iv_licenseZm:
                type = "5";
                cameraPermissions();
                break;
            case R.id.iv_licenseFm:
                type = "6";
                cameraPermissions();
                break;
            case R.id.iv_license:
                type = "1";
                cameraPermissions();
                break;
            case R.id.iv_insurance_policy:
                type = "7";
                cameraPermissions();
                break;
            case R.id.iv_insurance_business:
                type = "8";
                cameraPermissions();
                break;
            case R.id.ll_business_time:
                // The int argument selects the target view: 1 writes tvBusinessTime, 2 writes
                // tvInsuranceTime.
                showTimePopu(1);
                break;
            case R.id.ll_insurance_time:
                showTimePopu(2);
                break;
            default:
                break;
        }
    }

    private void selectCarBrandPop() {
        // Brand names come from the JSON cached under "deliveryInfo"; a missing cache or an empty
        // vehicleBrandDic shows a toast instead of a picker.
        DeliveryInfoEntity mDeliveryInfo = GsonUtils.fromJson(
                SPUtils.getInstance().getString("deliveryInfo"),
                DeliveryInfoEntity.class);
        if (mDeliveryInfo != null && mDeliveryInfo.vehicleBrandDic != null
                && !mDeliveryInfo.vehicleBrandDic.isEmpty()) {
            // Names are added in dictionary order, so the selected row index options1 also indexes
            // the matching entry in vehicleBrandDic.
            List<String> list = new ArrayList();
            for (int i = 0; i < mDeliveryInfo.vehicleBrandDic.size(); i++) {
                list.add(mDeliveryInfo.vehicleBrandDic.get(i).name);
            }
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    tvCarBrand.setText(mDeliveryInfo.vehicleBrandDic.get(options1).name);
                    // Name and id come from the same entry, so the shown brand and the submitted
                    // brandId always match after a pick.
                    brandId = mDeliveryInfo.vehicleBrandDic.get(options1).id;
                }
            })
                    .setTitleText("车辆类型")
                    .setDividerColor(Color.WHITE)
                    .setCancelColor(Color.GRAY)
                    .setSubmitColor(getResources().getColor(R.color.color_text_main))
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(18)
                    .build();
            // A single list gives a one-column picker, so only options1 is used in the listener.
            pvOptions.setPicker(list);
            pvOptions.show();
        } else {
            showToast("数据异常");
        }
    }

    /**
     * type picks the field the chosen date is written to: 1 for 商业险, otherwise 交强险.
     */
    private void showTimePopu(int type) {
        // Both calendars hold the current moment; startDate sets the lower bound of the range
        // below.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The int parameter hides the String field of the same name, so this compares the
                // argument passed to showTimePopu, not the photo code.
                if (type == 1) {
                    tvBusinessTime.setText(getTime(date));
                } else {
                    tvInsuranceTime.setText(getTime(date));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(16)
                .setTitleSize(18)//标题文字大小
                .setTitleText("日期")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setSubmitColor(Color.BLACK)//确定按钮文字颜色
                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                .setRangDate(startDate, null)
                .isCenterLabel(false) //是否显示标签
                .isDialog(false)//是否显示为对话框样式
                .build();
        pvTime.show();
    }

    private String getTime(Date date) {
        // Zero-pads month and day: month 3, day 5 gives a string ending in "-03-05". A new
        // formatter is built on each call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void showCarCodeDialog() {
        // The dialog hands back the plate string, which is written to tvCarNum; that text is what
        // submit validates and sends as vehicleLicense.
        CarNumInputDialog.newInstance(new CarNumInputDialog.CarNumResultListener() {
            @Override
            public void onCarnumResult(String carnumStr) {
                tvCarNum.setText(carnumStr);
            }
        }).show(getSupportFragmentManager(),
                CarNumInputDialog.class.getSimpleName());
    }

    private void showDeleteHint(String id) {
        DialogUtil.hintDialog(this, "提示", "您确定删除车辆信息？");
        // The listener is attached after the dialog is shown; confirm sends the delete request,
        // and cancel does nothing.
        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
            @Override
            public void onConfirm(int which) {
                deteleCrt(id);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private void deteleCrt(String id) {
        // On success the screen closes; on failure nothing happens and the record stays on screen.
        RequestUtils.deleteDriverVehicleList(mContext, id, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(Object response) {
                showToast("提交成功！");
                finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });

    }

    // 获取车辆详情
    private void getDriverVehicleInfo(String id) {
        RequestUtils.getDriverVehicleInfo(mContext, id, new MyObserver<DriverVehicleDetailEntity>(mContext) {

            @Override
            public void onSuccess(DriverVehicleDetailEntity entity) {
                // Values are shown as the server returns them, including both expiry dates.
                tvCarNum.setText(entity.vehicleLicense);
                etDriverPhone.setText(entity.driverMobile);
                etDriverName.setText(entity.driverName);
                etCarHeight.setText(entity.height);
                etCarWidth.setText(entity.width);
                etCarLong.setText(entity.vehicleLength);
                etCarVolume.setText(entity.volume);
                etCarLoad.setText(entity.capacity);
                tvCarRemarks.setText(entity.remark);
                tvCarName.setText(entity.vehicleTypeName);
                tvBusinessTime.setText(entity.insuranceTime);
                tvInsuranceTime.setText(entity.compulsoryInsuranceTime);
                tvCarBrand.setText(entity.brand);
                // brandId is kept, but the image URLs are only loaded into the views and not
                // stored in the URL fields; in this mode the button deletes, so submit validation
                // is not reached.
                brandId = entity.brandId;
                GlideUtils.getInstance().loadImage(ivCarBody, entity.bodyUrl);
                GlideUtils.getInstance().loadImage(ivCarHead, entity.headUrl);
                GlideUtils.getInstance().loadImage(ivCarEnd, entity.tailUrl);
                GlideUtils.getInstance().loadImage(ivLicense, entity.vechicleDrivingLicense);
                GlideUtils.getInstance().loadImage(ivLicenseFm, entity.drivingLicenseReverse);
                GlideUtils.getInstance().loadImage(ivLicenseZm, entity.drivingLicenseFront);
                GlideUtils.getInstance().loadImage(ivInsurancePolicy, entity.compulsoryInsurance);
                GlideUtils.getInstance().loadImage(ivInsuranceBusiness, entity.insurance);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    // 选择车辆类型
    private void selectCarTypePop() {
        // Reads the same cached "deliveryInfo" JSON as the brand picker, but from its
        // vehicleTypeDic list.
        DeliveryInfoEntity mDeliveryInfo = GsonUtils.fromJson(
                SPUtils.getInstance().getString("deliveryInfo"),
                DeliveryInfoEntity.class);
        if (mDeliveryInfo != null && mDeliveryInfo.vehicleTypeDic != null
                && !mDeliveryInfo.vehicleTypeDic.isEmpty()) {
            List<String> list = new ArrayList();
            for (int i = 0; i < mDeliveryInfo.vehicleTypeDic.size(); i++) {
                list.add(mDeliveryInfo.vehicleTypeDic.get(i).name);
            }
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Choosing a type overwrites height, length, width, volume and capacity with
                    // that type's values, replacing anything typed before; the fields stay
                    // editable afterwards.
                    tvCarName.setText(mDeliveryInfo.vehicleTypeDic.get(options1).name);
                    vehicleTypeId = mDeliveryInfo.vehicleTypeDic.get(options1).id;
                    etCarHeight.setText(mDeliveryInfo.vehicleTypeDic.get(options1).height);
                    etCarLong.setText(mDeliveryInfo.vehicleTypeDic.get(options1).length);
                    etCarWidth.setText(mDeliveryInfo.vehicleTypeDic.get(options1).width);
                    etCarVolume.setText(mDeliveryInfo.vehicleTypeDic.get(options1).volume);
                    etCarLoad.setText(mDeliveryInfo.vehicleTypeDic.get(options1).capacity);
                }
            })
                    .setTitleText("车辆类型")
                    .setDividerColor(Color.WHITE)
                    .setCancelColor(Color.GRAY)
                    .setSubmitColor(getResources().getColor(R.color.color_text_main))
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(18)
                    .build();
            pvOptions.setPicker(list);
            pvOptions.show();
        } else {
            showToast("数据异常");
        }
    }

    /**
     * 相机权限申请
     */
    private void cameraPermissions() {
        // If the camera permissions are already granted, the source dialog opens at once;
        // otherwise they are requested first, and a denial ends the flow silently.
        if (PermissionUtils.isGranted(AppConstant.cameraPermissions)) { //有权限
            showPop();
        } else {
            PermissionUtils.permission(AppConstant.cameraPermissions).callback(
                    new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            showPop();
                        }

                        @Override
                        public void onDenied() {

                        }
                    }).request();
        }
    }

    /**
     * 弹出窗显示
     */
    private void showPop() {
        DialogUtil.createAddImgDialog(this);
        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
            @Override
            public void onConfirm(int which) {
                if (which == 0) { //拍照
                    // The camera helper returns its target file now; it is uploaded once the
                    // request-code-100 result arrives with RESULT_OK.
                    imgFile = BitmapCompressUtils.getImageFromCamera(VehicleCertificationAddActivity.this);
                } else { //相册
                    // Nothing is stored yet; the chosen file is resolved from the result Uri in
                    // onActivityResult.
                    BitmapCompressUtils.getImageFromlocal(VehicleCertificationAddActivity.this);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is handled as the camera result and 200 as the gallery result. The camera branch
        // ignores data because the photo goes to imgFile, and a cancelled camera uploads nothing. A
        // gallery result with null data, e.g. nothing chosen, uploads nothing.
        if (requestCode == 100 && resultCode == RESULT_OK) { //拍照
            upLoadImage();
        } else if (requestCode == 200) { //相册
            if (data != null) {
                Uri uri = data.getData();
                // Converts the returned content Uri into a File so it can be sent as a multipart
                // body like a camera shot.
                imgFile = FileUtils.getFile(this, uri);
                upLoadImage();
            }
        }
    }

    // 上传图片
    private void upLoadImage() {
        // The part is always labelled image/jpg and named "file", with the file's own name,
        // whatever the picked image's real format.
        RequestBody imgFileBody = RequestBody.create(MediaType.parse("image/jpg"), imgFile);
        MultipartBody.Part imgPart = MultipartBody.Part.createFormData(
                "file", imgFile.getName(), imgFileBody);
        // The response is parsed as LoginEntity, and only its url field is used.
        RequestUtils.upload(this, imgPart, new MyObserver<LoginEntity>(this) {
            @Override
            public void onSuccess(LoginEntity entity) {
                // Routes the URL by the photo code set on tap: it both stores the URL for
                // submission and previews the image in the view that was tapped.
                if (type.equals("1")) { // 行驶证
                    vechicleDrivingLicense = entity.url;
                    GlideUtils.getInstance().loadImage(ivLicense, vechicleDrivingLicense);
                } else if (type.equals("2")) { // 车头
                    headUrl = entity.url;
                    GlideUtils.getInstance().loadImage(ivCarHead, headUrl);
                } else if (type.equals("3")) { // 车身
                    bodyUrl = entity.url;
                    GlideUtils.getInstance().loadImage(ivCarBody, bodyUrl);
                } else if (type.equals("4")) { // 车尾
                    tailUrl = entity.url;
                    GlideUtils.getInstance().loadImage(ivCarEnd, tailUrl);
                } else if (type.equals("5")) { // 驾驶证正面
                    drivingZm = entity.url;
                    GlideUtils.getInstance().loadImage(ivLicenseZm, drivingZm);
                } else if (type.equals("6")) { // 驾驶证反面
                    drivingFm = entity.url;
                    GlideUtils.getInstance().loadImage(ivLicenseFm, drivingFm);
                } else if (type.equals("7")) { // 交强险
                    insurance = entity.url;
                    GlideUtils.getInstance().loadImage(ivInsurancePolicy, insurance);
                } else if (type.equals("8")) { // 商业险
                    business = entity.url;
                    GlideUtils.getInstance().loadImage(ivInsuranceBusiness, business);
                }
            }

            // A failed upload leaves the previous URL and preview for that slot unchanged.
            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }
}
