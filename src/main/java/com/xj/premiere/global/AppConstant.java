/*
 * Holds APP_CODE, which ContactActivity, HelpActivity and MemberCenterActivity put into their
 * request maps.
 */
package com.xj.premiere.global;

public class AppConstant {
    /** The code that the API knows this app by, sent as "appCode". */
    public static final String APP_CODE = "xjpremiere";
}
