/*
 * Runs in one of two modes chosen by the "update" extra. Without it, the screen asks the server
 * for the pay status of AppConstant.APP_CODE. On either a reply or an error it moves on to
 * MainActivity and finishes, so a failed request does not stop startup. With the extra, it only
 * shows the new version name and reveals a button that opens the download URL; it does not
 * continue to MainActivity.
 */
package com.xj.premiere.ui.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.xj.premiere.R;
import com.xj.premiere.bean.BaseDataBean;
import com.xj.premiere.bean.DataBean;
import com.xj.premiere.global.AppConstant;
import com.xj.premiere.ui.main.contract.SplashContract;
import com.xj.premiere.ui.main.model.SplashModel;
import com.xj.premiere.ui.main.presenter.SplashPresenter;

import java.util.HashMap;

/**
 * Launcher: stores the pay switch and opens MainActivity. Started with "update" (a DataBean) it
 * shows that version and a button to its download URL instead.
 */
public class SplashActivity extends BaseActivity<SplashPresenter, SplashModel> implements SplashContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // getSerializableExtra returns null when the extra is absent, which is the normal launch
        // path.
        DataBean update = (DataBean) getIntent().getSerializableExtra("update");
        if (update == null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("appCode", AppConstant.APP_CODE);
            // The return keeps the update views untouched on a normal launch. Moving on happens
            // later, in returnPayStatusInfo or showErrorTip.
            mPresenter.getPayStatusInfo(map);
            return;
        }
        ((TextView) findViewById(R.id.tv_version)).setText("发现新版本 " + update.getAppVersionName());
        View button = findViewById(R.id.btn_update);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with the download URL lets the system choose which app opens it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(update.getAppDownloadUrl())));
            }
        });
    }

    @Override
    public void returnPayStatusInfo(BaseDataBean bean) {
        if (bean.getCode().equals("200")) {
            // Only a "200" reply updates paySwitch; otherwise any value stored earlier stays as it
            // was.
            SPUtils.setSharedBooleanData(this, "paySwitch", bean.getData().isPaySwitch());
        }
        // Continues to the main screen whatever the reply code.
        toMain();
    }

    private void toMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash from the back stack, so Back in MainActivity does not
        // return here.
        finish();
    }

    @Override
    public void showErrorTip(String msg) {
        toMain();
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void returnSplashAdvertData(BaseDataBean bean) {
    }

    @Override
    public void returnCommonData(BaseDataBean bean) {
    }

    @Override
    public void returnGetSysCustomerService(BaseDataBean bean) {
    }

    @Override
    public void returnUserInformationInfo(BaseDataBean bean) {
    }
}
