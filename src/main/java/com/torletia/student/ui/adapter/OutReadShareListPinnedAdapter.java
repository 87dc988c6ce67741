/*
 * Binds each share-feed row: avatar, name, time, title, optional text, like count and liker names,
 * the teacher's remark, inflated reader comments, a horizontal photo strip and a voice clip. Likes
 * and replies are not handled here; they post "share_zan" and "share_reply_out" on RxBus with a
 * TranBean holding the position, item, view and holder. Voice taps go through the MusicPlayer
 * singleton: playVoice records the tapped row, stops or loads the clip, then calls
 * notifyDataSetChanged. Every row then rebinds and checks playPosition and the static isPlay and
 * isStop flags to start or stop its frame animation. One reused playback listener clears isPlay
 * when a clip ends and triggers another rebind.
 */
package com.torletia.student.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.net.RxBus;
import app.common.DateUtils;
import app.player.MusicPlayer;
import app.player.PlaybackListener;
import app.recorder.AudioPlayer;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import app.util2.AppUtils;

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

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.LatestScoreBean;
import com.torletia.student.bean.ShareListBean;
import com.torletia.student.bean.TranBean;
import com.torletia.student.ui.feature.abilitytest.AbilityTestActivity;
import com.torletia.student.ui.feature.loveread.activity.DragPhotoActivity;
import com.torletia.student.ui.feature.showphoto.ImageShowActivity;

import java.io.Serializable;
import java.util.List;

public class OutReadShareListPinnedAdapter extends BaseQuickAdapter<ShareListBean.Share, BaseViewHolder> implements LoadMoreModule {
    private static final String TAG = "ShareListAdapter";
    /**
     * Static, so every instance of this adapter shares one play flag and one stop flag.
     */
    public static boolean isPlay = false;
    /**
     * A row animates only while this is false, and playVoice clears it on every voice tap.
     */
    public static boolean isStop = false;
    /**
     * Holds the last drawable started by startVoiceAnim. While it is null, stopVoiceAnim does
     * nothing, so rows keep whatever icon they already show.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Adapter position of the most recently tapped voice row, read in playVoice to tell a repeat
     * tap from a new one.
     */
    public int selection = -1;
    /**
     * Position whose clip was last loaded, or -1 before any load; rows compare their own position
     * against it to decide on the animation.
     */
    public int playPosition = -1;
    /**
     * Built on the first playSound call and reused afterwards, so the player's listener list gets
     * one entry from this adapter.
     */
    private PlaybackListener playbackListener;

    public OutReadShareListPinnedAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, ShareListBean.Share item) {
        // The position is captured at bind time and carried into the like and reply events, so it
        // reflects the row's place at its last bind.
        int position = helper.getAdapterPosition();
        setItemValues(position, helper, item);
    }

    /**
     * 设置值
     */
    private void setItemValues(int position, BaseViewHolder helper, ShareListBean.Share item) {
        // An early return leaves the recycled row showing whatever the previous item set.
        if (item == null) return;
        ShareListBean.ShareContent shareContent = item.shareContent;
        if (shareContent == null) return;
        ImageView view = helper.getView(R.id.cir_img);
        AppUtils.loadImage(view, shareContent.imageUrl);
        helper.setText(R.id.tv_name, shareContent.username);
        helper.setText(R.id.tv_time, shareContent.publishDate);
        helper.setText(R.id.tv_title, shareContent.contentTitle);

        if (AppUtils.isEmptyString(shareContent.shareContent)) {
            helper.setGone(R.id.tv_content, true);
        } else {
            helper.setGone(R.id.tv_content, false);
            helper.setText(R.id.tv_content, shareContent.shareContent);
        }

        // Concatenating with an empty string turns the count into text.
        helper.setText(R.id.tv_zan_count, "" + item.supportCount);
        // A selfSupport of 0 shows the not-liked icon, and any other value shows the liked one.
        helper.setImageResource(R.id.iv_zan, item.selfSupport == 0 ? R.drawable.icon_zan_no : R.drawable.icon_zan_yes);
        helper.setText(R.id.tv_zan_name, item.supportUserName);
        // The block needs both the remark and the teacher's name; if either is empty it is hidden.
        // item.comment itself must not be null.
        if (AppUtils.isEmptyString(item.comment.teacherComment) || AppUtils.isEmptyString(item.comment.teacherName)) {
            helper.setGone(R.id.ll_teacherComment, true);
        } else {
            helper.setGone(R.id.ll_teacherComment, false);
            helper.setText(R.id.tv_teacher_name, item.comment.teacherName);
            helper.setText(R.id.tv_teacher_comment, item.comment.teacherComment);
        }

        LinearLayout ll_comment_container = helper.getView(R.id.ll_comment_container);
        // One params object is shared by every inflated comment row and gives each a 20-pixel top
        // margin.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = 20;
        // The recycled holder still holds the previous item's comment views, so without this clear
        // the comments would pile up across binds.
        ll_comment_container.removeAllViews();
        for (ShareListBean.Comment comment : item.commentList) {
            View inflate = View.inflate(getContext(), R.layout.item_comments, null);
            TextView name = inflate.findViewById(R.id.tv_comment_name);
            TextView content = inflate.findViewById(R.id.tv_comment_content);
            name.setText(comment.username + ":");
            content.setText(comment.commentContent);
            ll_comment_container.addView(inflate, layoutParams);
        }
        // commentList must not be null. An empty list hides the container rather than showing an
        // empty gap.
        if (item.commentList.size() == 0) {
            ll_comment_container.setVisibility(View.GONE);
        } else {
            ll_comment_container.setVisibility(View.VISIBLE);
        }

        // With zero likes the liker-name line is hidden.
        if (item.supportCount == 0) {
            //隐藏
            helper.setGone(R.id.ll_support, true);
        } else {
            //展示
            helper.setGone(R.id.ll_support, false);
        }
        List<String> shareImagesUrl = item.shareContent.shareImagesUrl;
        // The URL list must not be null; an empty list hides the strip.
        if (shareImagesUrl.size() == 0) {
            helper.setGone(R.id.ll_photo, true);
        } else {
            helper.setGone(R.id.ll_photo, false);
            // Each bind installs a fresh layout manager and a new ImageAdapter over this item's
            // URLs, so the strip never shows a previous item's photos.
            RecyclerView rv = helper.getView(R.id.ll_photo);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv.setLayoutManager(linearLayoutManager);
            rv.setAdapter(new ImageAdapter(shareImagesUrl));
        }
        LinearLayout ll_zan = helper.getView(R.id.ll_zan);
        ll_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getDefault().post("share_zan", new TranBean(position, item, v, helper));
            }
        });
        // The voice block is hidden when there is no URL or the length is exactly "0". If the
        // length is empty, the length text is cleared.
        if (AppUtils.isEmptyString(item.shareContent.voiceUrl)|| "0".equals(shareContent.voiceTimeLength)) {
            helper.setGone(R.id.rl_voice_layout, true);
        } else {
            helper.setGone(R.id.rl_voice_layout, false);
            if(!AppUtils.isEmptyString(shareContent.voiceTimeLength)){
                // The length string goes to DateUtils.formatDuration unchanged, and the result is
                // shown beside the voice icon.
                helper.setText(R.id.chat_tv_voice_len, DateUtils.formatDuration(shareContent.voiceTimeLength));
            } else {
                helper.setText(R.id.chat_tv_voice_len, "");
            }
        }
        ImageView chat_iv_vocie_anim = helper.getView(R.id.iv_anim);
        // All three conditions must hold. For example, after row 3 is tapped, playPosition is 3
        // and isPlay is true, so only row 3 animates and every other row is reset to the still
        // icon.
        if (isPlay && playPosition == position && !isStop) {
            startVoiceAnim(chat_iv_vocie_anim);
        } else {
            stopVoiceAnim(chat_iv_vocie_anim);
        }

        RelativeLayout rl_voice_layout = helper.getView(R.id.rl_voice_layout);
        rl_voice_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored voice path is relative; it is appended to the fixed media base URL
                // before it is played.
                playVoice(helper, "https://media.example/" + item.shareContent.voiceUrl);
            }
        });

        RelativeLayout rl_reply = helper.getView(R.id.rl_reply);
        rl_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getDefault().post("share_reply_out", new TranBean(position, item, v, helper));
            }
        });
    }

    /**
     * 语音动画
     */
    private void startVoiceAnim(ImageView iv) {
        //更改图片显示
        iv.setImageResource(R.drawable.voice_frame_anim);
        // The drawable must be an AnimationDrawable, or the cast fails. The field keeps only the
        // last started animation; stopVoiceAnim stops the drawable of the row it is given.
        animationDrawable = (AnimationDrawable) iv.getDrawable();
        animationDrawable.start();
    }


    /**
     * Stops whatever AnimationDrawable the given row currently shows and resets it to the still
     * voice_three icon. It does this only after some animation has started at least once.
     */
    private void stopVoiceAnim(ImageView iv) {
        if (animationDrawable != null) {
            if (iv.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) iv.getDrawable()).stop();
            }
            iv.setImageResource(R.drawable.voice_three);
        }
    }


    /**
     * Toggles playback. A tap on the row that is playing stops it; any other tap loads the clip.
     * Either way the whole list rebinds so the animation moves. For example, with row 2 playing,
     * tapping row 2 stops it and clears isPlay, while tapping row 5 sets playPosition to 5.
     */
    private void playVoice(BaseViewHolder helper, String url) {
        isStop = false;
        //保存语音点击的position
        selection = helper.getAdapterPosition();
        // isPlaying is read from the singleton, so tapping the same row after its clip has ended
        // starts it again instead of stopping.
        if (playPosition == selection && MusicPlayer.Holder.INSTANCE.isPlaying()) {
            //如果是同一个语音文件，并且处于播放状态，就停止
            MusicPlayer.Holder.INSTANCE.stop();
            isPlay = false;
        } else {
            playSound(helper, url);
        }
        notifyDataSetChanged();
    }

    private void playSound(BaseViewHolder helper, String url) {
        // playPosition is updated before load so the rebind triggered in playVoice animates the
        // new row.
        playPosition = helper.getAdapterPosition();
        MusicPlayer.Holder.INSTANCE.load(url);
        // isPlay is set right after load is called, without waiting for any start callback from
        // the player.
        isPlay = true;
        MusicPlayer musicPlayer = MusicPlayer.Holder.INSTANCE;
        PlaybackListener listener = playbackListener != null ? playbackListener : new PlaybackListener() {

            @Override
            public void completePlay() {
                // On completion, isPlay is cleared and the list rebinds, so the animated row falls
                // back to the still icon; playPosition keeps its value.
                isPlay = false;
                notifyDataSetChanged();
            }

            @Override
            public void onPlayerPause() {
            }

            @Override
            public void onPublish(int progress) {
            }

            @Override
            public void onBufferingUpdate(int percent) {
            }

            @Override
            public void onPlayerStart() {
            }

            @Override
            public void onChange(String url) {

            }
        };
        playbackListener = listener;
        // The listener is created once per adapter and reused, so contains() matches it and it is
        // added only once.
        if (!musicPlayer.listeners.contains(listener)) {
            musicPlayer.listeners.add(listener);
        }
    }


    /**
     * Toggles a clip through the AudioPlayer singleton. If something is playing, it stops playback
     * and the given animation and shows the still icon again. Otherwise it starts the animation
     * and plays the recording under the media base URL.
     */
    private void playRecord(String recordUrl, ImageView anim, ImageView voice, AnimationDrawable animationDrawable) {
        if (AudioPlayer.getInstance().isPlaying()) {//如果正在播放
            AudioPlayer.getInstance().stop();  //停止播放
            animationDrawable.stop();//停止动画
            voice.setVisibility(View.VISIBLE);
            anim.setVisibility(View.GONE);
        } else { //正常情况 开始播放动画
            startAnim(anim, voice, animationDrawable);
            AudioPlayer.getInstance().play("https://media.example/" + recordUrl);  //播放音频
        }
    }

    /**
     * Starts the AnimationDrawable that is mIvVoiceAnim's background, so that background must be
     * an AnimationDrawable or the cast throws. The completion listener is set before playRecord
     * calls play, so when that clip ends the still icon returns and the animated view hides.
     */
    public void startAnim(ImageView mIvVoiceAnim, final ImageView mIvVoice, final AnimationDrawable animationDrawable) {
        AnimationDrawable drawable = (AnimationDrawable) mIvVoiceAnim.getBackground();
        mIvVoiceAnim.setVisibility(View.VISIBLE);
        mIvVoice.setVisibility(View.GONE);
        drawable.start();

        AudioPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mIvVoice.setVisibility(View.VISIBLE);
                mIvVoiceAnim.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Inner class, so getContext here is the outer adapter's context, also used to build its image
     * views.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {
        private List<String> images;
        /**
         * Slot i holds the ImageView that most recently bound position i; the whole array goes to
         * ImageShowActivity on a tap.
         */
        private ImageView[] imageViews;

        public ImageAdapter(List<String> s) {
            this.images = s;
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        @Override
        public void onBindViewHolder(ImageViewHolder holder, final int currentPosition) {
            // Sized once, on the first bind. The URL list stays the same for this adapter because
            // each row bind creates a new ImageAdapter.
            if (imageViews == null) {
                imageViews = new ImageView[images.size()];
            }
            imageViews[currentPosition] = holder.image;
            showImage(images.get(currentPosition), holder.image);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The outer context is cast to Activity, so the list must be hosted in an
                    // Activity context.
                    ImageShowActivity.startImageActivity((Activity) getContext(), imageViews, images,
                            currentPosition);
                }
            });
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView img = new ImageView(getContext());
            // Each thumbnail is a fixed 250 by 250 pixels, with 2-pixel side margins and 4-pixel
            // top and bottom margins.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(250, 250);
            params.setMargins(2, 4, 2, 4);
            img.setLayoutParams(params);
            ImageViewHolder imageViewHolder = new ImageViewHolder(img);
            return imageViewHolder;
        }

        /**
         * 显示图片
         */
        public void showImage(String url, ImageView imageView) {
            // Spaces are stripped from the path, so "a b.jpg" becomes "ab.jpg". A path made only
            // of spaces becomes empty and is skipped below, leaving the recycled view's old image
            // in place.
            if (!TextUtils.isEmpty(url) && url.length() > 0) {
                url = url.replaceAll(" ", "");
            }
            if (TextUtils.isEmpty(url)) {
                return;
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            AppUtils.loadImageSimple(imageView, "https://media.example/" + url);
        }
    }

    /**
     * The item view is the ImageView itself, so the cast works for every holder made in
     * onCreateViewHolder.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageViewHolder(View v) {
            super(v);
            image = (ImageView) v;
        }
    }

    /**
     * Sends the tapped image's on-screen position and size, the URL list and the index to
     * DragPhotoActivity, and turns off the window transition animation. The list cast throws if
     * its runtime class is not Serializable.
     */
    public void getBig(ImageView img, int currentPosition, List<String> images) {
        Intent intent = new Intent(getContext(), DragPhotoActivity.class);
        int[] location = new int[2];
        img.getLocationOnScreen(location);
        intent.putExtra("left", location[0]);
        intent.putExtra("top", location[1]);
        intent.putExtra("height", img.getHeight());
        intent.putExtra("width", img.getWidth());
        intent.putExtra("urls", (Serializable) images);
        intent.putExtra("position", currentPosition);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
        ((Activity) getContext()).overridePendingTransition(0, 0);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * 能力测评
     */
    private void setAbility(ViewHolderHelper helper, ShareListBean.Share item) {
        Log.e(TAG, "能力测评setAbility: " + item);
        //背景
        RelativeLayout bgLayout = (RelativeLayout) helper.getView(R.id.rl_bg);

        LatestScoreBean.Data data = item.mData;

        if (data != null) {
            //设置值
            helper.setText(R.id.tv_get_score, data.knowScore + "");

            helper.setText(R.id.tv_gaikuo_score, data.recapitulationScore + "");

            helper.setText(R.id.tv_tuili_score, data.inferenceScore + "");

            helper.setText(R.id.tv_pingjia_score, data.appreciationScore + "");

            helper.setText(R.id.tv_create_score, data.creationScore + "");


            // post defers the sizing until after layout, when getWidth returns the real width
            // instead of 0.
            bgLayout.post(new Runnable() {
                @Override
                public void run() {
                    int bgWidth = bgLayout.getWidth();

                    // The width is multiplied before dividing by 100, so a 600-pixel background
                    // and a knowScore of 75 give a 450-pixel bar.
                    helper.setWidth(R.id.tv_get, bgWidth * data.knowScore / 100);
                    helper.setWidth(R.id.tv_gaikuo, bgWidth * data.recapitulationScore / 100);
                    helper.setWidth(R.id.tv_tuili, bgWidth * data.inferenceScore / 100);
                    helper.setWidth(R.id.tv_pingjia, bgWidth * data.appreciationScore / 100);
                    helper.setWidth(R.id.tv_create, bgWidth * data.creationScore / 100);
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
}
