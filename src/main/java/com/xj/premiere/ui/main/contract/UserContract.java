/*
 * Declares the account MVP contract, which covers twelve requests from userRegistered and
 * userLogin through getAppMemberPlan, aliPay and wxPay. Each abstract Presenter method matches a
 * Model method of the same name returning an rx Observable, and a View callback starting with
 * return that takes the Observable's bean type. Most results come back as BaseDataBean.
 * getMemberJurisdiction yields BaseBean and getAppMemberPlan yields ListBaseBean, so those two
 * callbacks differ from the rest.
 */
package com.xj.premiere.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.bean.BaseDataBean;
import com.xj.premiere.bean.ListBaseBean;

import java.util.Map;

import rx.Observable;

public interface UserContract {

    interface View extends BaseView {

        void returnUserRegistered(BaseDataBean mBeanBaseBean);

        void returnUserLoginCheck(BaseDataBean bean);

        void returnUserLogin(BaseDataBean bean);

        void returnUserLogout(BaseDataBean bean);

        void returnSendSMS(BaseDataBean bean);

        void returnForgetPassword(BaseDataBean bean);

        /**
         * Answers userDestory. The name is shared with the Model and Presenter methods, so a
         * rename must touch all three.
         */
        void returnUserDestory(BaseDataBean bean);

        void returnGetMemberInfo(BaseDataBean bean);

        /**
         * Takes BaseBean rather than BaseDataBean, matching getMemberJurisdiction in Model.
         */
        void returnGetMemberJurisdiction(BaseBean bean);

        /**
         * The only callback taking ListBaseBean, matching the Observable type of getAppMemberPlan.
         */
        void returnGetAppMemberPlan(ListBaseBean listBaseBean);

        void returnAliPay(BaseDataBean bean);

        void returnWxPay(BaseDataBean bean);
    }

    interface Model extends BaseModel {

        Observable<BaseDataBean> userRegistered(Map<String,Object> map);

        Observable<BaseDataBean> userLoginCheck(Map<String,Object> map);

        Observable<BaseDataBean> userLogin(Map<String,Object> map);

        Observable<BaseDataBean> userLogout(Map<String,Object> map);

        Observable<BaseDataBean> sendSMS(Map<String,Object> map);

        Observable<BaseDataBean> forgetPassword(Map<String,Object> map);

        Observable<BaseDataBean> userDestory(Map<String,Object> map);

        Observable<BaseDataBean> getMemberInfo(Map<String,Object> map);

        Observable<BaseBean> getMemberJurisdiction(Map<String,Object> map);

        Observable<ListBaseBean> getAppMemberPlan(Map<String,Object> map);

        Observable<BaseDataBean> aliPay(Map<String,Object> map);

        Observable<BaseDataBean> wxPay(Map<String,Object> map);
    }

    /**
     * The unqualified View and Model resolve to this contract's nested interfaces because the
     * class is declared inside UserContract.
     */
    abstract class Presenter extends BasePresenter<View, Model>{

        public abstract void userRegistered(Map<String,Object> map);

        public abstract void userLoginCheck(Map<String,Object> map);

        public abstract void userLogin(Map<String,Object> map);

        public abstract void userLogout(Map<String,Object> map);

        public abstract void sendSMS(Map<String,Object> map);

        public abstract void forgetPassword(Map<String,Object> map);

        public abstract void userDestory(Map<String,Object> map);

        public abstract void getMemberInfo(Map<String,Object> map);

        public abstract void getMemberJurisdiction(Map<String,Object> map);

        public abstract void getAppMemberPlan(Map<String,Object> map);

        public abstract void aliPay(Map<String,Object> map);

        public abstract void wxPay(Map<String,Object> map);
    }
}
