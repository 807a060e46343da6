/*
 * Displays an article, fetched by a type code, inside a WebView. The type from the intent picks
 * the toolbar title and is sent to the article request. The returned HTML is passed through
 * StringUtil.getNewHtml and loaded into the configured WebView. Images are held back until the
 * page finishes loading, and links open inside the same WebView.
 */
package com.garnelix.driver.activity;

import android.os.Build;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.garnelix.driver.R;
import com.garnelix.driver.base.BaseActivity;
import com.garnelix.driver.http.MyObserver;
import com.garnelix.driver.http.RequestUtils;
import com.garnelix.driver.utils.StringUtil;

public class WebViewActivity extends BaseActivity {
  @BindView(R.id.toolbar_center_title)
  TextView toolbarCenterTitle;
  @BindView(R.id.webView)
  WebView webView;
    private String type;

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");

        //type =1 隐私政策与注册协议
        //type =2 用户协议
        //type =3 关于我们
        //type =8 平台运输协议
        if ("1".equals(type)){
            toolbarCenterTitle.setText("隐私政策与注册协议");
        }else if ("2".equals(type)){
            toolbarCenterTitle.setText("用户协议");
        }else if ("3".equals(type)){
            toolbarCenterTitle.setText("关于我们");
        }else if ("8".equals(type)){
            toolbarCenterTitle.setText("平台运输协议");
        }
        getContentData();

    }

    @Override
    protected void initView() {

        WebSettings settings = webView.getSettings();

        //支持javascript
        settings.setJavaScriptEnabled(true);
        //扩大比例的缩放
        settings.setUseWideViewPort(true);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);

        //图片不自动加载，页面加载完成后再加载
        settings.setBlockNetworkImage(true);

        //设置是否允许webview使用File协议
        settings.setAllowFileAccess(true);
        //允许保存数据(打开应用时候的数据)
        settings.setSaveFormData(true);

        //支持设置定位权限
        settings.setGeolocationEnabled(true);
        //启用DOM存储
        settings.setDomStorageEnabled(true);
        //允许通过脚本打开窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        // This setting is replaced two lines below by SINGLE_COLUMN, which is the one in effect.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //设置webview布局解析排版
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //5.0以上允许加载http和https混合的页面(5.0以下默认允许，5.0+默认不允许)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //字体缩放固定为100%
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // LOAD_NO_CACHE makes the WebView fetch resources from the network each time instead of
        // reading its cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置WebViewClient
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Lifts the image block set in initView, so the images in the finished page are
                // fetched now.
                view.getSettings().setBlockNetworkImage(false);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {//返回false，由webview自己加载url
                // Returning false lets the WebView load the link itself, so navigation stays
                // inside this screen.
                return false;
            }
        });
        //设置webchromeclient处理js函数，网页界面弹出等功能
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Delegates to the default handling, so JavaScript alerts behave as if there were
                // no override.
                return super.onJsAlert(view, url, message, result);
            }
        });
    }

    private void getContentData() {
        RequestUtils.getArticle(this,type,new MyObserver<String>(this){
            @Override
            public void onSuccess(String s) {
                // With a null base URL the page gets about:blank as its origin, so relative URLs
                // in the article don't resolve against any site and only absolute URLs load.
                webView.loadDataWithBaseURL(null,
                        StringUtil.getNewHtml(s), "text/html", "UTF-8", null);
            }

            // The handler is empty, so the WebView stays blank when the request fails.
            @Override
            public void onFailure(Throwable e, String errorMsg) {

            }
        });
    }

    @Override
    public void initListener() {

    }
    @Override
    protected int initLayoutId() {
        return R.layout.activity_webview;
    }
}
