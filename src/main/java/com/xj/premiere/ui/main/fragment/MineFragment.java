/*
 * Profile tab screen. It shows the cache size, opens the help, contact, setting, history and two
 * web pages, and runs the member-center check. Tapping member_center with a stored token sends
 * userLoginCheck. A "200" reply sets SettingFlag and asks for member info, and the memberFlag in
 * that answer writes the member preference and opens the paid or unpaid member center. paySwitch
 * controls visibility: when off, initView hides the member-center row; when on, onStart shows or
 * hides the contact row according to member.
 */
package com.xj.premiere.ui.main.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.xj.premiere.R;
import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.bean.BaseDataBean;
import com.xj.premiere.bean.ListBaseBean;
import com.xj.premiere.ui.main.activity.ContactActivity;
import com.xj.premiere.ui.main.activity.HelpActivity;
import com.xj.premiere.ui.main.activity.HistoryActivity;
import com.xj.premiere.ui.main.activity.LoginActivity;
import com.xj.premiere.ui.main.activity.MemberCenterActivity;
import com.xj.premiere.ui.main.activity.PayedMemberCenterActivity;
import com.xj.premiere.ui.main.activity.PrivateFileWebActivity;
import com.xj.premiere.ui.main.activity.SettingActivity;
import com.xj.premiere.ui.main.activity.UserFileWebActivity;
import com.xj.premiere.ui.main.contract.UserContract;
import com.xj.premiere.ui.main.model.UserModel;
import com.xj.premiere.ui.main.presenter.UserPresenter;
import com.xj.premiere.utils.DataCleanManager;

import java.util.HashMap;

public class MineFragment extends BaseFragment<UserPresenter, UserModel> implements UserContract.View {
    public static final String TAG = MineFragment.class.getSimpleName();
    /**
     * Hidden in initView when paySwitch is off.
     */
    @BindView(R.id.user_member_center)
    LinearLayout user_member_center;
    @BindView(R.id.member_view)
    View member_view;
    @BindView(R.id.contact_view)
    View contact_view;
    @BindView(R.id.tv_cache)
    TextView tvCache;   // 缓存大小

    @BindView(R.id.user)
    LinearLayout llweb;
    @BindView(R.id.pri)
    LinearLayout llpri;
    /**
     * Shown or hidden in onStart according to the member flag.
     */
    @BindView(R.id.contact)
    LinearLayout contact;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // Any exception from reading the cache size is printed, and tvCache keeps its layout text.
        try {
            tvCache.setText(DataCleanManager.getTotalCacheSize(getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // llweb and llpri get their listeners here rather than through @OnClick; each one only
        // opens its web page.
        llweb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), UserFileWebActivity.class));

            }
        });

        llpri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PrivateFileWebActivity.class));

            }
        });

        // Only a false paySwitch changes the member row. Nothing here shows it again when
        // paySwitch is true.
        if (!SPUtils.getSharedBooleanData(getContext(), "paySwitch")) {
            user_member_center.setVisibility(View.GONE);
            member_view.setVisibility(View.GONE);
        }


    }


    /**
     * The payment, plan, SMS and account callbacks are left empty, so those replies are ignored in
     * this fragment.
     */
    @Override
    public void returnAliPay(BaseDataBean baseDataBean) {

    }

    @Override
    public void returnGetAppMemberPlan(ListBaseBean model) {

    }

    @Override
    public void returnGetMemberJurisdiction(BaseBean baseBean) {

    }

    @Override
    public void returnSendSMS(BaseDataBean model) {

    }

    @Override
    public void returnUserRegistered(BaseDataBean model) {

    }

    @Override
    public void returnUserLogin(BaseDataBean model) {

    }

    @Override
    public void returnUserDestory(BaseDataBean model) {

    }

    @Override
    public void returnUserLogout(BaseDataBean model) {

    }

    @Override
    public void returnForgetPassword(BaseDataBean model) {

    }

    @Override
    public void returnWxPay(BaseDataBean baseDataBean) {

    }

    /**
     * Answer to the check sent from checkMember; model.getCode() must not be null. On 200 it sets
     * SettingFlag, which HomeFragment's gate reads, and asks for member info with the same token.
     * Any other code sends the user to LoginActivity with next=member.
     */
    @Override
    public void returnUserLoginCheck(BaseDataBean model) {
        if (model.getCode().equals("200")) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("app_sso_token", SPUtils.getSharedStringData(getContext(), "app_sso_token"));
            SPUtils.setSharedBooleanData(getContext(), "SettingFlag", true);
            mPresenter.getMemberInfo(map);
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class).putExtra("next", "member"));
        }

    }

    /**
     * memberFlag 1 stores member=true and opens PayedMemberCenterActivity; 0 stores false and
     * opens MemberCenterActivity. Any other flag, or a non-200 code, changes nothing and opens
     * nothing. getData() must not be null on a 200 reply.
     */
    @Override
    public void returnGetMemberInfo(BaseDataBean model) {
        if (model.getCode().equals("200")) {
            if (model.getData().getMemberFlag() == 1) {
                SPUtils.setSharedBooleanData(getContext(), "member", true);

                startActivity(new Intent(getContext(), PayedMemberCenterActivity.class));
            } else if (model.getData().getMemberFlag() == 0) {
                SPUtils.setSharedBooleanData(getContext(), "member", false);
                startActivity(new Intent(getContext(), MemberCenterActivity.class));
            }
        }
    }

    /**
     * The label is set to 0Kb before clearing, and the real size is not read again afterwards.
     */
    @OnClick(R.id.clear_cache)
    public void clear_cache() {

        tvCache.setText("0Kb");
        DataCleanManager.clearAllCache(getActivity());
        Toast.makeText(getActivity(), "本地缓存已清除", Toast.LENGTH_SHORT).show();

    }

    @OnClick(R.id.contact)
    public void contact() {
        startActivity(new Intent(getContext(), ContactActivity.class));
    }

    @OnClick(R.id.help)
    public void help() {
        startActivity(new Intent(getContext(), HelpActivity.class));
    }


    @OnClick(R.id.setting)
    public void setting() {

        startActivity(new Intent(getContext(), SettingActivity.class));
    }

    /**
     * Tapping the user row or the picture always opens LoginActivity, whatever the login state.
     */
    @OnClick({R.id.user_check, R.id.userPicture})
    public void mine() {

        startActivity(new Intent(getContext(), LoginActivity.class).putExtra("next", "member"));

    }

    /**
     * With a nonempty stored token it hands the token to userLoginCheck, and returnUserLoginCheck
     * handles the answer. Otherwise it opens LoginActivity with next=member and enterMember=true.
     */
    @OnClick(R.id.member_center)
    public void checkMember() {
        if (!SPUtils.getSharedStringData(getContext(), "app_sso_token").isEmpty()) {
            HashMap<String, Object> map = new HashMap<>();

            map.put("app_sso_token", SPUtils.getSharedStringData(getContext(), "app_sso_token"));
            mPresenter.userLoginCheck(map);

        } else {
            startActivity(new Intent(getContext(), LoginActivity.class).putExtra("next", "member").putExtra("enterMember", true));

        }

    }

    @OnClick(R.id.history)
    public void enterHistory() {

        startActivity(new Intent(getContext(), HistoryActivity.class));

    }


    /**
     * 错误提示
     */
    @Override
    public void showErrorTip(String msg) {

        ToastUtils.showShort(msg);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Runs on every start, so a member flag written by returnGetMemberInfo takes effect when the
     * user comes back. Contact is shown only to members while paySwitch is on. With paySwitch off,
     * the rows keep whatever visibility they already had.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (SPUtils.getSharedBooleanData(getContext(), "paySwitch")) {


            if (!SPUtils.getSharedBooleanData(getContext(), "member")) {
                contact.setVisibility(View.GONE);
                contact_view.setVisibility(View.GONE);
            } else {
                contact.setVisibility(View.VISIBLE);
                contact_view.setVisibility(View.VISIBLE);

            }
        }
    }
}
