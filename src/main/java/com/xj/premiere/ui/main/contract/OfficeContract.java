/*
 * Declares the office screen's MVP contract. Each Presenter request matches a Model method of the
 * same name returning an rx Observable, and a View callback taking that bean type. ClassFragment
 * implements View and calls setVM(this, mModel) on an OfficePresenter to attach itself and an
 * OfficeModel. It then issues treeAppMaterialList and getOfficeList and handles
 * returnTreeAppMaterialList and returnOfficeList.
 */
package com.xj.premiere.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.bean.BaseDataBean;
import com.xj.premiere.bean.TreeAppMaterialListBean;

import java.util.Map;

import rx.Observable;

public interface OfficeContract {

    interface View extends BaseView {

        void returnOfficeList(BaseBean bean);

        void returnOfficeBottomList(BaseBean bean);

        void returnOfficeCenterList(BaseBean bean);

        void returnAppUpdateInfo(BaseDataBean bean);

        /**
         * Unlike the other callbacks, this one receives TreeAppMaterialListBean, whose data
         * ClassFragment reads as three grouped lists.
         */
        void returnTreeAppMaterialList(TreeAppMaterialListBean bean);

        void returnImageList(BaseBean bean);

        void returnPhotoTextList(BaseBean bean);
    }

    interface Model extends BaseModel {

        Observable<BaseBean> getOfficeList(Map<String,Object> bean);

        Observable<BaseBean> getOfficeBottomList(Map<String,Object> bean);

        Observable<BaseBean> getOfficeCenterList(Map<String,Object> bean);

        Observable<BaseDataBean> getAppUpdateInfo(Map<String,Object> bean);

        Observable<TreeAppMaterialListBean> treeAppMaterialList(Map<String,Object> bean);

        Observable<BaseBean> getImageList(Map<String,Object> bean);

        Observable<BaseBean> getPhotoTextList(Map<String,Object> bean);
    }

    abstract class Presenter extends BasePresenter<OfficeContract.View, OfficeContract.Model>{

        /**
         * Request maps carry keys such as appCode and scenesAbbreviation. ClassFragment sends
         * scenesAbbreviation jjjc here and kt to treeAppMaterialList.
         */
        public abstract void getOfficeList(Map<String,Object> bean);

        public abstract void getOfficeBottomList(Map<String,Object> bean);

        public abstract void getOfficeCenterList(Map<String,Object> bean);

        public abstract void getAppUpdateInfo(Map<String,Object> bean);

        public abstract void treeAppMaterialList(Map<String,Object> bean);

        public abstract void getImageList(Map<String,Object> bean);

        public abstract void getPhotoTextList(Map<String,Object> bean);
    }
}
