/*
 * Gathers the startup requests behind SplashPresenter: splash advert, common settings, pay status,
 * customer service and user information. Each method forwards the map to the same-named
 * Api.getDefault() call and composes it with Api.ioMain(). All five reply with BaseDataBean, so
 * callers read every result through one bean type.
 */
package com.xj.premiere.ui.main.model;

import com.xj.premiere.api.Api;
import com.xj.premiere.bean.BaseDataBean;
import com.xj.premiere.ui.main.contract.SplashContract;

import java.util.Map;

import rx.Observable;

public class SplashModel implements SplashContract.Model {

    @Override
    public Observable<BaseDataBean> getSplashAdvertInfo(Map<String, Object> map) {
        // No entry of the map is read or added here; its contents go to Api exactly as given.
        return Api.getDefault().getSplashAdvertInfo(map).compose(Api.ioMain());
    }

    @Override
    public Observable<BaseDataBean> getSettingCommonInfo(Map<String, Object> map) {
        return Api.getDefault().getSettingCommonInfo(map).compose(Api.ioMain());
    }

    @Override
    public Observable<BaseDataBean> getPayStatusInfo(Map<String, Object> map) {
        return Api.getDefault().getPayStatusInfo(map).compose(Api.ioMain());
    }

    @Override
    public Observable<BaseDataBean> getSysCustomerService(Map<String, Object> map) {
        return Api.getDefault().getSysCustomerService(map).compose(Api.ioMain());
    }

    @Override
    public Observable<BaseDataBean> getUserInformationInfo(Map<String, Object> map) {
        return Api.getDefault().getUserInformationInfo(map).compose(Api.ioMain());
    }
}
