/*
 * Connects EagleActivity to its layout. The constructor finds the tab strip, banner, pager and
 * back image by id, casts them and stores them on the activity. Clicks on the banner and the back
 * image go to onViewClicked through debouncing listeners. unbind clears the four fields and both
 * listeners once; calling it again throws.
 */
package com.torletia.student.ui.feature.eagle;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jude.rollviewpager.RollPagerView;
import com.torletia.student.R;

public class EagleActivity_ViewBinding implements Unbinder {
    private EagleActivity target;

    /**
     * These fields keep the banner and back views so that unbind can detach the click listeners
     * set on them.
     */
    private View view7f09021e;
    private View view7f09021b;

    public EagleActivity_ViewBinding(EagleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EagleActivity_ViewBinding(final EagleActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        // This listener sends banner taps to onViewClicked, whose switch only handles iv_back;
        // banner navigation comes from the item listener set in initView.
        view = Utils.findRequiredView(source, R.id.iv_banner, "field 'mRollPagerView' and method 'onViewClicked'");
        target.mRollPagerView = Utils.castView(view, R.id.iv_banner, "field 'mRollPagerView'", RollPagerView.class);
        view7f09021e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.viewpager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // required lookups fail with an error naming the field when iv_back is absent from the
        // layout.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f09021b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A cleared target makes a second unbind throw instead of nulling the fields again.
        EagleActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout = null;
        target.mRollPagerView = null;
        target.viewpager = null;
        target.ivBack = null;

        view7f09021e.setOnClickListener(null);
        view7f09021e = null;
        view7f09021b.setOnClickListener(null);
        view7f09021b = null;
    }
}
