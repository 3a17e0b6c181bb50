/*
 * Installs its own SeekBar listener once, in the constructor, and forwards its events to the
 * single custom listener set later, repeating the integer progress as the float value.
 */
package com.xj.premiere.widget.seek;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A seek bar (max 100) whose listener hears every change, the end of a drag, and the final value:
 * both setProgress(float) and a finished drag end in getProgressOnFinally.
 */
public class BubbleSeekBar extends SeekBar {
    /**
     * Null until set; every callback checks it, so events before then are dropped.
     */
    private OnProgressChangedListener mListener;

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(100);
        // This is the bar's only SeekBar listener; a later setOnSeekBarChangeListener call would
        // replace it and silence the custom callbacks.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mListener != null) {
                    mListener.onProgressChanged(BubbleSeekBar.this, progress, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A finished drag reports twice: action-up first, then the final value with
                // fromUser true.
                if (mListener != null) {
                    mListener.getProgressOnActionUp(BubbleSeekBar.this, getProgress(), getProgress());
                    mListener.getProgressOnFinally(BubbleSeekBar.this, getProgress(), getProgress(), true);
                }
            }
        });
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mListener = listener;
    }

    public void setProgress(float progress) {
        // The int overload rounds, so 89.6 becomes 90 while progressFloat stays 89.6;
        // getProgressOnFinally fires with fromUser false even when the rounded value did not
        // change.
        setProgress(Math.round(progress));
        if (mListener != null) {
            mListener.getProgressOnFinally(this, getProgress(), progress, false);
        }
    }
}
