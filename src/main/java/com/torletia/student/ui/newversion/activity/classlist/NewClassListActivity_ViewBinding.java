/*
 * Connects NewClassListActivity to its layout: each annotated field is looked up by id under a
 * root view and cast to its declared type, and ll_back, tv_choose and tv_right get click listeners
 * that call onViewClicked. The three clickable views are also kept here, so unbind can remove
 * their listeners after clearing the activity's fields. It has to be built after the layout is
 * set, since a missing id or a view of the wrong type throws instead of leaving a field null.
 */
package com.torletia.student.ui.newversion.activity.classlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;

public class NewClassListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a second unbind is detected.
   */
  private NewClassListActivity target;

  /**
   * Held only so that unbind can remove the listener; the activity keeps its own reference in
   * llBack.
   */
  private View llBackView;

  private View tvChooseView;

  /**
   * tv_right has no field in the activity, so this is the only reference to it that the binding
   * keeps.
   */
  private View tvRightView;

  public NewClassListActivity_ViewBinding(NewClassListActivity target) {
    // Without an explicit root, views are searched from the window's decor view, which holds the
    // content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public NewClassListActivity_ViewBinding(final NewClassListActivity target, View source) {
    this.target = target;

    target.rl3 = Utils.castView(Utils.findRequiredView(source, R.id.rl3, "field 'rl3'"), R.id.rl3, "field 'rl3'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener ignores taps that come before the main thread runs the re-enable
    // it posts after an accepted tap, across all such listeners, and passes each accepted tap to
    // onViewClicked with the view that was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tv_choose' and method 'onViewClicked'");
    target.tv_choose = Utils.castView(view, R.id.tv_choose, "field 'tv_choose'", TextView.class);
    tvChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tv_score = Utils.castView(Utils.findRequiredView(source, R.id.tv_score, "field 'tv_score'"), R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name'"), R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_bean_count = Utils.castView(Utils.findRequiredView(source, R.id.tv_bean_count, "field 'tv_bean_count'"), R.id.tv_bean_count, "field 'tv_bean_count'", TextView.class);
    target.tv_num = Utils.castView(Utils.findRequiredView(source, R.id.tv_num, "field 'tv_num'"), R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_title_name = Utils.castView(Utils.findRequiredView(source, R.id.tv_title_name, "field 'tv_title_name'"), R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.img_avatar = Utils.castView(Utils.findRequiredView(source, R.id.img_avatar, "field 'img_avatar'"), R.id.img_avatar, "field 'img_avatar'", ImageView.class);
    target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The description names only the method, because tv_right is tied to onViewClicked and not to
    // a field.
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  public void unbind() {
    NewClassListActivity target = this.target;
    // Calling unbind twice throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl3 = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tv_choose = null;
    target.tv_score = null;
    target.tv_name = null;
    target.tv_bean_count = null;
    target.tv_num = null;
    target.tv_title_name = null;
    target.img_avatar = null;
    target.rvList = null;
    target.refreshLayout = null;

    // Listeners are removed so the views stop holding the anonymous classes that refer to the
    // activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
