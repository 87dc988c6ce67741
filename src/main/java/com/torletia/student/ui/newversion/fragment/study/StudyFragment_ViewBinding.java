/*
 * Finds StudyFragment's tab strip, pager and back image in a root view and assigns them to its
 * public fields; unbind clears those fields and the stored target. findRequiredView fails if an id
 * is absent and castView if the view has another type, so the layout must hold all three.
 */
package com.torletia.student.ui.newversion.fragment.study;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.torletia.student.R;

public class StudyFragment_ViewBinding implements Unbinder {
  private StudyFragment target;

  public StudyFragment_ViewBinding(StudyFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.img_back = Utils.castView(Utils.findRequiredView(source, R.id.img_back, "field 'img_back'"), R.id.img_back, "field 'img_back'", ImageView.class);
  }

  @Override
  public void unbind() {
    StudyFragment target = this.target;
    // A second unbind fails here, because the first already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpager = null;
    target.img_back = null;
  }
}
