/*
 * Renders delivery list rows through data binding: each row's binding gets its DeliveryListEntity,
 * and the price view is then filled directly from feePrice.
 */
package com.garnelix.driver.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.driver.bean.entity.DeliveryListEntity;
import com.garnelix.driver.databinding.ItemDeliveryListBinding;
import com.garnelix.driver.utils.DoubleUtil;

import java.util.List;

public class DeliveryListAdapter extends BaseQuickAdapter<DeliveryListEntity, BaseViewHolder> {

    public DeliveryListAdapter(int layoutResId, List<DeliveryListEntity> list) {
        super(layoutResId, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, DeliveryListEntity orderListEntity) {
        // bind returns the binding already attached to a recycled row or creates one, so the same
        // binding object is reused across rebinds.
        ItemDeliveryListBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setOrderListEntity(orderListEntity);
        binding.itemPrice.setText(DoubleUtil.subZeroAndDot(orderListEntity.feePrice));
    }
}
