/*
 * Drives the app's main activity under Robolectric and checks what each tab, tile and row shows
 * and which screen it starts. Tests build their state through the shared helpers. logIn registers
 * against the test server through the app's own API client and stores the returned token. sp flips
 * the shared-preference flags that the gates read. click taps a view and then drains the main
 * looper, so posted work finishes before any assertion. tab switches to a tab and proves its
 * fragment is visible before handing it back, and the intents a tap starts are read back with
 * opened.
 */
package com.xj.premiere.ui;

import static com.xj.premiere.TestSupport.opened;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belralix.library.ExtKt;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.xj.premiere.R;
import com.xj.premiere.TestSupport;
import com.xj.premiere.api.Api;
import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.bean.DataBean;
import com.xj.premiere.server.ApiServer;
import com.xj.premiere.ui.main.activity.ContactActivity;
import com.xj.premiere.ui.main.activity.HelpActivity;
import com.xj.premiere.ui.main.activity.HistoryActivity;
import com.xj.premiere.ui.main.activity.LoginActivity;
import com.xj.premiere.ui.main.activity.MainActivity;
import com.xj.premiere.ui.main.activity.MemberCenterActivity;
import com.xj.premiere.ui.main.activity.PayedMemberCenterActivity;
import com.xj.premiere.ui.main.activity.PrivateFileWebActivity;
import com.xj.premiere.ui.main.activity.SettingActivity;
import com.xj.premiere.ui.main.activity.SplashActivity;
import com.xj.premiere.ui.main.activity.SwitchFileActivity;
import com.xj.premiere.ui.main.activity.UserFileWebActivity;
import com.xj.premiere.ui.main.activity.VerticalVideoActivity;
import com.xj.premiere.ui.main.activity.VideoActivity;
import com.xj.premiere.ui.main.activity.WebViewActivity;
import com.xj.premiere.ui.main.activity.XXTJActivity;
import com.xj.premiere.ui.main.fragment.ClassFragment;
import com.xj.premiere.ui.main.fragment.FindFragment;
import com.xj.premiere.ui.main.fragment.HomeFragment;
import com.xj.premiere.ui.main.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

/** The main screen, its tabs and what each tab opens. */
@RunWith(RobolectricTestRunner.class)
public class MainScreensTest {

    /**
     * Every helper reads and writes preferences through this Robolectric application, so state set
     * here is the state the activities under test see.
     */
    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /** Taps v, then lets the debounce and the posted work run. */
    static void click(View v) {
        // performClick returns false when no listener was called, so a view with no click handler
        // fails the test here instead of silently doing nothing.
        assertTrue(v.performClick());
        // Without draining the looper, the click's posted work would still be queued and the next
        // assertion would see the old screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The fragment is looked up by tag, so tag must match the one the activity used when it added
     * the fragment; the visibility assertion means the caller never gets a fragment that exists
     * but is hidden.
     */
    static Fragment tab(MainActivity m, int tabId, String tag) {
        click(m.findViewById(tabId));
        assertTrue(shown(m, tag));
        return m.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * A hidden fragment is still found by tag, so visibility, not presence, tells which tab is on
     * screen; null means the tab was never opened.
     */
    static boolean shown(MainActivity m, String tag) {
        Fragment f = m.getSupportFragmentManager().findFragmentByTag(tag);
        return f != null && f.isVisible();
    }

    /** Waits for rv's list of count rows, lays it out and returns row i. */
    static View row(RecyclerView rv, int count, int i) {
        // The test waits for the exact count because the adapter may be set before the server's
        // data arrives; a stale count would hand back a row from the wrong list.
        TestSupport.waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        // Under Robolectric the RecyclerView is not laid out by itself, so it is measured and laid
        // out at 1080 by 1920. Without this, findViewHolderForAdapterPosition returns null and the
        // line below throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Row i gets a view holder only if it falls within the 1920-pixel height; a position laid
        // out off screen gives null here.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    static void sp(String key, boolean value) {
        SPUtils.setSharedBooleanData(ctx(), key, value);
    }

    /** Registers phone through the app's API client and stores its token as a login does. */
    static void logIn(String phone) {
        // The request goes through the app's real API client, so the server must be running before
        // the call.
        TestSupport.startServer();
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", "pw");
        // toBlocking().first() waits for the single response, so a failed request or a reply
        // without a data object fails the test here instead of leaving no token.
        String token = Api.getDefault().userRegistered(map).toBlocking().first().getData().getToken();
        // A later screen sees the login only through app_sso_token; other tests overwrite this key
        // with a made-up or expired value to steer the login check.
        SPUtils.setSharedStringData(ctx(), "app_sso_token", token);
    }

    /** The text of the latest toast; utilcode's toasts put it in their own view. */
    static String toast() {
        // A toast may appear only after a network reply, so the helper waits until one exists
        // rather than reading null.
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        android.widget.Toast t = ShadowToast.getLatestToast();
        // A toast without a custom view keeps its text in the shadow; otherwise the text is read
        // from the view's standard message TextView.
        return t.getView() == null ? ShadowToast.getTextOfLatestToast() : text(t.getView(), android.R.id.message);
    }

    static String text(View root, int id) {
        // A missing id throws NullPointerException and a non-TextView throws ClassCastException,
        // so the test fails at the view in question.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsHomeReportsAppAndStoresMemberFlag() {
        // The account is logged in and made a member before start-up, so the start-up member check
        // has a member to report.
        logIn("13800000001");
        ApiServer.makeMember("13800000001");
        MainActivity m = TestSupport.startApp();
        assertTrue(shown(m, HomeFragment.TAG));
        assertTrue(SPUtils.getSharedBooleanData(ctx(), "paySwitch"));
        // The member flag and the app-info report come from separate requests after start-up, so
        // both are awaited together; the advertising field is read only once the channel field has
        // arrived.
        TestSupport.waitFor(() -> SPUtils.getSharedBooleanData(ctx(), "member")
                && "official".equals(ApiServer.lastApplicationInfo.get("channelAbbreviation")));
        assertEquals("chuanshanjia", ApiServer.lastApplicationInfo.get("advertisingAbbreviation"));
    }

    @Test
    public void tabsSwitchFragmentsAndColoursAndBackMovesTaskToBack() {
        // The home tab is visited last so that each switch hides a different fragment. At every
        // step only the tapped tab's label has the selected colour and only its fragment is
        // visible.
        MainActivity m = TestSupport.startApp();
        int[] tabs = {R.id.rl_main_menu_two, R.id.rl_main_menu_three, R.id.rl_main_menu_four, R.id.rl_main_menu_one};
        int[] labels = {R.id.tv_main_menu_two, R.id.tv_main_menu_three, R.id.tv_main_menu_four, R.id.tv_main_menu_one};
        String[] tags = {ClassFragment.TAG, FindFragment.TAG, MineFragment.TAG, HomeFragment.TAG};
        for (int i = 0; i < 4; i++) {
            tab(m, tabs[i], tags[i]);
            for (int j = 0; j < 4; j++) {
                int colour = ((TextView) m.findViewById(labels[j])).getCurrentTextColor();
                assertEquals(i == j ? 0xFF5360FF : 0xFF262626, colour);
                assertEquals(i == j, shown(m, tags[j]));
            }
        }
        // The last child of the container holding xsrm must switch to the find tab, so the order
        // of children in that layout matters.
        ViewGroup home = (ViewGroup) m.findViewById(R.id.xsrm).getParent();
        click(home.getChildAt(home.getChildCount() - 1));
        assertTrue(shown(m, FindFragment.TAG));
        // onKeyDown consumes back on the main screen and moves the task to the back instead of
        // finishing the activity.
        assertTrue(m.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(shadowOf(m).isTaskMovedToBack());
        assertFalse(m.isFinishing());
    }

    /** After the activity is recreated on another tab, a tab switch leaves only that tab shown. */
    @Test
    public void recreatedMainShowsOneTab() {
        TestSupport.startServer();
        // The activity is built directly rather than through startApp, so only the server is
        // started first.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        tab(c.get(), R.id.rl_main_menu_four, MineFragment.TAG);
        // recreate destroys and rebuilds the activity, and the fragment manager restores the
        // fragments it held. Draining the looper attaches them before the tab tap.
        MainActivity m = c.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The switch must hide the restored mine fragment and the home fragment alike, leaving
        // only the class fragment visible.
        tab(m, R.id.rl_main_menu_two, ClassFragment.TAG);
        assertFalse(shown(m, MineFragment.TAG));
        assertFalse(shown(m, HomeFragment.TAG));
    }

    @Test
    public void newerVersionPromptsUpdateAndOpensDownload() {
        TestSupport.startApp();
        // Start-up checks the version against the test server, which offers 2.0.0, and the main
        // activity starts SplashActivity with the offer as the update extra.
        Intent update = opened(SplashActivity.class);
        DataBean bean = (DataBean) update.getSerializableExtra("update");
        assertEquals("2.0.0", bean.getAppVersionName());
        assertTrue(bean.getAppDownloadUrl().endsWith("download/premiere-2.0.0.apk"));
        assertEquals("已有新版本，请更新", toast());
        SplashActivity splash = TestSupport.launch(SplashActivity.class, update);
        assertTrue(text(splash.getWindow().getDecorView(), R.id.tv_version).contains("2.0.0"));
        // The update button hands the download URL to the system as an ACTION_VIEW intent rather
        // than downloading inside the app.
        click(splash.findViewById(R.id.btn_update));
        Intent view = TestSupport.next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(bean.getAppDownloadUrl(), view.getDataString());
    }

    @Test
    public void sameVersionStays() {
        // Setting the installed versionName to the server's 2.0.0 leaves the check nothing newer
        // to offer.
        shadowOf(ctx().getPackageManager()).getInternalMutablePackageInfo(ctx().getPackageName()).versionName = "2.0.0";
        MainActivity m = TestSupport.startApp();
        // When nothing should happen there is no event to wait for. The test waits a fixed 1.5
        // seconds of wall time, then drains every started activity and requires that none carries
        // the update extra.
        long end = System.currentTimeMillis() + 1500;
        TestSupport.waitFor(() -> System.currentTimeMillis() > end);
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(i.hasExtra("update"));
        }
        assertTrue(shown(m, HomeFragment.TAG));
    }

    @Test
    public void tokenIsLowerMd5AndLogTagsByClass() {
        assertEquals("  ", MainActivity.getToken(""));
        // getToken gives the lowercase hex MD5 digest, and abc yields the standard digest shown.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MainActivity.getToken("abc"));
        MainActivity m = TestSupport.startApp();
        // The log helper tags a message with the receiver's simple class name, so hello appears
        // under MainActivity.
        ExtKt.log(m, "hello");
        assertTrue(ShadowLog.getLogsForTag("MainActivity").stream().anyMatch(l -> l.msg.equals("hello")));
    }

    @Test
    public void homeTilesAskPermissionThenOpenSwitchFileAndFirstIsGated() {
        MainActivity m = TestSupport.startApp();
        // On the first tap the storage permission is not yet granted, so the permission activity
        // opens. After the grant below, every tile goes straight to SwitchFileActivity.
        click(m.findViewById(R.id.rl_activity_video_clip));
        opened(com.github.dfqin.grantor.PermissionActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int[] tiles = {R.id.rl_activity_video_clip, R.id.rl_activity_take_music, R.id.rl_activity_video_compress,
                R.id.rl_activity_video_speed_top, R.id.rl_activity_video_gif, R.id.rl_activity_video_rotate,
                R.id.rl_activity_video_color};
        // acts pairs with tiles by index, and the act extra tells SwitchFileActivity which tool a
        // tile stands for.
        String[] acts = {"clip", "voice", "compress", "speed", "gif", "rotate", "effect"};
        for (int i = 0; i < tiles.length; i++) {
            click(m.findViewById(tiles[i]));
            assertEquals(acts[i], opened(SwitchFileActivity.class).getStringExtra("act"));
        }
        // The start tile has three gates. With no token it sends the user to login with next set
        // to member. With a token but no member status it opens the member centre. With paySwitch
        // off, or with the member flag set, it opens the clip tool directly.
        View start = m.findViewById(R.id.rl_activity_main_start);
        click(start);
        assertEquals("member", opened(LoginActivity.class).getStringExtra("next"));
        SPUtils.setSharedStringData(ctx(), "app_sso_token", "t");
        click(start);
        opened(MemberCenterActivity.class);
        sp("paySwitch", false);
        click(start);
        assertEquals("clip", opened(SwitchFileActivity.class).getStringExtra("act"));
        sp("paySwitch", true);
        sp("member", true);
        click(start);
        assertEquals("clip", opened(SwitchFileActivity.class).getStringExtra("act"));
    }

    @Test
    public void tutorialListsOpenXXTJWithTitle() {
        MainActivity m = TestSupport.startApp();
        // ids, titles and sizes are read in parallel. Each list tile opens XXTJActivity with its
        // title and the whole lesson list serialized into the data extra, 5 lessons for xjtj and 4
        // for xsrm.
        int[] ids = {R.id.xjtj, R.id.xsrm};
        String[] titles = {"基础教程", "新手入门"};
        int[] sizes = {5, 4};
        for (int i = 0; i < 2; i++) {
            click(m.findViewById(ids[i]));
            Intent xxtj = opened(XXTJActivity.class);
            assertEquals(titles[i], xxtj.getStringExtra("title"));
            assertEquals(sizes[i], ((BaseBean) xxtj.getSerializableExtra("data")).getData().size());
        }
        // A video request that fails leaves no pending video for the next list.
        ShadowToast.reset();
        // Stopping the server makes the video tap fail. Once the server is back, xsrm must open
        // its own list rather than act on the failed request.
        ApiServer.stop();
        click(m.findViewById(R.id.video1));
        // The failure shows only as a toast, so the test waits for one that starts with the
        // connection error text.
        TestSupport.waitFor(() -> toast().startsWith("Failed to connect"));
        TestSupport.startServer();
        click(m.findViewById(R.id.xsrm));
        assertEquals("新手入门", opened(XXTJActivity.class).getStringExtra("title"));
    }

    @Test
    public void homeVideosOpenPlayerAtPositionBehindCheckMember() {
        MainActivity m = TestSupport.startApp();
        // video1 opens with no checks. video2 to video4 first go to login, then to the member
        // centre, and finally open the player.
        click(m.findViewById(R.id.video1));
        assertEquals(0, opened(VideoActivity.class).getIntExtra("position", -1));
        click(m.findViewById(R.id.video2));
        assertEquals("main", opened(LoginActivity.class).getStringExtra("next"));
        // With SettingFlag set but member unset, the tap reaches the member centre instead of
        // login.
        sp("SettingFlag", true);
        click(m.findViewById(R.id.video3));
        opened(MemberCenterActivity.class);
        sp("member", true);
        int[] ids = {R.id.video2, R.id.video3, R.id.video4};
        // Each tile passes its zero-based place in the home list, so video2 gives 1 and video4
        // gives 3.
        for (int i = 0; i < 3; i++) {
            click(m.findViewById(ids[i]));
            assertEquals(i + 1, opened(VideoActivity.class).getIntExtra("position", -1));
        }
    }

    @Test
    public void classTiersFillGridAndOpenVerticalPlayer() {
        MainActivity m = TestSupport.startApp();
        // The class grid opens on a tier with three lessons. Row 0 opens the vertical player with
        // the whole tier as its video extra.
        View c = tab(m, R.id.rl_main_menu_two, ClassFragment.TAG).requireView();
        RecyclerView rv = c.findViewById(R.id.rv_class);
        click(row(rv, 3, 0));
        Intent play = opened(VerticalVideoActivity.class);
        assertEquals("调整音量", ((BaseBean) play.getSerializableExtra("video")).getData().get(0).getMaterialName());
        // Choosing a tier reloads the grid, here to 2 items, and restyles the labels: the chosen
        // one becomes bold, larger and in its selected colour, and the others stay normal.
        click(c.findViewById(R.id.mid_tier));
        assertEquals(2, rv.getAdapter().getItemCount());
        TextView mid = c.findViewById(R.id.mid_tier);
        TextView low = c.findViewById(R.id.low_tier);
        assertEquals(Typeface.defaultFromStyle(Typeface.BOLD), mid.getTypeface());
        assertEquals(Typeface.defaultFromStyle(Typeface.NORMAL), low.getTypeface());
        assertTrue(mid.getTextSize() > low.getTextSize());
        assertEquals(0xFF333333, mid.getCurrentTextColor());
        // After high_tier is tapped, row waits until the list holds 2 items before taking row 1,
        // which opens the player at position 1.
        click(c.findViewById(R.id.high_tier));
        click(row(rv, 2, 1));
        assertEquals(1, opened(VerticalVideoActivity.class).getIntExtra("position", -1));
    }

    @Test
    public void jjjcOpensVerticalListAndVideosBehindCheckMember() {
        MainActivity m = TestSupport.startApp();
        View c = tab(m, R.id.rl_main_menu_two, ClassFragment.TAG).requireView();
        // jjjc opens the lesson list with isVertical set and its own title.
        click(c.findViewById(R.id.jjjc));
        Intent list = opened(XXTJActivity.class);
        assertTrue(list.getBooleanExtra("isVertical", false));
        assertEquals("进阶教程", list.getStringExtra("title"));
        click(c.findViewById(R.id.video1));
        // Class-tab videos gate with next set to member, while the home tab's videos use main.
        assertEquals("member", opened(LoginActivity.class).getStringExtra("next"));
        sp("SettingFlag", true);
        sp("member", true);
        // video3 opens at position 2, the zero-based place of the third tile.
        click(c.findViewById(R.id.video3));
        assertEquals(2, opened(VerticalVideoActivity.class).getIntExtra("position", -1));
    }

    @Test
    public void findArticlesOpenWebView() {
        MainActivity m = TestSupport.startApp();
        View f = tab(m, R.id.rl_main_menu_three, FindFragment.TAG).requireView();
        RecyclerView rv = f.findViewById(R.id.rv_jxwz);
        // Row 1 of three articles is tapped. Its title and read count are read from the laid-out
        // child at the same index, and its url extra ends in jxwz2.
        click(row(rv, 3, 1));
        assertEquals("如何挑选背景音乐", text(rv.getChildAt(1), R.id.home_tv_eg1_title1));
        assertEquals("388人阅读", text(rv.getChildAt(1), R.id.home_tv_eg1_title3));
        Intent article = opened(WebViewActivity.class);
        assertTrue(article.getStringExtra("url").endsWith("article/jxwz2.html"));
        // Launching WebViewActivity with the same intent shows that it loads the url extra with
        // JavaScript on. The first child of the WebView's parent finishes the activity.
        WebViewActivity w = TestSupport.launch(WebViewActivity.class, article);
        WebView web = w.findViewById(R.id.webview);
        assertEquals(article.getStringExtra("url"), shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        click(((ViewGroup) web.getParent()).getChildAt(0));
        assertTrue(w.isFinishing());
    }

    @Test
    public void mineShowsAndClearsCache() throws Exception {
        MainActivity m = TestSupport.startApp();
        // A 2048-byte file in the cache directory makes the cache label read 2.0KB.
        try (FileOutputStream out = new FileOutputStream(new File(m.getCacheDir(), "c.bin"))) {
            out.write(new byte[2048]);
        }
        // With paySwitch off, the member centre row is hidden and the contact row shows;
        // mineRowsOpenTheirScreens checks the opposite case.
        sp("paySwitch", false);
        View v = tab(m, R.id.rl_main_menu_four, MineFragment.TAG).requireView();
        assertEquals("2.0KB", text(v, R.id.tv_cache));
        assertEquals(View.GONE, v.findViewById(R.id.user_member_center).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.contact).getVisibility());
        // Clearing empties the cache directory and sets the label to 0Kb, a spelling that differs
        // from the KB of the filled label.
        click(v.findViewById(R.id.clear_cache));
        assertEquals("0Kb", text(v, R.id.tv_cache));
        assertEquals(0, m.getCacheDir().list().length);
        assertEquals("本地缓存已清除", toast());
    }

    @Test
    public void memberCentreChecksLoginThenMemberInfo() {
        MainActivity m = TestSupport.startApp();
        View member = tab(m, R.id.rl_main_menu_four, MineFragment.TAG).requireView().findViewById(R.id.member_center);
        // With no token, the member row opens login with enterMember set and next set to member.
        click(member);
        Intent login = opened(LoginActivity.class);
        assertTrue(login.getBooleanExtra("enterMember", false));
        assertEquals("member", login.getStringExtra("next"));
        logIn("13800000002");
        // After a real login the outcome depends on the server's answer: a non-member gets
        // MemberCenterActivity and SettingFlag stored, and a member gets PayedMemberCenterActivity
        // and the member flag stored.
        click(member);
        opened(MemberCenterActivity.class);
        assertTrue(SPUtils.getSharedBooleanData(ctx(), "SettingFlag"));
        ApiServer.makeMember("13800000002");
        click(member);
        opened(PayedMemberCenterActivity.class);
        assertTrue(SPUtils.getSharedBooleanData(ctx(), "member"));
        SPUtils.setSharedStringData(ctx(), "app_sso_token", "expired");
        // A token the server does not recognise sends the user back to login.
        click(member);
        assertEquals("member", opened(LoginActivity.class).getStringExtra("next"));
    }

    @Test
    public void mineRowsOpenTheirScreens() {
        MainActivity m = TestSupport.startApp();
        View v = tab(m, R.id.rl_main_menu_four, MineFragment.TAG).requireView();
        // startApp leaves paySwitch true, so the member centre row shows and both contact rows are
        // hidden.
        assertEquals(View.VISIBLE, v.findViewById(R.id.user_member_center).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.contact).getVisibility());
        assertEquals(View.GONE, v.findViewById(R.id.contact_view).getVisibility());
        // rows and screens pair by index. Both user_check and userPicture lead to login because no
        // one is logged in.
        int[] rows = {R.id.user, R.id.pri, R.id.contact, R.id.help, R.id.setting, R.id.history, R.id.user_check, R.id.userPicture};
        Class<?>[] screens = {UserFileWebActivity.class, PrivateFileWebActivity.class, ContactActivity.class,
                HelpActivity.class, SettingActivity.class, HistoryActivity.class, LoginActivity.class, LoginActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(v.findViewById(rows[i]));
            opened(screens[i]);
        }
    }
}
