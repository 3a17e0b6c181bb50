/*
 * Gson target for answers whose data is a list of DataBean. MemberCenterActivity reads its plan
 * list from here, and treats code "200" as success.
 */
package com.xj.premiere.bean;

import java.util.List;

public class ListBaseBean {
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }
}
