/*
 * Runs a playback screen for a list of audio items passed in the intent, and lets the user share
 * the current chapter to WeChat or QQ. initView reads the extras, sets up the needle view and asks
 * the presenter for share data. It starts playback when the player is idle and registers the
 * activity as a player listener. The player's start, pause, switch, completion and error callbacks
 * then drive the play button icon, the needle values and a timer that refreshes the seek bar once
 * a second on the main thread. onDestroy stops that timer and unregisters the listener. The share
 * button opens a popup that sends the stored share title and URL through shareWX, or through
 * shareQQ, which checks the parameters and then shares directly, prepares an image first, or shows
 * a download dialog.
 */
package com.torletia.student.ui.feature.recite.play;

import com.tencent.open.report.ReportManager;
import com.tencent.open.utils.OpenConfig;
import com.tencent.open.utils.Util;
import com.blankj.utilcode.util.ToastUtils;
import app.pref.util.SpUtils;
import app.util.StringUtils;
import app.common.DateUtils;
import app.ui.recorder.SharePopup;
import app.base2.BaseActivity;
import app.base.BaseApplication;
import app.common.AppLogger;
import com.lzx.starrysky.model.SongInfo;
import com.lzx.starrysky.manager.MusicManager;
import com.lzx.starrysky.manager.OnPlayerEventListener;
import com.lzx.starrysky.utils.TimerTaskManager;
import com.tencent.connect.common.Constants;
import com.tencent.connect.share.QQShare;
import com.tencent.open.TDialog;
import com.tencent.open.log.SLog;
import com.tencent.open.utils.AsynLoadImg;
import com.tencent.open.utils.AsynScaleCompressImage;
import com.tencent.open.utils.Global;
import com.tencent.open.utils.SystemUtils;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.torletia.student.R;
import com.torletia.student.bean.Share;
import com.torletia.student.bean.ViewCount;
import com.torletia.student.bean.ViewCountBean;
import com.torletia.student.widget.MusicPoint;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the presenter's view, the player's event listener and a Handler.Callback;
 * handleMessage is the only Handler.Callback method.
 */
public class PlayingDetailActivity extends BaseActivity<PlayingPresenter, PlayingModel> implements PlayingContract.View, OnPlayerEventListener, Handler.Callback {
    private static final String TAG = "PlayingDetailActivity";

    @BindView(R.id.seekBar)
    public SeekBar seekBar;
    @BindView(R.id.song_name)
    public TextView songName;
    @BindView(R.id.start_time)
    public TextView startTime;
    @BindView(R.id.total_time)
    public TextView totalTime;
    @BindView(R.id.btn_pre)
    public ImageView btnPre;
    @BindView(R.id.btn_next)
    public ImageView btnNext;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.iv_share)
    public ImageView ivShare;
    @BindView(R.id.btn_play_pause)
    public ImageView btnPlayPause;
    @BindView(R.id.id_music)
    public MusicPoint musicPoint;
    private String coverUrl;
    /**
     * Playlist from the "SongInfos" extra. It is null when the screen starts without that extra,
     * and then neither the initial autoplay nor the play button can start playback.
     */
    private List<SongInfo> songInfos;
    /**
     * Index into songInfos from the "position" extra. It is never changed on track switches, so a
     * play tap while not playing restarts the list from this launch index.
     */
    private int position;
    /**
     * songId of the launch song; sent with the view count on every resume and used for the share
     * request.
     */
    public String chapterId;
    /**
     * Kept in a field so that the popup's own click listener can dismiss it on cancel; each share
     * tap replaces it with a new popup.
     */
    private SharePopup mShareWindow;
    private String shareContent;
    private String shareTitle;
    private String shareUrl;
    private String mToken;
    /**
     * Song whose name and duration the labels show; onMusicSwitch replaces it.
     */
    private SongInfo mSongInfo;
    /**
     * Holds the executor, handler and runnable that refresh the seek bar; created in initView and
     * shut down in onDestroy.
     */
    private TimerTaskManager mTimerTaskManager;
    @BindView(R.id.seekBar_layout)
    public RelativeLayout seekBarLayout;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a view on every resume, not only the first, using mToken and chapterId; when no
        // list was passed, chapterId is null here.
        mPresenter.viewCount(new ViewCountBean(mToken, chapterId));
    }

    private long currentPlayTime = 0L;
    //分享结果返回
    private static final int MSG_ACTION_CCALLBACK = 2;

    @Override
    public void initView() {
        // Token read from preferences under "TOKEN" and passed with each view-count request.
        mToken = SpUtils.getString(this, "TOKEN");
        songInfos = getIntent().getParcelableArrayListExtra("SongInfos");

        if (null != songInfos) {
            Log.e(TAG, "播放界面_songInfos = " + songInfos);
            // position still holds its default 0 here, so a missing extra selects the first song;
            // an index outside the list makes get throw IndexOutOfBoundsException.
            position = getIntent().getIntExtra("position", position);
            coverUrl = getIntent().getStringExtra("coverUrl");
            Log.e(TAG, "播放界面_coverUrl = " + coverUrl);
            mSongInfo = songInfos.get(position);
            chapterId = mSongInfo.songId;
        }

        musicPoint.setImageUrl(coverUrl);
        // -15 is the needle value used while playing; onPlayerPause switches it to -45, and
        // onPlayerStart sets it back.
        musicPoint.needleTarget = -15;
        // needleDegree is overwritten only when it is non-zero, so a zero value stays zero.
        if (musicPoint.needleDegree != 0) {
            musicPoint.needleDegree = -15;
        }
        musicPoint.playing = true;
        musicPoint.invalidate();

        // Requests the share title and URL, which returnShareContent stores; with no list,
        // chapterId is still null when this is sent.
        mPresenter.shareRequest(chapterId);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the drag ends. The progress uses the player's own
                // position units, because updateProgress sets the max from getDuration and the
                // progress from getPlayingPosition.
                MusicManager.getInstance().seekTo(seekBar.getProgress());
            }
        });

        mTimerTaskManager = new TimerTaskManager();
        // This runnable is posted to mHandler by the schedule that onPlayerStart sets up.
        mTimerTaskManager.mUpdateProgressTask = new Runnable() {
            @Override
            public void run() {
                updateProgress();
            }
        };

        // Fills in the name and total time before playback begins; it returns early when no song
        // was passed.
        updateUI(mSongInfo);

        initMusicCoverAnim();

        // The list is started here only when isIdea() is true and a list was passed.
        if (MusicManager.getInstance().isIdea()) {
            if (null != songInfos) {
                MusicManager.getInstance().playMusic(songInfos, position);
            }
        }
        // Pairs with removePlayerEventListener(this) in onDestroy.
        MusicManager.getInstance().addPlayerEventListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // The schedule is stopped, the executor shut down and every pending post removed with
            // removeCallbacksAndMessages(null), so a refresh the executor already queued cannot
            // reach the views afterwards. An exception skips the rest of the block and is only
            // logged.
            mTimerTaskManager.stopToUpdateProgress();
            mTimerTaskManager.mExecutorService.shutdown();
            mTimerTaskManager.mHandler.removeCallbacksAndMessages(null);
            // Unregistering is skipped when MusicManager.getInstance() returns null.
            if (MusicManager.getInstance() != null) {
                MusicManager.getInstance().removePlayerEventListener(this);
            }
        } catch (Exception e) {
            AppLogger.error(e.getMessage());
        }

    }

    @Override
    public boolean handleMessage(Message message) {
        // Picks a toast from message.arg1: 1 means success, MSG_ACTION_CCALLBACK (2) failure and 3
        // cancel; other values are ignored. Returning false lets the Handler's own handleMessage
        // run as well.
        switch (message.arg1) {
            //分享结果返回
            case 1:
                ToastUtils.showShort("分享成功");
                System.out.println("分享回调成功------------");
                break;
            case MSG_ACTION_CCALLBACK:
                Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
                break;
        }
        return false;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_playdetail;
    }

    public static void launch(Context context, List<SongInfo> songInfos, int position) {
        Intent intent = new Intent(context, PlayingDetailActivity.class);
        // The list is cast to ArrayList for the parcelable extra, so a List of another class
        // throws ClassCastException here. This overload sets no coverUrl, so initView passes null
        // to setImageUrl.
        intent.putParcelableArrayListExtra("SongInfos", (ArrayList<? extends Parcelable>) songInfos);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    public static void launch(Context context, List<SongInfo> songInfos, int position, String coverUrl) {
        Intent intent = new Intent(context, PlayingDetailActivity.class);
        intent.putParcelableArrayListExtra("SongInfos", (ArrayList<? extends Parcelable>) songInfos);
        intent.putExtra("position", position);
        intent.putExtra("coverUrl", coverUrl);
        context.startActivity(intent);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void onMusicSwitch(SongInfo songInfo) {
        // updateUI takes the new song's duration as the seek bar max and total time. The button
        // shows the play icon, as it does after pause or completion, until onPlayerStart switches
        // it.
        mSongInfo = songInfo;
        btnPlayPause.setImageResource(R.drawable.eagle_play_icon);
        updateUI(mSongInfo);

    }

    @Override
    public void onPlayerStart() {
        btnPlayPause.setImageResource(R.drawable.play_suspend_icon);
        // Any running schedule is stopped before a new one is made. The isShutdown check avoids a
        // RejectedExecutionException when a start event arrives after onDestroy has shut the
        // executor down.
        mTimerTaskManager.stopToUpdateProgress();
        // refresh the progress once a second
        if (!mTimerTaskManager.mExecutorService.isShutdown()) {
            // The executor thread only posts to mHandler, so updateProgress touches the views on
            // the handler's thread; the first refresh comes after 100 ms and then one follows
            // every 1000 ms.
            mTimerTaskManager.mScheduleFuture = mTimerTaskManager.mExecutorService.scheduleAtFixedRate(() -> mTimerTaskManager.mHandler.post(mTimerTaskManager.mUpdateProgressTask), 100L,
                    1000L, TimeUnit.MILLISECONDS);
        }
        startCoverAnim();
        // Same needle reset as in initView, followed by invalidate so that the view redraws.
        musicPoint.needleTarget = -15;
        if (musicPoint.needleDegree != 0) {
            musicPoint.needleDegree = -15;
        }
        musicPoint.playing = true;
        musicPoint.invalidate();

    }

    @Override
    public void onPlayerPause() {
        btnPlayPause.setImageResource(R.drawable.eagle_play_icon);
        // With the refresh stopped, the seek bar and elapsed label keep the last values while
        // paused.
        mTimerTaskManager.stopToUpdateProgress();

        pauseCoverAnim();

        // playing tracks the playing state, so repeated pause calls change the offsets only once.
        if (musicPoint.playing) {
            musicPoint.needleTarget = -45;
            if (musicPoint.needleDegree != 0) {
                musicPoint.needleDegree = -45;
            }
            musicPoint.playing = false;
        }
    }

    @Override
    public void onPlayCompletion(SongInfo songInfo) {
        btnPlayPause.setImageResource(R.drawable.eagle_play_icon);
        // Completion resets the bar and the elapsed label to zero but keeps the max and the total
        // time.
        seekBar.setProgress(0);
        startTime.setText("00:00");

        resetCoverAnim();
    }

    @Override
    public void onBuffering() {

    }

    @Override
    public void onPlayerStop() {

    }

    @Override
    public void onError(int code, String msg) {
        // Any player error shows one generic toast; code and msg are not displayed.
        Toast.makeText(mContext, "播放失败", Toast.LENGTH_SHORT).show();

        resetCoverAnim();
    }

    private void initMusicCoverAnim() {


    }

    private void startCoverAnim() {

    }

    private void pauseCoverAnim() {

    }

    private void resetCoverAnim() {
        // Completion and error take the same path as pause.
        pauseCoverAnim();
    }

    private void updateUI(SongInfo songInfo) {
        if (songInfo == null)
            return;

        // The long duration is cast to int for the bar max; updateProgress later resets the max if
        // the player reports a different duration.
        seekBar.setMax((int) songInfo.duration);
        songName.setText(songInfo.songName);
        totalTime.setText(DateUtils.formatTime("mm:ss", songInfo.duration));
        Log.e(TAG, "totalTime = " + DateUtils.formatTime("mm:ss", songInfo.duration));

    }

    private void updateProgress() {
        long progress = MusicManager.getInstance().getPlayingPosition();
        long secondaryProgress = MusicManager.getInstance().getBufferedPosition();
        long duration = MusicManager.getInstance().getDuration();
        // setMax runs only on a mismatch. For example, if updateUI set max 0 and the player
        // reports 180000, the first tick sets max 180000 before it sets the progress.
        if (seekBar.getMax() != duration) {
            seekBar.setMax((int) duration);
        }
        seekBar.setProgress((int) progress);
        seekBar.setSecondaryProgress((int) secondaryProgress);
        startTime.setText(DateUtils.formatTime("mm:ss", progress));
    }

    @OnClick({R.id.btn_play_pause, R.id.btn_pre, R.id.btn_next, R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View v) {
        // Taps that StringUtils.isRepeatClick reports as repeats are dropped before any action.
        if (StringUtils.isRepeatClick(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_play_pause:
                // When isPlaying() is true pauseMusic() is called. Otherwise the list restarts at the launch
                // position, and nothing happens when no list was passed.
                if (MusicManager.getInstance().isPlaying()) {
                    MusicManager.getInstance().pauseMusic();
                } else if (null != songInfos) {
                    MusicManager.getInstance().playMusic(songInfos, position);
                }
                break;
            case R.id.btn_pre:
                // The player decides whether a previous item exists; if not, a toast says there is
                // none, and the next button works the same way.
                if (MusicManager.getInstance().isSkipToPreviousEnabled()) {
                    MusicManager.getInstance().skipToPrevious();
                } else {
                    Toast.makeText(mContext, "没有上一首了", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_next:
                if (MusicManager.getInstance().isSkipToNextEnabled()) {
                    MusicManager.getInstance().skipToNext();
                } else {
                    Toast.makeText(mContext, "没有下一首了", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // A new popup is built on each tap. Its listener reads shareUrl and shareTitle at
                // click time, so values that arrive from returnShareContent after the popup opens
                // are still used.
                mShareWindow = new SharePopup(mContext, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        switch (v.getId()) {
                            case R.id.iv_wechat:
                                shareWX(shareUrl, shareTitle);
                                break;
                            case R.id.iv_qq:
                                shareQQ(mContext, shareUrl, shareTitle);
                                break;
                            case R.id.tv_cancel:
                                mShareWindow.dismiss();
                                break;
                        }
                    }
                });
                mShareWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                break;
            default:
                break;
        }
    }

    // Shares the web page to a WeChat session.
    private void shareWX(String url, String title) {
        Context appContext = BaseApplication.appContext;
        // The WeChat API object is created with the application context and registered on every
        // share, before sendReq.
        IWXAPI api = WXAPIFactory.createWXAPI(appContext.getApplicationContext(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // When WeChat is not installed, only a toast is shown and nothing is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("您还未安装微信客户端");
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage message = new WXMediaMessage(webpage);
            message.title = title;
            message.description = "";
            // The thumbnail is the app logo decoded from resources, and the description stays
            // empty.
            message.setThumbImage(BitmapFactory.decodeResource(appContext.getResources(), R.mipmap.app_logo));
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds serves as the transaction id of each request.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = message;
            req.scene = 0;
            api.sendReq(req);
        }
    }

    // Shares the web page to QQ through the Tencent open SDK.
    private void shareQQ(Activity context, String url, String title) {
        Context applicationContext = context.getApplicationContext();
        Tencent tencent;
        // creates the SDK instance with an empty app id
        synchronized (Tencent.class) {
            Global.setContext(applicationContext.getApplicationContext());
            SLog.i("openSDK_LOG.Tencent", "createInstance()  -- start, appId = ");
            // Inside the lock, the shared Tencent.sInstance is created when absent, or released
            // and rebuilt when its app id differs from the one used here; otherwise the existing
            // instance is reused.
            Tencent current = Tencent.sInstance;
            if (current == null) {
                Tencent.sInstance = new Tencent("", applicationContext);
            } else if (!"".equals(current.getAppId())) {
                Tencent.sInstance.releaseResource();
                Tencent.sInstance = new Tencent("", applicationContext);
            }
            // When the manifest check fails, tencent is null and requireNonNull below throws
            // NullPointerException before any share starts.
            if (!Tencent.checkManifestConfig(applicationContext, "")) {
                tencent = null;
            } else {
                OpenConfig.getInstance(applicationContext, "");
                SLog.i("openSDK_LOG.Tencent", "createInstance()  -- end");
                tencent = Tencent.sInstance;
            }
        }
        QQShareListener listener = new QQShareListener(null);
        Bundle params = new Bundle();
        // req_type is fixed at 1, so the switch below sets mViaShareQQType to "1" and the branches
        // for types 5, 6 and 7 are skipped. imageLocalUrl and the mini program keys are never put,
        // so they read as null.
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", "");
        params.putString("targetUrl", url);
        params.putString("imageUrl", "https://pp.myapp.com/ma_icon/0/icon_54057440_1594198941/96.jpg");
        params.putString("appName", context.getString(R.string.app_name));
        params.putInt("cflag", 0);
        Objects.requireNonNull(tencent);
        SLog.i("openSDK_LOG.Tencent", "shareToQQ()");
        QQShare qqShare = new QQShare(tencent.getQQToken());
        SLog.i("openSDK_LOG.QQShare", "shareToQQ() -- start.");
        String imageUrl = params.getString("imageUrl");
        String titleParam = params.getString("title");
        String summary = params.getString("summary");
        String targetUrl = params.getString("targetUrl");
        String imageLocalUrl = params.getString("imageLocalUrl");
        String miniProgramAppId = params.getString("mini_program_appid");
        String miniProgramPath = params.getString("mini_program_path");
        int reqType = params.getInt("req_type", 1);
        SLog.i("openSDK_LOG.QQShare", "shareToQQ -- type: " + reqType);
        switch (reqType) {
            case 1:
                qqShare.mViaShareQQType = "1";
                break;
            case 2:
                qqShare.mViaShareQQType = "3";
                break;
            case 5:
                qqShare.mViaShareQQType = "2";
                break;
            case 6:
                qqShare.mViaShareQQType = "4";
                break;
            case 7:
                qqShare.mViaShareQQType = "9";
                break;
        }
        if (reqType == 6) {
            if (Util.isQQVersionBelow(context, "5.0.0")) {
                ToastUtils.showShort("分享出错啦");
                SLog.e("openSDK_LOG.QQShare", "shareToQQ, app share is not support below qq5.0.");
                reportShareCheckError(qqShare.mToken.getAppId(), "shareToQQ, app share is not support below qq5.0.");
                return;
            }
            targetUrl = String.format("http://fusion.qq.com/cgi-bin/qzapps/unified_jump?appid=%1$s&from=%2$s&isOpenAppID=1",
                    qqShare.mToken.getAppId(), "mqq");
            params.putString("targetUrl", targetUrl);
        }
        // This fails only when there is no SD card and QQ is also below 4.5.0; either condition
        // alone passes.
        if (!Util.hasSDCard() && Util.isQQVersionBelow(context, "4.5.0")) {
            ToastUtils.showShort("分享出错啦");
            SLog.e("openSDK_LOG.QQShare", "shareToQQ sdcard is null--end");
            reportShareCheckError(qqShare.mToken.getAppId(), "shareToQQ sdcard is null");
            return;
        }
        if (reqType == 5) {
            if (Util.isQQVersionBelow(context, "4.3.0")) {
                ToastUtils.showShort("分享出错啦");
                SLog.e("openSDK_LOG.QQShare", "shareToQQ, version below 4.3 is not support.");
                reportShareCheckError(qqShare.mToken.getAppId(), "shareToQQ, version below 4.3 is not support.");
                return;
            }
            if (imageLocalUrl == null || !new File(imageLocalUrl).exists()) {
                ToastUtils.showShort("分享出错啦");
                SLog.e("openSDK_LOG.QQShare", "shareToQQ -- error: 非法的图片地址!");
                reportShareCheckError(qqShare.mToken.getAppId(), "非法的图片地址!");
                return;
            }
        }
        if (reqType != 5 && reqType != 7) {
            // For type 1, shareUrl and shareTitle must be set. Before returnShareContent has
            // arrived, both are null, so this URL check fails with a toast and an error report.
            if (TextUtils.isEmpty(targetUrl)
                    || !targetUrl.startsWith("http://") && !targetUrl.startsWith("https://")) {
                ToastUtils.showShort("分享出错啦");
                SLog.e("openSDK_LOG.QQShare", "shareToQQ, targetUrl is empty or illegal..");
                reportShareCheckError(qqShare.mToken.getAppId(), "shareToQQ, targetUrl is empty or illegal..");
                return;
            }
            if (TextUtils.isEmpty(titleParam)) {
                ToastUtils.showShort("分享出错啦");
                SLog.e("openSDK_LOG.QQShare", "shareToQQ, title is empty.");
                reportShareCheckError(qqShare.mToken.getAppId(), "shareToQQ, title is empty.");
                return;
            }
        }
        if (reqType == 7) {
            if (TextUtils.isEmpty(miniProgramAppId) || TextUtils.isEmpty(miniProgramPath)
                    || TextUtils.isEmpty(targetUrl) || TextUtils.isEmpty(qqShare.mToken.getAppId())) {
                listener.onError(new UiError(-5, "传入参数有误!", "appid || path || url empty."));
                return;
            }
            if (SystemUtils.getAppVersionName(context, "com.tencent.qqlite") == null
                    && SystemUtils.compareVersion(SystemUtils.getAppVersionName(context, "com.tencent.mobileqq"), "8.0.8") < 0) {
                listener.onError(new UiError(-5, "低版本手Q不支持该项功能!", "808以下不支持分享小程序"));
                return;
            }
            if (TextUtils.isEmpty(titleParam) || TextUtils.isEmpty(summary)) {
                listener.onError(new UiError(-5, "传入参数有误!", "title || summary empty."));
                return;
            }
        }
        // Empty values, http(s) URLs and paths of existing files pass; the fixed https image URL
        // put above always passes.
        if (!(TextUtils.isEmpty(imageUrl) || imageUrl.startsWith("http://")
                || imageUrl.startsWith("https://") || new File(imageUrl).exists())) {
            ToastUtils.showShort("分享出错啦");
            SLog.e("openSDK_LOG.QQShare", "shareToQQ, image url is emprty or illegal.");
            reportShareCheckError(qqShare.mToken.getAppId(), "shareToQQ, image url is emprty or illegal.");
            return;
        }
        // Titles over 128 characters and summaries over 512 are passed through Util.subString with that
        // limit before sending; shorter ones are left as they are.
        if (!TextUtils.isEmpty(titleParam) && titleParam.length() > 128) {
            params.putString("title", Util.subString(titleParam, 128, null, null));
        }
        if (!TextUtils.isEmpty(summary) && summary.length() > 512) {
            params.putString("summary", Util.subString(summary, 512, null, null));
        }
        params.getInt("cflag", 0);
        // && binds tighter than ||, so the minihd check counts only when Util.isTablet(context) is true,
        // while any one of the other three conditions enables sharing by itself.
        boolean supportShare = Util.isTablet(context) && SystemUtils.getAppVersionName(context, "com.tencent.minihd.qq") != null
                || SystemUtils.compareVersion(SystemUtils.getAppVersionName(context, "com.tencent.mobileqq"), "4.1") >= 0
                || SystemUtils.getAppVersionName(context, "com.tencent.tim") != null
                || SystemUtils.getAppVersionName(context, "com.tencent.qqlite") != null;
        // supportShare chooses between handing off to shareToMobileQQ and a download dialog. A
        // RuntimeException from showing the dialog, which the log ties to a call off the main
        // thread, is caught and shown as a toast.
        if (supportShare) {
            SLog.i("openSDK_LOG.QQShare", "shareToQQ, support share");
            shareToMobileQQ(context, qqShare, params, listener);
            SLog.i("openSDK_LOG.QQShare", "shareToMobileQQ() -- end");
        } else {
            try {
                SLog.w("openSDK_LOG.QQShare", "shareToQQ, don't support share, will show download dialog");
                new TDialog(context, "", qqShare.getCommonDownloadQQUrl(""), null, qqShare.mToken).show();
            } catch (RuntimeException e) {
                SLog.e("openSDK_LOG.QQShare", " shareToQQ, TDialog.show not in main thread", e);
                e.printStackTrace();
                ToastUtils.showShort("分享出错啦");
            }
        }
        SLog.i("openSDK_LOG.QQShare", "shareToQQ() -- end.");
    }

    /**
     * Routes on the image value: remote http(s) URLs, local paths and empty values each take their
     * own path, ending in qqShare.doShareToQQ either directly or through a
     * QQShare.ShareImageCallback after an image step. From shareQQ the image is always the fixed
     * https URL, so QQ 4.3.0 or later shares at once and older QQ downloads the image first.
     */
    private void shareToMobileQQ(Activity context, QQShare qqShare, Bundle params, QQShareListener listener) {
        SLog.i("openSDK_LOG.QQShare", "shareToMobileQQ() -- start.");
        String imageUrl = params.getString("imageUrl");
        String title = params.getString("title");
        String summary = params.getString("summary");
        SLog.v("openSDK_LOG.QQShare", "shareToMobileQQ -- imageUrl: " + imageUrl);
        if (!TextUtils.isEmpty(imageUrl)) {
            if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
                if (Util.isQQVersionBelow(context, "4.3.0")) {
                    // old QQ: download the remote image before sharing
                    AsynLoadImg imageLoader = new AsynLoadImg(context);
                    QQShare.ShareImageCallback loadCallback = new QQShare.ShareImageCallback(qqShare, params, title, summary, listener, context);
                    SLog.v("AsynLoadImg", "--save---");
                    // An empty URL gives saved(1, null). With no SD card, or when externalFilesDir
                    // is null, the callback gets saved(2, null) and no download starts.
                    if (imageUrl != null && !imageUrl.equals("")) {
                        if (Util.hasSDCard()) {
                            if (imageLoader.activityRef.get() != null) {
                                Activity loaderActivity = imageLoader.activityRef.get();
                                File externalFilesDir = loaderActivity.getExternalFilesDir("Images");
                                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                                if (externalFilesDir == null) {
                                    SLog.e("AsynLoadImg", "externalImageFile is null");
                                    loadCallback.saved(2, null);
                                    return;
                                }
                                boolean useAppSpecificDir = false;
                                // The app-specific Images dir is used only when the app targets
                                // SDK 29 or higher, runs on Android 10 or later and storage is not
                                // legacy; otherwise files go under the external storage root.
                                // isExternalStorageLegacy is called by reflection, and if
                                // reflection fails legacyStorage stays false, which selects the
                                // app-specific dir.
                                if (loaderActivity.getApplicationInfo().targetSdkVersion >= 29
                                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    boolean legacyStorage = false;
                                    try {
                                        legacyStorage = (Boolean) Environment.class
                                                .getMethod("isExternalStorageLegacy")
                                                .invoke(Environment.class);
                                    } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
                                    }
                                    useAppSpecificDir = !legacyStorage;
                                }
                                // The static path becomes <externalFilesDir>/tmp/ or <external
                                // storage root>/tmp/. If activityRef is empty, savePath keeps its
                                // previous value and the download still starts.
                                AsynLoadImg.savePath = (useAppSpecificDir
                                        ? externalFilesDir.getAbsolutePath()
                                        : externalStorageDirectory.getAbsolutePath()) + "/tmp/";
                            }
                            // The loader's start time, URL and callback are all set before its
                            // save runnable starts on a new thread.
                            imageLoader.startTime = System.currentTimeMillis();
                            imageLoader.imageUrl = imageUrl;
                            imageLoader.callback = loadCallback;
                            new Thread(imageLoader.saveRunnable).start();
                        } else {
                            loadCallback.saved(2, null);
                        }
                    } else {
                        loadCallback.saved(1, null);
                    }
                } else {
                    qqShare.doShareToQQ(context, params, listener);
                }
            } else {
                // A local path is removed from imageUrl before sharing. On QQ 4.3.0 or later the
                // file is compressed on a new thread and CompressHandler delivers the result to
                // compressCallback on the main looper; older QQ shares with no image.
                params.putString("imageUrl", null);
                if (!Util.isQQVersionBelow(context, "4.3.0")) {
                    SLog.d("openSDK_LOG.QQShare",
                            "shareToMobileQQ -- QQ Version is > 4.3.0:isAppSpecificDir="
                                    + Util.isAppSpecificDir(imageUrl) + ",hasSDPermission:" + Util.hasSDPermission());
                    QQShare.ShareImageCallback compressCallback = new QQShare.ShareImageCallback(qqShare, params, title, summary, listener, context);
                    SLog.i("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage()");
                    if (TextUtils.isEmpty(imageUrl)) {
                        compressCallback.saved(1, null);
                    } else if (Util.hasSDCard()) {
                        AsynScaleCompressImage.CompressHandler compressHandler = new AsynScaleCompressImage.CompressHandler(context.getMainLooper(), compressCallback);
                        new Thread(new AsynScaleCompressImage.CompressTask(imageUrl, compressHandler)).start();
                    } else {
                        compressCallback.saved(2, null);
                    }
                } else {
                    SLog.d("openSDK_LOG.QQShare", "shareToMobileQQ -- QQ Version is < 4.3.0 ");
                    qqShare.doShareToQQ(context, params, listener);
                }
            }
        } else {
            String sharePath = null;
            // With no image URL, only req_type 5 does local-file work; other types share directly.
            if (params.getInt("req_type", 1) == 5) {
                String localImageUrl = params.getString("imageLocalUrl");
                // Files of 5242880 bytes or more are rejected with a toast and are not shared; a
                // missing imageLocalUrl makes new File(null) throw NullPointerException.
                if (new File(localImageUrl).length() >= 5242880L) {
                    ToastUtils.showShort("分享出错啦");
                    SLog.e("openSDK_LOG.QQShare", "doShareImageToQQ -- error: 图片太大，请压缩到5M内再分享!");
                } else {
                    File externalFilesDir = Global.getContext().getExternalFilesDir("Images");
                    String appSpecificDir;
                    if (externalFilesDir != null) {
                        appSpecificDir = externalFilesDir.getAbsolutePath() + File.separator + Constants.QQ_SHARE_TEMP_DIR;
                    } else {
                        SLog.i("openSDK_LOG.QQShare", "doShareImageToQQ() getExternalFilesDir return null");
                        appSpecificDir = null;
                    }
                    File file = new File(localImageUrl);
                    String absolutePath = file.getAbsolutePath();
                    String name = file.getName();
                    boolean isAppSpecificDir = Util.isAppSpecificDir(absolutePath);
                    SLog.i("openSDK_LOG.QQShare",
                            "doShareImageToQQ() check file: isAppSpecificDir=" + isAppSpecificDir
                                    + ",hasSDPermission=" + Util.hasSDPermission() + ",fileDir=" + absolutePath);
                    ArrayList<String> destFilePaths = new ArrayList<>(2);
                    // A file already in an app-specific dir is shared as it is. Otherwise it is
                    // copied into QQ_SHARE_TEMP_DIR under the Images dir, and sharePath stays null
                    // when that dir is unavailable or the copy fails.
                    if (isAppSpecificDir) {
                        sharePath = absolutePath;
                    } else if (!TextUtils.isEmpty(appSpecificDir)) {
                        String copyPath = appSpecificDir + File.separator + name;
                        boolean copied = Util.copyFile(absolutePath, copyPath);
                        SLog.i("openSDK_LOG.QQShare",
                                "doShareImageToQQ() sd permission not denied. copy to app sepcific:"
                                        + copyPath + ",isSuccess=" + copied);
                        if (copied) {
                            sharePath = copyPath;
                        }
                    }
                    // The list holds two entries: the original absolute path first, and the
                    // shareable path, possibly null, second.
                    destFilePaths.add(absolutePath);
                    destFilePaths.add(sharePath);
                    SLog.i("openSDK_LOG.QQShare",
                            "doShareImageToQQ() destFilePaths=[" + destFilePaths.get(0) + "," + destFilePaths.get(1) + "]");
                    params.putStringArrayList("imageLocalUrlArray", destFilePaths);
                    qqShare.doShareToQQ(context, params, listener);
                }
            } else {
                qqShare.doShareToQQ(context, params, listener);
            }
        }
    }

    private void reportShareCheckError(String appId, String message) {
        // Sends one fixed-form record under "SHARE_CHECK_SDK" with the app id, the failure text
        // and elapsedRealtime. shareQQ's validation failures call it with their message, except
        // the type-7 failures, which go to listener.onError.
        ReportManager.getInstance().report(1, "SHARE_CHECK_SDK", "1000", appId, String.valueOf(0), SystemClock.elapsedRealtime(), 0, 1, message);
    }

    @Override
    public void returnViewCount(ViewCount viewCount) {
        // Result of the view-count request sent from onResume; it is only logged.
        Log.e(TAG, "播放次数_viewCount = " + viewCount);
    }

    @Override
    public void returnShareContent(Share share) {
        Log.e(TAG, "分享数据_share = " + share);
        // Stores the title and URL that the share popup's listener reads when a target is tapped.
        shareTitle = share.data.getShareTitle();
        shareUrl = share.data.getShareUrl();
        shareContent = share.data.getShareContent();
    }
}
