/*
 * Shows one category of messages as a paged list with pull-to-refresh and load-more. The category
 * comes from the "news_type" extra; it picks the toolbar title and is sent with each request.
 * Refresh and load-more both adjust pageNum and call getMessageList, whose callback replaces or
 * appends to newsList, the same list the adapter displays. Tapping a row opens NewsContentActivity
 * with that row's time, content and id.
 */
package com.garnelix.driver.activity;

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
import com.garnelix.driver.adapter.NewsContentListAdapter;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.bean.entity.NewsListEntity;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsContentListActivity extends BaseActivity {
    @BindView(R.id.toolbar_center_title)
    TextView toolbarCenterTitle;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Category sent with every request; read once in initView and set to 1 when the extra is
     * absent.
     */
    private int type;
    /**
     * 1-based page index: reset to 1 on refresh and advanced before each load-more request.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    private NewsContentListAdapter mNewsContentListAdapter;

    /**
     * The adapter holds this same list, so it is changed in place with clear and addAll, followed
     * by notifyDataSetChanged, and never reassigned.
     */
    private List<NewsListEntity> newsList = new ArrayList<>();

    @Override
    protected int initLayoutId() {
        return R.layout.activity_news_content_list;
    }

    @Override
    protected void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mNewsContentListAdapter = new NewsContentListAdapter(R.layout.item_news_list, newsList);
        recycler.setAdapter(mNewsContentListAdapter);

        mNewsContentListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(NewsContentListActivity.this, NewsContentActivity.class);
                // position indexes newsList directly, which stays in line with the adapter because
                // both use the same list.
                intent.putExtra("news_time",newsList.get(position).createTime);
                intent.putExtra("news_content",newsList.get(position).content);
                intent.putExtra("news_id",newsList.get(position).id);
                startActivity(intent);
            }
        });

        type = getIntent().getIntExtra("news_type", 1);
        // Only types 1 to 4 set a title; any other value leaves the layout's own text.
        switch (type) {
            case 1:
                toolbarCenterTitle.setText("个人消息");
                break;

            case 2:
                toolbarCenterTitle.setText("车源消息");
                break;
            case 3:
                toolbarCenterTitle.setText("货源消息");
                break;
            case 4:
                toolbarCenterTitle.setText("订单消息");
                break;
        }
        // Starts a refresh, which goes through the onRefresh handler registered in initListener
        // and so loads page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so that getMessageList reads the new page; the
                // failure handler steps it back.
                pageNum++;
                getMessageList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getMessageList();
            }
        });
    }

    /*
    获取消息列表
     */
    private void getMessageList() {
        RequestUtils.getMessageList(mContext, pageNum, type, pageSize, new MyObserver<List<NewsListEntity>>(mContext, false) {
            @Override
            public void onSuccess(List<NewsListEntity> newLists) {
                // Both indicators are finished whichever action started the request, since the
                // callback cannot tell which one it was.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (newLists != null && newLists.size() > 0) {
                    tvEmpty.setVisibility(View.GONE);
                    // Page 1 replaces the old rows and later pages append to them; for example,
                    // after two load-mores with pageSize 20 the list holds up to 60 rows.
                    if (pageNum == 1) {
                        newsList.clear();
                    }
                    newsList.addAll(newLists);
                } else {
                    // An empty later page leaves the rows and the empty view as they are; only an
                    // empty first page clears the list and shows tvEmpty.
                    if (pageNum == 1) {
                        newsList.clear();
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                }
                mNewsContentListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A failed load-more is asked for again by the next one.
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }
}
