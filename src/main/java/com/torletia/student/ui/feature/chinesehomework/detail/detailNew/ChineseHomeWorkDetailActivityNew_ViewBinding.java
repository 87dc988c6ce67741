/*
 * Binds the detail activity's views. It looks up each required view by id under a root view, casts
 * it to its declared widget type and stores it in the activity's matching field. Taps on the play
 * icon, the comment layout and the back row all go to the activity's single onViewClicked handler.
 * The one-argument constructor uses the window's decor view as the root, so the activity's content
 * view must already be set or the required lookups throw. unbind undoes all of this once: it
 * clears the fields, detaches the three click listeners and drops its own references.
 */
package com.torletia.student.ui.feature.chinesehomework.detail.detailNew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.student.R;

/**
 * 语文作业详情
 */
public class ChineseHomeWorkDetailActivityNew_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ChineseHomeWorkDetailActivityNew target;

  /**
   * Kept separately from target.ivPlay because unbind nulls the activity fields before it removes
   * the click listeners.
   */
  private View ivPlayView;

  private View rlCommentLayoutView;

  private View llBackView;

  public ChineseHomeWorkDetailActivityNew_ViewBinding(
      ChineseHomeWorkDetailActivityNew target) {
    // The decor view is the window's top-level view, so every id in the content layout can be
    // found below it.
    this(target, target.getWindow().getDecorView());
  }

  public ChineseHomeWorkDetailActivityNew_ViewBinding(
      final ChineseHomeWorkDetailActivityNew target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the quoted field, if the id is absent, and castView throws
    // if the view is not of the requested class.
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = Utils.castView(view, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_completeCount, "field 'tvCompleteCount'");
    target.tvCompleteCount = Utils.castView(view, R.id.tv_completeCount, "field 'tvCompleteCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.irecyclerView, "field 'irecyclerView'");
    target.irecyclerView = Utils.castView(view, R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_noStudent, "field 'tvNoStudent'");
    target.tvNoStudent = Utils.castView(view, R.id.tv_noStudent, "field 'tvNoStudent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
    target.llLayout = Utils.castView(view, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // The description names both the field and the click method, so a missing view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    // The debouncing listener drops rapid repeat taps before doClick forwards the view to the
    // activity, which can tell the source apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_teacher_comment, "field 'tvTeacherComment'");
    target.tvTeacherComment = Utils.castView(view, R.id.tv_teacher_comment, "field 'tvTeacherComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_comment_layout, "field 'rlCommentLayout' and method 'onViewClicked'");
    target.rlCommentLayout = Utils.castView(view, R.id.rl_comment_layout, "field 'rlCommentLayout'", RelativeLayout.class);
    rlCommentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_taskType, "field 'tvTaskType'");
    target.tvTaskType = Utils.castView(view, R.id.tv_taskType, "field 'tvTaskType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_date, "field 'llDate'");
    target.llDate = Utils.castView(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_voice, "field 'rlVoice'");
    target.rlVoice = Utils.castView(view, R.id.rl_voice, "field 'rlVoice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChineseHomeWorkDetailActivityNew target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails at the check above.
    this.target = null;

    target.tvDate = null;
    target.tvContent = null;
    target.tvCompleteCount = null;
    target.irecyclerView = null;
    target.tvNoStudent = null;
    target.llLayout = null;
    target.ivPlay = null;
    target.tvTeacherComment = null;
    target.rlCommentLayout = null;
    target.tvTaskType = null;
    target.llBack = null;
    target.tvTitle = null;
    target.llDate = null;
    target.rlVoice = null;

    // The saved views are used here because the target's fields were nulled above; clearing the
    // listeners releases the anonymous classes that hold the activity.
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    rlCommentLayoutView.setOnClickListener(null);
    rlCommentLayoutView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
