/*
 * Lists model names as text rows; every row shows a photo and info view except the first, which
 * shows only its name.
 */
package com.garnelix.driver.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.driver.R;

import java.util.List;

public class ModelAllAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ModelAllAdapter(int layoutResId, List<String> list) {
        super(layoutResId, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, String bean) {
        // Both views are made visible on every bind before the position check, so a recycled view
        // that was row 0 does not keep them hidden.
        helper.getView(R.id.iv_carPhoto).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_carInfo).setVisibility(View.VISIBLE);
        TextView textView = helper.getView(R.id.tv_cart_name);
        textView.setText(bean);
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.iv_carPhoto).setVisibility(View.GONE);
            helper.getView(R.id.tv_carInfo).setVisibility(View.GONE);
        }

    }
}
