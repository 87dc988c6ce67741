/*
 * Binds MyActivitiesActivity's title, list and refresh layout to views found by id, and routes
 * back clicks through a debouncing listener to onViewClicked. unbind clears these once and throws
 * if called again.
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

public class MyActivitiesActivity_ViewBinding implements Unbinder {
    private MyActivitiesActivity target;
    private View llBackView;

    /**
     * Each required view must exist with the expected type, or the lookup fails with an error
     * naming the field.
     */
    public MyActivitiesActivity_ViewBinding(MyActivitiesActivity target, View view) {
        this.target = target;
        target.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvList = Utils.castView(Utils.findRequiredView(view, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view2 = Utils.findRequiredView(view, R.id.ll_back, "method 'onViewClicked'");
        // The back view is kept only so that unbind can remove its listener.
        this.llBackView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * This overload binds against the activity's window decor view.
     */
    public MyActivitiesActivity_ViewBinding(MyActivitiesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        // target is nulled first, so a second unbind call reaches the IllegalStateException.
        MyActivitiesActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.tvTitle = null;
            target.rvList = null;
            target.refreshLayout = null;
            this.llBackView.setOnClickListener(null);
            this.llBackView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
