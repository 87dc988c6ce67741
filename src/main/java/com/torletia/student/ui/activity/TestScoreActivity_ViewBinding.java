/*
 * Binds TestScoreActivity's list, back button, title and refresh layout by ID into its public
 * fields, and sends back-button clicks to onViewClicked through a debouncing listener. Only the
 * back view gets a listener, so it is the only view kept for unbind to detach.
 */
package com.torletia.student.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;

public class TestScoreActivity_ViewBinding implements Unbinder {
    private TestScoreActivity target;

    private View llBackView;

    public TestScoreActivity_ViewBinding(TestScoreActivity target) {
        // Looks up every ID under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TestScoreActivity_ViewBinding(final TestScoreActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the ID is absent, and castView throws if the view is not a
        // RecyclerView, so the layout and the field types must match.
        target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TestScoreActivity target = this.target;
        // Unbinding twice throws because target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.llBack = null;
        target.tvTitle = null;
        target.refreshLayout = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
