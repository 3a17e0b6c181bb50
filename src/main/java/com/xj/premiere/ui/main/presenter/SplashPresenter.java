package com.xj.premiere.ui.main.presenter;

import com.xj.premiere.ui.main.contract.SplashContract;

import java.util.Map;

import rx.functions.Action1;

/** Answers go to the view's returnX of the same name; failed requests go to showErrorTip. */
public class SplashPresenter extends SplashContract.Presenter {

    private final Action1<Throwable> onError = e -> mView.showErrorTip(e.getMessage());

    @Override
    public void getSplashAdvertInfo(Map<String, Object> map) {
        mModel.getSplashAdvertInfo(map).subscribe(data -> mView.returnSplashAdvertData(data), onError);
    }

    @Override
    public void getSettingCommonInfo(Map<String, Object> map) {
        mModel.getSettingCommonInfo(map).subscribe(data -> mView.returnCommonData(data), onError);
    }

    @Override
    public void getPayStatusInfo(Map<String, Object> map) {
        mModel.getPayStatusInfo(map).subscribe(data -> mView.returnPayStatusInfo(data), onError);
    }

    @Override
    public void getSysCustomerService(Map<String, Object> map) {
        mModel.getSysCustomerService(map).subscribe(data -> mView.returnGetSysCustomerService(data), onError);
    }

    @Override
    public void getUserInformationInfo(Map<String, Object> map) {
        mModel.getUserInformationInfo(map).subscribe(data -> mView.returnUserInformationInfo(data), onError);
    }
}
