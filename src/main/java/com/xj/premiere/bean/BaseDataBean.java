/*
 * Gson target for answers that carry a single DataBean. Activities show fields of data when code
 * is "200" and msg otherwise.
 */
package com.xj.premiere.bean;

public class BaseDataBean {
    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }
}
