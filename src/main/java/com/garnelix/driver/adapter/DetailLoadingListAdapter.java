/*
 * Lists address entries with a title, a full address line and a contact line, and shows a
 * navigation icon only when the user type given at construction is "1".
 */
package com.garnelix.driver.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.driver.R;
import com.garnelix.driver.bean.entity.AddressListEntity;

import java.util.List;

public class DetailLoadingListAdapter extends BaseQuickAdapter<AddressListEntity, BaseViewHolder> {

    private String type;

    public DetailLoadingListAdapter(int layoutResId, String userType, List<AddressListEntity> list) {
        super(layoutResId, list);
        this.type = userType;
    }


    @Override
    protected void convert(BaseViewHolder helper, AddressListEntity bean) {
        helper.setText(R.id.tv_title, bean.address);
        // Parts are joined with no separator, e.g. cityName "A", countyName "B" and address "C"
        // give "ABC"; a null part shows as the text null.
        helper.setText(R.id.tv_address, bean.cityName + bean.countyName + bean.address);
        helper.setText(R.id.tv_name, bean.contactName + "   " + bean.contactMobile);
        if (type.equals("1")) {
            helper.getView(R.id.iv_navigation).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_navigation).setVisibility(View.GONE);
        }
    }


}
