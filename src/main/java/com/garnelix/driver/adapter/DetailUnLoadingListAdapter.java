/*
 * Lists unloading address entries with title, full address and a contact line that ends with the
 * unloading time; the navigation icon shows only when the type passed in is "1".
 */
package com.garnelix.driver.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.driver.R;
import com.garnelix.driver.bean.entity.AddressListEntity;

import java.util.List;

public class DetailUnLoadingListAdapter extends BaseQuickAdapter<AddressListEntity, BaseViewHolder> {

    private String type;

    public DetailUnLoadingListAdapter(int layoutResId, String type, List<AddressListEntity> list) {
        super(layoutResId, list);
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, AddressListEntity bean) {
        helper.setText(R.id.tv_title, bean.address);
        helper.setText(R.id.tv_address, bean.cityName + bean.countyName + bean.address);
        // Name and mobile are followed by a fixed label and receiveTimeName, separated by three
        // spaces.
        helper.setText(R.id.tv_name, bean.contactName + "   " + bean.contactMobile + "   卸货时间："+ bean.receiveTimeName);
        // type must be non-null, since equals is called on it.
        if (type.equals("1")) {
            helper.getView(R.id.iv_navigation).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_navigation).setVisibility(View.GONE);
        }
    }

}
