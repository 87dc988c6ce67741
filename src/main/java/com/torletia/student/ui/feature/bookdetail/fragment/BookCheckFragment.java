/*
 * Lets a student register reading progress for one book: it loads the current progress, checks a
 * new page number against it, and submits that page with a note, up to three photos and an
 * optional voice clip. Photos and the clip are uploaded to the OSS bucket as soon as they are
 * added, under object keys built by getImageFolderName and getVoiceFolderName, and the same keys
 * go into the submission. Event-bus subscriptions set in initView feed in recorded clips,
 * publication, image removal and end-time changes. The fragment's state lives in mData (null until
 * progress arrives), imgUrls, voiceData and voicePath, and onDestroy deletes from the bucket any
 * keys still held there. The shared MusicPlayer singleton plays the clip, and a listener
 * registered in initView and removed in onDestroyView resets the playback animation.
 */
package com.torletia.student.ui.feature.bookdetail.fragment;

import android.view.inputmethod.EditorInfo;
import app.util2.AppUtils;
import app.net.model.BaseResponse;
import app.net.RxBus;
import app.common.AppLogger;
import app.common.DateUtils;
import app.dialog.Dialog2;
import app.permission.PermissionInterceptor;
import app.base2.BaseMvpFragment;
import app.student.contract.ReadingProgressView;
import app.student.contract.ReadingProgressModel;
import app.student.presenter.BookCheckSubscriber;
import app.student.presenter.ReadPresenter;
import app.student.presenter.ReadingProgressSubscriber;
import app.player.MusicPlayer;
import app.player.PlaybackListener;
import app.pref.util.SpUtils;
import app.ui.bookdetail.share.ShareDismissListener;
import app.ui.recorder.DeleteMultipleObjectCallback;
import app.ui.recorder.DeleteObjectCallback;
import app.ui.recorder.OssUploader;
import app.ui.recorder.PicSourcePopup;
import app.ui.recorder.RecordingPopup;
import app.ui.dialogs.ConfirmListener;
import app.ui.dialogs.MessageDialog;
import app.ui.recorder.ItemClickDialog;
import app.util.StringUtils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.model.DeleteMultipleObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.aspsine.irecyclerview.IRecyclerView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.torletia.student.R;
import com.torletia.student.app.App;
import com.torletia.student.bean.ReadProgressBean;
import com.torletia.student.bean.SubmitReadShareBean;
import com.torletia.student.bean.VoiceData;
import com.torletia.student.mvp.model.ReadProgressModel;
import com.torletia.student.ui.adapter.SelectPicAdapter;
import com.torletia.student.ui.feature.bookdetail.BookDetailActivity;
import com.torletia.student.widget.NotCopyEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The fragment is the ReadingProgressView for ReadPresenter: getReadProgress and submitBookCheck
 * start requests through presenter.mModel, and returnReadingProgress and returnBookCheck are the
 * view callbacks for their results.
 */
public class BookCheckFragment extends BaseMvpFragment<ReadPresenter, ReadProgressModel> implements ReadingProgressView {

    /**
     * Latest progress from the server, replaced on each returnReadingProgress and null before the
     * first one. Most readers of pageCount, currentPage or state check for null first.
     * submitBookCheck does not, and is reached only after the bt_submit branch has checked it.
     */
    private ReadProgressBean.ReadProgress mData;

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter; the requests below later reach the model
        // through presenter.mModel and presenter.mContext.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_bookcheck;
    }

    @BindView(R.id.tv_progress)
    public TextView tv_progress;

    @BindView(R.id.tv_total)
    public TextView tv_total;

    /**
     * Free-text note sent with the submission. setViewListener blocks copy and selection on it and
     * warns past 300 characters.
     */
    @BindView(R.id.et_read)
    public NotCopyEditText et_read;

    /**
     * 阅读页数
     */
    @BindView(R.id.et_current)
    public EditText et_current;

    @BindView(R.id.tv_current)
    public TextView tv_current;

    @BindView(R.id.tv_template01)
    public TextView tvTemplate01;

    @BindView(R.id.tv_template02)
    public TextView tvTemplate02;

    @BindView(R.id.tv_template03)
    public TextView tvTemplate03;

    @BindView(R.id.tv_register_count)
    public TextView tvRegisterCount;

    @BindView(R.id.bt_submit)
    public Button bt_submit;

    /**
     * Its measured width is the full length of the progress bar that tv_progress is sized against
     * in returnReadingProgress.
     */
    @BindView(R.id.rl_total)
    public RelativeLayout rl_total;

    @BindView(R.id.iv_select_pic)
    public ImageView iv_select_pic;

    @BindView(R.id.iv_voice_record)
    public ImageView iv_voice_record;

    /**
     * 图片相关
     */
    @BindView(R.id.irc_pic)
    public IRecyclerView irc_pic;


    /**
     * Request code matched in onActivityResult for a picture chosen from the gallery.
     */
    private static final int REQUEST_CODE_LOCAL = 22;//发送本地图片
    /**
     * Request code matched in onActivityResult for a photo taken with the camera; the camera
     * writes straight into cameraFile.
     */
    private static final int REQUEST_CODE_CAMERA = 23;//发送照相图片
    /**
     * Set just before the camera intent is launched and read back in onActivityResult; stays null
     * until the first camera launch.
     */
    private File cameraFile;//要保存的文件
    /**
     * Local paths of the compressed images. The same list object is passed to SelectPicAdapter, so
     * notifyDataSetChanged shows any change. The add paths keep it at no more than 3 entries.
     */
    private List<String> imgUrls = new ArrayList<>();
    /**
     * Starts from the "endtime" argument, is replaced by "choose_end_time" events, and is sent
     * with each submission.
     */
    private String mEndtime;
    /**
     * Cleared and rebuilt from imgUrls on every submit, so it holds only the keys of the images
     * shown at that moment.
     */
    private List<String> localuploadurls = new ArrayList<>();
    private int mBookId;
    /**
     * Starts from the "READID" argument and is replaced by the server's readId in
     * returnReadingProgress, so later refreshes use the server value.
     */
    private int mReadId;
    /**
     * Kept in a field so the popup's own click listener can dismiss it.
     */
    private PicSourcePopup mPopupWindow;
    private SelectPicAdapter mSelectPicAdapter;

    @BindView(R.id.iv_anim)
    public ImageView ivAnim;
    @BindView(R.id.rl_voice_layout)
    public RelativeLayout rlVoiceLayout;
    @BindView(R.id.chat_tv_voice_len)
    public TextView chat_tv_voice_len;
    @BindView(R.id.iv_del)
    public ImageView iv_del;


    private RecordingPopup mVoiceRecordWindow;
    /**
     * The last recorded clip, with base64 audio and a length in seconds. It is null when there is
     * no clip and is cleared after a successful submit or a successful local delete.
     */
    private VoiceData voiceData;
    private AnimationDrawable animationDrawable;
    private BookCheckFragment mTarget;
    /**
     * Local file path of the saved clip. A non-empty value means a voice object was uploaded, so
     * onDestroy deletes it and submitBookCheck derives its key from it.
     */
    private String voicePath = "";
    /**
     * Directory for clips decoded from base64; set in initView before anything is decoded.
     */
    private String saveDir = "";
    private PlaybackListener playbackListener;
    /**
     * Maps each local image path to its object key, so upload, removal, submit and onDestroy all
     * use the same key even if the date changes between those calls.
     */
    private final HashMap<String, String> imageKeys = new HashMap<>();

    @BindView(R.id.tv_publish_tips)
    public TextView tvPublishTips;

    @BindView(R.id.rb_public)
    public RadioButton rb_public;

    @BindView(R.id.rb_private)
    public RadioButton rb_private;

    /**
     * These three rows get the publish-first click handler from setUIEnable while the form is
     * locked in state 1.
     */
    @BindView(R.id.linear_layout_1)
    public LinearLayout linear_layout_1;
    @BindView(R.id.linear_layout_2)
    public LinearLayout linear_layout_2;
    @BindView(R.id.linear_layout_3)
    public LinearLayout linear_layout_3;

    @Override
    public void initView() {
        mTarget = this;
        // Decoded clips go into a Sounds subfolder of the app's external cache directory.
        saveDir = mContext.getExternalCacheDir().getAbsolutePath() + "/Sounds/";
        // Process-wide player singleton shared with other screens; this fragment only adds and
        // removes its own listener.
        MusicPlayer player = MusicPlayer.Holder.INSTANCE;
        playbackListener = new PlaybackListener() {
            @Override
            public void onBufferingUpdate(int percent) {

            }

            @Override
            public void onPublish(int percent) {

            }

            // The only callback that does work: when playback ends, the speaker icon goes back
            // from the animation to the static frame.
            @Override
            public void completePlay() {
                stopVoiceAnim(ivAnim);
            }

            @Override
            public void onPlayerStart() {

            }

            @Override
            public void onPlayerPause() {

            }

            @Override
            public void onChange(String info) {

            }
        };
        // onDestroyView removes this same instance, so the registration lasts only as long as the
        // view.
        if (!player.listeners.contains(playbackListener)) {
            player.listeners.add(playbackListener);
        }
        // The host passes the book id, read id and end time; bookstatus is only logged here.
        Bundle args = getArguments();
        if (args != null) {
            mBookId = args.getInt("BOOKID");
            mReadId = args.getInt("READID");
            mEndtime = args.getString("endtime");
            int bookstatus = args.getInt("bookstatus");
            AppLogger.info("书的bookstatus: " + bookstatus);
        }

        AppLogger.info("结束时间" + mEndtime);


        // Until this response arrives mData is null, so page clamping and submission both do
        // nothing.
        getReadProgress();

        setViewListener();

        // Selected images are shown three to a row, matching the three-image limit.
        irc_pic.setLayoutManager(new GridLayoutManager(requireActivity(), 3, GridLayoutManager.VERTICAL, false));

        mSelectPicAdapter = new SelectPicAdapter(requireActivity(), imgUrls);


//将适配器和IRecyclerView绑定
        irc_pic.setAdapter(mSelectPicAdapter);

        //录音成功回调
        mRxManager.subscribe2("record_succeed", this::onVoiceRecorded);
        //公开回调
        mRxManager.subscribe2("book_publish", aBoolean -> {
            // Publishing disables the form. setUIEnable reads mData only once progress has
            // loaded.
            setUIEnable(false);
        });
        //图片删除回调
        mRxManager.subscribe2("removepic", this::removeImage);


        // Clamps the page field to the book's page count as the user types.
        et_current.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field is left alone so the user can clear it and type a new number.
                if (AppUtils.isEmptyString(s.toString())) {
                    return;
                }
                // Without loaded progress or with a zero page count there is no upper bound to
                // clamp to.
                if (mData == null || mData.pageCount == 0) {
                    return;
                }
                Log.e("ContentValues", "afterTextChanged: " + s.toString());
                try {
                    int now = Integer.parseInt(s.toString());
                    // Example: pageCount 250 and the user types 300; the text becomes 250 and the
                    // cursor moves to the end. setText fires this watcher again, but 250 is not
                    // greater than 250, so it stops there.
                    if (now > mData.pageCount) {
                        et_current.setText(mData.pageCount + "");
                        et_current.setSelection(et_current.getText().toString().length());
                    }
                } catch (Exception e) {
                    // Text that does not parse as an int, such as a value beyond int range, is
                    // also replaced with pageCount.
                    et_current.setText(mData.pageCount + "");
                    et_current.setSelection(et_current.getText().toString().length());
                }
            }
        });


        // The lambda parameter shadows the field, so "this" is needed to store the new end time.
        mRxManager.subscribe2("choose_end_time", (String mEndtime) -> this.mEndtime = mEndtime);
    }

    /**
     * One handler for every clickable control in the form, dispatched by view id.
     */
    @OnClick({R.id.iv_select_pic, R.id.tv_template01, R.id.iv_voice_record, R.id.rl_voice_layout, R.id.tv_template02, R.id.tv_template03, R.id.bt_submit, R.id.iv_del})
    public void onViewClicked(View view) {
        // Taps repeated too quickly on the same view are ignored.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        // Any tap first stops a clip that is playing and resets its animation.
        if (MusicPlayer.Holder.INSTANCE.isPlaying()) {
            MusicPlayer.Holder.INSTANCE.stop();
            stopVoiceAnim(ivAnim);
        }
        switch (view.getId()) {
            // Discards the pending clip: deleteSoundFileUnSend removes the bucket object and the
            // local file, and the record button comes back.
            case R.id.iv_del:
                MusicPlayer.Holder.INSTANCE.stop();
                deleteSoundFileUnSend();
                rlVoiceLayout.setVisibility(View.GONE);
                iv_voice_record.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_voice_layout:
                if (MusicPlayer.Holder.INSTANCE.isPlaying()) {
                    MusicPlayer.Holder.INSTANCE.stop();
                    stopVoiceAnim(ivAnim);
                } else {
                    //播放语音
                    startVoiceAnim(ivAnim);
                    // The clip is decoded from base64 to a file again and that path is loaded into
                    // the player.
                    if (voiceData != null) {
                        MusicPlayer.Holder.INSTANCE.load(AppUtils.saveBase64ToFile(saveDir, voiceData.getVoice()));
                    }
                }
                break;
            // Recording starts only through this permission request. PermissionInterceptor shows
            // the explanation, and the recorder popup opens only when every requested permission
            // is granted.
            case R.id.iv_voice_record:
                XXPermissions.with(BookCheckFragment.this)
                        // 申请录音麦克风权限
                        .permission(Permission.RECORD_AUDIO)
                        .interceptor(new PermissionInterceptor("录音权限", "当您在我们的产品中使用“录音”上传声音笔记时.需要获取您设备的声音录制权限.不授权不影响App其他功能的使用,使用该权限的功能为:图书详情-录音上传"))
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A partial grant returns without opening the recorder.
                                if (!all) {
                                    return;
                                }
                                voiceRecord(view);
                            }
                        });
                break;
            // Each template button shows a sample layout in a dialog; tapping its cover image
            // closes it.
            case R.id.tv_template01:
                ItemClickDialog mDialog01 = new ItemClickDialog(requireActivity(), R.layout.dialog_template01, R.id.iv_cover);
                mDialog01.listener = new ItemClickDialog.ItemClickListener() {
                    @Override
                    public void OnSingleItemClick(ItemClickDialog dialog01, View view) {
                        int viewId = view.getId();
                        if (viewId == R.id.iv_cover) {
                            mDialog01.dismiss();
                        }
                    }
                };
                mDialog01.show();
                break;
            case R.id.tv_template02:
                ItemClickDialog mDialog02 = new ItemClickDialog(requireActivity(), R.layout.dialog_template02, R.id.iv_cover);
                mDialog02.listener = new ItemClickDialog.ItemClickListener() {
                    @Override
                    public void OnSingleItemClick(ItemClickDialog dialog02, View view) {
                        int viewId = view.getId();
                        if (viewId == R.id.iv_cover) {
                            mDialog02.dismiss();

                        }
                    }
                };
                mDialog02.show();

                break;
            case R.id.tv_template03:
                ItemClickDialog mDialog03 = new ItemClickDialog(requireActivity(), R.layout.dialog_template03, R.id.iv_cover);
                mDialog03.listener = new ItemClickDialog.ItemClickListener() {
                    @Override
                    public void OnSingleItemClick(ItemClickDialog dialog03, View view) {
                        int viewId = view.getId();
                        if (viewId == R.id.iv_cover) {
                            mDialog03.dismiss();

                        }
                    }
                };
                mDialog03.show();

                break;
            // Checks for the page number, in order: non-empty, no emoji, progress loaded, not
            // above pageCount, strictly above currentPage, and finally a confirmation for large
            // jumps.
            case R.id.bt_submit:
                String currentRead = et_current.getText().toString();

                // An empty field shows a message dialog and returns before any parse.
                if (AppUtils.isEmptyString(currentRead)) {
                    showMessageDialog("请输入阅读页数且大于1");
                    return;
                }

                if (AppUtils.containsEmoji(currentRead)) {
                    AppUtils.showConfirmDialog(mContext, "不能输入表情");
                    return;
                }


                if (AppUtils.isEmptyString(currentRead)) {
                    return;
                }
                // Before progress is loaded, or when pageCount is 0, the tap does nothing.
                if (mData == null || mData.pageCount == 0) {
                    return;
                }
                // Once progress has loaded, the watcher has already replaced unparsable text with
                // pageCount, so these parses see digits.
                if (Integer.parseInt(currentRead) > mData.pageCount) {
                    AppUtils.showConfirmDialog(mContext, "不能超过总页数");
                } else if (Integer.parseInt(currentRead) < mData.currentPage || Integer.parseInt(currentRead) == mData.currentPage) {
                    AppUtils.showConfirmDialog(mContext, "请输入阅读页数且大于" + mData.currentPage);
                } else {
                    try {
                        // The base is currentPage, or 1 when it is 0. Example: currentPage 0 gives
                        // base 1, so 21 or more asks for confirmation and 20 submits at once. With
                        // currentPage 50, 70 asks and 69 does not.
                        if (Integer.parseInt(currentRead) >= (mData.currentPage == 0 ? 1 : mData.currentPage) + 20) {
                            // The dialog cannot be cancelled by back or an outside tap; submission
                            // happens only on the "yes" button.
                            MessageDialog mDialog = new MessageDialog(this.mContext);
                            mDialog.tvContent.setText("登记页码只能使用一次，您的阅读进度太快了，请再次确认登记页码是否正确");
                            mDialog.tvRight.setText("是");
                            mDialog.setLeftText("否");
                            mDialog.setCancelable(false);
                            mDialog.listener = new ConfirmListener() {
                                @Override
                                public void onConfirm(Dialog2 dialog) {
                                    submitBookCheck();
                                    dialog.dismiss();
                                }

                                @Override
                                public void onCancel(Dialog2 dialog) {
                                    dialog.dismiss();
                                }
                            };
                            mDialog.show();
                        } else {
                            submitBookCheck();
                        }
                    } catch (Exception e) {
                        Log.e("ContentValues", e.getMessage(), e);
                    }
                }
                break;
            case R.id.iv_select_pic:
                // Uses the adapter's item count to refuse more than three images before offering a
                // source.
                if (mSelectPicAdapter.getItemCount() >= 3) {
                    AppUtils.showConfirmDialog(mContext, "最多只能发布3张图片哦！");
                    return;
                }
                // The popup dismisses itself first, then asks for the permission that matches the
                // chosen source.
                mPopupWindow = new PicSourcePopup(requireActivity(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPopupWindow.dismiss();
                        int viewId = v.getId();

                        if (viewId == R.id.tv_camera) {
                            // The camera opens only when the camera permission is granted in full.
                            XXPermissions.with(BookCheckFragment.this.requireActivity())
                                    .permission(Permission.CAMERA)
                                    .interceptor(new PermissionInterceptor("相机权限", "当您在我们的产品中使用“拍摄”上传图片笔记或头像功能时.需要获取您设备的拍照和录制视频权限.不授权不影响App其他功能的使用,使用该权限的功能为:我的-头像,图书详情-分享图片"))
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (!all) {
                                                return;
                                            }
                                            selectPicFromCamera();
                                        }

                                    });

                        } else if (viewId == R.id.tv_local) {
                            // The gallery opens only when both media permissions are granted.
                            XXPermissions.with(BookCheckFragment.this.requireActivity())
                                    .permission(Permission.READ_MEDIA_IMAGES)
                                    .permission(Permission.ACCESS_MEDIA_LOCATION)
                                    .interceptor(new PermissionInterceptor("存储权限", "当您在我们的产品中使用“从相册获取”上传图片笔记或头像功能时.需要获取您设备的存储权限.不授权不影响App其他功能的使用,使用该权限的功能为:我的-头像,图书详情-分享图片"))
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (!all) {
                                                return;
                                            }
                                            selectPicFromLocal();
                                        }
                                    });


                        }
                    }
                });
                // Anchored at the bottom of the window containing the tapped view.
                mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * 语音录制弹窗
     *
     * @param view
     */
    public void voiceRecord(View view) {
        // The popup records the clip. Its result comes back as a "record_succeed" event, handled
        // by onVoiceRecorded through the subscription in initView.
        mVoiceRecordWindow = new RecordingPopup(requireActivity());
        mVoiceRecordWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shows the player row, saves the clip to a local file, uploads it under its voice key and
     * hides the record button, so only one clip is kept at a time.
     */
    public void onVoiceRecorded(VoiceData mVoiceData) {
        this.voiceData = mVoiceData;
        rlVoiceLayout.setVisibility(View.VISIBLE);
        // Seconds become milliseconds plus one extra second. Example: getTime 4 gives 5000 ms,
        // shown as 00:05.
        chat_tv_voice_len.setText(DateUtils.formatTime("mm:ss", mVoiceData.getTime() * 1000L + 1000L));

        // The saved path is kept in voicePath, so submit can send the voice key and onDestroy can
        // delete the object.
        String path = AppUtils.saveBase64ToFile(saveDir, this.voiceData.getVoice());
        voicePath = path;
        AppLogger.info("音频路径" + path);
        // Uploaded right away, under a key derived from the saved file name.
        App.themeConfig.upload(getVoiceFolderName(path), path);
        iv_voice_record.setVisibility(View.GONE);
    }


    //移除图片哦~
    public void removeImage(String url) {

        // Receives a local path from a "removepic" event. It drops the path from the shared list
        // and deletes the object under that path's cached key, the same key used at upload.
        imgUrls.remove(url);
        OssUploader manager = App.themeConfig;
        DeleteObjectRequest request = new DeleteObjectRequest(manager.bucket, getImageFolderName(url));
        manager.ossClient.asyncDeleteObject(request, new DeleteObjectCallback(manager));
        mSelectPicAdapter.notifyDataSetChanged();
    }

    /**
     * Handles only camera and gallery results. Other request codes, such as those from the
     * settings screen, fall through without effect.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("ContentValues", "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");

        // Cancelled or failed results are ignored, and nothing is added.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CAMERA) {

                //发送照片
                if (cameraFile != null && cameraFile.exists()) {
                    String picPath = cameraFile.getAbsolutePath();
                    if (TextUtils.isEmpty(picPath)) {
                        return;
                    }
                    // The compressed copy's path is what gets listed and uploaded, so the key's
                    // file name comes from that copy.
                    File cacheFile = AppUtils.compressImage(requireActivity(), new File(picPath));
                    if (cacheFile != null) {
                        picPath = cacheFile.getAbsolutePath();
                        // Past three images a message is shown and the photo is not added.
                        if (imgUrls.size() < 3) {

                            imgUrls.add(picPath);
                            mSelectPicAdapter.notifyDataSetChanged();
                            App.themeConfig.upload(getImageFolderName(picPath), picPath);


                        } else {
                            AppUtils.showConfirmDialog(mContext, "一次最多只能上传三张照片哦,亲!");

                        }
                    }
                }
            } else if (requestCode == REQUEST_CODE_LOCAL) {
                // 发送本地图片

                if (data != null) {
                    // The gallery returns a content URI. It is first resolved to a file path, and
                    // if no path is found the URI's own path is tried as a file.
                    Uri selectedImage = data.getData();
                    if (selectedImage != null) {
                        String pickPath = AppUtils.getFilePathFromUri(mContext, selectedImage);
                        if (pickPath != null) {
                            File cacheFile = AppUtils.compressImage(requireActivity(), new File(pickPath));

                            if (cacheFile != null) {
                                String filePath = cacheFile.getAbsolutePath();
                                AppLogger.info("新图大小" + AppUtils.getFolderSize(cacheFile));
                                // When three images are already listed, the picked image is
                                // dropped without a message.
                                if (imgUrls.size() < 3) {
                                    imgUrls.add(filePath);
                                    mSelectPicAdapter.notifyDataSetChanged();
                                    App.themeConfig.upload(getImageFolderName(filePath), filePath);

                                }
                            }

                        } else {
                            // Fallback for URIs that give no file path: the URI path is used only
                            // if such a file exists.
                            if (imgUrls.size() < 3) {
                                File file = new File(selectedImage.getPath());
                                if (file.exists()) {
                                    File cacheFile = AppUtils.compressImage(requireActivity(), file);
                                    if (cacheFile != null) {
                                        String filePath = cacheFile.getAbsolutePath();
                                        AppLogger.info("新图大小" + AppUtils.getFolderSize(cacheFile));
                                        imgUrls.add(filePath);
                                        mSelectPicAdapter.notifyDataSetChanged();
                                        App.themeConfig.upload(getImageFolderName(filePath), filePath);
                                    }
                                }


                            }
                        }
                    }
                }
            }
            // Logs the resulting list after any successful result.
            AppLogger.info("图片路径集合为: " + imgUrls.toString());
        }
    }

    /**
     * Deletes from the bucket whatever was uploaded but never submitted. After a successful
     * submit, imgUrls is empty and voicePath is null, so nothing is deleted. Example: two pending
     * photos and one clip produce a single request with three keys.
     */
    @Override
    public void onDestroy() {
        //删除应云oss服务器上的东西
        OssUploader manager = App.themeConfig;
        ArrayList<String> paths = new ArrayList<>();
        if (!AppUtils.isEmptyString(voicePath)) {
            String folder = getVoiceFolderName(voicePath);
            paths.add(folder);
        }

        for (String imgUrl : imgUrls) {
            String folder = getImageFolderName(imgUrl);
            paths.add(folder);
        }

        if (paths.size() > 0) {
            // A single batch request covers the voice key and every image key, with quiet mode set
            // to true.
            DeleteMultipleObjectRequest request = new DeleteMultipleObjectRequest(manager.bucket, paths, Boolean.TRUE);
            manager.ossClient.asyncDeleteMultipleObject(request, new DeleteMultipleObjectCallback(manager));
        }
        // The delete is only started here; it completes through the callback after the fragment is
        // gone.
        super.onDestroy();
    }

    /**
     * Leaving the screen stops any clip that is still playing.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (MusicPlayer.Holder.INSTANCE.isPlaying()) {
            MusicPlayer.Holder.INSTANCE.stop();
        }
    }


    /**
     * 高级赋值(从相册中选取照片)
     *
     * @param uri
     */
    @Deprecated
    public void sendPicByUri(Uri uri) {
        // Resolves a media URI to a file through the DATA column, then compresses, lists and
        // uploads it under the same three-image limit. Any exception is only logged.
        try {
            String picturePath;

            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = requireActivity().getContentResolver().query(uri, filePathColumn, null, null,
                    null);
            // A null cursor means the URI cannot be queried, so the URI path is tried directly as
            // a file.
            if (cursor != null) {
                try {
                    cursor.moveToFirst();
                    picturePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                    if (picturePath == null) {
                        return;
                    }

                    File f = new File(picturePath);
                    File cacheFile = AppUtils.compressImage(requireActivity(), f);
                    if (cacheFile == null) {
                        return;
                    }

                    picturePath = cacheFile.getAbsolutePath();

                    AppLogger.info("新图大小" + AppUtils.getFolderSize(cacheFile));

                    if (imgUrls.size() < 3) {
                        imgUrls.add(picturePath);
                        mSelectPicAdapter.notifyDataSetChanged();
                        App.themeConfig.upload(getImageFolderName(picturePath), picturePath);
                    }
                } finally {
                    // The cursor is closed on every path out of the try, including the early
                    // returns.
                    cursor.close();
                }

            } else {
                if (imgUrls.size() < 3) {
                    File file = new File(uri.getPath());
                    if (!file.exists()) {
                        return;
                    }

                    File cacheFile = AppUtils.compressImage(requireActivity(), file);
                    if (cacheFile == null) {
                        return;
                    }

                    picturePath = cacheFile.getAbsolutePath();

                    AppLogger.info("新图大小" + AppUtils.getFolderSize(cacheFile));


                    imgUrls.add(picturePath);
                    mSelectPicAdapter.notifyDataSetChanged();
                    App.themeConfig.upload(getImageFolderName(picturePath), picturePath);


                }
            }

        } catch (Exception e) {
            AppLogger.info(e.getMessage());
        }
    }

    /**
     * Returns the public Pictures directory, creating it if it does not exist; the result of
     * mkdirs is only logged.
     */
    private String getImagePath() {
        String SDCARD = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();

        File file = new File(SDCARD);
        if (!file.exists()) {
            boolean success = file.mkdirs();
            AppLogger.info("getImagePath:" + SDCARD + "," + success);
        }
        return file.getPath();
    }


    /**
     * 从相册获取
     */
    private void selectPicFromLocal() {
        // Opens the system picker for images; the choice comes back to onActivityResult with
        // REQUEST_CODE_LOCAL.
        Intent intent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_CODE_LOCAL);

    }

    /**
     * 照相获取图片
     */
    public void selectPicFromCamera() {
        // The photo file is named by the current time in milliseconds, so each capture gets a new
        // file.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        cameraFile = new File(getImagePath(), System.currentTimeMillis() + ".jpg");
        if (cameraFile.getParentFile() != null) {
            cameraFile.getParentFile().mkdirs();
        }
        Uri mImageUri;
        // Before Android N a file URI is passed directly. From N on, the file is shared through
        // FileProvider, and the authority built here must match a provider declared for this
        // package.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mImageUri = Uri.fromFile(cameraFile);
        } else {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, cameraFile.getAbsolutePath());
            mImageUri = FileProvider.getUriForFile(mContext, requireActivity().getPackageName() + ".fileProvider", cameraFile);
        }
        // With EXTRA_OUTPUT the camera writes the full image into cameraFile, which is why
        // onActivityResult reads the file instead of the returned intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
        startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /**
     * Reads mData.state once progress has been returned; before that only enabled state changes. When
     * state is 1, the disabled form shows "publish first" on taps, and enabling it removes those
     * click handlers.
     */
    private void setUIEnable(boolean enabled) {
        et_current.setEnabled(enabled);

        et_read.setClickable(enabled);
        et_read.setEnabled(enabled);
        iv_select_pic.setClickable(enabled);
        iv_select_pic.setEnabled(enabled);
        iv_voice_record.setClickable(enabled);
        iv_voice_record.setEnabled(enabled);
        bt_submit.setEnabled(enabled);
        bt_submit.setClickable(enabled);

        if (mData != null && mData.state == 1) {

            View.OnClickListener clickListener = v -> showMessageDialog("请先发布再进行阅读登记");
            if (enabled) {
                // Restores the active button background; the null listener set below removes the
                // publish-first handlers.
                bt_submit.setBackgroundResource(R.drawable.shape_app_corner);
                clickListener = null;
                et_current.setVisibility(View.VISIBLE);
                tv_current.setVisibility(View.GONE);
            } else {
                bt_submit.setBackgroundResource(R.drawable.shape_default_gray_corner);
                et_current.setVisibility(View.GONE);
                tv_current.setVisibility(View.VISIBLE);
            }
            tv_current.setOnClickListener(clickListener);
            linear_layout_1.setOnClickListener(clickListener);
            linear_layout_2.setOnClickListener(clickListener);
            linear_layout_3.setOnClickListener(clickListener);

        }
    }

    /**
     * Single-button notice: passing null as the left text leaves only the right button, and the
     * dialog cannot be cancelled by back.
     */
    private void showMessageDialog(String message) {
        MessageDialog mDialog = new MessageDialog(requireContext());
        mDialog.tvContent.setText(message);
        mDialog.tvRight.setText("好的");
        mDialog.setLeftText(null);
        mDialog.setCancelable(false);
        mDialog.listener = ShareDismissListener.INSTANCE;
        mDialog.show();
    }

    //提交阅读进度
    private void submitBookCheck() {

        // Because imageKeys caches each path's key, the keys sent here are the ones the images
        // were uploaded under.
        localuploadurls.clear();
        for (String picpath : imgUrls) {
            String proceedUrl = this.getImageFolderName(picpath);
            localuploadurls.add(proceedUrl);
        }

        // "1" when the public option is checked, otherwise "2".
        String shareState = rb_public.isChecked() ? "1" : "2";

        String currentRead = et_current.getText().toString();
        // The caller has already required a non-empty field, so the 0 branch only guards direct
        // calls.
        int mReadCurrent = AppUtils.isEmptyString(currentRead) ? 0 : Integer.parseInt(currentRead);

        SubmitReadShareBean submitCheckBean;
        // Without a clip the duration is sent as 0. The voice key still comes from voicePath, and
        // an empty path is passed through unchanged by getVoiceFolderName.
        if (voiceData == null) {
            // Sends the previously registered page from mData together with the newly entered one,
            // so the server gets both ends of the range read.
            submitCheckBean = new SubmitReadShareBean(SpUtils.getUserId(), mBookId, mReadId,
                    mData.currentPage, mReadCurrent, et_read.getText().toString(), mEndtime, localuploadurls, getVoiceFolderName(voicePath), 0);
        } else {
            submitCheckBean = new SubmitReadShareBean(SpUtils.getUserId(), mBookId, mReadId,
                    mData.currentPage, mReadCurrent, et_read.getText().toString(), mEndtime, localuploadurls, getVoiceFolderName(voicePath), voiceData.getTime());

        }
        submitCheckBean.setDisplayObject(shareState);

        AppLogger.info("提交的参数为" + submitCheckBean.toString());
        ReadPresenter presenter = this.mPresenter;
        // The request is added to the presenter's subscription manager, and BookCheckSubscriber
        // handles the response.
        presenter.mRxManage.add(presenter.mModel.submitBookCheck(submitCheckBean)
                .subscribeWith(new BookCheckSubscriber(presenter, presenter.mContext, false)));
    }

    //过滤url
    public String proceedUrl(String url) {

        String[] split = url.split("/");

        return split[split.length - 1];
    }

    @Override
    public void returnReadingProgress(ReadProgressBean bean) {
        mData = bean.data;
        try {
            ((BookDetailActivity) requireActivity()).setTime(mData.startTime, mData.endTime, mData.releaseType);
        } catch (Exception e) {
            AppLogger.info(e.getMessage());
        }

        mReadId = mData.readId;
        // State 1 shows the publish tip; setUIEnable uses the same state to lock the form.
        if (mData.state == 1) {
            tvPublishTips.setVisibility(View.VISIBLE);

        } else {
            tvPublishTips.setVisibility(View.GONE);
        }

        // Other subscribers on "book_detail_type" get the same progress object.
        RxBus.getDefault().post("book_detail_type", mData);
        // If rl_total has not been laid out yet, this width is 0 and the bar is sized to 0.
        int totalProgressWidth = rl_total.getWidth();
        //设置阅读进度哦
        if (mData.pageCount != 0) {
            // Multiplies before dividing so integer math keeps precision. Example: currentPage 60,
            // pageCount 240 and width 800 give 60*800/240 = 200 px, whereas 60/240 would truncate
            // to 0.
            tv_progress.setWidth(mData.currentPage * totalProgressWidth / mData.pageCount);
            et_current.setHint(mData.currentPage + "");
            tv_total.setText("/ " + mData.pageCount);
            if (mData.currentPage == mData.pageCount) {
                // Reaching the last page posts "show_message" and, just below, locks the form.
                RxBus.getDefault().post("show_message", Boolean.TRUE);
            }

            //设置内容是否可编辑
            if (mData.pageCount == mData.currentPage) {
                setUIEnable(false);
                this.bt_submit.setBackgroundResource(R.drawable.shape_default_gray_corner);
            }
        }
    }

    public void returnReadProgress(ReadProgressBean bean) {

    }

    @Override
    public void returnBookCheck(BaseResponse<String> bean) {


        AppLogger.info("登记返回结果" + bean);
        if (bean.success()) {
            //刷新阅读进度
            getReadProgress();

            et_read.setText(null);
            et_current.setText(null);

            rlVoiceLayout.setVisibility(View.GONE);
            iv_voice_record.setVisibility(View.VISIBLE);
            imgUrls.clear();
            voicePath = null;
            voiceData = null;
            mSelectPicAdapter.notifyDataSetChanged();

            RxBus.getDefault().post("check_succeed", Boolean.TRUE);
            RxBus.getDefault().post("refresh_gift", Boolean.TRUE);

        } else {
            AppUtils.showConfirmDialog(mContext, bean.rspMsg);
        }

    }

    /**
     * Uses the current mBookId and mReadId, so a refresh after returnReadingProgress uses the
     * server's readId.
     */
    private void getReadProgress() {

        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("bookId", mBookId);
        paramsMap.put("readId", mReadId);
        ReadPresenter presenter = this.mPresenter;
        presenter.mRxManage.add(presenter.mModel.readingProgress(paramsMap)
                .subscribeWith(new ReadingProgressSubscriber(presenter, presenter.mContext, false)));
    }

    @Override
    public void showErrorTip(String msg) {
        AppUtils.showConfirmDialog(mContext, msg);
    }

    @Override
    public void stopLoading() {

    }

    public void showLoading(String title) {

    }

    /**
     * Shows a toast when the storage and camera permissions were denied.
     */
    public void multiCameraDenied() {
        com.blankj.utilcode.util.ToastUtils.showLong("已拒绝一个或以上权限");
    }

    public void multiCameraNeverAsk() {
        com.blankj.utilcode.util.ToastUtils.showLong("已拒绝一个或以上权限，并不再询问");
        // Opens the settings prompt. onActivityResult does nothing for this request code.
        setSettingsDialog(
                "需要存储权限和相机权限",
                "没有<b>存储</b>权限和<b>相机</b>权限，请前往应用设置打开权限",
                9875
        );
    }

    public void multiRecordAudioDenied() {
        // Shows a toast when the audio permission was denied.
        com.blankj.utilcode.util.ToastUtils.showLong("已拒绝一个或以上权限");
    }

    public void multiRecordAudioNeverAsk() {
        com.blankj.utilcode.util.ToastUtils.showLong("已拒绝一个或以上权限，并不再询问");
        setSettingsDialog(
                "需要存储权限和录音权限",
                "没有<b>存储</b>权限和<b>录音</b>权限，请前往应用设置打开权限",
                9876
        );
    }

    /**
     * Non-cancellable dialog with HTML-formatted text. Its confirm button opens this app's details
     * page in system settings, started with the given request code.
     */
    private void setSettingsDialog(String title, String content, int requestCode) {
        MessageDialog mDialog = new MessageDialog(this.mContext);
        mDialog.tvTitle.setText(title);
        Spanned spanned = Html.fromHtml(content);
        mDialog.tvContent.setText(spanned);
        mDialog.tvRight.setText("前往应用设置");
        mDialog.setLeftText(getString(R.string.common_cancel));
        mDialog.setCancelable(false);
        mDialog.listener = new ConfirmListener() {
            @Override
            public void onConfirm(Dialog2 dialog2) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .setData(Uri.fromParts(
                                "package",
                                BookCheckFragment.this.mContext.getPackageName(),
                                null));

                startActivityForResult(intent, requestCode);
                dialog2.dismiss();
            }

            @Override
            public void onCancel(Dialog2 dialog2) {
                dialog2.dismiss();
            }
        };
        mDialog.show();
    }

    /**
     * Only passes the result on to the base class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroyView() {
        // Drops this fragment's listener from the player singleton so the singleton no longer
        // reaches this view.
        MusicPlayer.Holder.INSTANCE.listeners.remove(playbackListener);
        super.onDestroyView();
    }

    /**
     * Keeps the drawable in a field so stopVoiceAnim can stop the same animation later.
     */
    private void startVoiceAnim(ImageView ivAnim) {
        ivAnim.setImageResource(R.drawable.voice_frame_anim);
        animationDrawable = (AnimationDrawable) ivAnim.getDrawable();
        animationDrawable.start();
    }


    /**
     * Does nothing if no animation was ever started; otherwise stops it and shows the static
     * speaker frame.
     */
    private void stopVoiceAnim(ImageView ivAnim) {
        if (animationDrawable != null) {
            animationDrawable.stop();
            ivAnim.setImageResource(R.drawable.voice_three);
        }
    }

    /**
     * Returns at once when there is no clip. Otherwise it deletes the voice object from the
     * bucket, then decodes the base64 again to get the local file path and deletes that file.
     */
    public void deleteSoundFileUnSend() {
        if (voiceData == null || voiceData.getVoice() == null) {
            return;
        }

        OssUploader manager = App.themeConfig;
        String folder = getVoiceFolderName(voicePath);
        DeleteObjectRequest request = new DeleteObjectRequest(manager.bucket, folder);
        manager.ossClient.asyncDeleteObject(request, new DeleteObjectCallback(manager));

        String soundFilePath = AppUtils.saveBase64ToFile(saveDir, voiceData.getVoice());
        // An empty result from saveBase64ToFile means there is no file to delete.
        if (!"".equals(soundFilePath)) {
            try {
                File temp = new File(soundFilePath);
                // The clip fields are cleared only when the file is really deleted. If the delete
                // fails, voicePath stays set and onDestroy asks the bucket to delete that key
                // again.
                if (temp.delete()) {
                    voicePath = null;
                    voiceData = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Sets up et_read: over 300 characters shows a warning but does not trim the text.
     */
    private void setViewListener() {
        this.et_read.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 300) {
                    AppUtils.showConfirmDialog(mContext, "文本长度不能超过300");
                }
            }
        });
        // Long-press, text selection and the full-screen extract editor are turned off, and the
        // selection action mode below refuses to start, so no copy or paste menu appears.
        this.et_read.setLongClickable(false);
        this.et_read.setTextIsSelectable(false);
        this.et_read.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        this.et_read.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            public void onDestroyActionMode(ActionMode mode) {
            }
        });
    }

    //获取图片签名路径
    public String getImageFolderName(String objName) {
        if (!AppUtils.isEmptyString(objName)) {
            String key = imageKeys.get(objName);
            if (key == null) {
                String md5 = SpUtils.getString(requireActivity(), "MD5");
                key = "readshare/" + md5 + "/image/2002/" + DateUtils.formatTime("yyyy/MM/dd", System.currentTimeMillis()) + "/" + proceedUrl(objName);
                imageKeys.put(objName, key);
            }
            objName = key;
        }
        return objName;
    }

    //获取语音签名路径
    public String getVoiceFolderName(String objName) {
        if (!AppUtils.isEmptyString(objName)) {
            String md5 = SpUtils.getString(requireActivity(), "MD5");
            objName = "readshare/" + md5 + "/voice/2002/" + DateUtils.formatTime("yyyy/MM/dd", System.currentTimeMillis()) + "/" + proceedUrl(objName);
        }
        return objName;
    }

}
