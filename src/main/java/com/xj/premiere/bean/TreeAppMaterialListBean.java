/*
 * Gson target for grouped material lists. data holds Group objects, and each Group holds its own
 * list of JsonAllBean, so a caller walks two levels to reach a material.
 */
package com.xj.premiere.bean;

import java.util.List;

public class TreeAppMaterialListBean {
    private String code;
    private String msg;
    private List<Group> data;

    public String getCode() {
        return code;
    }

    public List<Group> getData() {
        return data;
    }

    public static class Group {
        private List<JsonAllBean> list;

        public List<JsonAllBean> getList() {
            return list;
        }
    }
}
