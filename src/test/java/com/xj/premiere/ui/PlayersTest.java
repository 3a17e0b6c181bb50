/*
 * Plays lessons in the horizontal and vertical players and from the tutorial grid under
 * Robolectric, reusing MainScreensTest's click, row, tab and sp helpers. Each test reaches a
 * player the way a user would, from a tile on the main screen. It then builds the started intent
 * into its own activity, so the test can drive that activity's lifecycle. Play history is read
 * back through the application's DAO session, where each opened lesson adds a row.
 */
package com.xj.premiere.ui;

import static com.xj.premiere.ui.MainScreensTest.click;
import static com.xj.premiere.TestSupport.opened;
import static com.xj.premiere.ui.MainScreensTest.row;
import static com.xj.premiere.ui.MainScreensTest.sp;
import static com.xj.premiere.ui.MainScreensTest.tab;
import static com.xj.premiere.ui.MainScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xj.premiere.R;
import com.xj.premiere.TestSupport;
import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.bean.HistoryBean;
import com.xj.premiere.global.MyApplication;
import com.xj.premiere.ui.main.activity.LoginActivity;
import com.xj.premiere.ui.main.activity.MainActivity;
import com.xj.premiere.ui.main.activity.VerticalVideoActivity;
import com.xj.premiere.ui.main.activity.VideoActivity;
import com.xj.premiere.ui.main.activity.XXTJActivity;
import com.xj.premiere.ui.main.fragment.ClassFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

/** The players and the tutorial grid. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

    @Before
    public void playableMedia() {
        // Every media source gets a 98-second duration and no preparation delay, so the players
        // prepare and reach the playing state under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(98000, 0));
    }

    static NiceVideoPlayer player(Activity a) {
        return a.findViewById(R.id.nice_video_player);
    }

    static List<HistoryBean> history() {
        // The tests read index 0 as the first lesson opened and index 1 as the second.
        return ((MyApplication) RuntimeEnvironment.getApplication()).getDaoSession().getHistoryBeanDao().loadAll();
    }

    @Test
    public void videoActivityPlaysRecordsSuspendsAndSwitches() {
        MainActivity m = TestSupport.startApp();
        click(m.findViewById(R.id.video1));
        // A controller, rather than a plain launch, leaves the lifecycle in the test's hands for
        // the pause, stop and resume steps below.
        ActivityController<VideoActivity> c = Robolectric.buildActivity(VideoActivity.class, opened(VideoActivity.class)).setup();
        VideoActivity v = c.get();
        View root = v.getWindow().getDecorView();
        // Playback starts only after the media is prepared, so the test waits. By then the first
        // history row records the lesson and marks it horizontal.
        TestSupport.waitFor(() -> player(v).isPlaying());
        assertEquals("导入素材", text(root, R.id.video_title));
        assertEquals("2310", text(root, R.id.video_playcount));
        assertEquals("导出设置", text(root, R.id.video_title4));
        assertEquals("导入素材", history().get(0).getMaterialName());
        assertTrue(history().get(0).getMaterialContent().endsWith("/media/xxtj2.mp4"));
        assertFalse(history().get(0).getIsVertical());

        // After a close-system-dialogs broadcast with reason homekey, stop pauses the player and
        // restart resumes it. A later stop without that broadcast leaves the player paused on
        // return.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        c.pause().stop();
        assertFalse(player(v).isPlaying());
        c.restart().resume();
        TestSupport.waitFor(() -> player(v).isPlaying());
        c.pause().stop().restart().resume();
        assertFalse(player(v).isPlaying());

        // The fourth tile is gated: it opens login with next set to main and keeps this activity
        // open.
        click(v.findViewById(R.id.video4));
        assertEquals("main", opened(LoginActivity.class).getStringExtra("next"));
        assertFalse(v.isFinishing());
        sp("SettingFlag", true);
        sp("member", true);
        // The episode strip lists all five lessons with one-based labels. Tapping the third starts
        // VideoActivity at position 2 and finishes this activity.
        View episode = row(v.findViewById(R.id.rv_video_diversity), 5, 2);
        assertEquals("3", text(episode, R.id.tv_video_diversity));
        click(episode.findViewById(R.id.tv_video_diversity));
        Intent third = opened(VideoActivity.class);
        assertEquals(2, third.getIntExtra("position", -1));
        assertTrue(v.isFinishing());
        // Opening the third episode adds a second history row, with id 1, for its lesson.
        TestSupport.launch(VideoActivity.class, third);
        assertEquals(Long.valueOf(1), history().get(1).getId());
        assertEquals("剪切与拼接", history().get(1).getMaterialName());
        click(v.findViewById(R.id.video2));
        assertEquals(1, opened(VideoActivity.class).getIntExtra("position", -1));
    }

    @Test
    public void verticalVideoActivityPlaysRecordsAndSwitches() {
        MainActivity m = TestSupport.startApp();
        View c = tab(m, R.id.rl_main_menu_two, ClassFragment.TAG).requireView();
        // Row 0 of the class grid opens the vertical player, and its history row is marked
        // vertical.
        click(row(c.findViewById(R.id.rv_class), 3, 0));
        ActivityController<VerticalVideoActivity> vc = Robolectric.buildActivity(VerticalVideoActivity.class, opened(VerticalVideoActivity.class)).setup();
        VerticalVideoActivity v = vc.get();
        TestSupport.waitFor(() -> player(v).isPlaying());
        assertEquals("调整音量", text(v.getWindow().getDecorView(), R.id.video_title));
        assertTrue(history().get(0).getIsVertical());
        View episode = row(v.findViewById(R.id.rv_video_diversity), 3, 0);
        TextView label = episode.findViewById(R.id.tv_video_diversity);
        assertEquals("1", label.getText().toString());
        // The current episode's label is drawn in the selected colour.
        assertEquals(0xFF3694FF, label.getCurrentTextColor());
        // Other episodes are gated as in the horizontal player. Once the member flags are set,
        // episode 2 starts at position 1 and this activity finishes.
        click(row(v.findViewById(R.id.rv_video_diversity), 3, 1).findViewById(R.id.tv_video_diversity));
        assertEquals("main", opened(LoginActivity.class).getStringExtra("next"));
        sp("SettingFlag", true);
        sp("member", true);
        click(row(v.findViewById(R.id.rv_video_diversity), 3, 1).findViewById(R.id.tv_video_diversity));
        assertEquals(1, opened(VerticalVideoActivity.class).getIntExtra("position", -1));
        assertTrue(v.isFinishing());
        // Destroying the activity must leave the player stopped.
        vc.pause().stop().destroy();
        assertFalse(player(v).isPlaying());
    }

    /** A list shorter than four fills the tiles it has and hides the others. */
    @Test
    public void videoActivityOfShortListHidesMissingTiles() {
        MainActivity m = TestSupport.startApp();
        click(m.findViewById(R.id.xjtj));
        BaseBean list = (BaseBean) opened(XXTJActivity.class).getSerializableExtra("data");
        // The five-lesson list is cut to two and passed straight into VideoActivity at position 1,
        // bypassing the tiles.
        list.setData(new ArrayList<>(list.getData().subList(0, 2)));
        VideoActivity v = TestSupport.launch(VideoActivity.class,
                new Intent(m, VideoActivity.class).putExtra("video", list).putExtra("position", 1));
        assertEquals(list.getData().get(1).getMaterialName(), text(v.getWindow().getDecorView(), R.id.video_title2));
        assertEquals(View.VISIBLE, v.findViewById(R.id.video2).getVisibility());
        // With only two lessons, video2 shows the second one, while video3 and video4 become
        // INVISIBLE and keep their space in the layout.
        assertEquals(View.INVISIBLE, v.findViewById(R.id.video3).getVisibility());
        assertEquals(View.INVISIBLE, v.findViewById(R.id.video4).getVisibility());
    }

    /** The stand-in stores 添加字幕 (sortNum 5) fourth; the grid and the player both show the list in sortNum order. */
    @Test
    public void xxtjGridPlaysTheTappedLesson() {
        MainActivity m = TestSupport.startApp();
        click(m.findViewById(R.id.xjtj));
        XXTJActivity x = TestSupport.launch(XXTJActivity.class, opened(XXTJActivity.class));
        RecyclerView rv = x.findViewById(R.id.rv_xxtj);
        // The grid has two columns, and the title extra becomes the header text.
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals("基础教程", text(x.getWindow().getDecorView(), R.id.textView));
        // Row 3 of the five laid-out lessons shows the lesson in that place of the displayed
        // order, and tapping it plays that same lesson.
        View tile = row(rv, 5, 3);
        assertEquals("导出设置", text(tile, R.id.video_title));
        click(tile);
        VideoActivity v = TestSupport.launch(VideoActivity.class, opened(VideoActivity.class));
        assertEquals("导出设置", text(v.getWindow().getDecorView(), R.id.video_title));
        // The header's first child acts as a back button and finishes the grid.
        click(((ViewGroup) x.findViewById(R.id.textView).getParent()).getChildAt(0));
        assertTrue(x.isFinishing());
    }
}
