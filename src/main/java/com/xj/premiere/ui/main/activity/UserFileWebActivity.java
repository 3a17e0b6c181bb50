/*
 * Sets the "url" extra to the bundled user agreement page before the parent's initView reads it.
 */
package com.xj.premiere.ui.main.activity;

/**
 * The user agreement, shipped in assets.
 */
public class UserFileWebActivity extends WebViewActivity {

    @Override
    public void initView() {
        getIntent().putExtra("url", "file:///android_asset/user_agreement.html");
        super.initView();
    }
}
