/*
 * Renders settlement rows through data binding, passing each row its entity and the adapter-wide
 * type as a string.
 */
package com.garnelix.driver.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.driver.bean.entity.SettlementListEntity;
import com.garnelix.driver.databinding.ItemSettlementListBinding;

import java.util.List;

public class SettlementListAdapter extends BaseQuickAdapter<SettlementListEntity, BaseViewHolder> {
    /**
     * Defaults to 0; setType does not refresh the list, so call it before rows bind or notify
     * afterwards.
     */
    private int type;

    public SettlementListAdapter(int layoutResId, List<SettlementListEntity> list) {
        super(layoutResId, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, SettlementListEntity bean) {
        ItemSettlementListBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setSettlementList(bean);
        // The int becomes text for the binding, e.g. 2 gives "2".
        binding.setType(type+"");
        binding.executePendingBindings();
    }


    public void setType(int type) {
        this.type = type;
    }
}
