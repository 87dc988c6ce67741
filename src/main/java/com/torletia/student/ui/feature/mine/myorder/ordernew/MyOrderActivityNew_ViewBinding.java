/*
 * Assigns the activity's three view fields and routes back-icon clicks to onViewClicked through a
 * debouncing listener. unbind undoes this by clearing the fields and the listener.
 */
package com.torletia.student.ui.feature.mine.myorder.ordernew;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.torletia.student.R;

public class MyOrderActivityNew_ViewBinding implements Unbinder {
  private MyOrderActivityNew target;

  /**
   * Kept so that unbind can detach the click listener after target.ivBack has been nulled.
   */
  private View ivBackView;

  public MyOrderActivityNew_ViewBinding(MyOrderActivityNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivityNew_ViewBinding(final MyOrderActivityNew target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, and the message names the field and
    // method involved.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'"), R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyOrderActivityNew target = this.target;
    // A second unbind fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tabLayout = null;
    target.viewpager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
