/*
 * Offers two account actions, logout and account deletion, and each one sends the stored sign-in
 * token through UserPresenter. Both server replies go to signedOut. On a "200" code it wipes the
 * local sign-in values and closes the screen; otherwise it toasts the server message. Only those
 * two UserContract callbacks and showErrorTip do anything here; the rest are empty.
 */
package com.xj.premiere.ui.main.activity;

import android.view.View;
import android.widget.Toast;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.xj.premiere.R;
import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.bean.BaseDataBean;
import com.xj.premiere.bean.ListBaseBean;
import com.xj.premiere.ui.main.contract.UserContract;
import com.xj.premiere.ui.main.model.UserModel;
import com.xj.premiere.ui.main.presenter.UserPresenter;
import com.xj.premiere.utils.PreferenceUtils;

import java.util.HashMap;

/**
 * Logs out or deletes the account; either one clears the stored sign-in state.
 */
public class SettingActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        findViewById(R.id.btn_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds a fresh token map, so the value currently stored is the one
                // sent.
                mPresenter.userLogout(token());
            }
        });
        findViewById(R.id.btn_destory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion goes to the same handler as logout, so a successful deletion clears
                // local state exactly like a logout.
                mPresenter.userDestory(token());
            }
        });
    }

    /**
     * Builds the request body shared by both calls: one entry, app_sso_token, read from shared
     * preferences.
     */
    private HashMap<String, Object> token() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("app_sso_token", SPUtils.getSharedStringData(this, "app_sso_token"));
        return map;
    }

    /**
     * Local state is cleared only after the server confirms with code "200". On failure nothing
     * changes and the screen stays open.
     */
    private void signedOut(BaseDataBean bean) {
        if (!bean.getCode().equals("200")) {
            showErrorTip(bean.getMsg());
            return;
        }
        // Resets every stored value tied to the account: the token, the SettingFlag and member
        // switches, the phone number and, through PreferenceUtils, the username. A key left out
        // here would survive the sign-out.
        SPUtils.setSharedStringData(this, "app_sso_token", "");
        SPUtils.setSharedBooleanData(this, "SettingFlag", false);
        SPUtils.setSharedBooleanData(this, "member", false);
        SPUtils.setSharedStringData(this, "phoneNumber", "");
        PreferenceUtils.putString(this, "username", "");
        // Closes settings only on success, returning to whatever screen opened it.
        finish();
    }

    @Override
    public void returnUserLogout(BaseDataBean bean) {
        signedOut(bean);
    }

    @Override
    public void returnUserDestory(BaseDataBean bean) {
        signedOut(bean);
    }

    @Override
    public void showErrorTip(String msg) {
        // Used both for failure messages from signedOut and for errors the presenter reports.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void returnUserRegistered(BaseDataBean bean) {
    }

    @Override
    public void returnUserLoginCheck(BaseDataBean bean) {
    }

    @Override
    public void returnUserLogin(BaseDataBean bean) {
    }

    @Override
    public void returnSendSMS(BaseDataBean bean) {
    }

    @Override
    public void returnForgetPassword(BaseDataBean bean) {
    }

    @Override
    public void returnGetMemberInfo(BaseDataBean bean) {
    }

    @Override
    public void returnGetMemberJurisdiction(BaseBean bean) {
    }

    @Override
    public void returnGetAppMemberPlan(ListBaseBean bean) {
    }

    @Override
    public void returnAliPay(BaseDataBean bean) {
    }

    @Override
    public void returnWxPay(BaseDataBean bean) {
    }
}
