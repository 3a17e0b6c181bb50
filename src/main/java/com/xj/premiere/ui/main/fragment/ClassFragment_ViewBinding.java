/*
 * Connects ClassFragment's views and click handlers to a layout root, and undoes that connection.
 * The constructor looks up each id in source, assigns the three tier labels and the grid to the
 * fragment's fields, and attaches a debouncing click listener to each clickable view that forwards
 * to the matching fragment method. unbind may run once; afterwards the fragment's view fields are
 * null and no listener remains.
 */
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

public class ClassFragment_ViewBinding implements Unbinder {
    /**
     * unbind clears this field, and a null value marks the binding as already released.
     */
    private ClassFragment target;

    /**
     * Clickable views kept only so unbind can detach their listeners. rv_class takes no listener
     * and so has no field here.
     */
    private View lowTierView;
    private View midTierView;
    private View highTierView;
    private View jjjcView;
    private View video1View;
    private View video2View;
    private View video3View;
    private View video4View;

    @UiThread
    public ClassFragment_ViewBinding(final ClassFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent and uses the description text in its
        // message, so the layout must contain every bound id.
        view = Utils.findRequiredView(source, R.id.low_tier, "field 'low_tier' and method 'selectLow'");
        // castView checks that the found view is a TextView before the fragment field receives it.
        target.low_tier = Utils.castView(view, R.id.low_tier, "field 'low_tier'", TextView.class);
        lowTierView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one tap calls selectLow once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectLow();
            }
        });
        view = Utils.findRequiredView(source, R.id.mid_tier, "field 'mid_tier' and method 'selectMid'");
        target.mid_tier = Utils.castView(view, R.id.mid_tier, "field 'mid_tier'", TextView.class);
        midTierView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectMid();
            }
        });
        view = Utils.findRequiredView(source, R.id.high_tier, "field 'high_tier' and method 'selectHigh'");
        target.high_tier = Utils.castView(view, R.id.high_tier, "field 'high_tier'", TextView.class);
        highTierView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectHigh();
            }
        });
        // The grid takes no click, so findRequiredViewAsType finds and casts it in a single step.
        target.rv_class = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rv_class'", RecyclerView.class);
        // jjjc and the video views have no fragment field; they are bound only for their click
        // methods.
        view = Utils.findRequiredView(source, R.id.jjjc, "method 'enterJJJC'");
        jjjcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterJJJC();
            }
        });
        view = Utils.findRequiredView(source, R.id.video1, "method 'video1'");
        video1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.video1();
            }
        });
        view = Utils.findRequiredView(source, R.id.video2, "method 'video2'");
        video2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.video2();
            }
        });
        view = Utils.findRequiredView(source, R.id.video3, "method 'video3'");
        video3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.video3();
            }
        });
        view = Utils.findRequiredView(source, R.id.video4, "method 'video4'");
        video4View = view;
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
        // A second unbind throws here rather than touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so the guard above fails on any later call.
        this.target = null;

        // Nulls the fragment's fields, so the fragment holds no views after its layout is gone.
        target.low_tier = null;
        target.mid_tier = null;
        target.high_tier = null;
        target.rv_class = null;

        // Removes each listener before dropping the reference, because every listener holds the
        // fragment through the captured target.
        lowTierView.setOnClickListener(null);
        lowTierView = null;
        midTierView.setOnClickListener(null);
        midTierView = null;
        highTierView.setOnClickListener(null);
        highTierView = null;
        jjjcView.setOnClickListener(null);
        jjjcView = null;
        video1View.setOnClickListener(null);
        video1View = null;
        video2View.setOnClickListener(null);
        video2View = null;
        video3View.setOnClickListener(null);
        video3View = null;
        video4View.setOnClickListener(null);
        video4View = null;
    }
}
