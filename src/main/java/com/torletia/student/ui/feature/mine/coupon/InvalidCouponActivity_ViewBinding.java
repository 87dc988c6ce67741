/*
 * Binds InvalidCouponActivity's views and its back-button click. The constructor looks up each
 * required view by id, casts it into the activity's field and attaches a debouncing click listener
 * to the back view. unbind undoes all of this, once.
 */
package com.torletia.student.ui.feature.mine.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.torletia.student.R;

public class InvalidCouponActivity_ViewBinding implements Unbinder {
  private InvalidCouponActivity target;

  private View llBackView;

  public InvalidCouponActivity_ViewBinding(InvalidCouponActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so the
    // activity's content must be in place before binding.
    this(target, target.getWindow().getDecorView());
  }

  public InvalidCouponActivity_ViewBinding(final InvalidCouponActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout.
    // castView fails if the view is not of the expected class.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // The view is kept so that unbind can detach its click listener.
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.sliding_tab_layout = Utils.castView(Utils.findRequiredView(source, R.id.sliding_tab_layout, "field 'sliding_tab_layout'"), R.id.sliding_tab_layout, "field 'sliding_tab_layout'", SlidingTabLayout.class);
    target.viewpager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    InvalidCouponActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.sliding_tab_layout = null;
    target.viewpager = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
