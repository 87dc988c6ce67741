/*
 * Composes and publishes a reading share made of a title, body text, up to three pictures, or a
 * voice recording, and keeps an unsent share as a draft between visits. Pictures and recordings
 * are uploaded through App.themeConfig as soon as they are added or restored, each under a storage
 * key from getImageFolderName or getVoiceFolderName, and submit sends keys built by those same
 * methods rather than the files. While the title is being typed it is matched against the reading
 * history stored by returnBookHis, and matching titles are offered, highlighted, in a popup. RxBus
 * events ("setsharetitle", "record_succeed", "removepic") feed popup and adapter actions back into
 * this screen's state. The draft lives in ACache under four keys, and saving, restoring and a
 * successful publish all use those same keys.
 */
package com.torletia.student.ui.feature.loveread.activity.readshare;

import app.net.model.BaseResponse;
import app.net.RxBus;
import app.common.AppLogger;
import app.common.DateUtils;
import app.dialog.Dialog2;
import app.permission.PermissionInterceptor;
import app.base2.BaseActivity;
import app.pref.util.SpUtils;
import app.student.contract.PublishResultView;
import app.student.contract.BookHisModel;
import app.student.presenter.BookHisPresenter;
import app.student.presenter.BookHisSubscriber;
import app.student.presenter.PublishResultSubscriber;
import app.recorder.ACache;
import app.recorder.AudioPlayer;
import app.ui.recorder.PicSourcePopup;
import app.ui.recorder.ReadRemindPopup;
import app.ui.recorder.RecordingPopup;
import app.ui.dialogs.ConfirmListener;
import app.ui.dialogs.MessageDialog;
import app.util.StringUtils;
import app.util2.AppUtils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.torletia.student.R;
import com.torletia.student.app.App;
import com.torletia.student.bean.BookHisBean;
import com.torletia.student.bean.GetBookDetailBean;
import com.torletia.student.bean.ReadProgressBean;
import com.torletia.student.bean.SubmitReadShareBean;
import com.torletia.student.bean.VoiceData;
import com.torletia.student.mvp.model.HomeShareModel;
import com.torletia.student.ui.adapter.ReadRemindAdapter;
import com.torletia.student.ui.adapter.SelectPicAdapter;
import com.torletia.student.widget.NotCopyEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Deprecated
public class ReadShareActivity extends BaseActivity<BookHisPresenter, HomeShareModel> implements PublishResultView {

    @BindView(R.id.iv_select_pic)
    public ImageView iv_select_pic;
    @BindView(R.id.iv_voice_record)
    public ImageView iv_voice_record;
    @BindView(R.id.et_title)
    public EditText et_title;
    @BindView(R.id.chat_tv_voice_len)
    public TextView chat_tv_voice_len;
    @BindView(R.id.iv_voice_image)
    public ImageView mIvVoice;
    @BindView(R.id.iv_voice_image_anim)
    public ImageView mIvVoiceAnim;
    @BindView(R.id.voice_layout)
    public RelativeLayout voice_layout;
    @BindView(R.id.rl_title)
    public RelativeLayout rl_title;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvCommit;
    /**
     * Request codes that onActivityResult uses to tell a camera shot (23) from a gallery pick
     * (22).
     */
    private static final int REQUEST_CODE_LOCAL = 22;
    private static final int REQUEST_CODE_CAMERA = 23;
    private PicSourcePopup mPopupWindow;
    private RecordingPopup mVoiceRecordWindow;
    /**
     * File the camera app is told to write into; selectPicFromCamera sets it, and the camera
     * result is used only if this file exists.
     */
    private File cameraFile;
    /**
     * Local paths of the chosen, compressed pictures, with at most three added by the add paths.
     * The same list object is handed to SelectPicAdapter, so it is replaced only in initView
     * before the adapter is built and is otherwise changed in place.
     */
    private ArrayList<String> imgUrls = new ArrayList<>();
    /**
     * Maps each local picture path to the upload key first built for it, so submit gets exactly
     * the key the picture was uploaded under, even if the day has changed since.
     */
    private final HashMap<String, String> imageKeys = new HashMap<>();
    /**
     * Upload keys sent with the share, rebuilt from imgUrls on every submit.
     */
    private List<String> localuploadurls = new ArrayList<>();
    private SelectPicAdapter mSelectPicAdapter;
    /**
     * Path of the file written from the recording's data; it is set back to an empty string
     * whenever the voice is removed or the body text changes.
     */
    private String voicePath = "";
    private List<BookHisBean.BookHis> mBookHisList = new ArrayList<>();
    /**
     * Highlighted title suggestions shown by ReadRemindAdapter; cleared and refilled on each title
     * edit that makes the text longer.
     */
    private List<SpannableString> names = new ArrayList<>();
    /**
     * Title text as it stood before the current edit, used to tell typing from deleting.
     */
    private String contentBefore;
    private AudioPlayer mMediaPlayUtil;
    private AnimationDrawable mImageAnim;
    private ReadProgressBean.ReadProgress mData;
    private int mBookId;
    private String mToken;
    private String mEndtime;
    private int mReadId;
    private ReadShareActivity mTarget;
    private ReadRemindPopup mReadRemindWindow;
    /**
     * Recording currently shown in voice_layout, or null when there is none; submit takes the
     * voice duration from it.
     */
    private VoiceData voiceData;
    @BindView(R.id.et_read)
    public NotCopyEditText et_read;
    @BindView(R.id.iv_del)
    public ImageView iv_del;
    @BindView(R.id.irc_pic)
    public IRecyclerView irc_pic;

    /**
     * Both buttons finish the screen; they differ only in what they leave in ACache under the four
     * draft keys that initView reads back.
     */
    private void showDialog() {
        MessageDialog msgDialog = new MessageDialog(mContext);
        msgDialog.titleView.setText("温馨提示");
        msgDialog.messageView.setText("是否保存为草稿?");
        msgDialog.confirmView.setText("保存");
        msgDialog.setCancel("不保存");
        msgDialog.setCancelable(false);
        msgDialog.listener = new ConfirmListener() {

            @Override
            public void onCancel(Dialog2 dialog) {
                dialog.dismiss();
                // Blanks the four draft keys, the same reset returnPublisResult applies after a
                // successful publish, so the next visit opens empty.
                ACache.getInstance(mContext).putString("shareTitle", "");
                ACache.getInstance(mContext).putString("shareContent", "");
                ACache.getInstance(mContext).putBytes("sharePic", null);
                ACache.getInstance(mContext).putBytes("voiceData", null);

                finish();
            }

            @Override
            public void onConfirm(Dialog2 dialog) {
                dialog.dismiss();
                ACache.getInstance(mContext).putString("shareTitle", et_title.getText().toString());
                ACache.getInstance(mContext).putString("shareContent", et_read.getText().toString());
                AppLogger.error("即将保存的imgUrls" + String.valueOf(imgUrls));
                // Pictures are kept as local file paths, which initView uploads again on restore;
                // the voice is kept as the whole VoiceData object, recording data included.
                ACache.getInstance(mContext).putObject("sharePic", imgUrls);
                ACache.getInstance(mContext).putObject("voiceData", voiceData);
                finish();
            }
        };
        msgDialog.show();
    }

    @Override
    public void showErrorTip(String msg) {

    }


    /**
     * Runs for each "record_succeed" event; the body text is cleared and hidden, and the voice bar
     * shows the clip's duration.
     */
    public void showRecordedVoice(VoiceData bean) {
        // Clearing the body fires the body watcher, which nulls voiceData and blanks voicePath;
        // the new recording is assigned only afterwards, so swapping these steps would lose it at
        // once.
        et_read.setText("");
        et_read.setVisibility(View.INVISIBLE);
        voiceData = bean;
        voice_layout.setVisibility(View.VISIBLE);
        chat_tv_voice_len.setText("" + bean.getTime());
        // The recording is written to a file and uploaded right away under a voice key built from
        // that file's name.
        voicePath = AppUtils.saveBase64Sound(voiceData.getVoice());
        AppLogger.error(StringUtils.newBuilder("音频路径").append(voicePath).toString());
        App.themeConfig.upload(getVoiceFolderName(voicePath), voicePath);
    }

    /**
     * Restores the draft, wires the title suggestions, the body watcher, the picture grid and the
     * RxBus events, then requests the reading history.
     */
    @Override
    public void initView() {
        tvTitle.setText("阅读分享");
        tvCommit.setText("提交");
        String mTitle = ACache.getInstance(mContext).getString("shareTitle");
        String mContent = ACache.getInstance(mContext).getString("shareContent");

        // A voice kept in the draft is shown again with its duration; unlike showRecordedVoice,
        // this leaves the body field visible.
        VoiceData voiceData1 = (VoiceData) ACache.getInstance(mContext).getObject("voiceData");
        if (voiceData1 != null) {
            voiceData = voiceData1;

            voice_layout.setVisibility(View.VISIBLE);
            chat_tv_voice_len.setText("" + voiceData.getTime());
            voicePath = AppUtils.saveBase64Sound(voiceData.getVoice());
            // The kept voice is written to a new file, so it is uploaded under that file's key.
            App.themeConfig.upload(getVoiceFolderName(voicePath), voicePath);
        }
        // When the cache holds no picture list, imgUrls keeps its empty list.
        ArrayList<String> picList = (ArrayList<String>) ACache.getInstance(mContext).getObject("sharePic");
        if (picList != null) {
            // Adopting the cached list here, before SelectPicAdapter is built below, lets the grid
            // show the restored pictures from the same list object.
            imgUrls = picList;
            // A key holds the day of its upload, which may be past: the kept pictures are uploaded
            // again under the keys that submit sends.
            for (String url : imgUrls) {
                App.themeConfig.upload(getImageFolderName(url), url);
            }
            AppLogger.error(StringUtils.newBuilder("图片路径").append(picList.toString()).toString());
        }

        // The restored text is set before either text watcher is attached, so restoring neither
        // opens the suggestion popup nor clears the restored voice.
        et_read.setText(mContent);
        et_title.setText(mTitle);

        // One suggestion popup is built per screen and reused; the title watcher refills its list
        // and shows or hides it.
        mReadRemindWindow = new ReadRemindPopup(getApplicationContext());
        // A chosen suggestion becomes the title. setText fires the title watcher, which may reopen
        // the popup for the longer text, so the dismiss must come after it.
        mRxManager.<String>subscribe2("setsharetitle", bean -> {
            et_title.setText(bean);
            mReadRemindWindow.dismiss();
        });

        et_title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                contentBefore = s.toString();

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Past 30 characters only a warning is shown; the text is not cut and no
                // suggestions are computed.
                if (s.length() > 30) {
                    AppUtils.showConfirmDialog(mContext, "标题长度不能超过30个字");
                } else {

                    // Suggestions are rebuilt only when the title got longer, so deleting
                    // characters leaves the popup and its list as they were.
                    if (s.toString().length() > contentBefore.length()) {
                        if (!AppUtils.isEmptyString(s.toString())) {
                            names.clear();
                            if (mBookHisList != null) {
                                for (BookHisBean.BookHis bean : mBookHisList) {
                                    // A history title is kept if it contains the whole typed
                                    // title, and each literal occurrence is coloured;
                                    // Pattern.quote stops characters such as "(" from being read
                                    // as regex syntax. Example: typing "读" against "读《X》有感"
                                    // colours only the first character.
                                    if (bean.bookName.contains(s.toString())) {
                                        int color = getResources().getColor(R.color.app_color);
                                        String bookName = bean.bookName;
                                        String keyword = s.toString();
                                        SpannableString spannable = new SpannableString(bookName);
                                        Pattern pattern = Pattern.compile(Pattern.quote(keyword));
                                        Matcher matcher = pattern.matcher(spannable);
                                        while (matcher.find()) {
                                            int start = matcher.start();
                                            int end = matcher.end();
                                            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        }
                                        names.add(spannable);
                                    }
                                }
                                AppLogger.error(StringUtils.newBuilder("数据为").append(names.toString()).toString());
                            }
                        } else {
                            names.clear();
                            AppLogger.error(StringUtils.newBuilder("数据为").append(names.toString()).toString());
                        }

                        //把数据传给pop
                        if (names.size() > 0) {
                            // A new adapter is built for each refill so the popup shows the
                            // current names list, and focus is requested back on the title so
                            // typing can go on while the popup is open.
                            mReadRemindWindow.showAsDropDown(rl_title);
                            RecyclerView recyclerView = mReadRemindWindow.recyclerView;
                            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                            ReadRemindAdapter readRemindAdapter = new ReadRemindAdapter(mContext, names);
                            recyclerView.setAdapter(readRemindAdapter);
                            et_title.setFocusable(true);
                            et_title.setFocusableInTouchMode(true);
                            et_title.requestFocus();
                            et_title.findFocus();

                        } else {
                            // With no matching title the popup is closed.
                            mReadRemindWindow.dismiss();
                        }


                    }
                }
            }
        });
        et_read.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the body text drops the current recording, so a submit afterwards
                // sends duration 0.
                voice_layout.setVisibility(View.GONE);
                voiceData = null;
                voicePath = "";
            }
        });
        et_read.setLongClickable(false);        //不可长点击
        et_read.setTextIsSelectable(false);        //不可选中操作
        et_read.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);        //去除全屏输入时，弹出的输入法
        // Returning false from onCreateActionMode cancels the selection menu, so cut, copy and
        // paste options are not shown for the body; together with the settings above this blocks
        // copying text in or out.
        et_read.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });

        // The token is read from preferences once and reused by the submit request.
        mToken = SpUtils.getToken();
        // The request is tracked in the presenter's disposable set; the title watcher reads
        // mBookHisList, which starts empty and is filled only in returnBookHis, so no suggestions
        // appear before then.
        mPresenter.mRxManage.compositeDisposable.add(mPresenter.mModel.getBookHis(new GetBookDetailBean(mToken))
                .subscribeWith(new BookHisSubscriber(mPresenter, mPresenter.mContext, false)));

        mTarget = ReadShareActivity.this;
        mMediaPlayUtil = AudioPlayer.getInstance();
        // Three-column grid of the chosen pictures.
        irc_pic.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        mSelectPicAdapter = new SelectPicAdapter(mContext, imgUrls);
        irc_pic.setAdapter(mSelectPicAdapter);
        mRxManager.<VoiceData>subscribe2("record_succeed", bean -> {
            showRecordedVoice(bean);
        });
        // Removes the path sent by "removepic"; its entry in imageKeys stays, so re-adding the
        // same path reuses its key.
        mRxManager.<String>subscribe2("removepic", bean -> {
            imgUrls.remove(bean);
            mSelectPicAdapter.notifyDataSetChanged();
        });

    }


    /**
     * Handles the picture-source popup: it is closed first, then the camera or gallery flow starts
     * once its permissions are granted.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            mPopupWindow.dismiss();
            switch (v.getId()) {
                case R.id.tv_camera: {
                    XXPermissions.with(mContext)
                            .permission(Permission.CAMERA)
                            .interceptor(new PermissionInterceptor("相机权限", "当您在我们的" + "产品中使用“拍摄”上传图片笔记或头像功能时.需要获取您设备的拍照和录制视频权限.不授权不影响App其他功能的使用," + "使用该权限的功能为:我的-头像,图书详情-分享图片"))
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean allGranted) {
                                    // Returns without action unless every requested permission was
                                    // granted.
                                    if (!allGranted) {
                                        return;
                                    }
                                    toast(String.format(getString(R.string.demo_obtain_permission_success_hint), AppUtils.getPermissionsMessage(mContext, permissions)));
                                    selectPicFromCamera();

                                }


                            });


                    break;
                }
                case R.id.tv_local: {
                    // The gallery permission request is delayed by 2000 ms below Android 11 (R)
                    // and runs at once from R on.
                    long timeMillis = 0;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                        timeMillis = 2000;
                    }
                    // Posted on the screen's own button: the popup's views leave the window when it is
                    // dismissed above, and a detached view runs no posted task.
                    iv_select_pic.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            XXPermissions.with(mContext)

                                    .permission(Permission.READ_MEDIA_IMAGES)
                                    .permission(Permission.ACCESS_MEDIA_LOCATION)
                                    .interceptor(new PermissionInterceptor("存储权限", "当您在我们的" + "产品中使用“从相册获取”上传图片笔记或头像功能时.需要获取您设备的存储权限.不授权不影响App其他功能的使用," + "使用该权限的功能为:我的-头像,图书详情-分享图片"))
                                    .request(new OnPermissionCallback() {

                                        @Override
                                        public void onGranted(List<String> permissions, boolean allGranted) {
                                            if (!allGranted) {
                                                return;
                                            }
                                            toast(String.format(getString(R.string.demo_obtain_permission_success_hint), AppUtils.getPermissionsMessage(mContext, permissions)));
                                            selectPicFromLocal();
                                        }

                                    });


                        }

                    }, timeMillis); // 延时多长时间,单位是毫秒

                    break;
                }

            }

        }
    };

    /**
     * StringUtils.isRepeatClick filters repeated taps before any branch runs.
     */
    @OnClick({R.id.ll_back, R.id.iv_select_pic, R.id.iv_voice_record, R.id.voice_layout, R.id.iv_del, R.id.tv_right})
    public void onViewClicked(View view) {
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_del:
                //停止播放
                mMediaPlayUtil.stop();
                // The file is removed while voiceData is still set, since deleteSoundFileUnSend
                // reads it; clearing voiceData first would make that call fail on null.
                deleteSoundFileUnSend();
                voiceData = null;
                voicePath = "";
                voice_layout.setVisibility(View.GONE);
                et_read.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_select_pic:
                // A new popup is built on each tap, and itemsOnClick dismisses whichever one
                // mPopupWindow holds at that moment.
                mPopupWindow = new PicSourcePopup(mContext, itemsOnClick);
                mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

                break;
            case R.id.iv_voice_record:

                // Recording starts only after the microphone permission is fully granted.
                XXPermissions.with(this)
                        // 申请单个权限
                        .permission(Permission.RECORD_AUDIO)

                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                if (!allGranted) {
                                    return;
                                }
                                toast(String.format(getString(R.string.demo_obtain_permission_success_hint), AppUtils.getPermissionsMessage(mContext, permissions)));
                                voiceRecord(view);
                            }


                        });


                break;
            case R.id.ll_back:
                // Leaves at once only when title, body, voice path and pictures are all empty;
                // anything else goes through the draft dialog, the same rule onKeyDown applies to
                // the back key.
                if (AppUtils.isEmptyString(et_read.getText().toString()) && AppUtils.isEmptyString(et_title.getText().toString()) && AppUtils.isEmptyString(voicePath) && imgUrls.isEmpty()) {
                    finish();
                } else {
                    showDialog();
                }


                break;
            case R.id.tv_right:

                // Validation stops at the first failure: an empty title, then emoji in either
                // field.
                if (AppUtils.isEmptyString(et_title.getText().toString())) {
                    AppUtils.showConfirmDialog(mContext, "标题不能为空");
                    return;
                } else if (AppUtils.containsEmoji(et_read.getText().toString()) || AppUtils.containsEmoji(et_title.getText().toString())) {
                    AppUtils.showConfirmDialog(mContext, "不能输入表情");
                    return;
                }
                // Each picture path becomes the key it was uploaded under, taken from imageKeys
                // when one was built before.
                localuploadurls.clear();
                for (String url : imgUrls) {
                    localuploadurls.add(getImageFolderName(url));
                }
                AppLogger.error(StringUtils.newBuilder("上传到服务器的图片路径为").append(localuploadurls.toString()).toString());
                SubmitReadShareBean submitReadShareBean;
                // Without a recording the duration is 0 and voicePath is passed through
                // getVoiceFolderName as it stands; with one, the duration comes from the
                // recording.
                if (voiceData == null) {
                    submitReadShareBean = new SubmitReadShareBean(mToken, StringUtils.getTrimmedText(et_title), mBookId, et_read.getText().toString(), localuploadurls, getVoiceFolderName(voicePath), 0);

                } else {

                    submitReadShareBean = new SubmitReadShareBean(mToken, StringUtils.getTrimmedText(et_title), mBookId, et_read.getText().toString(), localuploadurls, getVoiceFolderName(voicePath), voiceData.getTime());
                }

                // The subscription is tracked by the presenter; returnPublisResult clears the
                // draft and closes the screen on success.
                mPresenter.mRxManage.compositeDisposable.add(mPresenter.mModel.publisShare(submitReadShareBean)
                        .subscribeWith(new PublishResultSubscriber(mPresenter, mPresenter.mContext, false)));
                break;
            case R.id.voice_layout:
                // Tapping the voice bar toggles: a playing clip is stopped and the still icon
                // restored, otherwise the animation starts and the clip plays.
                boolean playing = mMediaPlayUtil.isPlaying();
                if (playing) {
                    mMediaPlayUtil.stop();
                    mImageAnim.stop();
                    mIvVoice.setVisibility(View.VISIBLE);
                    mIvVoiceAnim.setVisibility(View.GONE);
                } else {
                    startAnim();
                    // The recording is written out again to get a path the player can read.
                    String url = AppUtils.saveBase64Sound(voiceData.getVoice());
                    // The shared static player is created on first use; reset returns it to the
                    // idle state that setDataSource requires, and prepare must finish before
                    // start, as MediaPlayer's state rules demand.
                    if (AudioPlayer.player == null) {
                        AudioPlayer.player = new MediaPlayer();
                    }
                    try {
                        if (AudioPlayer.player.isPlaying()) {
                            AudioPlayer.player.stop();
                        }
                        AudioPlayer.player.reset();
                        AudioPlayer.player.setDataSource(url);
                        AudioPlayer.player.prepare();
                        AudioPlayer.player.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                        mImageAnim.stop();
                        mIvVoice.setVisibility(View.VISIBLE);
                        mIvVoiceAnim.setVisibility(View.GONE);
                        toast("播放失败");
                    }
                    AppLogger.error("");
                }
                break;

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled camera or gallery leaves the pictures
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA) { // 拍照返回
                // If the camera's target file does not exist, nothing is added.
                if (cameraFile != null && cameraFile.exists()) {
                    String absoluteFile = cameraFile.getAbsolutePath();
                    // The compressed file, not the shot itself, is listed and uploaded.
                    File imageFile = AppUtils.compressImage(mContext, new File(absoluteFile));
                    String imgUrl = imageFile.getAbsolutePath();
                    AppLogger.error(StringUtils.buildTriple("新图大小1", imgUrl, " ").append(AppUtils.getFolderSize(imageFile)).toString());
                    // A picture is listed and uploaded only while fewer than three are held; with
                    // three listed, a fourth shot gets only the warning.
                    if (imgUrls.size() < 3) {
                        imgUrls.add(imgUrl);
                        mSelectPicAdapter.notifyDataSetChanged();
                        AppLogger.error(StringUtils.newBuilder("上传到阿里云的图片路径为").append(getImageFolderName(imgUrl)).toString());
                        App.themeConfig.upload(getImageFolderName(imgUrl), imgUrl);
                    } else {
                        AppUtils.showConfirmDialog(mContext, "一次最多只能上传三张照片哦,亲!");
                    }


                }
            } else if (requestCode == REQUEST_CODE_LOCAL) { // 相册选图返回
                // A gallery pick arrives as a URI in data; an empty result adds nothing.
                if (data != null) {
                    Uri selectedImage = data.getData();
                    if (selectedImage != null) {
                        sendPicByUri(selectedImage);
                    }
                }
            }

            AppLogger.error(StringUtils.newBuilder("图片路径集合为").append(imgUrls.toString()).toString());
        }

    }

    /**
     * 根据图库图片uri添加图片
     */
    public void sendPicByUri(Uri selectedImage) {

        // The URI is resolved to a file path through the MediaStore DATA column; the cursor is
        // closed in finally even if reading fails.
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
        if (cursor != null) {
            String picturePath = null;
            try {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    picturePath = cursor.getString(columnIndex);
                }
            } finally {
                cursor.close();
            }
            // A URI with no row or no stored path adds nothing.
            if (picturePath == null) {
                return;
            }
            File picturePath1 = new File(picturePath);
            File imageFile = AppUtils.compressImage(mContext, picturePath1);
            String imgUrl = imageFile.getAbsolutePath();
            AppLogger.error(StringUtils.newBuilder("新图大小1").append(AppUtils.getFolderSize(imageFile)).toString());
            if (imgUrls.size() < 3) {
                imgUrls.add(imgUrl);
                mSelectPicAdapter.notifyDataSetChanged();
                App.themeConfig.upload(getImageFolderName(imgUrl), imgUrl);
            } else {
                AppUtils.showConfirmDialog(mContext, "最多选取三张图片");
            }
        } else {
            if (imgUrls.size() < 3) {
                File file = new File(selectedImage.getPath());
                File imageFile = AppUtils.compressImage(mContext, file);
                String imgUrl = imageFile.getAbsolutePath();
                AppLogger.error(StringUtils.newBuilder("新图大小1").append(AppUtils.getFolderSize(imageFile)).toString());
                imgUrls.add(imgUrl);
                mSelectPicAdapter.notifyDataSetChanged();
                App.themeConfig.upload(getImageFolderName(imgUrl), imgUrl);
            } else {
                AppUtils.showConfirmDialog(mContext, "最多选取三张图片");
            }
        }
    }

    /**
     * 调用相机拍照
     */
    public void selectPicFromCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Named by the current time in milliseconds under the public Pictures folder, so each shot
        // gets its own file.
        cameraFile = new File(getImagePath(), System.currentTimeMillis() + ".jpg");
        cameraFile.getParentFile().mkdirs();
        Uri uri = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(cameraFile);
        } else {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, cameraFile.getAbsolutePath());
            uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The result returns to onActivityResult under REQUEST_CODE_CAMERA.
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    private String getImagePath() {
        // Returns the public Pictures directory path, creating the folder if absent.
        File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        String imgPath = file.getAbsolutePath();
        File imageFile = new File(imgPath);
        if (!imageFile.exists()) {
            imageFile.mkdirs();
        }
        return imageFile.getPath();
    }


    public void selectPicFromLocal() {
        // The picked image returns to onActivityResult under REQUEST_CODE_LOCAL.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_CODE_LOCAL);
    }

    public void voiceRecord(View v) {
        // Shows the recording popup anchored to the tapped view.
        mVoiceRecordWindow = new RecordingPopup(mContext);
        mVoiceRecordWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 删除录音成功但未发送的声音文件
     */
    public void deleteSoundFileUnSend() {
        // Requires voiceData to be non-null. The path is got by writing the recording out through
        // saveBase64Sound, and that file is deleted; exceptions are printed and ignored.
        String voicePath = AppUtils.saveBase64Sound(voiceData.getVoice());
        if (!"".equals(voicePath)) {
            try {
                new File(voicePath).delete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 获取指定图片的保存路径
    public String getImageFolderName(String path) {
        String folderName = path;
        if (!AppUtils.isEmptyString(path)) {
            folderName = imageKeys.get(path);
            if (folderName == null) {
                String digest = SpUtils.getString(mContext, "MD5");
                String timeDir = DateUtils.formatTime("yyyy/MM/dd", System.currentTimeMillis());
                folderName = "readshare/" + digest + "/image/" + "2002/" + timeDir + "/" + proceedUrl(path);
                imageKeys.put(path, folderName);
            }
        }
        return folderName;
    }

    // 获取指定声音的保存路径
    public String getVoiceFolderName(String path) {
        // Same layout under "voice", but not cached, so each call uses the current day; a path
        // isEmptyString rejects is returned unchanged.
        String folderName = path;
        if (!AppUtils.isEmptyString(path)) {
            String digest = SpUtils.getString(mContext, "MD5");
            String timeDir = DateUtils.formatTime("yyyy/MM/dd", System.currentTimeMillis());
            folderName = "readshare/" + digest + "/voice/" + "2002/" + timeDir + "/" + proceedUrl(path);
        }

        return folderName;
    }

    public String proceedUrl(String url) {

        // Returns the text after the last "/": "a/b/c.amr" gives "c.amr", a path without "/" is
        // returned whole, and since split drops trailing empty parts "a/b/" gives "b".
        String[] split = url.split("/");
        int lenthg = split.length - 1;
        String picName = split[lenthg];

        return picName;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_readshare;
    }

    @Override
    public void initPresenter() {
        // Hands this screen and the model to the presenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void returnBookHis(BookHisBean bookHisBean) {
        // Stores the history and rewrites each book name in place to the form 读《name》有感, the text
        // the title watcher matches and offers as a title.
        AppLogger.error(StringUtils.newBuilder("返回的已读数据为").append(bookHisBean.toString()).toString());
        mBookHisList = bookHisBean.data;
        for (BookHisBean.BookHis bean : mBookHisList) {
            bean.setBookName(StringUtils.newBuilder("读《").append(bean.getBookName()).append("》有感").toString());
        }
    }

    @Override
    public void returnPublisResult(BaseResponse<String> bookResultBeanResponse) {
        AppLogger.error(StringUtils.appendResponse(bookResultBeanResponse, StringUtils.newBuilder("返回的发布结果")));
        // Only rspCode "200" counts as success: the draft keys are blanked as in showDialog's
        // discard branch, "refresh_lovereadfragment" is posted and the screen closes; any other
        // code shows rspMsg and keeps the share for another try.
        if (bookResultBeanResponse.rspCode.equals("200")) {
            ACache.getInstance(mContext).putString("shareTitle", "");
            ACache.getInstance(mContext).putString("shareContent", "");
            ACache.getInstance(mContext).putBytes("sharePic", null);
            ACache.getInstance(mContext).putBytes("voiceData", null);
            RxBus.getDefault().post("refresh_lovereadfragment", true);
            finish();


        } else {
            AppUtils.showConfirmDialog(mContext, bookResultBeanResponse.rspMsg);
        }
    }

    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    public void startAnim() {
        // The animation is the background of mIvVoiceAnim, so that background must be an
        // AnimationDrawable or the cast fails; the animated icon replaces the still one while
        // playing.
        mImageAnim = (AnimationDrawable) mIvVoiceAnim.getBackground();
        mIvVoiceAnim.setVisibility(View.VISIBLE);
        mIvVoice.setVisibility(View.GONE);
        mImageAnim.start();

        //播放完毕listener
        mMediaPlayUtil.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mIvVoice != null && mIvVoiceAnim != null) {
                    mIvVoice.setVisibility(View.VISIBLE);
                    mIvVoiceAnim.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 权限申请结果回调
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back follows the same rule as ll_back; returning true consumes the key so the default
        // handling does not also finish the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {        //监听返回键事件
            if (AppUtils.isEmptyString(et_read.getText().toString()) && AppUtils.isEmptyString(et_title.getText().toString()) && AppUtils.isEmptyString(voicePath) && imgUrls.isEmpty()) {
                finish();
            } else {
                showDialog();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
