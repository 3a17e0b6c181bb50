// Stand-in for the base library's BasePresenter: holds a screen's view, model and context.
package com.jaydenxiao.common.base;

import android.content.Context;

public abstract class BasePresenter<V, M> {
    public Context mContext;
    public M mModel;
    public V mView;

    public void setVM(V v, M m) {
        this.mView = v;
        this.mModel = m;
    }
}
