/*
 * Plays a single video in a NiceVideoPlayer and, on a normal launch, lists the other entries in a
 * horizontal strip and records the watch in the database history table. initView branches on the
 * intent. With a "history" extra it plays one HistoryBean and hides the strip. Otherwise it takes
 * a BaseBean list and a position, plays that entry, fills the strip, title and play count, and
 * inserts a HistoryBean flagged as vertical. initPlayer must run after the player view has been
 * looked up, and onDestroy releases that same player.
 */
package com.xj.premiere.ui.main.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.SPUtils;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;
import com.xj.premiere.R;
import com.xj.premiere.bean.BaseBean;
import com.xj.premiere.bean.HistoryBean;
import com.xj.premiere.bean.JsonAllBean;
import com.xj.premiere.database.greenDao.db.DaoSession;
import com.xj.premiere.global.MyApplication;
import com.xj.premiere.global.TTAdManagerHolder;
import com.xj.premiere.ui.main.adapter.VideoDiversityRecyclerAdapter;
import com.xj.premiere.utils.StatusBarUtil;

public class VerticalVideoActivity extends BaseActivity {

    @BindView(R.id.tv_video_diversity)
    TextView tv_video_diversity;

    @BindView(R.id.rv_video_diversity)
    RecyclerView video_diversity;

    @BindView(R.id.tjsp4)
    LinearLayout tjsp4;

    @BindView(R.id.video_title)
    TextView video_title;

    @BindView(R.id.video_playcount)
    TextView video_playcount;
    /**
     * Assigned in initView before initPlayer runs; initPlayer, onDestroy and nothing else use it,
     * so a lookup failure surfaces as a NullPointerException there.
     */
    private NiceVideoPlayer mNiceVideoPlayer;
    /**
     * Holds a loaded full-screen ad only between the load callback and the show call, which clears
     * it again.
     */
    TTFullScreenVideoAd ad;
    /**
     * Index into the intent's list, defaulting to 0 when the extra is absent; it selects the video
     * to play, the highlighted strip item and the history row.
     */
    int position;

    /**
     * Shared by initPlayer for the controller's cover image: no memory caching, no fade, a
     * transparent-colour placeholder and centre cropping.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(true)
            .dontAnimate()
            .placeholder(R.color.alpha_color).centerCrop();

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_vertical;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setTranslucentStatus(this);
        mNiceVideoPlayer = findViewById(R.id.nice_video_player);
        // initPlayer later sets TYPE_NATIVE on the same player, so this IJK choice does not remain
        // in effect.
        mNiceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_IJK);
        if(getIntent().hasExtra("history")){
            video_diversity.setVisibility(View.GONE);
            tjsp4.setVisibility(View.GONE);
            tv_video_diversity.setVisibility(View.GONE);
            // Both branches read the same "video" extra but cast it to different types, so a
            // launch whose extra does not match the branch fails here with ClassCastException.
            HistoryBean data = (HistoryBean) getIntent().getSerializableExtra("video");
            initPlayer(data.getMaterialContent());
            video_title.setText(data.getMaterialName());
        }else{
            BaseBean data = (BaseBean) getIntent().getSerializableExtra("video");
            position = getIntent().getIntExtra("position",0);
            // List.get throws if the list is empty or the position is past its end, so the caller
            // must pass a position inside the list.
            initPlayer(data.getData().get(position).getMaterialContent());
            video_diversity.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            VideoDiversityRecyclerAdapter adapter = new VideoDiversityRecyclerAdapter(this, data.getData(),position);
            video_diversity.setAdapter(adapter);
            // Scrolls so the playing entry is on screen; the adapter also receives the position so
            // it can mark that item.
            video_diversity.scrollToPosition(position);
            video_title.setText(data.getData().get(position).getMaterialName());
            video_playcount.setText(data.getData().get(position).getMaterialClickVolume());

            // The counter in shared preferences supplies the next history row id: a stored 5 gives
            // this row id 5 and then writes back 6.
            long historyCount = SPUtils.getSharedlongData(this,"historyCount");
            DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();//得到数据库
            HistoryBean bean = new HistoryBean();//定义一个Bean来存储数据
            bean.setMaterialContent(data.getData().get(position).getMaterialContent());
            bean.setIsVertical(true);
            bean.setMaterialCover(data.getData().get(position).getMaterialCover());
            bean.setMaterialName(data.getData().get(position).getMaterialName());
            bean.setId(historyCount);
            // Insert runs before the counter is advanced, so if the insert throws, the counter
            // keeps its old value.
            daoSession.insert(bean);
            SPUtils.setSharedlongData(this, "historyCount", historyCount + 1);
        }
    }

    /**
     * Points the player at the URL, switches it to the native engine, attaches a fresh controller
     * with a fixed drawable as its cover, and starts playback.
     */
    private void initPlayer(String url) {
        try {
            mNiceVideoPlayer.setUp(url, null);
            mNiceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
            TxVideoPlayerController controller = new TxVideoPlayerController(this);
            controller.setTitle("");
            controller.setLenght(98000);
            Glide.with(MyApplication.context)
                    .load(R.drawable.icon_default_more)
                    .thumbnail(0.5f)
                    .apply(options)
                    .into(controller.imageView());
            mNiceVideoPlayer.setController(controller);
            mNiceVideoPlayer.start();

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the base class tears the activity down.
        mNiceVideoPlayer.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // If the player manager consumes the back press, the activity stays open; otherwise the
        // normal back handling finishes it.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    /**
     * Creates an ad client, requests a vertical full-screen video ad, and shows it from whichever
     * callback delivers the ad object.
     */
    private void loadAD() {
        TTAdManagerHolder.get();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")//广告位id
                .setExpressViewAcceptedSize(500,500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();

        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                ToastUtils.showShort(message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The ad is stored, shown with the GAME_GIFT_BONUS scene, then the field is
                // cleared so the activity keeps no reference to it.
                VerticalVideoActivity.this.ad = ad;
                if (VerticalVideoActivity.this.ad != null) {
                    VerticalVideoActivity.this.ad.showFullScreenVideoAd(VerticalVideoActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    VerticalVideoActivity.this.ad = null;
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // Same show-and-clear sequence as the load callback, run when the ad reports it is
                // cached.
                VerticalVideoActivity.this.ad = ad;

                if (VerticalVideoActivity.this.ad != null) {
                    VerticalVideoActivity.this.ad.showFullScreenVideoAd(VerticalVideoActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    VerticalVideoActivity.this.ad = null;
                }

            }
        });
    }
}
