/*
 * Wires the tabbed activity's back button, title, tab bar and pager to views found under a root
 * view, and sends back-button clicks to onViewClicked. unbind clears each field and the listener,
 * and allows only one call.
 */
package com.torletia.student.ui.feature.chinesehomework;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.torletia.student.R;

public class NewChineseHomeworkActivity_ViewBinding implements Unbinder {
    private NewChineseHomeworkActivity target;

    /**
     * Kept so unbind can detach the back button's listener.
     */
    private View view7f090295;

    public NewChineseHomeworkActivity_ViewBinding(NewChineseHomeworkActivity target) {
        // Without an explicit root, views are found under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public NewChineseHomeworkActivity_ViewBinding(final NewChineseHomeworkActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the llBack field and the click handler. A missing id throws at
        // bind time.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f090295 = view;
        // The debouncing listener ignores clicks arriving too soon after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.sliding_tab_layout = Utils.castView(Utils.findRequiredView(source, R.id.sliding_tab_layout, "field 'sliding_tab_layout'"), R.id.sliding_tab_layout, "field 'sliding_tab_layout'", SlidingTabLayout.class);
        target.viewpager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        NewChineseHomeworkActivity target = this.target;
        // Unbinding twice throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.sliding_tab_layout = null;
        target.viewpager = null;

        // Clearing the listener drops the anonymous class's hold on the activity.
        view7f090295.setOnClickListener(null);
        view7f090295 = null;
    }
}
