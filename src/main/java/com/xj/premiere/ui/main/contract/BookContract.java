/*
 * Declares the chapter-reading MVP contract: a View that receives results, a Model that fetches
 * them as rx Observables, and an abstract Presenter tied to both through BasePresenter. The names
 * pair up. Each Presenter request, such as getChapterContent, has a Model method of the same name
 * taking the same parameter map, and a View callback, returnget or returnadd plus that name,
 * taking the Model's bean type.
 */
package com.xj.premiere.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.xj.premiere.bean.BaseDataBean;
import com.xj.premiere.bean.BaseDataListBean;

import java.util.Map;

import rx.Observable;

public interface BookContract {

    /**
     * Tree and list requests answer with BaseDataListBean. Content and reading-record requests
     * answer with BaseDataBean, matching the Observable types in Model.
     */
    interface View extends BaseView {

        void returngetChapterTree(BaseDataListBean bean);

        void returngetChapterList(BaseDataListBean bean);

        void returngetChapterContent(BaseDataBean bean);

        void returngetAdjacentChapterContent(BaseDataBean bean);

        void returngetReadingRecord(BaseDataBean bean);

        void returnaddReadingRecord(BaseDataBean bean);
    }

    interface Model extends BaseModel {

        Observable<BaseDataListBean> getChapterTree(Map<String,Object> map);

        Observable<BaseDataListBean> getChapterList(Map<String,Object> map);

        Observable<BaseDataBean> getChapterContent(Map<String,Object> map);

        Observable<BaseDataBean> getAdjacentChapterContent(Map<String,Object> map);

        Observable<BaseDataBean> getReadingRecord(Map<String,Object> map);

        Observable<BaseDataBean> addReadingRecord(Map<String,Object> map);
    }

    /**
     * Concrete presenters implement one method per Model call, each taking its request parameters
     * as a string-keyed map.
     */
    abstract class Presenter extends BasePresenter<BookContract.View, BookContract.Model>{

        public abstract void getChapterTree(Map<String,Object> map);

        public abstract void getChapterList(Map<String,Object> map);

        public abstract void getChapterContent(Map<String,Object> map);

        public abstract void getAdjacentChapterContent(Map<String,Object> map);

        public abstract void getReadingRecord(Map<String,Object> map);

        public abstract void addReadingRecord(Map<String,Object> map);
    }
}
