/*
 * Renders order rows through data binding, then sets a state label and a state detail line from
 * StringUtil helpers that take the whole entity; the detail line is shown only for status "1", "2"
 * or "3".
 */
package com.garnelix.driver.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.driver.R;
import com.garnelix.driver.bean.entity.OrderListEntity;
import com.garnelix.driver.databinding.ItemBookCarListBinding;
import com.garnelix.driver.utils.StringUtil;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListEntity, BaseViewHolder> {

    public OrderListAdapter(int layoutResId, List<OrderListEntity> list) {
        super(layoutResId, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderListEntity orderListEntity) {

        ItemBookCarListBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setOrderListEntity(orderListEntity);
        helper.setText(R.id.tv_stateInfo, StringUtil.getOrderStateInfo(orderListEntity));
        helper.setText(R.id.tv_order_state, StringUtil.getOrderState(orderListEntity));
        // Any other status hides the detail, e.g. "4" shows only the state label; status must be
        // non-null because equals is called on it.
        if (orderListEntity.status.equals("1") || orderListEntity.status.equals("2") || orderListEntity.status.equals("3")) {
            helper.getView(R.id.tv_stateInfo).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.tv_stateInfo).setVisibility(View.GONE);
        }
    }


}
