/*
 * Shows the driver's vehicles in a list and routes taps to VehicleCertificationAddActivity. The
 * list is fetched from the server in initData and again on every resume. mDriverVehicleList is the
 * one list shared by the adapter and the click handlers, so each fetch clears and refills it
 * before handing it to the adapter. A long press asks for confirmation, then deletes that vehicle
 * and, on success, fetches the list again. initListener needs the adapter that initView creates.
 */
package com.garnelix.driver.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.garnelix.driver.R;
import com.garnelix.driver.adapter.MyCarInfoListAdapter;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.bean.entity.DriverVehicleListEntity;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;
import com.garnelix.driver.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCarInfoListActivity extends BaseActivity {

    @BindView(R.id.rv_my_car_list)
    RecyclerView rvMyCarList;
    @BindView(R.id.tv_add_carInfo)
    TextView tvAddCarInfo;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Backing list for the adapter; the positions the click listeners receive index into it, so it
     * must match the rows on screen.
     */
    private List<DriverVehicleListEntity> mDriverVehicleList = new ArrayList<>();
    private MyCarInfoListAdapter myCarInfoListAdapter;

    @Override
    protected void initData() {
        getDriverVehicleList();
    }

    @Override
    protected void initView() {
        rvMyCarList.setLayoutManager(new LinearLayoutManager(this));
        myCarInfoListAdapter = new MyCarInfoListAdapter(R.layout.item_my_car_list, mDriverVehicleList);
        rvMyCarList.setAdapter(myCarInfoListAdapter);
    }

    @Override
    public void initListener() {
        tvAddCarInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MyCarInfoListActivity.this, VehicleCertificationAddActivity.class));
            }
        });
        // A tap on a row opens the edit screen for the vehicle at that position.
        myCarInfoListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                Intent intent = new Intent(MyCarInfoListActivity.this, VehicleCertificationAddActivity.class);
                // Same screen as the add button above; only the "VehicleId" extra tells the two
                // apart.
                intent.putExtra("VehicleId", mDriverVehicleList.get(position).id);
                startActivity(intent);
            }
        });
        myCarInfoListAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                showDeleteHint(mDriverVehicleList.get(position).id);
                // Returning true marks the long press as handled.
                return true;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on each resume lets a vehicle added or edited in
        // VehicleCertificationAddActivity appear on return.
        getDriverVehicleList();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_my_car_info;
    }

    /**
     * The id is captured by the listener that is set right after the dialog is shown; only confirm
     * deletes, and cancel does nothing.
     */
    private void showDeleteHint(String id) {
        DialogUtil.hintDialog(this, "提示", "您确定删除车辆信息？");
        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
            @Override
            public void onConfirm(int which) {
                deteleCrt(id);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * @Description 删除车辆信息
     */
    private void deteleCrt(String id) {
        RequestUtils.deleteDriverVehicleList(mContext, id, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(@NonNull Object o) {
                // The list is reloaded from the server instead of dropping the row locally, so the
                // screen shows the server's current set.
                getDriverVehicleList();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    /**
     * @Description 获取车辆信息列表
     */
    private void getDriverVehicleList() {
        RequestUtils.getDriverVehicleList(mContext, new MyObserver<List<DriverVehicleListEntity>>(mContext) {
            @Override
            public void onSuccess(@NonNull List<DriverVehicleListEntity> mList) {
                // Clearing first makes a refetch replace the rows rather than append; a null or
                // empty response leaves the list empty, so 0 vehicles makes tvEmpty visible and 3
                // vehicles hides it.
                mDriverVehicleList.clear();
                if (mList != null && mList.size() > 0) {
                    mDriverVehicleList.addAll(mList);
                }
                if (mDriverVehicleList.isEmpty()) {
                    tvEmpty.setVisibility(View.VISIBLE);
                } else {
                    tvEmpty.setVisibility(View.GONE);
                }
                myCarInfoListAdapter.setList(mDriverVehicleList);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

}
