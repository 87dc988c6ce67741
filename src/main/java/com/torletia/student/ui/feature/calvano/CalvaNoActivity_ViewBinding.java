/*
 * Wires CalvaNoActivity's bound fields to views found in a source view. Each required id is looked
 * up, cast to its field type and written into the target's public field. The back view's listener
 * forwards clicks through a debouncing wrapper to onViewClicked. unbind undoes all of this once,
 * clearing the fields and the listener.
 */
package com.torletia.student.ui.feature.calvano;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.torletia.student.R;

/**
 * Binds the back button, title, tabs and pager of CalvaNoActivity. Only the back button
 * gets a click handler.
 */
public class CalvaNoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value means the bindings are gone.
     */
    private CalvaNoActivity target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View llBackClickable;

    public CalvaNoActivity_ViewBinding(CalvaNoActivity target) {
        // Defaults the source to the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CalvaNoActivity_ViewBinding(final CalvaNoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from the layout; the description names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'",LinearLayout.class);
        llBackClickable = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.sliding_tab_layout = Utils.castView(Utils.findRequiredView(source, R.id.sliding_tab_layout, "field 'sliding_tab_layout'"), R.id.sliding_tab_layout,
                "field 'sliding_tab_layout'", SlidingTabLayout.class);
        target.viewpager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'",
                ViewPager.class);

    }

    @Override
    public void unbind() {
        CalvaNoActivity target = this.target;
        // A second unbind call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.sliding_tab_layout = null;
        target.viewpager = null;

        llBackClickable.setOnClickListener(null);
        llBackClickable = null;
    }
}
