/*
 * Connects MainActivity's fields to its layout: the constructor finds each required view by id and
 * stores it in the activity. For the four menu containers it also keeps the view and attaches a
 * debouncing click listener that calls the matching tab method. unbind undoes this by clearing the
 * activity fields and detaching the listeners. A second unbind call throws IllegalStateException.
 */
package com.xj.premiere.ui.main.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.premiere.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept so that unbind can remove the click listeners it attached.
   */
  private View oneClickView;
  private View twoClickView;
  private View threeClickView;
  private View fourClickView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no source given, views are searched for from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or has the wrong type. The quoted text names
    // the field, and any method, for that error message.
    target.ivOne = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_one, "field 'ivOne'", ImageView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_one, "field 'tvOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_main_menu_one, "field 'rlOne' and method 'change_One'");
    target.rlOne = Utils.castView(view, R.id.rl_main_menu_one, "field 'rlOne'", RelativeLayout.class);
    oneClickView = view;
    // The debouncing listener drops a rapid repeat tap, so change_One is not run twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_One();
      }
    });
    target.ivTwo = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_two, "field 'ivTwo'", ImageView.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_two, "field 'tvTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_main_menu_two, "field 'rlTwo' and method 'change_Sec'");
    target.rlTwo = Utils.castView(view, R.id.rl_main_menu_two, "field 'rlTwo'", RelativeLayout.class);
    twoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_Sec();
      }
    });
    target.ivThree = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_three, "field 'ivThree'", ImageView.class);
    target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_three, "field 'tvThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_main_menu_three, "field 'rlThree' and method 'change_Three'");
    target.rlThree = Utils.castView(view, R.id.rl_main_menu_three, "field 'rlThree'", RelativeLayout.class);
    threeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_Three();
      }
    });
    target.ivFour = Utils.findRequiredViewAsType(source, R.id.iv_main_menu_four, "field 'ivFour'", ImageView.class);
    target.tvFour = Utils.findRequiredViewAsType(source, R.id.tv_main_menu_four, "field 'tvFour'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_main_menu_four, "field 'rlFour' and method 'change_Four'");
    target.rlFour = Utils.castView(view, R.id.rl_main_menu_four, "field 'rlFour'", RelativeLayout.class);
    fourClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.change_Four();
      }
    });
    target.flRoot = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'flRoot'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared before anything else, so a repeated unbind fails here instead of touching
    // fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOne = null;
    target.tvOne = null;
    target.rlOne = null;
    target.ivTwo = null;
    target.tvTwo = null;
    target.rlTwo = null;
    target.ivThree = null;
    target.tvThree = null;
    target.rlThree = null;
    target.ivFour = null;
    target.tvFour = null;
    target.rlFour = null;
    target.flRoot = null;

    // Removing the listeners stops these views from calling tab methods on an activity that has
    // been unbound.
    oneClickView.setOnClickListener(null);
    oneClickView = null;
    twoClickView.setOnClickListener(null);
    twoClickView = null;
    threeClickView.setOnClickListener(null);
    threeClickView = null;
    fourClickView.setOnClickListener(null);
    fourClickView = null;
  }
}
