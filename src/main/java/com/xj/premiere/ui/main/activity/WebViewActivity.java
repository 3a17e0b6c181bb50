/*
 * Shows the page named by the "url" intent extra in a WebView with JavaScript enabled, and returns
 * through the normal back handling when its back control is used.
 */
package com.xj.premiere.ui.main.activity;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.jaydenxiao.common.base.BaseActivity;
import com.xj.premiere.R;
import com.xj.premiere.utils.StatusBarUtil;

public class WebViewActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webView;

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.backgroud);
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is switched on only after loadUrl has been issued.
        webSettings.setJavaScriptEnabled(true);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview;
    }

    /**
     * The single View parameter is the signature Android requires for a method named in a layout's
     * onClick attribute.
     */
    public void webview_back(View view) {
        onBackPressed();
    }
}
