package com.xj.premiere.ui.main.presenter;

import com.xj.premiere.ui.main.contract.UserContract;

import java.util.Map;

import rx.functions.Action1;

/** Answers go to the view's returnX of the same name; failed requests go to showErrorTip. */
public class UserPresenter extends UserContract.Presenter {

    private final Action1<Throwable> onError = e -> mView.showErrorTip(e.getMessage());

    @Override
    public void userRegistered(Map<String, Object> map) {
        mModel.userRegistered(map).subscribe(data -> mView.returnUserRegistered(data), onError);
    }

    @Override
    public void userLoginCheck(Map<String, Object> map) {
        mModel.userLoginCheck(map).subscribe(data -> mView.returnUserLoginCheck(data), onError);
    }

    @Override
    public void userLogin(Map<String, Object> map) {
        mModel.userLogin(map).subscribe(data -> mView.returnUserLogin(data), onError);
    }

    @Override
    public void userLogout(Map<String, Object> map) {
        mModel.userLogout(map).subscribe(data -> mView.returnUserLogout(data), onError);
    }

    @Override
    public void sendSMS(Map<String, Object> map) {
        mModel.sendSMS(map).subscribe(data -> mView.returnSendSMS(data), onError);
    }

    @Override
    public void forgetPassword(Map<String, Object> map) {
        mModel.forgetPassword(map).subscribe(data -> mView.returnForgetPassword(data), onError);
    }

    @Override
    public void userDestory(Map<String, Object> map) {
        mModel.userDestory(map).subscribe(data -> mView.returnUserDestory(data), onError);
    }

    @Override
    public void getMemberInfo(Map<String, Object> map) {
        mModel.getMemberInfo(map).subscribe(data -> mView.returnGetMemberInfo(data), onError);
    }

    @Override
    public void getMemberJurisdiction(Map<String, Object> map) {
        mModel.getMemberJurisdiction(map).subscribe(data -> mView.returnGetMemberJurisdiction(data), onError);
    }

    @Override
    public void getAppMemberPlan(Map<String, Object> map) {
        mModel.getAppMemberPlan(map).subscribe(data -> mView.returnGetAppMemberPlan(data), onError);
    }

    @Override
    public void aliPay(Map<String, Object> map) {
        mModel.aliPay(map).subscribe(data -> mView.returnAliPay(data), onError);
    }

    @Override
    public void wxPay(Map<String, Object> map) {
        mModel.wxPay(map).subscribe(data -> mView.returnWxPay(data), onError);
    }
}
