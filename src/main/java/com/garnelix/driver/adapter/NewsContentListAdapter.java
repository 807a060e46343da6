/*
 * Renders news rows through data binding and shows an unread marker for entries whose readFlag is
 * 0.
 */
package com.garnelix.driver.adapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.driver.bean.entity.NewsListEntity;
import com.garnelix.driver.databinding.ItemNewsListBinding;

import java.util.List;

public class NewsContentListAdapter extends BaseQuickAdapter<NewsListEntity, BaseViewHolder> {

    public NewsContentListAdapter(int layoutResId, List<NewsListEntity> list) {
        super(layoutResId, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, NewsListEntity newsListEntity) {
        ItemNewsListBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setNewsList(newsListEntity);
        // INVISIBLE rather than GONE keeps the marker's space, so text stays aligned whether a row
        // is read or not.
        binding.ivReadFlag.setVisibility(newsListEntity.readFlag == 0 ? View.VISIBLE : View.INVISIBLE);
        binding.executePendingBindings();
    }
}
