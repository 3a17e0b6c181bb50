/*
 * Declares the splash screen's MVP contract. Every Model call returns an Observable of
 * BaseDataBean, and each Presenter request matches a View callback whose name sometimes differs,
 * such as getSplashAdvertInfo answered by returnSplashAdvertData and getSettingCommonInfo answered
 * by returnCommonData.
 */
package com.xj.premiere.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.xj.premiere.bean.BaseDataBean;

import java.util.Map;

import rx.Observable;

public interface SplashContract {

    /**
     * All five callbacks take BaseDataBean, so an implementer tells results apart only by which
     * callback fires.
     */
    interface View extends BaseView {

        void returnSplashAdvertData(BaseDataBean bean);

        void returnCommonData(BaseDataBean bean);

        void returnPayStatusInfo(BaseDataBean bean);

        void returnGetSysCustomerService(BaseDataBean bean);

        void returnUserInformationInfo(BaseDataBean bean);
    }

    interface Model extends BaseModel {

        Observable<BaseDataBean> getSplashAdvertInfo(Map<String,Object> map);

        Observable<BaseDataBean> getSettingCommonInfo(Map<String,Object> map);

        Observable<BaseDataBean> getPayStatusInfo(Map<String,Object> map);

        Observable<BaseDataBean> getSysCustomerService(Map<String,Object> map);

        Observable<BaseDataBean> getUserInformationInfo(Map<String,Object> map);
    }

    /**
     * This View and Model are the type arguments of BasePresenter, so a concrete presenter works
     * only with these two interfaces.
     */
    abstract class Presenter extends BasePresenter<SplashContract.View, SplashContract.Model>{

        public abstract void getSplashAdvertInfo(Map<String,Object> map);

        public abstract void getSettingCommonInfo(Map<String,Object> map);

        public abstract void getPayStatusInfo(Map<String,Object> map);

        public abstract void getSysCustomerService(Map<String,Object> map);

        public abstract void getUserInformationInfo(Map<String,Object> map);
    }
}
