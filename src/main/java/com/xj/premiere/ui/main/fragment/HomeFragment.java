/*
 * Home tab screen with two kinds of tiles. The tool tiles ask for external-storage write
 * permission and then open SwitchFileActivity with an "act" tag naming the tool; the main start
 * tile does this only after its login and member checks. The tutorial and video tiles ask
 * OfficePresenter for a scene's office list. The fields which and title carry the tapped tile from
 * the click handler to returnOfficeList, which opens XXTJActivity or VideoActivity from a "200"
 * reply. Membership gates read the SettingFlag, paySwitch, member and app_sso_token preferences
 * through SPUtils, and send the user to LoginActivity or MemberCenterActivity when a check fails.
 */
package com.xj.premiere.ui.main.fragment;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xj.premiere.R;
import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.bean.BaseDataBean;
import com.xj.premiere.bean.TreeAppMaterialListBean;
import com.xj.premiere.global.AppConstant;
import com.xj.premiere.ui.main.activity.LoginActivity;
import com.xj.premiere.ui.main.activity.MemberCenterActivity;
import com.xj.premiere.ui.main.activity.SwitchFileActivity;
import com.xj.premiere.ui.main.activity.VideoActivity;
import com.xj.premiere.ui.main.activity.XXTJActivity;
import com.xj.premiere.ui.main.contract.OfficeContract;
import com.xj.premiere.ui.main.model.OfficeModel;
import com.xj.premiere.ui.main.presenter.OfficePresenter;

import java.util.HashMap;

public class HomeFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {
    public static final String TAG = HomeFragment.class.getSimpleName();
    /**
     * Tells returnOfficeList which screen to open: 0 opens XXTJActivity, and 1 to 4 open
     * VideoActivity at position 0 to 3. Each list request starts it at 0, and it goes back to 0
     * after every "200" reply.
     */
    private int which = 0;
    /**
     * Caption passed to XXTJActivity. enterXXTJMore and enterXSRMMore overwrite it before each
     * request, so the list is shown under the tile that asked for it.
     */
    private String title = "基础教程";

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_home;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Gate for video2 to video4. It returns true when SettingFlag is set and either paySwitch is
     * off or member is on. Otherwise it starts a screen and returns false, so the caller sends no
     * request. For example, SettingFlag on, paySwitch on and member off opens
     * MemberCenterActivity, while SettingFlag off opens LoginActivity with next=main.
     */
    private boolean checkMember() {
        if (SPUtils.getSharedBooleanData(getContext(), "SettingFlag")) {
            if (SPUtils.getSharedBooleanData(getContext(), "paySwitch")) {
                if (SPUtils.getSharedBooleanData(getContext(), "member")) {
                    return true;
                } else {
                    if (SPUtils.getSharedBooleanData(getActivity(), "SettingFlag")) {
                        startActivity(new Intent(getContext(), MemberCenterActivity.class));
                    } else {
                        startActivity(new Intent(getContext(), LoginActivity.class));
                    }
                    return false;
                }
            } else {

                return true;
            }
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class).putExtra("next", "main"));
            return false;
        }
    }

    @Override
    protected void initView() {

    }

    /**
     * Office reply callbacks other than returnOfficeList do nothing in this fragment.
     */
    @Override
    public void returnAppUpdateInfo(BaseDataBean model) {

    }

    @Override
    public void returnTreeAppMaterialList(TreeAppMaterialListBean model) {

    }

    @Override
    public void returnOfficeList(BaseBean model) {
        // Only a "200" code opens a screen. getCode() must not be null.
        if (model.getCode().equals("200")) {

            switch (which) {
                case 0:
                    // which 0 shows the list itself: the whole reply goes under "data", with the
                    // caption taken from title.
                    startActivity(new Intent(getContext(), XXTJActivity.class).putExtra("data", model).putExtra("title", title));
                    break;
                case 1:
                    startActivity(new Intent(getContext(), VideoActivity.class).putExtra("video", model).putExtra("position", 0));
                    break;
                case 2:
                    startActivity(new Intent(getContext(), VideoActivity.class).putExtra("video", model).putExtra("position", 1));
                    break;
                case 3:
                    startActivity(new Intent(getContext(), VideoActivity.class).putExtra("video", model).putExtra("position", 2));
                    break;
                case 4:
                    startActivity(new Intent(getContext(), VideoActivity.class).putExtra("video", model).putExtra("position", 3));
                    break;
            }
            which = 0;
        }

    }

    @Override
    public void returnOfficeCenterList(BaseBean model) {

    }

    @Override
    public void returnImageList(BaseBean model) {

    }

    @Override
    public void returnPhotoTextList(BaseBean model) {

    }

    @Override
    public void returnOfficeBottomList(BaseBean model) {

    }

    /**
     * 错误提示
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showShort(msg);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Main start tile. An empty stored app_sso_token opens LoginActivity with next=member. A token
     * with member off opens MemberCenterActivity when paySwitch is on, and otherwise goes on to
     * the picker. A token with member on goes straight to the picker with act "clip".
     */
    @OnClick(R.id.rl_activity_main_start)
    public void clickFile() {
        if (SPUtils.getSharedStringData(getContext(), "app_sso_token").equals("") || !SPUtils.getSharedBooleanData(getActivity(), "member")) {
            if (SPUtils.getSharedStringData(getContext(), "app_sso_token").equals("")) {
                startActivity(new Intent(getActivity(), LoginActivity.class).putExtra("next", "member"));
            } else if (!SPUtils.getSharedBooleanData(getActivity(), "member")) {
                if (SPUtils.getSharedBooleanData(getContext(), "paySwitch")) {
                    startActivity(new Intent(getActivity(), MemberCenterActivity.class));
                } else {
                    requestSDcard("clip", SwitchFileActivity.class);
                }
            }
        } else {
            requestSDcard("clip", SwitchFileActivity.class);
        }
    }

    /**
     * Opens the same picker with act "clip" as clickFile, but without the login and membership
     * checks that clickFile makes.
     */
    @OnClick(R.id.rl_activity_video_clip)
    public void clickVideoClip() {

        requestSDcard("clip", SwitchFileActivity.class);

    }


    /**
     * Each remaining tool tile differs only in the act tag handed to SwitchFileActivity: voice,
     * compress, speed, gif, rotate and effect.
     */
    @OnClick(R.id.rl_activity_take_music)
    public void clickTakeMusic() {
        requestSDcard("voice", SwitchFileActivity.class);

    }

    @OnClick(R.id.rl_activity_video_compress)
    public void clickVideoCompress() {

        requestSDcard("compress", SwitchFileActivity.class);
    }

    @OnClick(R.id.rl_activity_video_speed_top)
    public void clickVideoSpeed() {

        requestSDcard("speed", SwitchFileActivity.class);
    }


    @OnClick(R.id.rl_activity_video_gif)
    public void clickVideoGif() {
        requestSDcard("gif", SwitchFileActivity.class);

    }

    @OnClick(R.id.rl_activity_video_rotate)
    public void clickVideoRotate() {
        requestSDcard("rotate", SwitchFileActivity.class);

    }

    @OnClick(R.id.rl_activity_video_color)
    public void clickVideoColor() {
        requestSDcard("effect", SwitchFileActivity.class);

    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE through PermissionsUtil. The target activity starts only
     * from permissionGranted, with act as its "act" extra. A denial just shows a toast, and
     * nothing opens.
     */
    private void requestSDcard(final String act, final Class activity) {

// 发起权限申请
        PermissionsUtil.requestPermission(getActivity().getApplication(), new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {

                        Intent intent = new Intent(getActivity(), activity);
                        intent.putExtra("act", act);
                        startActivity(intent);
                        // 权限被授予之后的操作
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        ToastUitl.showShort("no  permission");
                        // 权限被拒绝之后的操作
                    }
                }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, false, null
        );


    }


    /**
     * Tutorial list request. It resets title and which to the list case, then asks the presenter
     * for the office list of scene "xxtj" for this app's code; returnOfficeList later reads title
     * and which to decide what to open.
     */
    @OnClick({R.id.xjtj, R.id.home_more})
    public void enterXXTJMore() {
        title = "基础教程";
        which = 0;
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("scenesAbbreviation", "xxtj");
        mPresenter.getOfficeList(map);
    }

    /**
     * Same request for scene "xsrm", captioned 新手入门. which stays 0, so a 200 reply opens
     * XXTJActivity.
     */
    @OnClick(R.id.xsrm)
    public void enterXSRMMore() {
        title = "新手入门";
        which = 0;
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("scenesAbbreviation", "xsrm");

        mPresenter.getOfficeList(map);
    }

    /**
     * The video tiles reuse the xxtj request. which is set after enterXXTJMore because that call
     * resets it to 0. For example, tapping video3 leaves which at 3, and returnOfficeList then
     * opens VideoActivity at position 2.
     */
    @OnClick({R.id.video1})
    public void video1() {
        enterXXTJMore();
        which = 1;
    }

    /**
     * video2 to video4 send the request only when checkMember passes; video1 has no such gate.
     */
    @OnClick({R.id.video2})
    public void video2() {

        if (checkMember()) {

            enterXXTJMore();
            which = 2;
        }

    }

    @OnClick({R.id.video3})
    public void video3() {

        if (checkMember()) {

            enterXXTJMore();
            which = 3;
        }
    }

    @OnClick({R.id.video4})
    public void video4() {

        if (checkMember()) {

            enterXXTJMore();
            which = 4;
        }

    }

    /**
     * The loading hooks are left empty, so no progress indicator shows during requests.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
