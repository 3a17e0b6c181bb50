/*
 * Connects HomeFragment's fifteen clickable views in the inflated layout to its click methods, and
 * disconnects them again. The constructor looks up each view by id, keeps it in a field, and sets
 * a DebouncingOnClickListener that forwards the click to the matching HomeFragment method. unbind
 * clears the target, removes every listener and drops every stored view. The constructor is marked
 * for the UI thread, and unbind may run only once.
 */
package com.xj.premiere.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.premiere.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the clicks. It is null after unbind, which is how a second unbind
   * is detected.
   */
  private HomeFragment target;

  /**
   * These views are kept only so unbind can detach their listeners.
   */
  private View rlActivityMainStart;
  private View rlActivityVideoClip;
  private View rlActivityTakeMusic;
  private View rlActivityVideoCompress;
  private View rlActivityVideoSpeedTop;
  private View rlActivityVideoGif;
  private View rlActivityVideoRotate;
  private View rlActivityVideoColor;
  private View homeMore;
  private View xjtj;
  private View xsrm;
  private View video1;
  private View video2;
  private View video3;
  private View video4;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each lookup. findRequiredView throws with the quoted method name in its message
    // when the id is missing from source, so every one of these ids must exist in the layout.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_activity_main_start, "method 'clickFile'");
    rlActivityMainStart = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickFile();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activity_video_clip, "method 'clickVideoClip'");
    rlActivityVideoClip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVideoClip();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activity_take_music, "method 'clickTakeMusic'");
    rlActivityTakeMusic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTakeMusic();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activity_video_compress, "method 'clickVideoCompress'");
    rlActivityVideoCompress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVideoCompress();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activity_video_speed_top, "method 'clickVideoSpeed'");
    rlActivityVideoSpeedTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVideoSpeed();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activity_video_gif, "method 'clickVideoGif'");
    rlActivityVideoGif = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVideoGif();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activity_video_rotate, "method 'clickVideoRotate'");
    rlActivityVideoRotate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVideoRotate();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_activity_video_color, "method 'clickVideoColor'");
    rlActivityVideoColor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickVideoColor();
      }
    });
    // home_more and xjtj both call enterXXTJMore, so either one opens the same tutorial list.
    view = Utils.findRequiredView(source, R.id.home_more, "method 'enterXXTJMore'");
    homeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterXXTJMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.xjtj, "method 'enterXXTJMore'");
    xjtj = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterXXTJMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.xsrm, "method 'enterXSRMMore'");
    xsrm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterXSRMMore();
      }
    });
    // The four video views call separate methods so HomeFragment can tell which video was tapped.
    view = Utils.findRequiredView(source, R.id.video1, "method 'video1'");
    video1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.video1();
      }
    });
    view = Utils.findRequiredView(source, R.id.video2, "method 'video2'");
    video2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.video2();
      }
    });
    view = Utils.findRequiredView(source, R.id.video3, "method 'video3'");
    video3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.video3();
      }
    });
    view = Utils.findRequiredView(source, R.id.video4, "method 'video4'");
    video4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.video4();
      }
    });
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the fields are nulled. The anonymous listeners hold target, and
    // would otherwise keep the fragment reachable from its views.
    rlActivityMainStart.setOnClickListener(null);
    rlActivityMainStart = null;
    rlActivityVideoClip.setOnClickListener(null);
    rlActivityVideoClip = null;
    rlActivityTakeMusic.setOnClickListener(null);
    rlActivityTakeMusic = null;
    rlActivityVideoCompress.setOnClickListener(null);
    rlActivityVideoCompress = null;
    rlActivityVideoSpeedTop.setOnClickListener(null);
    rlActivityVideoSpeedTop = null;
    rlActivityVideoGif.setOnClickListener(null);
    rlActivityVideoGif = null;
    rlActivityVideoRotate.setOnClickListener(null);
    rlActivityVideoRotate = null;
    rlActivityVideoColor.setOnClickListener(null);
    rlActivityVideoColor = null;
    homeMore.setOnClickListener(null);
    homeMore = null;
    xjtj.setOnClickListener(null);
    xjtj = null;
    xsrm.setOnClickListener(null);
    xsrm = null;
    video1.setOnClickListener(null);
    video1 = null;
    video2.setOnClickListener(null);
    video2 = null;
    video3.setOnClickListener(null);
    video3 = null;
    video4.setOnClickListener(null);
    video4 = null;
  }
}
