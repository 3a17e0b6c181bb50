/*
 * Looks up XXTJActivity's RecyclerView and title TextView in the activity's window and writes them
 * into its fields. On unbind it nulls those fields, so the activity no longer holds the views.
 */
package com.xj.premiere.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xj.premiere.R;

/**
 * Binds XXTJActivity's list and title; the back button is wired by android:onClick in the layout.
 */
public class XXTJActivity_ViewBinding implements Unbinder {
    private XXTJActivity target;

    @UiThread
    public XXTJActivity_ViewBinding(XXTJActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XXTJActivity_ViewBinding(XXTJActivity target, View source) {
        this.target = target;

        // ButterKnife throws if the layout lacks either id, so both views must exist in the layout
        // before the binding is made.
        target.rv_xxtj = Utils.findRequiredViewAsType(source, R.id.rv_xxtj, "field 'rv_xxtj'", RecyclerView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        XXTJActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later call to unbind fail at once.
        this.target = null;

        target.rv_xxtj = null;
        target.textView = null;
    }
}
