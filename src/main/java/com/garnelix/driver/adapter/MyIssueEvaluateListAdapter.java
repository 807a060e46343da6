/*
 * Renders evaluations the user has issued through data binding: each row gets its
 * CommentListEntity, a star mark from score, and up to three label views filled from the
 * comma-separated label string. Label views are hidden first and then shown only for the parts
 * present, and pending bindings run before the row is displayed.
 */
package com.garnelix.driver.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.driver.bean.entity.CommentListEntity;
import com.garnelix.driver.databinding.ItemIssueEvaluateListBinding;

import java.util.List;

public class MyIssueEvaluateListAdapter extends BaseQuickAdapter<CommentListEntity, BaseViewHolder> {

    public MyIssueEvaluateListAdapter(int layoutResId, List<CommentListEntity> list) {
        super(layoutResId, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, CommentListEntity bean) {
        ItemIssueEvaluateListBinding binding = DataBindingUtil.bind(helper.itemView);
        binding.setSendCommentList(bean);
        binding.starBar.setStarMark(bean.score);
        // Hiding all three first keeps a recycled row from keeping the labels of the entry it
        // showed before.
        binding.tvItemLabel1.setVisibility(View.GONE);
        binding.tvItemLabel2.setVisibility(View.GONE);
        binding.tvItemLabel3.setVisibility(View.GONE);
        String[] labels;
        if (!TextUtils.isEmpty(bean.label)) {//设置标签
            // split drops trailing empty parts, so "a,b," gives two labels; "a,b" shows a and b
            // with the third hidden, and four or more parts match no case and leave all three
            // hidden.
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
        binding.executePendingBindings();
    }
}
