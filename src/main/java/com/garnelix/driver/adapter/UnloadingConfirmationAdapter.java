/*
 * Shows each unloading address with its actions. A signed-for stop shows only the signed label.
 * Any other status shows the confirm and abnormal actions instead.
 */
package com.garnelix.driver.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.driver.R;
import com.garnelix.driver.bean.entity.AddressListEntity;

import java.util.List;

public class UnloadingConfirmationAdapter extends BaseQuickAdapter<AddressListEntity, BaseViewHolder> {

    public UnloadingConfirmationAdapter(int layoutResId, List<AddressListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressListEntity item) {

        // inputAddress is appended only when it is non-empty, so an address "A" with no input
        // shows "A".
        helper.setText(R.id.tv_address,item.address + (TextUtils.isEmpty(item.inputAddress)?"":item.inputAddress));
        // "1" means the stop is already signed for
        if (item.status.equals("1")){
            // Both branches set all three views, because a recycled row may come in with the other
            // state's visibility.
            helper.getView(R.id.tv_confirmation).setVisibility(View.GONE);
            helper.getView(R.id.tv_abnormal).setVisibility(View.GONE);
            helper.getView(R.id.tv_signfor).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.tv_confirmation).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_abnormal).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_signfor).setVisibility(View.GONE);
        }

    }
}
