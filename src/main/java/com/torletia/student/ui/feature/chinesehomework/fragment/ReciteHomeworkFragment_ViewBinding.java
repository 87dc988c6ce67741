/*
 * Connects ReciteHomeworkFragment to its layout: the constructor finds each required view by id in
 * the source view, casts it and stores it in the fragment's field. The comment layout and play
 * icon also get debouncing click listeners that forward to onViewClicked. unbind later clears
 * those fields and listeners, and throws if called a second time.
 */
package com.torletia.student.ui.feature.chinesehomework.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.student.R;

public class ReciteHomeworkFragment_ViewBinding implements Unbinder {
    private ReciteHomeworkFragment target;
    /**
     * Both clickable views are kept so unbind can detach their listeners.
     */
    private View rlCommentLayoutClick;
    private View ivPlayClick;

    public ReciteHomeworkFragment_ViewBinding(final ReciteHomeworkFragment target, View source) {
        this.target = target;
        // findRequiredView fails if the id is absent and castView fails if the view has another
        // type, naming the field in the message.
        target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'",
                TextView.class);
        target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content,
                "field 'tvContent'", TextView.class);
        target.tvCompleteCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_completeCount, "field 'tvCompleteCount'"), R.id.tv_completeCount, "field 'tvCompleteCount'", TextView.class);
        target.irecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.irecyclerView, "field 'irecyclerView'"), R.id.irecyclerView,
                "field 'irecyclerView'", IRecyclerView.class);
        target.tvNoStudent = Utils.castView(Utils.findRequiredView(source, R.id.tv_noStudent, "field 'tvNoStudent'"), R.id.tv_noStudent,
                "field 'tvNoStudent'", TextView.class);
        target.llLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout'"), R.id.ll_layout, "field 'llLayout'",
                LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_comment_layout, "field 'rlCommentLayout' and method 'onViewClicked'");
        target.rlCommentLayout = Utils.castView(view, R.id.rl_comment_layout, "field 'rlCommentLayout'", RelativeLayout.class);
        rlCommentLayoutClick = view;
        // The debouncing listener ignores a click that comes too soon after another; onViewClicked
        // also checks isRepeatClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
        target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        ivPlayClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    public void unbind() {
        ReciteHomeworkFragment target = this.target;
        // The target is cleared first, so any later call hits this exception.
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
        rlCommentLayoutClick.setOnClickListener(null);
        rlCommentLayoutClick = null;
        ivPlayClick.setOnClickListener(null);
        ivPlayClick = null;
    }
}
