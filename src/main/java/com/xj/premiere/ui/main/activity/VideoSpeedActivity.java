package com.xj.premiere.ui.main.activity;

import android.graphics.Color;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xj.premiere.R;
import com.xj.premiere.utils.StatusBarUtil;
import com.xj.premiere.utils.core.VideoEditor;

/**
 * Plays "file"; share saves it at the chosen speed (0.2x to 10x) and opens SaveVideoActivity.
 */
public class VideoSpeedActivity extends BaseActivity {
    private static final int CHOSEN = Color.parseColor("#5360FF");

    NiceVideoPlayer mNiceVideoPlayer;
    TextView tvSpeed0_2;
    TextView tvSpeed0_5;
    TextView tvSpeed1;
    TextView tvSpeed2;
    TextView tvSpeed4;
    TextView tvSpeed6;
    TextView tvSpeed8;
    TextView tvSpeed10;

    private String playUrl;
    private float speed = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_speed;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, false, R.color.black);
        playUrl = getIntent().getStringExtra("file");
        mNiceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_IJK);
        mNiceVideoPlayer.setUp(playUrl, null);
        mNiceVideoPlayer.setController(new TxVideoPlayerController(this));
        mNiceVideoPlayer.start();
        choose(1, tvSpeed1);
    }

    private void choose(float speed, TextView label) {
        this.speed = speed;
        for (TextView tv : new TextView[]{tvSpeed0_2, tvSpeed0_5, tvSpeed1, tvSpeed2, tvSpeed4, tvSpeed6, tvSpeed8, tvSpeed10}) {
            tv.setTextColor(tv == label ? CHOSEN : Color.GRAY);
        }
    }

    public void clickSpeed0_2x() {
        choose(0.2f, tvSpeed0_2);
    }

    public void clickSpeed0_5x() {
        choose(0.5f, tvSpeed0_5);
    }

    public void clickSpeed1x() {
        choose(1, tvSpeed1);
    }

    public void clickSpeed2x() {
        choose(2, tvSpeed2);
    }

    public void clickSpeed4x() {
        choose(4, tvSpeed4);
    }

    public void clickSpeed6x() {
        choose(6, tvSpeed6);
    }

    public void clickSpeed8x() {
        choose(8, tvSpeed8);
    }

    public void clickSpeed10x() {
        choose(10, tvSpeed10);
    }

    public void clickShare() {
        String out = VideoEditor.getSaveCompressPath(mContext);
        float chosen = speed;
        SaveVideoActivity.save(this, out, () -> VideoEditor.speed(playUrl, out, chosen));
    }

    public void clickBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        mNiceVideoPlayer.release();
        super.onDestroy();
    }
}
