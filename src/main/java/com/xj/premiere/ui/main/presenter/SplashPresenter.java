/*
 * Connects the splash screen's view to SplashModel. Each of the five methods subscribes to the
 * model's Observable and forwards the BaseDataBean reply to a view callback. The callback names do
 * not all follow the request names, so the pairing is fixed here: getSplashAdvertInfo answers
 * through returnSplashAdvertData, and getSettingCommonInfo through returnCommonData.
 */
package com.xj.premiere.ui.main.presenter;

import com.xj.premiere.bean.BaseDataBean;
import com.xj.premiere.ui.main.contract.SplashContract;

import java.util.Map;

import rx.functions.Action1;

/** Answers go to the view's returnX of the same name; failed requests go to showErrorTip. */
public class SplashPresenter extends SplashContract.Presenter {

    /**
     * Failures of all five requests meet here. They reach the view only as a message string from
     * getMessage(), which may be null.
     */
    private final Action1<Throwable> onError = new Action1<Throwable>() {
        @Override
        public void call(Throwable e) {
            mView.showErrorTip(e.getMessage());
        }
    };

    @Override
    public void getSplashAdvertInfo(Map<String, Object> map) {
        mModel.getSplashAdvertInfo(map).subscribe(new Action1<BaseDataBean>() {
            @Override
            public void call(BaseDataBean data) {
                mView.returnSplashAdvertData(data);
            }
        }, onError);
    }

    @Override
    public void getSettingCommonInfo(Map<String, Object> map) {
        mModel.getSettingCommonInfo(map).subscribe(new Action1<BaseDataBean>() {
            @Override
            public void call(BaseDataBean data) {
                mView.returnCommonData(data);
            }
        }, onError);
    }

    @Override
    public void getPayStatusInfo(Map<String, Object> map) {
        // Each request stands alone. The presenter never waits for one reply before sending
        // another, so any ordering between them is up to the view.
        mModel.getPayStatusInfo(map).subscribe(new Action1<BaseDataBean>() {
            @Override
            public void call(BaseDataBean data) {
                mView.returnPayStatusInfo(data);
            }
        }, onError);
    }

    @Override
    public void getSysCustomerService(Map<String, Object> map) {
        mModel.getSysCustomerService(map).subscribe(new Action1<BaseDataBean>() {
            @Override
            public void call(BaseDataBean data) {
                mView.returnGetSysCustomerService(data);
            }
        }, onError);
    }

    @Override
    public void getUserInformationInfo(Map<String, Object> map) {
        mModel.getUserInformationInfo(map).subscribe(new Action1<BaseDataBean>() {
            @Override
            public void call(BaseDataBean data) {
                mView.returnUserInformationInfo(data);
            }
        }, onError);
    }
}
