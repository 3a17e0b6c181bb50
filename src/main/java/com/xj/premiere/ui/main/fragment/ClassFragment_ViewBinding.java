package com.xj.premiere.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.premiere.R;

/**
 * Binds ClassFragment's fields and click handlers to the inflated layout. unbind reverses the
 * binding.
 */
public class ClassFragment_ViewBinding implements Unbinder {
    private ClassFragment target;

    /**
     * Each clickable view is kept so that unbind can clear its listener. rv_class has no listener
     * and is not stored here.
     */
    private View view7f09020f;
    private View view7f090237;
    private View view7f09016c;
    private View view7f0901c2;
    private View view7f0904e0;
    private View view7f0904e1;
    private View view7f0904e2;
    private View view7f0904e3;

    @UiThread
    public ClassFragment_ViewBinding(final ClassFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.low_tier, "field 'low_tier' and method 'selectLow'");
        target.low_tier = Utils.castView(view, R.id.low_tier, "field 'low_tier'", TextView.class);
        view7f09020f = view;
        // DebouncingOnClickListener drops repeat clicks made in the same main-thread pass, so a
        // double tap calls selectLow once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectLow();
            }
        });
        view = Utils.findRequiredView(source, R.id.mid_tier, "field 'mid_tier' and method 'selectMid'");
        target.mid_tier = Utils.castView(view, R.id.mid_tier, "field 'mid_tier'", TextView.class);
        view7f090237 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectMid();
            }
        });
        view = Utils.findRequiredView(source, R.id.high_tier, "field 'high_tier' and method 'selectHigh'");
        target.high_tier = Utils.castView(view, R.id.high_tier, "field 'high_tier'", TextView.class);
        view7f09016c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectHigh();
            }
        });
        target.rv_class = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rv_class'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.jjjc, "method 'enterJJJC'");
        view7f0901c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterJJJC();
            }
        });
        // video1 to video4 follow the same pattern, and each one goes through enterJJJC in the
        // fragment.
        view = Utils.findRequiredView(source, R.id.video1, "method 'video1'");
        view7f0904e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.video1();
            }
        });
        view = Utils.findRequiredView(source, R.id.video2, "method 'video2'");
        view7f0904e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.video2();
            }
        });
        view = Utils.findRequiredView(source, R.id.video3, "method 'video3'");
        view7f0904e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.video3();
            }
        });
        view = Utils.findRequiredView(source, R.id.video4, "method 'video4'");
        view7f0904e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.video4();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ClassFragment target = this.target;
        // A second call to unbind throws IllegalStateException, because target is nulled on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the fragment holds no views once its view is gone.
        target.low_tier = null;
        target.mid_tier = null;
        target.high_tier = null;
        target.rv_class = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the fragment.
        view7f09020f.setOnClickListener(null);
        view7f09020f = null;
        view7f090237.setOnClickListener(null);
        view7f090237 = null;
        view7f09016c.setOnClickListener(null);
        view7f09016c = null;
        view7f0901c2.setOnClickListener(null);
        view7f0901c2 = null;
        view7f0904e0.setOnClickListener(null);
        view7f0904e0 = null;
        view7f0904e1.setOnClickListener(null);
        view7f0904e1 = null;
        view7f0904e2.setOnClickListener(null);
        view7f0904e2 = null;
        view7f0904e3.setOnClickListener(null);
        view7f0904e3 = null;
    }
}
