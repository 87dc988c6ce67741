/*
 * Connects StudyNewsFragment's two labels and ChildViewPager from a root view, and routes taps on
 * either label to onViewClicked through Butter Knife's debouncing listener. The label views are
 * also kept in this class, so unbind can detach their listeners after the target's fields are
 * nulled. unbind may run only once.
 */
package com.torletia.student.ui.newversion.fragment.study;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;
import com.torletia.student.widget.ChildViewPager;

public class StudyNewsFragment_ViewBinding implements Unbinder {
  private StudyNewsFragment target;
  private View tvLatestView;
  private View tvHotView;

  public StudyNewsFragment_ViewBinding(final StudyNewsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_latest, "field 'tvLatest' and method 'onViewClicked'");
    target.tvLatest = Utils.castView(view, R.id.tv_latest, "field 'tvLatest'", TextView.class);
    // Kept so unbind can still reach this view after target.tvLatest is cleared.
    tvLatestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'tvHot' and method 'onViewClicked'");
    target.tvHot = Utils.castView(view, R.id.tv_hot, "field 'tvHot'", TextView.class);
    tvHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.vp_detail, "field 'mViewPager'"), R.id.vp_detail, "field 'mViewPager'", ChildViewPager.class);
  }

  @Override
  public void unbind() {
    StudyNewsFragment target = this.target;
    // Throws on a second call, since the first nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLatest = null;
    target.tvHot = null;
    target.mViewPager = null;

    // Removing the listeners drops the references their anonymous classes hold to the fragment.
    tvLatestView.setOnClickListener(null);
    tvLatestView = null;
    tvHotView.setOnClickListener(null);
    tvHotView = null;
  }
}
