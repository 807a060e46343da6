/*
 * Draws the editable list of loading places: the first row gets a different delete icon, only the
 * last row shows the add button, and each row shows its address and, when both are present, its
 * contact name and phone.
 */
package com.garnelix.driver.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.driver.R;
import com.garnelix.driver.bean.view.LoadingPlaceBean;

import java.util.List;

public class LoadingPlaceListAdapter extends BaseQuickAdapter<LoadingPlaceBean, BaseViewHolder> {

    public LoadingPlaceListAdapter(int layoutResId, List<LoadingPlaceBean> list) {
        super(layoutResId, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, LoadingPlaceBean bean) {
        ImageView ivDel = helper.getView(R.id.iv_del);
        ImageView ivAdd = helper.getView(R.id.iv_add_address);
        // Icons depend on position, e.g. with three places row 0 gets disc_main and only row 2
        // shows the add button, while a single place gets both; adding or removing places needs
        // the affected rows rebound for the icons to move.
        if (helper.getAdapterPosition() == 0) {
            ivDel.setImageResource(R.drawable.disc_main);
        } else {
            ivDel.setImageResource(R.drawable.icon_scdz);
        }
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            ivAdd.setVisibility(View.VISIBLE);
        } else {
            ivAdd.setVisibility(View.GONE);
        }
        TextView tvAddress = helper.getView(R.id.tv_address);
        TextView tvContacts = helper.getView(R.id.tv_contacts_info);
        if (!TextUtils.isEmpty(bean.address)) {
            tvAddress.setText(bean.address + bean.inputAddress);
        } else {
            // Clearing the text stops a recycled row from showing the previous place's address.
            tvAddress.setText("");
        }
        if (TextUtils.isEmpty(bean.contacts) || TextUtils.isEmpty(bean.phone)) {
            tvContacts.setVisibility(View.GONE);
        } else {
            tvContacts.setVisibility(View.VISIBLE);
            tvContacts.setText(bean.contacts + "     " + bean.phone);
        }
    }

}
