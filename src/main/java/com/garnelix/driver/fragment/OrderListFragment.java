/*
 * Shows the driver's delivery orders as a paged list. Pull-to-refresh loads page 1 through
 * RequestUtils.getOrderList, loading more asks for the next page, and the results land in
 * mOrderList, which the adapter also displays. Tapping a row opens a detail screen chosen by its
 * status, and a long press on a row with status "2" offers deletion, after which the list reloads.
 * initView must build the adapter before initListener attaches to it. The fragment registers with
 * EventBus in onCreate, unregisters in onDestroy, and reloads whenever an event of type 1 arrives.
 */
package com.garnelix.driver.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.garnelix.driver.R;
import com.garnelix.driver.activity.BookDetailsActivity;
import com.garnelix.driver.activity.OrderDetailsActivity;
import com.garnelix.driver.adapter.OrderListAdapter;
import com.garnelix.driver.base.BaseFragment;
import com.garnelix.driver.bean.EventMessageBean;
import com.garnelix.driver.bean.entity.OrderListEntity;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;
import com.garnelix.driver.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Describe:
 * <p>
 * 送货=》订单
 */
public class OrderListFragment extends BaseFragment {

    /**
     * These three fields are filled by the view binding from the layout returned by
     * initContentView.
     */
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * The backing list is shared with the adapter. Each response either replaces it (page 1) or
     * appends to it (later pages).
     */
    private List<OrderListEntity> mOrderList = new ArrayList<>();
    private OrderListAdapter bookCarListAdapter;
    /**
     * The 1-based page last requested; each request asks for pageSize rows of this page.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    @Override
    public int initContentView() {
        return R.layout.fragment_baak_car;
    }

    @Override
    public void initView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is handed mOrderList itself, so a row position indexes this same list.
        bookCarListAdapter = new OrderListAdapter(R.layout.item_book_car_list, mOrderList);
        recyclerView.setAdapter(bookCarListAdapter);
    }

    /**
     * Starts a refresh as if the user pulled, and the load itself runs in the onRefresh listener
     * set in initListener, which asks for page 1.
     */
    @Override
    public void initData() {
        // 刷新订单列表
        refreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        bookCarListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // Status "1" opens booking details by deliveryBookingId, and "3" opens order
                // details by orderId. Any other status opens booking details with an extra
                // "order_type" value added.
                if (mOrderList.get(position).status.equals("1")){

                    Intent i = new Intent(getActivity(), BookDetailsActivity.class);
                    i.putExtra("deliveryBookingId", mOrderList.get(position).deliveryBookingId);
                    startActivity(i);

                }else if (mOrderList.get(position).status.equals("3")){

                    Intent i = new Intent(getActivity(), OrderDetailsActivity.class);
                    i.putExtra("order_id", mOrderList.get(position).orderId);
                    startActivity(i);
                }else {

                    Intent i = new Intent(getActivity(), BookDetailsActivity.class);
                    i.putExtra("deliveryBookingId", mOrderList.get(position).deliveryBookingId);
                    // Only this fallback branch adds the order_type extra.
                    i.putExtra("order_type", "order_type");
                    startActivity(i);
                }

            }
        });
        // 长按
        bookCarListAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {

                // A null or empty status skips the deletion check, so such rows fall through to
                // return false.
                if (!TextUtils.isEmpty(mOrderList.get(position).status)){
                    if (mOrderList.get(position).status.equals("2")){
                        DialogUtil.hintDialog(mContext, "提示", "确认删除该订单？");
                        // The listener is set right after the dialog is shown, and confirming
                        // deletes the order at the captured position.
                        DialogUtil.setDialogListener(new DialogUtil.DialogListener() {
                            @Override
                            public void onConfirm(int flag) {
                                // The row is read again when confirm fires, so it is whatever
                                // entry sits at that position then.
                                deletaOrder(mOrderList.get(position).deliveryBookingId);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        // The long press that offers deletion is consumed, so no item click follows.
                        return true;
                    }
                }

                // Returning false reports any other long press as not consumed.
                return false;
            }
        });
        // 刷新加载
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: pages 1 and 2 are shown and pageNum is 2, so loading more asks for page
                // 3.
                pageNum = pageNum + 1;
                getDeliveryList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next response replace the rows rather than append to
                // them.
                pageNum = 1;
                getDeliveryList();
            }
        });
    }

    /**
     * 删除订单
     * @param deliveryBookingId
     */
    private void deletaOrder(String deliveryBookingId) {

        // On success a toast is shown and autoRefresh reloads page 1, which drops the deleted row.
        // A failure leaves the list as it is.
        RequestUtils.deleteOrderList(getActivity(),deliveryBookingId, new MyObserver<Object>(mContext, false) {
            @Override
            public void onSuccess(Object result) {
                showToast("删除成功！");
                refreshLayout.autoRefresh();
            }

            @Override
            public void onFailure(Throwable e, String errorMsg) {
            }
        });
    }

    /**
     * 送货列表
     */
    private void getDeliveryList() {

        RequestUtils.getOrderList(getActivity(), pageNum, pageSize, new MyObserver<List<OrderListEntity>>(mContext, false) {
            @Override
            public void onSuccess(List<OrderListEntity> result) {
                finishRefresh();
                // Example: page 1 with 20 rows clears the list and fills 20 rows; page 2 with 5
                // rows then appends, for 25 in all.
                if (result != null && result.size() > 0) {
                    tvEmpty.setVisibility(View.GONE);
                    if (pageNum ==1){
                        mOrderList.clear();
                    }
                    mOrderList.addAll(result);
                }else {

                    // An empty page 1 clears the rows and shows the empty text. An empty later page
                    // keeps the rows already shown.
                    if (pageNum == 1){
                        mOrderList.clear();
                        tvEmpty.setVisibility(View.VISIBLE);
                    }
                }
                // Runs after every successful response, empty ones included, so the adapter
                // redraws from the updated list.
                bookCarListAdapter.setList(mOrderList);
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
     * Ends both indicators, because either a refresh or a load-more may have issued the request
     * that just finished.
     */
    private void finishRefresh() {

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; without that call the bus would keep delivering to,
        // and referencing, this fragment.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void EventMessage(EventMessageBean event) {

        if (event != null && event.type == 1) {

            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
