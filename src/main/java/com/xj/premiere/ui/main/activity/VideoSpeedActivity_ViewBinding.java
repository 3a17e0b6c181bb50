/*
 * Wires the views of the VideoSpeedActivity layout into the activity's fields and sends taps on
 * eight speed labels, a share icon and a close icon to the activity's click methods. The
 * constructor looks up each view by id under a root view, casts it where the activity keeps a
 * typed field, and stores the raw view in a private field. It then attaches a debouncing listener
 * to that view. unbind reverses this: it nulls the activity's fields, detaches every listener and
 * drops the private references, and it can succeed only once for each binding.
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

public class VideoSpeedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind checks it to reject a second call.
   */
  private VideoSpeedActivity target;

  /**
   * These view fields exist so that unbind can remove the click listeners it attached; the
   * activity itself holds no field for the share and close views.
   */
  private View speed0_2xView;

  private View speed0_5xView;

  private View speed1xView;

  private View speed2xView;

  private View speed4xView;

  private View speed6xView;

  private View speed8xView;

  private View speed10xView;

  private View shareView;

  private View backView;

  @UiThread
  public VideoSpeedActivity_ViewBinding(VideoSpeedActivity target) {
    // Uses the window's decor view as the search root, so every bound id must already be present
    // in the activity's content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoSpeedActivity_ViewBinding(final VideoSpeedActivity target, View source) {
    this.target = target;

    View view;
    // The player is looked up and cast but gets no click handler, so no private view field is kept
    // for it.
    target.mNiceVideoPlayer = Utils.findRequiredViewAsType(source, R.id.nice_video_player, "field 'mNiceVideoPlayer'", NiceVideoPlayer.class);
    // A single lookup serves both the TextView field and the click method; castView fails with the
    // quoted description if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_video_speed_0_2x, "field 'tvSpeed0_2' and method 'clickSpeed0_2x'");
    target.tvSpeed0_2 = Utils.castView(view, R.id.tv_video_speed_0_2x, "field 'tvSpeed0_2'", TextView.class);
    speed0_2xView = view;
    // The debouncing listener suppresses rapid repeat taps, so a quick double tap normally calls
    // clickSpeed0_2x once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSpeed0_2x();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_speed_0_5x, "field 'tvSpeed0_5' and method 'clickSpeed0_5x'");
    target.tvSpeed0_5 = Utils.castView(view, R.id.tv_video_speed_0_5x, "field 'tvSpeed0_5'", TextView.class);
    speed0_5xView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSpeed0_5x();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_speed_1x, "field 'tvSpeed1' and method 'clickSpeed1x'");
    target.tvSpeed1 = Utils.castView(view, R.id.tv_video_speed_1x, "field 'tvSpeed1'", TextView.class);
    speed1xView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSpeed1x();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_speed_2x, "field 'tvSpeed2' and method 'clickSpeed2x'");
    target.tvSpeed2 = Utils.castView(view, R.id.tv_video_speed_2x, "field 'tvSpeed2'", TextView.class);
    speed2xView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSpeed2x();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_speed_4x, "field 'tvSpeed4' and method 'clickSpeed4x'");
    target.tvSpeed4 = Utils.castView(view, R.id.tv_video_speed_4x, "field 'tvSpeed4'", TextView.class);
    speed4xView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSpeed4x();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_speed_6x, "field 'tvSpeed6' and method 'clickSpeed6x'");
    target.tvSpeed6 = Utils.castView(view, R.id.tv_video_speed_6x, "field 'tvSpeed6'", TextView.class);
    speed6xView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSpeed6x();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_speed_8x, "field 'tvSpeed8' and method 'clickSpeed8x'");
    target.tvSpeed8 = Utils.castView(view, R.id.tv_video_speed_8x, "field 'tvSpeed8'", TextView.class);
    speed8xView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSpeed8x();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_speed_10x, "field 'tvSpeed10' and method 'clickSpeed10x'");
    target.tvSpeed10 = Utils.castView(view, R.id.tv_video_speed_10x, "field 'tvSpeed10'", TextView.class);
    speed10xView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSpeed10x();
      }
    });
    // The share icon is bound only for clicks; the description names just the method because there
    // is no field to fill.
    view = Utils.findRequiredView(source, R.id.iv_share, "method 'clickShare'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShare();
      }
    });
    // Taps on the iv_error_close icon call clickBack.
    view = Utils.findRequiredView(source, R.id.iv_error_close, "method 'clickBack'");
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
    VideoSpeedActivity target = this.target;
    // A second unbind lands here because this.target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNiceVideoPlayer = null;
    target.tvSpeed0_2 = null;
    target.tvSpeed0_5 = null;
    target.tvSpeed1 = null;
    target.tvSpeed2 = null;
    target.tvSpeed4 = null;
    target.tvSpeed6 = null;
    target.tvSpeed8 = null;
    target.tvSpeed10 = null;

    // Removing the listeners matters because each anonymous listener captures target and would
    // otherwise keep the activity reachable through its views.
    speed0_2xView.setOnClickListener(null);
    speed0_2xView = null;
    speed0_5xView.setOnClickListener(null);
    speed0_5xView = null;
    speed1xView.setOnClickListener(null);
    speed1xView = null;
    speed2xView.setOnClickListener(null);
    speed2xView = null;
    speed4xView.setOnClickListener(null);
    speed4xView = null;
    speed6xView.setOnClickListener(null);
    speed6xView = null;
    speed8xView.setOnClickListener(null);
    speed8xView = null;
    speed10xView.setOnClickListener(null);
    speed10xView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
