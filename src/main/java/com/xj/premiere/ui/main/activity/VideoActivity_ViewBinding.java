/*
 * Wires the views of a video screen's layout into a VideoActivity and routes five clicks to its
 * methods. The constructor looks up each view by id under a root view, casts it, and stores it in
 * the activity's fields. It then attaches debounced listeners to the back button and the four
 * video entries, keeping those views in fields of this class. unbind must run once, after binding,
 * to null the activity's fields and detach the listeners.
 */
package com.xj.premiere.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.premiere.R;

public class VideoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set in the constructor and cleared first in unbind, so null here means
     * the bindings were already released.
     */
    private VideoActivity target;

    /**
     * Views with click listeners are kept here so that unbind can later detach the listeners it
     * attached.
     */
    private View video1View;
    private View video2View;
    private View video3View;
    private View video4View;
    private View ivBackView;

    @UiThread
    public VideoActivity_ViewBinding(VideoActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // window; the content view must already be set or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoActivity_ViewBinding(final VideoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the given
        // class; the quoted string names the field in that error.
        target.video_diversity = Utils.findRequiredViewAsType(source, R.id.rv_video_diversity, "field 'video_diversity'", RecyclerView.class);

        target.video_title = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'video_title'", TextView.class);
        target.video_playcount = Utils.findRequiredViewAsType(source, R.id.video_playcount, "field 'video_playcount'", TextView.class);

        target.video_cover1 = Utils.findRequiredViewAsType(source, R.id.video_cover1, "field 'video_cover1'", ImageView.class);
        target.video_title1 = Utils.findRequiredViewAsType(source, R.id.video_title1, "field 'video_title1'", TextView.class);

        target.video_cover2 = Utils.findRequiredViewAsType(source, R.id.video_cover2, "field 'video_cover2'", ImageView.class);
        target.video_title2 = Utils.findRequiredViewAsType(source, R.id.video_title2, "field 'video_title2'", TextView.class);

        target.video_cover3 = Utils.findRequiredViewAsType(source, R.id.video_cover3, "field 'video_cover3'", ImageView.class);
        target.video_title3 = Utils.findRequiredViewAsType(source, R.id.video_title3, "field 'video_title3'", TextView.class);

        target.video_cover4 = Utils.findRequiredViewAsType(source, R.id.video_cover4, "field 'video_cover4'", ImageView.class);
        target.video_title4 = Utils.findRequiredViewAsType(source, R.id.video_title4, "field 'video_title4'", TextView.class);

        // tjsp1 binds as a TextView while tjsp2 to tjsp4 bind as LinearLayout, so the layout must
        // use exactly those view types for these ids.
        target.tjsp1 = Utils.findRequiredViewAsType(source, R.id.tjsp1, "field 'tjsp1'", TextView.class);
        target.tjsp2 = Utils.findRequiredViewAsType(source, R.id.tjsp2, "field 'tjsp2'", LinearLayout.class);
        target.tjsp3 = Utils.findRequiredViewAsType(source, R.id.tjsp3, "field 'tjsp3'", LinearLayout.class);
        target.tjsp4 = Utils.findRequiredViewAsType(source, R.id.tjsp4, "field 'tjsp4'", LinearLayout.class);

        target.tv_video_diversity = Utils.findRequiredViewAsType(source, R.id.tv_video_diversity, "field 'tv_video_diversity'", TextView.class);

        // findRequiredView does no cast; the string names the handler method in the error raised
        // when the view is missing.
        ivBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
        // DebouncingOnClickListener drops a click that arrives before the previous debounced
        // click's re-enable has run on the main thread, so a fast double tap reaches back only
        // once.
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // The four entries share one pattern; each calls its own enterVideoN method on the
        // captured target.
        video1View = Utils.findRequiredView(source, R.id.video1, "method 'enterVideo1'");
        video1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterVideo1();
            }
        });
        video2View = Utils.findRequiredView(source, R.id.video2, "method 'enterVideo2'");
        video2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterVideo2();
            }
        });
        video3View = Utils.findRequiredView(source, R.id.video3, "method 'enterVideo3'");
        video3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterVideo3();
            }
        });
        video4View = Utils.findRequiredView(source, R.id.video4, "method 'enterVideo4'");
        video4View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterVideo4();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        VideoActivity target = this.target;
        // A second call throws IllegalStateException instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields, so any repeat call fails at the check above.
        this.target = null;

        // Nulling the activity's fields lets the views be released while the activity object lives
        // on.
        target.video_diversity = null;

        target.video_title = null;
        target.video_playcount = null;

        target.video_cover1 = null;
        target.video_title1 = null;

        target.video_cover2 = null;
        target.video_title2 = null;

        target.video_cover3 = null;
        target.video_title3 = null;

        target.video_cover4 = null;
        target.video_title4 = null;

        target.tjsp1 = null;
        target.tjsp2 = null;
        target.tjsp3 = null;
        target.tjsp4 = null;

        target.tv_video_diversity = null;

        // Listeners capture the target, so detaching them drops that reference from the views
        // before this class forgets each view.
        video1View.setOnClickListener(null);
        video1View = null;
        video2View.setOnClickListener(null);
        video2View = null;

        video3View.setOnClickListener(null);
        video3View = null;
        video4View.setOnClickListener(null);
        video4View = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;

    }
}
