/*
 * Login and registration screen. Both buttons send the same phone and password map, and both
 * answers go through signedIn. On success it stores the token, the phone and a settings flag in
 * shared preferences. It then either closes, or asks for member info and opens the center that
 * memberFlag selects. A failed answer only shows a toast and leaves the screen open for another
 * try.
 */
package com.xj.premiere.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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
 * Logs in or registers with phone and password. The "next" extra "member" goes on to the member
 * center that fits the account; otherwise the screen closes.
 */
public class LoginActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {
    /**
     * Read again in signedIn, so the stored phone is what the field holds when the answer arrives,
     * not when the button was pressed.
     */
    private EditText etPhone;
    private EditText etPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.userLogin(account());
            }
        });
        findViewById(R.id.btn_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.userRegistered(account());
            }
        });
    }

    /**
     * Builds a fresh map on each call from the text as typed. There is no trimming or empty check,
     * so an empty field goes out as an empty string.
     */
    private HashMap<String, Object> account() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("phone", etPhone.getText().toString());
        map.put("password", etPassword.getText().toString());
        return map;
    }

    private void signedIn(BaseDataBean bean) {
        // Any code other than "200" stops here with a toast, and nothing is stored.
        if (!bean.getCode().equals("200")) {
            showErrorTip(bean.getMsg());
            return;
        }
        String phone = etPhone.getText().toString();
        // MemberCenterActivity sends the token stored under app_sso_token with its pay requests.
        SPUtils.setSharedStringData(this, "app_sso_token", bean.getData().getToken());
        SPUtils.setSharedBooleanData(this, "SettingFlag", true);
        SPUtils.setSharedStringData(this, "phoneNumber", phone);
        // The phone is written twice, through SPUtils and PreferenceUtils, under different keys.
        PreferenceUtils.putString(this, "username", phone);
        // The comparison starts from the constant, so a missing extra (null) takes the finish
        // branch instead of throwing.
        if ("member".equals(getIntent().getStringExtra("next"))) {
            HashMap<String, Object> map = new HashMap<>();
            // Uses the new token from this answer rather than reading it back from preferences.
            map.put("app_sso_token", bean.getData().getToken());
            mPresenter.getMemberInfo(map);
        } else {
            finish();
        }
    }

    @Override
    public void returnUserRegistered(BaseDataBean bean) {
        signedIn(bean);
    }

    @Override
    public void returnUserLogin(BaseDataBean bean) {
        signedIn(bean);
    }

    /**
     * As in MineFragment: memberFlag 1 opens the paid center, 0 the plain one.
     */
    @Override
    public void returnGetMemberInfo(BaseDataBean bean) {
        if (bean.getCode().equals("200")) {
            // Stores the member preference from the answer, true for 1 and false for 0, before
            // opening the matching center.
            if (bean.getData().getMemberFlag() == 1) {
                SPUtils.setSharedBooleanData(this, "member", true);
                startActivity(new Intent(this, PayedMemberCenterActivity.class));
            } else if (bean.getData().getMemberFlag() == 0) {
                SPUtils.setSharedBooleanData(this, "member", false);
                startActivity(new Intent(this, MemberCenterActivity.class));
            }
        }
        // finish runs on every path. A failed lookup, or a flag other than 0 or 1, closes the
        // screen without opening a center.
        finish();
    }

    @Override
    public void showErrorTip(String msg) {
        // Used both for failed answers from signedIn and for errors from the presenter.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void returnUserLoginCheck(BaseDataBean bean) {
    }

    @Override
    public void returnUserLogout(BaseDataBean bean) {
    }

    @Override
    public void returnSendSMS(BaseDataBean bean) {
    }

    @Override
    public void returnForgetPassword(BaseDataBean bean) {
    }

    @Override
    public void returnUserDestory(BaseDataBean bean) {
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
