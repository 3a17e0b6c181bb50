/*
 * Connects VideoCompressActivity's views to its fields and its share and back images to its click
 * methods, then undoes both in unbind. The one-argument constructor looks everything up from the
 * window's decor view, while the two-argument one takes any root view. Each findRequired call
 * throws if the id is missing from the layout, naming the quoted field or method in the message.
 * The clicked views are kept so unbind can remove their listeners.
 */
package com.xj.premiere.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xj.premiere.R;
import com.xj.premiere.widget.seek.BubbleSeekBar;

/**
 * Binds VideoCompressActivity's size labels, seek bars, player and its share/back clicks.
 */
public class VideoCompressActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private VideoCompressActivity target;

    private View shareView;
    private View backView;

    @UiThread
    public VideoCompressActivity_ViewBinding(VideoCompressActivity target) {
        // Must run after the activity's content view is set, otherwise the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoCompressActivity_ViewBinding(final VideoCompressActivity target, View source) {
        this.target = target;

        View view;
        target.tvOriginSize = Utils.findRequiredViewAsType(source, R.id.tv_activity_compress_origin_size, "field 'tvOriginSize'", TextView.class);
        target.tvChangeSize = Utils.findRequiredViewAsType(source, R.id.tv_activity_compress_change_size, "field 'tvChangeSize'", TextView.class);
        target.sizeSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar_1, "field 'sizeSeekBar'", BubbleSeekBar.class);
        target.bitrateSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar_2, "field 'bitrateSeekBar'", BubbleSeekBar.class);
        target.frameRateSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar_3, "field 'frameRateSeekBar'", BubbleSeekBar.class);
        target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
        view = Utils.findRequiredView(source, R.id.iv_activity_compress_share, "method 'clickShare'");
        shareView = view;
        // DebouncingOnClickListener filters rapid repeated taps before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_activity_compress_back, "method 'clickBack'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoCompressActivity target = this.target;
        // unbind may be called only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's view references after unbind.
        target.tvOriginSize = null;
        target.tvChangeSize = null;
        target.sizeSeekBar = null;
        target.bitrateSeekBar = null;
        target.frameRateSeekBar = null;
        target.mNiceVideoPlayer = null;

        shareView.setOnClickListener(null);
        shareView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
