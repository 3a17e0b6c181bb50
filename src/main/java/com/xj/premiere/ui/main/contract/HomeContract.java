/*
 * Declares the home screen's MVP contract. Each abstract Presenter request matches a Model method
 * of the same name returning an rx Observable, and a View callback taking that Observable's bean
 * type; for example, putApplicationInfo pairs with returnApplicationInfo(BaseBean).
 */
package com.xj.premiere.ui.main.contract;

import android.content.pm.PackageManager;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.bean.BaseDataBean;

import java.util.Map;

import rx.Observable;

public interface HomeContract {

    interface View extends BaseView {

        void returnApplicationInfo(BaseBean bean);

        /**
         * Implementations may throw the checked NameNotFoundException, so whatever calls this
         * callback must catch or declare it.
         */
        void returnAppUpdateInfo(BaseDataBean bean) throws PackageManager.NameNotFoundException;

        void returnGetMemberInfo(BaseDataBean bean);

        void returnQuestionInfo(BaseDataBean bean);
    }

    interface Model extends BaseModel {

        Observable<BaseBean> putApplicationInfo(Map<String,Object> bean);

        Observable<BaseDataBean> getAppUpdateInfo(Map<String,Object> bean);

        Observable<BaseDataBean> getMemberInfo(Map<String,Object> bean);

        Observable<BaseDataBean> getQuestionInfo(Map<String,Object> bean);
    }

    /**
     * Every request takes its parameters as a Map<String,Object>, named bean here.
     */
    abstract class Presenter extends BasePresenter<HomeContract.View, HomeContract.Model>{

        public abstract void putApplicationInfo(Map<String,Object> bean);

        public abstract void getAppUpdateInfo(Map<String,Object> bean);

        public abstract void getMemberInfo(Map<String,Object> bean);

        public abstract void getQuestionInfo(Map<String,Object> bean);
    }
}
