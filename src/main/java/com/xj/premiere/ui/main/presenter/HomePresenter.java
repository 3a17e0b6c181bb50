/*
 * Runs the home screen's requests. Each public method subscribes to the matching HomeModel
 * Observable with a success action and the shared onError. The presenter stores no results; every
 * reply is passed on at once. A request made twice produces two independent subscriptions and two
 * callbacks.
 */
package com.xj.premiere.ui.main.presenter;

import android.content.pm.PackageManager;

import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.bean.BaseDataBean;
import com.xj.premiere.ui.main.contract.HomeContract;

import java.util.Map;

import rx.functions.Action1;

/** Answers go to the view's returnX of the same name; failed requests go to showErrorTip. */
public class HomePresenter extends HomeContract.Presenter {

    /**
     * One handler shared by all four requests. It passes Throwable.getMessage(), which is null for
     * exceptions built without a message.
     */
    private final Action1<Throwable> onError = new Action1<Throwable>() {
        @Override
        public void call(Throwable e) {
            mView.showErrorTip(e.getMessage());
        }
    };

    @Override
    public void putApplicationInfo(Map<String, Object> bean) {
        mModel.putApplicationInfo(bean).subscribe(new Action1<BaseBean>() {
            @Override
            public void call(BaseBean data) {
                mView.returnApplicationInfo(data);
            }
        }, onError);
    }

    @Override
    public void getAppUpdateInfo(Map<String, Object> bean) {
        mModel.getAppUpdateInfo(bean).subscribe(new Action1<BaseDataBean>() {
            @Override
            public void call(BaseDataBean data) {
                // returnAppUpdateInfo declares the checked PackageManager.NameNotFoundException,
                // which Action1.call cannot throw, so it is caught here and only printed.
                try {
                    mView.returnAppUpdateInfo(data);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }, onError);
    }

    @Override
    public void getMemberInfo(Map<String, Object> bean) {
        mModel.getMemberInfo(bean).subscribe(new Action1<BaseDataBean>() {
            @Override
            public void call(BaseDataBean data) {
                mView.returnGetMemberInfo(data);
            }
        }, onError);
    }

    @Override
    public void getQuestionInfo(Map<String, Object> bean) {
        mModel.getQuestionInfo(bean).subscribe(new Action1<BaseDataBean>() {
            @Override
            public void call(BaseDataBean data) {
                mView.returnQuestionInfo(data);
            }
        }, onError);
    }
}
