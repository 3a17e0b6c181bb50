/*
 * Requests the member info for the stored sign-in token as soon as the view is set up. It then
 * fills the single tv_info text view with either the server's message or the account phone plus a
 * membership line. initView sends the request through the presenter, and the answer comes back in
 * returnGetMemberInfo. Errors arrive in showErrorTip, and both paths end in show. The other
 * HomeContract callbacks are left empty, since this screen only triggers getMemberInfo.
 */
package com.xj.premiere.ui.main.activity;

import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.xj.premiere.R;
import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.bean.BaseDataBean;
import com.xj.premiere.ui.main.contract.HomeContract;
import com.xj.premiere.ui.main.model.HomeModel;
import com.xj.premiere.ui.main.presenter.HomePresenter;

import java.util.HashMap;

/**
 * Shows the signed-in account (its phone) and its membership, as the server reports them.
 */
public class PayedMemberCenterActivity extends BaseActivity<HomePresenter, HomeModel> implements HomeContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    public void initPresenter() {
        // initView calls mPresenter, so the presenter needs its view and model set by then.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        HashMap<String, Object> map = new HashMap<>();
        // The token is read from shared preferences under the same key that SettingActivity clears
        // on sign-out.
        map.put("app_sso_token", SPUtils.getSharedStringData(this, "app_sso_token"));
        mPresenter.getMemberInfo(map);
    }

    @Override
    public void returnGetMemberInfo(BaseDataBean bean) {
        // Any code other than "200" is a failure, and the server's message replaces the account
        // info. getCode is dereferenced here, so it must not be null.
        if (!bean.getCode().equals("200")) {
            show(bean.getMsg());
            return;
        }
        // A memberFlag of 1 picks the member text; any other value, including 0, picks the
        // not-a-member text.
        String membership = bean.getData().getMemberFlag() == 1 ? "会员已开通" : "未开通会员";
        show("账号：" + bean.getData().getPhone() + "\n" + membership);
    }

    /**
     * Every outcome, success or error, lands in this one text view and replaces what was there.
     */
    private void show(String text) {
        ((TextView) findViewById(R.id.tv_info)).setText(text);
    }

    @Override
    public void showErrorTip(String msg) {
        show(msg);
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void returnApplicationInfo(BaseBean bean) {
    }

    @Override
    public void returnAppUpdateInfo(BaseDataBean bean) {
    }

    @Override
    public void returnQuestionInfo(BaseDataBean bean) {
    }
}
