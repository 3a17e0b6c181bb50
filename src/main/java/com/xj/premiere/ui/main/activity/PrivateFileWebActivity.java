/*
 * Sets the "url" extra to the bundled privacy policy page before the parent's initView reads it.
 */
package com.xj.premiere.ui.main.activity;

/**
 * The privacy policy, shipped in assets.
 */
public class PrivateFileWebActivity extends WebViewActivity {

    @Override
    public void initView() {
        getIntent().putExtra("url", "file:///android_asset/privacy_policy.html");
        super.initView();
    }
}
