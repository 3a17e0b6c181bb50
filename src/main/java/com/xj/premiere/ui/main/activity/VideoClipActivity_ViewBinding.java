/*
 * Binds the views of a clip-editing layout into a VideoClipActivity and routes ten clicks to its
 * handler methods. The constructor first fills four activity fields: a NiceVideoPlayer, a voice
 * label and icon, and a VideoRangeSlider. It then finds ten clickable views, keeps each in a field
 * here, and gives each a debounced listener that calls the matching click method on the activity.
 * unbind reverses both steps once and relies on the constructor having set every field.
 */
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

public class VideoClipActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which reads and nulls it as its guard against a
     * second call.
     */
    private VideoClipActivity target;

    /**
     * One field per clickable view; each is held only so unbind can remove the listener again.
     */
    private View backView;
    private View clipView;
    private View closeVoiceView;
    private View lastView;
    private View saveView;
    private View speedView;
    private View nextView;
    private View rotateView;
    private View compressView;
    private View effectView;

    @UiThread
    public VideoClipActivity_ViewBinding(VideoClipActivity target) {
        // Delegates with the window's decor view as root, which must already contain the layout,
        // so this belongs after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoClipActivity_ViewBinding(final VideoClipActivity target, View source) {
        this.target = target;

        // Lookup and cast fail with an exception naming the field if the layout lacks the id or
        // holds another view type, so layout changes must keep these classes.
        target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);

        // The voice label and icon use their own ids, separate from the clickable voice row bound
        // further down.
        target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tv_activity_video_voice_close, "field 'tvVoice'", TextView.class);

        target.ivVoice = Utils.findRequiredViewAsType(source, R.id.iv_activity_video_voice_close, "field 'ivVoice'", ImageView.class);

        target.mVideoRangeSlider = Utils.findRequiredViewAsType(source, R.id.video_range_slider, "field 'mVideoRangeSlider'", VideoRangeSlider.class);

        // Click views are found without a cast, since only setOnClickListener is needed on them.
        backView = Utils.findRequiredView(source, R.id.iv_activity_video_main_back, "method 'clickBack'");
        // Debounced so rapid repeat taps reach clickBack once; the suppression is shared by all
        // debouncing listeners, so a tap here also briefly blocks the other buttons.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBack();
            }
        });
        closeVoiceView = Utils.findRequiredView(source, R.id.ll_activity_video_voice_close, "method 'clickCloseVoice'");
        closeVoiceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCloseVoice();
            }
        });
        saveView = Utils.findRequiredView(source, R.id.tv_activity_video_clip_save, "method 'clickSave'");
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSave();
            }
        });
        // Last, next, clip, speed, rotate, compress and effect follow the same pattern, each
        // calling its own handler on the captured target.
        lastView = Utils.findRequiredView(source, R.id.ll_activity_video_last, "method 'clickLast'");
        lastView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLast();
            }
        });
        nextView = Utils.findRequiredView(source, R.id.ll_activity_video_next, "method 'clickNext'");
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNext();
            }
        });
        clipView = Utils.findRequiredView(source, R.id.ll_activity_video_clip, "method 'clickClip'");
        clipView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickClip();
            }
        });
        speedView = Utils.findRequiredView(source, R.id.ll_activity_video_speed, "method 'clickSpeed'");
        speedView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSpeed();
            }
        });
        rotateView = Utils.findRequiredView(source, R.id.ll_activity_video_rotate, "method 'clickRotate'");
        rotateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickRotate();
            }
        });
        compressView = Utils.findRequiredView(source, R.id.ll_activity_video_compress, "method 'clickCompress'");
        compressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCompress();
            }
        });
        effectView = Utils.findRequiredView(source, R.id.ll_activity_video_effect, "method 'clickEffect'");
        effectView.setOnClickListener(new DebouncingOnClickListener() {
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
        // Calling unbind twice throws rather than silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the view fields so the guard above catches any repeat call.
        this.target = null;

        // Clears the activity's view references so they do not outlive the layout; this only drops
        // the reference and does not stop or release the player.
        target.mNiceVideoPlayer = null;

        target.tvVoice = null;

        target.ivVoice = null;

        target.mVideoRangeSlider = null;

        // Each clickable view loses its listener, which holds the target, before its field is
        // cleared, because that field is this class's only handle to the view.
        backView.setOnClickListener(null);
        backView = null;

        closeVoiceView.setOnClickListener(null);
        closeVoiceView = null;

        saveView.setOnClickListener(null);
        saveView = null;
        lastView.setOnClickListener(null);
        lastView = null;

        nextView.setOnClickListener(null);
        nextView = null;
        clipView.setOnClickListener(null);
        clipView = null;

        speedView.setOnClickListener(null);
        speedView = null;
        rotateView.setOnClickListener(null);
        rotateView = null;

        compressView.setOnClickListener(null);
        compressView = null;
        effectView.setOnClickListener(null);
        effectView = null;

    }
}
