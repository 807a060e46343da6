/*
 * Shows the detail of a single settlement. initView reads the settlement_id, settlement_type and
 * type extras, puts the two types into the data binding, and requests the detail. On success it
 * stores the entity, binds it to the layout, and loads its voucher image into ivProof through
 * Glide. Tapping that image opens a large-image dialog of the same voucher.
 */
package com.garnelix.driver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.garnelix.driver.R;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.bean.entity.SettlementDetailEntity;
import com.garnelix.driver.databinding.ActivitySettlementDetailBinding;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;
import com.garnelix.driver.utils.DialogUtil;
import com.garnelix.driver.utils.GlideUtils;

/**
 * 结算详情
 */
public class SettlementDetailActivity extends BaseActivity {
    /**
     * This is BaseActivity's baseDataBinding cast to this layout's binding type.
     */
    private ActivitySettlementDetailBinding binding;
    private String settlement_id;
    private String type;
    private ImageView ivProof;
    /**
     * Null until the first successful detail response.
     */
    private SettlementDetailEntity mDetailEntity;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_settlement_detail;
    }

    @Override
    public void initListener() {
        // The large-image dialog shows the voucher from the most recently loaded detail; before
        // a detail has loaded a tap does nothing.
        binding.ivProof.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDetailEntity == null) {
                    return;
                }
                DialogUtil.createBigImgDialog(mContext,mDetailEntity.voucher);
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        settlement_id = intent.getStringExtra("settlement_id");
        String settlement_type = intent.getStringExtra("settlement_type");
        type = intent.getStringExtra("type");
        // The cast assumes BaseActivity inflated R.layout.activity_settlement_detail through data
        // binding.
        binding = (ActivitySettlementDetailBinding) baseDataBinding;
        ivProof = binding.ivProof;
        binding.setType(settlement_type);
        binding.setTypeOrder(type);

        // The request uses type and settlement_id, which must be read from the intent above before
        // this call.
        getSettlementDetail();

    }

    private void getSettlementDetail(){
        // type and settlement_id are sent exactly as received from the intent extras.
        RequestUtils.getSettlementDetail(mContext, type,settlement_id, new MyObserver<SettlementDetailEntity>(mContext,true) {
            @Override
            public void onSuccess(SettlementDetailEntity entity) {
                mDetailEntity = entity;
                binding.setSettlementDetail(entity);
                // ivProof is the same view as binding.ivProof, which is the view tapped to enlarge
                // the image.
                GlideUtils.getInstance().loadImage(ivProof,entity.voucher);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

}
