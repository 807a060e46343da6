/*
 * Shows the comments the user has published as a paged list that grows with pull-to-refresh and
 * load-more. The refresh layout's listener sets pageNum, either back to 1 or one higher, and then
 * calls getSendList. Its callback replaces commentList for page 1 or appends to it for later
 * pages, then redraws the adapter that holds that same list. The empty-state text appears only
 * when page 1 comes back with nothing. pageNum, commentList and the adapter are the state that
 * every step shares.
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
import com.garnelix.driver.adapter.MyIssueEvaluateListAdapter;
import com.garnelix.driver.base.BaseFragment;
import com.garnelix.driver.bean.entity.CommentListEntity;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;

import java.util.ArrayList;
import java.util.List;

public class MyIssueEvaluateFragment extends BaseFragment {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MyIssueEvaluateListAdapter mIssueEvaluateListAdapter;
    /**
     * Page to request next. 1 means the list is rebuilt from scratch, and a larger value means the
     * result is appended.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Backing list handed to the adapter in initView. It is only cleared or appended to and is
     * never replaced, so notifyDataSetChanged is enough to show a change.
     */
    private List<CommentListEntity> commentList = new ArrayList<>();


    public static MyIssueEvaluateFragment getInstance() {
        return new MyIssueEvaluateFragment();
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_my_issue_evaluate;
    }

    @Override
    public void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mIssueEvaluateListAdapter = new MyIssueEvaluateListAdapter(R.layout.item_issue_evaluate_list, commentList);
        recycler.setAdapter(mIssueEvaluateListAdapter);
        mIssueEvaluateListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            }
        });
        // Shows the refresh header and fires onRefresh of the registered listener, which loads
        // page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request so getSendList reads the new number; after a first
                // page of 20 rows, pageNum becomes 2 and the second page of 20 is asked for.
                pageNum++;
                getSendList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getSendList();
            }
        });

    }

    @Override
    public void initData() {

    }

    /**
     * 我发布的评价列表
     */
    private void getSendList() {
        RequestUtils.getSendList(mContext, pageNum, pageSize, new MyObserver<List<CommentListEntity>>(mContext,false) {
            @Override
            public void onSuccess(List<CommentListEntity> commentListEntities) {
                // Both are finished because the callback cannot tell whether a refresh or a
                // load-more started it.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (commentListEntities != null && commentListEntities.size() > 0) {
                    tvEmpty.setVisibility(View.GONE);
                    if (pageNum == 1) {
                        commentList.clear();
                    }
                    commentList.addAll(commentListEntities);
                } else {
                    // An empty later page adds nothing and keeps the rows already shown, while
                    // pageNum stays advanced.
                    if (pageNum == 1) {
                        commentList.clear();
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                }
                mIssueEvaluateListAdapter.notifyDataSetChanged();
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
