/*
 * Wires up PlayingDetailActivity's player screen. The constructor looks up each required view
 * under the root, stores it in the activity's fields, and sends clicks on back, share, play/pause,
 * previous and next to the single onViewClicked handler, which tells them apart by the clicked
 * view. unbind may be called only once; it nulls the activity fields and detaches those five
 * listeners.
 */
package com.torletia.student.ui.feature.recite.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torletia.student.R;
import com.torletia.student.widget.MusicPoint;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PlayingDetailActivity_ViewBinding implements Unbinder {
    private PlayingDetailActivity target;

    /**
     * Views that got click listeners are kept here so unbind can remove those listeners after the
     * activity fields are nulled.
     */
    private View ivBackView;
    private View ivShareView;
    private View btnPlayPauseView;
    private View btnPreView;
    private View btnNextView;

    public PlayingDetailActivity_ViewBinding(PlayingDetailActivity target) {
        // Uses the window's decor view as the search root, so the ids are found anywhere in the
        // activity's content; the layout must already be inflated, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public PlayingDetailActivity_ViewBinding(final PlayingDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the description text only names the
        // field and method in that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener drops repeat clicks that come in before the main thread
        // re-enables it, so a double tap does not run onViewClicked twice.
        ivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareView = view;
        ivShareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without handlers are looked up and cast in one step; a wrong view type makes
        // castView throw instead of leaving a mismatched field.
        target.seekBar = Utils.castView(Utils.findRequiredView(source, R.id.seekBar, "field 'seekBar'"), R.id.seekBar, "field 'seekBar'", SeekBar.class);
        target.startTime = Utils.castView(Utils.findRequiredView(source, R.id.start_time, "field 'startTime'"), R.id.start_time, "field 'startTime'", TextView.class);
        target.totalTime = Utils.castView(Utils.findRequiredView(source, R.id.total_time, "field 'totalTime'"), R.id.total_time, "field 'totalTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_play_pause, "field 'btnPlayPause' and method 'onViewClicked'");
        target.btnPlayPause = Utils.castView(view, R.id.btn_play_pause, "field 'btnPlayPause'", ImageView.class);
        btnPlayPauseView = view;
        btnPlayPauseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pre, "field 'btnPre' and method 'onViewClicked'");
        target.btnPre = Utils.castView(view, R.id.btn_pre, "field 'btnPre'", ImageView.class);
        btnPreView = view;
        btnPreView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", ImageView.class);
        btnNextView = view;
        btnNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.songName = Utils.castView(Utils.findRequiredView(source, R.id.song_name, "field 'songName'"), R.id.song_name, "field 'songName'", TextView.class);
        target.seekBarLayout = Utils.castView(Utils.findRequiredView(source, R.id.seekBar_layout, "field 'seekBarLayout'"), R.id.seekBar_layout, "field 'seekBarLayout'", RelativeLayout.class);
        // The R.id.id_music view must be a MusicPoint in the layout, or the cast throws.
        target.musicPoint = Utils.castView(Utils.findRequiredView(source, R.id.id_music, "field 'musicPoint'"), R.id.id_music, "field 'musicPoint'", MusicPoint.class);
    }

    @Override
    public void unbind() {
        PlayingDetailActivity target = this.target;
        // Clearing target first makes a second unbind call fail here, before it touches views that
        // were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivShare = null;
        target.seekBar = null;
        target.startTime = null;
        target.totalTime = null;
        target.btnPlayPause = null;
        target.btnPre = null;
        target.btnNext = null;
        target.songName = null;
        target.seekBarLayout = null;
        target.musicPoint = null;

        // Removing the listeners drops the anonymous classes' captured reference to the activity,
        // which the views would otherwise keep holding.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
        btnPlayPauseView.setOnClickListener(null);
        btnPlayPauseView = null;
        btnPreView.setOnClickListener(null);
        btnPreView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
