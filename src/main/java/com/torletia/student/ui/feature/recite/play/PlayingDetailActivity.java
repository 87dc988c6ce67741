package com.torletia.student.ui.feature.recite.play;

import a.d0.c.b$f;
import a.d0.c.e.h_2;
import a.d0.c.e.l_2;
import a.g.a.a.k_2;
import a.j0.c.l.u;
import a.t.a.b.c0.f_2;
import a.y.a.o.e_2;
import a.y.a.q.b_2;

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

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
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

public class PlayingDetailActivity extends a.j0.c.f.a_2<PlayingPresenter, PlayingModel> implements PlayingContract.View, a.y.a.j.a_2, Handler.Callback {
    private static final String TAG = "PlayingDetailActivity";

    @BindView
    public SeekBar seekBar;
    @BindView
    public TextView songName;
    @BindView
    public TextView startTime;
    @BindView
    public TextView totalTime;
    @BindView
    public ImageView btnPre;
    @BindView
    public ImageView btnNext;
    @BindView
    public ImageView ivBack;
    @BindView
    public ImageView ivShare;
    @BindView
    public ImageView btnPlayPause;
    @BindView
    public MusicPoint musicPoint;
    private String coverUrl;
    private List<e_2> songInfos;
    private int position;
    public String chapterId;
    private u mShareWindow;
    private String shareContent;
    private String shareTitle;
    private String shareUrl;
    private String mToken;
    private e_2 mSongInfo;
    private b_2 mTimerTaskManager;
    @BindView
    public RelativeLayout seekBarLayout;

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, including returns from the share sheet.
        mPresenter.viewCount(new ViewCountBean(mToken, chapterId));
    }

    private long currentPlayTime = 0L;
    //分享结果返回
    private static final int MSG_ACTION_CCALLBACK = 2;

    @Override
    public void initView() {
        mToken = a.t.a.a.d1.e_2.i(this, "TOKEN");
        songInfos = getIntent().getParcelableArrayListExtra("SongInfos");

        // When no list is passed, mSongInfo and chapterId stay null. updateUI then returns early
        // and the share request is sent with a null chapter id.
        if (null != songInfos) {
            Log.e(TAG, "播放界面_songInfos = " + songInfos);
            // position keeps its current value, 0 on first creation, when the extra is absent. It
            // must index songInfos or get throws IndexOutOfBoundsException.
            position = getIntent().getIntExtra("position", position);
            // This is null when the activity is started through the three-argument launch.
            coverUrl = getIntent().getStringExtra("coverUrl");
            Log.e(TAG, "播放界面_coverUrl = " + coverUrl);
            mSongInfo = songInfos.get(position);
            chapterId = mSongInfo.a_5;
        }

        musicPoint.setImageUrl(coverUrl);
        musicPoint.d = -15;
        // l is overwritten only when it is non-zero, so a zero value stays zero.
        if (musicPoint.l != 0) {
            musicPoint.l = -15;
        }
        musicPoint.r = true;
        musicPoint.invalidate();

        mPresenter.shareRequest(chapterId);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Seeking happens only when the drag ends, so dragging does not seek at every step.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                a.y.a.f_2.d().h(seekBar.getProgress());
            }
        });

        mTimerTaskManager = new b_2();
        mTimerTaskManager.d = new Runnable() {
            @Override
            public void run() {
                updateProgress();
            }
        };

        updateUI(mSongInfo);

        initMusicCoverAnim();

        // The list is started here only when j() is true and a list was passed.
        if (a.y.a.f_2.d().j()) {
            if (null != songInfos) {
                a.y.a.f_2.d().d(songInfos, position);
            }
        }
        // Pairs with o(this) in onDestroy.
        a.y.a.f_2.d().m(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception during teardown is logged so onDestroy still completes.
        try {
            mTimerTaskManager.a();
            mTimerTaskManager.b.shutdown();
            // Dropping every pending message and runnable on a keeps a queued progress update from
            // touching destroyed views.
            mTimerTaskManager.a.removeCallbacksAndMessages(null);
            // Unregistering is skipped when a.y.a.f_2.a() returns null.
            if (a.y.a.f_2.a() != null) {
                a.y.a.f_2.d().o(this);
            }
        } catch (Exception e) {
            a.j0.a.l.d_2.b(e.getMessage());
        }

    }

    @Override
    public boolean handleMessage(Message message) {
        // The result code comes in arg1: 1 success, 2 failure, 3 cancel. Other values are ignored.
        switch (message.arg1) {
            //分享结果返回
            case 1:
                f_2.i1("分享成功");
                System.out.println("分享回调成功------------");
                break;
            case MSG_ACTION_CCALLBACK:
                Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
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

    public static void launch(Context context, List<e_2> songInfos, int position) {
        Intent intent = new Intent(context, PlayingDetailActivity.class);
        // The list must be an ArrayList; any other List makes this cast throw ClassCastException.
        intent.putParcelableArrayListExtra("SongInfos", (ArrayList<? extends Parcelable>) songInfos);
        intent.putExtra("position", position);
        context.startActivity(intent);
    }

    public static void launch(Context context, List<e_2> songInfos, int position, String coverUrl) {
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
    public void onMusicSwitch(e_2 songInfo) {
        mSongInfo = songInfo;
        btnPlayPause.setImageResource(R.drawable.eagle_play_icon);
        updateUI(mSongInfo);

    }

    @Override
    public void onPlayerStart() {
        btnPlayPause.setImageResource(R.drawable.play_suspend_icon);
        mTimerTaskManager.a();
        // refresh the progress once a second
        if (!mTimerTaskManager.b.isShutdown()) {
            // The first update comes after 100 ms. The schedule is skipped once onDestroy has shut
            // the executor down, because scheduling on a shut-down executor throws
            // RejectedExecutionException.
            mTimerTaskManager.c = mTimerTaskManager.b.scheduleAtFixedRate(new a.y.a.q.a_2(mTimerTaskManager), 100L,
                    1000L, TimeUnit.MILLISECONDS);
        }
        startCoverAnim();
        musicPoint.d = -15;
        if (musicPoint.l != 0) {
            musicPoint.l = -15;
        }
        musicPoint.r = true;
        musicPoint.invalidate();

    }

    @Override
    public void onPlayerPause() {
        btnPlayPause.setImageResource(R.drawable.eagle_play_icon);
        mTimerTaskManager.a();

        pauseCoverAnim();

        // r tracks the playing state, so repeated pause calls change the offsets only once.
        if (musicPoint.r) {
            musicPoint.d = -45;
            if (musicPoint.l != 0) {
                musicPoint.l = -45;
            }
            musicPoint.r = false;
        }
    }

    @Override
    public void onPlayCompletion(e_2 songInfo) {
        btnPlayPause.setImageResource(R.drawable.eagle_play_icon);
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
        pauseCoverAnim();
    }

    private void updateUI(e_2 songInfo) {
        if (songInfo == null)
            return;

        seekBar.setMax((int) songInfo.n);
        songName.setText(songInfo.b);
        totalTime.setText(f_2.J(songInfo.n));
        Log.e(TAG, "totalTime = " + f_2.J(songInfo.n));

    }

    private void updateProgress() {
        long progress = a.y.a.f_2.d().p();
        long secondaryProgress = a.y.a.f_2.d().a();
        long duration = a.y.a.f_2.d().n();
        // The max follows the player's duration, so a duration that differs from the one set in
        // updateUI still fixes the seek scale.
        if (seekBar.getMax() != duration) {
            seekBar.setMax((int) duration);
        }
        seekBar.setProgress((int) progress);
        seekBar.setSecondaryProgress((int) secondaryProgress);
        startTime.setText(f_2.J(progress));
    }

    @OnClick
    public void onViewClicked(View v) {
        if (a.c.a.a.a_2.F(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_play_pause:
                // When f() is true b() is called. Otherwise the list restarts at the launch
                // position, and nothing happens when no list was passed.
                if (a.y.a.f_2.d().f()) {
                    a.y.a.f_2.d().b();
                } else if (null != songInfos) {
                    a.y.a.f_2.d().d(songInfos, position);
                }
                break;
            case R.id.btn_pre:
                if (a.y.a.f_2.d().g()) {
                    a.y.a.f_2.d().k();
                } else {
                    Toast.makeText(mContext, "没有上一首了", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_next:
                if (a.y.a.f_2.d().i()) {
                    a.y.a.f_2.d().l();
                } else {
                    Toast.makeText(mContext, "没有下一首了", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                // A new share window is built on each click.
                mShareWindow = new u(mContext, new View.OnClickListener() {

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
        Context appContext = a.j0.a.g.b_2.a_5;
        IWXAPI api = WXAPIFactory.createWXAPI(appContext.getApplicationContext(), "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        // Without the WeChat client only a message is shown and nothing is sent.
        if (!api.isWXAppInstalled()) {
            k_2.b("您还未安装微信客户端");
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage message = new WXMediaMessage(webpage);
            message.title = title;
            message.description = "";
            message.setThumbImage(BitmapFactory.decodeResource(appContext.getResources(), R.mipmap.app_logo));
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds tags the request so its response can be matched to
            // it.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = message;
            // Scene 0 sends to a chat session.
            req.scene = 0;
            api.sendReq(req);
        }
    }

    // Shares the web page to QQ through the Tencent open SDK.
    private void shareQQ(Activity context, String url, String title) {
        Context applicationContext = context.getApplicationContext();
        a.d0.d.b_2 tencent;
        // creates the SDK instance with an empty app id
        synchronized (a.d0.d.b_2.class) {
            f_2.a_5 = applicationContext.getApplicationContext();
            a.d0.c.d.a_2.f("openSDK_LOG.Tencent", "createInstance()  -- start, appId = ");
            a.d0.d.b_2 current = a.d0.d.b_2.b;
            if (current == null) {
                a.d0.d.b_2.b = new a.d0.d.b_2("", applicationContext);
            } else if (!"".equals(current.b())) {
                a.d0.d.b_2.b.d();
                a.d0.d.b_2.b = new a.d0.d.b_2("", applicationContext);
            }
            if (!a.d0.d.b_2.a(applicationContext, "")) {
                tencent = null;
            } else {
                h_2.b(applicationContext, "");
                a.d0.c.d.a_2.f("openSDK_LOG.Tencent", "createInstance()  -- end");
                tencent = a.d0.d.b_2.b;
            }
        }
        a.j0.c.k.p.b_2 listener = new a.j0.c.k.p.b_2(null);
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", "");
        params.putString("targetUrl", url);
        params.putString("imageUrl", "https://pp.myapp.com/ma_icon/0/icon_54057440_1594198941/96.jpg");
        params.putString("appName", context.getString(R.string.app_name));
        params.putInt("cflag", 0);
        // tencent is null when the creation check above failed, and requireNonNull then throws
        // NullPointerException before any share is attempted.
        Objects.requireNonNull(tencent);
        a.d0.c.d.a_2.f("openSDK_LOG.Tencent", "shareToQQ()");
        a.d0.b.d.c_2 qqShare = new a.d0.b.d.c_2(tencent.a_5.a_5);
        a.d0.c.d.a_2.f("openSDK_LOG.QQShare", "shareToQQ() -- start.");
        String imageUrl = params.getString("imageUrl");
        String titleParam = params.getString("title");
        String summary = params.getString("summary");
        String targetUrl = params.getString("targetUrl");
        String imageLocalUrl = params.getString("imageLocalUrl");
        String miniProgramAppId = params.getString("mini_program_appid");
        String miniProgramPath = params.getString("mini_program_path");
        int reqType = params.getInt("req_type", 1);
        a.d0.c.d.a_2.f("openSDK_LOG.QQShare", "shareToQQ -- type: " + reqType);
        // With the bundle built above, req_type is always 1, so only the first case runs and the
        // checks for types 5, 6 and 7 below never fire. imageLocalUrl and both mini program keys
        // read as null.
        switch (reqType) {
            case 1:
                qqShare.b_4 = "1";
                break;
            case 2:
                qqShare.b_4 = "3";
                break;
            case 5:
                qqShare.b_4 = "2";
                break;
            case 6:
                qqShare.b_4 = "4";
                break;
            case 7:
                qqShare.b_4 = "9";
                break;
        }
        // Type 6 replaces targetUrl with a jump link carrying the app id.
        if (reqType == 6) {
            if (l_2.q(context, "5.0.0")) {
                k_2.b("分享出错啦");
                a.d0.c.d.a_2.c("openSDK_LOG.QQShare", "shareToQQ, app share is not support below qq5.0.");
                reportShareCheckError(qqShare.a_5.a_5, "shareToQQ, app share is not support below qq5.0.");
                return;
            }
            targetUrl = String.format("http://fusion.qq.com/cgi-bin/qzapps/unified_jump?appid=%1$s&from=%2$s&isOpenAppID=1",
                    qqShare.a_5.a_5, "mqq");
            params.putString("targetUrl", targetUrl);
        }
        // Each failed check shows the same message, logs, reports and returns, so the checks are
        // independent and their order only decides which error wins.
        if (!l_2.h() && l_2.q(context, "4.5.0")) {
            k_2.b("分享出错啦");
            a.d0.c.d.a_2.c("openSDK_LOG.QQShare", "shareToQQ sdcard is null--end");
            reportShareCheckError(qqShare.a_5.a_5, "shareToQQ sdcard is null");
            return;
        }
        if (reqType == 5) {
            if (l_2.q(context, "4.3.0")) {
                k_2.b("分享出错啦");
                a.d0.c.d.a_2.c("openSDK_LOG.QQShare", "shareToQQ, version below 4.3 is not support.");
                reportShareCheckError(qqShare.a_5.a_5, "shareToQQ, version below 4.3 is not support.");
                return;
            }
            if (imageLocalUrl == null || !new File(imageLocalUrl).exists()) {
                k_2.b("分享出错啦");
                a.d0.c.d.a_2.c("openSDK_LOG.QQShare", "shareToQQ -- error: 非法的图片地址!");
                reportShareCheckError(qqShare.a_5.a_5, "非法的图片地址!");
                return;
            }
        }
        // Types 5 and 7 skip this block. Every other type needs an http or https target URL and a
        // non-empty title.
        if (reqType != 5 && reqType != 7) {
            if (TextUtils.isEmpty(targetUrl)
                    || !targetUrl.startsWith("http://") && !targetUrl.startsWith("https://")) {
                k_2.b("分享出错啦");
                a.d0.c.d.a_2.c("openSDK_LOG.QQShare", "shareToQQ, targetUrl is empty or illegal..");
                reportShareCheckError(qqShare.a_5.a_5, "shareToQQ, targetUrl is empty or illegal..");
                return;
            }
            if (TextUtils.isEmpty(titleParam)) {
                k_2.b("分享出错啦");
                a.d0.c.d.a_2.c("openSDK_LOG.QQShare", "shareToQQ, title is empty.");
                reportShareCheckError(qqShare.a_5.a_5, "shareToQQ, title is empty.");
                return;
            }
        }
        // Type 7 failures go to the listener instead of a toast and a report.
        if (reqType == 7) {
            if (TextUtils.isEmpty(miniProgramAppId) || TextUtils.isEmpty(miniProgramPath)
                    || TextUtils.isEmpty(targetUrl) || TextUtils.isEmpty(qqShare.a_5.a_5)) {
                listener.a(new a.d0.d.c_2(-5, "传入参数有误!", "appid || path || url empty."));
                return;
            }
            // Without the lite client installed, the mobileqq version must compare at least 8.0.8.
            if (f_2.f(context, "com.tencent.qqlite") == null
                    && f_2.c(f_2.f(context, "com.tencent.mobileqq"), "8.0.8") < 0) {
                listener.a(new a.d0.d.c_2(-5, "低版本手Q不支持该项功能!", "808以下不支持分享小程序"));
                return;
            }
            if (TextUtils.isEmpty(titleParam) || TextUtils.isEmpty(summary)) {
                listener.a(new a.d0.d.c_2(-5, "传入参数有误!", "title || summary empty."));
                return;
            }
        }
        if (!(TextUtils.isEmpty(imageUrl) || imageUrl.startsWith("http://")
                || imageUrl.startsWith("https://") || new File(imageUrl).exists())) {
            k_2.b("分享出错啦");
            a.d0.c.d.a_2.c("openSDK_LOG.QQShare", "shareToQQ, image url is emprty or illegal.");
            reportShareCheckError(qqShare.a_5.a_5, "shareToQQ, image url is emprty or illegal.");
            return;
        }
        // Titles over 128 characters and summaries over 512 are passed through l_2.b with that
        // limit before sending; shorter ones are left as they are.
        if (!TextUtils.isEmpty(titleParam) && titleParam.length() > 128) {
            params.putString("title", l_2.b(titleParam, 128, null, null));
        }
        if (!TextUtils.isEmpty(summary) && summary.length() > 512) {
            params.putString("summary", l_2.b(summary, 512, null, null));
        }
        params.getInt("cflag", 0);
        // && binds tighter than ||, so the minihd check counts only when l_2.o(context) is true,
        // while any one of the other three conditions enables sharing by itself.
        boolean supportShare = l_2.o(context) && f_2.f(context, "com.tencent.minihd.qq") != null
                || f_2.c(f_2.f(context, "com.tencent.mobileqq"), "4.1") >= 0
                || f_2.f(context, "com.tencent.tim") != null
                || f_2.f(context, "com.tencent.qqlite") != null;
        if (supportShare) {
            a.d0.c.d.a_2.f("openSDK_LOG.QQShare", "shareToQQ, support share");
            shareToMobileQQ(context, qqShare, params, listener);
            a.d0.c.d.a_2.f("openSDK_LOG.QQShare", "shareToMobileQQ() -- end");
        } else {
            // Showing the dialog can throw RuntimeException off the main thread. It is caught, so
            // the user only sees an error message.
            try {
                a.d0.c.d.a_2.h("openSDK_LOG.QQShare", "shareToQQ, don't support share, will show download dialog");
                new a.d0.c.a_2(context, "", qqShare.a(""), null, qqShare.a_5).show();
            } catch (RuntimeException e) {
                a.d0.c.d.a_2.d("openSDK_LOG.QQShare", " shareToQQ, TDialog.show not in main thread", e);
                e.printStackTrace();
                k_2.b("分享出错啦");
            }
        }
        a.d0.c.d.a_2.f("openSDK_LOG.QQShare", "shareToQQ() -- end.");
    }

    private void shareToMobileQQ(Activity context, a.d0.b.d.c_2 qqShare, Bundle params, a.j0.c.k.p.b_2 listener) {
        a.d0.c.d.a_2.f("openSDK_LOG.QQShare", "shareToMobileQQ() -- start.");
        String imageUrl = params.getString("imageUrl");
        String title = params.getString("title");
        String summary = params.getString("summary");
        a.d0.c.d.a_2.g("openSDK_LOG.QQShare", "shareToMobileQQ -- imageUrl: " + imageUrl);
        if (!TextUtils.isEmpty(imageUrl)) {
            if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
                if (l_2.q(context, "4.3.0")) {
                    // old QQ: download the remote image before sharing
                    a.d0.c.e.e_2 imageLoader = new a.d0.c.e.e_2(context);
                    a.d0.b.d.a_2 loadCallback = new a.d0.b.d.a_2(qqShare, params, title, summary, listener, context);
                    a.d0.c.d.a_2.g("AsynLoadImg", "--save---");
                    if (imageUrl != null && !imageUrl.equals("")) {
                        if (l_2.h()) {
                            if (imageLoader.e.get() != null) {
                                Activity loaderActivity = imageLoader.e.get();
                                File externalFilesDir = loaderActivity.getExternalFilesDir("Images");
                                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                                if (externalFilesDir == null) {
                                    a.d0.c.d.a_2.c("AsynLoadImg", "externalImageFile is null");
                                    loadCallback.b(2, null);
                                    return;
                                }
                                boolean useAppSpecificDir = false;
                                // On API 29 and up, with target SDK 29 or higher, the image goes
                                // to the app-specific Images folder unless legacy external storage
                                // is reported. Otherwise it goes under the external storage root.
                                if (loaderActivity.getApplicationInfo().targetSdkVersion >= 29
                                        && Build.VERSION.SDK_INT >= 29) {
                                    boolean legacyStorage = false;
                                    try {
                                        // isExternalStorageLegacy exists only from API 29, so it
                                        // is reached by reflection. Any reflection failure leaves
                                        // legacyStorage false, and the app-specific folder is
                                        // used.
                                        legacyStorage = (Boolean) Environment.class
                                                .getMethod("isExternalStorageLegacy")
                                                .invoke(Environment.class);
                                    } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
                                    }
                                    useAppSpecificDir = !legacyStorage;
                                }
                                // g is static, so the chosen folder also applies to later loaders.
                                // When e.get() returns null, g keeps its previous value.
                                a.d0.c.e.e_2.g = (useAppSpecificDir
                                        ? externalFilesDir.getAbsolutePath()
                                        : externalStorageDirectory.getAbsolutePath()) + "/tmp/";
                            }
                            // These fields are set before the thread starts, so the new thread
                            // sees them.
                            imageLoader.c = System.currentTimeMillis();
                            imageLoader.a_5 = imageUrl;
                            imageLoader.b = loadCallback;
                            new Thread(imageLoader.f).start();
                        } else {
                            loadCallback.b(2, null);
                        }
                    } else {
                        loadCallback.b(1, null);
                    }
                } else {
                    qqShare.c(context, params, listener);
                }
            } else {
                // imageUrl is cleared in the bundle; the local path is handed separately to the
                // compression thread below.
                params.putString("imageUrl", null);
                if (!l_2.q(context, "4.3.0")) {
                    a.d0.c.d.a_2.b("openSDK_LOG.QQShare",
                            "shareToMobileQQ -- QQ Version is > 4.3.0:isAppSpecificDir="
                                    + l_2.v(imageUrl) + ",hasSDPermission:" + l_2.n());
                    a.d0.b.d.b_2 compressCallback = new a.d0.b.d.b_2(qqShare, params, title, summary, listener, context);
                    a.d0.c.d.a_2.f("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage()");
                    if (TextUtils.isEmpty(imageUrl)) {
                        compressCallback.b(1, null);
                    } else if (l_2.h()) {
                        // compressHandler is built on the main looper, while the compression
                        // itself runs on a new thread.
                        a.d0.b.d.d_2 compressHandler = new a.d0.b.d.d_2(context.getMainLooper(), compressCallback);
                        new Thread(new a.d0.b.d.e_2(imageUrl, compressHandler)).start();
                    } else {
                        compressCallback.b(2, null);
                    }
                } else {
                    a.d0.c.d.a_2.b("openSDK_LOG.QQShare", "shareToMobileQQ -- QQ Version is < 4.3.0 ");
                    qqShare.c(context, params, listener);
                }
            }
        } else {
            String sharePath = null;
            if (params.getInt("req_type", 1) == 5) {
                String localImageUrl = params.getString("imageLocalUrl");
                // 5242880 bytes is 5 × 1024 × 1024, the 5 MB limit named in the log message. An
                // image at or above it is rejected.
                if (new File(localImageUrl).length() >= 5242880L) {
                    k_2.b("分享出错啦");
                    a.d0.c.d.a_2.c("openSDK_LOG.QQShare", "doShareImageToQQ -- error: 图片太大，请压缩到5M内再分享!");
                } else {
                    File externalFilesDir = f_2.d().getExternalFilesDir("Images");
                    String appSpecificDir;
                    if (externalFilesDir != null) {
                        appSpecificDir = externalFilesDir.getAbsolutePath() + File.separator + a.d0.b.c.c_2.b;
                    } else {
                        a.d0.c.d.a_2.f("openSDK_LOG.QQShare", "doShareImageToQQ() getExternalFilesDir return null");
                        appSpecificDir = null;
                    }
                    File file = new File(localImageUrl);
                    String absolutePath = file.getAbsolutePath();
                    String name = file.getName();
                    boolean isAppSpecificDir = l_2.v(absolutePath);
                    a.d0.c.d.a_2.f("openSDK_LOG.QQShare",
                            "doShareImageToQQ() check file: isAppSpecificDir=" + isAppSpecificDir
                                    + ",hasSDPermission=" + l_2.n() + ",fileDir=" + absolutePath);
                    // The list always holds two entries: the original path, then the share path.
                    // The share path stays null when the file is outside the app-specific folder
                    // and either no such folder exists or the copy fails.
                    ArrayList<String> destFilePaths = new ArrayList<>(2);
                    if (isAppSpecificDir) {
                        sharePath = absolutePath;
                    } else if (!TextUtils.isEmpty(appSpecificDir)) {
                        String copyPath = appSpecificDir + File.separator + name;
                        boolean copied = l_2.i(absolutePath, copyPath);
                        a.d0.c.d.a_2.f("openSDK_LOG.QQShare",
                                "doShareImageToQQ() sd permission not denied. copy to app sepcific:"
                                        + copyPath + ",isSuccess=" + copied);
                        if (copied) {
                            sharePath = copyPath;
                        }
                    }
                    destFilePaths.add(absolutePath);
                    destFilePaths.add(sharePath);
                    a.d0.c.d.a_2.f("openSDK_LOG.QQShare",
                            "doShareImageToQQ() destFilePaths=[" + destFilePaths.get(0) + "," + destFilePaths.get(1) + "]");
                    params.putStringArrayList("imageLocalUrlArray", destFilePaths);
                    qqShare.c(context, params, listener);
                }
            } else {
                qqShare.c(context, params, listener);
            }
        }
    }

    private void reportShareCheckError(String appId, String message) {
        b$f.a().b(1, "SHARE_CHECK_SDK", "1000", appId, String.valueOf(0), SystemClock.elapsedRealtime(), 0, 1, message);
    }

    @Override
    public void returnViewCount(ViewCount viewCount) {
        Log.e(TAG, "播放次数_viewCount = " + viewCount);
    }

    @Override
    public void returnShareContent(Share share) {
        Log.e(TAG, "分享数据_share = " + share);
        // Until this arrives, shareUrl and shareTitle are null, and a QQ share stops at the empty
        // target URL check.
        shareTitle = share.data.getShareTitle();
        shareUrl = share.data.getShareUrl();
        shareContent = share.data.getShareContent();
    }
}
