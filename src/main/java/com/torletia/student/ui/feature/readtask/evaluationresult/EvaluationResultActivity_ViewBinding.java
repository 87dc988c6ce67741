/*
 * Binds the views of EvaluationResultActivity in ButterKnife's generated form: the constructor
 * finds each required view by ID in the source view, casts it into the activity's field, and
 * attaches a debouncing listener to the check-wrong button and the back layout that calls
 * onViewClicked. unbind reverses this by clearing the fields and removing both listeners, and a
 * second unbind throws.
 */
package com.torletia.student.ui.feature.readtask.evaluationresult;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.RadarChart;
import com.torletia.student.R;

public class EvaluationResultActivity_ViewBinding implements Unbinder {
  private EvaluationResultActivity target;

  private View btCheckWrongView;

  private View llBackView;

  public EvaluationResultActivity_ViewBinding(EvaluationResultActivity target) {
    // Without an explicit source the window's decor view is searched, so the activity's content
    // must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EvaluationResultActivity_ViewBinding(final EvaluationResultActivity target, View source) {
    this.target = target;

    View view;
    target.iv_bai = Utils.castView(Utils.findRequiredView(source, R.id.iv_bai, "field 'iv_bai'"), R.id.iv_bai, "field 'iv_bai'", ImageView.class);
    target.iv_shi = Utils.castView(Utils.findRequiredView(source, R.id.iv_shi, "field 'iv_shi'"), R.id.iv_shi, "field 'iv_shi'", ImageView.class);
    target.iv_ge = Utils.castView(Utils.findRequiredView(source, R.id.iv_ge, "field 'iv_ge'"), R.id.iv_ge, "field 'iv_ge'", ImageView.class);
    target.tv_comment = Utils.castView(Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'"), R.id.tv_comment, "field 'tv_comment'", TextView.class);
    // This view is kept in btCheckWrongView as well as the field so unbind can remove its listener
    // after the activity's reference is cleared.
    view = Utils.findRequiredView(source, R.id.bt_check_wrong, "field 'bt_check_wrong' and method 'onViewClicked'");
    target.bt_check_wrong = Utils.castView(view, R.id.bt_check_wrong, "field 'bt_check_wrong'", Button.class);
    btCheckWrongView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, on top of the
    // isRepeatClick check in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAiDouCountMsg = Utils.castView(Utils.findRequiredView(source, R.id.tv_aiDouCountMsg, "field 'tvAiDouCountMsg'"), R.id.tv_aiDouCountMsg, "field 'tvAiDouCountMsg'", TextView.class);
    target.tvMin = Utils.castView(Utils.findRequiredView(source, R.id.tv_min, "field 'tvMin'"), R.id.tv_min, "field 'tvMin'", TextView.class);
    target.tvSecond = Utils.castView(Utils.findRequiredView(source, R.id.tv_second, "field 'tvSecond'"), R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.chart = Utils.castView(Utils.findRequiredView(source, R.id.radar, "field 'chart'"), R.id.radar, "field 'chart'", RadarChart.class);
  }

  @Override
  public void unbind() {
    EvaluationResultActivity target = this.target;
    // target doubles as the bound flag: it is null only after a previous unbind, so calling unbind
    // twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bai = null;
    target.iv_shi = null;
    target.iv_ge = null;
    target.tv_comment = null;
    target.bt_check_wrong = null;
    target.tvAiDouCountMsg = null;
    target.tvMin = null;
    target.tvSecond = null;
    target.tvTitle = null;
    target.llBack = null;
    target.chart = null;

    // Removing the listeners releases their references to the activity, which the anonymous
    // listener classes hold through target.
    btCheckWrongView.setOnClickListener(null);
    btCheckWrongView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
