/*
 * Binds a list of Bean items to rows of the given layout resource; convert writes nothing, so
 * every row shows the layout exactly as inflated.
 */
package com.garnelix.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.driver.bean.Bean;

import java.util.List;

public class InsuredListAdapter extends BaseQuickAdapter<Bean, BaseViewHolder> {

    public InsuredListAdapter(int layoutResId, List<Bean> list) {
        super(layoutResId, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, Bean bean) {
        
    }
}
