/*
 * Shows the driver's waybills as a paged list fetched through RequestUtils.getWaybillList, 20 rows
 * per page. Pull-to-refresh reloads page 1, and load-more appends the next page into mWaybillList,
 * which the adapter displays. A tap opens WaybillDetailActivity for that row's id. pageNum is
 * shared by both refresh listeners and the response handler, and initView must create the adapter
 * before initListener uses it.
 */
package com.garnelix.driver.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.garnelix.driver.R;
import com.garnelix.driver.activity.WaybillDetailActivity;
import com.garnelix.driver.adapter.WaybillListAdapter;
import com.garnelix.driver.base.BaseFragment;
import com.garnelix.driver.bean.EventMessageBean;
import com.garnelix.driver.bean.entity.WaybillListEntity;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class WaybillListFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * The same list object is given to the adapter; page 1 replaces its contents and later pages
     * append.
     */
    private List<WaybillListEntity> mWaybillList = new ArrayList<>();
    private WaybillListAdapter mWaybillListAdapter;
    /**
     * The 1-based number of the page last requested.
     */
    private int pageNum = 1;
    private int pageSize = 20;


    @Override
    public int initContentView() {
        return R.layout.fragment_waybill;
    }

    @Override
    public void initView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mWaybillListAdapter = new WaybillListAdapter(R.layout.item_way_bill_list, mWaybillList);
        recyclerView.setAdapter(mWaybillListAdapter);

    }

    /**
     * Starts a refresh as if the user pulled, and the load runs in the onRefresh listener, which
     * asks for page 1.
     */
    @Override
    public void initData() {
        // 刷新运单列表
        refreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {

        mWaybillListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes mWaybillList directly, which matches the rows because the
                // adapter shares this list.
                Intent i = new Intent(getActivity(),WaybillDetailActivity.class);
                i.putExtra("waybill_Id",mWaybillList.get(position).id);
                startActivity(i);

            }
        });

        // 刷新加载
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with page 1 shown, loading more requests page 2.
                pageNum = pageNum + 1;
                getWaybillListData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next response replace the rows instead of appending.
                pageNum = 1;
                getWaybillListData();
            }
        });
    }

    /**
     * 运单列表
     */
    private void getWaybillListData() {

        RequestUtils.getWaybillList(getActivity(),pageSize,pageNum, new MyObserver<List<WaybillListEntity>>(mContext, false) {
            @Override
            public void onSuccess(List<WaybillListEntity> result) {
                finishRefresh();
                // Page 1 with rows replaces the list and later pages append. An empty page 1 clears
                // the rows and shows the empty text.
                if (result != null && result.size() > 0){
                    tvEmpty.setVisibility(View.GONE);
                    if (pageNum ==1){
                        mWaybillList.clear();
                    }
                    mWaybillList.addAll(result);

                }else {
                    if (pageNum == 1) {
                        mWaybillList.clear();
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                }
                // Passes the updated list back after every successful response, empty ones
                // included, so the adapter redraws.
                mWaybillListAdapter.setList(mWaybillList);
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                finishRefresh();
                // A failed load-more gives its page back, so the next one asks for it again.
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }

    /**
     * Ends both indicators, since either a refresh or a load-more may have issued the request.
     */
    private void finishRefresh() {

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * The body is empty, so an incoming EventMessageBean causes no action here.
     */
    @Subscribe
    public void EventMessage(EventMessageBean event){
    }
}
