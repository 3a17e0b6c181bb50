/*
 * Registers one receiver for close-system-dialogs broadcasts only while watching and forwards
 * matching ones to a single listener. The mWatching flag pairs startWatch with stopWatch, and the
 * listener can be set or replaced at any time.
 */
package com.xj.premiere.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/** Reports the Home key (the "homekey" close-system-dialogs broadcast) between startWatch and stopWatch. */
public class HomeKeyWatcher {
    private final Context mContext;
    private OnHomePressedListener mListener;
    private boolean mWatching;

    public interface OnHomePressedListener {
        void onHomePressed();
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts with any other reason, and those that arrive before a listener is set,
            // are dropped.
            if ("homekey".equals(intent.getStringExtra("reason")) && mListener != null) {
                mListener.onHomePressed();
            }
        }
    };

    public HomeKeyWatcher(Context context) {
        mContext = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        mListener = listener;
    }

    public void startWatch() {
        // The flag makes repeated start or stop calls do nothing: the receiver is registered at
        // most once, and unregistering one that is not registered would throw.
        if (!mWatching) {
            mContext.registerReceiver(mReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            mWatching = true;
        }
    }

    public void stopWatch() {
        if (mWatching) {
            mContext.unregisterReceiver(mReceiver);
            mWatching = false;
        }
    }
}
