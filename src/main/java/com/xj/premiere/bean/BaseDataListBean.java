/*
 * Has the same code, message and DataBean list as ListBaseBean, but exposes no accessors.
 */
package com.xj.premiere.bean;

import java.util.List;

public class BaseDataListBean {
    private String code;
    private String msg;
    private List<DataBean> data;
}
