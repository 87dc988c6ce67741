/*
 * Binds TestScoreDetailActivity's back button, radar chart and title by ID into its public fields,
 * and sends back-button clicks to onViewClicked through a debouncing listener; unbind clears the
 * fields and detaches that listener, and may run only once.
 */
package com.torletia.student.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.torletia.student.R;

public class TestScoreDetailActivity_ViewBinding implements Unbinder {
    private TestScoreDetailActivity target;

    private View llBackView;

    public TestScoreDetailActivity_ViewBinding(TestScoreDetailActivity target) {
        // Uses the activity window's decor view as the search root for every ID.
        this(target, target.getWindow().getDecorView());
    }

    public TestScoreDetailActivity_ViewBinding(final TestScoreDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Throws if the layout has no radar view or if that view is not a RadarChart.
        target.chart = Utils.castView(Utils.findRequiredView(source, R.id.radar, "field 'chart'"), R.id.radar, "field 'chart'", RadarChart.class);
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        TestScoreDetailActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.chart = null;
        target.tvTitle = null;

        // The listener is removed so the view no longer holds the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
