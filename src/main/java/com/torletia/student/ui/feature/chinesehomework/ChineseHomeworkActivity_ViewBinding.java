/*
 * Wires the activity's four view fields to views found under a root view and routes back-button
 * clicks to onViewClicked. unbind clears those fields and the click listener.
 */
package com.torletia.student.ui.feature.chinesehomework;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.student.R;

public class ChineseHomeworkActivity_ViewBinding implements Unbinder {
    private ChineseHomeworkActivity target;

    /**
     * Keeps the back view so unbind can detach its listener.
     */
    private View view7f090295;

    public ChineseHomeworkActivity_ViewBinding(ChineseHomeworkActivity target) {
        // With no root given, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ChineseHomeworkActivity_ViewBinding(final ChineseHomeworkActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, so every bound id must
        // exist in activity_chinesehomework.
        target.irecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.irecyclerView, "field 'irecyclerView'"), R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
        target.rlEmpty = Utils.castView(Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f090295 = view;
        // ButterKnife's debouncing listener drops a click that comes too soon after the previous
        // one, so fast repeated taps call finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        ChineseHomeworkActivity target = this.target;
        // A second unbind call throws, because the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.irecyclerView = null;
        target.rlEmpty = null;
        target.llBack = null;
        target.tvTitle = null;

        // Removing the listener releases the anonymous class's reference to the activity.
        view7f090295.setOnClickListener(null);
        view7f090295 = null;
    }
}
