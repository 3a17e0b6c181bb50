/*
 * Keeps a linear history of Edit snapshots and one index into it. Every change copies the current
 * snapshot via changed, alters one field and passes it to push. That covers mute, rotate, effect,
 * and a moved range once committed. push drops any redo entries and makes the new snapshot
 * current; show then redraws the slider, player rotation, sound toggle and effect checks from the
 * snapshot at index. Undo and redo only move the index, and Save commits the slider range and
 * hands the current snapshot to VideoEditor.edit through SaveVideoActivity.save.
 */
package com.xj.premiere.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaydenxiao.common.base.BaseActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xj.premiere.R;
import com.xj.premiere.bean.FileItem;
import com.xj.premiere.ui.main.adapter.EffectAdapter;
import com.xj.premiere.utils.StatusBarUtil;
import com.xj.premiere.utils.core.VideoEditor;
import com.xj.premiere.widget.seek.VideoRangeSlider;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Edits the video in "file": range, sound, rotation and colour effect, with undo (last) and redo
 * (next). Save writes one output with all of them. "act" (clip, rotate, effect) opens that tool.
 */
public class VideoClipActivity extends BaseActivity {
    @BindView(R.id.nice_video_player)
    NiceVideoPlayer mNiceVideoPlayer;
    @BindView(R.id.tv_activity_video_voice_close)
    TextView tvVoice;
    @BindView(R.id.iv_activity_video_voice_close)
    ImageView ivVoice;
    @BindView(R.id.video_range_slider)
    VideoRangeSlider mVideoRangeSlider;

    private RecyclerView rvEffect;
    private EffectAdapter effectAdapter;
    /**
     * Path of the source video, used by the player, the duration lookup, save, and the speed and
     * compress screens.
     */
    private String playUrl;
    /** Edit states of this screen; index points at the current one. */
    private final List<Edit> edits = new ArrayList<>();
    /**
     * Always a valid position in edits; it starts at 0 once initView adds the first snapshot.
     */
    private int index;

    /**
     * One full snapshot of the edit settings. rotation counts quarter turns from 0 to 3, effect is
     * a position in the effect list, and times are in milliseconds.
     */
    private static class Edit implements Cloneable {
        long startMs;
        long endMs;
        int rotation;
        int effect;
        boolean mute;

        /**
         * A shallow clone is enough because all fields are primitives, so changing the copy never
         * alters a snapshot already in the history.
         */
        Edit copy() {
            try {
                return (Edit) clone();
            } catch (CloneNotSupportedException e) {
                // Edit implements Cloneable, so this cannot happen, and it is raised as an error
                // rather than handled.
                throw new AssertionError(e);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_clip;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, false, R.color.black);
        playUrl = getIntent().getStringExtra("file");
        mNiceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_IJK);
        mNiceVideoPlayer.setUp(playUrl, null);
        mNiceVideoPlayer.setController(new TxVideoPlayerController(this));
        mNiceVideoPlayer.start();

        List<FileItem> effects = new ArrayList<>();
        // One list item per name in editing_effects; its position later becomes Edit.effect.
        for (String name : getResources().getStringArray(R.array.editing_effects)) {
            FileItem item = new FileItem();
            item.setName(name);
            effects.add(item);
        }
        effectAdapter = new EffectAdapter(R.layout.item_effect, effects, this);
        effectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // changed also captures the slider's current range, so picking an effect records
                // the range too.
                Edit edit = changed();
                edit.effect = position;
                push(edit);
            }
        });
        rvEffect = findViewById(R.id.rv_activity_video_effect);
        rvEffect.setLayoutManager(new GridLayoutManager(this, 4));
        rvEffect.setAdapter(effectAdapter);

        // The first snapshot spans the whole video, from 0 to duration, with no rotation, effect 0
        // and sound on.
        long duration = VideoEditor.getDuration(playUrl);
        mVideoRangeSlider.setDuration(duration);
        Edit first = new Edit();
        first.endMs = duration;
        edits.add(first);
        // show must run after effectAdapter exists, since it updates the effect checks.
        show();

        String act = getIntent().getStringExtra("act");
        // Rotate is applied once at start, so opening with "rotate" already records one quarter
        // turn as the second history entry.
        if ("effect".equals(act)) {
            clickEffect();
        } else if ("rotate".equals(act)) {
            clickRotate();
        } else {
            clickClip();
        }
    }

    /** A copy of the current state with the slider's range, for the next edit. */
    private Edit changed() {
        // Starts from the snapshot at index, not the last one, so editing after an undo branches
        // from the undone state.
        Edit edit = edits.get(index).copy();
        edit.startMs = mVideoRangeSlider.getStartMs();
        edit.endMs = mVideoRangeSlider.getEndMs();
        return edit;
    }

    private void push(Edit edit) {
        // Clears the redo entries past index. For example, with 4 entries and index 1, entries 2
        // and 3 are dropped and the new one becomes index 2.
        edits.subList(index + 1, edits.size()).clear();
        edits.add(edit);
        index = edits.size() - 1;
        show();
    }

    /** Takes a range moved on the slider as an edit of its own, so that it can be undone. */
    private void commitRange() {
        Edit edit = changed();
        Edit current = edits.get(index);
        // Only a real change is pushed, so pressing undo or save without moving the slider adds no
        // duplicate entry.
        if (edit.startMs != current.startMs || edit.endMs != current.endMs) {
            push(edit);
        }
    }

    private void show() {
        Edit edit = edits.get(index);
        mVideoRangeSlider.setRange(edit.startMs, edit.endMs);
        // Preview only: the player view turns by 0, 90, 180 or 270 degrees, and the file itself
        // changes only on save.
        mNiceVideoPlayer.setRotation(90 * edit.rotation);
        // The label and icon follow the mute flag, showing the action for the opposite state.
        tvVoice.setText(edit.mute ? R.string.editing_voice_on : R.string.editing_voice_off);
        ivVoice.setImageResource(edit.mute ? android.R.drawable.ic_lock_silent_mode : R.drawable.icon_defalut_voice);
        List<FileItem> effects = effectAdapter.getData();
        for (int i = 0; i < effects.size(); i++) {
            effects.get(i).setChecked(i == edit.effect);
        }
        // A full refresh is used because the checked item may move anywhere in the list.
        effectAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.iv_activity_video_main_back)
    public void clickBack() {
        finish();
    }

    @OnClick(R.id.ll_activity_video_voice_close)
    public void clickCloseVoice() {
        Edit edit = changed();
        edit.mute = !edit.mute;
        push(edit);
    }

    @OnClick(R.id.tv_activity_video_clip_save)
    public void clickSave() {
        // A range moved on the slider but not yet committed becomes an entry first, so the saved
        // file matches what the slider shows.
        commitRange();
        // This snapshot is never changed afterwards, because later presses push new copies, so the
        // worker reads stable values.
        final Edit edit = edits.get(index);
        final String out = VideoEditor.getSaveCompressPath(mContext);
        SaveVideoActivity.save(this, out, new SaveVideoActivity.Job() {
            @Override
            public boolean run() {
                return VideoEditor.edit(playUrl, out, edit.startMs, edit.endMs, edit.rotation, edit.effect, edit.mute);
            }
        });
    }

    @OnClick(R.id.ll_activity_video_last)
    public void clickLast() {
        // Committing first means undo after a slider move returns to the range before the move
        // instead of skipping it.
        commitRange();
        if (index > 0) {
            index--;
            show();
        }
    }

    @OnClick(R.id.ll_activity_video_next)
    public void clickNext() {
        // Redo does not commit the slider range; show resets the slider to the redone snapshot's
        // range.
        if (index < edits.size() - 1) {
            index++;
            show();
        }
    }

    @OnClick(R.id.ll_activity_video_clip)
    public void clickClip() {
        // Clip and effect share the same area, so showing one hides the other.
        mVideoRangeSlider.setVisibility(View.VISIBLE);
        rvEffect.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_activity_video_speed)
    public void clickSpeed() {
        // Speed is edited on its own screen from the source file, and the edits made here are not
        // passed along.
        startActivity(new Intent(this, VideoSpeedActivity.class).putExtra("file", playUrl));
    }

    @OnClick(R.id.ll_activity_video_rotate)
    public void clickRotate() {
        Edit edit = changed();
        // Cycles quarter turns: 3 wraps to 0, so four presses return to the original orientation.
        edit.rotation = (edit.rotation + 1) % 4;
        push(edit);
    }

    @OnClick(R.id.ll_activity_video_compress)
    public void clickCompress() {
        startActivity(new Intent(this, VideoCompressActivity.class).putExtra("file", playUrl));
    }

    @OnClick(R.id.ll_activity_video_effect)
    public void clickEffect() {
        mVideoRangeSlider.setVisibility(View.GONE);
        rvEffect.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // Releases the player started in initView.
        mNiceVideoPlayer.release();
        super.onDestroy();
    }
}
