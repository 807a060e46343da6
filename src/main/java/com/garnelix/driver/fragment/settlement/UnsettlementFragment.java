/*
 * Shows a paged, pull-to-refresh list of unsettled settlements, fetched with status "0" and the
 * current type. initListener ties refresh (page 1) and load-more (next page) to getSettlementList,
 * whose callback replaces the list on page 1 and appends to it otherwise. The adapter holds the
 * same mSettlementList instance, so each change is followed by notifyDataSetChanged. The type
 * field is read by the request and by both click handlers, so setRefreshType keeps the rows and
 * the screens they open in step.
 */
package com.garnelix.driver.fragment.settlement;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.garnelix.driver.R;
import com.garnelix.driver.activity.OrderDetailsActivity;
import com.garnelix.driver.activity.SettlementDetailActivity;
import com.garnelix.driver.activity.WaybillDetailActivity;
import com.garnelix.driver.activity.WaybillSettlementDetailActivity;
import com.garnelix.driver.adapter.UnsettlementListAdapter;
import com.garnelix.driver.base.BaseFragment;
import com.garnelix.driver.bean.entity.SettlementListEntity;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The unsettled twin of SettlementFragment, without the search filters. type 1 shows waybill
 * settlements and any other value order settlements.
 */
public class UnsettlementFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Created in initView; setRefreshType touches it only after its refreshLayout check has
     * passed.
     */
    private UnsettlementListAdapter mUnsettlementListAdapter;

    /**
     * 1-based page number: onRefresh resets it, onLoadMore raises it before the request, and
     * onFailure lowers it again.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Unsettled; sent with every request and passed to the detail screens as "settlement_type".
     */
    private String status = "0";
    /**
     * Sent to the backend as "" + type and read by both click listeners when they choose which
     * screen to open.
     */
    private int type = 0;

    /**
     * Shared with the adapter, so it is only cleared and filled in place and never replaced by a
     * new list.
     */
    private List<SettlementListEntity> mSettlementList = new ArrayList<>();

    @Override
    public int initContentView() {
        return R.layout.fragment_unsettlement;
    }

    /**
     * Switches between order and waybill settlements and reloads from page 1.
     */
    public void setRefreshType(int type) {
        this.type = type;
        pageNum = 1;
        // The views exist only once the layout is bound; before that only type and pageNum change
        // and no request is made. Clearing first keeps rows of the old type off screen while the
        // new request runs.
        if (refreshLayout != null) {
            mSettlementList.clear();
            mUnsettlementListAdapter.setType(type);
            mUnsettlementListAdapter.notifyDataSetChanged();
            getSettlementList();
        }
    }

    @Override
    public void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mUnsettlementListAdapter = new UnsettlementListAdapter(R.layout.item_unsettlement_list, mSettlementList);
        recycler.setAdapter(mUnsettlementListAdapter);
        mUnsettlementListAdapter.addChildClickViewIds(R.id.tv_code);
        mUnsettlementListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (type == 1) {
                    Intent intent = new Intent(getActivity(), WaybillDetailActivity.class);
                    // skipId is the order or waybill id, unlike the settlement id that the row
                    // click passes.
                    intent.putExtra("waybill_Id", mSettlementList.get(position).skipId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), OrderDetailsActivity.class);
                    intent.putExtra("order_id", mSettlementList.get(position).skipId);
                    intent.putExtra("order_type", "order_type");
                    startActivity(intent);
                }
            }
        });
        mUnsettlementListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Type 0 opens the order settlement detail; any other value opens the waybill
                // settlement detail.
                Intent intent = new Intent(mContext, type == 0 ? SettlementDetailActivity.class : WaybillSettlementDetailActivity.class);
                intent.putExtra("settlement_id", mSettlementList.get(position).id);
                intent.putExtra("settlement_type", status);
                intent.putExtra("type", "" + type);
                startActivity(intent);
            }
        });
    }

    /**
     * Called once; autoRefresh fires onRefresh through the listener set in initListener, so the
     * first load takes the same path as a pull.
     */
    @Override
    public void initData() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; onFailure lowers it again, so a failed
                // page is asked for again next time.
                pageNum++;
                getSettlementList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getSettlementList();
            }
        });
    }

    private void getSettlementList() {
        // The seven empty strings leave the search filters unset, so only status and type filter
        // the list. false keeps MyObserver from showing its loading dialog, because the refresh
        // layout shows its own indicator.
        RequestUtils.getSettlementList(mContext, pageNum, pageSize, "", "", "", "", "", "", "", status, "" + type,
                new MyObserver<List<SettlementListEntity>>(mContext, false) {
                    @Override
                    public void onSuccess(List<SettlementListEntity> settlementListEntities) {
                        // Both are finished whichever gesture started the request.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (settlementListEntities != null && settlementListEntities.size() > 0) {
                            tvEmpty.setVisibility(View.GONE);
                            // Page 1 replaces the list. For example, a refresh after three loaded
                            // pages of 20 leaves only the 20 new rows.
                            if (pageNum == 1) {
                                mSettlementList.clear();
                            }
                            mSettlementList.addAll(settlementListEntities);
                        } else if (pageNum == 1) {
                            mSettlementList.clear();
                            tvEmpty.setVisibility(View.VISIBLE);
                        }
                        mUnsettlementListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // A failed load-more gives its page back, so the next one asks for it again.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                    }
                });
    }
}
