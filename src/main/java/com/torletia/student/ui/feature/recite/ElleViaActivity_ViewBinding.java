/*
 * Fills the three view fields of ElleViaActivity by id and clears them again on unbind. Each
 * constructor looks every id up in the given view, and the one-argument form uses the activity's
 * decor view.
 */
package com.torletia.student.ui.feature.recite;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.torletia.student.R;

public class ElleViaActivity_ViewBinding implements Unbinder {
    private ElleViaActivity target;

    
    public ElleViaActivity_ViewBinding(ElleViaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ElleViaActivity_ViewBinding(ElleViaActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is absent from the layout, and castView throws if the
        // view is not of the stated class, so a layout change fails here at bind time.
        target.toolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'", ImageView.class);
        target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewpager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    
    public void unbind() {
        ElleViaActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tabLayout = null;
        target.viewpager = null;
    }
}
