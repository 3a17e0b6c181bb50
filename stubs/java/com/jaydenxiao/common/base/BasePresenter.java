// Stand-in for the base library's BasePresenter: holds a screen's view and model.
package com.jaydenxiao.common.base;

public abstract class BasePresenter<V, M> {
    public M mModel;
    public V mView;

    public void setVM(V v, M m) {
        this.mView = v;
        this.mModel = m;
    }
}
