/*
 * Before each test, a fresh 2 s 320×240 clip with a sine tone is written under DCIM/Camera. Each
 * test opens the picker for one tool, taps the clip, drives the tool screen and checks the saved
 * output with ffprobe. pick, open and save consume started-activity intents in the order the app
 * started them, so each test calls them in the order its screens open.
 */
package com.xj.premiere.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xj.premiere.R;
import com.xj.premiere.TestSupport;
import com.xj.premiere.bean.FileItem;
import com.xj.premiere.ui.main.activity.SaveVideoActivity;
import com.xj.premiere.ui.main.activity.SwitchFileActivity;
import com.xj.premiere.ui.main.activity.VideoClipActivity;
import com.xj.premiere.ui.main.activity.VideoCompressActivity;
import com.xj.premiere.ui.main.activity.VideoSpeedActivity;
import com.xj.premiere.ui.main.adapter.EffectAdapter;
import com.xj.premiere.ui.main.adapter.FileAdapter;
import com.xj.premiere.ui.main.adapter.FileCardAdapter;
import com.xj.premiere.widget.seek.VideoRangeSlider;

import org.bytedeco.ffmpeg.ffmpeg;
import org.bytedeco.ffmpeg.ffprobe;
import org.bytedeco.javacpp.Loader;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** The editing tools, from the video picker on, on a 2 s 320x240 video with sound. */
@RunWith(RobolectricTestRunner.class)
public class EditingTest {
    private String video;

    @Before
    public void makeVideo() throws Exception {
        // The picker is expected to find the clip here; -y overwrites the same path for every
        // test.
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        dir.mkdirs();
        video = new File(dir, "test.mp4").getPath();
        // -shortest ends the output with its shorter input, here both 2 s, and the video uses the
        // same libopenh264 encoder that VideoEditor uses.
        run(Loader.load(ffmpeg.class), "-nostdin", "-y", "-f", "lavfi", "-i", "testsrc=duration=2:size=320x240:rate=25",
                "-f", "lavfi", "-i", "sine=duration=2", "-c:v", "libopenh264", "-c:a", "aac", "-shortest", video);
    }

    private static String run(String tool, String... args) throws Exception {
        String[] command = new String[args.length + 3];
        command[0] = tool;
        command[1] = "-v";
        command[2] = "error";
        System.arraycopy(args, 0, command, 3, args.length);
        // stderr is merged so a failure's text becomes the assertion message, and the output is
        // read fully before waitFor so the tool cannot stall on a full pipe.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(process.getInputStream().readAllBytes());
        assertEquals(out, 0, process.waitFor());
        return out.trim();
    }

    /** ffprobe's values of entries for path, e.g. "format=duration" or "stream=codec_type". */
    private static String probe(String path, String entries) throws Exception {
        // csv=p=0 prints values without the section name, comma-joined within a stream and one
        // line per stream; the newlines become spaces, so a video-and-audio file reads "video
        // audio".
        return run(Loader.load(ffprobe.class), "-show_entries", entries, "-of", "csv=p=0", path).replace("\n", " ");
    }

    private static double duration(String path) throws Exception {
        return Double.parseDouble(probe(path, "format=duration"));
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click runs whatever the click posted to the main thread before the test
        // looks again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickItem(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        // The holder exists only once the RecyclerView has laid out the scrolled-to row, so the
        // test waits for it before tapping.
        TestSupport.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the picker with act as the home tiles do and taps the test video; returns the picker. */
    private SwitchFileActivity pick(String act) {
        SwitchFileActivity picker = TestSupport.launch(SwitchFileActivity.class, new Intent().putExtra("act", act));
        RecyclerView rv = picker.findViewById(R.id.rv_switch_file);
        FileCardAdapter adapter = (FileCardAdapter) rv.getAdapter();
        // The list fills asynchronously, so the search starts only after at least one item
        // arrives; the clip must be listed with its name and a duration of 2 before it is tapped.
        TestSupport.waitFor(() -> adapter.getItemCount() > 0);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            FileItem item = adapter.getItem(i);
            if (item.getPath().equals(video)) {
                assertEquals("test.mp4", item.getName());
                assertEquals(2, item.getDuration());
                clickItem(rv, i);
                return picker;
            }
        }
        throw new AssertionError("video not listed");
    }

    private static <T extends Activity> T open(Class<T> type) {
        Intent intent = TestSupport.next();
        // The very next started activity must be the expected tool; unlike TestSupport.opened,
        // nothing is skipped.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return TestSupport.launch(type, intent);
    }

    /** Saves with the control saveId and returns the result that SaveVideoActivity is given. */
    private static String save(Activity activity, int saveId) {
        click(activity, saveId);
        // The save click must start SaveVideoActivity next, with no other screen in between.
        Intent intent = TestSupport.next();
        assertEquals(SaveVideoActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("file");
    }

    @Test
    public void speedSavesAtTheChosenSpeed() throws Exception {
        pick("speed");
        VideoSpeedActivity speed = open(VideoSpeedActivity.class);
        // Tapping 0.2x should highlight it in #5360FF and grey out 1x; saving then plays the 2 s
        // clip at a fifth of the speed, so about 10 s is expected with both streams kept.
        click(speed, R.id.tv_video_speed_0_2x);
        assertEquals(Color.parseColor("#5360FF"), ((TextView) speed.findViewById(R.id.tv_video_speed_0_2x)).getCurrentTextColor());
        assertEquals(Color.GRAY, ((TextView) speed.findViewById(R.id.tv_video_speed_1x)).getCurrentTextColor());
        String out = save(speed, R.id.iv_share);
        assertEquals(10, duration(out), 0.3);
        assertEquals("video audio", probe(out, "stream=codec_type"));
    }

    @Test
    public void clipSavesTheChosenRange() throws Exception {
        pick("clip");
        VideoClipActivity clip = open(VideoClipActivity.class);
        VideoRangeSlider slider = clip.findViewById(R.id.video_range_slider);
        assertEquals(View.VISIBLE, slider.getVisibility());
        // The slider starts out spanning the whole clip, so its end equals the 2000 ms duration.
        assertEquals(2000, slider.getEndMs());
        slider.setRange(500, 1500);
        // The speed and compress buttons must hand over the original video, not the chosen range;
        // opened skips any other screens started in between.
        click(clip, R.id.ll_activity_video_speed);
        assertEquals(video, TestSupport.opened(VideoSpeedActivity.class).getStringExtra("file"));
        click(clip, R.id.ll_activity_video_compress);
        assertEquals(video, TestSupport.opened(VideoCompressActivity.class).getStringExtra("file"));
        String out = save(clip, R.id.tv_activity_video_clip_save);
        // Saving 500..1500 should give 1 s ± 0.15 and keep the 320×240 frame size.
        assertEquals(1, duration(out), 0.15);
        assertEquals("320,240", probe(out, "stream=width,height"));
    }

    @Test
    public void rotateTurnsTheVideoAndLastNextUndoAndRedo() throws Exception {
        pick("rotate");
        VideoClipActivity clip = open(VideoClipActivity.class);
        // One rotate, two undos and one redo are expected to leave a single quarter turn, so width
        // and height swap to 240×320.
        click(clip, R.id.ll_activity_video_rotate);
        click(clip, R.id.ll_activity_video_last);
        click(clip, R.id.ll_activity_video_last);
        click(clip, R.id.ll_activity_video_next);
        String out = save(clip, R.id.tv_activity_video_clip_save);
        assertEquals("240,320", probe(out, "stream=width,height"));
    }

    @Test
    public void effectMakesTheVideoGrey() throws Exception {
        pick("effect");
        VideoClipActivity clip = open(VideoClipActivity.class);
        RecyclerView rv = clip.findViewById(R.id.rv_activity_video_effect);
        EffectAdapter effects = (EffectAdapter) rv.getAdapter();
        // Item 0 is checked at first; tapping item 1 must move the single check to it.
        assertTrue(effects.getItem(0).isChecked());
        clickItem(rv, 1);
        assertTrue(effects.getItem(1).isChecked() && !effects.getItem(0).isChecked());
        String out = save(clip, R.id.tv_activity_video_clip_save);
        // signalstats measures only the first decoded frame (read_intervals %+#1), and SATAVG is
        // that frame's average saturation, which should be within 1 of 0 for grey.
        String saturation = run(Loader.load(ffprobe.class), "-f", "lavfi", "-i", "movie=" + out + ",signalstats",
                "-read_intervals", "%+#1", "-show_entries", "frame_tags=lavfi.signalstats.SATAVG", "-of", "csv=p=0");
        assertEquals(0, Double.parseDouble(saturation), 1);
        assertEquals("video audio", probe(out, "stream=codec_type"));
    }

    @Test
    public void soundOffSavesWithoutAudioAndSavedFilesAreListedNewestFirst() throws Exception {
        pick("clip");
        VideoClipActivity clip = open(VideoClipActivity.class);
        // Turning sound off is expected to switch the label to the editing_voice_on text and show
        // the silent-mode icon.
        click(clip, R.id.ll_activity_video_voice_close);
        assertEquals(clip.getString(R.string.editing_voice_on), ((TextView) clip.findViewById(R.id.tv_activity_video_voice_close)).getText());
        ImageView icon = clip.findViewById(R.id.iv_activity_video_voice_close);
        assertEquals(android.R.drawable.ic_lock_silent_mode, shadowOf(icon.getDrawable()).getCreatedFromResId());
        String first = save(clip, R.id.tv_activity_video_clip_save);
        // Saving twice from the same screen must give two files: the second holds video only, and
        // SaveVideoActivity lists both with the newer first.
        String out = save(clip, R.id.tv_activity_video_clip_save);
        assertEquals("video", probe(out, "stream=codec_type"));

        SaveVideoActivity saved = TestSupport.launch(SaveVideoActivity.class, new Intent().putExtra("file", out));
        FileAdapter files = (FileAdapter) ((RecyclerView) saved.findViewById(R.id.rv_save_video)).getAdapter();
        assertEquals(2, files.getItemCount());
        assertEquals(out, files.getItem(0).getPath());
        assertEquals(first, files.getItem(1).getPath());
    }

    @Test
    public void gifIsMadeAndListed() throws Exception {
        pick("gif");
        // The gif tool has no editing screen: the picker tap leads straight to a started activity
        // whose "file" extra is the GIF.
        String out = TestSupport.next().getStringExtra("file");
        assertTrue(out.endsWith(".gif"));
        // 320×240 must be kept and about 2 s expected; the save screen hides its video player for
        // a GIF and lists the file first.
        assertEquals("gif,320,240", probe(out, "stream=codec_name,width,height"));
        assertEquals(2, duration(out), 0.2);
        SaveVideoActivity saved = TestSupport.launch(SaveVideoActivity.class, new Intent().putExtra("file", out));
        assertEquals(View.GONE, saved.findViewById(R.id.nice_video_player).getVisibility());
        FileAdapter files = (FileAdapter) ((RecyclerView) saved.findViewById(R.id.rv_save_video)).getAdapter();
        assertEquals(out, files.getItem(0).getPath());
    }

    @Test
    public void voiceExtractsTheAudioOnly() throws Exception {
        pick("voice");
        // The voice tool also goes straight to a result: an audio-only file of about 2 s.
        String out = TestSupport.next().getStringExtra("file");
        assertEquals("audio", probe(out, "stream=codec_type"));
        assertEquals(2, duration(out), 0.2);
    }
}
