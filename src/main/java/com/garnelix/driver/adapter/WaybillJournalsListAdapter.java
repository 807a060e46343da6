/*
 * Shows one waybill journal entry per row, copying the transport status, creation time and
 * description straight into three text views.
 */
package com.garnelix.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.driver.R;
import com.garnelix.driver.bean.entity.WaybillDetailEntity;

import java.util.List;

public class WaybillJournalsListAdapter extends BaseQuickAdapter<WaybillDetailEntity.WaybillJournalsBean, BaseViewHolder> {

    /**
     * super中第一个参数传入数据的布局，第二个传入实体类
     *
     * @param layoutResId The layout resource id of each item.
     * @param data        The items to show.
     */
    public WaybillJournalsListAdapter(int layoutResId, List<WaybillDetailEntity.WaybillJournalsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaybillDetailEntity.WaybillJournalsBean item) {

        // The values are shown as given, with no formatting or mapping.
        helper.setText(R.id.tv_state,item.transportStatus);
        helper.setText(R.id.tv_time,item.createTime);
        helper.setText(R.id.tv_detail,item.describes);
    }
}
