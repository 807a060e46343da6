/*
 * Binds a list of Bean items to rows of the given layout resource; convert writes nothing, so
 * every row shows the layout exactly as inflated.
 */
package com.garnelix.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.driver.bean.Bean;

import java.util.List;

public class CommonAddressListAdapter extends BaseQuickAdapter<Bean, BaseViewHolder> {

    public CommonAddressListAdapter(int layoutResId, List<Bean> list) {
        super(layoutResId, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, Bean bean) {
        
    }
}
