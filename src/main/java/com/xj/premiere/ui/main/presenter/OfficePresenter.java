/*
 * Drives OfficeContract's seven requests. Each method subscribes to the OfficeModel Observable of
 * the same name and sends the reply to the view, with onError catching any failure. No reply is
 * cached or filtered, so whatever code the server returns reaches the view, which decides what
 * counts as success. FindFragment, for example, acts only on code "200".
 */
package com.xj.premiere.ui.main.presenter;

import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.bean.BaseDataBean;
import com.xj.premiere.bean.TreeAppMaterialListBean;
import com.xj.premiere.ui.main.contract.OfficeContract;

import java.util.Map;

import rx.functions.Action1;

/** Answers go to the view's returnX of the same name; failed requests go to showErrorTip. */
public class OfficePresenter extends OfficeContract.Presenter {

    /**
     * Shared by every request. A failure in any of them ends as a call to showErrorTip with
     * Throwable.getMessage(), which may be null.
     */
    private final Action1<Throwable> onError = new Action1<Throwable>() {
        @Override
        public void call(Throwable e) {
            mView.showErrorTip(e.getMessage());
        }
    };

    @Override
    public void getOfficeList(Map<String, Object> bean) {
        // Passing onError as the second argument keeps RxJava from raising
        // OnErrorNotImplementedException when the request fails.
        mModel.getOfficeList(bean).subscribe(new Action1<BaseBean>() {
            @Override
            public void call(BaseBean data) {
                mView.returnOfficeList(data);
            }
        }, onError);
    }

    @Override
    public void getOfficeBottomList(Map<String, Object> bean) {
        mModel.getOfficeBottomList(bean).subscribe(new Action1<BaseBean>() {
            @Override
            public void call(BaseBean data) {
                mView.returnOfficeBottomList(data);
            }
        }, onError);
    }

    @Override
    public void getOfficeCenterList(Map<String, Object> bean) {
        mModel.getOfficeCenterList(bean).subscribe(new Action1<BaseBean>() {
            @Override
            public void call(BaseBean data) {
                mView.returnOfficeCenterList(data);
            }
        }, onError);
    }

    @Override
    public void getAppUpdateInfo(Map<String, Object> bean) {
        mModel.getAppUpdateInfo(bean).subscribe(new Action1<BaseDataBean>() {
            @Override
            public void call(BaseDataBean data) {
                mView.returnAppUpdateInfo(data);
            }
        }, onError);
    }

    @Override
    public void treeAppMaterialList(Map<String, Object> bean) {
        // The only request whose reply is typed TreeAppMaterialListBean; it goes to
        // returnTreeAppMaterialList unchanged.
        mModel.treeAppMaterialList(bean).subscribe(new Action1<TreeAppMaterialListBean>() {
            @Override
            public void call(TreeAppMaterialListBean data) {
                mView.returnTreeAppMaterialList(data);
            }
        }, onError);
    }

    @Override
    public void getImageList(Map<String, Object> bean) {
        mModel.getImageList(bean).subscribe(new Action1<BaseBean>() {
            @Override
            public void call(BaseBean data) {
                mView.returnImageList(data);
            }
        }, onError);
    }

    @Override
    public void getPhotoTextList(Map<String, Object> bean) {
        // FindFragment makes this call from initView, and its reply is what fills the fragment's
        // list.
        mModel.getPhotoTextList(bean).subscribe(new Action1<BaseBean>() {
            @Override
            public void call(BaseBean data) {
                mView.returnPhotoTextList(data);
            }
        }, onError);
    }
}
