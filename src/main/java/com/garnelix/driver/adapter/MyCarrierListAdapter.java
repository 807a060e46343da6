/*
 * Lists carriers by name and shows the button row and hint only for entries whose addStatus is
 * "1".
 */
package com.garnelix.driver.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.driver.R;
import com.garnelix.driver.bean.entity.CarrierDriverListEntity;

import java.util.List;

public class MyCarrierListAdapter extends BaseQuickAdapter<CarrierDriverListEntity, BaseViewHolder> {

    public MyCarrierListAdapter(int layoutResId, List<CarrierDriverListEntity> list) {
        super(layoutResId, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, CarrierDriverListEntity bean) {
        helper.setText(R.id.tv_title,bean.carrierName);
        // Both branches set visibility so recycled rows match their own entry; addStatus must be
        // non-null because equals is called on it.
        if(bean.addStatus.equals("1")){
            helper.getView(R.id.ll_btn).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_hint).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.ll_btn).setVisibility(View.GONE);
            helper.getView(R.id.tv_hint).setVisibility(View.GONE);
        }
    }
}
