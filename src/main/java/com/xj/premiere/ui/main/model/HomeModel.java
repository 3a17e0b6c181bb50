/*
 * Provides the home screen's four server calls. Each method forwards the caller's parameter map
 * unchanged to the matching Api.getDefault() call and returns that Observable composed with
 * Api.ioMain(). The map's keys are not checked here, and HomePresenter subscribes to each result
 * and routes it to the view.
 */
package com.xj.premiere.ui.main.model;

import com.xj.premiere.api.Api;
import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.bean.BaseDataBean;
import com.xj.premiere.ui.main.contract.HomeContract;

import java.util.Map;

import rx.Observable;

public class HomeModel implements HomeContract.Model {

    @Override
    public Observable<BaseBean> putApplicationInfo(Map<String, Object> bean) {
        return Api.getDefault().putApplicationInfo(bean).compose(Api.ioMain());
    }

    @Override
    public Observable<BaseDataBean> getAppUpdateInfo(Map<String, Object> bean) {
        return Api.getDefault().getAppUpdateInfo(bean).compose(Api.ioMain());
    }

    @Override
    public Observable<BaseDataBean> getMemberInfo(Map<String, Object> bean) {
        return Api.getDefault().getMemberInfo(bean).compose(Api.ioMain());
    }

    @Override
    public Observable<BaseDataBean> getQuestionInfo(Map<String, Object> bean) {
        return Api.getDefault().getQuestionInfo(bean).compose(Api.ioMain());
    }
}
