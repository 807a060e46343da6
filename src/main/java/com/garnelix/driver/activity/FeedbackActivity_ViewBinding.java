/*
 * Generated Butter Knife binder that looks up the three feedback views by id in a source view and
 * assigns them to the activity's fields. The views are required, and findRequiredViewAsType fails
 * the binding when an id is absent or has the wrong type. unbind clears the fields and may run
 * only once.
 */
package com.garnelix.driver.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnelix.driver.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The one-argument constructor binds against the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.etFeedContent = Utils.findRequiredViewAsType(source, R.id.et_feedContent, "field 'etFeedContent'", EditText.class);
    target.tvContentNum = Utils.findRequiredViewAsType(source, R.id.tv_content_num, "field 'tvContentNum'", TextView.class);
    target.tvSubmitFeedBack = Utils.findRequiredViewAsType(source, R.id.tv_submit_feedBack, "field 'tvSubmitFeedBack'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFeedContent = null;
    target.tvContentNum = null;
    target.tvSubmitFeedBack = null;
  }
}
