/*
 * Lists settlement records for waybills (type 1) or orders (other types), filtered by a code, a
 * driver name and a pay date range. It supports pull-to-refresh, load-more and taps that open
 * detail screens. The filters live in fields: onRefresh and the editor-action handlers copy the
 * text boxes into code and driverName, and the date picker writes payStartTime and payEndTime.
 * Every path ends in getSettlementList, which sends the filters with pageNum, status and type.
 * setRefreshType lets a caller switch the list type, wiping all filters and rows before reloading.
 */
package com.garnelix.driver.fragment.settlement;

import android.graphics.Color;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.TimeUtils;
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
import com.garnelix.driver.adapter.SettlementListAdapter;
import com.garnelix.driver.base.BaseFragment;
import com.garnelix.driver.bean.entity.SettlementListEntity;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SettlementFragment extends BaseFragment {

    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_endTime)
    TextView tvEndTime;
    @BindView(R.id.tv_codeName)
    TextView tvCodeName;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_name)
    EditText etName;

    private SettlementListAdapter mSettlementListAdapter;

    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Filter values sent with each request. They are read from the text boxes on refresh or on an
     * editor action, and emptied by setRefreshType.
     */
    private String code;
    private String driverName;
    /**
     * Pay date bounds as yyyy-MM-dd strings. They are set only by the date picker or emptied by
     * setRefreshType, and stay null until one of those runs.
     */
    private String payStartTime;
    private String payEndTime;
    /**
     * Fixed at "1" in this class. It goes with every list request and is passed to the settlement
     * detail screens as settlement_type.
     */
    private String status = "1";
    /**
     * List type. 1 shows waybill numbers and opens waybill details, and other values show order
     * numbers and open order details. It is also sent with the request as a string.
     */
    private int type = 1;

    private List<SettlementListEntity> mSettlementList = new ArrayList<>();

    @Override
    public int initContentView() {
        return R.layout.fragment_settlement;
    }


    /**
     * Switches the list type and reloads from page 1 with every filter emptied. The view work runs
     * only when refreshLayout is non-null, that is, once the views are bound. Before that only the
     * fields change, and the next load picks them up.
     */
    public void setRefreshType(int type) {
        this.type = type;
        pageNum = 1;
        payStartTime = "";
        payEndTime = "";
        code = "";
        driverName = "";
        if (refreshLayout != null) {
            tvEndTime.setText("");
            tvStartTime.setText("");
            etCode.setText("");
            etName.setText("");
            if (type == 1) {
                tvCodeName.setText("运  单  号");
            } else {
                tvCodeName.setText("订  单  号");
            }
            // Old rows are dropped and redrawn before the request, so entries of the previous type
            // never appear under the new label or adapter type.
            mSettlementList.clear();
            mSettlementListAdapter.setType(type);
            mSettlementListAdapter.notifyDataSetChanged();
            // Loads directly rather than through autoRefresh, so no refresh header is shown, but
            // onSuccess still sees pageNum 1 and replaces the list.
            getSettlementList();
        }
    }

    @Override
    public void initView() {
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSettlementListAdapter = new SettlementListAdapter(R.layout.item_settlement_list, mSettlementList);
        recycler.setAdapter(mSettlementListAdapter);
        // Only the tv_code view in each row gets child clicks. A tap there opens the waybill or
        // order behind skipId, and a tap elsewhere in the row opens the settlement detail.
        mSettlementListAdapter.addChildClickViewIds(R.id.tv_code);
        mSettlementListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转运单或订单详情
                if (type == 1) {
                    // The target screen follows the current type, so rows must match the type they
                    // were loaded with, which the clearing in setRefreshType keeps true.
                    Intent intent1 = new Intent(getActivity(), WaybillDetailActivity.class);
                    intent1.putExtra("waybill_Id", mSettlementList.get(position).skipId);
                    startActivity(intent1);
                } else {
                    Intent intent2 = new Intent(getActivity(), OrderDetailsActivity.class);
                    intent2.putExtra("order_id", mSettlementList.get(position).skipId);
                    intent2.putExtra("order_type", "order_type");
                    startActivity(intent2);
                }

            }
        });
        mSettlementListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //跳转结算单详情
                if (type == 0) {
                    // Here type 0 picks the plain settlement detail and any other value the
                    // waybill settlement detail, while the child click above tests for 1. Both
                    // branches pass the row id, status and type as a string.
                    Intent intent = new Intent(mContext, SettlementDetailActivity.class);
                    intent.putExtra("settlement_id", mSettlementList.get(position).id);
                    intent.putExtra("settlement_type", status);
                    intent.putExtra("type", "" + type);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, WaybillSettlementDetailActivity.class);
                    intent.putExtra("settlement_id", mSettlementList.get(position).id);
                    intent.putExtra("settlement_type", status);
                    intent.putExtra("type", "" + type);
                    startActivity(intent);
                }
            }
        });

    }

    @Override
    public void initData() {
        refreshLayout.autoRefresh();
    }

    @Override
    public void initListener() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getSettlementList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always re-reads both text boxes, so a filter typed without pressing
                // the search key still applies on the next pull.
                pageNum = 1;
                code = etCode.getText().toString().trim();
                driverName = etName.getText().toString().trim();
                getSettlementList();
            }
        });
        //编辑框回车键事件监听
        etCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                             @Override
                                             public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                                 // Only the plain Enter key (IME_NULL) or the
                                                 // keyboard's search action starts a search, and only
                                                 // when a key event comes with it; a null event does
                                                 // nothing. Returning false leaves the action to the
                                                 // default handling as well.
                                                 if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                                                     if (event != null) {
                                                         code = etCode.getText().toString().trim();
                                                         refreshLayout.autoRefresh();
                                                     }
                                                 }
                                                 return false;
                                             }
                                         }
        );
        etName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                                             @Override
                                             public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                                                 if (actionId == EditorInfo.IME_NULL || actionId == EditorInfo.IME_ACTION_SEARCH) {
                                                     if (event != null) {
                                                         driverName = etName.getText().toString().trim();
                                                         refreshLayout.autoRefresh();
                                                     }
                                                 }
                                                 return false;
                                             }
                                         }
        );
        //开始日期选择
        tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 selects the start date and 2 the end date. selectTimePopu uses its parameter
                // here, not the type field.
                selectTimePopu(1);
            }
        });
        //结束日期选择
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTimePopu(2);
            }
        });
    }


    /**
     * 结算信息列表
     */
    private void getSettlementList() {
        RequestUtils.getSettlementList(mContext,
                pageNum,
                pageSize,
                code,
                driverName,
                payStartTime,
                payEndTime,
                driverName, payEndTime,
                payStartTime,
                status, "" + type,
                new MyObserver<List<SettlementListEntity>>(mContext,false) {
                    @Override
                    public void onSuccess(List<SettlementListEntity> settlementListEntities) {
                        // Both are finished because the request may come from a refresh, a
                        // load-more or setRefreshType.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // Worked case: page 1 returns 20 rows and replaces the list, then a
                        // load-more with pageNum 2 returning 3 rows appends them for 23 in total.
                        if (settlementListEntities != null && settlementListEntities.size() > 0) {
                            tvEmpty.setVisibility(View.GONE);
                            if (pageNum == 1) {
                                mSettlementList.clear();
                            }
                            mSettlementList.addAll(settlementListEntities);
                        } else {
                            // A later empty page keeps the shown rows and the advanced pageNum.
                            // Only an empty first page clears the list and shows tvEmpty.
                            if (pageNum == 1) {
                                mSettlementList.clear();
                                tvEmpty.setVisibility(View.VISIBLE);
                            }
                        }

                        mSettlementListAdapter.notifyDataSetChanged();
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

    /**
     * 日期选择
     */
    private void selectTimePopu(final int type) {
        // The picker opens on the current day. maxDate, taken at the same moment, caps the
        // selectable range, so a future day cannot be picked.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar maxDate = Calendar.getInstance(); //设置时间区间
        // Inside this listener type is the parameter. 1 writes payStartTime and the start label,
        // any other value writes the end ones, and either choice reloads page 1 through
        // autoRefresh.
        TimePickerView pvCustomTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (type == 1) {
                    payStartTime = TimeUtils.date2String(date, "yyyy-MM-dd");
                    tvStartTime.setText(payStartTime);
                } else {
                    payEndTime = TimeUtils.date2String(date, "yyyy-MM-dd");
                    tvEndTime.setText(payEndTime);
                }
                refreshLayout.autoRefresh();
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确认")
                .setContentTextSize(16)
                .setTitleText("选择日期")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setDividerColor(Color.WHITE)
                .setCancelColor(Color.GRAY)
                .setDate(selectedDate)
                .setRangDate(null, maxDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build();
        pvCustomTime.show();
    }

}
