/*
 * Connects the pager, back container, title and indicator fields of ReadTaskActivity to the views
 * with matching ids, routes back clicks to onViewClicked, and clears these links in unbind.
 */
package com.torletia.student.ui.feature.readtask;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ReadTaskActivity_ViewBinding implements Unbinder {
  private ReadTaskActivity target;

  private View view7f090295;

  @UiThread
  public ReadTaskActivity_ViewBinding(ReadTaskActivity target) {
    // With only the activity given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadTaskActivity_ViewBinding(final ReadTaskActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing or the view is not
    // of the expected type.
    target.viewPager = Utils.<ViewPager>castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewPager'"), R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.<LinearLayout>castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // Only the back view gets a listener, so it is the one view kept for unbind. The debouncing
    // listener drops further clicks until it re-enables itself.
    view7f090295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
    @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.<TextView>castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.magicIndicator = Utils.<MagicIndicator>castView(Utils.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'"), R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadTaskActivity target = this.target;
    // Calling unbind twice throws. The fields and the back listener, which captures the activity,
    // are cleared so that neither keeps the activity reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.llBack = null;
    target.tvTitle = null;
    target.magicIndicator = null;

    view7f090295.setOnClickListener(null);
    view7f090295 = null;
  }
}
