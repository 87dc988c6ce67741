/*
 * Links the fragment's annotated view fields and its onViewClicked handler to views found under
 * the given root view. The constructor looks up each required view, casts it to the field's type
 * and stores it. For the comment layout and the play button, it also attaches a debouncing click
 * listener that forwards to onViewClicked. unbind reverses all of this exactly once.
 */
package com.torletia.student.ui.feature.chinesehomework.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.student.R;

public class ReciteReadHomeworkFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it to tell a first call from a
     * repeat.
     */
    private ReciteReadHomeworkFragment target;

    /**
     * Held only so unbind can detach their click listeners.
     */
    private View view7f0903d3;
    private View view7f09024c;

    public ReciteReadHomeworkFragment_ViewBinding(final ReciteReadHomeworkFragment target, View source) {
        this.target = target;

        View view;
        target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvCompleteCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_completeCount, "field 'tvCompleteCount'"), R.id.tv_completeCount, "field 'tvCompleteCount'", TextView.class);
        target.irecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.irecyclerView, "field 'irecyclerView'"), R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
        target.tvNoStudent = Utils.castView(Utils.findRequiredView(source, R.id.tv_noStudent, "field 'tvNoStudent'"), R.id.tv_noStudent, "field 'tvNoStudent'", TextView.class);
        target.llLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout'"), R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        // A single lookup serves both the field and the click handler, so the error message names
        // both.
        view = Utils.findRequiredView(source, R.id.rl_comment_layout, "field 'rlCommentLayout' and method 'onViewClicked'");
        target.rlCommentLayout = Utils.castView(view, R.id.rl_comment_layout, "field 'rlCommentLayout'", RelativeLayout.class);
        view7f0903d3 = view;
        // DebouncingOnClickListener filters rapid repeat taps before onViewClicked runs its own
        // repeat check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
        target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        view7f09024c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ReciteReadHomeworkFragment target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDate = null;
        target.tvContent = null;
        target.tvCompleteCount = null;
        target.irecyclerView = null;
        target.tvNoStudent = null;
        target.llLayout = null;
        target.rlCommentLayout = null;
        target.ivPlay = null;


        // Clearing the listeners drops the last references from these views back to the fragment.
        view7f0903d3.setOnClickListener(null);
        view7f0903d3 = null;
        view7f09024c.setOnClickListener(null);
        view7f09024c = null;
    }
}
