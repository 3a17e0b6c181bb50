/*
 * Scans all of external storage for .mp4 files on a background thread and shows them, with their
 * durations, in a three-column grid. The "act" extra, read once in initView, decides what a tap
 * does. compress and speed open their own screens, while gif and voice convert at once through
 * SaveVideoActivity.save. Anything else, including no act, opens VideoClipActivity. The adapter
 * starts empty and is filled on the UI thread once the scan ends.
 */
package com.xj.premiere.ui.main.activity;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaydenxiao.common.base.BaseActivity;
import com.xj.premiere.R;
import com.xj.premiere.bean.FileItem;
import com.xj.premiere.ui.main.adapter.FileCardAdapter;
import com.xj.premiere.utils.StatusBarUtil;
import com.xj.premiere.utils.core.VideoEditor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the .mp4 videos on external storage; a tap hands the video to the tool that "act" names.
 */
public class SwitchFileActivity extends BaseActivity {
    /**
     * May be null when the extra is missing; open handles that through String.valueOf.
     */
    private String act;
    private FileCardAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_switch_file;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.backgroud);
        act = getIntent().getStringExtra("act");
        RecyclerView rv = findViewById(R.id.rv_switch_file);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        // Starts empty so the grid can appear before the slow scan finishes.
        adapter = new FileCardAdapter(R.layout.item_file_card, new ArrayList<>(), this);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View view, int position) {
                // Taps use whatever list the adapter holds, so before the scan ends there is
                // nothing to tap.
                open(adapter.getItem(position).getPath());
            }
        });
        rv.setAdapter(adapter);
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<File> files = new ArrayList<>();
                // Walks every folder below external storage, which can take long, hence the worker
                // thread.
                findVideos(Environment.getExternalStorageDirectory(), files);
                final List<FileItem> items = new ArrayList<>();
                for (File file : files) {
                    FileItem item = new FileItem();
                    item.setName(file.getName());
                    item.setPath(file.getPath());
                    // The duration is treated as milliseconds and divided down to whole seconds;
                    // for example, 65400 becomes 65.
                    item.setDuration(VideoEditor.getDuration(file.getPath()) / 1000);
                    items.add(item);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Replaces the adapter's list in one step on the UI thread, because the
                        // adapter must not be touched from the worker.
                        adapter.setList(items);
                    }
                });
            }
        }).start();
    }

    private void findVideos(File dir, List<File> found) {
        File[] files = dir.listFiles();
        // listFiles gives null for unreadable folders or non-directories, and those are skipped
        // rather than failing the whole scan.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                findVideos(file, found);
            } else if (file.getName().toLowerCase().endsWith(".mp4")) {
                found.add(file);
            }
        }
    }

    private void open(String file) {
        Class<?> tool;
        // String.valueOf turns a null act into "null", which falls to default instead of throwing
        // in the switch.
        switch (String.valueOf(act)) {
            case "compress":
                tool = VideoCompressActivity.class;
                break;
            case "speed":
                tool = VideoSpeedActivity.class;
                break;
            case "gif":
            case "voice":
                make(file);
                return;
            default:
                tool = VideoClipActivity.class;
        }
        // act is passed along so VideoClipActivity can open the matching tool (clip, rotate or
        // effect).
        startActivity(new Intent(this, tool).putExtra("file", file).putExtra("act", act));
    }

    /** Makes the GIF or the audio track of file on a worker thread, then shows the result. */
    private void make(final String file) {
        // Only gif and voice reach here, so anything that is not gif means voice.
        final boolean gif = "gif".equals(act);
        // The output path is fixed before the job runs, so SaveVideoActivity can open it
        // afterwards.
        final String out = gif ? VideoEditor.getSaveGifPath(mContext) : VideoEditor.getSaveVoicePath(mContext);
        SaveVideoActivity.save(this, out, new SaveVideoActivity.Job() {
            @Override
            public boolean run() {
                return gif ? VideoEditor.toGif(file, out) : VideoEditor.extractVoice(file, out);
            }
        });
    }
}
