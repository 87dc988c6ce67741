/*
 * Looks up five views of PublishedActivity by id in its window and stores them on the activity.
 * Clicks on ll_back are forwarded through a debounced listener to onViewClicked. unbind clears
 * those fields and removes the listener, and it throws if called a second time.
 */
package com.torletia.student.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;

public class PublishedActivity_ViewBinding implements Unbinder {
    private PublishedActivity target;
    /**
     * The back view is kept here so unbind can remove its listener, which captures the activity.
     */
    private View llBackView;

    public PublishedActivity_ViewBinding(PublishedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PublishedActivity_ViewBinding(final PublishedActivity target, View source) {
        this.target = target;

        // findRequiredView and castView throw if the id is missing from the layout or the view is
        // not of the stated class.
        target.rvList = Utils.castView(Utils.findRequiredView(source,R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.rlEmpty = Utils.castView(Utils.findRequiredView(source,R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(source,R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        View view = Utils.findRequiredView(source,R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view,R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.castView(Utils.findRequiredView(source,R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        PublishedActivity target = this.target;
        // A second unbind call fails here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvList = null;
        target.rlEmpty = null;
        target.refreshLayout = null;
        target.llBack = null;
        target.tvTitle = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
