/*
 * Connects the view fields of ChineseHomeworkDetailActivity to views found by id and sends ll_back
 * clicks to onViewClicked; unbind reverses this. Every lookup is required, so a missing id or a
 * view of the wrong class fails when binding instead of leaving a null field.
 */
package com.torletia.student.ui.feature.chinesehomework.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.torletia.student.R;

public class ChineseHomeworkDetailActivity_ViewBinding implements Unbinder {
  private ChineseHomeworkDetailActivity target;

  /**
   * Kept so unbind can detach the click listener it added.
   */
  private View llBackView;

  public ChineseHomeworkDetailActivity_ViewBinding(ChineseHomeworkDetailActivity target) {
    // Uses the window's decor view as the root, so views are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public ChineseHomeworkDetailActivity_ViewBinding(final ChineseHomeworkDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlToolbar = Utils.castView(Utils.findRequiredView(source, R.id.rl_toolbar, "field 'rlToolbar'"), R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ivBack = Utils.castView(Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // ll_back.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChineseHomeworkDetailActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rlToolbar = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.ivBack = null;
    target.llBack = null;

    // Removing the listener stops it from calling into the activity after unbind.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
