/*
 * Shows a list of check-box labels filtered by a star rating, where the rating picks which group
 * of entries is visible, and keeps each box's checked state on its entry. Callers set the rating
 * with setStarBar, which redraws every row; convert then shows or hides each box and binds its
 * check state.
 */
package com.garnelix.driver.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.driver.R;
import com.garnelix.driver.bean.entity.WaybillInfoEntity;

import java.util.List;

public class CommentLabelAdapter extends BaseQuickAdapter<WaybillInfoEntity.WaybillCancelDicEntity, BaseViewHolder> {
    /**
     * Star rating last passed to setStarBar; it stays 0 until that call, so the first bind shows
     * the below-3 group.
     */
    private float mStarBar;

    public CommentLabelAdapter(int layoutResId, List<WaybillInfoEntity.WaybillCancelDicEntity> list) {
        super(layoutResId, list);
    }


    public void setStarBar(float starBar) {
        this.mStarBar = starBar;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, WaybillInfoEntity.WaybillCancelDicEntity bean) {
        CheckBox checkBox = helper.getView(R.id.cb_label);
        // A rating of 2.5 shows entries whose addition1 is "1", while 3.0 or more shows those with
        // "0"; entries with any other value stay hidden in both cases.
        if (mStarBar < 3) {//显示差评的评论
            if (bean.addition1.equals("1")) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setText(bean.name);
            }else {
                checkBox.setVisibility(View.GONE);
            }
        } else {//显示中好好评的评论
            if (bean.addition1.equals("0")) {
                checkBox.setVisibility(View.VISIBLE);
                checkBox.setText(bean.name);
            }else {
                checkBox.setVisibility(View.GONE);
            }
        }


        // The check state is written back into the entity, so is_select on the list items holds
        // the selection, and a reused row shows this entry's stored state.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                bean.is_select = isChecked;
            }
        });
        // The listener is replaced before this call, so setting a reused box to this entry's state
        // cannot write into the entry the row showed before.
        checkBox.setChecked(bean.is_select);
    }
}
