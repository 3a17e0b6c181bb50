package com.xj.premiere;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.xj.premiere.bean.HistoryBean;
import com.xj.premiere.global.MyApplication;
import com.xj.premiere.server.ApiServer;
import com.xj.premiere.ui.main.activity.HelpActivity;
import com.xj.premiere.ui.main.activity.MainActivity;
import com.xj.premiere.ui.main.activity.VideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Issue 4: the screens' requests reach the API stand-in and its answers reach the views. */
@RunWith(RobolectricTestRunner.class)
public class DataJobsTest {

    @Test
    public void serverDownGoesToErrorTip() {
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
        Intent play = TestSupport.opened(VideoActivity.class);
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
    }
}
