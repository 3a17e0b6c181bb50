/*
 * Supplies the office-related requests behind OfficePresenter: three office list sections, app
 * update info, a material tree, images and photo-text lists. Every method is a one-line
 * pass-through that hands the parameter map to Api.getDefault() and composes the result with
 * Api.ioMain(). Request details therefore live in Api, not here.
 */
package com.xj.premiere.ui.main.model;

import com.xj.premiere.api.Api;
import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.bean.BaseDataBean;
import com.xj.premiere.bean.TreeAppMaterialListBean;
import com.xj.premiere.ui.main.contract.OfficeContract;

import java.util.Map;

import rx.Observable;

public class OfficeModel implements OfficeContract.Model {

    @Override
    public Observable<BaseBean> getOfficeList(Map<String, Object> bean) {
        return Api.getDefault().getOfficeList(bean).compose(Api.ioMain());
    }

    @Override
    public Observable<BaseBean> getOfficeBottomList(Map<String, Object> bean) {
        return Api.getDefault().getOfficeBottomList(bean).compose(Api.ioMain());
    }

    @Override
    public Observable<BaseBean> getOfficeCenterList(Map<String, Object> bean) {
        return Api.getDefault().getOfficeCenterList(bean).compose(Api.ioMain());
    }

    @Override
    public Observable<BaseDataBean> getAppUpdateInfo(Map<String, Object> bean) {
        return Api.getDefault().getAppUpdateInfo(bean).compose(Api.ioMain());
    }

    @Override
    public Observable<TreeAppMaterialListBean> treeAppMaterialList(Map<String, Object> bean) {
        return Api.getDefault().treeAppMaterialList(bean).compose(Api.ioMain());
    }

    @Override
    public Observable<BaseBean> getImageList(Map<String, Object> bean) {
        return Api.getDefault().getImageList(bean).compose(Api.ioMain());
    }

    @Override
    public Observable<BaseBean> getPhotoTextList(Map<String, Object> bean) {
        // FindFragment reaches this call through OfficePresenter, with appCode and
        // scenesAbbreviation keys in the map.
        return Api.getDefault().getPhotoTextList(bean).compose(Api.ioMain());
    }
}
