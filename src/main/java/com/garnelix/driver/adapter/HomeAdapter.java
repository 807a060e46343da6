/*
 * Fills each row's text from Bean.getErr_msg and its icon from Bean.getErr_code, so err_code must
 * hold a drawable resource id.
 */
package com.garnelix.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.driver.R;
import com.garnelix.driver.bean.Bean;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<Bean, BaseViewHolder> {

    /**
     * Raw-typed list; its elements must be Bean instances for convert to receive them.
     */
    public HomeAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bean item) {

        helper.setText(R.id.text, item.getErr_msg());
        helper.setImageResource(R.id.icon, item.getErr_code());
    }

}
