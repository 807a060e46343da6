/*
 * Shows map search results (AMap PoiItem) as a title line and an address line built from the
 * item's province, city, direction and snippet.
 */
package com.garnelix.driver.adapter;

import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.driver.R;

import java.util.List;

public class GeocodeSearchAdpter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {

    public GeocodeSearchAdpter(int layoutResId, List<PoiItem> list) {
        super(layoutResId, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, PoiItem bean) {
        TextView tvTitle = helper.getView(R.id.tv_address_title);
        TextView tvAddress = helper.getView(R.id.tv_address);
        tvTitle.setText(bean.getTitle());
        // The four parts are joined with no separator, so an empty part simply drops out of the
        // text.
        tvAddress.setText(bean.getProvinceName() + bean.getCityName() + bean.getDirection() + bean.getSnippet());
    }
}
