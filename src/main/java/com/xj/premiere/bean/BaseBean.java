/*
 * Gson target for answers that carry a status code, a message and a list of JsonAllBean materials.
 * It is Serializable, and so are its items, so the whole answer serializes as one object.
 */
package com.xj.premiere.bean;

import java.io.Serializable;
import java.util.List;

public class BaseBean implements Serializable {
    private String code;
    private String msg;
    private List<JsonAllBean> data;

    public String getCode() {
        return code;
    }

    public List<JsonAllBean> getData() {
        return data;
    }

    public void setData(List<JsonAllBean> data) {
        this.data = data;
    }
}
