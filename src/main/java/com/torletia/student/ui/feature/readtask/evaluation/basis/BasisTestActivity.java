/*
 * Runs a timed reading test: it loads the questions through the presenter, shows one question per
 * page in a RollPagerView, and submits answers when the user taps submit or a "CountDownFinish"
 * event arrives. One GetTestResultBean is filled with token, book, read, type and hard values
 * here. The same bean is handed to BasisTestAdapter, and the elapsed time is stamped on it just
 * before submission. Page changes and the previous and next buttons keep the button row in step,
 * so that submit replaces next on the last page. Events posted under playTTSVoice and stopTTSVoice
 * drive an iFlytek SpeechSynthesizer, whose streamed PCM chunks are collected per utterance and
 * saved to external storage once playback completes.
 */
package com.torletia.student.ui.feature.readtask.evaluation.basis;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.MemoryFile;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.google.gson.Gson;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechEvent;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.cloud.msc.util.FileUtil;
import com.jude.rollviewpager.RollPagerView;
import com.orhanobut.logger.Logger;
import app.net.RxBus;
import app.util2.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.torletia.student.R;
import com.torletia.student.app.App;
import com.torletia.student.app.AppConstant;
import app.base2.BaseActivity;
import app.net.model.BaseResponse;
import com.torletia.student.bean.GetEvaluationBean;
import com.torletia.student.bean.GetTestResultBean;
import com.torletia.student.bean.ReadTestBean;
import com.torletia.student.bean.StringTransBean;
import com.torletia.student.bean.TestResultBean;
import com.torletia.student.ui.feature.calvano.CalvaNoEvaluationResultActivity;
import com.torletia.student.ui.feature.readtask.evaluation.ReadTestContract;
import com.torletia.student.ui.feature.readtask.evaluation.ReadTestModel;
import com.torletia.student.ui.feature.readtask.evaluation.ReadTestPresenter;
import com.torletia.student.ui.feature.readtask.evaluationresult.EvaluationResultActivity;
import app.pref.util.SpUtils;
import app.ui.recorder.CenterItemDialog;
import com.torletia.student.widget.countdownview.CountdownView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

import rx.functions.Action1;

/**
 * Acts as the ReadTestContract view: the presenter answers readTestRequestNew through
 * returnReadTestNew and testResultRequestNew through returnTestResultNew, while returnReadTest and
 * showLoading do nothing.
 */
public class BasisTestActivity extends BaseActivity<ReadTestPresenter, ReadTestModel> implements ReadTestContract.View {

        private String mToken;
        private int mBookId;
        private int mReadId;
        /**
         * Value of the READ_TYPE extra, sent with both requests, passed to the adapter and
         * forwarded to the result screen.
         */
        private int mType;
        private static final String TAG = "BasisTestActivity";

        @BindView(R.id.roll_test)
        RollPagerView roll_test;
        @BindView(R.id.tv_topic_index)
        TextView tvTopicIndex;
        @BindView(R.id.pb_progress)
        ProgressBar pbProgress;
        @BindView(R.id.bt_latest)
        Button bt_latest;
        @BindView(R.id.bt_next)
        Button bt_next;
        @BindView(R.id.bt_submit)
        Button bt_submit;
        @BindView(R.id.ll_back)
        LinearLayout ll_back;
        @BindView(R.id.countdown)
        CountdownView mCountdownView;

        private boolean isChecked = false;
        private BasisTestAdapter basisTestAdapter;
        /**
         * Assigned only on a successful question load; the button handlers reach it only after
         * mViewPager, which is set in that same branch, is non-null.
         */
        private ReadTestBean.ReadTest data;

        /**
         * Value of the HARD extra, copied into both the evaluation request and the submission
         * bean.
         */
        int hard;
        /**
         * Time limit in seconds from the loaded test; the countdown runs for (time + 1) * 1000 ms
         * and elapsed time is measured against that same total.
         */
        long time;
        /**
         * Single answer record shared with the adapter, sent as the submission and passed on as an
         * extra to the result screen.
         */
        private GetTestResultBean mGetTestResultBean;
        private ViewPager mViewPager;
        boolean isOnlyClickOne = false;
        private Intent intent;

        @Override
        public void initPresenter() {
            mPresenter.setVM(this, mModel);
        }


        @Override
        public void initView() {
            mToken = SpUtils.getToken();
            mBookId = getIntent().getIntExtra("BOOKID", 0);
            mReadId = getIntent().getIntExtra("READID", 0);
            mType = getIntent().getIntExtra("READ_TYPE", 0);
            hard = getIntent().getIntExtra("HARD", 0);
            Log.e(TAG, "评测列表_mType = " + mType);

            LogUtils.e("发起请求" + " " + mBookId + " " + mReadId + " " + mType);
            // Built before the questions arrive, with an empty answer list, so that the adapter
            // can be given it as soon as returnReadTestNew runs.
            mGetTestResultBean = new GetTestResultBean();
            mGetTestResultBean.data = new ArrayList<>();
            mGetTestResultBean.token = mToken;
            mGetTestResultBean.bookId = mBookId;
            mGetTestResultBean.readId = mReadId;
            mGetTestResultBean.type = mType;

            mGetTestResultBean.hard = hard;

            Log.e(TAG, "测评页面mGetTestResultBean: " + mGetTestResultBean);
            // The load is asynchronous; the countdown, the pages and the button logic all wait for
            // returnReadTestNew.
            mPresenter.readTestRequestNew(new GetEvaluationBean(mToken, mBookId, mBookId, mReadId, mType, hard));
            // Remembers the tapped ImageView in iv_sound so that onSpeakProgress can put the
            // static horn icon back when playback reaches 100 percent.
            mRxManager.on(AppConstant.playTTSVoice, new Action1<StringTransBean>() {
                @Override
                public void call(StringTransBean s) {
                    iv_sound = s.image;
                    speakVoice(s.str);
                    Glide.with(mContext).load("file:///android_asset/horn_play.gif").into(new GlideDrawableImageViewTarget(iv_sound));
                    isPlayVoice = true;
                }
            });

            mRxManager.on(AppConstant.stopTTSVoice, new Action1<StringTransBean>() {
                @Override
                public void call(StringTransBean s) {
                    iv_sound = s.image;
                    stopVoice();
                    Glide.with(mContext).load(R.drawable.horn_icon).into(iv_sound);
                    isPlayVoice = false;
                }
            });

            // On countdown expiry the answers are submitted automatically, with the time cost
            // computed the same way as for the submit button.
            mRxManager.on("CountDownFinish", new Action1<Boolean>() {
                @Override
                public void call(Boolean aBoolean) {
                    long d = mCountdownView.getRemainTime();
                    Log.e(TAG, "用时时长: " + d);
                    // Elapsed whole seconds equal the total countdown minus what remains; for
                    // example, time 600 with 250000 ms left gives (601000 - 250000) / 1000 = 351.
                    long l = ((time + 1) * 1000 - d) / 1000;
                    // h holds whole minutes and o the leftover seconds, so 351 becomes 5 and 51
                    // and is written "05:51"; a value of 10 or more is not padded.
                    int h = (int) (l / 60);
                    int o = (int) (l % 60);
                    String hou = "";
                    String min = "";
                    if (h <= 9) {
                        hou = "0" + h;
                    } else {
                        hou = "" + h;
                    }
                    if (o <= 9) {
                        min = "0" + o;
                    } else {
                        min = "" + o;
                    }

                    mGetTestResultBean.timeCost = hou + ":" + min;
                    submitAnswer(mGetTestResultBean);
                }
            });

            // Creates mTts, which the TTS handlers registered above and onDestroy use.
            initKDXF();

        }

        /**
         * The presenter's reply comes back through returnTestResultNew.
         */
        private void submitAnswer(GetTestResultBean mGetTestResultBean) {
            Logger.d("提交的测评答案: " + mGetTestResultBean.toString());
            //提交测评答案
            mPresenter.testResultRequestNew(mGetTestResultBean);
        }


        @Override
        public int getLayoutId() {
            return R.layout.activity_basistest;
        }

        @Override
        protected void onDestroy() {
            super.onDestroy();
            // mTts stays null if initKDXF never ran; stopping first ends any speech still playing
            // before the synthesizer is released.
            if (null != mTts) {
                mTts.stopSpeaking();
                // 退出时释放连接
                mTts.destroy();
            }
        }

        @Override
        public void stopLoading() {
            AppUtils.dismissLoadingDialog();

        }

        @Override
        public void showErrorTip(String msg) {

        }

        @Override
        public void returnReadTestNew(BaseResponse readTestBeanNew) {
            Log.e(TAG, "readTestBean.toString() = " + readTestBeanNew.toString());
//        时间限制
            if (readTestBeanNew.success()) {

                // The response data is a generic object, so it is written back to JSON and parsed
                // again to turn it into a ReadTest.
                data = new Gson().fromJson(new Gson().toJson(readTestBeanNew.data), ReadTestBean.ReadTest.class);
                time = data.timeCost;
                // The extra second makes the countdown one second longer than the reported limit.
                mCountdownView.start((time + 1) * 1000); // 毫秒
                tvTopicIndex.setText("1/" + data.question.size());
                // Setting the maximum to the question count makes the bar full on the last page;
                // with 5 questions, page 3 shows 3 of 5.
                pbProgress.setMax(data.question.size());
                pbProgress.setProgress(1);
                basisTestAdapter = new BasisTestAdapter(mContext, data, mType, mGetTestResultBean, isChecked);
                // A null hint view leaves the pager without page indicators.
                roll_test.setHintView(null);
                roll_test.setAdapter(basisTestAdapter);

                mViewPager = roll_test.getViewPager();

                mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // Any scroll while isPlayVoice is set clears the adapter's static
                        // isPlaying flag.
                        if (isPlayVoice) {
                            BasisTestAdapter.isPlaying = false;
                        }
                    }

                    @Override
                    public void onPageSelected(int position) {
                        LogUtils.e("onPageSelected");
                        tvTopicIndex.setText(position + 1 + "/" + data.question.size());
                        pbProgress.setProgress(position + 1);
                        // The first page shows next and greys previous, the last page swaps next
                        // for submit, and the pages between show next and hide submit. With a
                        // single question, position 0 matches the first branch, so next stays
                        // visible. The first-page branch leaves bt_submit untouched.
                        if (position == 0) {
                            bt_next.setVisibility(View.VISIBLE);
                            bt_next.setBackgroundResource(R.drawable.shape_default_orange_style);
                            bt_latest.setBackgroundResource(R.drawable.shape_default_gray_style);
                        } else if (position == data.question.size() - 1) {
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
                    public void onPageScrollStateChanged(int state) {

                    }
                });


            } else {
                // On failure only the server message is shown; no pages are built and the
                // countdown never starts.
                ToastUtils.showShort(readTestBeanNew.rspMsg);
            }
        }

        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Binds the @BindView fields and @OnClick handler after the base class has run its
            // setup.
            ButterKnife.bind(this);
        }

        @Override
        public void returnReadTest(ReadTestBean readTestBean) {

        }

        @Override
        public void showLoading(String title) {

        }

        /**
         * Asks before leaving: bt_ok finishes without submitting, while bt_cancel or a tap on
         * iv_cover only closes the dialog.
         */
        private void cancelEvaluationDialog(){
            final CenterItemDialog dialog = new CenterItemDialog(mContext, R.layout.dialog_exit_test,
                    new int[]{R.id.iv_cover, R.id.bt_ok, R.id.bt_cancel});
            dialog.setListener((dialog1, view) -> {
                switch (view.getId()) {
                    case R.id.bt_ok:
                        finish();
                        break;

                    case R.id.bt_cancel:
                    case R.id.iv_cover:
                        dialog.dismiss();
                        break;

                    default:
                        break;
                }

            });
            dialog.show();
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                cancelEvaluationDialog();
                // Returning true consumes the back key, so the activity does not close unless the
                // dialog's bt_ok is pressed.
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }

        @OnClick({R.id.bt_latest, R.id.bt_next, R.id.bt_submit, R.id.ll_back})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.bt_latest:
                    // mViewPager is null until the questions load, so these buttons do nothing
                    // before then.
                    if (mViewPager != null) {
                        // On the first page previous does not move.
                        if (mViewPager.getCurrentItem() == 0) {

                        } else {
                            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, false);
                            tvTopicIndex.setText(mViewPager.getCurrentItem() + 1 + "/" + data.question.size());

                        }
                        if (mViewPager.getCurrentItem() == 0) {
                            bt_latest.setBackgroundResource(R.drawable.shape_default_gray_style);
                        }
                        // Recomputes next or submit for the page now showing, since the move may
                        // have left the last page.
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
                        // Moves one page forward without animation; onPageSelected then updates
                        // the index text and the progress bar.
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
                case R.id.bt_submit:
                    // Same elapsed-time formula as the "CountDownFinish" handler; 90 seconds used
                    // gives "01:30".
                    long d = mCountdownView.getRemainTime();

                    long l = ((time + 1) * 1000 - d) / 1000;
                    int h = (int) (l / 60);
                    int o = (int) (l % 60);
                    String hou = "";
                    String min = "";
                    if (h <= 9) {
                        hou = "0" + h;
                    } else {
                        hou = "" + h;
                    }
                    if (o <= 9) {
                        min = "0" + o;
                    } else {
                        min = "" + o;
                    }

                    mGetTestResultBean.timeCost = hou + ":" + min;

                    //提交测评答案
                    submitAnswer(mGetTestResultBean);
                    mCountdownView.stop();
                    break;
                case R.id.ll_back:
                    cancelEvaluationDialog();
                    break;
            }
        }

        @Override
        public void returnTestResultNew(BaseResponse testResultBeanNew) {
            if (testResultBeanNew.success()) {
                TestResultBean resultBean = new Gson().fromJson(new Gson().toJson(testResultBeanNew.data), TestResultBean.class);
                Log.e(TAG, "提交测评返回的结果: " + resultBean);
                // A non-empty activityId preference selects CalvaNoEvaluationResultActivity, and
                // otherwise EvaluationResultActivity opens; both receive the same three extras.
                if (!TextUtils.isEmpty(SpUtils.getSharedStringData(App.appContext, AppConstant.activityId))) {
                    intent = new Intent(mContext, CalvaNoEvaluationResultActivity.class);
                } else {
                    intent = new Intent(mContext, EvaluationResultActivity.class);
                }
                intent.putExtra("READ_TYPE", mType);
                intent.putExtra("testResultBean", resultBean);
                intent.putExtra("GetTestResultBean", mGetTestResultBean);
                startActivity(intent);
                // Finishing removes the test from the back stack, so leaving the result screen
                // does not return to the answered test.
                finish();
            } else {
                // On failure the user stays on this screen, and true is posted under
                // "ReadTaskFragment" on RxBus.
                ToastUtils.showShort(testResultBeanNew.rspMsg);
                RxBus.getInstance().post("ReadTaskFragment", true);
            }
        }

        /**
         * Static, so the flag set by the TTS handlers is shared by every instance of this
         * activity; the page-scroll callback reads it.
         */
        public static boolean isPlayVoice;
        /**
         * Icon of the item last played or stopped; null until the first TTS event, after which
         * onSpeakProgress loads the static icon into it.
         */
        ImageView iv_sound;
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
        //语音合成
        private String voicer = "xiaoyan";
        //语音合成对象
        private SpeechSynthesizer mTts;
        private String mEngineType = SpeechConstant.TYPE_CLOUD;
        /**
         * A failed init code is only logged; later calls still go to the same mTts.
         */
        private InitListener mTtsInitListener = new InitListener() {
            @Override
            public void onInit(int code) {
                Log.d("BasisTestActivity", "InitListener init() code = " + code);
                if (code != ErrorCode.SUCCESS) {
                    Logger.d("初始化失败,错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
                }
            }
        };
        /**
         * The last buffering percentage and the last playing percentage are shown together in
         * every progress toast.
         */
        private int mPercentForBuffering = 0;
        private int mPercentForPlaying = 0;

        /**
         * Text of the current utterance, used to build the highlighted span as playback advances.
         */
        private String readStr = "";

        /**
         * Created on the first write and then reused for later utterances, with writing starting
         * again at offset 0.
         */
        MemoryFile memFile;
        /**
         * PCM chunks in arrival order for the current utterance; speakVoice clears it and
         * onCompleted copies it into memFile.
         */
        private Vector<byte[]> container = new Vector<>();

        private void writeToFile(byte[] buffer) throws IOException {
            // Null or empty chunks are skipped, so mTotalSize counts only bytes actually written.
            if (buffer == null || buffer.length == 0) {
                return;
            }
            if (memFile == null) {
                Log.e("MscSpeechLog_", "ffffffffff");
                String p = Environment.getExternalStorageDirectory() + "/1.pcm";
                // A 1920000-byte shared-memory region named by the path string;
                // allowPurging(false) stops the system from discarding it while it holds audio.
                memFile = new MemoryFile(p, 1920000);
                memFile.allowPurging(false);
            }
            // Each buffer is appended at the running offset mTotalSize. speakVoice resets that
            // offset before each utterance, so the region holds only the current one.
            memFile.writeBytes(buffer, 0, (int) mTotalSize, buffer.length);
            mTotalSize += buffer.length;
        }

        /**
         * Bytes written for the current utterance; it is both the next write offset and the length
         * passed to FileUtil.saveFile.
         */
        public volatile long mTotalSize = 0;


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
            public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
                Log.e("MscSpeechLog_", "percent =" + percent);
                mPercentForBuffering = percent;
            }

            @Override
            public void onSpeakProgress(int percent, int beginPos, int endPos) {
                Log.e("MscSpeechLog_", "percent =" + percent);
                mPercentForPlaying = percent;
                ToastUtils.showShort(String.format(getString(R.string.tts_toast_format),
                        mPercentForBuffering, mPercentForPlaying));
                // At 100 percent the horn icon is restored and the synthesizer is stopped.
                if (mPercentForPlaying == 100) {
                    Glide.with(mContext).load(R.drawable.horn_icon).into(iv_sound);
                    stopVoice();
                }
                // Marks the span the synthesizer reports as spoken, beginPos to endPos of readStr,
                // in red in the tts_text field.
                SpannableStringBuilder style = new SpannableStringBuilder(readStr);
                Log.e(TAG, "beginPos = " + beginPos + "  endPos = " + endPos);
                style.setSpan(new BackgroundColorSpan(Color.RED), beginPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ((EditText) findViewById(R.id.tts_text)).setText(style);
            }

            @Override
            public void onCompleted(SpeechError error) {
                System.out.println("oncompleted");
                // On success every collected chunk is copied into memFile in order and the first
                // mTotalSize bytes are saved to 1.pcm. An IOException ends the copy loop, and the
                // save still runs with what was written.
                if (error == null) {
                    Logger.d("播放完成" + container.size());

                    try {
                        for (int j = 0; j < container.size(); j++) {
                            writeToFile(container.get(j));
                        }
                    } catch (IOException e) {

                    }
                    FileUtil.saveFile(memFile, mTotalSize, Environment.getExternalStorageDirectory() + "/1.pcm");
                } else if (error != null) {
                    // On error the synthesizer's description of the error is shown as a toast.
                    ToastUtils.showShort(error.getPlainDescription(true));

                }
            }

            @Override
            public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
                if (SpeechEvent.EVENT_SESSION_ID == eventType) {
                    String sid = obj.getString(SpeechEvent.KEY_EVENT_SESSION_ID);
                    Log.d(TAG, "session id =" + sid);
                }

                //实时音频流输出参数
                if (SpeechEvent.EVENT_TTS_BUFFER == eventType) {

                    // Chunks arrive here only because setParam sets TTS_DATA_NOTIFY to "1"; each
                    // is kept for onCompleted.
                    byte[] buf = obj.getByteArray(SpeechEvent.KEY_EVENT_TTS_BUFFER);
                    Log.e("MscSpeechLog_", "bufis =" + buf.length);
                    container.add(buf);
                }
            }
        };

        /**
         * Must run before speakVoice, stopVoice, pauseVoice or resumeSpeaking, which all call mTts
         * directly.
         */
        private void initKDXF() {
            //语音合成对象
            mTts = SpeechSynthesizer.createSynthesizer(BasisTestActivity.this, mTtsInitListener);
        }

        /**
         * Parameters and readStr are set before startSpeaking, and the chunk list and offset are
         * reset so that the new utterance is written from offset 0. A non-success code is only
         * logged.
         */
        private void speakVoice(String s) {
            readStr = s;
            setParam();
            container.clear();
            mTotalSize = 0;
            int code = 0;
            code = mTts.startSpeaking(readStr, mTtsListener);
            String path = Environment.getExternalStorageDirectory() + "/tts.pcm";

            if (code != ErrorCode.SUCCESS) {
                Logger.d("语音合成失败,错误码: " + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
            }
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
         * Clearing PARAMS first drops any settings left from the previous session. mEngineType is
         * assigned only where it is declared, so the cloud branch with voicer runs.
         */
        private void setParam() {
            // 清空参数
            mTts.setParameter(SpeechConstant.PARAMS, null);
            // 根据合成引擎设置相应参数
            if (mEngineType.equals(SpeechConstant.TYPE_CLOUD)) {
                mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
                //实时音频返回
                mTts.setParameter(SpeechConstant.TTS_DATA_NOTIFY, "1");
                // 设置在线合成发音人
                mTts.setParameter(SpeechConstant.VOICE_NAME, voicer);

            } else {
                mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_LOCAL);
                // 设置本地合成发音人
                mTts.setParameter(SpeechConstant.VOICE_NAME, "");
            }

            // 播放合成音频时不请求音频焦点
            mTts.setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "false");

            // 设置音频保存格式和路径
            mTts.setParameter(SpeechConstant.AUDIO_FORMAT, "pcm");
            // The SDK also writes audio to msc/tts.pcm, a separate file from the 1.pcm that
            // onCompleted saves.
            mTts.setParameter(SpeechConstant.TTS_AUDIO_PATH, Environment.getExternalStorageDirectory()
                    + "/msc/tts.pcm");
        }


    }
