package com.xj.premiere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaydenxiao.common.commonutils.SPUtils;
import com.xj.premiere.bean.HistoryBean;
import com.xj.premiere.global.AppConstant;
import com.xj.premiere.global.MyApplication;
import com.xj.premiere.server.ApiServer;
import com.xj.premiere.ui.main.activity.HelpActivity;
import com.xj.premiere.ui.main.activity.HistoryActivity;
import com.xj.premiere.ui.main.activity.LoginActivity;
import com.xj.premiere.ui.main.activity.MainActivity;
import com.xj.premiere.ui.main.activity.MemberCenterActivity;
import com.xj.premiere.ui.main.activity.PayedMemberCenterActivity;
import com.xj.premiere.ui.main.activity.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Issue 4: the screens' requests reach the API stand-in and its answers reach the views. */
@RunWith(RobolectricTestRunner.class)
public class DataJobsTest {

    /** The first started activity of the given class, skipping others (such as the update offer). */
    private static Intent nextOf(Class<?> type) {
        Intent[] found = new Intent[1];
        TestSupport.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(type.getName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void startReportsChannelAndStoresPaySwitch() {
        ApiServer.lastApplicationInfo.clear();
        MainActivity main = TestSupport.startApp();
        TestSupport.waitFor(() -> ApiServer.lastApplicationInfo.containsKey("channelAbbreviation"));
        assertEquals("official", ApiServer.lastApplicationInfo.get("channelAbbreviation"));
        assertEquals(AppConstant.APP_CODE, ApiServer.lastApplicationInfo.get("appCode"));
        assertTrue(SPUtils.getSharedBooleanData(main, "paySwitch"));
    }

    @Test
    public void helpShowsAnswerAndServerDownGoesToErrorTip() {
        TestSupport.startServer();
        TextView info = TestSupport.launch(HelpActivity.class, new Intent()).findViewById(R.id.tv_info);
        TestSupport.waitFor(() -> info.getText().toString().contains("导出的视频"));
        ApiServer.stop();
        try {
            TextView tip = TestSupport.launch(HelpActivity.class, new Intent()).findViewById(R.id.tv_info);
            TestSupport.waitFor(() -> tip.getText().toString().contains("127.0.0.1"));
        } finally {
            TestSupport.startServer();
        }
    }

    @Test
    public void playerStartsAreRecordedInHistory() {
        MainActivity main = TestSupport.startApp();
        main.findViewById(R.id.video1).performClick();
        Intent play = nextOf(VideoActivity.class);
        TestSupport.launch(VideoActivity.class, play);
        TestSupport.launch(VideoActivity.class, play);

        List<HistoryBean> rows = ((MyApplication) main.getApplication()).getDaoSession()
                .getHistoryBeanDao().loadAll();
        assertEquals(2, rows.size());
        assertEquals(Long.valueOf(1), rows.get(1).getId());
        // the list is sorted by sortNum, so item 0 is the one with sortNum 1
        assertEquals("导入素材", rows.get(1).getMaterialName());
        assertTrue(rows.get(1).getMaterialContent().endsWith("/media/xxtj2.mp4"));
        assertFalse(rows.get(1).getIsVertical());
        RecyclerView list = TestSupport.launch(HistoryActivity.class, new Intent()).findViewById(R.id.rv_history);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void memberCentreFollowsTokenAndPaymentStaysUnpaid() {
        MainActivity main = TestSupport.startApp();
        main.findViewById(R.id.rl_main_menu_four).performClick();
        shadowOf(main.getMainLooper()).idle();
        SPUtils.setSharedStringData(main, "app_sso_token", "stale");
        main.findViewById(R.id.member_center).performClick();
        LoginActivity login = TestSupport.launch(LoginActivity.class, nextOf(LoginActivity.class));
        ((TextView) login.findViewById(R.id.et_phone)).setText("13900000404");
        ((TextView) login.findViewById(R.id.et_password)).setText("pw404");
        login.findViewById(R.id.btn_register).performClick();
        nextOf(MemberCenterActivity.class);

        // the token that registering stored passes the login check; member info says not a member
        main.findViewById(R.id.member_center).performClick();
        MemberCenterActivity centre = TestSupport.launch(MemberCenterActivity.class, nextOf(MemberCenterActivity.class));
        RadioGroup plans = centre.findViewById(R.id.rg_plans);
        TestSupport.waitFor(() -> plans.getChildCount() == 2);
        centre.findViewById(R.id.btn_alipay).performClick();
        TextView state = centre.findViewById(R.id.tv_pay_state);
        TestSupport.waitFor(() -> state.getText().toString().contains("未支付"));
        assertFalse(SPUtils.getSharedBooleanData(main, "member"));

        ApiServer.makeMember("13900000404");
        main.findViewById(R.id.member_center).performClick();
        nextOf(PayedMemberCenterActivity.class);
        assertTrue(SPUtils.getSharedBooleanData(main, "member"));
    }
}
