/*
 * Fills settlement rows through data binding, passing each row the item and a shared type value
 * set by the caller.
 */
package com.garnelix.driver.adapter;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.driver.bean.entity.SettlementListEntity;
import com.garnelix.driver.databinding.ItemUnsettlementListBinding;

import java.util.List;

public class UnsettlementListAdapter extends BaseQuickAdapter<SettlementListEntity,BaseViewHolder> {

    /**
     * Defaults to 0 until setType is called; every row receives the same value.
     */
    private int type;
    /**
     * super中第一个参数传入数据的布局，第二个传入实体类
     *
     * @param layoutResId The layout resource id of each item.
     * @param data        The items to show.
     */
    public UnsettlementListAdapter(int layoutResId, List<SettlementListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SettlementListEntity item) {
        ItemUnsettlementListBinding bind = DataBindingUtil.bind(helper.itemView);

        bind.setSettlementList(item);

        // The int is passed as a string, so index 2 becomes "2".
        bind.setType(type+"");

        // Applies the bindings now, so the row shows the new item before it is drawn rather than
        // on a later frame.
        bind.executePendingBindings();

    }

    /**
     * Does not refresh the list; rows already shown keep the old type until they are rebound.
     */
    public void setType(int currentTitleIndex) {
        this.type = currentTitleIndex;
    }
}
