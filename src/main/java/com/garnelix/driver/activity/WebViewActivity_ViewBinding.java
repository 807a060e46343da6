/*
 * Binds the toolbar title and the WebView of WebViewActivity by id under a root view, and nulls
 * both on unbind. A second unbind throws, because the first one clears the stored target.
 */
package com.garnelix.driver.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garnelix.driver.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // Both views must exist in the layout with these types, or binding fails with an exception.
    target.toolbarCenterTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_center_title, "field 'toolbarCenterTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarCenterTitle = null;
    target.webView = null;
  }
}
