/*
 * Renders a book's shares as load-more rows and plays each share's voice clip through the shared
 * MusicPlayer. A tap on the voice area goes to playVoice, which either stops the current clip or
 * calls playSound to load a new one, then rebinds every row. Binding animates the voice icon only
 * for the row whose position equals playPosition, while isPlay is true and isStop false. The
 * static flags are shared by every instance of this adapter, and one PlaybackListener clears
 * isPlay when a clip completes.
 */
package com.torletia.student.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.common.DateUtils;
import app.player.MusicPlayer;
import app.player.PlaybackListener;
import app.util2.AppUtils;
import app.ui.listener.ShareReplyClick;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.ShareListBean;
import com.torletia.student.ui.feature.showphoto.ImageShowActivity;

import java.util.List;

import app.util.StringUtils;

/**
 * 图书详情分享adapter
 */
public class BookDetailShareListAdapter extends BaseQuickAdapter<ShareListBean.Share, BaseViewHolder>
        implements LoadMoreModule {
    /**
     * Static, so shared by every instance. Set true when a clip is loaded, and false when the
     * playing row is tapped again or the player reports completion.
     */
    public static boolean isPlay = false;
    /**
     * Row animation requires this to be false; playVoice clears it on every voice tap.
     */
    public static boolean isStop = false;
    /**
     * Adapter position of the last tapped voice row, compared with playPosition to tell a repeat
     * tap from a new one.
     */
    public int selection = -1;
    /**
     * Position of the row whose clip was last loaded; -1 matches no row, so nothing animates
     * before the first tap.
     */
    public int playPosition = -1;
    /**
     * Holds the animation of the last row that started one.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Single playback listener of this adapter, registered once with the shared player.
     */
    private PlaybackListener listener;

    /**
     * 播放音频
     */
    private void playSound(BaseViewHolder holder, String uri) {
        // Recorded before loading so that the rebind triggered by playVoice animates this row and
        // stops the others.
        playPosition = holder.getAdapterPosition();
        MusicPlayer.getInstance().load(uri);
        isPlay = true;
        MusicPlayer player = MusicPlayer.getInstance();
        // Created once and reused on later taps, so the contains check below recognises it and the
        // player never holds two copies.
        if (listener == null) {
        listener = new PlaybackListener() {


            @Override
            public void onChange(String path) {

            }

            @Override
            public void onPlayerStart() {

            }

            @Override
            public void onPlayerPause() {

            }

            @Override
            public void onPublish(int progress) {

            }

            @Override
            public void onBufferingUpdate(int precent) {

            }

            // On completion the flag is cleared and every row rebound, which returns the playing
            // row to its static voice icon.
            @Override
            public void completePlay() {
                isPlay = false;
                notifyDataSetChanged();
            }
        };
        }
        if (!player.listeners.contains(listener)) {
            player.listeners.add(listener);
        }
    }

    /**
     * Toggles playback for a row. With playPosition 2 and a clip playing, tapping row 2 stops it
     * and clears isPlay; tapping row 5, or row 2 after its clip has finished, loads the new URL
     * and sets playPosition to 5.
     */
    private void playVoice(BaseViewHolder holder, String fileUrl) {
        isStop = false;
        selection = holder.getAdapterPosition();
        if (playPosition == selection && MusicPlayer.getInstance().isPlaying()) {
            MusicPlayer.getInstance().stop();
            isPlay = false;
        } else {
            //记录要播放的位置
            playSound(holder, fileUrl);
        }
        // Both the previously playing row and the tapped row change icon, so all rows are rebound.
        notifyDataSetChanged();
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView;
        }
    }

    /**
     * Fills one row from a share on every bind, including recycled views, so each optional block
     * is explicitly shown or hidden.
     */
    private void setItemValues(final int position, final BaseViewHolder helper,
                               ShareListBean.Share share) {
        ShareListBean.ShareContent shareContent = share.shareContent;
        ImageView civ = helper.getView(R.id.cir_img);

        AppUtils.loadImage(civ, shareContent.imageUrl);
        helper.setText(R.id.tv_name, shareContent.username);
        helper.setText(R.id.tv_time, shareContent.publishDate);
        if (!TextUtils.isEmpty(shareContent.contentTitle)) {
            helper.setGone(R.id.tv_title, false);
            helper.setText(R.id.tv_title, shareContent.contentTitle);
        } else {
            helper.setGone(R.id.tv_title, true);
        }
        helper.setText(R.id.tv_content, shareContent.shareContent);
        helper.setText(R.id.tv_zan_count, "" + share.supportCount);
        helper.setText(R.id.tv_zan_name, share.supportUserName);
        helper.setImageResource(R.id.iv_zan, share.selfSupport == 0 ? R.drawable.icon_zan_no :
                R.drawable.icon_zan_yes);

        // The teacher block shows only when both the comment text and the teacher name are
        // non-empty.
        if (AppUtils.isEmptyString(share.comment.teacherComment) || AppUtils.isEmptyString(share
                .comment.teacherName)) {
            helper.setGone(R.id.ll_teacherComment, true);
        } else {
            helper.setGone(R.id.ll_teacherComment, false);
            helper.setText(R.id.tv_teacher_name, share.comment.teacherName);
            helper.setText(R.id.tv_teacher_comment, share.comment.teacherComment);
        }

        LinearLayout ll_comment_container = helper.getView(R.id.ll_comment_container);
        // Row views are recycled, so the previous share's comment views are cleared before this
        // share's are inflated.
        ll_comment_container.removeAllViews();
        for (ShareListBean.Comment comment : share.commentList) {
            View commentItemView = View.inflate(getContext(), R.layout.item_comments, null);
            TextView comment_name = (TextView) commentItemView.findViewById(R.id.tv_comment_name);
            TextView comment_content = (TextView) commentItemView.findViewById(R.id
                    .tv_comment_content);

            comment_name.setText(comment.username + ":");
            comment_content.setText(comment.commentContent);
            ll_comment_container.addView(commentItemView);
        }
        // An empty comment list hides the container instead of leaving blank space.
        if (share.commentList.size() == 0) {
            ll_comment_container.setVisibility(View.GONE);
        } else {
            ll_comment_container.setVisibility(View.VISIBLE);
        }
        //--------分享点赞初始化--------
        if (share.supportCount == 0) {
            helper.setGone(R.id.ll_support, true);
        } else {
            helper.setGone(R.id.ll_support, false);
        }

        //--------分享图片初始化--------
        final List<String> images = share.shareContent.shareImagesUrl;
        // Each bind with images builds a fresh horizontal layout manager and ImageAdapter for this
        // share's list.
        if (images.size() == 0) {
            helper.setGone(R.id.ll_photo, true);
        } else {
            helper.setGone(R.id.ll_photo, false);
            RecyclerView shareImage = helper.getView(R.id.ll_photo);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            shareImage.setLayoutManager(linearLayoutManager);
            shareImage.setAdapter(new ImageAdapter(images));
        }

        //--------分享音频初始化--------
        ImageView ivVoice = helper.getView(R.id.iv_anim);
        //动画
        if (isPlay && playPosition == position && !isStop) {
            // The drawable is kept in the field so the running animation stays reachable after
            // this bind.
            ivVoice.setImageResource(R.drawable.voice_frame_anim);
            animationDrawable = ((AnimationDrawable) ivVoice.getDrawable());
            animationDrawable.start();
        } else {
            // This stops this row's own animation, if its icon holds one. It then resets this icon
            // to the static frame.
            if (ivVoice.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) ivVoice.getDrawable()).stop();
                ivVoice.setImageResource(R.drawable.voice_three);
            }
        }
        //------语音展示------
        if (AppUtils.isEmptyString(share.shareContent.voiceUrl)
                || "0".equals(shareContent.voiceTimeLength)) {
            // The voice area is hidden when there is no URL or the length is exactly the string
            // "0"; a hidden area cannot be tapped, so such a row never starts playback.
            helper.setGone(R.id.rl_voice_layout, true);
        } else {
            helper.setGone(R.id.rl_voice_layout, false);
            if (!AppUtils.isEmptyString(shareContent.voiceTimeLength)) {
                helper.setText(R.id.chat_tv_voice_len, DateUtils.formatDuration(shareContent
                        .voiceTimeLength));
            }
        }
        // The play path is the media host followed by the share's voiceUrl. A tap is acted on
        // only when StringUtils.isRepeatClick(v) returns false.
        RelativeLayout rl_voice_layout = helper.getView(R.id.rl_voice_layout);
        rl_voice_layout.setOnClickListener(v -> {
            if (!StringUtils.isRepeatClick(v)) {
                playVoice(helper, "https://media.example/" + share.shareContent.voiceUrl);
            }
        });
        //-------分享回复初始化--------
        RelativeLayout rl_reply = helper.getView(R.id.rl_reply);
        rl_reply.setOnClickListener(new ShareReplyClick(position, share, helper));
    }

    @Override
    public void convert(BaseViewHolder holder, ShareListBean.Share item) {
        // The holder's adapter position is the value setItemValues compares with playPosition to
        // decide the animation.
        setItemValues(holder.getAdapterPosition(), holder, item);
    }

    public BookDetailShareListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BookDetailShareListAdapter(int layoutResId, List<ShareListBean.Share> data) {
        super(layoutResId, data);
    }

    /**
     * Shows one share's image paths as fixed-size thumbnails; tapping one opens ImageShowActivity
     * with the bound views, the paths and the tapped index.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {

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
        public void onBindViewHolder(ImageViewHolder holder, final int position) {
            // The array is sized on first bind from the list length, and each bind stores its view
            // at its own index, so the viewer receives views aligned with the paths.
            if (imageViews == null) {
                imageViews = new ImageView[images.size()];
            }
            imageViews[position] = holder.image;
            showImage(images.get(position), holder.image);
            holder.image.setOnClickListener(v -> {
                if (!StringUtils.isRepeatClick(v)) {
                    ImageShowActivity.startImageActivity(((Activity)
                            getContext()), imageViews, images, position);
                }
            });
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(getContext());
            // Each thumbnail is 250 by 250 pixels, with 2 pixels of horizontal and 4 of vertical
            // margin.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(250, 250);
            params.setMargins(2, 4, 2, 4);
            imageView.setLayoutParams(params);
            return new ImageViewHolder(imageView);
        }

        public void showImage(String imageUrl, ImageView imageView) {
            // Spaces are removed from the path; a path that is null or empty afterwards loads
            // nothing and leaves the view's current image.
            if (!TextUtils.isEmpty(imageUrl) && imageUrl.length() > 0) {
                imageUrl = imageUrl.replaceAll(" ", "");
            }
            if (TextUtils.isEmpty(imageUrl)) {
                return;
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Image paths are relative and get the media host prepended.
            AppUtils.loadImageSimple(imageView, "https://media.example/" + imageUrl);
        }
    }
}
