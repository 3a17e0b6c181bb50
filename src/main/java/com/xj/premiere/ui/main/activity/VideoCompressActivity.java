/*
 * Shows a chosen video in a player with three sliders for size, bitrate and frame rate, and
 * re-encodes the video when the share button is pressed. initView reads the video path from the
 * "file" extra, shows the original and estimated sizes, starts playback and registers one listener
 * per slider. The bitrate and frame-rate listeners store values in fields that clickShare reads
 * later. clickShare runs VideoProcessor on a new thread, writing to a path from VideoEditor, and
 * on success opens SaveVideoActivity with that path and finishes. onDestroy releases the player.
 */
package com.xj.premiere.ui.main.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hw.videoprocessor.VideoProcessor;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xj.premiere.R;
import com.xj.premiere.global.MyApplication;
import com.xj.premiere.utils.FileUtils;
import com.xj.premiere.utils.StatusBarUtil;
import com.xj.premiere.utils.core.VideoEditor;
import com.xj.premiere.widget.DialogUtil;
import com.xj.premiere.widget.seek.BubbleSeekBar;

public class VideoCompressActivity extends BaseActivity {
    @BindView(R.id.tv_activity_compress_origin_size)
    TextView tvOriginSize;
    @BindView(R.id.tv_activity_compress_change_size)
    TextView tvChangeSize;
    @BindView(R.id.seek_bar_1)
    BubbleSeekBar sizeSeekBar;
    @BindView(R.id.seek_bar_2)
    BubbleSeekBar bitrateSeekBar;
    @BindView(R.id.seek_bar_3)
    BubbleSeekBar frameRateSeekBar;
    /**
     * Bound by ButterKnife, then reassigned in initPlayer by findViewById on the same id.
     */
    @BindView(R.id.nice_video_player)
    NiceVideoPlayer mNiceVideoPlayer;
    /**
     * Replaced in initView by the "file" extra; if that extra is absent, getStringExtra yields
     * null and that null reaches FileUtils, the player and VideoProcessor.
     */
    private String playUrl = "";
    /**
     * Pre-formatted size strings from FileUtils, shown as the estimate for the lower slider bands.
     */
    private String fileHalfSize;
    private String fileThreeSize;
    /**
     * Encoding settings read by clickShare; they keep these defaults until a slider's
     * getProgressOnFinally callback overwrites them, and bitrate is in Mbit/s.
     */
    private int frameRate = 30;
    private int bitrate = 1;
    /**
     * Set afresh on each share, then read by the worker thread and passed on to SaveVideoActivity.
     */
    private String saveCompressPath;

    /**
     * Used for the controller's cover image: no memory cache, no animation, a colour placeholder
     * and centre crop.
     */
    RequestOptions options = new RequestOptions().skipMemoryCache(true).dontAnimate()
            .placeholder(R.color.alpha_color).centerCrop();

    @Override
    public int getLayoutId() {
        return R.layout.activity_compress_video;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.main_top);
//默认尺寸和帧率码率
        sizeSeekBar.setProgress(sizeSeekBar.getMax() / 3f * 2);
        // The size bar was set to two thirds of its max just above; here bitrate goes to one fifth
        // and frame rate to one half, which with a max of 100 gives about 66.7, 20 and 50.
        bitrateSeekBar.setProgress(bitrateSeekBar.getMax() / 5f);
        frameRateSeekBar.setProgress(frameRateSeekBar.getMax() / 4f * 2);
        playUrl = getIntent().getStringExtra("file");
        // Computed once here and captured by all three listeners, together with the two smaller
        // estimates.
        String fileSize = FileUtils.getFileSize(playUrl);
        fileHalfSize = FileUtils.getFileHalfSize(playUrl);
        fileThreeSize = FileUtils.getFileThreeSize(playUrl);
        tvOriginSize.setText(getResources().getString(R.string.orgin_file_size) + fileSize);
        tvChangeSize.setText(getResources().getString(R.string.orgin_change_file_size) + fileHalfSize);
        // Runs only after playUrl is read, since initPlayer hands it to the player's setUp.
        initPlayer();
        sizeSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Five bands of width 20 map to three labels: below 40 shows fileThreeSize, 40 to
                // 79 shows fileHalfSize, and 80 to 100 shows the original size, so progress 65
                // shows fileHalfSize. Progress above 100 matches no branch and leaves the text
                // unchanged. This bar only changes the label and sets no field.
                if (progress < 20) {
                    tvChangeSize.setText(getResources().getString(R.string.orgin_change_file_size) + fileThreeSize);
                } else if (progress >= 20 && progress < 40) {
                    tvChangeSize.setText(getResources().getString(R.string.orgin_change_file_size) + fileThreeSize);
                } else if (progress >= 40 && progress < 60) {
                    tvChangeSize.setText(getResources().getString(R.string.orgin_change_file_size) + fileHalfSize);
                } else if (progress >= 60 && progress < 80) {
                    tvChangeSize.setText(getResources().getString(R.string.orgin_change_file_size) + fileHalfSize);
                } else if (progress >= 80 && progress <= 100) {
                    tvChangeSize.setText(getResources().getString(R.string.orgin_change_file_size) + fileSize);
                }
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
            }
        });

        bitrateSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Maps the same bands to bitrate 1, 4, 8, 12 or 15 Mbit/s, so progress 50 gives 8.
                // clickShare passes it to VideoProcessor.bitrate in bits per second.
                if (progress < 20) {
                    bitrate = 1;
                } else if (progress >= 20 && progress < 40) {
                    bitrate = 4;
                } else if (progress >= 40 && progress < 60) {
                    bitrate = 8;
                } else if (progress >= 60 && progress < 80) {
                    bitrate = 12;
                } else if (progress >= 80 && progress <= 100) {
                    bitrate = 15;
                }
//尺寸
                if (progress < 20) {
                    // Uses the same banding as the size bar, so releasing the bitrate bar
                    // overwrites whatever estimate the size bar last showed.
                    tvChangeSize.setText(getResources().getString(R.string.orgin_change_file_size) + fileThreeSize);
                } else if (progress >= 20 && progress < 40) {
                    tvChangeSize.setText(getResources().getString(R.string.orgin_change_file_size) + fileThreeSize);
                } else if (progress >= 40 && progress < 60) {
                    tvChangeSize.setText(getResources().getString(R.string.orgin_change_file_size) + fileHalfSize);
                } else if (progress >= 60 && progress < 80) {
                    tvChangeSize.setText(getResources().getString(R.string.orgin_change_file_size) + fileHalfSize);
                } else if (progress >= 80 && progress <= 100) {
                    tvChangeSize.setText(getResources().getString(R.string.orgin_change_file_size) + fileSize);
                }
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }
        });
        frameRateSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Maps the bands to frame rates 18, 25, 30, 50 or 60, so progress 70 gives 50. The
                // size text follows the same banding as the size bar.
                if (progress < 20) {
                    frameRate = 18;
                } else if (progress >= 20 && progress < 40) {
                    frameRate = 25;
                } else if (progress >= 40 && progress < 60) {
                    frameRate = 30;
                } else if (progress >= 60 && progress < 80) {
                    frameRate = 50;
                } else if (progress >= 80 && progress <= 100) {
                    frameRate = 60;
                }
//尺寸
                if (progress < 20) {
                    // All three bars write to the same label, so the estimate on screen reflects
                    // whichever bar was released last.
                    tvChangeSize.setText(getResources().getString(R.string.orgin_change_file_size) + fileThreeSize);
                } else if (progress >= 20 && progress < 40) {
                    tvChangeSize.setText(getResources().getString(R.string.orgin_change_file_size) + fileThreeSize);
                } else if (progress >= 40 && progress < 60) {
                    tvChangeSize.setText(getResources().getString(R.string.orgin_change_file_size) + fileHalfSize);
                } else if (progress >= 60 && progress < 80) {
                    tvChangeSize.setText(getResources().getString(R.string.orgin_change_file_size) + fileHalfSize);
                } else if (progress >= 80 && progress <= 100) {
                    tvChangeSize.setText(getResources().getString(R.string.orgin_change_file_size) + fileSize);
                }
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }
        });
    }

    private void initPlayer() {
        // Any exception during player setup is printed and swallowed, leaving the screen without
        // playback.
        try {
            mNiceVideoPlayer = findViewById(R.id.nice_video_player);
            mNiceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_IJK);
            mNiceVideoPlayer.setUp(playUrl, null);
            TxVideoPlayerController controller = new TxVideoPlayerController(this);
            controller.setTitle("");
            controller.setLenght(98000);
            // Loads a plain colour rather than a video frame into the controller's cover image,
            // using the options field.
            Glide.with(MyApplication.context)
                    .load(R.color.alpha_color)
                    .thumbnail(0.5f)
                    .apply(options)
                    .into(controller.imageView());
            mNiceVideoPlayer.setController(controller);
            // Playback starts as soon as the screen is set up.
            mNiceVideoPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.iv_activity_compress_share)
    public void clickShare() {
        // Shown on the UI thread before the work starts and cancelled by the worker after it ends,
        // whatever the outcome.
        Dialog dialogProgress = DialogUtil.showProgress(this);
        dialogProgress.show();
        // Fetched before the thread starts, so the worker and SaveVideoActivity see the same path.
        saveCompressPath = VideoEditor.getSaveCompressPath(mContext);
        // Encoding runs off the UI thread; bitrate and frameRate are read when the request is
        // built inside run.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean succeeded = true;
                try {
                    // Converts bitrate from Mbit/s to bit/s: the default 1 becomes 1,000,000 and
                    // 15 becomes 15,000,000.
                    VideoProcessor.processor(getApplicationContext())
                            .input(playUrl)
                            .output(saveCompressPath)
                            .bitrate(bitrate * 1000 * 1000)
                            .frameRate(frameRate)
                            .changeAudioSpeed(true)
                            .process();
                } catch (Exception e) {
                    // On failure the flag is false, so no navigation happens and only the failure
                    // toast is shown.
                    succeeded = false;
                    e.printStackTrace();
                    ToastUitl.showShort(getString(R.string.editing_failed));
                }
                // On success the output path is passed to SaveVideoActivity under the same "file"
                // key this screen reads, and this activity finishes.
                if (succeeded) {
                    Intent intent = new Intent(VideoCompressActivity.this, SaveVideoActivity.class);
                    intent.putExtra("file", saveCompressPath);
                    startActivity(intent);
                    finish();
                }
                // Reached on both success and failure, so the progress dialog is dismissed after
                // either outcome.
                if (dialogProgress != null) {
                    dialogProgress.cancel();
                }
            }
        }).start();

    }

    @OnClick(R.id.iv_activity_compress_back)
    public void clickBack() {
        // Finishing leads to onDestroy, which releases the player.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the base class tears down the activity; this needs
        // mNiceVideoPlayer to be non-null, which holds once binding has run.
        mNiceVideoPlayer.release();
        super.onDestroy();
    }
}
