/*
 * Renders evaluations the user has received through data binding, giving each row its
 * CommentListEntity, a star mark from score and up to three labels taken from the comma-separated
 * label string.
 */
package com.garnelix.driver.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.driver.bean.entity.CommentListEntity;
import com.garnelix.driver.databinding.ItemReceivedEvaluateListBinding;

import java.util.List;

public class MyReceivedEvaluateListAdapter extends BaseQuickAdapter<CommentListEntity, BaseViewHolder> {

    public MyReceivedEvaluateListAdapter(int layoutResId, List<CommentListEntity> list) {
        super(layoutResId, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, CommentListEntity bean) {
        ItemReceivedEvaluateListBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setSendCommentList(bean);
        binding.starBar.setStarMark(bean.score);
        // All three labels are hidden before any are shown, so a recycled row starts blank; an
        // empty or null label string leaves them hidden.
        binding.tvItemLabel1.setVisibility(View.GONE);
        binding.tvItemLabel2.setVisibility(View.GONE);
        binding.tvItemLabel3.setVisibility(View.GONE);
        String[] labels;
        if (!TextUtils.isEmpty(bean.label)) {//设置标签
            // For example "a,b" fills labels 1 and 2 and hides 3; "a,b," also gives two parts
            // because split drops trailing empties; four or more parts hit no case, so no label
            // shows.
            labels = bean.label.split(",");
            switch (labels.length){
                case 1:
                    binding.tvItemLabel1.setVisibility(View.VISIBLE);
                    binding.tvItemLabel1.setText(labels[0]);
                    break;
                case 2:
                    binding.tvItemLabel1.setVisibility(View.VISIBLE);
                    binding.tvItemLabel2.setVisibility(View.VISIBLE);
                    binding.tvItemLabel1.setText(labels[0]);
                    binding.tvItemLabel2.setText(labels[1]);
                    break;
                case 3:
                    binding.tvItemLabel1.setVisibility(View.VISIBLE);
                    binding.tvItemLabel2.setVisibility(View.VISIBLE);
                    binding.tvItemLabel3.setVisibility(View.VISIBLE);
                    binding.tvItemLabel1.setText(labels[0]);
                    binding.tvItemLabel2.setText(labels[1]);
                    binding.tvItemLabel3.setText(labels[2]);
                    break;
            }

        }
        // Applies the bound values now rather than on the next frame, so the row is laid out with
        // its content.
        binding.executePendingBindings();
    }
}
