package com.xj.premiere.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xj.premiere.R;
import com.xj.premiere.widget.seek.VideoRangeSlider;

/**
 * Connects VideoClipActivity's player, voice toggle, range slider and ten clickable views. Each
 * binding lasts for one bind and one unbind(); a second unbind() throws.
 */
public class VideoClipActivity_ViewBinding implements Unbinder {
    private VideoClipActivity target;

    private View view7f0901a1;
    private View view7f0901e6;
    private View view7f0901ef;
    private View view7f0901eb;
    private View view7f090485;
    private View view7f0901ee;
    private View view7f0901ec;
    private View view7f0901ed;
    private View view7f0901e7;
    private View view7f0901e8;

    @UiThread
    public VideoClipActivity_ViewBinding(VideoClipActivity target) {
        // Uses the window's decor view as the root, so all ids must be in the activity's content
        // view or binding throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoClipActivity_ViewBinding(final VideoClipActivity target, View source) {
        this.target = target;

        // The found view must be a NiceVideoPlayer (or subclass), otherwise binding throws. The
        // same check applies to the VideoRangeSlider below.
        target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);

        // tvVoice and ivVoice are bound only as fields; clicks on the voice toggle come from the
        // enclosing ll_activity_video_voice_close view.
        target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tv_activity_video_voice_close, "field 'tvVoice'", TextView.class);

        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_activity_video_voice_close, "field 'ivVoice'", ImageView.class);

        target.mVideoRangeSlider = Utils.findRequiredViewAsType(source, R.id.video_range_slider, "field 'mVideoRangeSlider'", VideoRangeSlider.class);

        // Each clickable view has its own field so that unbind() can detach it. A new handler
        // needs a field, a binding here and a matching clear in unbind().
        view7f0901a1 = Utils.findRequiredView(source, R.id.iv_activity_video_main_back, "method 'clickBack'");
        view7f0901a1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
        view7f0901ef = Utils.findRequiredView(source, R.id.ll_activity_video_voice_close, "method 'clickCloseVoice'");
        view7f0901ef.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCloseVoice();
            }
        });
        view7f090485 = Utils.findRequiredView(source, R.id.tv_activity_video_clip_save, "method 'clickSave'");
        view7f090485.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSave();
            }
        });
        view7f0901eb = Utils.findRequiredView(source, R.id.ll_activity_video_last, "method 'clickLast'");
        view7f0901eb.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLast();
            }
        });
        view7f0901ec = Utils.findRequiredView(source, R.id.ll_activity_video_next, "method 'clickNext'");
        view7f0901ec.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNext();
            }
        });
        view7f0901e6 = Utils.findRequiredView(source, R.id.ll_activity_video_clip, "method 'clickClip'");
        view7f0901e6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickClip();
            }
        });
        view7f0901ee = Utils.findRequiredView(source, R.id.ll_activity_video_speed, "method 'clickSpeed'");
        view7f0901ee.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSpeed();
            }
        });
        view7f0901ed = Utils.findRequiredView(source, R.id.ll_activity_video_rotate, "method 'clickRotate'");
        view7f0901ed.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickRotate();
            }
        });
        view7f0901e7 = Utils.findRequiredView(source, R.id.ll_activity_video_compress, "method 'clickCompress'");
        view7f0901e7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCompress();
            }
        });
        view7f0901e8 = Utils.findRequiredView(source, R.id.ll_activity_video_effect, "method 'clickEffect'");
        view7f0901e8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEffect();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        VideoClipActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the clears makes a second unbind() fail at the check above instead
        // of clearing twice.
        this.target = null;

        target.mNiceVideoPlayer = null;

        target.tvVoice = null;

        target.ivVoice = null;

        target.mVideoRangeSlider = null;

        // Every listener attached in the constructor is removed here, so the views no longer keep
        // the activity reachable.
        view7f0901a1.setOnClickListener(null);
        view7f0901a1 = null;

        view7f0901ef.setOnClickListener(null);
        view7f0901ef = null;

        view7f090485.setOnClickListener(null);
        view7f090485 = null;
        view7f0901eb.setOnClickListener(null);
        view7f0901eb = null;

        view7f0901ec.setOnClickListener(null);
        view7f0901ec = null;
        view7f0901e6.setOnClickListener(null);
        view7f0901e6 = null;

        view7f0901ee.setOnClickListener(null);
        view7f0901ee = null;
        view7f0901ed.setOnClickListener(null);
        view7f0901ed = null;

        view7f0901e7.setOnClickListener(null);
        view7f0901e7 = null;
        view7f0901e8.setOnClickListener(null);
        view7f0901e8 = null;

    }
}
