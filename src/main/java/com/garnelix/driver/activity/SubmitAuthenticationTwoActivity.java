/*
 * Second step of a driver's vehicle authentication form. It collects brand, vehicle type, plate,
 * size, load, six photos and two insurance expiry dates, then submits them inside the
 * DriverAuthDto handed over by the previous screen. initView pre-fills everything from an optional
 * LoginEntity extra, and the brand and type pickers read a JSON dictionary cached in SPUtils under
 * "deliveryInfo". A photo tap records a slot code in `type`, asks for camera permission and offers
 * camera or album; onActivityResult then uploads the chosen file, and upLoadImage stores the
 * returned URL in the slot named by `type`. The submit button checks fields in a fixed order
 * before sending the request.
 */
package com.garnelix.driver.activity;

import android.content.Intent;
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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.garnelix.driver.R;
import com.garnelix.driver.base.AppConstant;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.bean.dto.DriverAuthDto;
import com.garnelix.driver.bean.entity.DeliveryInfoEntity;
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

public class SubmitAuthenticationTwoActivity extends BaseActivity {

    @BindView(R.id.ll_car_brand)
    LinearLayout llCarBrand;
    @BindView(R.id.ll_car_name)
    LinearLayout llCarName;
    @BindView(R.id.ll_car_num)
    LinearLayout llCarNum;
    @BindView(R.id.ll_car_long)
    LinearLayout llCarLong;
    @BindView(R.id.ll_car_load)
    LinearLayout llCarLoad;
    @BindView(R.id.ll_business_time)
    LinearLayout llBusinessTime;
    @BindView(R.id.ll_insurance_time)
    LinearLayout llInsuranceTime;
    @BindView(R.id.ll_car_high)
    LinearLayout llCarHigh;
    @BindView(R.id.ll_car_width)
    LinearLayout llCarWidth;
    @BindView(R.id.ll_car_volume)
    LinearLayout llCarVolume;
    @BindView(R.id.tv_car_volume)
    EditText tvCarVolume;
    @BindView(R.id.tv_car_long)
    TextView tvCarLong;
    @BindView(R.id.btn_identification_affirm)
    Button btnIdentificationAffirm;
    @BindView(R.id.tv_car_brand)
    TextView tvCarBrand;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_car_num)
    TextView tvCarNum;
    @BindView(R.id.tv_car_load)
    TextView tvCarLoad;
    @BindView(R.id.iv_car_end)
    ImageView ivCarEnd;
    @BindView(R.id.iv_car_body)
    ImageView ivCarBody;
    @BindView(R.id.iv_car_head)
    ImageView ivCarHead;
    @BindView(R.id.iv_insurance_business)
    ImageView ivInsuranceBusiness;
    @BindView(R.id.iv_insurance_policy)
    ImageView ivInsurancePolicy;
    @BindView(R.id.iv_license)
    ImageView ivLicense;
    @BindView(R.id.tv_car_width)
    EditText tvCarWidth;
    @BindView(R.id.tv_car_high)
    EditText tvCarHigh;
    @BindView(R.id.tv_business_time)
    TextView tvBusinessTime;
    @BindView(R.id.tv_insurance_time)
    TextView tvInsuranceTime;

    /**
     * Written on every photo tap and read only when an upload response arrives, so the URL goes to
     * whichever photo was tapped last. Note that "5" and "6" are swapped relative to the on-screen
     * order: the business-insurance image sets "6" and the compulsory-policy image sets "5".
     */
    private String type;//拍照类型   1:行驶证 2:车头照 3：车身照 4：车尾照 5：强制保险单 6：商业保险单
    private String headUrl;//车头照
    private String bodyUrl;//车身照
    private String tailUrl;//车尾照
    /**
     * Holds the compulsory policy URL (slot "5"); it is sent as driverAuthDto.compulsoryInsurance
     * and pre-filled from mLoginEntity.compulsoryInsurance.
     */
    private String insurance;//强制保险单
    /**
     * Holds the commercial policy URL (slot "6"); despite the names, it is sent as
     * driverAuthDto.insurance and pre-filled from mLoginEntity.insurance.
     */
    private String business;//商业保险单
    private String vechicleDrivingLicense;//行驶证
    /**
     * Set from the LoginEntity or overwritten by the type picker; submitted as is, so it may stay
     * null when neither source supplied it.
     */
    private String vehicleTypeId;//车类型id
    /**
     * Only ever set from the LoginEntity; no picker changes it.
     */
    private String vehicleId;//车辆id
    private String brandId;//车辆品牌id
    /**
     * Set before the camera opens (showPop, position 0) or after an album pick (onActivityResult,
     * code 200), and consumed by upLoadImage.
     */
    private File imgFile;
    /**
     * Arrives filled by the previous screen; the submit branch adds the vehicle fields from this
     * page on top.
     */
    private DriverAuthDto driverAuthDto;
    private LoginEntity mLoginEntity;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_submit_authentication_two;
    }

    @Override
    protected void initView() {
        // finish() only schedules the close, so the rest of initView still runs after the toast.
        driverAuthDto = (DriverAuthDto) getIntent().getSerializableExtra("DriverAuthDto");
        if (driverAuthDto == null) {
            showToast("数据异常！");
            finish();
        }
        // Optional. When present, every text field, id and photo URL is restored from it, so an
        // edit can be resubmitted without new uploads; when absent, all URL fields stay null until
        // uploaded.
        mLoginEntity = (LoginEntity) getIntent().getSerializableExtra("LoginEntity");
        if (mLoginEntity != null) {

            tvCarBrand.setText(mLoginEntity.brand);
            brandId = mLoginEntity.brandId;
            vehicleId = mLoginEntity.vehicleId;

            tvCarName.setText(mLoginEntity.vehicleTypeName);
            vehicleTypeId = mLoginEntity.vehicleTypeId;

            tvCarNum.setText(mLoginEntity.vehicleLicense);
            tvCarLoad.setText(mLoginEntity.capacity);
            tvCarVolume.setText(mLoginEntity.volume);

            tvCarLong.setText(mLoginEntity.vehicleLength);
            tvCarWidth.setText(mLoginEntity.width);
            tvCarHigh.setText(mLoginEntity.height);

            vechicleDrivingLicense = mLoginEntity.vechicleDrivingLicense;
            GlideUtils.getInstance().loadImage(ivLicense, vechicleDrivingLicense);

            headUrl = mLoginEntity.headUrl;
            GlideUtils.getInstance().loadImage(ivCarHead, headUrl);

            bodyUrl = mLoginEntity.bodyUrl;
            GlideUtils.getInstance().loadImage(ivCarBody, bodyUrl);

            tailUrl = mLoginEntity.tailUrl;
            GlideUtils.getInstance().loadImage(ivCarEnd, tailUrl);

            // Cross mapping: the entity's insurance field feeds the commercial slot, and
            // compulsoryInsurance feeds the policy slot below.
            business = mLoginEntity.insurance;
            GlideUtils.getInstance().loadImage(ivInsuranceBusiness, business);

            insurance = mLoginEntity.compulsoryInsurance;
            GlideUtils.getInstance().loadImage(ivInsurancePolicy, insurance);

            tvInsuranceTime.setText(mLoginEntity.compulsoryInsuranceTime);
            tvBusinessTime.setText(mLoginEntity.insuranceTime);

        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * The plate row is bound through its TextView (tv_car_num) rather than its LinearLayout. The
     * six image views route through cameraPermissions after recording their slot code.
     */
    @OnClick({R.id.iv_license, R.id.iv_car_head, R.id.iv_car_body, R.id.iv_car_end, R.id.iv_insurance_business, R.id.iv_insurance_policy,
            R.id.ll_car_brand, R.id.ll_car_name, R.id.tv_car_num, R.id.btn_identification_affirm, R.id.ll_business_time, R.id.ll_insurance_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_license:
                type = "1";
                cameraPermissions();
                break;
            case R.id.iv_car_head:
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
            case R.id.iv_insurance_business:
                type = "6";
                cameraPermissions();
                break;
            case R.id.iv_insurance_policy:
                type = "5";
                cameraPermissions();
                break;
            case R.id.ll_car_brand:
                selectCarBrandPop();
                break;
            case R.id.ll_car_name:
                selectGoodsTypePop();
                break;
            case R.id.tv_car_num:
                showCarCodeDialog();
                break;
            case R.id.btn_identification_affirm:
                // Fields are checked top to bottom and the first empty one stops the submit; for
                // text fields the toast reuses the field's hint as the message. Width, height and
                // volume are never checked, so they may be submitted as empty strings.
                if (TextUtils.isEmpty(tvCarBrand.getText().toString())) {
                    showToast(tvCarBrand.getHint().toString());
                    break;
                }
                if (TextUtils.isEmpty(tvCarName.getText().toString())) {
                    showToast(tvCarName.getHint().toString());
                    break;
                }
                if (TextUtils.isEmpty(tvCarNum.getText().toString())) {
                    showToast(tvCarNum.getHint().toString());
                    break;
                }
                if (TextUtils.isEmpty(tvCarLong.getText().toString())) {
                    showToast(tvCarLong.getHint().toString());
                    break;
                }
                if (TextUtils.isEmpty(tvCarLoad.getText().toString())) {
                    showToast(tvCarLoad.getHint().toString());
                    break;
                }
                if (TextUtils.isEmpty(tvCarNum.getText().toString())) {
                    showToast(tvCarNum.getHint().toString());
                    break;
                }
                // Photo checks test the URL fields, not the image views, so a photo counts only
                // once an upload succeeded or the URL was pre-filled from the LoginEntity.
                if (TextUtils.isEmpty(vechicleDrivingLicense)) {
                    showToast("请上传行驶证照片");
                    break;
                }
                if (TextUtils.isEmpty(headUrl)) {
                    showToast("请上传车头照");
                    break;
                }
                if (TextUtils.isEmpty(bodyUrl)) {
                    showToast("请上传车身照");
                    break;
                }
                if (TextUtils.isEmpty(tailUrl)) {
                    showToast("请上传车尾照");
                    break;
                }
                if (TextUtils.isEmpty(business)) {
                    showToast("请上传商业保险单");
                    break;
                }
                if (TextUtils.isEmpty(insurance)) {
                    showToast("请上传强制保险单");
                    break;
                }
                if (TextUtils.isEmpty(tvBusinessTime.getText().toString())) {
                    showToast("请选择商业保险单到期时间");
                    break;
                }
                if (TextUtils.isEmpty(tvInsuranceTime.getText().toString())) {
                    showToast("请选择强制保险单到期时间");
                    break;
                }
                // Both values are fixed for every submission from this screen.
                driverAuthDto.authType = "1";
                driverAuthDto.type = "0";
                driverAuthDto.vehicleTypeId = vehicleTypeId;
                driverAuthDto.vehicleLength = tvCarLong.getText().toString();
                driverAuthDto.capacity = tvCarLoad.getText().toString();
                driverAuthDto.vehicleLicense = tvCarNum.getText().toString();
                driverAuthDto.vechicleDrivingLicense = vechicleDrivingLicense;
                driverAuthDto.headUrl = headUrl;
                driverAuthDto.bodyUrl = bodyUrl;
                driverAuthDto.tailUrl = tailUrl;
                // The commercial policy URL and date go into the dto's insurance fields, and the
                // compulsory ones into the compulsory fields, matching the mapping used in
                // initView.
                driverAuthDto.insurance = business;
                driverAuthDto.insuranceTime = tvBusinessTime.getText().toString();
                driverAuthDto.compulsoryInsurance = insurance;
                driverAuthDto.compulsoryInsuranceTime = tvInsuranceTime.getText().toString();
                driverAuthDto.width = tvCarWidth.getText().toString().trim();
                driverAuthDto.height = tvCarHigh.getText().toString().trim();
                driverAuthDto.brand = tvCarBrand.getText().toString().trim();
                driverAuthDto.brandId = brandId;
                driverAuthDto.vehicleId = vehicleId;
                driverAuthDto.volume = tvCarVolume.getText().toString().trim();

                // On success it shows a toast, opens MainActivity with main_index 3 and finishes
                // the activity stack. The empty onFailure leaves the form untouched, so the user
                // can tap submit again.
                RequestUtils.authentication(mContext, driverAuthDto, new MyObserver<Object>(mContext) {
                    @Override
                    public void onSuccess(Object o) {
                        showToast("提交成功！");
                        Intent intent = new Intent(SubmitAuthenticationTwoActivity.this, MainActivity.class);
                        intent.putExtra("main_index", 3);
                        startActivity(intent);
                        ActivityUtils.finishAllActivities();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {

                    }
                });
                break;
            case R.id.ll_business_time:
                showTimePopu(1);
                break;
            case R.id.ll_insurance_time:
                showTimePopu(2);

                break;
        }
    }

    /**
     * 车辆品牌
     */
    private void selectCarBrandPop() {
        // Both pickers parse the same cached JSON on each open. When it is missing, fails to parse
        // or has no brand list, only a toast appears and no picker opens.
        String sp = SPUtils.getInstance().getString("deliveryInfo");
        DeliveryInfoEntity mDeliveryInfo = GsonUtils.fromJson(sp, DeliveryInfoEntity.class);
        if (mDeliveryInfo == null || mDeliveryInfo.vehicleBrandDic == null || mDeliveryInfo.vehicleBrandDic.isEmpty()) {
            showToast("数据异常");
            return;
        }
        List<String> stringList = new ArrayList<>();
        // Names are added in list order, so the picker's option1 index maps straight back into
        // vehicleBrandDic. For example, with brands [A, B], choosing the second row gives option1
        // = 1, which sets the text to B's name and brandId to B's id.
        for (int i = 0; i < mDeliveryInfo.vehicleBrandDic.size(); i++) {
            stringList.add(mDeliveryInfo.vehicleBrandDic.get(i).name);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(SubmitAuthenticationTwoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int options2, int options3, View view) {
                tvCarBrand.setText(mDeliveryInfo.vehicleBrandDic.get(option1).name);
                brandId = mDeliveryInfo.vehicleBrandDic.get(option1).id;
            }
        })
                .setTitleText("车辆类型")
                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_text_main))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
        pvOptions.setPicker(stringList);
        pvOptions.show();
    }

    /**
     * 车牌号
     */
    private void showCarCodeDialog() {
        // The dialog's result string is written into the plate field unchanged; it is read back
        // from tvCarNum at submit time.
        CarNumInputDialog.newInstance(new CarNumInputDialog.CarNumResultListener() {
            @Override
            public void onCarnumResult(String result) {
                tvCarNum.setText(result);
            }
        }).show(getSupportFragmentManager(), CarNumInputDialog.class.getSimpleName());
    }

    /**
     * 车辆类型
     */
    private void selectGoodsTypePop() {
        String sp = SPUtils.getInstance().getString("deliveryInfo");
        DeliveryInfoEntity mDeliveryInfo = GsonUtils.fromJson(sp, DeliveryInfoEntity.class);
        // Same guard as the brand picker, but applied to vehicleTypeDic.
        if (mDeliveryInfo == null || mDeliveryInfo.vehicleTypeDic == null || mDeliveryInfo.vehicleTypeDic.isEmpty()) {
            showToast("数据异常");
            return;
        }
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < mDeliveryInfo.vehicleTypeDic.size(); i++) {
            stringList.add(mDeliveryInfo.vehicleTypeDic.get(i).name);
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(SubmitAuthenticationTwoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int option1, int options2, int options3, View view) {
                tvCarName.setText(mDeliveryInfo.vehicleTypeDic.get(option1).name);
                vehicleTypeId = mDeliveryInfo.vehicleTypeDic.get(option1).id;
                tvCarHigh.setText(mDeliveryInfo.vehicleTypeDic.get(option1).height);
                tvCarLong.setText(mDeliveryInfo.vehicleTypeDic.get(option1).length);
                tvCarWidth.setText(mDeliveryInfo.vehicleTypeDic.get(option1).width);
                tvCarVolume.setText(mDeliveryInfo.vehicleTypeDic.get(option1).volume);
                tvCarLoad.setText(mDeliveryInfo.vehicleTypeDic.get(option1).capacity);
            }
        })
                .setTitleText("车辆类型")
                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setSubmitColor(getResources().getColor(R.color.color_text_main))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
        pvOptions.setPicker(stringList);
        pvOptions.show();
    }

    /**
     * 获取相机权限
     */
    private void cameraPermissions() {
        // When the permissions are already granted the chooser opens at once; otherwise it opens
        // only from onGranted. A denial does nothing, so no chooser appears and `type` keeps the
        // slot just tapped.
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
    }

    /**
     * 找图片的弹窗
     */
    private void showPop() {
        // The dialog is created first and the listener attached afterwards. In onConfirm, position
        // 0 is the camera and any other value the album; both close the dialog.
        DialogUtil.createAddImgDialog(this);
        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
            @Override
            public void onConfirm(int position) {
                if (position == 0) {
                    // The camera helper returns the target File before the camera app runs,
                    // because the code-100 result carries no image data and upLoadImage reads this
                    // field.
                    imgFile = BitmapCompressUtils.getImageFromCamera(SubmitAuthenticationTwoActivity.this);
                } else {
                    // The album choice sets nothing here; the picked image arrives as a content
                    // URI in onActivityResult with code 200.
                    BitmapCompressUtils.getImageFromlocal(SubmitAuthenticationTwoActivity.this);
                }
                DialogUtil.cancelDialog();
            }

            @Override
            public void onCancel() {
                DialogUtil.cancelDialog();
            }
        });
    }

    /**
     * 相机相册回调（100：拍照，200：相册）
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 relies on imgFile set in showPop, because the camera returns no data, and is
        // skipped when the camera was cancelled. Code 200 resolves the picked content URI to a File
        // and is skipped when no data comes back.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            upLoadImage();
        } else if (requestCode == 200 && data != null) {
            imgFile = FileUtils.getFile(this, data.getData());
            upLoadImage();
        }
    }

    /**
     * 上传图片
     */
    private void upLoadImage() {
        // The file is sent as a single multipart part named "file" with its own file name and MIME
        // type image/jpg. The response's url field becomes the stored photo URL.
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpg"), imgFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", imgFile.getName(), requestBody);
        RequestUtils.upload(this, body, new MyObserver<LoginEntity>(this) {
            @Override
            public void onSuccess(LoginEntity loginEntity) {
                // The upload callback checks `type` in this order; a value outside "1"–"6" updates
                // nothing. The empty onFailure keeps the slot's previous URL and image.
                if (type.equals("1")) {
                    vechicleDrivingLicense = loginEntity.url;
                    GlideUtils.getInstance().loadImage(ivLicense, vechicleDrivingLicense);
                } else if (type.equals("2")) {
                    headUrl = loginEntity.url;
                    GlideUtils.getInstance().loadImage(ivCarHead, headUrl);
                } else if (type.equals("3")) {
                    bodyUrl = loginEntity.url;
                    GlideUtils.getInstance().loadImage(ivCarBody, bodyUrl);
                } else if (type.equals("4")) {
                    tailUrl = loginEntity.url;
                    GlideUtils.getInstance().loadImage(ivCarEnd, tailUrl);
                } else if (type.equals("5")) { // 强制保险单
                    insurance = loginEntity.url;
                    GlideUtils.getInstance().loadImage(ivInsurancePolicy, insurance);
                } else if (type.equals("6")) { // 商业保险单
                    business = loginEntity.url;
                    GlideUtils.getInstance().loadImage(ivInsuranceBusiness, business);
                }

            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * 选择时间的弹窗
     *
     * @param type 1:商业保险单到期时间 2:强制保险单到期时间
     */
    private void showTimePopu(int type) {
        // Both calendars start at the current moment. startDate becomes the lower bound in
        // setRangDate, so past dates cannot be picked, and the null end leaves the upper bound to
        // the picker's default.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // This parameter shadows the photo-slot field, so the listener reads the int argument: 1
        // writes the commercial expiry date, and any other value, including 2, writes the
        // compulsory one.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (type == 1) {
                    tvBusinessTime.setText(getTime(date));
                } else {
                    tvInsuranceTime.setText(getTime(date));
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(16)
                .setTitleSize(18)
                .setTitleText("日期")
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.GRAY)
                .setRangDate(startDate, null)
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        pvTime.show();
    }

    /**
     * Creates a fresh SimpleDateFormat on each call, using the default locale and time zone. The
     * result has a four-digit year, then a two-digit month and a two-digit day, joined by hyphens;
     * this string is what validation and the dto receive.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

}
