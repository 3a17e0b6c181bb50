/*
 * Routes the account screens' twelve requests from the view through UserModel and back. Every
 * method subscribes to the model's Observable with one success action, bound to one view callback,
 * and the shared onError. Replies are forwarded as received, with no check of code or data, and
 * nothing is stored, so the view must judge each answer. No Subscription is kept, and a reply
 * arrives after the calling method has already returned.
 */
package com.xj.premiere.ui.main.presenter;

import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.bean.BaseDataBean;
import com.xj.premiere.bean.ListBaseBean;
import com.xj.premiere.ui.main.contract.UserContract;

import java.util.Map;

import rx.functions.Action1;

/** Answers go to the view's returnX of the same name; failed requests go to showErrorTip. */
public class UserPresenter extends UserContract.Presenter {

    /**
     * Every request shares this handler. Failures reach the view only as Throwable.getMessage(),
     * so an exception without a message gives null.
     */
    private final Action1<Throwable> onError = new Action1<Throwable>() {
        @Override
        public void call(Throwable e) {
            mView.showErrorTip(e.getMessage());
        }
    };

    @Override
    public void userRegistered(Map<String, Object> map) {
        // Each call subscribes afresh. Pressing a button twice sends two requests and yields two
        // returnUserRegistered calls.
        mModel.userRegistered(map).subscribe(new Action1<BaseDataBean>() {
            @Override
            public void call(BaseDataBean data) {
                mView.returnUserRegistered(data);
            }
        }, onError);
    }

    @Override
    public void userLoginCheck(Map<String, Object> map) {
        // userLoginCheck and userLogin are separate requests with separate callbacks; this
        // presenter does not chain one into the other.
        mModel.userLoginCheck(map).subscribe(new Action1<BaseDataBean>() {
            @Override
            public void call(BaseDataBean data) {
                mView.returnUserLoginCheck(data);
            }
        }, onError);
    }

    @Override
    public void userLogin(Map<String, Object> map) {
        mModel.userLogin(map).subscribe(new Action1<BaseDataBean>() {
            @Override
            public void call(BaseDataBean data) {
                mView.returnUserLogin(data);
            }
        }, onError);
    }

    @Override
    public void userLogout(Map<String, Object> map) {
        mModel.userLogout(map).subscribe(new Action1<BaseDataBean>() {
            @Override
            public void call(BaseDataBean data) {
                mView.returnUserLogout(data);
            }
        }, onError);
    }

    @Override
    public void sendSMS(Map<String, Object> map) {
        // returnSendSMS gets the raw BaseDataBean; this presenter adds no rule of its own.
        mModel.sendSMS(map).subscribe(new Action1<BaseDataBean>() {
            @Override
            public void call(BaseDataBean data) {
                mView.returnSendSMS(data);
            }
        }, onError);
    }

    @Override
    public void forgetPassword(Map<String, Object> map) {
        mModel.forgetPassword(map).subscribe(new Action1<BaseDataBean>() {
            @Override
            public void call(BaseDataBean data) {
                mView.returnForgetPassword(data);
            }
        }, onError);
    }

    @Override
    public void userDestory(Map<String, Object> map) {
        mModel.userDestory(map).subscribe(new Action1<BaseDataBean>() {
            @Override
            public void call(BaseDataBean data) {
                mView.returnUserDestory(data);
            }
        }, onError);
    }

    /**
     * This mirrors HomePresenter's call of the same name but answers through this contract's
     * returnGetMemberInfo.
     */
    @Override
    public void getMemberInfo(Map<String, Object> map) {
        mModel.getMemberInfo(map).subscribe(new Action1<BaseDataBean>() {
            @Override
            public void call(BaseDataBean data) {
                mView.returnGetMemberInfo(data);
            }
        }, onError);
    }

    @Override
    public void getMemberJurisdiction(Map<String, Object> map) {
        // Unlike its neighbours, this reply is a BaseBean, and getAppMemberPlan's reply below is a
        // ListBaseBean. The view callbacks take those types.
        mModel.getMemberJurisdiction(map).subscribe(new Action1<BaseBean>() {
            @Override
            public void call(BaseBean data) {
                mView.returnGetMemberJurisdiction(data);
            }
        }, onError);
    }

    @Override
    public void getAppMemberPlan(Map<String, Object> map) {
        mModel.getAppMemberPlan(map).subscribe(new Action1<ListBaseBean>() {
            @Override
            public void call(ListBaseBean data) {
                mView.returnGetAppMemberPlan(data);
            }
        }, onError);
    }

    @Override
    public void aliPay(Map<String, Object> map) {
        // Both payment calls end at the view with the server's BaseDataBean; this presenter does
        // not start any payment itself.
        mModel.aliPay(map).subscribe(new Action1<BaseDataBean>() {
            @Override
            public void call(BaseDataBean data) {
                mView.returnAliPay(data);
            }
        }, onError);
    }

    @Override
    public void wxPay(Map<String, Object> map) {
        mModel.wxPay(map).subscribe(new Action1<BaseDataBean>() {
            @Override
            public void call(BaseDataBean data) {
                mView.returnWxPay(data);
            }
        }, onError);
    }
}
