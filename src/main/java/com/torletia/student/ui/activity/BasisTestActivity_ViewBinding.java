/*
 * Connects the views of a BasisTestActivity layout to that activity's fields and sends clicks on
 * four of them to its onViewClicked method, then undoes all of this in unbind. The one-argument
 * constructor uses the activity window's decor view as the search root and passes it to the
 * two-argument constructor. That constructor finds each required view by id, casts it to the
 * field's type and stores it on the activity. Each clickable view is also kept in a private field
 * here so unbind can detach its listener. unbind works only once, because it clears target and a
 * second call throws.
 */
package com.torletia.student.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.torletia.student.R;
import com.torletia.student.widget.countdownview.CountdownView;

public class BasisTestActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private BasisTestActivity target;
    /**
     * Holds the ll_back view. The reference is kept only so unbind can remove its click listener,
     * because the activity field is nulled separately.
     */
    private View view7f090295;
    private View view7f090089;
    private View view7f09008d;
    private View view7f090097;

    public BasisTestActivity_ViewBinding(BasisTestActivity basisTestActivity) {
        // The decor view is the root of the whole window, so ids are searched across the full
        // hierarchy. The layout must already be set, or every required lookup fails.
        this(basisTestActivity, basisTestActivity.getWindow().getDecorView());
    }

    public BasisTestActivity_ViewBinding(final BasisTestActivity basisTestActivity, View view) {
        this.target = basisTestActivity;
        basisTestActivity.mCountdownView = Utils.castView(Utils.findRequiredView(view, R.id.countdown, "field 'mCountdownView'"), R.id.countdown, "field 'mCountdownView'", CountdownView.class);
        // The description string names both the field and the click method. ButterKnife includes
        // it in the error it raises if the id is missing from the layout.
        View backView = Utils.findRequiredView(view, R.id.ll_back, "field 'll_back' and method 'onViewClicked'");
        basisTestActivity.ll_back = Utils.castView(backView, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        this.view7f090295 = backView;
        // ButterKnife's debouncing listener ignores a rapid repeat click before it calls doClick.
        // The activity then tells the view apart by its id.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                basisTestActivity.onViewClicked(v);
            }
        });
        basisTestActivity.roll_test = Utils.castView(Utils.findRequiredView(view, R.id.roll_test, "field 'roll_test'"), R.id.roll_test, "field 'roll_test'", RollPagerView.class);
        View latestView = Utils.findRequiredView(view, R.id.bt_latest, "field 'bt_latest' and method 'onViewClicked'");
        basisTestActivity.bt_latest = Utils.castView(latestView, R.id.bt_latest, "field 'bt_latest'", Button.class);
        this.view7f090089 = latestView;
        // Same handler as ll_back. All four clickable views share onViewClicked, so adding a
        // button means adding a branch there.
        latestView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                basisTestActivity.onViewClicked(v);
            }
        });
        View nextView = Utils.findRequiredView(view, R.id.bt_next, "field 'bt_next' and method 'onViewClicked'");
        basisTestActivity.bt_next = Utils.castView(nextView, R.id.bt_next, "field 'bt_next'", Button.class);
        this.view7f09008d = nextView;
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                basisTestActivity.onViewClicked(v);
            }
        });
        View submitView = Utils.findRequiredView(view, R.id.bt_submit, "field 'bt_submit' and method 'onViewClicked'");
        basisTestActivity.bt_submit = Utils.castView(submitView, R.id.bt_submit, "field 'bt_submit'", Button.class);
        this.view7f090097 = submitView;
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                basisTestActivity.onViewClicked(v);
            }
        });
        basisTestActivity.tvTopicIndex = Utils.castView(Utils.findRequiredView(view, R.id.tv_topic_index, "field 'tvTopicIndex'"), R.id.tv_topic_index, "field 'tvTopicIndex'", TextView.class);
        basisTestActivity.pbProgress = Utils.castView(Utils.findRequiredView(view, R.id.pb_progress, "field 'pbProgress'"), R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // Copies target to a local before clearing it, so the activity's fields can still be
        // nulled after target is set to null.
        BasisTestActivity basisTestActivity = this.target;
        if (basisTestActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        basisTestActivity.mCountdownView = null;
        basisTestActivity.ll_back = null;
        basisTestActivity.roll_test = null;
        basisTestActivity.bt_latest = null;
        basisTestActivity.bt_next = null;
        basisTestActivity.bt_submit = null;
        basisTestActivity.tvTopicIndex = null;
        basisTestActivity.pbProgress = null;
        // Removing the anonymous listener breaks its reference from the view back to the activity.
        // Each stored view is then cleared.
        this.view7f090295.setOnClickListener(null);
        this.view7f090295 = null;
        this.view7f090089.setOnClickListener(null);
        this.view7f090089 = null;
        this.view7f09008d.setOnClickListener(null);
        this.view7f09008d = null;
        this.view7f090097.setOnClickListener(null);
        this.view7f090097 = null;
    }
}
