/*
 * Wires MeFragment to its inflated layout. The constructor looks up each view by id, stores it in
 * the fragment's matching field, and hooks twelve views to the fragment's single onViewClicked
 * handler; unbind undoes all of it. The constructor runs on the UI thread against a layout that
 * already exists. A missing id, or a view of the wrong class, stops it with an exception that
 * names the field. Every view that gets a click listener is also kept here so that unbind can
 * detach it, and unbind may run only once per binding.
 */
package com.garnelix.driver.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.garnelix.driver.R;

/**
 * As an Unbinder, this object is kept by its owner, which releases every binding made in the
 * constructor through a single unbind call.
 */
public class MeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets this to null, and that null is how a second
   * unbind is detected.
   */
  private MeFragment target;

  /**
   * Each ...ClickView field keeps a view that carries a listener. The listener captures the
   * fragment, so unbind must reach the view again to remove it and drop that reference.
   */
  private View authenticationClickView;

  private View userInfoClickView;

  private View myCommentClickView;

  private View myStatisticsClickView;

  private View customerServiceClickView;

  private View settingClickView;

  private View monthSettlementClickView;

  private View daySettlementClickView;

  private View unsettlementClickView;

  private View financeClickView;

  private View myCarriageClickView;

  private View carInfoClickView;

  /**
   * target is final because every anonymous listener below captures it and calls back into it on
   * each click.
   */
  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Reused for each id that needs both a field and a listener, so the one looked-up view is
    // cast, kept and given its listener.
    View view;
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_Name, "field 'tvUserName'", TextView.class);
    // findRequiredView throws when source has no view with this id; the description string only
    // feeds that error message, naming the field and the handler that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_authentication, "field 'tvAuthentication' and method 'onViewClicked'");
    // castView checks the found view against TextView and throws on any other class, so a widget
    // type changed in the layout must be matched by the fragment's field type.
    target.tvAuthentication = Utils.castView(view, R.id.tv_authentication, "field 'tvAuthentication'", TextView.class);
    authenticationClickView = view;
    // DebouncingOnClickListener lets a repeat click that comes before the first one is handled
    // fall away, then calls doClick. Each listener forwards the clicked view, so the one
    // onViewClicked handler can tell the twelve sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_userPhone, "field 'tvUserPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_info, "field 'rlUserInfo' and method 'onViewClicked'");
    target.rlUserInfo = Utils.castView(view, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    userInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_myComment, "field 'tvMyComment' and method 'onViewClicked'");
    target.tvMyComment = Utils.castView(view, R.id.tv_myComment, "field 'tvMyComment'", TextView.class);
    myCommentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvMyCarriage is bound as a field only; clicks on that row are taken by rl_myCarriage further
    // down.
    target.tvMyCarriage = Utils.findRequiredViewAsType(source, R.id.tv_myCarriage, "field 'tvMyCarriage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_myStatistics, "field 'tvMyStatistics' and method 'onViewClicked'");
    target.tvMyStatistics = Utils.castView(view, R.id.tv_myStatistics, "field 'tvMyStatistics'", TextView.class);
    myStatisticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customerService, "field 'tvCustomerService' and method 'onViewClicked'");
    target.tvCustomerService = Utils.castView(view, R.id.tv_customerService, "field 'tvCustomerService'", TextView.class);
    customerServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The refresh layout, grade image and name row are plain field bindings with no listener
    // attached.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade, "field 'ivGrade'", ImageView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvMonthSettlement = Utils.findRequiredViewAsType(source, R.id.tv_month_settlement, "field 'tvMonthSettlement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_month_settlement, "field 'llMonthSettlement' and method 'onViewClicked'");
    target.llMonthSettlement = Utils.castView(view, R.id.ll_month_settlement, "field 'llMonthSettlement'", LinearLayout.class);
    monthSettlementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDaySettlement = Utils.findRequiredViewAsType(source, R.id.tv_day_settlement, "field 'tvDaySettlement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_day_settlement, "field 'llDaySettlement' and method 'onViewClicked'");
    target.llDaySettlement = Utils.castView(view, R.id.ll_day_settlement, "field 'llDaySettlement'", LinearLayout.class);
    daySettlementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUnsettlement = Utils.findRequiredViewAsType(source, R.id.tv_unsettlement, "field 'tvUnsettlement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_unsettlement, "field 'llUnsettlement' and method 'onViewClicked'");
    target.llUnsettlement = Utils.castView(view, R.id.ll_unsettlement, "field 'llUnsettlement'", LinearLayout.class);
    unsettlementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finance, "field 'tvFinance' and method 'onViewClicked'");
    target.tvFinance = Utils.castView(view, R.id.tv_finance, "field 'tvFinance'", TextView.class);
    financeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_carNum, "field 'tvCarNum'", TextView.class);
    target.tvCarriageNum = Utils.findRequiredViewAsType(source, R.id.tv_carriageNum, "field 'tvCarriageNum'", TextView.class);
    // rl_myCarriage and rl_car_info get a listener but no fragment field, so only the kept
    // ClickView fields below still reach them.
    view = Utils.findRequiredView(source, R.id.rl_myCarriage, "method 'onViewClicked'");
    myCarriageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_car_info, "method 'onViewClicked'");
    carInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any reset below, so the guard above trips on every later call.
    this.target = null;

    // All twenty-three view fields the constructor filled are reset, so the fragment no longer
    // holds its views through them.
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvAuthentication = null;
    target.tvUserPhone = null;
    target.rlUserInfo = null;
    target.tvMyComment = null;
    target.tvMyCarriage = null;
    target.tvMyStatistics = null;
    target.tvCustomerService = null;
    target.tvSetting = null;
    target.refreshLayout = null;
    target.ivGrade = null;
    target.llName = null;
    target.tvMonthSettlement = null;
    target.llMonthSettlement = null;
    target.tvDaySettlement = null;
    target.llDaySettlement = null;
    target.tvUnsettlement = null;
    target.llUnsettlement = null;
    target.tvCarInfo = null;
    target.tvFinance = null;
    target.tvCarNum = null;
    target.tvCarriageNum = null;

    // Removing each listener breaks the view-to-fragment link that the anonymous listeners
    // created; nulling the field then lets this binding drop the view as well.
    authenticationClickView.setOnClickListener(null);
    authenticationClickView = null;
    userInfoClickView.setOnClickListener(null);
    userInfoClickView = null;
    myCommentClickView.setOnClickListener(null);
    myCommentClickView = null;
    myStatisticsClickView.setOnClickListener(null);
    myStatisticsClickView = null;
    customerServiceClickView.setOnClickListener(null);
    customerServiceClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    monthSettlementClickView.setOnClickListener(null);
    monthSettlementClickView = null;
    daySettlementClickView.setOnClickListener(null);
    daySettlementClickView = null;
    unsettlementClickView.setOnClickListener(null);
    unsettlementClickView = null;
    financeClickView.setOnClickListener(null);
    financeClickView = null;
    myCarriageClickView.setOnClickListener(null);
    myCarriageClickView = null;
    carInfoClickView.setOnClickListener(null);
    carInfoClickView = null;
  }
}
