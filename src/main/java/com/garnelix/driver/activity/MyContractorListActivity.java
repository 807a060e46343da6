/*
 * Lists carrier entries fetched from the server, with pull-to-refresh, and lets the driver agree
 * or refuse each one through two buttons in its row. Each button first opens a confirmation
 * dialog; confirming sends addStatus "2" for agree or "3" for refuse, along with the row's id. On
 * success the screen shows a toast, starts a refresh and opens MainActivity. mContractorList is
 * shared by the adapter and the handlers and is refilled on each fetch. initListener relies on the
 * adapter that initData creates.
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.garnelix.driver.R;
import com.garnelix.driver.adapter.MyCarrierListAdapter;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.bean.dto.RequestDto;
import com.garnelix.driver.bean.entity.CarrierDriverListEntity;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;
import com.garnelix.driver.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 承运商列表
 */
public class MyContractorListActivity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    /**
     * Backing list for the adapter; the click positions index into it.
     */
    private List<CarrierDriverListEntity> mContractorList = new ArrayList<>();
    private MyCarrierListAdapter myCarrierListAdapter;

    @Override
    protected void initData() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        myCarrierListAdapter = new MyCarrierListAdapter(R.layout.item_my_carrier_list, mContractorList);
        recycler.setAdapter(myCarrierListAdapter);
        getCarrierDriverList();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected int initLayoutId() {
        return R.layout.activity_my_contractor_list;
    }

    @Override
    public void initListener() {
        // Child clicks are reported only for registered view ids, so without this call the
        // listener below would never fire.
        myCarrierListAdapter.addChildClickViewIds(R.id.iv_agree, R.id.iv_refuse);
        myCarrierListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // The tapped button picks the status: iv_agree sends "2" and iv_refuse sends "3".
                if (view.getId() == R.id.iv_agree) {
                    showCarrierDriverPopu("2", mContractorList.get(position).id);
                } else if (view.getId() == R.id.iv_refuse) {
                    showCarrierDriverPopu("3", mContractorList.get(position).id);
                }
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only pull-to-refresh refetches the list.
                getCarrierDriverList();
            }
        });
    }

    /**
     * @Description 加入的车队列表
     */
    private void getCarrierDriverList() {
        RequestUtils.getCarrierDriverList(mContext, new MyObserver<List<CarrierDriverListEntity>>(mContext) {
            @Override
            public void onSuccess(@NonNull List<CarrierDriverListEntity> mList) {
                // Clearing first makes a refresh replace the rows; a null or empty response leaves
                // the list empty and shows tvEmpty.
                mContractorList.clear();
                if (mList != null && mList.size() > 0) {
                    mContractorList.addAll(mList);
                }
                if (mContractorList.isEmpty()) {
                    tvEmpty.setVisibility(View.VISIBLE);
                } else {
                    tvEmpty.setVisibility(View.GONE);
                }
                myCarrierListAdapter.setList(mContractorList);
                // Both finish calls run on success and on failure, so the refresh indicator stops
                // either way.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    private void showCarrierDriverPopu(String type, String id) {
        // "2" asks the driver to confirm joining; any other type asks them to confirm refusing.
        DialogUtil.hintDialog(this, "提示", type.equals("2") ? "您确认加入他的承运商？" : "您确认拒绝加入他的承运商？");
        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
            @Override
            public void onConfirm(int which) {
                carrierDriver(type, id);
            }

            @Override
            public void onCancel() {

            }
        });

    }


    /**
     * @Description 同意或拒绝加入承运商
     */
    private void carrierDriver(String addStatus, String id) {
        RequestDto requestDto = new RequestDto();
        requestDto.addStatus = addStatus;
        requestDto.id = id;
        RequestUtils.carrierDriver(mContext, requestDto, new MyObserver<Object>(mContext) {
            @Override
            public void onSuccess(@NonNull Object o) {
                showToast("提交成功！");
                // autoRefresh starts the refresh that goes through onRefresh, which fetches the
                // list again.
                refreshLayout.autoRefresh();
                startActivity(new Intent(MyContractorListActivity.this, MainActivity.class));
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

}
