/*
 * Butter Knife binding for AbilityTestActivity. The constructor finds each view by id under a root
 * view, casts it into the activity's public fields, and sends clicks on bt_test and ll_back to
 * onViewClicked through DebouncingOnClickListener. unbind undoes this by clearing the fields and
 * the two click listeners. The binding holds the two clickable views only so that unbind can reach
 * them.
 */
package com.torletia.student.ui.feature.abilitytest;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;

public class AbilityTestActivity_ViewBinding implements Unbinder {
  private AbilityTestActivity target;

  private View btTestView;

  private View llBackView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public AbilityTestActivity_ViewBinding(AbilityTestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AbilityTestActivity_ViewBinding(final AbilityTestActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent and castView throws when the view has another
    // type; the quoted text names the field in that message.
    target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rlEmpty = Utils.castView(Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.bt_test, "field 'bt_test' and method 'onViewClicked'");
    target.bt_test = Utils.castView(view, R.id.bt_test, "field 'bt_test'", Button.class);
    btTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view2 = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view2, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AbilityTestActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.rlEmpty = null;
    target.bt_test = null;
    target.tvTitle = null;
    target.llBack = null;
    target.refreshLayout = null;

    // Removing the listeners drops their reference to target, which each anonymous listener
    // captures.
    btTestView.setOnClickListener(null);
    btTestView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
