/*
 * One end-to-end test: it makes a real video with the bundled ffmpeg and picks it through the home
 * tile and the file picker. It then checks the size labels the compress screen shows for three
 * slider positions, and saves.
 */
package com.xj.premiere.ui;

import static com.xj.premiere.ui.MainScreensTest.click;
import static com.xj.premiere.TestSupport.opened;
import static com.xj.premiere.ui.MainScreensTest.row;
import static com.xj.premiere.ui.MainScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.xj.premiere.R;
import com.xj.premiere.TestSupport;
import com.xj.premiere.ui.main.activity.MainActivity;
import com.xj.premiere.ui.main.activity.SaveVideoActivity;
import com.xj.premiere.ui.main.activity.SwitchFileActivity;
import com.xj.premiere.ui.main.activity.VideoCompressActivity;
import com.xj.premiere.utils.FileUtils;
import com.xj.premiere.widget.seek.BubbleSeekBar;

import org.bytedeco.ffmpeg.ffmpeg;
import org.bytedeco.javacpp.Loader;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The compress tool re-encodes a real video into a smaller file. */
@RunWith(RobolectricTestRunner.class)
public class CompressTest {

    @Test
    public void compressesVideoIntoSmallerFileAndOpensSave() throws Exception {
        File in = new File(Environment.getExternalStorageDirectory(), "DCIM/clip.mp4");
        in.getParentFile().mkdirs();
        // A 2 s 640×480 test pattern encoded as MPEG-4 at -q:v 1, the finest quantiser, gives a
        // large file for re-encoding to shrink; output is discarded and only the exit code is
        // checked.
        Process ffmpeg = new ProcessBuilder(Loader.load(ffmpeg.class), "-nostdin", "-y", "-loglevel", "error",
                "-f", "lavfi", "-i", "testsrc=duration=2:size=640x480:rate=30", "-c:v", "mpeg4", "-q:v", "1",
                in.getPath()).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        assertEquals(0, ffmpeg.waitFor());

        MainActivity m = TestSupport.startApp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(m.findViewById(R.id.rl_activity_video_compress));
        SwitchFileActivity files = TestSupport.launch(SwitchFileActivity.class, opened(SwitchFileActivity.class));
        click(row(files.findViewById(R.id.rv_switch_file), 1, 0));
        Intent tool = opened(VideoCompressActivity.class);
        assertEquals(in.getPath(), tool.getStringExtra("file"));

        VideoCompressActivity v = TestSupport.launch(VideoCompressActivity.class, tool);
        View root = v.getWindow().getDecorView();
        String path = in.getPath();
        // The screen opens showing the full size and, as the compressed estimate, half of it;
        // FileUtils is called on the same path so both sides format the same byte counts.
        assertEquals("原视频大小：" + FileUtils.getFileSize(path), text(root, R.id.tv_activity_compress_origin_size));
        assertEquals("压缩后大小：" + FileUtils.getFileHalfSize(path), text(root, R.id.tv_activity_compress_change_size));
        BubbleSeekBar size = v.findViewById(R.id.seek_bar_1);
        // setProgress(float) ends in getProgressOnFinally, and the screen is expected to relabel
        // from it: 90 should show the full size and 10 a third of it.
        size.setProgress(90f);
        assertEquals("压缩后大小：" + FileUtils.getFileSize(path), text(root, R.id.tv_activity_compress_change_size));
        size.setProgress(10f);
        assertEquals("压缩后大小：" + FileUtils.getFileThreeSize(path), text(root, R.id.tv_activity_compress_change_size));

        // After share, the next SaveVideoActivity intent must name a non-empty output smaller than
        // the input, and the compress screen must then finish itself.
        click(v.findViewById(R.id.iv_activity_compress_share));
        File out = new File(opened(SaveVideoActivity.class).getStringExtra("file"));
        assertTrue(out.length() > 0 && out.length() < in.length());
        TestSupport.waitFor(v::isFinishing);
    }
}
