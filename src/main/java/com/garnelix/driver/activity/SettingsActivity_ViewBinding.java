/*
 * Binds SettingsActivity's views and click handling to a root view. The constructor looks up each
 * required view by id, casts it into the activity's field where one exists, and attaches a
 * debounced listener that forwards to onViewClicked. Eight views get a listener, and two labels
 * are bound as fields only. unbind reverses all of this: it nulls the activity fields and detaches
 * every listener. It may be called only once, because a second call throws.
 */
package com.garnelix.driver.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garnelix.driver.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind. unbind uses null here to mean the bindings are
   * already cleared.
   */
  private SettingsActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity's
   * fields are nulled. The two container views exist only here.
   */
  private View boundChangePwdView;
  private View boundFeedbackView;
  private View boundUserAgreementView;
  private View boundPrivacyView;
  private View boundAboutUsView;
  private View boundLogOutView;
  private View boundCleanCacheView;
  private View boundVersionView;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_changePwd, "field 'tvChangePwd' and method 'onViewClicked'");
    target.tvChangePwd = Utils.castView(view, R.id.tv_changePwd, "field 'tvChangePwd'", TextView.class);
    boundChangePwdView = view;
    // The debouncing listener ignores a second click that arrives before the first one's re-enable
    // is posted on the main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    boundFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cache-size and version labels only display text, so they are looked up and cast in one
    // step with no listener.
    target.tvCleanCache = Utils.findRequiredViewAsType(source, R.id.tv_clean_cache, "field 'tvCleanCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_userAgreement, "field 'tvUserAgreement' and method 'onViewClicked'");
    target.tvUserAgreement = Utils.castView(view, R.id.tv_userAgreement, "field 'tvUserAgreement'", TextView.class);
    boundUserAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "field 'tvPrivacy' and method 'onViewClicked'");
    target.tvPrivacy = Utils.castView(view, R.id.tv_privacy, "field 'tvPrivacy'", TextView.class);
    boundPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_aboutUs, "field 'tvAboutUs' and method 'onViewClicked'");
    target.tvAboutUs = Utils.castView(view, R.id.tv_aboutUs, "field 'tvAboutUs'", TextView.class);
    boundAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log_out, "field 'tvLogOut' and method 'onViewClicked'");
    target.tvLogOut = Utils.castView(view, R.id.tv_log_out, "field 'tvLogOut'", TextView.class);
    boundLogOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The container rows are bound only for clicks. The activity has no field for them.
    view = Utils.findRequiredView(source, R.id.ll_clean_cache, "method 'onViewClicked'");
    boundCleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_version, "method 'onViewClicked'");
    boundVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied and then cleared before the fields are released, so a repeated unbind
    // reaches the exception instead.
    SettingsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvChangePwd = null;
    target.tvFeedback = null;
    target.tvCleanCache = null;
    target.tvUserAgreement = null;
    target.tvPrivacy = null;
    target.tvVersion = null;
    target.tvAboutUs = null;
    target.tvLogOut = null;

    // Detaching the listeners drops each anonymous listener's reference to the activity.
    boundChangePwdView.setOnClickListener(null);
    boundChangePwdView = null;
    boundFeedbackView.setOnClickListener(null);
    boundFeedbackView = null;
    boundUserAgreementView.setOnClickListener(null);
    boundUserAgreementView = null;
    boundPrivacyView.setOnClickListener(null);
    boundPrivacyView = null;
    boundAboutUsView.setOnClickListener(null);
    boundAboutUsView = null;
    boundLogOutView.setOnClickListener(null);
    boundLogOutView = null;
    boundCleanCacheView.setOnClickListener(null);
    boundCleanCacheView = null;
    boundVersionView.setOnClickListener(null);
    boundVersionView = null;
  }
}
