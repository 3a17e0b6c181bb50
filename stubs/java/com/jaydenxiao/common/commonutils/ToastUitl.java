// Stand-in for the base library's ToastUitl: short toasts through utilcode's ToastUtils.
package com.jaydenxiao.common.commonutils;

import com.blankj.utilcode.util.ToastUtils;

public class ToastUitl {

    public static void showShort(String msg) {
        ToastUtils.showShort(msg);
    }
}
