/*
 * Binds reading-note rows: avatar, name, date, book title and text, an optional horizontal strip
 * of shared images, and an optional voice clip with its length. Tapping the voice area sends the
 * clip through the shared MusicPlayer instance via playVoice and playSound, which record the
 * playing row in playPosition and isPlay and then call notifyDataSetChanged so every row rebinds.
 * On rebind, setItemValues compares those fields with the row's position to start or stop the
 * voice animation. The cached PlaybackListener clears isPlay when playback completes. The inner
 * ImageAdapter fills each image strip and opens the image viewer on tap.
 */
package com.torletia.student.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.recorder.AudioPlayer;
import app.player.MusicPlayer;
import app.player.PlaybackListener;
import app.util2.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.ReadNoteBean;
import com.torletia.student.ui.feature.bookdetail.BookDetailActivity;
import com.torletia.student.ui.feature.showphoto.ImageShowActivity;

import java.util.List;

/**
 * description: 朋友圈Adapter（适配器）
 */
public class ReadNoteAdapter extends BaseQuickAdapter<ReadNoteBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Holds only the most recently started animation; stopVoiceAnim stops the animation of the
     * ImageView it is given, and does nothing until some animation has been started.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Static, so this flag and isPlay are shared by every adapter instance; playVoice resets it to
     * false on each tap, and while it is true no row's animation is started on rebind.
     */
    public static boolean isStop;
    /**
     * Adapter position of the last tapped voice row, written by playVoice and compared with
     * playPosition to detect a second tap on the same row.
     */
    public int selection = -1;
    public static boolean isPlay;// 标志正在播放
    /**
     * Row whose clip was last loaded by playSound; it stays -1 until the first play, so no row
     * animates before then.
     */
    public int playPosition = -1;

    /**
     * Created on the first playSound call and reused afterwards, so this adapter registers one
     * listener object with the player.
     */
    private PlaybackListener playbackListener;

    public ReadNoteAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, ReadNoteBean item) {
        // The adapter position is passed on so setItemValues can compare it with playPosition.
        setItemValues(helper.getAdapterPosition(), helper, item);
    }

    private void setItemValues(final int position, final BaseViewHolder helper, final ReadNoteBean noteBean) {
        if (noteBean != null) {
            AppUtils.loadImage((ImageView) helper.getView(R.id.cir_img), noteBean.getAvatar());
            helper.setText(R.id.tv_name, noteBean.getUserName());
            helper.setText(R.id.tv_time, noteBean.getPublishDate());
            helper.setText(R.id.tv_title, noteBean.getBookName());
            helper.setText(R.id.tv_content, noteBean.getShareContent());

            // A null or empty image list hides the strip; otherwise a new horizontal layout
            // manager and a new ImageAdapter are attached each time the row binds.
            if (noteBean.getShareImages() == null || noteBean.getShareImages().isEmpty()) {
                helper.setGone(R.id.ll_photo, true);
            } else {
                helper.setGone(R.id.ll_photo, false);
                RecyclerView imageLayout = helper.getView(R.id.ll_photo);// 图像列表
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                imageLayout.setLayoutManager(manager);
                imageLayout.setAdapter(new ImageAdapter(noteBean.getShareImages()));
            }
            RelativeLayout mLinearVideo = helper.getView(R.id.rl_voice_layout);
            // 显示语音
            if (AppUtils.isEmptyString(noteBean.getVoiceUrl()) || noteBean.getVoiceTimeLength() == 0) {
                // The voice area is hidden when the path is empty or the length is zero, so the
                // length label below is set only for a playable clip.
                helper.setGone(R.id.rl_voice_layout, true);
            } else {
                helper.setGone(R.id.rl_voice_layout, false);
                int time = noteBean.getVoiceTimeLength();//秒数
                if (time != 0) {
                    String text = null;
                    if (time != 0) {
                        // Length is in seconds: 75 gives minute 1 and second 15, shown as 1'15";
                        // 45 has no full minute and is shown as 45'.
                        int minute = time / 60;
                        int second = time % 60;
                        if (minute > 0) {
                            text = String.valueOf(minute + "'" + second + "\"");
                        } else {
                            text = time + "'";
                        }
                        helper.setText(R.id.chat_tv_voice_len, text);
                    }
                }

            }
            ImageView mIvVoiceAnim = helper.getView(R.id.iv_anim);
            // Only the row matching playPosition animates, and only while isPlay is true and
            // isStop is false; every other row is reset, which also clears recycled views that
            // were showing an animation.
            if (isPlay && playPosition == position && !isStop) {
                startVoiceAnim(mIvVoiceAnim);
            } else {
                stopVoiceAnim(mIvVoiceAnim);
            }
            mLinearVideo.setOnClickListener(v -> {
                // The stored voice path is prefixed with a fixed base address to form the URL
                // handed to the player.
                String voiceUrl = "https://files.example/" + noteBean.getVoiceUrl();
                playVoice(helper, voiceUrl);
            });
        }
        helper.getView(R.id.tv_book).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the book detail screen with the note's book and read ids;
                // FLAG_ACTIVITY_NEW_TASK lets the start work when the context is not an Activity.
                Intent intent = new Intent(getContext(), BookDetailActivity.class);
                intent.putExtra("BOOKID", noteBean.getBookId());
                intent.putExtra("READID", noteBean.getReadId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });
    }

    private void playVoice(final BaseViewHolder helper, String vioceUrl) {
        isStop = false;
        selection = helper.getAdapterPosition();
        // A second tap on the row that owns playPosition toggles: it stops the player if it is
        // playing, and otherwise loads the clip again.
        if (playPosition == selection) {// 再次点击时
            if (MusicPlayer.Holder.INSTANCE.isPlaying()) {
                MusicPlayer.Holder.INSTANCE.stop();
                isPlay = false;
            } else {
                playSound(helper, vioceUrl);
            }
        } else {
            playSound(helper, vioceUrl);
        }
        // Rebinds all rows so setItemValues moves the animation to the new playPosition or removes
        // it.
        notifyDataSetChanged();
    }

    private void playSound(final BaseViewHolder helper, String url) {
        // playPosition is set before loading so the rebind that follows animates this row.
        playPosition = helper.getAdapterPosition();
        MusicPlayer.Holder.INSTANCE.load(url);
        isPlay = true;
        MusicPlayer player = MusicPlayer.Holder.INSTANCE;
        // Reuses the cached listener when there is one; only completePlay acts, clearing isPlay
        // and rebinding so the animation stops when the clip ends.
        PlaybackListener listener = playbackListener != null ? playbackListener : new PlaybackListener() {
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
            public void onPublish(int progress) {

            }

            @Override
            public void onBufferingUpdate(int percent) {

            }

            @Override
            public void completePlay() {// 当停止播放了
                isPlay = false;
                notifyDataSetChanged();
            }
        };
        playbackListener = listener;
        // The contains check keeps the same listener from being added to the player's list again
        // on repeated plays.
        if (!player.listeners.contains(listener)) {
            player.listeners.add(listener);
        }
    }

    /**
     * Swaps a static voice icon for an animated one whose background must be an AnimationDrawable,
     * and registers a completion listener on the AudioPlayer singleton that swaps them back when
     * its playback finishes.
     */
    public void startAnim(ImageView mIvVoiceAnim, ImageView mIvVoice, AnimationDrawable animationDrawable2) {
        AnimationDrawable ad = (AnimationDrawable) mIvVoiceAnim.getBackground();
        mIvVoiceAnim.setVisibility(View.VISIBLE);
        mIvVoice.setVisibility(View.GONE);
        ad.start();

        AudioPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mIvVoice.setVisibility(View.VISIBLE);
                mIvVoiceAnim.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Start playing voice animation
     */
    private void startVoiceAnim(ImageView mIvVoiceAnim) {
        // Setting the frame-animation resource first makes getDrawable return an
        // AnimationDrawable, whose reference is kept in the field before it starts.
        mIvVoiceAnim.setImageResource(R.drawable.voice_frame_anim);
        animationDrawable = (AnimationDrawable) mIvVoiceAnim.getDrawable();
        animationDrawable.start();
    }

    private void stopVoiceAnim(ImageView mIvVoiceAnim) {
        // The drawable is type-checked before the cast because a view that never animated holds a
        // static image; in both cases the view ends on voice_three.
        if (animationDrawable != null) {
            if (mIvVoiceAnim.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) mIvVoiceAnim.getDrawable()).stop();
            }
            mIvVoiceAnim.setImageResource(R.drawable.voice_three);
        }
    }

    /**
     * Adapter for one note's image strip; it keeps each bound ImageView by position so the image
     * viewer receives the whole set together with the tapped index.
     */
    public class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {

        private List<String> images;

        /**
         * Sized once from images.size() on the first bind; each bind overwrites the slot for its
         * position, so slots not yet bound stay null.
         */
        private ImageView[] imageViews;

        public ImageAdapter(List<String> images) {
            this.images = images;
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = new ImageView(getContext());
            // Each cell is a bare ImageView of 250 by 250 pixels with small margins, which
            // ImageViewHolder relies on when it casts the view.
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(250, 250);
            lp.setMargins(2, 4, 2, 4);
            view.setLayoutParams(lp);
            return new ImageViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ImageViewHolder holder, final int currentPosition) {
            if (imageViews == null) {
                imageViews = new ImageView[images.size()];
            }
            // 缓存各项的imageView，点击时传给图片查看页
            imageViews[currentPosition] = holder.image;
            // 获取当前项的uri并显示
            showImage(images.get(currentPosition), holder.image);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ImageShowActivity.startImageActivity((Activity) getContext(), imageViews, images, currentPosition);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return images == null ? 0 : images.size();
        }

        public void showImage(String url, ImageView imageView) {
            if (!TextUtils.isEmpty(url) && url.length() > 0) {
                // Spaces are stripped from the URL; an empty or null URL leaves the image view as
                // it was.
                url = url.replaceAll(" ", "");
            }
            if (TextUtils.isEmpty(url)) {
                return;
            }
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            AppUtils.loadImageSimple(imageView, url);
        }
    }

    /**
     * Wraps the ImageView made in onCreateViewHolder; the cast in the constructor fails for any
     * other view type.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageViewHolder(View view) {
            super(view);
            image = (ImageView) view;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

}
