/*
 * Binds CheckWrongQuestionsActivity's views and click handlers to a view tree and releases them
 * again. The constructor looks up each required view by id, casts it into the activity's public
 * fields, and routes clicks on the confirm and back views to onViewClicked through debouncing
 * listeners. unbind reverses this once and throws if called a second time.
 */
package com.torletia.student.ui.feature.mine.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;

public class CheckWrongQuestionsActivity_ViewBinding implements Unbinder {
    private CheckWrongQuestionsActivity target;
    private View tvConfirmView;
    private View llBackView;

    /**
     * Each lookup fails with an error naming the field when its id is missing or the view has the
     * wrong type. The confirm and back views are kept so their listeners can be removed in unbind.
     */
    public CheckWrongQuestionsActivity_ViewBinding(CheckWrongQuestionsActivity target, View view) {
        this.target = target;
        target.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvList = Utils.castView(Utils.findRequiredView(view, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The confirm view serves as both a field and a click source, which is why the error text
        // names both.
        View confirmView = Utils.findRequiredView(view, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(confirmView, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        this.tvConfirmView = confirmView;
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onViewClicked(view2);
            }
        });
        // The back view is only a click source and is not stored on the activity.
        View backView = Utils.findRequiredView(view, R.id.ll_back, "method 'onViewClicked'");
        this.llBackView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                target.onViewClicked(view2);
            }
        });
    }

    /**
     * This overload binds against the activity's whole window decor view.
     */
    public CheckWrongQuestionsActivity_ViewBinding(CheckWrongQuestionsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Clearing target first makes any second call reach the IllegalStateException below. The
     * fields and listeners are nulled so the binding no longer holds the activity's views.
     */
    @Override
    public void unbind() {
        CheckWrongQuestionsActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.tvTitle = null;
            target.rvList = null;
            target.refreshLayout = null;
            target.tvConfirm = null;
            this.tvConfirmView.setOnClickListener(null);
            this.tvConfirmView = null;
            this.llBackView.setOnClickListener(null);
            this.llBackView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
