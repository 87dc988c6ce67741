/*
 * Wires MyCouponPackActivity's views from a root view. Each required view is looked up by id, cast
 * to its expected type and stored on the activity. Four of them get click listeners that all
 * forward to the activity's onViewClicked. The binder keeps its own references to those four
 * clickable views so that unbind can detach their listeners after the activity's fields are
 * cleared. Construction must come after the layout is in place, because every lookup is required,
 * and unbind may run only once.
 */
package com.torletia.student.ui.feature.mine.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.torletia.student.R;

public class MyCouponPackActivity_ViewBinding implements Unbinder {
  private MyCouponPackActivity target;

  /**
   * Held only so unbind can remove this view's listener; the activity's own llBack field is
   * cleared separately.
   */
  private View llBackView;

  private View rightIconView;

  private View tvRightView;

  private View tvInvalidCouponView;

  public MyCouponPackActivity_ViewBinding(MyCouponPackActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyCouponPackActivity_ViewBinding(final MyCouponPackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'img_toolbar_right' and method 'onViewClicked'");
    target.img_toolbar_right = Utils.castView(view, R.id.iv_right, "field 'img_toolbar_right'", ImageView.class);
    rightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.banner = Utils.castView(Utils.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'", Banner.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.sliding_tab_layout = Utils.castView(Utils.findRequiredView(source, R.id.sliding_tab_layout, "field 'sliding_tab_layout'"), R.id.sliding_tab_layout, "field 'sliding_tab_layout'", SlidingTabLayout.class);
    target.viewpager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // tv_right and tv_invalid_coupon get listeners but no activity field; onViewClicked receives
    // the clicked view, which is how it can tell the four sources apart.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invalid_coupon, "method 'onViewClicked'");
    tvInvalidCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyCouponPackActivity target = this.target;
    // A second unbind call throws here instead of touching state that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.img_toolbar_right = null;
    target.tvTitle = null;
    target.banner = null;
    target.refreshLayout = null;
    target.sliding_tab_layout = null;
    target.viewpager = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvInvalidCouponView.setOnClickListener(null);
    tvInvalidCouponView = null;
  }
}
