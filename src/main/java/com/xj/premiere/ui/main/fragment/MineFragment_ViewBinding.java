/*
 * Wires MineFragment's profile screen. It looks up six plain views and one clickable row into the
 * fragment's fields, and attaches debounced click listeners to eight views that call the
 * fragment's handlers. Each clicked view is kept in a private field only so unbind can detach its
 * listener. The listeners capture the final target, so removing them is what releases the
 * fragment. Only the root-view constructor exists, so the fragment must pass its inflated view.
 */
package com.xj.premiere.ui.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xj.premiere.R;

/**
 * Binds MineFragment's rows and their click handlers; unbind undoes both.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled on unbind; null means the bindings are already released.
     */
    private MineFragment target;

    /**
     * One field per click target, kept so unbind can clear each listener.
     */
    private View contactView;
    private View clearCacheView;
    private View helpView;
    private View settingView;
    private View userCheckView;
    private View userPictureView;
    private View memberCenterView;
    private View historyView;

    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // Reused for every click target below. Each value is copied into its own field before the
        // next lookup overwrites it.
        View view;
        target.user_member_center = Utils.findRequiredViewAsType(source, R.id.user_member_center, "field 'user_member_center'", LinearLayout.class);
        target.member_view = Utils.findRequiredView(source, R.id.member_view, "field 'member_view'");
        target.contact_view = Utils.findRequiredView(source, R.id.contact_view, "field 'contact_view'");
        target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
        // Field names differ from the ids here: llweb is the R.id.user view and llpri is the
        // R.id.pri view.
        target.llweb = Utils.findRequiredViewAsType(source, R.id.user, "field 'llweb'", LinearLayout.class);
        target.llpri = Utils.findRequiredViewAsType(source, R.id.pri, "field 'llpri'", LinearLayout.class);
        // R.id.contact is both a field and a click target. It is found once as a plain View, then
        // cast to LinearLayout for the field.
        view = Utils.findRequiredView(source, R.id.contact, "field 'contact' and method 'contact'");
        target.contact = Utils.castView(view, R.id.contact, "field 'contact'", LinearLayout.class);
        contactView = view;
        // DebouncingOnClickListener drops further taps until the current one has been dispatched,
        // so a quick double tap runs contact() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.contact();
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_cache, "method 'clear_cache'");
        clearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clear_cache();
            }
        });
        view = Utils.findRequiredView(source, R.id.help, "method 'help'");
        helpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.help();
            }
        });
        view = Utils.findRequiredView(source, R.id.setting, "method 'setting'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setting();
            }
        });
        // Both the user_check row and the userPicture view lead to mine(), so either one opens the
        // same handler.
        view = Utils.findRequiredView(source, R.id.user_check, "method 'mine'");
        userCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mine();
            }
        });
        view = Utils.findRequiredView(source, R.id.userPicture, "method 'mine'");
        userPictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mine();
            }
        });
        view = Utils.findRequiredView(source, R.id.member_center, "method 'checkMember'");
        memberCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.checkMember();
            }
        });
        view = Utils.findRequiredView(source, R.id.history, "method 'enterHistory'");
        historyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterHistory();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // Called twice, this throws rather than touching the views a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.user_member_center = null;
        target.member_view = null;
        target.contact_view = null;
        target.tvCache = null;
        target.llweb = null;
        target.llpri = null;
        // Plain view fields are only nulled. The click targets below also lose their listeners.
        target.contact = null;

        contactView.setOnClickListener(null);
        contactView = null;
        clearCacheView.setOnClickListener(null);
        clearCacheView = null;
        helpView.setOnClickListener(null);
        helpView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        userCheckView.setOnClickListener(null);
        userCheckView = null;
        userPictureView.setOnClickListener(null);
        userPictureView = null;
        memberCenterView.setOnClickListener(null);
        memberCenterView = null;
        historyView.setOnClickListener(null);
        historyView = null;
    }
}
