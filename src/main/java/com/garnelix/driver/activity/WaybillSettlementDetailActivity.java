/*
 * Shows a settlement detail screen. It reads the settlement id and types from the launching
 * intent, fetches the detail once through the request helper, and then fills the data-binding
 * layout, a proof image and a three-column grid of receipt images from the response. Tapping the
 * proof image opens a large preview of the voucher, but only after a response has arrived.
 */
package com.garnelix.driver.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnelix.driver.R;
import com.garnelix.driver.adapter.GoodsImageAdapter;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.bean.entity.SettlementDetailEntity;
import com.garnelix.driver.databinding.ActivityWaybillSettlementDetailBinding;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;
import com.garnelix.driver.utils.DialogUtil;
import com.garnelix.driver.utils.GlideUtils;
import com.garnelix.driver.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算明细
 */

public class WaybillSettlementDetailActivity extends BaseActivity {

    private String type;
    private ImageView ivProof;
    private RecyclerView rvReceipt;
    private ActivityWaybillSettlementDetailBinding binding;

    private String settlement_id;
    /**
     * Assigned only in onSuccess; the proof image click reads it and does nothing while it is
     * null.
     */
    private SettlementDetailEntity mOrderDetailEntity ;

    @Override
    protected void initData() {
        getSettlementDetail();
    }

    @Override
    protected void initView() {
        // getStringExtra returns null for a missing extra, and that null is passed on to the
        // request and the binding.
        settlement_id = getIntent().getStringExtra("settlement_id");
        String settlement_type = getIntent().getStringExtra("settlement_type");
        type = getIntent().getStringExtra("type");

        // baseDataBinding is cast to this layout's generated binding class, and the view fields
        // are taken from it.
        binding = ((ActivityWaybillSettlementDetailBinding) baseDataBinding);
        ivProof = binding.ivProof;
        rvReceipt = binding.rvReceipt;

        // settlement_type only feeds the layout variable, while type is also sent to the request
        // in getSettlementDetail.
        binding.setType(settlement_type);
        binding.setTypeOrder(type);
    }

    @Override
    public void initListener() {
        binding.ivProof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOrderDetailEntity == null) {
                    return;
                }
                DialogUtil.createBigImgDialog(mContext,mOrderDetailEntity.voucher);
            }
        });
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_waybill_settlement_detail;
    }

    private void getSettlementDetail() {
        Log.i("okhttp-->", "getSettlementDetail:---type:"+type +"---id--" +settlement_id);
        // Failures are only logged, so the layout keeps its unfilled state and the proof image
        // click stays inert.
        RequestUtils.getSettlementDetail(mContext,type,settlement_id,new MyObserver<SettlementDetailEntity>(mContext,true) {
            @Override
            public void onSuccess(SettlementDetailEntity detail) {
                mOrderDetailEntity = detail;
                Log.i("okhttp-->", "onSuccess:-----"+GsonUtil.newInstance().toJson(detail));
                binding.setWaybillSettlementDetail(detail);

                GlideUtils.getInstance().loadImage(ivProof,detail.voucher);
                // receipt holds comma-separated image URLs. For example, "a.jpg,,b.jpg" splits
                // into three parts, the empty middle one is dropped, and the result is a two-item
                // list.
                String[] split = detail.receipt.split(",");
                // String.split drops trailing empty parts, so a value made only of commas yields
                // an empty array and the grid gets no adapter. An empty string still yields one
                // empty part, which leads to an empty adapter.
                if (split.length>0){
                    List<String> receiptUrlList = new ArrayList<>();
                    for (int i =0;i<split.length;i++) {
                        if (!TextUtils.isEmpty(split[i])){
                            receiptUrlList.add(split[i]);
                        }
                    }
                    rvReceipt.setLayoutManager(new GridLayoutManager(mContext,3));
                    rvReceipt.setAdapter(new GoodsImageAdapter(R.layout.item_goods_image,receiptUrlList));
                }
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                Log.i("okhttp-->", "onFailure:-----"+errorMsg);
            }
        });
    }

}
