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
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xj.premiere.R;
import com.xj.premiere.TestSupport;
import com.xj.premiere.bean.HistoryBean;
import com.xj.premiere.global.MyApplication;
import com.xj.premiere.ui.main.activity.LoginActivity;
import com.xj.premiere.ui.main.activity.MainActivity;
import com.xj.premiere.ui.main.activity.VerticalVideoActivity;
import com.xj.premiere.ui.main.activity.VideoActivity;
import com.xj.premiere.ui.main.activity.WebViewActivity;
import com.xj.premiere.ui.main.activity.XXTJActivity;
import com.xj.premiere.ui.main.fragment.ClassFragment;
import com.xj.premiere.ui.main.fragment.FindFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

/** Jobs 14-15: the players, the tutorial grid and the article page. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

    @Before
    public void playableMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(98000, 0));
    }

    static NiceVideoPlayer player(Activity a) {
        return a.findViewById(R.id.nice_video_player);
    }

    static List<HistoryBean> history() {
        return ((MyApplication) RuntimeEnvironment.getApplication()).getDaoSession().getHistoryBeanDao().loadAll();
    }

    @Test
    public void videoActivityPlaysRecordsSuspendsAndSwitches() {
        MainActivity m = TestSupport.startApp();
        click(m.findViewById(R.id.video1));
        ActivityController<VideoActivity> c = Robolectric.buildActivity(VideoActivity.class, opened(VideoActivity.class)).setup();
        VideoActivity v = c.get();
        View root = v.getWindow().getDecorView();
        TestSupport.waitFor(() -> player(v).isPlaying());
        assertEquals("导入素材", text(root, R.id.video_title));
        assertEquals("2310", text(root, R.id.video_playcount));
        assertEquals("导出设置", text(root, R.id.video_title4));
        assertEquals("导入素材", history().get(0).getMaterialName());
        assertFalse(history().get(0).getIsVertical());

        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        shadowOf(Looper.getMainLooper()).idle();
        c.pause().stop();
        assertFalse(player(v).isPlaying());
        c.restart().resume();
        TestSupport.waitFor(() -> player(v).isPlaying());
        c.pause().stop().restart().resume();
        assertFalse(player(v).isPlaying());

        click(v.findViewById(R.id.video4));
        assertEquals("main", opened(LoginActivity.class).getStringExtra("next"));
        assertFalse(v.isFinishing());
        sp("SettingFlag", true);
        sp("member", true);
        View episode = row(v.findViewById(R.id.rv_video_diversity), 5, 2);
        assertEquals("3", text(episode, R.id.tv_video_diversity));
        click(episode.findViewById(R.id.tv_video_diversity));
        assertEquals(2, opened(VideoActivity.class).getIntExtra("position", -1));
        assertTrue(v.isFinishing());
        click(v.findViewById(R.id.video2));
        assertEquals(1, opened(VideoActivity.class).getIntExtra("position", -1));
    }

    @Test
    public void verticalVideoActivityPlaysRecordsAndSwitches() {
        MainActivity m = TestSupport.startApp();
        View c = tab(m, R.id.rl_main_menu_two, ClassFragment.TAG).requireView();
        click(row(c.findViewById(R.id.rv_class), 3, 0));
        VerticalVideoActivity v = TestSupport.launch(VerticalVideoActivity.class, opened(VerticalVideoActivity.class));
        TestSupport.waitFor(() -> player(v).isPlaying());
        assertEquals("调整音量", text(v.getWindow().getDecorView(), R.id.video_title));
        assertTrue(history().get(0).getIsVertical());
        View episode = row(v.findViewById(R.id.rv_video_diversity), 3, 0);
        TextView label = episode.findViewById(R.id.tv_video_diversity);
        assertEquals("1", label.getText().toString());
        assertEquals(0xFF3694FF, label.getCurrentTextColor());
        click(row(v.findViewById(R.id.rv_video_diversity), 3, 1).findViewById(R.id.tv_video_diversity));
        assertEquals("main", opened(LoginActivity.class).getStringExtra("next"));
        sp("SettingFlag", true);
        sp("member", true);
        click(row(v.findViewById(R.id.rv_video_diversity), 3, 1).findViewById(R.id.tv_video_diversity));
        assertEquals(1, opened(VerticalVideoActivity.class).getIntExtra("position", -1));
        assertTrue(v.isFinishing());
    }

    @Test
    public void xxtjGridOpensPlayerAndWebViewLoadsArticle() {
        MainActivity m = TestSupport.startApp();
        click(m.findViewById(R.id.xsrm));
        XXTJActivity x = TestSupport.launch(XXTJActivity.class, opened(XXTJActivity.class));
        RecyclerView rv = x.findViewById(R.id.rv_xxtj);
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals("新手入门", text(x.getWindow().getDecorView(), R.id.textView));
        click(row(rv, 4, 1));
        assertEquals(1, opened(VideoActivity.class).getIntExtra("position", -1));
        click(((ViewGroup) x.findViewById(R.id.textView).getParent()).getChildAt(0));
        assertTrue(x.isFinishing());

        View f = tab(m, R.id.rl_main_menu_three, FindFragment.TAG).requireView();
        click(row(f.findViewById(R.id.rv_jxwz), 3, 0));
        Intent article = opened(WebViewActivity.class);
        WebViewActivity w = TestSupport.launch(WebViewActivity.class, article);
        WebView web = w.findViewById(R.id.webview);
        assertEquals(article.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        click(((ViewGroup) web.getParent()).getChildAt(0));
        assertTrue(w.isFinishing());
    }
}
