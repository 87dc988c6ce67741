/*
 * Shows one shared post in detail. On start it asks the presenter for the post; when the result
 * arrives in returnShareDetial it fills in the author, title, text, likes, comments, up to three
 * images and an optional voice clip. Taps are routed through onViewClicked. Likes and comments go
 * to the server, and a "200" response code reloads the post so the views are rebuilt from fresh
 * data. The reply bar opens by focusing the message field, which shows the keyboard and polls the
 * visible window frame until it settles, then scrolls relative to the tapped view.
 */
package com.torletia.student.ui.feature.loveread.activity;

import app.common.AppLogger;
import app.net.model.BaseResponse;
import app.net.RxBus;
import app.dialog.Dialog2;
import app.api.ApiClient;
import app.api.StudentApi;
import app.recorder.AudioPlayer;
import app.base2.BaseActivity;
import app.pref.util.SpUtils;
import app.student.contract.ShareDetailView;
import app.student.presenter.CommentReplySubscriber;
import app.student.presenter.RemoveSubscriber;
import app.student.presenter.ShareDetialPresenter;
import app.ui.dialogs.ConfirmListener;
import app.ui.dialogs.MessageDialog;
import app.util2.AppUtils;
import app.util.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torletia.student.R;
import com.torletia.student.bean.CommentBean;
import com.torletia.student.bean.RemoveDetialBean;
import com.torletia.student.bean.ShareDetialBean;
import com.torletia.student.bean.SupportBean;
import com.torletia.student.mvp.model.ShareDetailModel;
import com.torletia.student.widget.MessageEditText;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.Serializable;
import java.util.List;

/**
 * 单条数据的详情界面
 *
 */
public class ShareDetailActivity extends BaseActivity<ShareDetialPresenter, ShareDetailModel> implements ShareDetailView, View.OnFocusChangeListener{


    @BindView(R.id.cir_img)
    public ImageView cir_img;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.iv_middle)
    public ImageView iv_middle;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.ll_photo)
    public LinearLayout ll_photo;
    @BindView(R.id.iv_reply)
    public ImageView iv_reply;
    @BindView(R.id.iv_zan_flag)
    public ImageView iv_zan_flag;
    @BindView(R.id.tv_zan_count)
    public TextView tv_zan_count;
    @BindView(R.id.tv_zan_name)
    public TextView tv_zan_name;
    @BindView(R.id.ll_zan)
    public LinearLayout ll_zan;
    @BindView(R.id.ll_comment_container)
    public LinearLayout ll_comment_container;
    @BindView(R.id.nested_scroll_view)
    public NestedScrollView nested_scroll_view;
    @BindView(R.id.iv_voice_image_anim)
    public ImageView mIvVoiceAnim;
    @BindView(R.id.voice_layout)
    public RelativeLayout voice_layout;

    @BindView(R.id.tv_right)
    public TextView tv_delete;

    @BindView(R.id.iv_voice_image)
    public ImageView mIvVoice;

    @BindView(R.id.et_message)
    public MessageEditText et_message;
    @BindView(R.id.tv_send)
    public TextView tv_send;
    @BindView(R.id.rl_foot_bar)
    public RelativeLayout rl_foot_bar;
    @BindView(R.id.ll_back)
    public LinearLayout ll_back;
    @BindView(R.id.ll_support)
    public LinearLayout ll_support;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_share_title)
    public TextView tvShareTitle;

    /**
     * Token read from SpUtils in initView and sent with the load, comment and delete requests.
     */
    private String mToken;
    /**
     * View whose bottom edge showSoftPanel measures against the foot bar; it is set when the reply
     * icon is tapped.
     */
    private View commentView;
    /**
     * Last visible-frame bottom seen by showSoftPanel; it is reset to 0 after the scroll so the
     * next opening must again see two matching readings.
     */
    private int mShowLastHeight;
    /**
     * True while the message field has focus; showSoftPanel reschedules itself only while this is
     * true, so losing focus ends the polling.
     */
    private boolean softPanelIsShow = false;
    /**
     * Runs the delayed showSoftPanel checks on the queue of the thread that created the activity.
     */
    private Handler handler = new Handler();
    /**
     * Post id from the "SHAREID" intent extra; used to reload and to delete the post.
     */
    private String mShareId;
    /**
     * Latest loaded post; it stays null until the first load returns data, and image taps read the
     * image list from it.
     */
    private ShareDetialBean.ShareDetial mData;
    /**
     * Copied from the loaded content and sent with both comments and likes.
     */
    private int mShareContentId;
    private String mVoiceUrl;
    /**
     * Frame animation taken from the voice animation view's background after each bind.
     */
    private AnimationDrawable mImageAnim;

    @OnClick(value = {R.id.iv_reply, R.id.tv_send, R.id.iv_left, R.id.iv_middle, R.id.iv_right, R.id.voice_layout,
                                        R.id.tv_right, R.id.ll_back,R.id.ll_zan})
    public void onViewClicked(View view) {
        // Drops taps that StringUtils treats as repeated, so a quick double tap cannot send two
        // likes or open two dialogs.
        if (StringUtils.isRepeatClick(view)) {
            return;
        }
        ShareDetialBean.ShareContent shareContent = null;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_reply:
                // Remembers the reply icon as the view that showSoftPanel measures once the
                // keyboard is up.
                commentView = view;
                et_message.setHint("说点什么吧");
                openSoftPanel();
                break;
            case R.id.iv_left:
                shareContent = mData.shareContent;
                if (shareContent != null) {
                    // Index 0 tells the picture viewer to open on the first image; the middle and
                    // right slots pass 1 and 2.
                    getBig(0, shareContent.shareImagesUrl);
                }
                break;
            case R.id.iv_middle:
                shareContent = mData.shareContent;
                if (shareContent != null) {
                    getBig(1, shareContent.shareImagesUrl);
                }
                break;
            case R.id.iv_right:
                shareContent = mData.shareContent;
                if (shareContent != null) {
                    getBig(2, shareContent.shareImagesUrl);
                }
                break;
            case R.id.voice_layout:
                playRecord(mVoiceUrl, mIvVoiceAnim, mIvVoice,mImageAnim);
                break;
            case R.id.tv_right:
                // The dialog cannot be dismissed by touching outside or pressing back, so the user
                // has to confirm or cancel.
                MessageDialog dialog = new MessageDialog(mContext);
                dialog.titleView.setText("温馨提示");
                dialog.messageView.setText("删除后该条记录以及回复将不再保存,确定要删除该条动态吗?");
                dialog.confirmView.setText(getString(R.string.common_confirm));
                dialog.setCancelText(getString(R.string.common_cancel));
                dialog.setCancelable(false);
                dialog.listener = new ConfirmListener() {
                            @Override
                            public void onConfirm(Dialog2 dialog) {
                                RemoveDetialBean bean = new RemoveDetialBean(mToken, mShareId);
                                // The delete request's disposable joins the presenter's composite,
                                // so the presenter can dispose it along with its other
                                // subscriptions.
                                Disposable disposable = mPresenter.mModel.removeShareDetial(bean)
                                        .subscribeWith(new RemoveSubscriber(mPresenter, mPresenter.mContext, false));
                                mPresenter.mRxManage.compositeDisposable.add(disposable);
                                dialog.dismiss();

                            }

                            @Override
                            public void onCancel(Dialog2 dialog) {
                                dialog.dismiss();

                            }
                        };
                dialog.show();
                break;
            case R.id.tv_send:
                sendComment();
                break;
            case R.id.ll_zan:
                clickZan(mShareContentId);
                break;
        }
    }

    /**
     * 显示播放动画
     */
    public void startAnim(ImageView animView, ImageView animIcon, AnimationDrawable anim) {
        final ImageView animView2 = animView;
        final ImageView animIcon2 = animIcon;
        // The animation is read from the view's own background, not from the anim argument.
        AnimationDrawable animationDrawable = (AnimationDrawable) animView.getBackground();
        animView.setVisibility(View.VISIBLE);
        animIcon.setVisibility(View.GONE);
        animationDrawable.start();
        //监听音频播放完毕
        AudioPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                animIcon2.setVisibility(View.VISIBLE);
                animView2.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 播放录音
     */
    private void playRecord(String voiceUrl, ImageView animView, ImageView animIcon, AnimationDrawable anim) {


        //判断录音是否正在播放中
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().stop();
            anim.stop();
            animIcon.setVisibility(View.VISIBLE);
            animView.setVisibility(View.GONE);
        } else {
            startAnim(animView,animIcon,anim);
            // The stored voice path is relative and is appended to the fixed photo host prefix.
            AudioPlayer.getInstance().play("https://photos.example/" + voiceUrl);
        }
    }

    /**
     * 点赞
     */
    private void clickZan(int shareContentId) {
        StudentApi service = ApiClient.getService(0, mContext, "2002");
        String cacheControl = ApiClient.cacheControlHeader();
        // The like request uses the token stored under "TOKEN" in SpUtils rather than mToken; the
        // request runs on the io scheduler and its result is delivered on the main thread.
        service.submitSupport(cacheControl,"16",new SupportBean(SpUtils.getString(mContext,"TOKEN"), shareContentId + "")).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Consumer<BaseResponse>() {
            @Override
            public void accept(BaseResponse baseResponse) throws Throwable {
                // Only response code "200" reloads the post; other codes are ignored, and errors
                // are only logged.
                if (baseResponse.rspCode.equals("200")) {
                    AppLogger.error("点赞成功");
                    mPresenter.loadShareDetial(mToken, mShareId);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Throwable {
                AppLogger.error("点赞失败" + throwable);
            }
        });
    }


    /**
     * 发送评论
     */
    private void sendComment() {
        // The empty check runs on the raw text, while the comment body is trimmed, so "  hi  " is
        // sent as "hi".
        if (AppUtils.isEmptyString(et_message.getText().toString())) {
            AppUtils.showConfirmDialog(mContext, "评论不能为空!");
        } else {
            CommentBean bean = new CommentBean(mToken, et_message.getText().toString().trim(), mShareContentId + "", "0");
            Disposable disposable = mPresenter.mModel.comment(bean)
                    .subscribeWith(new CommentReplySubscriber(mPresenter, mPresenter.mContext, false));
            mPresenter.mRxManage.compositeDisposable.add(disposable);
            // The bar is closed only after the request has been built, because closing it clears
            // the field.
            closeSoftPanel();
        }
    }

    /**
     * 获取窗口可见区域的底部位置,用于判断键盘是否弹起
     *
     * @return
     */
    private int getDecorViewHeight() {
        Rect location = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(location);
        // The bottom edge of the visible frame moves up while the keyboard covers part of the
        // window; for example, a 2000 px screen with an 800 px keyboard reads 1200.
        return location.bottom;
    }

    public final Runnable showSoftPanel = new Runnable() {
        @Override
        public void run() {
            int softHeight = getDecorViewHeight();
            // Waits until the keyboard has settled: it retries every 10 ms while the reading
            // changes or still equals the full display height. For example, the readings 2000,
            // 1500, 1200, 1200 retry three times and go on at the second 1200.
            if (mShowLastHeight != softHeight || softHeight == AppUtils.getDisplayHeight(mContext)) {
                mShowLastHeight = softHeight;
                if (softPanelIsShow) {
                    handler.postDelayed(this, 10);
                }
                return;
            }
            int[] reLocation = new int[2];
            rl_foot_bar.getLocationOnScreen(reLocation);
            int[] location = new int[2];
            commentView.getLocationOnScreen(location);
            // Distance from the bottom of commentView to the top of the foot bar; a view bottom at
            // 1300 and a bar top at 1100 give 200, and a negative result means the view is already
            // above the bar.
            int offset = location[1] + commentView.getHeight() - reLocation[1];
            nested_scroll_view.smoothScrollBy(offset , 100);
            commentView.getLocationOnScreen(location);
            // Clearing the last reading makes the next keyboard opening start its settle check
            // from scratch.
            mShowLastHeight = 0;
            handler.removeCallbacks(this);
        }
    };

    /**
     * 输入框焦点变化时显示或隐藏软键盘
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus forces the keyboard open and starts polling after 20 ms. Losing focus
        // makes the field unfocusable and hides the keyboard, so the field can be focused again
        // only through openSoftPanel.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (hasFocus) {
            softPanelIsShow = true;
            imm.showSoftInput(et_message, InputMethodManager.SHOW_FORCED);
            handler.postDelayed(showSoftPanel, 20);
        } else {
            softPanelIsShow = false;
            et_message.setFocusable(false);
            et_message.setFocusableInTouchMode(false);
            imm.hideSoftInputFromWindow(et_message.getWindowToken(), 0);
        }
    }

    /**
     * 打开底部输入框
     */
    private void openSoftPanel() {
        // Guards against the bound views being null before the foot bar is shown.
        if (rl_foot_bar != null && et_message != null) {
            rl_foot_bar.setVisibility(View.VISIBLE);
            et_message.setFocusable(true);
            et_message.setFocusableInTouchMode(true);
            // Requesting focus calls onFocusChange, which shows the keyboard and starts the scroll
            // polling.
            et_message.requestFocus();
        }
    }

    /**
     * 关闭底部输入框
     */
    private void closeSoftPanel() {
        if (et_message != null && rl_foot_bar != null) {
            et_message.setFocusable(false);
            et_message.setFocusableInTouchMode(false);
            // Clears the typed text and hides the bar; the keyboard itself is hidden in
            // onFocusChange when focus is lost.
            et_message.setText("");
            rl_foot_bar.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sharedetial;
    }
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }
    @Override
    public void initView() {
        // Pan mode keeps the window size fixed while the keyboard is shown, so showSoftPanel must
        // measure the visible frame.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        tvTitle.setText("我的动态");
        tv_delete.setText("删除");
        tv_delete.setVisibility(View.VISIBLE);
        mShareId = getIntent().getStringExtra("SHAREID");
        mToken = SpUtils.getToken();
        // Starts the first load; the data comes back through returnShareDetial.
        mPresenter.loadShareDetial(mToken, mShareId);
        et_message.setOnFocusChangeListener(this);
        // The back key inside the message field closes the reply bar instead of leaving the screen
        // straight away.
        et_message.setListener(new MessageEditText.BackListener() {
            @Override
            public void onClickBack() {
                closeSoftPanel();
            }
        });
        et_message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only changes the send button's look depending on whether the text is empty; the
                // button stays clickable, and sendComment repeats the empty check.
                if (!AppUtils.isEmptyString(s.toString())) {
                    tv_send.setBackgroundResource(R.drawable.shape_send_unable);
                    tv_send.setTextColor(getResources().getColor(R.color.white));
                } else {
                    tv_send.setBackgroundResource(R.drawable.shape_send_enable);
                    tv_send.setTextColor(getResources().getColor(R.color.color_hint));
                }
            }
        });
    }
    @Override
    public void returnShareDetial(ShareDetialBean result) {
        AppLogger.error("单条分享详情" + result.toString());
        mData = result.data;
        // A response without data leaves whatever is already shown unchanged.
        if (mData != null) {
            bindData2View(mData);
        }
    }

    /**
     * 绑定数据到控件
     */
    private void bindData2View(ShareDetialBean.ShareDetial data) {
        ShareDetialBean.ShareContent shareContent = data.shareContent;
        if (shareContent != null) {
            AppUtils.loadCenterCropImage(mContext, cir_img, "https://photos.example/" + shareContent.imageUrl);
            tv_name.setText(shareContent.username);
            tv_time.setText(shareContent.publishDate);
            tvShareTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvShareTitle.setPaintFlags(tvShareTitle.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
            tvShareTitle.setText(shareContent.contentTitle);
            tv_content.setText(shareContent.shareContent);
            tv_zan_count.setText(data.supportCount + "");
            tv_zan_name.setText(data.supportUserName);
            // Old comment rows are removed first, so a reload after a like or comment does not add
            // the same rows twice.
            ll_comment_container.removeAllViews();
            if (data.commentList.size() == 0) {
                ll_comment_container.setVisibility(View.GONE);
            } else {
                ll_comment_container.setVisibility(View.VISIBLE);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Layout margins are in pixels, so each comment row has 20 px above it.
            params.topMargin = 20;
            for (ShareDetialBean.Comment comment : data.commentList) {
                View view = View.inflate(mContext, R.layout.item_comments, null);
                TextView tv_comment_name= (TextView) view.findViewById(R.id.tv_comment_name);
                TextView tv_comment_content = (TextView) view.findViewById(R.id.tv_comment_content);
                // Each comment is inflated as its own row, with a colon after the commenter's
                // name.
                tv_comment_name.setText(comment.username+":");
                tv_comment_content.setText(comment.commentContent);
                ll_comment_container.addView(view, params);
            }

            if (AppUtils.isEmptyString(shareContent.shareContent)) {
                tv_content.setVisibility(View.GONE);
            } else {
                tv_content.setVisibility(View.VISIBLE);
            }
            // With zero likes, both the like list and the like marker are hidden.
            if(data.supportCount==0){
                ll_support.setVisibility(View.GONE);
                iv_zan_flag.setVisibility(View.GONE);
            }else{
                ll_support.setVisibility(View.VISIBLE);
                iv_zan_flag.setVisibility(View.VISIBLE);
            }
            List<String> shareImagesUrl = shareContent.shareImagesUrl;
            // The image row hides when the list is empty and is left as it is when the list is
            // null. A size of one, two or three fills that many slots from left to right.
            if (shareImagesUrl != null) {
                if (shareImagesUrl.size() == 0) {
                    ll_photo.setVisibility(View.GONE);
                } else {
                    ll_photo.setVisibility(View.VISIBLE);
                }
                if (shareImagesUrl.size() == 1) {
                    AppUtils.loadCircleImage(mContext, iv_left, "https://photos.example/" + shareImagesUrl.get(0));
                }
                if (shareImagesUrl.size() == 2) {
                    AppUtils.loadCircleImage(mContext, iv_left, "https://photos.example/" + shareImagesUrl.get(0));
                    AppUtils.loadCircleImage(mContext, iv_middle, new StringBuilder("https://photos.example/").append(shareImagesUrl.get(1)).toString());

                }
                if (shareImagesUrl.size() == 3) {
                    AppUtils.loadCircleImage(mContext, iv_left, "https://photos.example/" + shareImagesUrl.get(0));
                    AppUtils.loadCircleImage(mContext, iv_middle, new StringBuilder("https://photos.example/").append(shareImagesUrl.get(1)).toString());
                    AppUtils.loadCircleImage(mContext, iv_right, new StringBuilder("https://photos.example/").append(shareImagesUrl.get(2)).toString());
                }
            }
            if (AppUtils.isEmptyString(shareContent.voiceUrl)) {
                voice_layout.setVisibility(View.GONE);
            } else {
                voice_layout.setVisibility(View.VISIBLE);
            }
            // These values are kept for later taps: the id for likes and comments, the path and
            // animation for the voice toggle.
            mShareContentId = shareContent.shareContentId;
            mVoiceUrl = shareContent.voiceUrl;
            mImageAnim = (AnimationDrawable) mIvVoiceAnim.getBackground();


        }
    }

    /**点击图片后开启大图显示
     *
     */
    public void  getBig(int position ,List<String> result) {
        // Passes the whole image list plus the tapped index, so the viewer can page through all
        // the images starting at the chosen one; the list is cast to Serializable to fit the
        // intent extra.
        Intent intent = new Intent(mContext, ShowPictureActivity.class);
        intent.putExtra("urls", (Serializable) result);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * Error and loading callbacks show nothing on this screen.
     */
    @Override
    public void showErrorTip(String msg) {

    }

    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnCommentResult(BaseResponse baseResponse) {
        // A successful comment reloads the post, so the new comment shows up in the rebuilt list.
        if (baseResponse.rspCode.equals("200")) {
           mPresenter.loadShareDetial(mToken,mShareId);
        }
    }

    @Override
    public void returnRemoveResult(BaseResponse<String> baseResponse) {
        AppLogger.error("删除结果" + baseResponse);
        if (baseResponse.rspCode.equals("200")) {
            // On a successful delete, two refresh events are posted on RxBus, one for the
            // love-read fragment and one for the read-zone screen, before this screen closes.
            RxBus.getDefault().post("refresh_lovereadfragment", true);
            RxBus.getDefault().post("refresh_ReadZoneActivity", true);
            finish();
        }
    }
}
