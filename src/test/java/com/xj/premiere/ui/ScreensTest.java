/*
 * Drives the app's start, sign-in, member, settings, contact, help, history and agreement screens
 * under Robolectric, with ApiServer answering their requests over HTTP. Most tests sign in through
 * LoginActivity with signIn or registered, then check what the screen stored through SPUtils and
 * PreferenceUtils or which activity intent it sent. Replies arrive later, so checks on their
 * effects go through TestSupport.waitFor, and a next screen is only sent as an intent, read with
 * TestSupport.next or opened and launched by hand where needed. ApiServer's account maps are
 * static and neither stop nor start clears them, so each test registers its own phone number.
 */
package com.xj.premiere.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.commonutils.SPUtils;
import com.xj.premiere.R;
import com.xj.premiere.TestSupport;
import com.xj.premiere.bean.HistoryBean;
import com.xj.premiere.global.MyApplication;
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
import com.xj.premiere.ui.main.activity.UserFileWebActivity;
import com.xj.premiere.ui.main.activity.VideoActivity;
import com.xj.premiere.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The start, history, account and information screens, against the API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The Robolectric application; it is also cast to MyApplication for its DaoSession, so that
     * class must be the configured application.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Reads the current text of the view with that id; a view that is not a TextView fails with
     * ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Starts the server before the activity so the click reaches it, types the credentials, clicks
     * button and returns at once, leaving callers to wait for the reply's effect. The next extra
     * is what the tests vary to choose the screen opened after success.
     */
    private LoginActivity signIn(String next, int button, String phone, String password) {
        TestSupport.startServer();
        LoginActivity login = TestSupport.launch(LoginActivity.class, new Intent().putExtra("next", next));
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(button).performClick();
        return login;
    }

    private void registered(String phone) {
        // The server keeps pw as this phone's password, so later logins for the same phone must
        // send pw.
        LoginActivity login = signIn("main", R.id.btn_register, phone, "pw");
        // A finished login screen marks the successful reply, so the token and account fields are
        // stored before the caller goes on.
        TestSupport.waitFor(login::isFinishing);
    }

    @Test
    public void splashOpensMainWhenServerIsDown() {
        // With no server the splash request fails, and the app must still go on to MainActivity.
        ApiServer.stop();
        try {
            SplashActivity splash = TestSupport.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
            assertEquals(MainActivity.class.getName(), TestSupport.next().getComponent().getClassName());
            assertTrue(splash.isFinishing());
            // SPUtils reads false for a missing key, so this holds whether the failure wrote false
            // or nothing.
            assertFalse(SPUtils.getSharedBooleanData(app, "paySwitch"));
        } finally {
            // Restarting in finally keeps the server up for later tests even when an assertion
            // above fails.
            TestSupport.startServer();
        }
    }

    @Test
    public void registerStoresAccountAndOpensMemberCenter() {
        LoginActivity login = signIn("member", R.id.btn_register, "13900000001", "pw");
        TestSupport.opened(MemberCenterActivity.class);
        // A missing key reads as empty, so a non-empty value proves the register reply's token was
        // stored.
        assertFalse(SPUtils.getSharedStringData(app, "app_sso_token").isEmpty());
        assertTrue(SPUtils.getSharedBooleanData(app, "SettingFlag"));
        assertEquals("13900000001", SPUtils.getSharedStringData(app, "phoneNumber"));
        assertEquals("13900000001", PreferenceUtils.getString(app, "username", ""));
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsServerMsg() {
        registered("13900000002");
        // Drops the token that registration stored, so the check below shows the failed login
        // stored none.
        SPUtils.setSharedStringData(app, "app_sso_token", "");
        LoginActivity login = signIn("main", R.id.btn_login, "13900000002", "bad");
        // The toast follows the server's reply; its text is the msg sent with code 403.
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertEquals("", SPUtils.getSharedStringData(app, "app_sso_token"));
    }

    @Test
    public void memberCenterListsPlansAndPayingStaysUnpaid() {
        registered("13900000003");
        MemberCenterActivity center = TestSupport.launch(MemberCenterActivity.class, new Intent());
        RadioGroup plans = center.findViewById(R.id.rg_plans);
        // The plan buttons appear once getAppMemberPlan answers; two is the number of plans
        // api-data.json is expected to hold.
        TestSupport.waitFor(() -> plans.getChildCount() == 2);
        assertTrue(((TextView) plans.getChildAt(0)).getText().toString().contains("月度会员"));
        // The server answers every known plan with code 402 and a msg of the plan name followed by
        // 未支付, so paying never makes a member.
        center.findViewById(R.id.btn_wxpay).performClick();
        TestSupport.waitFor(() -> text(center, R.id.tv_pay_state).contains("未支付"));
        assertFalse(SPUtils.getSharedBooleanData(app, "member"));
    }

    @Test
    public void memberLoginOpensPayedCenterWithPhone() {
        registered("13900000004");
        // Marked after registering, so only the login reply below carries memberFlag 1.
        ApiServer.makeMember("13900000004");
        signIn("member", R.id.btn_login, "13900000004", "pw");
        // The login only sends an intent; it is launched here by hand with that same intent.
        PayedMemberCenterActivity payed = TestSupport.launch(PayedMemberCenterActivity.class,
                TestSupport.opened(PayedMemberCenterActivity.class));
        assertTrue(SPUtils.getSharedBooleanData(app, "member"));
        // The info text is filled only once the member request answers, hence the wait.
        TestSupport.waitFor(() -> text(payed, R.id.tv_info).contains("13900000004"));
        assertTrue(text(payed, R.id.tv_info).contains("会员已开通"));
    }

    @Test
    public void settingLogoutAndDeleteClearTheAccount() {
        registered("13900000005");
        SettingActivity setting = TestSupport.launch(SettingActivity.class, new Intent());
        setting.findViewById(R.id.btn_logout).performClick();
        TestSupport.waitFor(setting::isFinishing);
        assertSignedOut();

        // Logout removed only the token on the server, so the same phone and password still sign
        // in.
        signIn("main", R.id.btn_login, "13900000005", "pw");
        // The settings requests need a token or the server answers 401, so the test waits until
        // this login has stored one.
        TestSupport.waitFor(() -> !SPUtils.getSharedStringData(app, "app_sso_token").isEmpty());
        SettingActivity again = TestSupport.launch(SettingActivity.class, new Intent());
        // On the server, userDestory removes the password, the membership and every token of this
        // user.
        again.findViewById(R.id.btn_destory).performClick();
        TestSupport.waitFor(again::isFinishing);
        assertSignedOut();
    }

    private void assertSignedOut() {
        // Missing keys read as "" and false, so these pass whether the app cleared the keys or
        // removed them.
        assertEquals("", SPUtils.getSharedStringData(app, "app_sso_token"));
        assertFalse(SPUtils.getSharedBooleanData(app, "SettingFlag"));
        assertFalse(SPUtils.getSharedBooleanData(app, "member"));
        assertEquals("", SPUtils.getSharedStringData(app, "phoneNumber"));
        assertEquals("", PreferenceUtils.getString(app, "username", ""));
    }

    @Test
    public void contactAndHelpShowServerTexts() {
        TestSupport.startServer();
        ContactActivity contact = TestSupport.launch(ContactActivity.class, new Intent());
        TestSupport.waitFor(() -> text(contact, R.id.tv_info).startsWith("客服微信"));
        HelpActivity help = TestSupport.launch(HelpActivity.class, new Intent());
        TestSupport.waitFor(() -> text(help, R.id.tv_info).startsWith("1. 导出的视频在哪里"));
    }

    @Test
    public void historyListsNewestFirstAndTapReplays() {
        // Ids 0 and 1; the row with the higher id must come first.
        for (long id = 0; id < 2; id++) {
            HistoryBean bean = new HistoryBean();
            bean.setId(id);
            bean.setMaterialName("video" + id);
            bean.setMaterialContent("media/v" + id + ".mp4");
            ((MyApplication) app).getDaoSession().insert(bean);
        }
        HistoryActivity history = TestSupport.launch(HistoryActivity.class, new Intent());
        RecyclerView list = history.findViewById(R.id.rv_history);
        // This gives null for a row that is not laid out, so the test relies on launch having laid
        // out the list.
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("video1", ((TextView) first.itemView.findViewById(R.id.video_title)).getText().toString());
        first.itemView.findViewById(R.id.video).performClick();
        Intent replay = TestSupport.next();
        assertEquals(VideoActivity.class.getName(), replay.getComponent().getClassName());
        assertTrue(replay.hasExtra("history"));
        // The tapped row's bean travels as a Serializable extra under video.
        assertEquals("media/v1.mp4", ((HistoryBean) replay.getSerializableExtra("video")).getMaterialContent());
    }

    @Test
    public void agreementAndPrivacyLoadTheirAssets() throws Exception {
        for (Activity page : new Activity[]{TestSupport.launch(UserFileWebActivity.class, new Intent()),
                TestSupport.launch(PrivateFileWebActivity.class, new Intent())}) {
            // The shadow records the last url given to the WebView to load.
            String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
            assertTrue(url.startsWith("file:///android_asset/"));
            // Opening the path after the prefix throws IOException when the asset is missing,
            // which fails the test.
            app.getAssets().open(url.substring("file:///android_asset/".length())).close();
        }
    }
}
