/*
 * Finds nine views in YinSongMarkActivity's layout, casts each to its field's type and assigns it
 * to the activity. The back view also gets a debounced click listener that calls onViewClicked.
 * unbind clears those fields and that listener, and it throws if called a second time.
 */
package com.torletia.student.ui.feature.chinesehomework.yinsong;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;
import com.torletia.student.widget.MagicProgressCircle;

public class YinSongMarkActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private YinSongMarkActivity target;

  /**
   * Kept only so unbind can detach the back view's listener.
   */
  private View viewLlBack;

  public YinSongMarkActivity_ViewBinding(YinSongMarkActivity target) {
    // Searches from the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public YinSongMarkActivity_ViewBinding(final YinSongMarkActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error thrown when ll_back is
    // absent.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_score = Utils.castView(Utils.findRequiredView(source, R.id.tv_score, "field 'tv_score'"), R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_complete = Utils.castView(Utils.findRequiredView(source, R.id.tv_complete, "field 'tv_complete'"), R.id.tv_complete, "field 'tv_complete'", TextView.class);
    target.tv_unfinished = Utils.castView(Utils.findRequiredView(source, R.id.tv_unfinished, "field 'tv_unfinished'"), R.id.tv_unfinished, "field 'tv_unfinished'", TextView.class);
    target.tv_total_student = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_student, "field 'tv_total_student'"), R.id.tv_total_student, "field 'tv_total_student'", TextView.class);
    // castView throws if rv_list or refreshLayout is not the declared type.
    target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The progress circle must be the app's MagicProgressCircle widget, or castView throws.
    target.magic_progress_circle = Utils.castView(Utils.findRequiredView(source, R.id.magic_progress_circle, "field 'magic_progress_circle'"), R.id.magic_progress_circle, "field 'magic_progress_circle'", MagicProgressCircle.class);
  }

  @Override
  public void unbind() {
    YinSongMarkActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tv_score = null;
    target.tv_complete = null;
    target.tv_unfinished = null;
    target.tv_total_student = null;
    target.rvList = null;
    target.refreshLayout = null;
    target.magic_progress_circle = null;

    // Detaching drops the anonymous listener that holds the activity.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
  }
}
