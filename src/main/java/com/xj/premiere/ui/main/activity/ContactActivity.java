/*
 * Screen that asks the server for the customer-service contact and shows the answer in one text
 * view. initView sends the appCode through SplashPresenter, and the reply comes back in
 * returnGetSysCustomerService. Presenter errors reach showErrorTip and are written to the same
 * view. The screen reuses the Splash contract, so the contract's other callbacks must exist but do
 * nothing here.
 */
package com.xj.premiere.ui.main.activity;

import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.xj.premiere.R;
import com.xj.premiere.bean.BaseDataBean;
import com.xj.premiere.global.AppConstant;
import com.xj.premiere.ui.main.contract.SplashContract;
import com.xj.premiere.ui.main.model.SplashModel;
import com.xj.premiere.ui.main.presenter.SplashPresenter;

import java.util.HashMap;

/**
 * Shows the customer-service contact from the server.
 */
public class ContactActivity extends BaseActivity<SplashPresenter, SplashModel> implements SplashContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    public void initPresenter() {
        // Connects this activity and mModel to the presenter, so its replies reach the callbacks
        // below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        mPresenter.getSysCustomerService(map);
    }

    @Override
    public void returnGetSysCustomerService(BaseDataBean bean) {
        // Code "200" shows data's contact, and any other code shows the server's msg. For example,
        // code "500" with msg "busy" displays "busy".
        show(bean.getCode().equals("200") ? bean.getData().getContact() : bean.getMsg());
    }

    /**
     * Looks the view up on each call; the layout is shared with HelpActivity, which also writes to
     * tv_info.
     */
    private void show(String text) {
        ((TextView) findViewById(R.id.tv_info)).setText(text);
    }

    @Override
    public void showErrorTip(String msg) {
        // Errors from the presenter go into the same text view as the contact would.
        show(msg);
    }

    /**
     * No progress indicator is shown; the text view stays empty until an answer or an error
     * arrives.
     */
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
    public void returnPayStatusInfo(BaseDataBean bean) {
    }

    @Override
    public void returnUserInformationInfo(BaseDataBean bean) {
    }
}
