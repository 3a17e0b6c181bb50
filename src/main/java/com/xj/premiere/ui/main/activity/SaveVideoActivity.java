/*
 * Displays a finished result passed in the "file" extra and lists its sibling files. It also hosts
 * the shared save helper that the editing screens use. Those screens call save with an output path
 * and a Job; the job runs off the main thread, and on success this activity is started with that
 * path. initView derives the kind from the file's extension and plays only videos in the embedded
 * player. It lists every file in the same folder with the same extension, newest first, and hands
 * the kind to FileAdapter.
 */
package com.xj.premiere.ui.main.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xj.premiere.R;
import com.xj.premiere.bean.FileItem;
import com.xj.premiere.ui.main.adapter.FileAdapter;
import com.xj.premiere.utils.StatusBarUtil;
import com.xj.premiere.widget.DialogUtil;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Shows a saved result ("file"): plays it when it is a video and lists the saved files of the
 * same kind, newest first.
 */
public class SaveVideoActivity extends BaseActivity {
    /**
     * Kept so onDestroy can release it; it is assigned in every case, even when hidden for audio
     * or GIF.
     */
    private NiceVideoPlayer mNiceVideoPlayer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_save_video;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.backgroud);
        File result = new File(getIntent().getStringExtra("file"));
        String name = result.getName();
        // The suffix keeps the dot, so "clip.mp3" gives ".mp3", and it is reused below as the
        // folder filter.
        String suffix = name.substring(name.lastIndexOf('.'));
        // .mp3 means voice and .gif means gif; every other extension, such as .mp4, is treated as
        // video.
        String type = suffix.equals(".mp3") ? "voice" : suffix.equals(".gif") ? "gif" : "video";

        mNiceVideoPlayer = findViewById(R.id.nice_video_player);
        if (type.equals("video")) {
            mNiceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_IJK);
            mNiceVideoPlayer.setUp(result.getPath(), null);
            mNiceVideoPlayer.setController(new TxVideoPlayerController(this));
            mNiceVideoPlayer.start();
        } else {
            // Audio and GIF results are not played here; the player is only hidden.
            mNiceVideoPlayer.setVisibility(View.GONE);
        }

        // Only names ending in the same suffix are listed, so a GIF result shows the other saved
        // GIFs but not the videos in that folder.
        File[] saved = result.getParentFile().listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String file) {
                return file.endsWith(suffix);
            }
        });
        Arrays.sort(saved, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // The arguments are swapped (b before a) to sort by modification time, descending,
                // so the most recently modified file comes first.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        List<FileItem> items = new ArrayList<>();
        for (File file : saved) {
            FileItem item = new FileItem();
            item.setName(file.getName());
            item.setPath(file.getPath());
            items.add(item);
        }
        RecyclerView rv = findViewById(R.id.rv_save_video);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(new FileAdapter(R.layout.item_file, items, this, type));
    }

    /** An editing job that writes its output file; false when it fails. */
    interface Job {
        /**
         * Called on the worker thread started by save, never on the UI thread. The boolean decides
         * between opening the result and showing the failure toast.
         */
        boolean run();
    }

    /** Runs job on a worker thread behind a progress dialog, then shows out here, or says it failed. */
    static void save(Activity activity, String out, Job job) {
        // The dialog is shown on the calling UI thread before the worker starts. It is cancelled
        // from the UI thread once the job returns.
        Dialog dialogProgress = DialogUtil.showProgress(activity);
        dialogProgress.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The job does its file work here, off the UI thread, and its result is captured
                // before switching back.
                boolean ok = job.run();
                // Dialog and navigation calls must happen on the UI thread, hence runOnUiThread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialogProgress.cancel();
                        if (ok) {
                            // out is the path the job was told to write, and it becomes the "file"
                            // extra that initView reads.
                            activity.startActivity(new Intent(activity, SaveVideoActivity.class).putExtra("file", out));
                        } else {
                            ToastUitl.showShort(activity.getString(R.string.editing_failed));
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        // Releases the player in every case, since a video result started it in initView.
        mNiceVideoPlayer.release();
        super.onDestroy();
    }
}
