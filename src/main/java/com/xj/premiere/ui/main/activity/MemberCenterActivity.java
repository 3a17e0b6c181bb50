/*
 * Membership purchase screen. It loads the plan list for this appCode, turns each plan into a
 * radio button whose tag is that plan's DataBean, and checks the first. The two pay buttons read
 * the checked button's tag and send its planId, with the stored login token, to aliPay or wxPay.
 * The answer's msg is then written into the status text.
 */
package com.xj.premiere.ui.main.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.xj.premiere.R;
import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.bean.BaseDataBean;
import com.xj.premiere.bean.DataBean;
import com.xj.premiere.bean.ListBaseBean;
import com.xj.premiere.global.AppConstant;
import com.xj.premiere.ui.main.contract.UserContract;
import com.xj.premiere.ui.main.model.UserModel;
import com.xj.premiere.ui.main.presenter.UserPresenter;

import java.util.HashMap;

/**
 * Lists the member plans and pays for the chosen one. The pay answer (unpaid while billing is a
 * stand-in) is shown as it comes; membership is not set here.
 */
public class MemberCenterActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {
    /**
     * Children are added only in returnGetAppMemberPlan. Each child's tag must be a DataBean for
     * pay to work.
     */
    private RadioGroup rgPlans;
    private TextView tvPayState;

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_center;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        rgPlans = findViewById(R.id.rg_plans);
        tvPayState = findViewById(R.id.tv_pay_state);
        findViewById(R.id.btn_alipay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay(true);
            }
        });
        findViewById(R.id.btn_wxpay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay(false);
            }
        });
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        mPresenter.getAppMemberPlan(map);
    }

    private void pay(boolean aliPay) {
        // getCheckedRadioButtonId returns -1 when nothing is checked, and findViewById(-1) gives
        // null, so a tap before the plans load does nothing.
        RadioButton checked = findViewById(rgPlans.getCheckedRadioButtonId());
        if (checked == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The token that LoginActivity saved after a successful login or registration.
        map.put("app_sso_token", SPUtils.getSharedStringData(this, "app_sso_token"));
        // The tag set in returnGetAppMemberPlan carries the whole plan, so no lookup by position
        // is needed.
        map.put("planId", ((DataBean) checked.getTag()).getPlanId());
        if (aliPay) {
            mPresenter.aliPay(map);
        } else {
            mPresenter.wxPay(map);
        }
    }

    @Override
    public void returnGetAppMemberPlan(ListBaseBean bean) {
        if (!bean.getCode().equals("200")) {
            showErrorTip(bean.getMsg());
            return;
        }
        for (DataBean plan : bean.getData()) {
            // Buttons made in code get ids when they are added to the RadioGroup; check below and
            // the lookup in pay rely on those ids.
            RadioButton button = new RadioButton(this);
            // For example, planName "Year" and planPrice "98" give the label "Year  ¥98", with two
            // spaces before the sign.
            button.setText(plan.getPlanName() + "  ¥" + plan.getPlanPrice());
            button.setTag(plan);
            rgPlans.addView(button);
        }
        // With an empty plan list nothing is checked, and the pay buttons do nothing.
        if (rgPlans.getChildCount() > 0) {
            rgPlans.check(rgPlans.getChildAt(0).getId());
        }
    }

    @Override
    public void returnAliPay(BaseDataBean bean) {
        // Only msg is shown; code is not checked here.
        tvPayState.setText(bean.getMsg());
    }

    @Override
    public void returnWxPay(BaseDataBean bean) {
        tvPayState.setText(bean.getMsg());
    }

    @Override
    public void showErrorTip(String msg) {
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
    public void returnGetMemberInfo(BaseDataBean bean) {
    }

    @Override
    public void returnGetMemberJurisdiction(BaseBean bean) {
    }
}
