/*
 * Shows goods images from a list of URLs, loading each through GlideUtils and opening a
 * large-image dialog for the same URL when tapped.
 */
package com.garnelix.driver.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.driver.R;
import com.garnelix.driver.utils.DialogUtil;
import com.garnelix.driver.utils.GlideUtils;

import java.util.List;

public class GoodsImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GoodsImageAdapter(int layoutResId, List<String> list) {
        super(layoutResId, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, final String imageUrl) {
        GlideUtils.getInstance().loadImage(helper.getView(R.id.iv_goods_image), imageUrl);
        helper.getView(R.id.iv_goods_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext() must be an Activity here, or the cast throws; the listener set on
                // each bind makes a reused view open its current URL.
                DialogUtil.createBigImgDialog(((Activity) getContext()), imageUrl);
            }
        });
    }
}
