/*
 * Holds the account, membership and payment requests behind UserPresenter. Each method passes its
 * map straight to the same-named Api.getDefault() method and returns the Observable composed with
 * Api.ioMain(). The class keeps no state and checks no keys, so any ordering between requests is
 * left entirely to the caller.
 */
package com.xj.premiere.ui.main.model;

import com.xj.premiere.api.Api;
import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.bean.BaseDataBean;
import com.xj.premiere.bean.ListBaseBean;
import com.xj.premiere.ui.main.contract.UserContract;

import java.util.Map;

import rx.Observable;

public class UserModel implements UserContract.Model {

    @Override
    public Observable<BaseDataBean> userRegistered(Map<String, Object> map) {
        return Api.getDefault().userRegistered(map).compose(Api.ioMain());
    }

    @Override
    public Observable<BaseDataBean> userLoginCheck(Map<String, Object> map) {
        return Api.getDefault().userLoginCheck(map).compose(Api.ioMain());
    }

    @Override
    public Observable<BaseDataBean> userLogin(Map<String, Object> map) {
        return Api.getDefault().userLogin(map).compose(Api.ioMain());
    }

    @Override
    public Observable<BaseDataBean> userLogout(Map<String, Object> map) {
        return Api.getDefault().userLogout(map).compose(Api.ioMain());
    }

    @Override
    public Observable<BaseDataBean> sendSMS(Map<String, Object> map) {
        return Api.getDefault().sendSMS(map).compose(Api.ioMain());
    }

    @Override
    public Observable<BaseDataBean> forgetPassword(Map<String, Object> map) {
        return Api.getDefault().forgetPassword(map).compose(Api.ioMain());
    }

    @Override
    public Observable<BaseDataBean> userDestory(Map<String, Object> map) {
        return Api.getDefault().userDestory(map).compose(Api.ioMain());
    }

    @Override
    public Observable<BaseDataBean> getMemberInfo(Map<String, Object> map) {
        return Api.getDefault().getMemberInfo(map).compose(Api.ioMain());
    }

    /**
     * getMemberJurisdiction replies with BaseBean and getAppMemberPlan with ListBaseBean; every
     * other call here replies with BaseDataBean.
     */
    @Override
    public Observable<BaseBean> getMemberJurisdiction(Map<String, Object> map) {
        return Api.getDefault().getMemberJurisdiction(map).compose(Api.ioMain());
    }

    @Override
    public Observable<ListBaseBean> getAppMemberPlan(Map<String, Object> map) {
        return Api.getDefault().getAppMemberPlan(map).compose(Api.ioMain());
    }

    /**
     * aliPay and wxPay only fetch the server's reply. Whatever happens next is done by the view
     * that receives returnAliPay or returnWxPay.
     */
    @Override
    public Observable<BaseDataBean> aliPay(Map<String, Object> map) {
        return Api.getDefault().aliPay(map).compose(Api.ioMain());
    }

    @Override
    public Observable<BaseDataBean> wxPay(Map<String, Object> map) {
        return Api.getDefault().wxPay(map).compose(Api.ioMain());
    }
}
