package com.xj.premiere.ui.main.presenter;

import com.xj.premiere.ui.main.contract.OfficeContract;

import java.util.Map;

import rx.functions.Action1;

/** Answers go to the view's returnX of the same name; failed requests go to showErrorTip. */
public class OfficePresenter extends OfficeContract.Presenter {

    private final Action1<Throwable> onError = e -> mView.showErrorTip(e.getMessage());

    @Override
    public void getOfficeList(Map<String, Object> bean) {
        mModel.getOfficeList(bean).subscribe(data -> mView.returnOfficeList(data), onError);
    }

    @Override
    public void getOfficeBottomList(Map<String, Object> bean) {
        mModel.getOfficeBottomList(bean).subscribe(data -> mView.returnOfficeBottomList(data), onError);
    }

    @Override
    public void getOfficeCenterList(Map<String, Object> bean) {
        mModel.getOfficeCenterList(bean).subscribe(data -> mView.returnOfficeCenterList(data), onError);
    }

    @Override
    public void getAppUpdateInfo(Map<String, Object> bean) {
        mModel.getAppUpdateInfo(bean).subscribe(data -> mView.returnAppUpdateInfo(data), onError);
    }

    @Override
    public void treeAppMaterialList(Map<String, Object> bean) {
        mModel.treeAppMaterialList(bean).subscribe(data -> mView.returnTreeAppMaterialList(data), onError);
    }

    @Override
    public void getImageList(Map<String, Object> bean) {
        mModel.getImageList(bean).subscribe(data -> mView.returnImageList(data), onError);
    }

    @Override
    public void getPhotoTextList(Map<String, Object> bean) {
        mModel.getPhotoTextList(bean).subscribe(data -> mView.returnPhotoTextList(data), onError);
    }
}
