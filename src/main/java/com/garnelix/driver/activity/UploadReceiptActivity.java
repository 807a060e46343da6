/*
 * Collects up to six receipt photos for a waybill from the camera or gallery, uploads each one,
 * then confirms the waybill with the returned URLs. initView reads the waybill, address and type
 * from intent extras; type 0 hides the abnormal-reason box and type 1 requires it. Photo paths
 * reach selectPicList through onActivityResult, and the grid adapter shares that list. The
 * complete button validates the input and asks for confirmation, then starts one upload per photo.
 * Each successful upload appends its URL, and the last one to arrive calls confirmWaybill.
 */
package com.garnelix.driver.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.garnelix.driver.R;
import com.garnelix.driver.adapter.GridImageAdapter;
import com.garnelix.driver.base.AppConstant;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.bean.dto.RequestDto;
import com.garnelix.driver.bean.entity.LoginEntity;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;
import com.garnelix.driver.utils.BitmapCompressUtils;
import com.garnelix.driver.utils.DialogUtil;
import com.garnelix.driver.utils.FileUtils;
import com.garnelix.driver.utils.FullyGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadReceiptActivity extends BaseActivity {

    private String addressId;
    /**
     * Read from the "type" extra, defaulting to 0. Type 0 hides the abnormal-reason box, type 1
     * makes a reason required on submit, and the value is sent as a string in the confirm request.
     */
    private int type;
    private String waybillId;
    /**
     * Upload URLs joined with a trailing comma after each one, e.g. "a,b," after two uploads; it
     * is reset before each submit.
     */
    private String receipt;
    /**
     * Holds one URL per finished upload; its size is compared with selectPicList to spot the last
     * upload.
     */
    private List<String> receiptList = new ArrayList<>();
    @BindView(R.id.iv_receipt) ImageView ivReceipt;
    @BindView(R.id.tv_complete) TextView tvComplete;
    @BindView(R.id.et_abnormalContent) EditText etAbnormalContent;
    @BindView(R.id.rv_pic) RecyclerView rvPic;
    private GridImageAdapter imgAdapter;
    /**
     * Fired by the grid's add tile; it runs the permission check and then the camera/gallery
     * dialog.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            selectImage();
        }
    };
    /**
     * Local paths of the chosen photos. The adapter is given this same list object, so additions
     * show once notifyDataSetChanged runs.
     */
    private List<String> selectPicList = new ArrayList<>();
    /**
     * The file the camera was asked to write; it is added to the list once the camera reports a
     * photo taken.
     */
    private File cameraFile;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_upload_receipt;
    }

    @Override
    protected void initView() {
        addressId = getIntent().getStringExtra("addressId");
        waybillId = getIntent().getStringExtra("waybillId");
        type = getIntent().getIntExtra("type",0);
        if (type==0){
            etAbnormalContent.setVisibility(View.GONE);
        }

        // Three-column vertical grid; the adapter is given a cap of 6 photos.
        rvPic.setLayoutManager(new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        imgAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        imgAdapter.setList(selectPicList);
        imgAdapter.setSelectMax(6);
        rvPic.setAdapter(imgAdapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * Shows the camera/gallery dialog at once when the camera permissions are held. Otherwise it
     * requests them and shows the dialog only on grant; a denial does nothing.
     */
    private void selectImage(){
        if (PermissionUtils.isGranted(AppConstant.cameraPermissions)) {
            showAddTakeImgDialog();
        } else {
            PermissionUtils.permission(AppConstant.cameraPermissions)
                    .callback(new PermissionUtils.SimpleCallback() {
                        @Override
                        public void onGranted() {
                            showAddTakeImgDialog();
                        }

                        @Override
                        public void onDenied() {

                        }
                    })
                    .request();
        }
    }

    /**
     * 添加、拍照选择框
     */
    private void showAddTakeImgDialog(){
        //调用系统相册或照相机
        DialogUtil.createAddImgDialog(mContext);
        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
            @Override
            public void onConfirm(int type) {
                // Type 0 is the camera and any other value is the gallery. Both pictures arrive
                // later in onActivityResult.
                if (type == 0){
                    //相机
                    cameraFile = BitmapCompressUtils.getImageFromCamera(mContext);

                }else{
                    //相册
                    BitmapCompressUtils.getImageFromlocal(mContext);
                }

                DialogUtil.cancelDialog();
            }

            @Override
            public void onCancel() {
                DialogUtil.cancelDialog();
            }
        });
    }

    @OnClick({R.id.tv_complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complete:
                // Validation order: a type 1 report needs a trimmed, non-empty reason before
                // photos are checked, and at least one photo is always required.
                if (type==1&&TextUtils.isEmpty(etAbnormalContent.getText().toString().trim())){
                    showToast("填写异常原因");
                    return;
                }
                if (selectPicList.size()==0){
                    showToast("请上传回执单照片");
                    return;
                }
                DialogUtil.hintDialog(this,"提示","是否确认卸货完成？");
                DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
                    @Override
                    public void onConfirm(int pos) {
                        // Clears the results of any earlier attempt, so the count check in
                        // upLoadImage and the receipt string both start from zero.
                        receiptList.clear();
                        receipt="";
                        // All uploads start together and their responses can return in any order,
                        // so the URL order follows arrival order, not selection order.
                        for (int i =0;i<selectPicList.size();i++){
                            upLoadImage(selectPicList.get(i));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

                break;
        }
    }

    /**
     * Sends the joined receipt URLs with the waybill and address ids. The reason text is read even
     * when its box is hidden, which gives an empty string for type 0. On success it shows a toast
     * and closes the screen.
     */
    private void confirmWaybill(){
        RequestDto requestDto = new RequestDto();
        requestDto.waybillId = waybillId;
        requestDto.receipt = receipt;
        requestDto.waybillAddressId = addressId;
        requestDto.describes = etAbnormalContent.getText().toString().trim();
        requestDto.type = type+"";
        requestDto.operate = "2";

        RequestUtils.confirmWaybill(this, requestDto, new MyObserver<Object>(mContext,true) {
            @Override
            public void onSuccess(Object entity) {
                showToast("提交成功！");
                finish();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 is the camera result, which adds its file only when a photo was
        // taken. Request code 200 is the gallery result. A null intent adds nothing.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                // cameraFile was set in onConfirm just before the camera was launched, so this is
                // the file the camera wrote.
                selectPicList.add(cameraFile.getPath());
                imgAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 200) {
            if (data != null) {
                // Resolves the returned content Uri to a File, so its path can be stored the same
                // way as a camera photo.
                File file = FileUtils.getFile(mContext,data.getData());
                selectPicList.add(file.getPath());
                imgAdapter.notifyDataSetChanged();
            }
        }
    }



    /**
     * Sends one file as the multipart field "file", under the file's own name, with an image/jpg
     * body.
     */
    private void upLoadImage(String path){
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file",file.getName(),requestFile);
        RequestUtils.upload(this, part, new MyObserver<LoginEntity>(this) {
            @Override
            public void onSuccess(LoginEntity entity) {
                receiptList.add(entity.url);
                receipt += entity.url+",";
                // Example: with three photos, the third successful response makes both sizes 3 and
                // triggers the single confirm call.
                if (selectPicList.size() == receiptList.size()){
                    confirmWaybill();
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }
}
