/*
 * Connects YinSongScoreActivity to its layout. The constructor looks up each annotated view by id,
 * casts it to the field's type and stores it on the activity. It also routes clicks on ll_back and
 * ll_go_back to onViewClicked through debouncing listeners. unbind reverses this once, nulling the
 * activity's view fields and removing both listeners; a second call throws.
 */
package com.torletia.student.ui.feature.chinesehomework.yinsong;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.common.widget.view.HProgressBar;
import com.torletia.student.R;

public class YinSongScoreActivity_ViewBinding implements Unbinder {
    /**
     * Reset to null by unbind, which is how a repeated unbind is detected.
     */
    private YinSongScoreActivity target;

    /**
     * These fields keep the two clickable views so that unbind can detach their listeners;
     * ll_go_back has no field on the activity, so this is the only reference to it.
     */
    private View view7f090295;
    private View view7f0902b8;

    /**
     * The window's decor view becomes the search root, so the activity must have set its content
     * view before this runs, or every required lookup fails.
     */
    public YinSongScoreActivity_ViewBinding(YinSongScoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YinSongScoreActivity_ViewBinding(final YinSongScoreActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error when the id is absent, and castView fails when the
        // view is not the field's type; the description string names the field and method in that
        // error.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f090295 = view;
        // The listener ignores a click that arrives right after another, and onViewClicked also
        // checks StringUtils.isRepeatClick, so a rapid double tap is filtered at both levels
        // before finish is reached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tv_poetry_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_poetry_title, "field 'tv_poetry_title'"), R.id.tv_poetry_title, "field 'tv_poetry_title'", TextView.class);
        target.tv_author = Utils.castView(Utils.findRequiredView(source, R.id.tv_author, "field 'tv_author'"), R.id.tv_author, "field 'tv_author'", TextView.class);
        target.tv_rich_text = Utils.castView(Utils.findRequiredView(source, R.id.tv_rich_text, "field 'tv_rich_text'"), R.id.tv_rich_text, "field 'tv_rich_text'", TextView.class);
        target.hpb_accuracy_score = Utils.castView(Utils.findRequiredView(source, R.id.hpb_accuracy_score, "field 'hpb_accuracy_score'"), R.id.hpb_accuracy_score, "field 'hpb_accuracy_score'", HProgressBar.class);
        target.tv_accuracy_score = Utils.castView(Utils.findRequiredView(source, R.id.tv_accuracy_score, "field 'tv_accuracy_score'"), R.id.tv_accuracy_score, "field 'tv_accuracy_score'", TextView.class);
        target.hpb_fluency_score = Utils.castView(Utils.findRequiredView(source, R.id.hpb_fluency_score, "field 'hpb_fluency_score'"), R.id.hpb_fluency_score, "field 'hpb_fluency_score'", HProgressBar.class);
        target.tv_fluency_score = Utils.castView(Utils.findRequiredView(source, R.id.tv_fluency_score, "field 'tv_fluency_score'"), R.id.tv_fluency_score, "field 'tv_fluency_score'", TextView.class);
        target.hpb_integrity_score = Utils.castView(Utils.findRequiredView(source, R.id.hpb_integrity_score, "field 'hpb_integrity_score'"), R.id.hpb_integrity_score, "field 'hpb_integrity_score'", HProgressBar.class);
        target.tv_integrity_score = Utils.castView(Utils.findRequiredView(source, R.id.tv_integrity_score, "field 'tv_integrity_score'"), R.id.tv_integrity_score, "field 'tv_integrity_score'", TextView.class);
        target.tv_score = Utils.castView(Utils.findRequiredView(source, R.id.tv_score, "field 'tv_score'"), R.id.tv_score, "field 'tv_score'", TextView.class);
        target.img_level = Utils.castView(Utils.findRequiredView(source, R.id.img_level, "field 'img_level'"), R.id.img_level, "field 'img_level'", ImageView.class);
        // ll_go_back is looked up only for its click, so it is neither cast nor stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.ll_go_back, "method 'onViewClicked'");
        view7f0902b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local before this.target is cleared, so its fields can still
        // be nulled afterwards.
        YinSongScoreActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.tv_poetry_title = null;
        target.tv_author = null;
        target.tv_rich_text = null;
        target.hpb_accuracy_score = null;
        target.tv_accuracy_score = null;
        target.hpb_fluency_score = null;
        target.tv_fluency_score = null;
        target.hpb_integrity_score = null;
        target.tv_integrity_score = null;
        target.tv_score = null;
        target.img_level = null;

        // Each anonymous listener holds the activity through target, so detaching them drops those
        // references along with the cleared fields.
        view7f090295.setOnClickListener(null);
        view7f090295 = null;
        view7f0902b8.setOnClickListener(null);
        view7f0902b8 = null;
    }
}
