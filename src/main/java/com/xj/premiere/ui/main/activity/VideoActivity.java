/*
 * Plays one video with a NiceVideoPlayer and, for a normal launch, shows an episode strip, four
 * recommended tiles and a play count, and records the watch in the history table. initView reads
 * the intent. A "history" extra plays a single HistoryBean with the extra views hidden. Otherwise
 * a BaseBean list is sorted by sort number, and the entry at the given position is played and
 * logged with isVertical false. A home-key watcher sets pressedHome, which onStop reads to choose
 * between suspending and releasing the player; onRestart clears it and resumes. Tile clicks pass a
 * membership check and then replace this activity with a new instance at another position.
 */
package com.xj.premiere.ui.main.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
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
import com.xj.premiere.bean.BaseDataBean;
import com.xj.premiere.bean.HistoryBean;
import com.xj.premiere.bean.JsonAllBean;
import com.xj.premiere.bean.TreeAppMaterialListBean;
import com.xj.premiere.database.greenDao.db.DaoSession;
import com.xj.premiere.global.MyApplication;
import com.xj.premiere.global.TTAdManagerHolder;
import com.xj.premiere.ui.main.adapter.HVideoDiversityRecyclerAdapter;
import com.xj.premiere.ui.main.contract.OfficeContract;
import com.xj.premiere.ui.main.model.OfficeModel;
import com.xj.premiere.ui.main.presenter.OfficePresenter;
import com.xj.premiere.utils.CoreUtils;
import com.xj.premiere.utils.HomeKeyWatcher;
import com.xj.premiere.utils.StatusBarUtil;

import java.util.Collections;
import java.util.Comparator;

public class VideoActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {
    @BindView(R.id.tv_video_diversity)
    TextView tv_video_diversity;

    @BindView(R.id.rv_video_diversity)
    RecyclerView video_diversity;

    /**
     * The four tiles map to positions 0 to 3 of the sorted list through enterVideo1 to
     * enterVideo4, and each cover and title pair shows the same entry.
     */
    @BindView(R.id.tjsp1)
    TextView tjsp1;
    @BindView(R.id.tjsp2)
    LinearLayout tjsp2;
    @BindView(R.id.video_cover1)
    ImageView video_cover1;
    @BindView(R.id.video_title1)
    TextView video_title1;
    @BindView(R.id.tjsp3)
    LinearLayout tjsp3;
    @BindView(R.id.video_cover2)
    ImageView video_cover2;
    @BindView(R.id.video_title2)
    TextView video_title2;
    @BindView(R.id.tjsp4)
    LinearLayout tjsp4;
    @BindView(R.id.video_cover4)
    ImageView video_cover4;
    @BindView(R.id.video_title4)
    TextView video_title4;
    @BindView(R.id.video_cover3)
    ImageView video_cover3;
    @BindView(R.id.video_title3)
    TextView video_title3;

    /**
     * Holds the list after sorting, so tile clicks forward it already in sort order.
     */
    BaseBean data;
    @BindView(R.id.video_title)
    TextView video_title;

    @BindView(R.id.video_playcount)
    TextView video_playcount;
    private NiceVideoPlayer mNiceVideoPlayer;
    private TTFullScreenVideoAd ad;
    int position;

    private boolean isFirstOpen = true;
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(true)
            .dontAnimate()
            .placeholder(R.color.alpha_color).centerCrop();
    /**
     * Assigned only on the non-history path.
     */
    private DaoSession daoSession;

    @Override
    public int getLayoutId() {

        return R.layout.activity_video;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and to the model.
        mPresenter.setVM(this, mModel);
    }

    private HomeKeyWatcher mHomeKeyWatcher;
    /**
     * Set true by the home-key listener; onStop uses it to choose suspend or release, and
     * onRestart resets it.
     */
    private boolean pressedHome;
    /**
     * Comparator.comparing is available only from API 24, so this method is limited to that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, false, R.color.black);
        mHomeKeyWatcher = new HomeKeyWatcher(this);
        mHomeKeyWatcher.setOnHomePressedListener(new HomeKeyWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                pressedHome = true;
            }
        });
        // Cleared before watching starts, so only a home press during this visit counts.
        pressedHome = false;
        mHomeKeyWatcher.startWatch();
        mNiceVideoPlayer = findViewById(R.id.nice_video_player);
        mNiceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_IJK);
       // A history entry has no list, so the recommended tiles, the strip and its label are
       // hidden.
       if (getIntent().hasExtra("history")) {
            tjsp1.setVisibility(View.GONE);
            tjsp2.setVisibility(View.GONE);
            tjsp3.setVisibility(View.GONE);
            tjsp4.setVisibility(View.GONE);
           tv_video_diversity.setVisibility(View.GONE);
           video_diversity.setVisibility(View.GONE);
            HistoryBean data = (HistoryBean) getIntent().getSerializableExtra("video");
            initPlayer(data.getMaterialContent());
            video_title.setText(data.getMaterialName());
        }else {
            data = (BaseBean) getIntent().getSerializableExtra("video");
            position = getIntent().getIntExtra("position", 0);
            // Sorts the list in place, so the intent's position indexes the sorted order: sort
            // numbers [3, 1, 2] with position 0 play the entry whose sort number is 1. The sort is
            // stable, so equal sort numbers keep their received order.
            Collections.sort(data.getData(), Comparator.comparing(JsonAllBean::getSortNum));
            initPlayer(data.getData().get(position).getMaterialContent());
            video_diversity.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            HVideoDiversityRecyclerAdapter adapter = new HVideoDiversityRecyclerAdapter(this, data.getData(), position);
            video_diversity.setAdapter(adapter);
            video_diversity.scrollToPosition(position);
            video_title.setText(data.getData().get(position).getMaterialName());
            video_playcount.setText(data.getData().get(position).getMaterialClickVolume());
            // A list shorter than four fills only the tiles it has lessons for and hides the rest.
            int count = data.getData().size();
            // The tiles always show the first four sorted entries, whatever the current position,
            // and get(0) requires a non-empty list.
            Glide.with(this).load(data.getData().get(0).getMaterialCover()).into(video_cover1);
            if (count > 1) Glide.with(this).load(data.getData().get(1).getMaterialCover()).into(video_cover2);
            if (count > 2) Glide.with(this).load(data.getData().get(2).getMaterialCover()).into(video_cover3);
            if (count > 3) Glide.with(this).load(data.getData().get(3).getMaterialCover()).into(video_cover4);
            video_title1.setText(data.getData().get(0).getMaterialName());
            if (count > 1) video_title2.setText(data.getData().get(1).getMaterialName());
            if (count > 2) video_title3.setText(data.getData().get(2).getMaterialName());
            if (count > 3) video_title4.setText(data.getData().get(3).getMaterialName());
            // INVISIBLE keeps the empty tiles' space, so the layout does not shift for short
            // lists.
            findViewById(R.id.video2).setVisibility(count > 1 ? View.VISIBLE : View.INVISIBLE);
            findViewById(R.id.video3).setVisibility(count > 2 ? View.VISIBLE : View.INVISIBLE);
            findViewById(R.id.video4).setVisibility(count > 3 ? View.VISIBLE : View.INVISIBLE);

            // Same id scheme as above: the stored count becomes this row's id and is then advanced
            // by one.
            long historyCount = SPUtils.getSharedlongData(this,"historyCount");
            daoSession = ((MyApplication) getApplication()).getDaoSession();//得到数据库
            HistoryBean bean = new HistoryBean();//定义一个Bean来存储数据
            bean.setMaterialContent(data.getData().get(position).getMaterialContent());
            bean.setIsVertical(false);
            bean.setMaterialCover(data.getData().get(position).getMaterialCover());
            bean.setMaterialName(data.getData().get(position).getMaterialName());
            bean.setId(historyCount);
            daoSession.insert(bean);
            SPUtils.setSharedlongData(this, "historyCount", historyCount + 1);
        }

    }

    /**
     * Looks the player up again, selects the native engine, sets the URL, and attaches a
     * controller whose cover is the transparent colour before starting; exceptions are only
     * printed.
     */
    private void initPlayer(String url) {
        try {
            mNiceVideoPlayer = findViewById(R.id.nice_video_player);
            mNiceVideoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
            mNiceVideoPlayer.setUp(url, null);
            TxVideoPlayerController controller = new TxVideoPlayerController(this);
            controller.setTitle("");
            controller.setLenght(98000);
            Glide.with(MyApplication.context)
                    .load(R.color.alpha_color)
                    .thumbnail(0.5f)
                    .apply(options)
                    .into(controller.imageView());
            mNiceVideoPlayer.setController(controller);
            mNiceVideoPlayer.start();

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the base teardown runs.
        mNiceVideoPlayer.release();

        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // A home press only suspends playback so that onRestart can resume it; any other stop,
        // such as finishing or being covered by another screen, releases the player.
        if (pressedHome) {
            NiceVideoPlayerManager.instance().suspendNiceVideoPlayer();
        } else {
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        }

        super.onStop();
        // Watching stops while the activity is not visible and restarts in onRestart.
        mHomeKeyWatcher.stopWatch();
    }

    @Override
    protected void onRestart() {
        // The watcher and the flag are reset before resuming, so the next onStop judges a fresh
        // home press.
        mHomeKeyWatcher.startWatch();
        pressedHome = false;
        super.onRestart();
        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tjsp1)
    public void enterVideo1() {

        // If the check fails, the check itself has already opened the login or member screen, so
        // nothing else happens here.
        if (checkMember()) {
            finish();
            // Finishing first, with zero transitions and NO_ANIMATION on the new intent, swaps to
            // the new instance without visible animation; that instance logs another history row.
            overridePendingTransition(0, 0);
            startActivity(new Intent(VideoActivity.this, VideoActivity.class).putExtra("video", data).putExtra("position", 0).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
        }
    }

    /**
     * Decides whether tile playback is allowed. When SettingFlag is false it opens login with
     * next=main and returns false. When SettingFlag is true and paySwitch is false it returns
     * true. When paySwitch is true, a member gets true; a non-member is sent to the member centre,
     * or to login if SettingFlag read through this activity is false, and gets false.
     */
    private boolean checkMember() {
        if (SPUtils.getSharedBooleanData(CoreUtils.getContext(), "SettingFlag")) {
            if (SPUtils.getSharedBooleanData(CoreUtils.getContext(), "paySwitch")) {
                if (SPUtils.getSharedBooleanData(CoreUtils.getContext(), "member")) {
                    return true;
                } else {
                    if (SPUtils.getSharedBooleanData(VideoActivity.this, "SettingFlag")) {
                        startActivity(new Intent(CoreUtils.getContext(), MemberCenterActivity.class));
                    } else {
                        startActivity(new Intent(CoreUtils.getContext(), LoginActivity.class));
                    }
                    return false;
                }
            } else {
                return true;
            }
        } else {
            startActivity(new Intent(CoreUtils.getContext(), LoginActivity.class).putExtra("next", "main"));
            return false;
        }
    }

    @OnClick(R.id.tjsp2)
    public void enterVideo2() {
        // Same flow as enterVideo1 with position 1, so the new instance needs at least two entries
        // in its list.
        if (checkMember()) {
            finish();
            overridePendingTransition(0, 0);
            startActivity(new Intent(VideoActivity.this, VideoActivity.class).putExtra("video", data).putExtra("position", 1).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
        }
    }

    @OnClick(R.id.tjsp3)
    public void enterVideo3() {
        // Same flow with position 2; the list must have at least three entries.
        if (checkMember()) {
            finish();
            overridePendingTransition(0, 0);
            startActivity(new Intent(VideoActivity.this, VideoActivity.class).putExtra("video", data).putExtra("position", 2).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
        }
    }

    @OnClick(R.id.tjsp4)
    public void enterVideo4() {
        // Same flow with position 3; the list must have at least four entries.
        if (checkMember()) {
            finish();
            overridePendingTransition(0, 0);
            startActivity(new Intent(VideoActivity.this, VideoActivity.class).putExtra("video", data).putExtra("position", 3).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
        }
    }

    /**
     * Loading and error callbacks from the contract have empty bodies, so nothing is shown for
     * them.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String message) {

    }

    @Override
    public void onBackPressed() {
        // A back press the player manager handles keeps the activity open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    /**
     * All list and update results from the presenter are ignored here, because these callbacks
     * have empty bodies.
     */
    @Override
    public void returnTreeAppMaterialList(TreeAppMaterialListBean treeAppMaterialListBean) {

    }

    @Override
    public void returnOfficeList(BaseBean officeList) {
    }

    @Override
    public void returnOfficeCenterList(BaseBean officeCenterList) {

    }

    @Override
    public void returnPhotoTextList(BaseBean photoTextList) {

    }

    @Override
    public void returnImageList(BaseBean imageList) {

    }

    @Override
    public void returnOfficeBottomList(BaseBean officeBottomList) {

    }


    @Override
    public void returnAppUpdateInfo(BaseDataBean appUpdate) {

    }

    /**
     * Requests a vertical full-screen video ad and shows it as soon as a callback hands over the
     * ad.
     */
    private void loadAD() {
        TTAdManagerHolder.get();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")//广告位id
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL)//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                .build();

        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A load failure shows only the SDK's message as a short toast.
                ToastUtils.showShort(message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The ad is shown, then the field is cleared so no reference outlives the call.
                VideoActivity.this.ad = ad;
                if (VideoActivity.this.ad != null) {
                    VideoActivity.this.ad.showFullScreenVideoAd(VideoActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    VideoActivity.this.ad = null;
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // Repeats the show-and-clear step when the SDK reports the ad as cached.
                VideoActivity.this.ad = ad;

                if (VideoActivity.this.ad != null) {
                    VideoActivity.this.ad.showFullScreenVideoAd(VideoActivity.this, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                    VideoActivity.this.ad = null;
                }

            }
        });
    }
}
