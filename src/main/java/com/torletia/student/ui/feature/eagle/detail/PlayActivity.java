/*
 * Drives and mirrors the shared EaglePlayer singleton rather than owning a player. initView binds
 * the views, reads the extras and stored course data, and registers the screen as a player
 * listener. From then on, onChange, onPublish, onBufferingUpdate and onChangeStatus keep the
 * title, seek bar, times and list highlight in step with the player. Button taps and seek-bar
 * drags go back to the player. Each episode the screen shows triggers a play-count request through
 * the presenter, and onDestroy unregisters the listener.
 */
package com.torletia.student.ui.feature.eagle.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.base2.BaseActivity;
import app.common.AppLogger;
import app.common.DateUtils;
import app.net.RxBus;
import app.net.model.BaseResponse;
import app.player.sound.EaglePlaybackListener;
import app.player.sound.EaglePlayer;
import app.pref.util.SpUtils;
import app.util2.AppUtils;

import com.torletia.student.R;
import com.torletia.student.bean.BookBuyInfo;
import com.torletia.student.bean.EagleDetail;
import com.torletia.student.bean.PlayCountBean;
import com.torletia.student.bean.PositionBean;

/**
 * Player of an eagle course's episodes. EagleSoundAdapter has already told EaglePlayer which
 * episode to play before it starts this screen with the extras "position" (list index), "title",
 * "eagleId" and "index" (episode number). The screen follows the player through
 * EaglePlaybackListener, lets the user pause, skip and seek, reports the play count of each episode
 * it shows and tells the episode list ("refresh_eagleList") which row is playing.
 */
public class PlayActivity extends BaseActivity<EagleDetailPresenter, EagleDetailModel>
        implements EagleDetailContract.View, EaglePlaybackListener {

    public ImageView ivBack;
    public TextView tvTitle;
    public ImageView ivCover;
    public TextView tvBookName;
    public SeekBar seekBar;
    public TextView startTime;
    public TextView totalTime;
    public ImageView btnPre;
    public ImageView btnPlayPause;
    public ImageView btnNext;

    /**
     * Read once in initView and sent with every play-count report.
     */
    private String token;
    /**
     * List index used when play is pressed while the player is idle; onChangeStatus replaces it.
     */
    public int position;
    /**
     * -1 when the "eagleId" extra is missing, and that value is still sent in the play-count body.
     */
    public int eagleId;
    /**
     * Episode number for the play count; onChange replaces it with the new episode's index.
     */
    public int index;

    @Override
    public int getLayoutId() {
        return R.layout.activity_eagle_play;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        ivBack = findViewById(R.id.iv_back);
        tvTitle = findViewById(R.id.tv_title);
        ivCover = findViewById(R.id.iv_cover);
        tvBookName = findViewById(R.id.tv_bookName);
        seekBar = findViewById(R.id.seekBar);
        startTime = findViewById(R.id.start_time);
        totalTime = findViewById(R.id.total_time);
        btnPre = findViewById(R.id.btn_pre);
        btnPlayPause = findViewById(R.id.btn_play_pause);
        btnNext = findViewById(R.id.btn_next);

        token = SpUtils.getString(this, "TOKEN");
        position = getIntent().getIntExtra("position", 0);
        eagleId = getIntent().getIntExtra("eagleId", -1);
        index = getIntent().getIntExtra("index", 0);
        tvTitle.setText(getIntent().getStringExtra("title"));
        // The course cover and name were stored by EagleDetailActivity.
        AppUtils.loadImageWithRadius(ivCover, SpUtils.getString(this, "EAGLE_HEADER"), R.drawable.icon_default);
        tvBookName.setText(SpUtils.getString(this, "EAGLE_BOOKNAME"));
        // The player may already be playing when this screen opens, so the icon starts from the
        // player's state instead of a fixed one.
        btnPlayPause.setImageResource(EaglePlayer.instance.isPlaying() ? R.drawable.play_suspend_icon : R.drawable.eagle_play_icon);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        };
        ivBack.setOnClickListener(clickListener);
        btnPre.setOnClickListener(clickListener);
        btnPlayPause.setOnClickListener(clickListener);
        btnNext.setOnClickListener(clickListener);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Seeks once, when the drag ends.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                EaglePlayer player = EaglePlayer.instance;
                if (player.isPlaying() || player.isPaused()) {
                    // The player seeks only while a track is loaded; in other states the drag
                    // moves the bar but not playback. Progress is on the player's duration scale,
                    // because onPublish sets max to getDuration().
                    player.mediaPlayer.seekTo(seekBar.getProgress());
                }
            }
        });

        // Without this registration none of the listener callbacks below reach the screen;
        // onDestroy removes it.
        EaglePlayer.instance.listeners.add(this);
        // Reports the episode the screen opened on; later episodes are reported from onChange.
        mPresenter.setPlayCount(new PlayCountBean(token, eagleId, index));
    }

    public void onViewClicked(View view) {
        EaglePlayer player = EaglePlayer.instance;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_play_pause:
                // Three-way toggle: playing pauses, paused resumes, and otherwise the episode at
                // position starts, unless one is still preparing, in which case the tap does
                // nothing.
                if (player.isPlaying()) {
                    player.pause();
                } else if (player.isPaused()) {
                    player.resume();
                } else if (!player.isPreparing()) {
                    player.playIndex(position);
                }
                break;
            case R.id.btn_pre:
                // playIndex plays the first episode for -1 and wraps past the last one.
                player.playIndex(player.getSavedPosition() - 1);
                break;
            case R.id.btn_next:
                // Steps from the player's saved position, not this screen's position field.
                player.playIndex(player.getSavedPosition() + 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the singleton player would keep calling into a destroyed activity and keep
        // it in memory.
        EaglePlayer.instance.listeners.remove(this);
    }

    @Override
    public void onChange(EagleDetail.Data.BookVideosBean video) {
        tvTitle.setText(video.getTitle());
        // Updated before the report below so the count goes to the new episode.
        index = video.getIndex();
        // Resets the display until the first onPublish of the new episode rescales the bar.
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        startTime.setText("00:00");
        totalTime.setText(video.getVoiceLength());
        mPresenter.setPlayCount(new PlayCountBean(token, eagleId, index));
    }

    @Override
    public void onPlayerStart() {
        btnPlayPause.setImageResource(R.drawable.play_suspend_icon);
    }

    @Override
    public void onPlayerPause() {
        btnPlayPause.setImageResource(R.drawable.eagle_play_icon);
    }

    @Override
    public void onPublish(int progress) {
        // The scale follows the player's duration, also when this screen joined after the start.
        int duration = EaglePlayer.instance.mediaPlayer.getDuration();
        if (seekBar.getMax() != duration) {
            seekBar.setMax(duration);
            totalTime.setText(DateUtils.formatTime("mm:ss", duration));
        }
        seekBar.setProgress(progress);
        startTime.setText(DateUtils.formatTime("mm:ss", progress));
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // Converts the buffered percentage into seek-bar units, multiplying before dividing to
        // keep precision; for example, max 200000 at 40 percent gives 200000 * 40 / 100 = 80000.
        seekBar.setSecondaryProgress(seekBar.getMax() * percent / 100);
    }

    @Override
    public void onChangeStatus(int position) {
        this.position = position;
        // The episode list listens on "refresh_eagleList" and uses the posted position to mark the
        // playing row.
        RxBus.getDefault().post("refresh_eagleList", new PositionBean(position));
    }

    @Override
    public void returnEagleDetail(EagleDetail eagleDetail) {
    }

    @Override
    public void returnBuyInfo(BookBuyInfo forumDetail) {
    }

    @Override
    public void returnPlayCount(BaseResponse baseResponse) {
        // The response is only logged; nothing on screen depends on it.
        AppLogger.error("播放次数 = " + baseResponse);
    }

    @Override
    public void showErrorTip(String msg) {
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }
}
