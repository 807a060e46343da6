/*
 * Binds each unloading place to a list row. The first row gets a different icon from the rest, and
 * only the last row shows the add-address button. The address and contact lines are filled from
 * the item, and each branch sets its view in both cases.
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

/**
 * 描  述 ：卸货地点的适配器
 */
public class UnLoadingPlaceListAdapter extends BaseQuickAdapter<LoadingPlaceBean,BaseViewHolder> {
    /**
     * super中第一个参数传入数据的布局，第二个传入实体类
     *
     * @param layoutResId The layout resource id of each item.
     * @param data        The items to show.
     */
    public UnLoadingPlaceListAdapter(int layoutResId, List<LoadingPlaceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoadingPlaceBean item) {
        ImageView iv_del  = helper.getView(R.id.iv_del);
        ImageView iv_add_address  = helper.getView(R.id.iv_add_address);

        // These position-based choices are made only when a row is bound, so rows bound earlier
        // keep their icon and add-button state until they are rebound. With a single item, row 0
        // is both first and last and gets the orange disc and the add button.
        if (helper.getAdapterPosition() == 0){
            iv_del.setImageResource(R.drawable.disc_orange);
        }else {
            iv_del.setImageResource(R.drawable.icon_scdz);
        }

        if (helper.getAdapterPosition() == getItemCount() -1){
            iv_add_address.setVisibility(View.VISIBLE);
        }else {
            iv_add_address.setVisibility(View.GONE);
        }

        TextView tv_address = helper.getView(R.id.tv_address);
        TextView tv_contacts_info = helper.getView(R.id.tv_contacts_info);
        // An empty address clears the text, so a recycled row does not keep the previous item's
        // address; inputAddress is shown only after a non-empty address.
        if (!TextUtils.isEmpty(item.address)) {
            tv_address.setText(item.address+item.inputAddress);
        }else {
            tv_address.setText("");
        }
        // The contact line needs both a name and a phone; if either is empty, the whole line is
        // hidden.
        if (!TextUtils.isEmpty(item.contacts)&&!TextUtils.isEmpty(item.phone)) {
            tv_contacts_info.setVisibility(View.VISIBLE);
            tv_contacts_info.setText(item.contacts+"     "+item.phone);
        }else {
            tv_contacts_info.setVisibility(View.GONE);
        }
    }
}
