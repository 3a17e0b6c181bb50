// Stand-in for the ad SDK's TTAdManager: makes ad loaders that never fill.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative() {
            @Override
            public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
                // Every load fails here with -1, unlike the SDK, which requests an ad.
                listener.onError(-1, "no ad");
            }
        };
    }
}
