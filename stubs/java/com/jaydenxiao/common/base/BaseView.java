// Stand-in for the base library's BaseView: what every screen's view can show.
package com.jaydenxiao.common.base;

public interface BaseView {

    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}
