/*
 * Binds each share entry into one row of a quick-adapter list: avatar, name, time, title, optional
 * text, likes, teacher comment, inflated comment lines, a horizontal photo strip and an optional
 * voice clip. Background, like and reply taps are not handled here; they are posted on the RxBus
 * under AppConstant keys, and like and reply taps carry a TranBean with the bound position, item,
 * clicked view and holder. Voice playback uses the shared AudioPlayer. playVoice chooses play or
 * stop, and playSound records playPosition and registers one completion listener. Each
 * notifyDataSetChanged rebinds every row, and each row then picks its play or stop animation from
 * isPlay, isStop and playPosition. Photos are shown by the inner ImageAdapter, which opens
 * ImageShowActivity on tap.
 */
package com.torletia.student.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.net.RxBus;
import app.common.DateUtils;
import app.util2.AppUtils;
import com.torletia.student.R;
import com.torletia.student.app.AppConstant;
import com.torletia.student.bean.LatestScoreBean;
import com.torletia.student.bean.ShareListBean;
import com.torletia.student.bean.TranBean;
import com.torletia.student.music.AudioPlayer;
import com.torletia.student.music.OnPlayerEventListener;
import com.torletia.student.ui.feature.abilitytest.AbilityTestActivity;
import com.torletia.student.ui.feature.loveread.activity.DragPhotoActivity;
import com.torletia.student.ui.feature.showphoto.ImageShowActivity;
import com.torletia.student.utils.MediaPlayUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 显示学生的亲子阅读列表，关键在于语音的显示；
 * 1.图片List 显示图片设置点击传递；单个图片的设置；
 */

@Deprecated
public class OutReadShareListAdapter extends BaseQuickAdapter<ShareListBean.Share, BaseViewHolder> {

    private static final String TAG = "ShareListAdapter";

    /**
     * 是否停止的标志
     */
    public static boolean isStop = false;

    /**
     * 判断是否正在播放
     */
    public static boolean isPlay = false;

    /**
     * 语音
     */
    private AnimationDrawable animationDrawable;
    /**
     * 第几条录音
     */
    public int selection = -1;


    /**
     * layoutResId must name a layout that holds every view id looked up in setItemValues; the list
     * is handed to the base adapter as its data.
     */
    public OutReadShareListAdapter(int layoutResId, List<ShareListBean.Share> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShareListBean.Share item) {
        // The holder's adapter position is read at bind time and captured by the click listeners,
        // so posted TranBeans report the row as it was bound; it is also compared with
        // playPosition to choose the voice animation.
        setItemValues(helper.getAdapterPosition(), helper, item);
    }

    /**
     * 设置点击事件；使用position   ：使用接口回调
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    /**
     * Returns early when the item or its shareContent is null, leaving the recycled row showing
     * whatever it was last bound to. Past that point it reads data.comment, data.commentList and
     * shareContent.shareImagesUrl without null checks, so those must be present.
     */
    private void setItemValues(final int position, final BaseViewHolder helper, final ShareListBean.Share data) {
        if (data == null) return;
        ShareListBean.ShareContent shareContent = data.shareContent;
        if (shareContent == null) return;
        AppUtils.loadImage((ImageView) helper.getView(R.id.cir_img), shareContent.imageUrl);
        helper.setText(R.id.tv_name, shareContent.username);
        helper.setText(R.id.tv_time, shareContent.publishDate);
        helper.setText(R.id.tv_title, shareContent.contentTitle);

        // Null and empty share text both hide the text view; setGone(id, true) hides and false
        // shows.
        if (TextUtils.isEmpty(shareContent.shareContent)) {
            helper.setGone(R.id.tv_content, true);
        } else {
            helper.setGone(R.id.tv_content, false);
            helper.setText(R.id.tv_content, shareContent.shareContent);
        }

        //点击屏幕  关闭软键盘
        ((LinearLayout) helper.getView(R.id.ll_root)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only posts the share_hidesoft key with true; closing the keyboard is left to
                // whichever subscriber listens for that key.
                RxBus.getInstance().post(AppConstant.share_hidesoft, true);
            }
        });

        //$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$ zan部分$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$

        //绘制点赞部分
        helper.setText(R.id.tv_zan_count, "" + data.supportCount);
        // 0 means the current user has not liked the entry; any other value shows the liked icon.
        if (data.selfSupport == 0) {
            helper.setImageResource(R.id.iv_zan, R.drawable.icon_zan_no);
        } else {
            helper.setImageResource(R.id.iv_zan, R.drawable.icon_zan_yes);
        }
        helper.setText(R.id.tv_zan_name, data.supportUserName);

        //老师的点评部分
        if (TextUtils.isEmpty(data.comment.teacherComment) || TextUtils.isEmpty(data.comment.teacherName)) {
            // The teacher block shows only when both the comment text and the teacher name are
            // non-empty; missing either one hides it.
            helper.setGone(R.id.ll_teacherComment, true);
        } else {
            helper.setGone(R.id.ll_teacherComment, false);
            helper.setText(R.id.tv_teacher_name, data.comment.teacherName);
            helper.setText(R.id.tv_teacher_comment, data.comment.teacherComment);
        }

        //--------------评论布局部分--------------------
        LinearLayout ll_comment = (LinearLayout) helper.getView(R.id.ll_comment_container);
        // One params object is reused for every inflated comment view; the 20 top margin is in
        // pixels, not dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = 20;
        // 3.1 移除所有的视图
        ll_comment.removeAllViews();
        // The container was cleared just before this loop because recycled rows keep their old
        // children; without removeAllViews a row reused after an item with 3 comments would show 5
        // lines for an item with 2.
        for (ShareListBean.Comment comment : data.commentList) {
            View view = View.inflate(getContext(), R.layout.item_comments, null);
            TextView tv_comment_name = (TextView) view.findViewById(R.id.tv_comment_name);
            TextView tv_comment_content = (TextView) view.findViewById(R.id.tv_comment_content);
            tv_comment_name.setText(comment.username + ":");
            tv_comment_content.setText(comment.commentContent);
            // 3.2 添加到容器里面
            ll_comment.addView(view, params);
        }
        //显示或  隐藏    （数量为0），评论区域
        if (data.commentList.size() == 0) {
            // An empty comment list hides the whole container rather than leaving an empty gap.
            ll_comment.setVisibility(View.GONE);
        } else {
            ll_comment.setVisibility(View.VISIBLE);
        }
        //点赞无数据的确定依据为 是否为0
        if (data.supportCount == 0) {
            // Only supportCount decides visibility; supportUserName is set above but not shown
            // when the count is 0.
            helper.setGone(R.id.ll_support, true);
        } else {
            helper.setGone(R.id.ll_support, false);
        }

        //$$$$$$$$$$$$$$$$$$$$$$$$$$$$ 图片布局部分  $$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$
        List<String> photoUrl = data.shareContent.shareImagesUrl;
        // The strip view is cast to RecyclerView. A new LinearLayoutManager and a new ImageAdapter
        // are created on every bind, so a recycled row never keeps the previous item's photos.
        if (photoUrl.size() == 0) {
            helper.setGone(R.id.ll_photo, true);
        } else {
            helper.setGone(R.id.ll_photo, false);

            RecyclerView rv = (RecyclerView) helper.getView(R.id.ll_photo);
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv.setLayoutManager(manager);
            //给子视图添加 点击事件
            rv.setAdapter(new ImageAdapter(photoUrl));
        }

        //点赞  传入了参数为 点赞条目的位置，所在条目数据，点赞的视图，总包裹的视图（用来了解传回的视图位置），
        LinearLayout ll_zan = (LinearLayout) helper.getView(R.id.ll_zan);
        ll_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The like itself is not applied here; a subscriber to share_zan receives the row
                // position, item, clicked view and holder so it can update the count and icon.
                RxBus.getInstance().post(AppConstant.share_zan, new TranBean(position, data, v, helper));
            }
        });
        //语音聊天显示部分
        if (TextUtils.isEmpty(data.shareContent.voiceUrl) || "0".equals(shareContent.voiceTimeLength)) {
            // The voice block is hidden when the URL is empty or the length is exactly the string
            // "0". A non-empty URL with a null length keeps the block visible, but the duration
            // text keeps its previously bound value.
            helper.setGone(R.id.rl_voice_layout, true);
        } else {
            helper.setGone(R.id.rl_voice_layout, false);
            if (!TextUtils.isEmpty(shareContent.voiceTimeLength)) {
                helper.setText(R.id.chat_tv_voice_len, DateUtils.formatDuration(shareContent.voiceTimeLength));
            }
        }
        // This row animates only while isPlay is true, isStop is false and its bound position
        // equals playPosition; every other row is stopped. That is why playVoice and completePlay
        // call notifyDataSetChanged, which moves the animation to the right row.
        ImageView iv_anim = (ImageView) helper.getView(R.id.iv_anim);
        // 声音播放帧动画
        if (isPlay == true && playPosition == position && !isStop) {
            // 开始动画
            startVoiceAnim(iv_anim);
        } else {
            // 关闭动画
            stopVoiceAnim(iv_anim);
        }
        RelativeLayout rl_layout = (RelativeLayout) helper.getView(R.id.rl_voice_layout);
        rl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // voiceUrl is relative and is joined to the fixed media host prefix before
                // playback.
                playVoice(helper, "https://media-files.example/" + data.shareContent.voiceUrl);
            }
        });
        helper.getView(R.id.rl_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reply taps are posted under share_reply_out with the same TranBean fields as
                // likes, so the subscriber can place a reply box against this row.
                RxBus.getInstance().post(AppConstant.share_reply_out, new TranBean(position, data, v, helper));
            }
        });
    }

    /**
     * 关闭声音动画
     */
    private void stopVoiceAnim(ImageView voiceAnim) {
        // Does nothing until some row has started an animation (animationDrawable non-null). After
        // that, it stops any running frame animation on this view and resets it to the static
        // voice_three image.
        if (animationDrawable != null) {
            if (voiceAnim.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) voiceAnim.getDrawable()).stop();
            }
            voiceAnim.setImageResource(R.drawable.voice_three);
        }
    }

    /**
     * 开启播放动画
     *
     * @param voiceAnim
     */
    private void startVoiceAnim(ImageView voiceAnim) {
        // Loading voice_frame_anim makes the view's drawable an AnimationDrawable. It is stored in
        // the field, so only the most recently started animation is kept, and its presence lets
        // stopVoiceAnim act.
        voiceAnim.setImageResource(R.drawable.voice_frame_anim);
        animationDrawable = (AnimationDrawable) voiceAnim.getDrawable();
        animationDrawable.start();
    }

    /**
     * 当前播放的条目位置
     */
    int playPosition = -1;

    /**
     * 播放事件监听，只注册一次
     */
    private OnPlayerEventListener playEventListener;

    /**
     * 播放或停止录音
     */
    private void playVoice(BaseViewHolder helper, String url) {
        // Toggles playback for the tapped row. If the row already owns playPosition and audio is
        // playing, it stops and clears isPlay. Otherwise it calls playSound. Example: tap row 2
        // while row 2 plays and playback stops; tap row 5 while row 2 plays and playPosition
        // becomes 5 with the new URL playing. The final notifyDataSetChanged redraws the
        // animations for the new state.
        isStop = false;
        selection = helper.getAdapterPosition();
        if (playPosition == selection) {
            if (AudioPlayer.get().isPlaying()) {
                AudioPlayer.get().stopPlayer();
                isPlay = false;
            } else {
                playSound(helper, url);
            }
        } else {
            playSound(helper, url);
        }
        notifyDataSetChanged();
    }

    private void playSound(BaseViewHolder holder, String audioUrl) {
        // playPosition is set before playback starts so the redraw that follows animates this row.
        playPosition = holder.getAdapterPosition();
        AudioPlayer.get().play(audioUrl);
        isPlay = true;
        // The listener is created once per adapter, on the first play, and registered with the
        // shared AudioPlayer. Later plays reuse it, so completion is never reported twice.
        if (playEventListener == null) {
        playEventListener = new OnPlayerEventListener() {
            @Override
            public void onPlayerStart() {

            }

            @Override
            public void onPlayerPause() {

            }

            @Override
            public void onChange(String path) {

            }

            @Override
            public void completePlay() {
                // Clearing isPlay and rebinding stops the animation on whichever row owns
                // playPosition once the clip finishes.
                isPlay = false;
                notifyDataSetChanged();
            }

            @Override
            public void onPublish(int progress) {

            }

            @Override
            public void onBufferingUpdate(int percent) {

            }
        };
        AudioPlayer.get().addOnPlayEventListener(playEventListener);
        }
    }


    /**
     * 设置能力测评
     *
     * @param helper
     * @param data
     */
    private void setAbility(ViewHolderHelper helper, final ShareListBean.Share data) {
        // Shows five ability-test scores as text and sets five bars to widths proportional to each
        // score out of 100. A tap on ll_root opens AbilityTestActivity. Nothing is bound when the
        // item's mData is null.
        Log.e(TAG, "能力测评setAbility: " + data);
        final RelativeLayout rl = helper.getView(R.id.rl_bg);
        final LatestScoreBean.Data contentData = data.mData;
        if (contentData != null) {
            helper.setText(R.id.tv_get_score, contentData.knowScore + "");
            helper.setText(R.id.tv_gaikuo_score, contentData.recapitulationScore + "");
            helper.setText(R.id.tv_tuili_score, contentData.inferenceScore + "");
            helper.setText(R.id.tv_pingjia_score, contentData.appreciationScore + "");
            helper.setText(R.id.tv_create_score, contentData.creationScore + "");
            // Posted so it runs after layout, when rl.getWidth() is known; before layout the width
            // is 0 and every bar would be 0 wide.
            rl.post(new Runnable() {
                @Override
                public void run() {
                    int maxWidth = rl.getWidth();

                    // The score is multiplied before dividing so integer math keeps precision.
                    // Example: width 600 and score 75 give 75*600/100 = 450 px; dividing first
                    // would give 75/100 = 0.
                    helper.setWidth(R.id.tv_get, contentData.knowScore * maxWidth / 100);
                    helper.setWidth(R.id.tv_gaikuo, contentData.recapitulationScore * maxWidth / 100);
                    helper.setWidth(R.id.tv_tuili, contentData.inferenceScore * maxWidth / 100);
                    helper.setWidth(R.id.tv_pingjia, contentData.appreciationScore * maxWidth / 100);
                    helper.setWidth(R.id.tv_create, contentData.creationScore * maxWidth / 100);
                }
            });

            helper.setOnClickListener(R.id.ll_root, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getContext().startActivity(new Intent(getContext(), AbilityTestActivity.class));
                }
            });

        }
    }


    /**
     * Toggles the shared MediaPlayUtil. If any clip is playing, it stops it and swaps the given
     * views back to the static icon. Otherwise it starts the animation and plays voiceUrl joined
     * to the media host prefix.
     */
    private void playRecord(String voiceUrl, ImageView img, ImageView img2, AnimationDrawable drawable) {
        if (MediaPlayUtil.getInstance().isPlaying()) {
            MediaPlayUtil.getInstance().stop();
            drawable.stop();
            img2.setVisibility(View.VISIBLE);
            img.setVisibility(View.GONE);
        } else {
            startAnim(img, img2, drawable);
            MediaPlayUtil.getInstance().playFromNet(getContext(), "https://media-files.example/" + voiceUrl);
        }
    }


    public void startAnim(final ImageView mIvVoiceAnim, final ImageView mIvVoice, AnimationDrawable drawable) {

        // The animation comes from the anim view's background, not from the drawable parameter.
        // The completion listener swaps visibility back when the clip ends.
        AnimationDrawable mAnim = (AnimationDrawable) mIvVoiceAnim.getBackground();
        mIvVoiceAnim.setVisibility(View.VISIBLE);
        mIvVoice.setVisibility(View.GONE);
        mAnim.start();
        MediaPlayUtil.getInstance().setPlayOnCompleteListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mIvVoice.setVisibility(View.VISIBLE);
                mIvVoiceAnim.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 进行   图片的   adapter
     * 图片加载方式为glide
     * 采用 GlideUtils进行图片加载
     */
    private class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {
        /**
         * images holds the relative URLs. imageViews holds the ImageView bound at each position
         * and is handed to the full-screen viewer together with the URLs.
         */
        private List<String> images;
        private ImageView[] imageViews;

        public ImageAdapter(List<String> images) {
            this.images = images;
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView iv = new ImageView(getContext());
            // Every thumbnail is a fixed 250x250 px square with small pixel margins, built in code
            // with no layout file.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(250, 250);
            params.setMargins(2, 4, 2, 4);
            iv.setLayoutParams(params);
            ImageViewHolder holder = new ImageViewHolder(iv);
            return holder;
        }

        @Override
        public void onBindViewHolder(final ImageViewHolder holder, final int currentPosition) {

            // The array is sized on the first bind to the list size. Each bind records the view at
            // its position, so positions not yet bound stay null when the viewer opens.
            if (imageViews == null) imageViews = new ImageView[images.size()];
            imageViews[currentPosition] = holder.image;
            showImage(images.get(currentPosition), holder.image);

            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Casts the adapter context to Activity, so the list must be hosted in an
                    // Activity.
                    ImageShowActivity.startImageActivity((Activity) getContext(),
                            imageViews, images, currentPosition);
                }
            });
        }

        public void showImage(String imgUrl, ImageView imageView) {

            // Spaces are stripped from the URL. A null or empty URL returns without loading, so a
            // recycled view keeps its previous image.
            if (!TextUtils.isEmpty(imgUrl) && imgUrl.length() > 0) {
                imgUrl = imgUrl.replaceAll(" ", "");
            }
            if (TextUtils.isEmpty(imgUrl)) {
                return;
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            AppUtils.loadImageSimple(imageView, "https://media-files.example/" + imgUrl);
        }
    }

    /**
     * 图片holder  注意：没有重写  点击事件
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ImageViewHolder(View itemView) {
            super(itemView);
            // The item view is the ImageView itself, created in onCreateViewHolder.
            image = (ImageView) itemView;
        }
    }

    /**
     * Opens DragPhotoActivity with the tapped view's on-screen left and top, its size, the URL
     * list and the index so the viewer can start from the thumbnail's frame.
     * overridePendingTransition(0, 0) turns off the system transition.
     */
    public void getBig(ImageView imageView, int i, List<String> images) {
        Intent intent = new Intent(getContext(), DragPhotoActivity.class);
        int[] location = new int[2];
        // getLocationOnScreen fills location[0] with x and location[1] with y in screen pixels.
        imageView.getLocationOnScreen(location);
        intent.putExtra("left", location[0]);
        intent.putExtra("top", location[1]);
        intent.putExtra("height", imageView.getHeight());
        intent.putExtra("width", imageView.getWidth());
        // The List is cast to Serializable for the extra, so the list passed in must be a
        // serializable implementation.
        intent.putExtra("urls", (Serializable) images);
        intent.putExtra("position", i);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
        ((Activity) getContext()).overridePendingTransition(0, 0);
    }
}
