/*
 * Runs one chanting homework task from start to finish: it loads the task text, records the
 * student reading it while the speech evaluator scores that same text, converts the evaluator's
 * saved PCM audio to MP3, uploads it through the shared uploader, and submits the upload key,
 * duration and score JSON. The isStart flag, toggled by the record button, tracks the state. The
 * first click, after an optional points-deduction confirmation and the microphone permission,
 * calls voiceRecord; the second click stops evaluation and calls upload. upload posts a delayed
 * message to handler2, whose worker thread encodes and uploads; onSuccess then builds the submit
 * request, and returnSubmitRecite opens the score screen. mEvaluatorListener caches the
 * evaluator's final XML result in mLastResult, and onSuccess reads it only after a code 200 upload
 * reply.
 */
package com.torletia.student.ui.feature.chinesehomework.yinsong;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.lamedemo.jni.LameEncodeJniNative;
import com.google.gson.GsonBuilder;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvaluator;
import com.iflytek.ise.result.Result;
import com.iflytek.ise.result.xml.XmlResultParser;
import com.torletia.student.R;
import com.torletia.student.app.App;
import com.torletia.student.bean.WorkDetailBean;
import com.torletia.student.bean.YinSongScoreBean;
import com.torletia.student.ui.html5.WebActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Timer;

import app.permission.PermissionInterceptor;
import app.base2.BaseActivity;
import app.player.PlaybackListener;
import app.pref.util.SpUtils;
import app.recorder.ElapsedTimer;
import app.ui.recorder.CenterItemDialog;
import app.ui.recorder.OssUploader;
import app.ui.dialogs.MessageXDialog;
import app.ui.dialogs.MessageXListener;
import app.net.RxBus;
import app.net.model.BaseResponse;
import app.common.AppLogger;
import app.common.DateUtils;
import app.dialog.Dialog2;
import app.util2.AppUtils;
import app.util.StringUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * The playback and upload-progress callbacks below have empty bodies, so presenter replies, upload
 * results and the evaluator listener drive the flow.
 */
public class YinSongMakeActivity extends BaseActivity< YinSongMakePresenter,YinSongMakeModel> implements YinSongMakeContract.View, CenterItemDialog.OnCenterItemClickListener, PlaybackListener, OssUploader.UploadCallback, OssUploader.ProgressListener {
    /**
     * True while idle, so the next record click starts a session; voiceRecord sets it false, and
     * both the stop branch of onViewClicked and onFailure set it back.
     */
    public boolean isStart=true;
    /**
     * Writes the elapsed time into mTvTime; onSuccess later parses that on-screen text as mm:ss to
     * get the submitted duration.
     */
    public ElapsedTimer timeutils;
    /**
     * Shared application-level uploader taken from App.themeConfig; initView registers this
     * activity as both of its listeners, and onDestroy unregisters it.
     */
    public OssUploader ossManagerUtils;

    @BindView(R.id.iv_record)
    public ImageView ivRecord;
    @BindView(R.id.tv_record)
    public TextView tvRecord;
    @BindView(R.id.ll_record)
    public RelativeLayout ll_record;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.tv_rich_text)
    public TextView tv_rich_text;
    @BindView(R.id.tv_poetry_title)
    public TextView tv_poetry_title;
    @BindView(R.id.tv_author)
    public TextView tv_author;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    private long mStartTime;//启动录音时刻
    private long mEndTime;//结束录音时刻
    private ScaleAnimation mScaleBigAnimation;//播放时放大
    private ScaleAnimation mScaleLittleAnimation;//恢复原始大小
    private int mTime;//录音时长
    public CenterItemDialog centerDialog;
    @BindView(R.id.rl_layout)
    public LinearLayoutCompat rlLayout;
    @BindView(R.id.rl_reread)
    public TextView rlReRead;
    @BindView(R.id.rl_try_read)
    public RelativeLayout rlTryRead;

    /**
     * Null until returnDetail succeeds; record clicks are ignored while it is null, and its
     * content is the reference text handed to the evaluator.
     */
    public WorkDetailBean mWorkDetailBean;
    /**
     * Created in initView and cancelled, destroyed and nulled in onDestroy; setParams makes it
     * save the captured audio as PCM at path plus fileName.
     */
    private SpeechEvaluator mIse;

    /**
     * Random MP3 path set by createFile and read by deleteFile.
     */
    private String mSoundData = null;
    /**
     * Absolute path of the MP3 produced on handler2's worker thread; onSuccess derives the remote
     * key from it and deletes the file.
     */
    public String mSoundPath;
    /**
     * Sounds folder under the public Downloads directory; it holds the evaluator's PCM file and
     * the encoded MP3s.
     */
    private String path="";
    public boolean isCancelUpload = false;
    private int taskId;
    private Timer timer;
    private boolean isStop;
    private boolean isPause = false;
    private boolean isPausePlay = false;
    private ArrayList<String> mList = new ArrayList<>();
    private ArrayList<String> list = new ArrayList<>();

    /**
     * PCM file name that is joined to path in four places: setParams, handler2, onSuccess and
     * deleteFile. All four must build the same path.
     */
    public String fileName = "ise.pcm";
    private String mVoiceData;
    private int maxLength=180;

    /**
     * Closes the loading dialog through AppUtils, the same helper that stop() and
     * returnSubmitRecite use.
     */
    @Override
    public void stopLoading() {
        AppUtils.dismissLoadingDialog();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void showErrorTip(String message) {

    }

    private static final int REQUEST_CODE_SETTINGS = 1;
    private static final String PREFER_NAME = "ise_settings";
    private static String TAG = YinSongMakeActivity.class.getSimpleName();
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_yin_song_make;
    }

    /**
     * Reads the task id (0 when the extra is absent) and asks the presenter for the task detail,
     * which arrives in returnDetail; the evaluator and uploader are set up here because the record
     * and upload paths use them later.
     */
    @Override
    public void initView() {
        taskId = getIntent().getIntExtra("taskId", 0);

        mPresenter.detailRequest(taskId);

        tvTitle.setText("吟诵作业");

        timeutils = new ElapsedTimer(mTvTime);

        // 创建评测对象
        mIse = SpeechEvaluator.createEvaluator(mContext, null);

        // Assigning both listener fields takes the shared uploader over from any earlier owner;
        // onDestroy clears them only if they still point here.
        ossManagerUtils = App.themeConfig;

        ossManagerUtils.progressListener = this;
        ossManagerUtils.resultCallback = this;
        path = (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()+ "/Sounds/");             //路径

        AppLogger.error("path:" + path);

    }

    //通过 id 设置点击事件
    @OnClick({R.id.ll_record, R.id.ll_hide_layout, R.id.ll_back})
    public void onViewClicked(View v) {

        // Drops a click that StringUtils.isRepeatClick treats as a repeat on this view.
        if (StringUtils.isRepeatClick(v)) return;
        switch (v.getId()) {
            case R.id.ll_record:
                // isStart decides whether this click starts a session or ends the running one.
                if (isStart) {
                    // Until the task detail loads there is no text to evaluate, so the click does
                    // nothing.
                    if (mWorkDetailBean == null) {
                        break;
                    }

                    // When the task costs points, recording waits for confirmation. Confirming
                    // opens the points rules page if the balance is insufficient; otherwise it
                    // sends a deduction request, and a successful reply in returnDeductPoint
                    // starts recording.
                    if (mWorkDetailBean.getDeductPoints()){
                        MessageXDialog tipDialog = new MessageXDialog(mContext);
                        String contentText = mWorkDetailBean.getDeductPointsMsg();
                        tipDialog.messageView.setText(contentText);
                        tipDialog.headImage.setImageResource(R.mipmap.icon_dialog_tips);
                        String confirmText = getString(R.string.common_confirm);
                        tipDialog.confirmView.setText(confirmText);
                        String cancelText = getString(R.string.common_cancel);
                        tipDialog.cancelView.setText(cancelText);
                        tipDialog.cancelView.setBackgroundResource(R.drawable.shape_app_dialog_confirm);
                        tipDialog.confirmView.setBackgroundResource(R.drawable.shape_app_dialog_cancel);
                        int confirmTextColor = Color.parseColor("#1BD190");
                        tipDialog.cancelView.setTextColor(confirmTextColor);
                        int cancelTextColor = Color.parseColor("#FFFFFFFF");
                        tipDialog.confirmView.setTextColor(cancelTextColor);
                        // Not cancelable, so the dialog closes only through one of its two
                        // buttons.
                        tipDialog.setCancelable(false);
                        tipDialog.listener = new MessageXListener() {
                            @Override
                            public void onCancel(Dialog2 dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm(Dialog2 dialog) {

                                if (mWorkDetailBean.getInsufficient()){
                                    startActivity(new Intent(mContext, WebActivity.class).putExtra("H5_URL", App.H5_BASE_URL + "integral/1/beanRule"));
                                }else {
                                    Map<String, Object> map = new HashMap();
                                    map.put("taskId",taskId);
                                    mPresenter.deductPointRequest(map);
                                }


                                dialog.dismiss();

                            }
                        };
                        tipDialog.show();
                    }else {


                        // Without a deduction, the microphone permission is requested directly;
                        // recording starts only when the callback reports every requested
                        // permission granted, and a partial grant simply returns.
                        XXPermissions.with(this)
                                .permission(Manifest.permission.RECORD_AUDIO)
                                .interceptor(new PermissionInterceptor())
                                .request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (!all) {
                                            return;
                                        }
                                        voiceRecord(v);
                                    }

                                });

                    }

                } else {
                    // Stop branch: it resets the button text for the next session, stops the timer
                    // and the evaluator, returns the animated UI to idle, and then starts the
                    // encode-and-upload chain.
                    tvRecord.setText("点击开始吟诵");
                    isStart = true;
                    timeutils.stop();
                    mIse.stopEvaluating();
                    stop();
                    upload();
                }


                break;
            case R.id.ll_hide_layout:
                hideSeekBar();
                break;
            case R.id.ll_back:
                // Cancels any evaluation in progress and posts the refresh_homework event on RxBus
                // before closing.
                mIse.cancel();
                timeutils.stop();
                RxBus.getDefault().post("refresh_homework", true);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Turns the untyped response data into WorkDetailBean by serializing it to JSON and parsing it
     * again, then fills in the title, author and HTML-rendered body. A failed reply shows the
     * server message and leaves mWorkDetailBean null, so the record button stays inert.
     */
    @Override
    public void returnDetail(BaseResponse response) {
        if (response.success()){
            String json = GsonUtils.toJson(response.data);
            mWorkDetailBean = GsonUtils.getGson().fromJson(json, WorkDetailBean.class);

            tv_poetry_title.setText(mWorkDetailBean.getTitle());
            tv_author.setText(mWorkDetailBean.getAuthor());
            tv_rich_text.setText(Html.fromHtml(mWorkDetailBean.getRichText()));
        }else {
            AppUtils.showConfirmDialog(mContext, response.rspMsg);
        }

    }

    /**
     * Reply to the points deduction; on success it starts recording with ll_record as the view,
     * just as a direct click would.
     */
    @Override
    public void returnDeductPoint(BaseResponse response) {
        if (response.success()){
            voiceRecord(ll_record);
        }else {
            AppUtils.showConfirmDialog(mContext, response.rspMsg);
        }
    }

    /**
     * On success it posts refresh_homework, builds YinSongScoreBean from the reply, adds the title
     * and author from the on-screen text, opens the score screen and closes this one. On failure
     * it shows the message and stays here.
     */
    @Override
    public void returnSubmitRecite(BaseResponse response) {
        AppUtils.dismissLoadingDialog();
        if (response.success()){
            RxBus.getDefault().post("refresh_homework", true);
            String json = GsonUtils.toJson(response.data);
            YinSongScoreBean yinSongScoreBean = GsonUtils.getGson().fromJson(json, YinSongScoreBean.class);
            yinSongScoreBean.setTitle(tv_poetry_title.getText().toString());
            yinSongScoreBean.setAuthor(tv_author.getText().toString());

            Bundle bundle=new Bundle();
            bundle.putSerializable("YinSongScoreBean",yinSongScoreBean);
            startActivity(YinSongScoreActivity.class, bundle);
            finish();
        }else {
            AppUtils.showConfirmDialog(mContext, response.rspMsg);
        }
    }

    /**
     * Enters the recording state: it hides the back control, starts a looping pulse on the record
     * icon, and starts the timer and evaluation. isStart is cleared before the try block, so an
     * exception swallowed inside still leaves the activity in the recording state.
     */
    public void voiceRecord(View v) {
        isStart = false;
        tvRecord.setText("点击结束");
        llBack.setVisibility(View.INVISIBLE);
        try {
            initScaleAnim();//缩放动画效果
            // Each animation starts the other when it ends, so the icon pulses between scale 1.0
            // and 1.3. stop() cancels and nulls both animations, and the null checks then end the
            // loop.
            mScaleBigAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (mScaleLittleAnimation != null)
                        ivRecord.startAnimation(mScaleLittleAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            mScaleLittleAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (mScaleBigAnimation != null)
                        ivRecord.startAnimation(mScaleBigAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });


            // The timer, evaluator parameters and evaluation start only when the timer is not
            // paused; the icon switches to the recording image in either case.
            if (!timeutils.paused) {
                timeutils.start();
                ivRecord.startAnimation(mScaleBigAnimation);

                if (mIse != null) {
                    setParams();
                }

                // Scores the task content as a Chinese sentence reading and reports progress and
                // results to mEvaluatorListener.
                mIse.startEvaluating(mWorkDetailBean.getContent(), null, mEvaluatorListener);

                mTvTime.setText("00:00");
                ivRecord.setImageResource(R.drawable.icon_voice_start);
            }

            ivRecord.setImageResource(R.drawable.icon_voice_recording);

        } catch (Exception e) {
            e.getMessage();
        }

    }


    /**
     * Creates the Sounds directory if needed and stores a random MP3 path under it in mSoundData.
     */
    private void createFile() {
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        mSoundData = path + "/" + getRandomFileName() + ".mp3";
        AppLogger.error("创建录音文件 = " + mSoundData);
    }


    /**
     * Removes the MP3 at mSoundData and the evaluator's PCM file; does nothing when mSoundData is
     * empty.
     */
    private void deleteFile() {
        if (!AppUtils.isEmptyString(mSoundData)) {
            File file = new File(mSoundData);

            //再取出pcm文件
            File file2 = new File(path + "/" + fileName);
            //删除本地音频文件
            if (file.exists()) {
                file.delete();
            }
            if (file2.exists()) {
                file2.delete();
            }
            Log.e(TAG, "删除录音文件 = " + mSoundData);
        }

    }

    private String formatTime(long millis) {
        return formatTime("mm:ss", millis);
    }
    /**
     * Computes whole minutes and remaining seconds from milliseconds, pads each to two digits, and
     * substitutes them for mm and ss in the pattern. For example, 125000 ms gives 2 minutes and 5
     * seconds, so mm:ss becomes 02:05; minutes above 99 print more digits.
     */
    public static String formatTime(String format, long millis) {
        int minutes = (int) (millis / (1000 * 60));
        int seconds = (int) (millis / 1000 % 60);

        String minutesString = String.format(Locale.getDefault(), "%02d", minutes);
        String secondsString = String.format(Locale.getDefault(), "%02d", seconds);

        format = format.replace("mm", minutesString);
        format = format.replace("ss", secondsString);

        return format;
    }

    /**
     * Formats the current time with Chinese date markers and full-width colons.
     */
    private String getTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日HH：mm：ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        return str;
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onChange(String text) {

    }

    /**
     * Shows the layout and the reread button and hides the try-read area.
     */
    private void hideSeekBar() {
        rlLayout.setVisibility(View.VISIBLE);
        rlReRead.setVisibility(View.VISIBLE);
        rlTryRead.setVisibility(View.GONE);
    }

    @Override
    public void onPlayerStart() {


    }

    @Override
    public void onPlayerPause() {
    }

    /**
     * Handles the center dialog buttons: cancel dismisses the dialog, while sure resets the time
     * text and icon and stops the timer.
     */
    @Override
    public void OnCenterItemClick(CenterItemDialog dialog, View view) {
        int id = view.getId();
        switch (id) {
            case R.id.dialog_cancel:
                centerDialog.dismiss();
                break;

            case R.id.dialog_sure:
                //取消上次录音
                mTvTime.setText("00:00");
                ivRecord.setImageResource(R.drawable.icon_voice_start);

                timeutils.stop();
                break;
        }
    }

    /**
     * Builds new grow and shrink animations around the icon centre, 700 ms each, so one full pulse
     * takes 1400 ms; voiceRecord calls this every session because stop() nulls both animations.
     */
    public void initScaleAnim() {
        mScaleBigAnimation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleBigAnimation.setDuration(700); //设置动画的持续时间

        mScaleLittleAnimation = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mScaleLittleAnimation.setDuration(700); //设置动画的持续时间
    }

    @Override
    public void onProgressCallback(double percent) {

    }

    @Override
    public void onPublish(int code) {

    }

    /**
     * Upload callback. Only code 200 leads to submission, and that work runs through runOnUiThread
     * because it reads views and calls the presenter.
     */
    @Override
    public void onSuccess(int code) {

        Log.e(TAG, "上传结果msg = " + code);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (code == 200) {

                    String resultMsg;
                    // With no final evaluator result, the score JSON is an empty object; otherwise
                    // the XML is parsed into Result and serialized with nulls kept, so null fields
                    // still appear as keys.
                    if (TextUtils.isEmpty(mLastResult)) {
                        resultMsg = "{}";
                    } else {
                        XmlResultParser resultParser = new XmlResultParser();
                        Result result = resultParser.parse(mLastResult);
                        if (null != result) {
                            // 转成json
                            resultMsg = new GsonBuilder().serializeNulls().create().toJson(result);
                        } else {
                            ToastUtils.showShort("解析结果为空");
                            resultMsg = "{}";
                        }
                    }

                    // Rebuilds the remote key from mSoundPath in the same way handler2 did before
                    // uploading.
                    String url = getVoiceFolderName(mSoundPath);

                    AppLogger.error("上传结果:" + url);

                    // Both local audio files are deleted before submission, because the key has
                    // already been computed.
                    File file = new File(mSoundPath);
                    //再取出pcm文件
                    File file2 = new File(path + "/" + fileName);
                    //删除本地音频文件
                    if (file.exists()) {
                        file.delete();
                    }
                    if (file2.exists()) {
                        file2.delete();
                    }

                    // The duration in seconds comes from the timer text; for example, 03:07 gives
                    // 3 * 60 + 7 = 187.
                    String s = mTvTime.getText().toString();

                    String[] split = s.split(":");
                    long mTime = Integer.parseInt(split[0]) * 60 + Integer.parseInt(split[1]);

                    // Submit payload, with type and equipment fixed at 1; the reply arrives in
                    // returnSubmitRecite.
                    Map<String, Object> map = new HashMap();
                    map.put("taskId",taskId);
                    map.put("type",1);
                    map.put("voiceUrl",url);
                    map.put("voiceTime",mTime);
                    map.put("result",resultMsg);
                    map.put("equipment",1);

                    mPresenter.submitReciteRequest(map);

                }
            }
        });
    }

    @Override
    public void completePlay() {

    }

    /**
     * An upload failure returns the activity to the idle state so the user can record again, and
     * shows the message on the UI thread.
     */
    @Override
    public void onFailure(String msg) {
        Log.e(TAG, "上传结果msg = " + msg);
        AppUtils.dismissLoadingDialog();
        timeutils.stop();
        if (mIse != null) {
            mIse.cancel();
        }
        isStart = true;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AppUtils.showConfirmDialog(mContext, msg);
            }
        });
    }

    /**
     * Message 1 cancels the uploader's current task. Message 2, posted by upload(), runs encoding
     * and upload on a new thread so the native MP3 encoder stays off the UI thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    ossManagerUtils.uploadTask.cancel();
                    break;

                case 2:
                    //上传

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //转mp3
                            File file=new File(path+"/"+fileName);
                            //mp3生成路径
                            File mp3File = new File(path,getRandomFileName()+".mp3");
                            //开始转换
                            LameEncodeJniNative lameEncodeJniNative =new LameEncodeJniNative();
                            //pcm路径，转换的mp3路径，采样率，声道数，位深
                            String pcmpath=file.getAbsolutePath();
                            String lib_mp3_url=mp3File.getAbsolutePath();
                            int channelConfig_mono=1;
                            int sampleRate_44100=8000;

                            // Raw PCM has no header, so the values passed here (8000 as the rate,
                            // one channel, 16 bits) tell the encoder how to read the evaluator's
                            // file; the output is a new, randomly named MP3 in the same folder.
                            lameEncodeJniNative.encode(pcmpath,lib_mp3_url,sampleRate_44100,channelConfig_mono,16);

                            // Written on this worker thread and read later by onSuccess.
                            mSoundPath = mp3File.getAbsolutePath();

                            // The remote key comes from the MP3 file name; the outcome arrives
                            // through onSuccess or onFailure.
                            ossManagerUtils.upload(getVoiceFolderName(mSoundPath), mSoundPath);
                        }
                    }).start();
                    break;
            }
        }
    };


    /**
     * Shows a "scoring" loading dialog stored in AppUtils.loadingDialog, hides the reread button,
     * and schedules message 2 one second later, so encoding begins a second after stopEvaluating
     * was called.
     */
    private void upload() {
            Activity activity = mContext;
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_loading, null);
            TextView tv_loading_dialog_text = view.findViewById(R.id.id_tv_loading_dialog_text);
            // 设置加载信息
            tv_loading_dialog_text.setText("评分中...");
            AppUtils.loadingDialog = new Dialog(activity, R.style.CustomProgressDialog);
            AppUtils.loadingDialog.setCancelable(true);
            AppUtils.loadingDialog.setCanceledOnTouchOutside(false);
            AppUtils.loadingDialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            AppUtils.loadingDialog.show();


        isCancelUpload = false;

        rlReRead.setVisibility(View.GONE);
        handler2.sendEmptyMessageDelayed(2, 1000);


    }


    /**
     * A fourteen-digit timestamp to the second followed by an unpadded random number from 0 to
     * 999, so names run from 15 to 17 characters.
     */
    public String getRandomFileName() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

        Date date = new Date(System.currentTimeMillis());

        return simpleDateFormat.format(date) + new Random().nextInt(1000);
    }


    public String getVoiceFolderName(String name) {


        if (!AppUtils.isEmptyString(name)) {

            String md5 = SpUtils.getString(this, "MD5");

            name = "aloud/" + md5 + "/2002/" + DateUtils.formatTime("yyyy/MM", System.currentTimeMillis()) + "/" + proceedUrl(name);

        }
        return name;
    }

    /**
     * Keeps the text after the last slash; split drops trailing empty pieces, so a/b/ yields b.
     */
    public String proceedUrl(String url) {
        String[] split1 = url.split("/");
        url = split1[split1.length - 1];
        return url;
    }


    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Releases the evaluator and drops pending handler messages so that a queued encode and upload
     * cannot start after the activity is gone. It detaches from the shared uploader only where
     * this activity is still the registered listener, leaving any newer owner in place.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if( null != mIse ){
            mIse.cancel();
            mIse.destroy();
            mIse = null;
        }

        handler2.removeCallbacksAndMessages(null);

        if (ossManagerUtils.progressListener == this) {
            ossManagerUtils.progressListener = null;
        }
        if (ossManagerUtils.resultCallback == this) {
            ossManagerUtils.resultCallback = null;
        }

        timeutils.stop();
    }

    /**
     * The hardware back key is consumed, so the user leaves through ll_back, which voiceRecord
     * hides while recording and stop() shows again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }


    /***************************************************
     *      讯飞语音评测
     ***************************************************/
    private String mLastResult;
    /**
     * Configures a complete-result Chinese sentence evaluation that saves the captured audio as
     * PCM at path plus fileName, the file handler2 later encodes.
     */
    private void setParams() {

        // 设置评测语言
        mIse.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
        // 设置评测题型
        mIse.setParameter(SpeechConstant.ISE_CATEGORY, "read_sentence");
        // 设置文本编码
        mIse.setParameter(SpeechConstant.TEXT_ENCODING, "utf-8");
        // 设置语音前端点:静音超时时间
        mIse.setParameter(SpeechConstant.VAD_BOS, "5000");
        // 设置语音后端点:后端点静音检测时间
        mIse.setParameter(SpeechConstant.VAD_EOS, "1800");
        // 语音输入超时时间
        mIse.setParameter(SpeechConstant.KEY_SPEECH_TIMEOUT, "-1");
        // 设置结果等级
        mIse.setParameter(SpeechConstant.RESULT_LEVEL, "complete");
        mIse.setParameter("aue", "opus");
        // 设置音频保存路径，保存音频格式为pcm
        mIse.setParameter(SpeechConstant.AUDIO_FORMAT, "pcm");
        mIse.setParameter(SpeechConstant.ISE_AUDIO_PATH,path +"/" + fileName);
        mIse.setParameter("plev", "0");
        // 设置体裁
        mIse.setParameter("sub", "ise");
        mIse.setParameter("ent", "cn_vip");
    }

    /**
     * Keeps only the final result and, on error, resets the recording UI through stop() and logs
     * the error; isStart is not touched here.
     */
    private EvaluatorListener mEvaluatorListener = new EvaluatorListener() {
        @Override
        public void onVolumeChanged(int volume, byte[] data) {
        }

        @Override
        public void onBeginOfSpeech() {
            AppLogger.error("evaluator begin");
        }

        @Override
        public void onEndOfSpeech() {
            AppLogger.error("evaluator stoped");
        }

        @Override
        public void onResult(EvaluatorResult result, boolean isLast) {
            AppLogger.error("evaluator result :" + isLast);
            // Intermediate results are ignored; the final XML string replaces mLastResult, which
            // onSuccess parses after a successful upload.
            if (isLast) {
                StringBuilder resultBuilder = new StringBuilder();
                String resultStr = result.getResultString();
                mLastResult = resultBuilder.append(resultStr).toString();
                AppLogger.error("评测结束:" + mLastResult);
            }
        }
        @Override
        public void onError(SpeechError error) {
            stop();
            if (error != null) {
                AppLogger.error(StringUtils
                        .newBuilder("error:")
                        .append(error.getErrorCode())
                        .append(",")
                        .append(error.getErrorDescription())
                        .toString());

            } else {
                AppLogger.error("evaluator over");
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // 打印会话id
            if (20001 == eventType) {
                String sid = obj.getString("session_id");
                AppLogger.error(StringUtils.concat("session id =", sid));
            }
        }
    };

    /*
     * 停止录音
     */
    private void stop() {
        // Returns the screen to idle: it closes the loading dialog, cancels and nulls both pulse
        // animations so their end listeners stop restarting each other, shows the reread and back
        // controls, and stops the timer. The evaluator and isStart are left to the callers.
        AppUtils.dismissLoadingDialog();
        ivRecord.setImageResource(R.drawable.icon_voice_start);
        if (null != mScaleBigAnimation) {
            mScaleBigAnimation.cancel();
        }
        if (null != mScaleLittleAnimation) {
            mScaleLittleAnimation.cancel();
        }
        mScaleBigAnimation = null;
        mScaleLittleAnimation = null;
        ivRecord.clearAnimation();


        rlReRead.setVisibility(View.VISIBLE);


        timeutils.stop();
        llBack.setVisibility(View.VISIBLE);
    }


}
