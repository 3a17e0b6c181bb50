/*
 * Binds FindFragment's field rv_jxwz to the view with id rv_jxwz inside source, checking that it
 * is a RecyclerView, and fails in the constructor if the id is missing; unbind nulls the field
 * again, and a second unbind throws IllegalStateException because target is already cleared.
 */
package com.xj.premiere.ui.main.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.premiere.R;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  @UiThread
  public FindFragment_ViewBinding(FindFragment target, View source) {
    this.target = target;

    target.rv_jxwz = Utils.findRequiredViewAsType(source, R.id.rv_jxwz, "field 'rv_jxwz'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_jxwz = null;
  }
}
