/*
 * Shows items from a material tree in a two-column grid split into three tiers, and opens tutorial
 * or video screens from fixed entry points. On creation it asks OfficePresenter for the tree, and
 * returnTreeAppMaterialList sorts the three groups and shows the first. Tapping a tier label
 * restyles the labels through resetTier and swaps the grid's adapter. The jjjc entry and the four
 * video entries all issue the same getOfficeList request, and which records the tapped entry.
 * returnOfficeList reads which to choose the screen and starting position, and calls checkMember
 * before opening any video.
 */
package com.xj.premiere.ui.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.xj.premiere.R;
import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.bean.BaseDataBean;
import com.xj.premiere.bean.JsonAllBean;
import com.xj.premiere.bean.TreeAppMaterialListBean;
import com.xj.premiere.global.AppConstant;
import com.xj.premiere.ui.main.activity.LoginActivity;
import com.xj.premiere.ui.main.activity.MemberCenterActivity;
import com.xj.premiere.ui.main.activity.VerticalVideoActivity;
import com.xj.premiere.ui.main.activity.XXTJActivity;
import com.xj.premiere.ui.main.adapter.XXTJRecyclerAdapter;
import com.xj.premiere.ui.main.contract.OfficeContract;
import com.xj.premiere.ui.main.model.OfficeModel;
import com.xj.premiere.ui.main.presenter.OfficePresenter;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {

    public static final String TAG = "ClassFragment";
    @BindView(R.id.low_tier)
    TextView low_tier;
    @BindView(R.id.mid_tier)
    TextView mid_tier;
    @BindView(R.id.high_tier)
    TextView high_tier;
    @BindView(R.id.rv_class)
    RecyclerView rv_class;
    /**
     * Tier lists filled by returnTreeAppMaterialList. They stay null until a response with code
     * 200 arrives.
     */
    List<JsonAllBean> lowData;
    List<JsonAllBean> midData;
    List<JsonAllBean> highData;
    /**
     * Records which entry issued the pending getOfficeList request: 0 for jjjc, 1 to 4 for video1
     * to video4. returnOfficeList resets it to 0 after a 200 response.
     */
    private int which = 0;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_class;
    }

    @Override
    public void initPresenter() {
        // Attaches this fragment as the View and mModel as the Model, so presenter results reach
        // the return callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // Requests the material tree for scene kt. The answer arrives in
        // returnTreeAppMaterialList.
        Map<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("scenesAbbreviation", "kt");
        mPresenter.treeAppMaterialList(map);
    }

    /**
     * Comparator.comparing with method references needs API 24, hence the annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void returnTreeAppMaterialList(TreeAppMaterialListBean bean) {
        // Any code other than 200 leaves the tier lists and the grid untouched.
        if (bean.getCode().equals("200")) {
            // Groups are taken by position: index 0 is low, 1 is mid and 2 is high, so data must
            // hold at least three entries.
            lowData = bean.getData().get(0).getList();
            midData = bean.getData().get(1).getList();
            highData = bean.getData().get(2).getList();
            // Sorts each returned list in place by ascending sortNum, so a group with sortNum 3,
            // 1, 2 shows as 1, 2, 3.
            Collections.sort(lowData, Comparator.comparing(JsonAllBean::getSortNum));
            Collections.sort(midData, Comparator.comparing(JsonAllBean::getSortNum));
            Collections.sort(highData, Comparator.comparing(JsonAllBean::getSortNum));
            // Sets the two-column layout, then calls selectLow so the low tier is the initial
            // selection.
            rv_class.setLayoutManager(new GridLayoutManager(getContext(), 2));
            selectLow();
        }
    }

    @OnClick(R.id.low_tier)
    public void selectLow() {
        // resetTier first returns all three labels to the unselected style, so only the tapped one
        // stands out.
        resetTier();
        low_tier.setTextColor(Color.parseColor("#ff333333"));
        low_tier.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        low_tier.setTextSize(17);
        // Builds a fresh adapter over lowData on every tap, so the grid shows whatever the list
        // holds at that moment.
        rv_class.setAdapter(new XXTJRecyclerAdapter(getContext(), lowData, true));
    }

    @OnClick(R.id.mid_tier)
    public void selectMid() {
        resetTier();
        mid_tier.setTextColor(Color.parseColor("#ff333333"));
        mid_tier.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mid_tier.setTextSize(17);
        rv_class.setAdapter(new XXTJRecyclerAdapter(getContext(), midData, true));
    }

    @OnClick(R.id.high_tier)
    public void selectHigh() {
        resetTier();
        high_tier.setTextColor(Color.parseColor("#ff333333"));
        high_tier.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        high_tier.setTextSize(17);
        rv_class.setAdapter(new XXTJRecyclerAdapter(getContext(), highData, true));
    }

    /**
     * Applies the unselected style to all three labels: normal weight at size 14 in the default sp
     * unit, against the selected bold at 17.
     */
    private void resetTier() {
        low_tier.setTextColor(Color.parseColor("#ff666666"));
        low_tier.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        low_tier.setTextSize(14);
        mid_tier.setTextColor(Color.parseColor("#ff666666"));
        mid_tier.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mid_tier.setTextSize(14);
        high_tier.setTextColor(Color.parseColor("#ff666666"));
        high_tier.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        high_tier.setTextSize(14);
    }

    /**
     * Returns true when a video may open; otherwise it starts another screen and returns false. If
     * SettingFlag is false, it opens LoginActivity with next=member. If SettingFlag is true and
     * paySwitch is false, it returns true at once. If both are true, it returns true only when
     * member is set. Otherwise it opens MemberCenterActivity, or LoginActivity if the second
     * SettingFlag read is false.
     */
    private boolean checkMember() {
        if (SPUtils.getSharedBooleanData(getContext(), "SettingFlag")) {
            // The empty branch lets paySwitch true fall through to the member check below.
            if (SPUtils.getSharedBooleanData(getContext(), "paySwitch")) {
            } else {
                return true;
            }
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
            startActivity(new Intent(getContext(), LoginActivity.class).putExtra("next", "member"));
            return false;
        }
    }

    @OnClick(R.id.jjjc)
    public void enterJJJC() {
        // Resets which before the request, so a plain jjjc tap opens XXTJActivity. video1 to
        // video4 overwrite it after calling here.
        which = 0;
        Map<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("scenesAbbreviation", "jjjc");
        mPresenter.getOfficeList(map);
    }

    @OnClick(R.id.video1)
    public void video1() {
        // Sets which after enterJJJC has zeroed it, so returnOfficeList takes case 1 and starts at
        // position 0.
        enterJJJC();
        which = 1;
    }

    @OnClick(R.id.video2)
    public void video2() {
        enterJJJC();
        // Same as video1; which 2 later maps to starting position 1.
        which = 2;
    }

    @OnClick(R.id.video3)
    public void video3() {
        enterJJJC();
        which = 3;
    }

    @OnClick(R.id.video4)
    public void video4() {
        enterJJJC();
        which = 4;
    }

    @Override
    public void returnOfficeList(BaseBean bean) {
        // enterJJJC starts which at 0, so a choice left by a failed request does not carry over.
        if (bean.getCode().equals("200")) {
            // which selects the target. Case 0 opens the list in XXTJActivity as a vertical list
            // with a fixed title. Cases 1 to 4 open VerticalVideoActivity at position which minus
            // 1; for example, video3 sets 3 and the video starts at 2.
            switch (which) {
                case 0:
                    startActivity(new Intent(getContext(), XXTJActivity.class)
                            .putExtra("data", bean)
                            .putExtra("isVertical", true)
                            .putExtra("title", "进阶教程")
                    );
                    break;
                case 1:
                    // checkMember may start a login or member screen instead, and then no video
                    // opens.
                    if (checkMember()) {
                        startActivity(new Intent(getContext(), VerticalVideoActivity.class)
                                .putExtra("video", bean)
                                .putExtra("position", 0));
                    }
                    break;
                case 2:
                    if (checkMember()) {
                        startActivity(new Intent(getContext(), VerticalVideoActivity.class)
                                .putExtra("video", bean)
                                .putExtra("position", 1));
                    }
                    break;
                case 3:
                    if (checkMember()) {
                        startActivity(new Intent(getContext(), VerticalVideoActivity.class)
                                .putExtra("video", bean)
                                .putExtra("position", 2));
                    }
                    break;
                case 4:
                    if (checkMember()) {
                        startActivity(new Intent(getContext(), VerticalVideoActivity.class)
                                .putExtra("video", bean)
                                .putExtra("position", 3));
                    }
                    break;
            }
            // Also clears which here, so a later response with no fresh tap falls into case 0.
            which = 0;
        }
    }

    @Override
    public void showLoading(String title) {

    }

    /**
     * Shows request errors as a short toast. showLoading and stopLoading do nothing.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void stopLoading() {

    }

    /**
     * The remaining office callbacks stay empty because this fragment never issues their requests.
     */
    @Override
    public void returnAppUpdateInfo(BaseDataBean bean) {

    }

    @Override
    public void returnImageList(BaseBean bean) {

    }

    @Override
    public void returnOfficeBottomList(BaseBean bean) {

    }

    @Override
    public void returnOfficeCenterList(BaseBean bean) {

    }

    @Override
    public void returnPhotoTextList(BaseBean bean) {

    }
}
