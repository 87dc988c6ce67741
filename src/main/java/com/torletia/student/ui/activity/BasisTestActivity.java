/*
 * Runs a timed basis test: it loads the question set, shows one question per page in a pager,
 * counts down the allowed time and submits the collected answers. initView reads the book, read,
 * activity, type and difficulty ids from the intent, fills the shared GetTestResultBean and
 * requests questions by one of two routes; both replies go through startTesting, which starts the
 * countdown and builds the pager. The answer is submitted when the user confirms in the submit
 * dialog or when the bus reports CountDownFinish, and the result screen is opened on success. A
 * speech synthesizer reads text aloud on request from the bus, collects the streamed audio in
 * memory and saves it when speaking completes.
 */
package com.torletia.student.ui.activity;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import app.util2.AppUtils;
import com.orhanobut.logger.Logger;
import app.util.StringUtils;
import app.common.AppLogger;
import app.net.model.BaseResponse;
import app.net.RxBus;
import app.net.RxManager;
import app.dialog.Dialog2;
import app.core.dialog.style.DialogLayoutStyle;
import app.base2.BaseActivity;
import app.pref.util.SpUtils;
import app.student.contract.TestModel;
import app.student.contract.TestView;
import app.student.presenter.ActivityTestSubscriber;
import app.student.presenter.QueryQuestionHardSubscriber;
import app.student.presenter.TestPresenter;
import app.student.presenter.TestResultSubscriber;
import app.ui.dialog.BasisTestExitClick;
import app.ui.dialog.DialogDismissOnClick;
import app.ui.dialog.DismissOnlyClick;
import app.core.main.widget.countdown.CountdownTask;
import app.core.main.widget.countdown.CountdownTimer;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.MemoryFile;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvent;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.cloud.msc.util.FileUtil;
import com.jude.rollviewpager.RollPagerView;
import com.torletia.student.R;
import com.torletia.student.bean.GetEvaluationBean;
import com.torletia.student.bean.GetTestResultBean;
import com.torletia.student.bean.ReadTestBean;
import com.torletia.student.bean.StringTransBean;
import com.torletia.student.bean.TestResultBean;
import com.torletia.student.mvp.model.ReadTestModel;
import com.torletia.student.ui.adapter.BasisTestAdapter;
import com.torletia.student.ui.feature.calvano.CalvaNoEvaluationResultActivity;
import com.torletia.student.ui.feature.calvano.choose.ChooseBooksActivity;
import com.torletia.student.ui.feature.readtask.evaluationresult.EvaluationResultActivity;
import com.torletia.student.widget.countdownview.CountdownView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

/**
 * 基础测试
 */

public class BasisTestActivity extends BaseActivity<TestPresenter, ReadTestModel> implements TestView {
    /**
     * Log tag shared by the activity and its listeners.
     */
    private static final String TAG = "BasisTestActivity";
    /**
     * Pager that holds one page per question; its inner ViewPager is stored in mViewPager once
     * questions arrive.
     */
    @BindView(R.id.roll_test)
    public RollPagerView roll_test;
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;

    /**
     * Shown only on the last question, in place of bt_next.
     */
    @BindView(R.id.bt_submit)
    public Button bt_submit;
    @BindView(R.id.bt_latest)
    public Button bt_latest;
    @BindView(R.id.bt_next)
    public Button bt_next;

    /**
     * Shows position as "current/total", for example "3/10".
     */
    @BindView(R.id.tv_topic_index)
    public TextView tvTopicIndex;

    /**
     * Null until startTesting succeeds; the previous and next buttons do nothing while it is null.
     */
    private ViewPager mViewPager;
    private BasisTestAdapter basisTestAdapter;
    /**
     * Passed unchanged to BasisTestAdapter; never set to true here.
     */
    private boolean isChecked = false;
    /**
     * Guard against double submission: submitAnswer clears it, and only showErrorTip or a failed
     * reply with code "201" sets it back to true.
     */
    public boolean isOnlyClickOne = true;   //只点击一次的标志
    /**
     * Question set parsed in startTesting; question.size() drives the index label, progress bar
     * and button switching, and selectBook goes into the submission.
     */
    private ReadTestBean.ReadTest data;
    /**
     * Ids read from the intent in initView, with 0 when an extra is absent.
     */
    private int mBookId, mActivityId, mReadId, mType;
    public int hard;
    private String mToken;
    private GetTestResultBean mGetTestResultBean;
    /**
     * Static so the pager listener can see that audio is playing; set in playVoice and cleared by
     * the stopVoice bus event.
     */
    public static boolean isPlayVoice = false;
    private Intent intent;
    @BindView(R.id.pb_progress)
    public ProgressBar pbProgress;
    @BindView(R.id.iv_circle)
    public CountdownView mCountdownView;
    /**
     * Allowed test time in seconds, taken from data.timeCost; the countdown runs one second longer
     * than this.
     */
    public long time;
    private SpeechSynthesizer mTts;
    // 默认发音人
    private String voicer = "xiaoyan";
    // 引擎类型
    private String mEngineType = SpeechConstant.TYPE_CLOUD;
    // 缓冲进度
    private int mPercentForBuffering = 0;
    // 播放进度
    private int mPercentForPlaying = 0;
    /**
     * Horn icon of the page that asked for playback; swapped between the animated and still images
     * as playback starts and ends.
     */
    public ImageView iv_sound;
    /**
     * Text being spoken; kept so onSpeakProgress can highlight the spoken range within it.
     */
    private String readStr = "";
    /**
     * In-memory buffer that the synthesized audio is copied into after speaking completes; created
     * lazily in writeToFile and closed in onDestroy.
     */
    public MemoryFile memFile;
    /**
     * Audio chunks received during one utterance, in arrival order; cleared at the start of each
     * speakVoice call.
     */
    private Vector<byte[]> container = new Vector<>();
    /**
     * Bytes written to memFile so far; it is both the write offset for the next chunk and the
     * length saved to disk.
     */
    public volatile long mTotalSize = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_basistest;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model before any request is sent through it.
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {
        // The same token goes into the result bean and, on the question-set route, into
        // GetEvaluationBean.
        mToken = SpUtils.getToken();
        mBookId = getIntent().getIntExtra("BOOKID", 0);
        mActivityId = getIntent().getIntExtra("activity_id", 0);
        mReadId = getIntent().getIntExtra("READID", 0);
        mType = getIntent().getIntExtra("READ_TYPE", 0);
        hard = getIntent().getIntExtra("HARD", 0);
        Log.e(TAG, "评测列表_mType = " + mType);
        AppLogger.error("发起请求" + mBookId + " " + mReadId + " " + mType);
        // One result bean lives for the whole test; it is handed to the adapter in startTesting
        // and later sent by submitAnswer, so its data list must exist from the start.
        mGetTestResultBean = new GetTestResultBean();
        mGetTestResultBean.data = new ArrayList<>();
        mGetTestResultBean.token = mToken;
        mGetTestResultBean.bookId = mBookId;
        mGetTestResultBean.activityId = mActivityId;
        mGetTestResultBean.readId = mReadId;
        mGetTestResultBean.type = mType;
        mGetTestResultBean.hard = hard;
        Log.e(TAG, "测评页面mGetTestResultBean: " + mGetTestResultBean);

        String stringExtra = getIntent().getStringExtra("ACTIVITY_TYPE");
        // The BOOKIDS route is taken only when the caller named the book chooser as ACTIVITY_TYPE;
        // a missing or different value falls back to querying questions by book, read, type and
        // difficulty.
        if (stringExtra != null && stringExtra.equals(ChooseBooksActivity.class.getSimpleName())) {
            //从选书页面进入的
            String bookids = getIntent().getStringExtra("BOOKIDS");
            TestPresenter presenter = mPresenter;
            String activityId = String.valueOf(mActivityId);
            RxManager rxManager = presenter.mRxManage;
            io.reactivex.rxjava3.observers.DisposableObserver disposable = presenter.mModel.readActivityTestRequest(activityId, bookids)
                    .subscribeWith(new ActivityTestSubscriber(presenter, presenter.mContext, false));
            // Adding the observer to the presenter's composite disposable lets the request be
            // disposed together with the presenter.
            rxManager.compositeDisposable.add(disposable);
        } else {
            TestPresenter presenter = mPresenter;
            GetEvaluationBean evaluationBean = new GetEvaluationBean(mToken, mBookId, mActivityId, mReadId, mType, hard);
            RxManager rxManager = presenter.mRxManage;
            io.reactivex.rxjava3.observers.DisposableObserver disposable = presenter.mModel.queryQuestionHard(evaluationBean)
                    .subscribeWith(new QueryQuestionHardSubscriber(presenter, presenter.mContext, false));
            rxManager.compositeDisposable.add(disposable);
        }

        // Pages ask for speech through the bus; each payload carries the text and the icon to
        // animate.
        mRxManager.subscribe2("playVoice", this::playVoice);
        mRxManager.subscribe2("stopVoice", (StringTransBean stringTransBean) -> {
            iv_sound = stringTransBean.image;
            stopVoice();
            Glide.with(mContext).load(R.drawable.horn_icon).into(iv_sound);
            isPlayVoice = false;
        });
        // Countdown expiry submits the answer on its own, using the same time computation as the
        // submit dialog.
        mRxManager.subscribe2("CountDownFinish", payload -> {
            //获取剩余时长
            long remainTime = mCountdownView.getRemainTime();
            Log.e(TAG, "用时时长: " + remainTime);
            //计算出使用时长
            long usedTime = time + 1;
            //计算用时
            long l1 = (usedTime * 1000 - remainTime) / 1000;
            //分钟
            int minute = (int) (l1 / 60);
            //秒
            int second = (int) (l1 % 60);

            String x = "", y = "";
            StringBuilder builder = new StringBuilder();
            // Values 0 to 9 get a leading zero, so 150 seconds becomes "02:30"; minutes above 99
            // are written in full.
            if(minute <= 9){
                builder.append("0");
            }else{
                builder.append("");
            }
            x = builder.append(minute).toString();
            if(second <= 9){
                y = StringUtils.concatInt("0", second);
            }else{
                y = StringUtils.concatInt("", second);
            }
            mGetTestResultBean.timeCost = StringUtils.concat3(x, ":", y);
            submitAnswer(mGetTestResultBean);
        });

        // The synthesizer is created last, after the bus subscriptions that use it are in place.
        initKDXF();
    }

    @OnClick({R.id.ll_back, R.id.bt_submit, R.id.bt_latest, R.id.bt_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                // isRepeatClick filters rapid repeat taps before the confirmation dialog opens;
                // submitAnswer adds a second guard of its own.
                if (!StringUtils.isRepeatClick(view)) {
                    Dialog2.DialogBuilder dialogBuilder = new Dialog2.DialogBuilder<>(this);
                    dialogBuilder.setContentView(R.layout.dialog_complete);
                    dialogBuilder.setStyle(DialogLayoutStyle.DEFAULT);
                    dialogBuilder.setGravity(Gravity.CENTER);
                    // Confirming computes the used time exactly as the CountDownFinish handler
                    // does, stores it as "mm:ss" and submits before closing the dialog.
                    dialogBuilder.setOnClickListener(R.id.btn_ok, (dialog, view1) -> {
                        //获取剩余时长
                        long remainTime = mCountdownView.getRemainTime();
                        //计算出使用时长
                        long usedTime = time + 1;
                        //计算用时
                        long l1 = (usedTime * 1000 - remainTime) / 1000;
                        //分钟
                        int minute = (int) (l1 / 60);
                        //秒
                        int second = (int) (l1 % 60);

                        String x = "", y = "";
                        StringBuilder builder = new StringBuilder();
                        if(minute <= 9){
                            builder.append("0");
                        }else{
                            builder.append("");
                        }
                        x = builder.append(minute).toString();
                        if(second <= 9){
                            y = StringUtils.concatInt("0", second);
                        }else{
                            y = StringUtils.concatInt("", second);
                        }
                        mGetTestResultBean.timeCost = StringUtils.concat3(x, ":", y);
                        submitAnswer(mGetTestResultBean);
                        dialog.dismiss();
                    });
                    dialogBuilder.setOnClickListener(R.id.btn_cancel, DismissOnlyClick.INSTANCE);
                    dialogBuilder.create().show();

                }
                break;
            case R.id.bt_latest:
                if (mViewPager != null) {
                    // Moves back only when not already on the first page; the label is then
                    // updated from the new position.
                    if (mViewPager.getCurrentItem() != 0) {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, false);
                        tvTopicIndex.setText((mViewPager.getCurrentItem() + 1) + "/" + data.question.size());
                    }
                    if (mViewPager.getCurrentItem() == 0) {
                        bt_latest.setBackgroundResource(R.drawable.shape_default_gray_style);
                    }
                    // After moving back, submit stays visible only if the current page is still
                    // the last one, as with a single-question test.
                    if (mViewPager.getCurrentItem() == data.question.size() - 1) {
                        bt_next.setVisibility(View.GONE);
                        bt_submit.setVisibility(View.VISIBLE);
                    } else {
                        bt_next.setVisibility(View.VISIBLE);
                        bt_submit.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.bt_next:
                if (mViewPager != null) {
                    // Setting the item triggers onPageSelected, which updates the label and the
                    // progress bar; going past the last page leaves the pager where it is.
                    mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, false);
                    if (mViewPager.getCurrentItem() == data.question.size() - 1) {
                        bt_next.setVisibility(View.GONE);
                        bt_submit.setVisibility(View.VISIBLE);
                    } else {
                        bt_next.setVisibility(View.VISIBLE);
                        bt_submit.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.ll_back:
                // Same exit confirmation as the hardware back key.
                cancelEvaluationDialog();
                break;
            default:
                break;
        }
    }

    private void initKDXF() {
        // Creation reports success or failure asynchronously to mTtsInitListener, which only logs.
        mTts = SpeechSynthesizer.createSynthesizer(this, mTtsInitListener);
    }

    public void playVoice(StringTransBean stringTransBean) {
        iv_sound = stringTransBean.image;
        // Speaking starts before the icon is changed to the animated horn and the static flag is
        // set.
        speakVoice(stringTransBean.str);
        RequestBuilder<Drawable> drawableImageRequest = Glide.with(mContext).load("file:///android_asset/horn_play.gif");
        drawableImageRequest.into(iv_sound);
        //设置有声音在播放
        isPlayVoice = true;
    }

    private void stopVoice() {
        mTts.stopSpeaking();
    }

    private void pauseVoice() {
        mTts.pauseSpeaking();
    }

    private void resumeSpeaking() {
        mTts.resumeSpeaking();
    }

    /**
     * 初始化监听。
     */
    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d(TAG, "InitListener init() code = " + code);
            // A failed init is only logged; later calls on mTts go ahead regardless.
            if (code != ErrorCode.SUCCESS) {
                Logger.d("初始化失败,错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
        }
    };

    /**
     * 合成回调监听。
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        @Override
        public void onSpeakBegin() {
            ToastUtils.showShort("开始播放");
        }

        @Override
        public void onSpeakPaused() {
            ToastUtils.showShort("暂停播放");
        }

        @Override
        public void onSpeakResumed() {
            ToastUtils.showShort("继续播放");
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
            // 合成进度
            Log.e("MscSpeechLog_", "percent =" + percent);
            // Stored so the playback toast can show buffering and playing percentages together.
            mPercentForBuffering = percent;
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度
            Log.e("MscSpeechLog_", "percent =" + percent);
            mPercentForPlaying = percent;
            ToastUtils.showShort(String.format(getString(R.string.tts_toast_format),
                    mPercentForBuffering, mPercentForPlaying));

            // At 100 percent playback the icon returns to the still horn and speaking is stopped.
            if (mPercentForPlaying == 100) {
                Glide.with(mContext).load(R.drawable.horn_icon).into(iv_sound);
                stopVoice();
            }

            SpannableStringBuilder style = new SpannableStringBuilder(readStr);
            Log.e(TAG, "beginPos = " + beginPos + "  endPos = " + endPos);
            // Highlights the range being spoken, from beginPos to endPos within readStr, in red,
            // and shows it in the tts_text field.
            style.setSpan(new BackgroundColorSpan(Color.RED), beginPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((EditText) findViewById(R.id.tts_text)).setText(style);
        }

        @Override
        public void onCompleted(SpeechError error) {
            System.out.println("oncompleted");
            // Only a successful utterance is persisted: every collected chunk is appended to
            // memFile in order, then mTotalSize bytes are saved to 1.pcm on external storage.
            if (error == null) {
                Logger.d("播放完成" + container.size());
                try {
                    for (int i = 0; i < container.size(); i++) {
                        byte[] data = container.get(i);
                        writeToFile(data);
                    }
                } catch (IOException e) {

                }
                FileUtil.saveFile(memFile, mTotalSize, Environment.getExternalStorageDirectory() + "/1.pcm");
            } else if (error != null) {
                ToastUtils.showShort(error.getPlainDescription(true));
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            // 以下代码用于获取与云端的会话id
            if (SpeechEvent.EVENT_SESSION_ID == eventType) {
                String sid = obj.getString(SpeechEvent.KEY_EVENT_SESSION_ID);
                Log.d(TAG, "session id =" + sid);
            }

            //实时音频流输出参数
            if (SpeechEvent.EVENT_TTS_BUFFER == eventType) {
                byte[] buf = obj.getByteArray(SpeechEvent.KEY_EVENT_TTS_BUFFER);
                Log.e("MscSpeechLog_", "bufis =" + buf.length);
                container.add(buf);
            }
        }
    };

    /**
     * 参数设置
     *
     */
    private void setParam() {
        // 清空参数
        mTts.setParameter(SpeechConstant.PARAMS, null);
        // 根据合成引擎设置相应参数
        if (mEngineType.equals(SpeechConstant.TYPE_CLOUD)) {
            // The cloud branch is always taken, because mEngineType is initialised to the cloud
            // type and never changed.
            mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
            mTts.setParameter(SpeechConstant.TTS_DATA_NOTIFY, "1");
            // 设置在线合成发音人
            mTts.setParameter(SpeechConstant.VOICE_NAME, voicer);
        } else {
            mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_LOCAL);
            // 设置本地合成发音人
            mTts.setParameter(SpeechConstant.VOICE_NAME, "");
        }
        // KEY_REQUEST_FOCUS is "false", so audio focus is not requested.
        mTts.setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "false");
        // 设置音频保存路径
        mTts.setParameter(SpeechConstant.AUDIO_FORMAT, "pcm");
        // The engine writes its own PCM copy here, separate from the 1.pcm file built from the
        // buffered chunks.
        mTts.setParameter(SpeechConstant.TTS_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/tts.pcm");
    }

    /**
     * Parameters are applied and the chunk list and byte count reset before startSpeaking, so each
     * utterance is collected from offset 0.
     */
    private void speakVoice(String readStr) {
        this.readStr = readStr;
        setParam();
        container.clear();
        mTotalSize = 0;
        // 开始播放
        int code = mTts.startSpeaking(this.readStr, mTtsListener);
        String path = Environment.getExternalStorageDirectory() + "/tts.pcm";
        // A non-success start code is only logged; the caller has already been told playback
        // began.
        if (code != ErrorCode.SUCCESS) {
            Logger.d("语音合成失败,错误码: " + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        }
    }

    /**
     * Appends one chunk to memFile at offset mTotalSize and advances the count; null or empty
     * chunks are ignored.
     */
    private void writeToFile(byte[] buf) throws IOException {
        if (buf == null || buf.length == 0)
            return;

        // The memory file is made once with a fixed capacity and reused for later utterances,
        // which overwrite it from offset 0 after speakVoice resets mTotalSize.
        if (memFile == null) {
            Log.e("MscSpeechLog_", "ffffffffff");
            String path = Environment.getExternalStorageDirectory() + "/1.pcm";
            memFile = new MemoryFile(path, 1920000);
            // allowPurging(false) keeps the system from discarding the buffered audio while it is
            // held.
            memFile.allowPurging(false);
        }
        memFile.writeBytes(buf, 0, (int) mTotalSize, buf.length);
        mTotalSize += buf.length;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Speaking is stopped before the synthesizer is destroyed.
        if (null != mTts) {
            mTts.stopSpeaking();
            mTts.destroy();
        }
        // Stopping the timer and dropping the view reference keeps the countdown from firing after
        // the activity is gone.
        if (mCountdownView != null) {
            mCountdownView.stopTimer();
            mCountdownView = null;
        }
        if (memFile != null) {
            memFile.close();
            memFile = null;
        }

    }

    @Override
    public void showErrorTip(String msg) {
        // A failed request re-arms submission so the user can try again.
        isOnlyClickOne = true;
    }

    @Override
    public void stopLoading() {
        AppUtils.dismissLoadingDialog();
    }

    public void showLoading(String title) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and opens the exit confirmation instead of closing the screen
        // straight away.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            cancelEvaluationDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出测评弹框
     */
    private void cancelEvaluationDialog() {
        Dialog2.DialogBuilder dialogBuilder = new Dialog2.DialogBuilder<>(this);
        dialogBuilder.setContentView(R.layout.dialog_exit_test);
        dialogBuilder.setStyle(DialogLayoutStyle.DEFAULT);
        dialogBuilder.setGravity(Gravity.CENTER);
        // Confirming hands the activity to BasisTestExitClick; cancelling only closes the dialog.
        dialogBuilder.setOnClickListener(R.id.bt_ok, new BasisTestExitClick(BasisTestActivity.this));
        dialogBuilder.setOnClickListener(R.id.bt_cancel, DialogDismissOnClick.INSTANCE);
        dialogBuilder.show();
    }

    @Override
    public void returnActivityTest(BaseResponse baseResponse) {
        // Both question routes land in startTesting, so they behave the same once data arrives.
        startTesting(baseResponse);
    }

    @Override
    public void returnQueryQuestionHard(BaseResponse baseResponse) {
        startTesting(baseResponse);
    }

    /**
     * On success, parses the question set, restarts the countdown and builds the pager; on failure
     * shows the server message and leaves the screen empty.
     */
    private void startTesting(BaseResponse baseResponse) {
        Log.e(TAG, "readTestBean.toString() = " + baseResponse.toString());
        if (baseResponse.success()) {
            Gson jsonParser = new Gson();
            // The response data is serialized back to JSON and parsed again to turn the untyped
            // payload into a ReadTest.
            data = jsonParser.fromJson(jsonParser.toJson(baseResponse.data), ReadTestBean.ReadTest.class);
            time = data.timeCost;
            // 按测评时长（多加一秒）重新开始倒计时
            long interval = 1000L;
            // The countdown gets one extra second: 600 allowed seconds give 601000 ms. If the
            // result is not positive, no timer is started.
            long millisecond = (time + 1L) * 1000L;
            if (millisecond > 0L) {
                // A running ticker is cancelled under its own lock and its pending messages are
                // removed, so two timers never drive the view.
                CountdownTimer oldTimer = mCountdownView.ticker;
                if (oldTimer != null) {
                    synchronized (oldTimer) {
                        oldTimer.cancelled = true;
                        oldTimer.handler.removeMessages(1);
                    }
                    mCountdownView.ticker = null;
                }
                // In millisecond display the tick is 10 ms instead of 1000 ms, and the full time
                // is shown at once.
                if (mCountdownView.style.showMillisecond) {
                    interval = 10L;
                    mCountdownView.updateShow(millisecond);
                }
                CountdownTask task = new CountdownTask(mCountdownView, millisecond, interval);
                mCountdownView.ticker = task;
                synchronized (task) {
                    long millisInFuture = task.millisInFuture;
                    synchronized (task) {
                        task.cancelled = false;
                        // A task with no time left finishes at once; otherwise the stop time is
                        // fixed against elapsedRealtime and the first tick message is posted to
                        // its handler.
                        if (millisInFuture <= 0L) {
                            task.onFinish();
                        } else {
                            task.stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
                            Handler handler = task.handler;
                            handler.sendMessage(handler.obtainMessage(1));
                        }
                    }
                }
            }
            // The label, progress bar and adapter all start at the first question; the adapter
            // shares mGetTestResultBean so the answers it collects end up in the submission.
            tvTopicIndex.setText("1/" + data.question.size());
            pbProgress.setMax(data.question.size());
            pbProgress.setProgress(1);
            basisTestAdapter = new BasisTestAdapter(mContext, data, mType, mGetTestResultBean, isChecked);

            roll_test.setHintView(null);
            roll_test.setAdapter(basisTestAdapter);
            mViewPager = roll_test.getViewPager();
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                    // When audio is playing, any scroll clears the adapter's playing flag.
                    if (isPlayVoice) {
                        BasisTestAdapter.isPlaying = false;
                    }
                }

                @Override
                public void onPageSelected(int i) {
                    // Converts the zero-based page to a one-based label and progress value: page 2
                    // of 10 shows "3/10".
                    tvTopicIndex.setText((i + 1) + "/" + data.question.size());
                    pbProgress.setProgress(i + 1);
                    // The first page is tested before the last, so a one-question test shows next
                    // rather than submit when its page is selected.
                    if (i == 0) {
                        bt_next.setVisibility(View.VISIBLE);
                        bt_submit.setVisibility(View.GONE);
                        bt_next.setBackgroundResource(R.drawable.shape_default_orange_style);
                        bt_latest.setBackgroundResource(R.drawable.shape_default_gray_style);
                    } else if (i == data.question.size() - 1) {
                        bt_next.setVisibility(View.GONE);
                        bt_submit.setVisibility(View.VISIBLE);
                    } else {
                        bt_next.setVisibility(View.VISIBLE);
                        bt_submit.setVisibility(View.GONE);
                        bt_latest.setBackgroundResource(R.drawable.shape_default_yellow_style);
                        bt_latest.setTextColor(getResources().getColor(R.color.white));
                        bt_next.setBackgroundResource(R.drawable.shape_default_orange_style);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Sets the buttons for the starting page, since onPageSelected does not fire for it; a
            // one-question test shows submit at once.
            if (mViewPager.getCurrentItem() == data.question.size() - 1) {
                bt_next.setVisibility(View.GONE);
                bt_submit.setVisibility(View.VISIBLE);
            } else {
                bt_next.setVisibility(View.VISIBLE);
                bt_submit.setVisibility(View.GONE);
            }
        } else {
            ToastUtils.showShort(baseResponse.rspMsg);
        }
    }

    public void returnReadTest(ReadTestBean readTestBean) {

    }

    @Override
    public void returnTestResultNew(BaseResponse baseResponse) {
        if (baseResponse.success()) {
            // Success stops the countdown so it cannot submit a second time.
            mCountdownView.stopTimer();
            Gson jsonParser = new Gson();
            TestResultBean testResultBean = jsonParser.fromJson(jsonParser.toJson(baseResponse.data), TestResultBean.class);
            Log.e(TAG, "提交测评返回的结果: " + testResultBean);
            // A non-zero activity id opens the activity result screen, otherwise the reading
            // evaluation result; both get the read type, the parsed result and the submitted bean,
            // and this screen is finished.
            if (mGetTestResultBean.activityId != 0) {
                intent = new Intent(mContext, CalvaNoEvaluationResultActivity.class);
            } else {
                intent = new Intent(mContext, EvaluationResultActivity.class);
            }
            intent.putExtra("READ_TYPE", mType);
            intent.putExtra("testResultBean", testResultBean);
            intent.putExtra("GetTestResultBean", mGetTestResultBean);
            startActivity(intent);
            finish();
        } else {
            // Only reply code "201" allows another submission; any other failure leaves submission
            // blocked. The read-task list is told to refresh either way.
            if ("201".equals(baseResponse.rspCode)) {
                isOnlyClickOne = true;
            }
            ToastUtils.showShort(baseResponse.rspMsg);
            RxBus.getDefault().post("ReadTaskFragment", true);
        }
    }

    /**
     * Sends the bean at most once while isOnlyClickOne holds, and relies on data having been
     * loaded by startTesting for selectBook.
     */
    private void submitAnswer(GetTestResultBean getTestResultBean) {

        AppLogger.error("isOnlyClickOne:" + isOnlyClickOne);

        if (isOnlyClickOne) {

            // The flag is cleared before the request, so a second trigger (dialog and timer
            // expiry) while it is in flight is ignored.
            isOnlyClickOne = false;

            Logger.d("提交的测评答案: " + getTestResultBean.toString() + ",selectBook:" + data.selectBook);
            getTestResultBean.setActivityBookId(data.selectBook);
            TestPresenter presenter = mPresenter;
            RxManager rxManager = presenter.mRxManage;
            // TestResultSubscriber is built with true here, unlike the two question requests,
            // which use false.
            io.reactivex.rxjava3.observers.DisposableObserver disposable = presenter.mModel.getTestResultNew(getTestResultBean)
                    .subscribeWith(new TestResultSubscriber(presenter, presenter.mContext, true));
            rxManager.compositeDisposable.add(disposable);

        }
    }
}
