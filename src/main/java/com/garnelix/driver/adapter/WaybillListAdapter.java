/*
 * Binds each waybill to a row through data binding, then sets two views by hand. A state label
 * comes from the driver status code. A detail line, shown only when status is "0", carries the
 * status description.
 */
package com.garnelix.driver.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.driver.bean.entity.WaybillListEntity;
import com.garnelix.driver.databinding.ItemWayBillListBinding;

import java.util.List;

public class WaybillListAdapter extends BaseQuickAdapter<WaybillListEntity, BaseViewHolder> {
    /**
     * super中第一个参数传入数据的布局，第二个传入实体类
     *
     * @param layoutResId The layout resource id of each item.
     * @param data        The items to show.
     */
    public WaybillListAdapter(int layoutResId, List<WaybillListEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaybillListEntity item) {
        // Binds to the row's existing view, so the same binding object is reused when the row is
        // recycled.
        ItemWayBillListBinding bind = DataBindingUtil.bind(helper.itemView);

        bind.setWayBillList(item);

        // These two views are set in code rather than by the binding expressions.
        TextView tv_waybill_state = bind.tvWaybillState;
        TextView tv_waybill_state_detail = bind.tvWaybillStateDetail;

        // Maps driverStatus codes "0" to "6" to their labels. An empty or unknown value leaves the
        // label empty.
        tv_waybill_state.setText("");
        if (!TextUtils.isEmpty(item.driverStatus)) {
            switch (item.driverStatus) {
                case "0":
                    tv_waybill_state.setText("待装货");
                    break;
                case "1":
                    tv_waybill_state.setText("运输中");
                    break;
                case "2":
                    tv_waybill_state.setText("待评价");
                    break;
                case "3":
                    tv_waybill_state.setText("已完成");
                    break;
                case "4":
                    tv_waybill_state.setText("被取消");
                    break;
                case "5":
                    tv_waybill_state.setText("被中止");
                    break;
                case "6":
                    tv_waybill_state.setText("我取消");
                    break;
            }
        }

        // The detail text is written for any non-empty status, even when it is hidden. For
        // example, status "0" with description "X" shows "状态：X", status "1" hides it, and an empty
        // status hides it too.
        if (!TextUtils.isEmpty(item.status)) {
            if (item.status.equals("0")) {
                tv_waybill_state_detail.setVisibility(View.VISIBLE);
            } else {
                tv_waybill_state_detail.setVisibility(View.GONE);
            }
            tv_waybill_state_detail.setText("状态：" + item.driverStatusDecr);
        } else {
            tv_waybill_state_detail.setVisibility(View.GONE);
        }

        // Logs the description for every bound row at error level under the okhttp tag.
        Log.e("okhttp", "convert: " + item.driverStatusDecr);

    }
}
