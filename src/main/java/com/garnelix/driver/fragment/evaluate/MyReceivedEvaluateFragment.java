/*
 * Lists the comments received by the publishing side, page by page. Pull-to-refresh reloads from
 * page 1 and load-more fetches the next page. Both gestures adjust pageNum and call
 * getReceiveList, whose success callback rebuilds or extends commentList, the same list the
 * adapter renders, and then redraws it. tvEmpty becomes visible only when the first page is empty,
 * and a later page never removes rows already loaded.
 */
package com.garnelix.driver.fragment.evaluate;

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
import com.garnelix.driver.adapter.MyReceivedEvaluateListAdapter;
import com.garnelix.driver.base.BaseFragment;
import com.garnelix.driver.bean.entity.CommentListEntity;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;

import java.util.ArrayList;
import java.util.List;

public class MyReceivedEvaluateFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private MyReceivedEvaluateListAdapter mReceivedEvaluateListAdapter;
    /**
     * 1 means the next response replaces the list, and anything higher means it is appended.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Shared with the adapter by reference, so every change is followed by notifyDataSetChanged
     * rather than by a new adapter.
     */
    private List<CommentListEntity> commentList = new ArrayList<>();


    public static MyReceivedEvaluateFragment getInstance() {
        return new MyReceivedEvaluateFragment();
    }

    @Override
    public int initContentView() {
        return R.layout.my_received_evaluate;
    }

    @Override
    public void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mReceivedEvaluateListAdapter = new MyReceivedEvaluateListAdapter(R.layout.item_received_evaluate_list, commentList);
        recycler.setAdapter(mReceivedEvaluateListAdapter);
        mReceivedEvaluateListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });
        // Opens the refresh header and triggers onRefresh of the listener set in initListener, so
        // the first page loads without a user gesture.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getReceiveList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback clear the old rows before adding the new ones.
                pageNum = 1;
                getReceiveList();
            }
        });

    }

    @Override
    public void initData() {

    }

    /**
     * 发布方收到的评价列表
     */
    private void getReceiveList() {
        RequestUtils.getReceiveList(mContext, pageNum, pageSize, new MyObserver<List<CommentListEntity>>(mContext,false) {
            @Override
            public void onSuccess(List<CommentListEntity> commentListEntities) {
                // Both finish calls run because either gesture may have issued this request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Worked case: page 1 gives 20 rows, then a load-more with pageNum 2 gives 7, and
                // the list holds 27.
                if (commentListEntities != null && commentListEntities.size() > 0) {
                    tvEmpty.setVisibility(View.GONE);
                    if (pageNum == 1) {
                        commentList.clear();
                    }
                    commentList.addAll(commentListEntities);
                } else {
                    // An empty page beyond the first leaves both the list and pageNum as they are.
                    if (pageNum == 1) {
                        commentList.clear();
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                }
                mReceivedEvaluateListAdapter.notifyDataSetChanged();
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
