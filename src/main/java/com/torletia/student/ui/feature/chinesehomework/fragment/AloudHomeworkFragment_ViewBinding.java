/*
 * Connects an AloudHomeworkFragment to its inflated layout: the constructor finds each view by id
 * under the given source view, casts it to the field's type and assigns it, and routes clicks on
 * two views to the fragment's onViewClicked. Any id that is missing or of another type makes
 * ButterKnife's Utils throw at bind time, so the layout and the fields must stay in step. unbind
 * reverses everything once: it clears the target reference first, nulls the fragment's view
 * fields, then detaches both click listeners.
 */
package com.torletia.student.ui.feature.chinesehomework.fragment;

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

public class AloudHomeworkFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which also marks these bindings as cleared.
   */
  private AloudHomeworkFragment target;

  /**
   * Kept apart from the fragment's own field because unbind nulls that field before it removes the
   * click listener, and still needs this reference to do so.
   */
  private View rlCommentLayoutView;

  private View ivPlayView;

  public AloudHomeworkFragment_ViewBinding(final AloudHomeworkFragment target, View source) {
    this.target = target;

    View view;
    target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCompleteCount = Utils.castView(Utils.findRequiredView(source, R.id.tv_completeCount, "field 'tvCompleteCount'"), R.id.tv_completeCount, "field 'tvCompleteCount'", TextView.class);
    target.irecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.irecyclerView, "field 'irecyclerView'"), R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
    target.tvNoStudent = Utils.castView(Utils.findRequiredView(source, R.id.tv_noStudent, "field 'tvNoStudent'"), R.id.tv_noStudent, "field 'tvNoStudent'", TextView.class);
    target.llLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_layout, "field 'llLayout'"), R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // The description names both the field and the click method so a missing-view error points at
    // both uses.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    // Both clickable views call the same target.onViewClicked, so the fragment has to tell them
    // apart from the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTeacherComment = Utils.castView(Utils.findRequiredView(source, R.id.tv_teacher_comment, "field 'tvTeacherComment'"), R.id.tv_teacher_comment, "field 'tvTeacherComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_comment_layout, "field 'rlCommentLayout' and method 'onViewClicked'");
    target.rlCommentLayout = Utils.castView(view, R.id.rl_comment_layout, "field 'rlCommentLayout'", RelativeLayout.class);
    rlCommentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AloudHomeworkFragment target = this.target;
    // A second unbind call lands here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer hold on to the fragment.
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    rlCommentLayoutView.setOnClickListener(null);
    rlCommentLayoutView = null;
  }
}
