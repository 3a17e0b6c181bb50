/*
 * Asks the office presenter for the "jxwz" photo-text list as soon as the view is built. When the
 * reply's code is "200", it shows the list vertically. The fragment implements all of
 * OfficeContract.View, but only the photo-text callback and the error tip do anything. The other
 * callbacks stay empty because this screen sends no other request.
 */
package com.xj.premiere.ui.main.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xj.premiere.R;
import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.bean.BaseDataBean;
import com.xj.premiere.bean.TreeAppMaterialListBean;
import com.xj.premiere.global.AppConstant;
import com.xj.premiere.ui.main.adapter.JXWZRecyclerAdapter;
import com.xj.premiere.ui.main.contract.OfficeContract;
import com.xj.premiere.ui.main.model.OfficeModel;
import com.xj.premiere.ui.main.presenter.OfficePresenter;

import java.util.HashMap;

/**
 * The Find tab: the "jxwz" article list; a tap opens the article in WebViewActivity.
 */
public class FindFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {
    public static final String TAG = FindFragment.class.getSimpleName();
    @BindView(R.id.rv_jxwz)
    RecyclerView rv_jxwz;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_find;
    }

    @Override
    public void initPresenter() {
        // Hands this fragment and mModel to the presenter through setVM. OfficePresenter's request
        // methods read mModel and reply through mView.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // Request parameters are the app code from AppConstant and the fixed scene key "jxwz".
        HashMap<String, Object> map = new HashMap<>();
        map.put("appCode", AppConstant.APP_CODE);
        map.put("scenesAbbreviation", "jxwz");
        mPresenter.getPhotoTextList(map);
    }

    @Override
    public void returnPhotoTextList(BaseBean bean) {
        // Any other code leaves the list as it was and shows no message. Each "200" reply builds a
        // new layout manager and adapter, replacing the previous ones.
        if (bean.getCode().equals("200")) {
            rv_jxwz.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            rv_jxwz.setAdapter(new JXWZRecyclerAdapter(getContext(), bean.getData()));
        }
    }

    @Override
    public void returnOfficeList(BaseBean bean) {

    }

    @Override
    public void returnOfficeBottomList(BaseBean bean) {

    }

    @Override
    public void returnOfficeCenterList(BaseBean bean) {

    }

    @Override
    public void returnAppUpdateInfo(BaseDataBean bean) {

    }

    @Override
    public void returnTreeAppMaterialList(TreeAppMaterialListBean bean) {

    }

    @Override
    public void returnImageList(BaseBean bean) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Receives the Throwable message that the presenter's shared error handler passes on.
        ToastUitl.showShort(msg);
    }
}
