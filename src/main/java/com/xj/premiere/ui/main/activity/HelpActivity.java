/*
 * Screen that fetches the help questions for this appCode and shows them in the shared
 * activity_info layout. The request goes through HomePresenter, and the answer comes back in
 * returnQuestionInfo. Presenter errors go to showErrorTip and replace the same text. Only that one
 * callback of HomeContract.View does any work; the others are empty to satisfy the interface.
 */
package com.xj.premiere.ui.main.activity;

import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.xj.premiere.R;
import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.bean.BaseDataBean;
import com.xj.premiere.global.AppConstant;
import com.xj.premiere.ui.main.contract.HomeContract;
import com.xj.premiere.ui.main.model.HomeModel;
import com.xj.premiere.ui.main.presenter.HomePresenter;

import java.util.HashMap;

/**
 * Shows the help questions from the server.
 */
public class HelpActivity extends BaseActivity<HomePresenter, HomeModel> implements HomeContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        mPresenter.getQuestionInfo(map);
    }

    @Override
    public void returnQuestionInfo(BaseDataBean bean) {
        // On code "200" the question text from data is shown; any other code shows msg instead.
        show(bean.getCode().equals("200") ? bean.getData().getQuestion() : bean.getMsg());
    }

    private void show(String text) {
        ((TextView) findViewById(R.id.tv_info)).setText(text);
    }

    @Override
    public void showErrorTip(String msg) {
        show(msg);
    }

    /**
     * The loading hooks are empty, so the view stays blank until the answer or an error arrives.
     */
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
    public void returnGetMemberInfo(BaseDataBean bean) {
    }
}
