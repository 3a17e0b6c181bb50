/*
 * Plays the "file" video and keeps one chosen speed factor, picked from eight fixed labels. choose
 * stores the factor and recolours all labels so only the chosen one is highlighted; initView
 * selects 1x. The share image runs VideoEditor.speed with the chosen factor on a worker through
 * SaveVideoActivity.save, which then shows the saved file. The preview is never given the factor,
 * so it only affects the written file.
 */
package com.xj.premiere.ui.main.activity;

import android.graphics.Color;
import android.widget.TextView;

import com.jaydenxiao.common.base.BaseActivity;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xj.premiere.R;
import com.xj.premiere.utils.StatusBarUtil;
import com.xj.premiere.utils.core.VideoEditor;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Plays "file"; share saves it at the chosen speed (0.2x to 10x) and opens SaveVideoActivity.
 */
public class VideoSpeedActivity extends BaseActivity {
    /**
     * Text colour of the selected label; all others are gray.
     */
    private static final int CHOSEN = Color.parseColor("#5360FF");

    @BindView(R.id.nice_video_player)
    NiceVideoPlayer mNiceVideoPlayer;
    @BindView(R.id.tv_video_speed_0_2x)
    TextView tvSpeed0_2;
    @BindView(R.id.tv_video_speed_0_5x)
    TextView tvSpeed0_5;
    @BindView(R.id.tv_video_speed_1x)
    TextView tvSpeed1;
    @BindView(R.id.tv_video_speed_2x)
    TextView tvSpeed2;
    @BindView(R.id.tv_video_speed_4x)
    TextView tvSpeed4;
    @BindView(R.id.tv_video_speed_6x)
    TextView tvSpeed6;
    @BindView(R.id.tv_video_speed_8x)
    TextView tvSpeed8;
    @BindView(R.id.tv_video_speed_10x)
    TextView tvSpeed10;

    private String playUrl;
    /**
     * Starts at 1, matching the label that initView selects through choose(1, tvSpeed1).
     */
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
        // Every label is reset on each call, so exactly one is highlighted; this array must list
        // every speed label.
        for (TextView tv : new TextView[]{tvSpeed0_2, tvSpeed0_5, tvSpeed1, tvSpeed2, tvSpeed4, tvSpeed6, tvSpeed8, tvSpeed10}) {
            tv.setTextColor(tv == label ? CHOSEN : Color.GRAY);
        }
    }

    @OnClick(R.id.tv_video_speed_0_2x)
    public void clickSpeed0_2x() {
        choose(0.2f, tvSpeed0_2);
    }

    @OnClick(R.id.tv_video_speed_0_5x)
    public void clickSpeed0_5x() {
        choose(0.5f, tvSpeed0_5);
    }

    @OnClick(R.id.tv_video_speed_1x)
    public void clickSpeed1x() {
        choose(1, tvSpeed1);
    }

    @OnClick(R.id.tv_video_speed_2x)
    public void clickSpeed2x() {
        choose(2, tvSpeed2);
    }

    @OnClick(R.id.tv_video_speed_4x)
    public void clickSpeed4x() {
        choose(4, tvSpeed4);
    }

    @OnClick(R.id.tv_video_speed_6x)
    public void clickSpeed6x() {
        choose(6, tvSpeed6);
    }

    @OnClick(R.id.tv_video_speed_8x)
    public void clickSpeed8x() {
        choose(8, tvSpeed8);
    }

    @OnClick(R.id.tv_video_speed_10x)
    public void clickSpeed10x() {
        choose(10, tvSpeed10);
    }

    @OnClick(R.id.iv_share)
    public void clickShare() {
        // The output path is fixed before the job runs so SaveVideoActivity can open it
        // afterwards.
        final String out = VideoEditor.getSaveCompressPath(mContext);
        // Copied into a final local so the worker uses the factor chosen at the time of the tap,
        // even if another label is tapped while the job runs.
        final float chosen = speed;
        SaveVideoActivity.save(this, out, new SaveVideoActivity.Job() {
            @Override
            public boolean run() {
                return VideoEditor.speed(playUrl, out, chosen);
            }
        });
    }

    @OnClick(R.id.iv_error_close)
    public void clickBack() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the player started in initView.
        mNiceVideoPlayer.release();
        super.onDestroy();
    }
}
