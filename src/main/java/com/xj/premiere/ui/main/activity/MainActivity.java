/*
 * Runs the app's main screen: four bottom menu items switch the Home, Class, Find and Mine
 * fragments inside fl_root, hiding and showing fragments already added instead of replacing them.
 * On creation it sends the app code and manifest channel to the presenter, and returnAppUpdateInfo
 * either shows Home or opens SplashActivity with the update data. initView reports install and
 * device details, selects the first tab and asks for membership status, which returnGetMemberInfo
 * stores as the shared boolean "member". The back key sends the task to the background instead of
 * finishing.
 */
package com.xj.premiere.ui.main.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xj.premiere.R;
import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.bean.BaseDataBean;
import com.xj.premiere.bean.DataBean;
import com.xj.premiere.global.AppConstant;
import com.xj.premiere.global.MyApplication;
import com.xj.premiere.global.TTAdManagerHolder;
import com.xj.premiere.ui.main.contract.HomeContract;
import com.xj.premiere.ui.main.fragment.ClassFragment;
import com.xj.premiere.ui.main.fragment.FindFragment;
import com.xj.premiere.ui.main.fragment.HomeFragment;
import com.xj.premiere.ui.main.fragment.MineFragment;
import com.xj.premiere.ui.main.model.HomeModel;
import com.xj.premiere.ui.main.presenter.HomePresenter;
import com.xj.premiere.utils.CoreUtils;
import com.xj.premiere.utils.DeviceIdUtil;
import com.xj.premiere.utils.EncryptUtils;
import com.xj.premiere.utils.PreferenceUtils;
import com.xj.premiere.utils.StatusBarUtil;
import com.xj.premiere.utils.VersionUtils;

import java.util.HashMap;

public class MainActivity extends BaseActivity<HomePresenter ,HomeModel> implements HomeContract.View {
    @BindView(R.id.iv_main_menu_one)
    ImageView ivOne;
    @BindView(R.id.tv_main_menu_one)
    TextView tvOne;
    @BindView(R.id.rl_main_menu_one)
    RelativeLayout rlOne;
    @BindView(R.id.iv_main_menu_two)
    ImageView ivTwo;
    @BindView(R.id.tv_main_menu_two)
    TextView tvTwo;
    @BindView(R.id.rl_main_menu_two)
    RelativeLayout rlTwo;
    @BindView(R.id.iv_main_menu_three)
    ImageView ivThree;
    @BindView(R.id.tv_main_menu_three)
    TextView tvThree;
    @BindView(R.id.rl_main_menu_three)
    RelativeLayout rlThree;
    @BindView(R.id.iv_main_menu_four)
    ImageView ivFour;
    @BindView(R.id.tv_main_menu_four)
    TextView tvFour;
    @BindView(R.id.rl_main_menu_four)
    RelativeLayout rlFour;

    @BindView(R.id.fl_root)
    FrameLayout flRoot;
    /**
     * The fragment now visible in fl_root; null until the first switch, and again after the
     * activity is recreated.
     */
    private Fragment mCurrentFragment;

    private Dialog dialogPrivate;
    private Dialog dialogNoPrivate;

    /**
     * An empty input returns two spaces rather than a hash. Any other input returns the lowercase
     * hex MD5 string. A null input throws at the equals call.
     */
    public static String getToken(String m) {
        if (m.equals("")) {
            return "  ";
        } else {
            return EncryptUtils.encryptMD5ToString(m).toLowerCase();
        }
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this activity as its view and mModel as its model, so its callbacks
        // come back to the return methods below.
        mPresenter.setVM(this ,mModel);
    }



    /**
     * The channel may be null if the manifest has no meta-data; it is sent as it is.
     */
    private void checkUpdate() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("appCode", AppConstant.APP_CODE);
        data.put("channelAbbreviation", getChannelName());
        mPresenter.getAppUpdateInfo(data);
    }
    /**
     * Reads "UMENG_CHANNEL" from the application meta-data. String.valueOf turns a missing key
     * into the text "null", not a null reference. Null is returned only when the meta-data bundle
     * is absent or the lookup throws.
     */
    public String getChannelName() {
        String channelName = null;
        try {
            PackageManager packageManager = getApplicationContext().getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager
                        .getApplicationInfo(getApplicationContext().getPackageName(),
                                PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        channelName = String.valueOf(applicationInfo.metaData.get("UMENG_CHANNEL"));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return channelName;
    }


    @Override
    public void returnAppUpdateInfo(BaseDataBean data) throws PackageManager.NameNotFoundException {
        if (data.getCode().equals("200")) {
            DataBean dataBean = data.getData();
            PackageManager packageManager = getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
            String version = packInfo.versionName;
            String appDownloadUrl = dataBean.getAppDownloadUrl();
            //判断versionName是否一致
            int isLatest = VersionUtils.compareVersion(dataBean.getAppVersionName(), version);
            // A compareVersion result of 0 or -1, or an empty download URL, keeps the user here:
            // Home is shown only when no tab is shown yet, so a tab picked meanwhile stays. Any
            // other result passes the DataBean to SplashActivity under the extra "update".
            if (isLatest == 0 || isLatest == -1 || appDownloadUrl.equals("")){
                if (mCurrentFragment == null)
                    changeFunctionFragment(HomeFragment.TAG, R.id.fl_root);
            }else {
                //到下载页面去
                ToastUitl.showShort("已有新版本，请更新");
                Intent intent = new Intent(this , SplashActivity.class);
                 intent.putExtra("update" , dataBean);
                 startActivity(intent);
            }
        }
    }

    @Override
    public void returnQuestionInfo(BaseDataBean data) {

    }

    @Override
    public void returnApplicationInfo(BaseBean data) {

    }

    @Override
    public void returnGetMemberInfo(BaseDataBean data) {
        // Flag 1 stores true and flag 0 stores false. Any other flag, or a reply without code
        // "200", leaves the stored value as it was.
        if (data.getCode().equals("200")) {
            if (data.getData().getMemberFlag() == 1) {
                SPUtils.setSharedBooleanData(CoreUtils.getContext(),"member", true);
            } else if (data.getData().getMemberFlag() == 0) {
                SPUtils.setSharedBooleanData(CoreUtils.getContext(),"member", false);
            }
        }
    }
    @Override
    public void initView() {
        try {
            //获取渠道名称
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo == null) {
                return;
            }
            //获取channel标识
            String channel = appInfo.metaData.getString("UMENG_CHANNEL");
            if (channel != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("appCode", AppConstant.APP_CODE);
                map.put("channelAbbreviation",channel);
                map.put("advertisingAbbreviation","chuanshanjia");
                map.put("appVersionCode", AppUtils.getAppVersionCode());
                map.put("versionName", AppUtils.getAppVersionName());
                map.put("deviceUniqueCode", DeviceIdUtil.getDeviceId(this));
                String username = PreferenceUtils.getString(MyApplication.getAppContext(), "username", "");
                // The phone number is sent only when a username has been saved.
                if (!username.equals("")) {
                    map.put("phonenumber",SPUtils.getSharedStringData(this , "phoneNumber"));
                }
                mPresenter.putApplicationInfo(map);
            }
        }catch (Exception e){

        }

        // Highlights the first tab and shows Home before the membership request goes out.
        selectOneIcon();
        change_One();
        HashMap<String,Object> map = new HashMap<>();
        // The membership lookup is keyed by the stored "app_sso_token".
        map.put("app_sso_token" , SPUtils.getSharedStringData(CoreUtils.getContext(),"app_sso_token"));
        mPresenter.getMemberInfo(map);


    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }


    /**
     * Holds an ad only while a load callback runs; each callback clears it right after showing.
     */
    TTFullScreenVideoAd ad;

    /**
     * Requests a full-screen video ad in vertical orientation. Whichever callback receives the ad
     * shows it at once.
     */
    private void loadAD() {
        //step0:初始化sdk

        TTAdManagerHolder.get();

        //step1:创建TTAdNative对象,createAdNative(Context context) banner广告context需要传入Activity对象
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);

        //step3:创建全屏视频广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("946384936")
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true) //是否支持DeepLink,设置为true的情况下，会在点击的时候判断是否可以拉起，可以的话会拉起，不可以的话会走通投诉逻辑。
                .setOrientation(TTAdConstant.VERTICAL)  //必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();

        //step4:请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // The ad SDK's error message is shown to the user as a toast.
                ToastUtils.showShort(message);
            }

            @Override
            public void onFullScreenVideoCached() {
            }


            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                ad = ttFullScreenVideoAd;
                if (ad != null) {
                    ad.showFullScreenVideoAd(MainActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    ad = null;
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                ad = ttFullScreenVideoAd;
                if (ad != null) {
                    ad.showFullScreenVideoAd(MainActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    ad = null;
                }
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // checkUpdate uses mPresenter, so it runs only after super.onCreate.
        super.onCreate(savedInstanceState);
        checkUpdate();
    }

    @Override
    protected void onDestroy() {
        // Drops the ad reference and cancels both dialogs before super.onDestroy, so none outlives
        // the activity.
        if (ad != null) {
            ad = null;
        }
        if (dialogPrivate != null) {
            dialogPrivate.cancel();
            dialogPrivate = null;
        }
        if (dialogNoPrivate != null) {
            dialogNoPrivate.cancel();
            dialogNoPrivate = null;
        }
        super.onDestroy();
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showShort(msg);

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }



    /**
     * Each tab handler follows the same order: set the status bar mode, switch the fragment, then
     * highlight its icon.
     */
    @OnClick(R.id.rl_main_menu_one)
    public void change_One() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        changeFunctionFragment(HomeFragment.TAG, R.id.fl_root);
        selectOneIcon();
    }
    @OnClick(R.id.rl_main_menu_two)
    public void change_Sec() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        changeFunctionFragment(ClassFragment.TAG, R.id.fl_root);
        selectTwoIcon();
    }
    @OnClick(R.id.rl_main_menu_three)
    public void change_Three() {
        // The Find tab alone uses the backgroud colour for the status bar.
        StatusBarUtil.setStatusBarMode(this, true, R.color.backgroud);
        changeFunctionFragment(FindFragment.TAG, R.id.fl_root);
        selectThreeIcon();
    }
    @OnClick(R.id.rl_main_menu_four)
     public void change_Four() {
      StatusBarUtil.setStatusBarMode(this, true, R.color.white);
      changeFunctionFragment(MineFragment.TAG, R.id.fl_root);
      selectfourIcon();
      }
    private void selectOneIcon() {
        // setIcon first resets all four items to inactive, so only the chosen one is highlighted
        // afterwards.
        setIcon();
        ivOne.setImageResource(R.drawable.vector_drawable_pr_svg33);
        tvOne.setTextColor(Color.parseColor("#5360FF"));

    }
    private void selectTwoIcon() {setIcon();
        ivTwo.setImageResource(R.drawable.vector_drawable_pr_svg36);
        tvTwo.setTextColor(Color.parseColor("#5360FF"));

    }
    private void selectThreeIcon() {
        setIcon();
        ivThree.setImageResource(R.drawable.vector_drawable_pr_svg34);
        tvThree.setTextColor(Color.parseColor("#5360FF"));

    }
    private void selectfourIcon() {setIcon();
        ivFour.setImageResource(R.drawable.vector_drawable_pr_svg35);
        tvFour.setTextColor(Color.parseColor("#5360FF"));

    }

    /**
     * Inactive state: the grey #262626 label plus each item's outline drawable. The select methods
     * then apply #5360FF to one item.
     */
    private void setIcon() {
        ivOne.setImageDrawable(getResources().getDrawable(R.drawable.vector_drawable_pr_svg32));
        ivTwo.setImageDrawable(getResources().getDrawable(R.drawable.vector_drawable_pr_svg31));
        ivThree.setImageDrawable(getResources().getDrawable(R.drawable.vector_drawable_pr_svg29));
        ivFour.setImageDrawable(getResources().getDrawable(R.drawable.vector_drawable_pr_svg30));
        tvOne.setTextColor(Color.parseColor("#262626"));
        tvTwo.setTextColor(Color.parseColor("#262626"));
        tvThree.setTextColor(Color.parseColor("#262626"));
        tvFour.setTextColor(Color.parseColor("#262626"));

    }
    /**
     * 切换Fragment  不刷新
     *
     * @param tag Fragment tag param
     */
    public void changeFunctionFragment(String tag, int id) {
        // No transaction is started on an activity that is finishing.
        if (isFinishing()) return;
        // The lookup by tag comes first, so an instance restored by the fragment manager is reused
        // rather than duplicated.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = getFragmentByTag(tag);
            if (fragment == null) {
                throw new NullPointerException("you should create a new Fragment by Tag " + tag);
            }
            // A new fragment is added and the previous one hidden in a single commit, so both
            // changes appear together.
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(id, fragment, tag);
            if (mCurrentFragment != null) {
                ft.hide(mCurrentFragment);
            }
            // commitAllowingStateLoss does not throw after state has been saved. In that case the
            // change can be lost on recreation.
            ft.commitAllowingStateLoss();
            mCurrentFragment = fragment;
        } else if (mCurrentFragment != fragment) {
            // Found by tag but not yet added, it is added the same way as a new instance.
            if (!fragment.isAdded()) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                if (mCurrentFragment != null)
                    ft.hide(mCurrentFragment);
                ft.add(id, fragment, tag);
                ft.commitAllowingStateLoss();
                mCurrentFragment = fragment;
            } else {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                // Every fragment is hidden, not only mCurrentFragment: after the activity is
                // recreated, mCurrentFragment is null while a restored tab may still be visible.
                for (Fragment shown : getSupportFragmentManager().getFragments())
                    ft.hide(shown);
                // Hiding and then showing the target in one transaction leaves it visible. The
                // others stay hidden.
                ft.hide(fragment);
                ft.show(fragment).commitAllowingStateLoss();
                mCurrentFragment = fragment;
            }
        }

    }

    /**
     * Any tag not matched here falls through to ClassFragment, so this method never returns null.
     */
    private Fragment getFragmentByTag(String tag) {

        if (HomeFragment.TAG.equals(tag)) {
            return new HomeFragment();
        } else if (MineFragment.TAG.equals(tag)) {
            return new MineFragment();
        } else if (FindFragment.TAG.equals(tag)) {
            return new FindFragment();
        } else return new ClassFragment();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back consumes the event and moves the whole task to the background. The activity keeps
        // running with its current tab.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
        moveTaskToBack(true);
        return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    public void to_find(View view) {
        // Same effect as tapping the third menu item.
        change_Three();
    }
}
