/*
 * Gives callers the ad SDK's TTAdManager through one static call. It holds no state of its own and
 * returns whatever TTAdSdk.getAdManager returns.
 */
package com.xj.premiere.global;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdManagerHolder {

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
