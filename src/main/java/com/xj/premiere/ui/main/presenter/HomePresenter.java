package com.xj.premiere.ui.main.presenter;

import android.content.pm.PackageManager;

import com.xj.premiere.ui.main.contract.HomeContract;

import java.util.Map;

import rx.functions.Action1;

/** Answers go to the view's returnX of the same name; failed requests go to showErrorTip. */
public class HomePresenter extends HomeContract.Presenter {

    private final Action1<Throwable> onError = e -> mView.showErrorTip(e.getMessage());

    @Override
    public void putApplicationInfo(Map<String, Object> bean) {
        mModel.putApplicationInfo(bean).subscribe(data -> mView.returnApplicationInfo(data), onError);
    }

    @Override
    public void getAppUpdateInfo(Map<String, Object> bean) {
        mModel.getAppUpdateInfo(bean).subscribe(data -> {
            try {
                mView.returnAppUpdateInfo(data);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }, onError);
    }

    @Override
    public void getMemberInfo(Map<String, Object> bean) {
        mModel.getMemberInfo(bean).subscribe(data -> mView.returnGetMemberInfo(data), onError);
    }

    @Override
    public void getQuestionInfo(Map<String, Object> bean) {
        mModel.getQuestionInfo(bean).subscribe(data -> mView.returnQuestionInfo(data), onError);
    }
}
