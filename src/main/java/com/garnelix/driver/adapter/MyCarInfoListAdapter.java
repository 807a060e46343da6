/*
 * Lists the driver's vehicles with plate, type name and a review status badge whose text and
 * background follow verifyStatus.
 */
package com.garnelix.driver.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garnelix.driver.R;
import com.garnelix.driver.bean.entity.DriverVehicleListEntity;

import java.util.List;

public class MyCarInfoListAdapter extends BaseQuickAdapter<DriverVehicleListEntity, BaseViewHolder> {

    public MyCarInfoListAdapter(int layoutResId, List<DriverVehicleListEntity> list) {
        super(layoutResId, list);
    }


    @Override
    protected void convert(BaseViewHolder helper, DriverVehicleListEntity bean) {
        // A null entry leaves the row showing whatever it was last bound to.
        if(bean==null){
            return;
        }
        helper.setText(R.id.tv_car_num,bean.vehicleLicense);
        helper.setText(R.id.tv_car_name,bean.vehicleTypeName);
        // verifyStatus must be non-null, as switching on a null String throws; values other than
        // "1" under review, "2" approved and "3" rejected leave the badge's text and background as
        // they were.
        switch (bean.verifyStatus){
            case "1":
                helper.setText(R.id.tv_state,"审核中");
                helper.getView(R.id.tv_state).setBackgroundResource(R.drawable.btn_orange_3dp);
                break;
            case "2":
                helper.setText(R.id.tv_state,"已通过");
                helper.getView(R.id.tv_state).setBackgroundResource(R.drawable.btn_main_3dp);
                break;
            case "3":
                helper.setText(R.id.tv_state,"已拒绝");
                helper.getView(R.id.tv_state).setBackgroundResource(R.drawable.btn_gray_3dp);
                break;
        }
    }
}
