/*
 * Butter Knife view binding for CalvaNoEvaluationResultActivity. The constructor looks up each
 * view by id under a root view, casts it to the expected widget type and stores it on the
 * activity's fields. Three views get click listeners that forward to target.onViewClicked. unbind
 * clears those fields and detaches the listeners, and it may run only once.
 */
package com.torletia.student.ui.feature.readingcontest;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;
import com.torletia.student.ui.feature.calvano.CalvaNoEvaluationResultActivity;
import com.torletia.student.widget.ScoreView;

public class CalvaNoEvaluationResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private CalvaNoEvaluationResultActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View btCheckWrongView;

  private View llBackView;

  private View btnMoreView;

  public CalvaNoEvaluationResultActivity_ViewBinding(CalvaNoEvaluationResultActivity target) {
    // For an activity, the window's decor view is the root, so ids anywhere in the activity's
    // content can be found.
    this(target, target.getWindow().getDecorView());
  }

  public CalvaNoEvaluationResultActivity_ViewBinding(final CalvaNoEvaluationResultActivity target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, and castView throws if the view has the wrong
    // type; the quoted description names the field in that error.
    target.iv_bai = Utils.castView(Utils.findRequiredView(source, R.id.iv_bai, "field 'iv_bai'"), R.id.iv_bai, "field 'iv_bai'", ImageView.class);
    target.iv_shi = Utils.castView(Utils.findRequiredView(source, R.id.iv_shi, "field 'iv_shi'"), R.id.iv_shi, "field 'iv_shi'", ImageView.class);
    target.iv_ge = Utils.castView(Utils.findRequiredView(source, R.id.iv_ge, "field 'iv_ge'"), R.id.iv_ge, "field 'iv_ge'", ImageView.class);
    target.tv_comment = Utils.castView(Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment'"), R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.rl_bg = Utils.castView(Utils.findRequiredView(source, R.id.rl_bg, "field 'rl_bg'"), R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    target.tv_get_score = Utils.castView(Utils.findRequiredView(source, R.id.tv_get_score, "field 'tv_get_score'"), R.id.tv_get_score, "field 'tv_get_score'", TextView.class);
    target.tv_get = Utils.castView(Utils.findRequiredView(source, R.id.tv_get, "field 'tv_get'"), R.id.tv_get, "field 'tv_get'", TextView.class);
    target.tv_gaikuo_score = Utils.castView(Utils.findRequiredView(source, R.id.tv_gaikuo_score, "field 'tv_gaikuo_score'"), R.id.tv_gaikuo_score, "field 'tv_gaikuo_score'", TextView.class);
    target.tv_gaikuo = Utils.castView(Utils.findRequiredView(source, R.id.tv_gaikuo, "field 'tv_gaikuo'"), R.id.tv_gaikuo, "field 'tv_gaikuo'", TextView.class);
    target.tv_tuili_score = Utils.castView(Utils.findRequiredView(source, R.id.tv_tuili_score, "field 'tv_tuili_score'"), R.id.tv_tuili_score, "field 'tv_tuili_score'", TextView.class);
    target.tv_tuili = Utils.castView(Utils.findRequiredView(source, R.id.tv_tuili, "field 'tv_tuili'"), R.id.tv_tuili, "field 'tv_tuili'", TextView.class);
    View view;
    // This view is bound both to a field and to a click handler, so the raw View is kept in
    // btCheckWrongView to detach its listener later.
    view = Utils.findRequiredView(source, R.id.bt_check_wrong, "field 'bt_check_wrong' and method 'onViewClicked'");
    target.bt_check_wrong = Utils.castView(view, R.id.bt_check_wrong, "field 'bt_check_wrong'", Button.class);
    btCheckWrongView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so onViewClicked is not triggered
    // several times by one quick burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAiDouCountMsg = Utils.castView(Utils.findRequiredView(source, R.id.tv_aiDouCountMsg, "field 'tvAiDouCountMsg'"), R.id.tv_aiDouCountMsg, "field 'tvAiDouCountMsg'", TextView.class);
    target.rlAiDouLayout = Utils.castView(Utils.findRequiredView(source, R.id.rl_aiDou_layout, "field 'rlAiDouLayout'"), R.id.rl_aiDou_layout, "field 'rlAiDouLayout'", RelativeLayout.class);
    target.tvMin = Utils.castView(Utils.findRequiredView(source, R.id.tv_min, "field 'tvMin'"), R.id.tv_min, "field 'tvMin'", TextView.class);
    target.tvSecond = Utils.castView(Utils.findRequiredView(source, R.id.tv_second, "field 'tvSecond'"), R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.score_view = Utils.castView(Utils.findRequiredView(source, R.id.score_view, "field 'score_view'"), R.id.score_view, "field 'score_view'", ScoreView.class);
    // btn_more has no field on the activity; it is looked up only to attach the click handler, so
    // btnMoreView is its sole reference here.
    view = Utils.findRequiredView(source, R.id.btn_more, "method 'onViewClicked'");
    btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CalvaNoEvaluationResultActivity target = this.target;
    // A second call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bai = null;
    target.iv_shi = null;
    target.iv_ge = null;
    target.tv_comment = null;
    target.rl_bg = null;
    target.tv_get_score = null;
    target.tv_get = null;
    target.tv_gaikuo_score = null;
    target.tv_gaikuo = null;
    target.tv_tuili_score = null;
    target.tv_tuili = null;
    target.bt_check_wrong = null;
    target.tvAiDouCountMsg = null;
    target.rlAiDouLayout = null;
    target.tvMin = null;
    target.tvSecond = null;
    target.tvTitle = null;
    target.llBack = null;
    target.score_view = null;

    // Listeners are cleared because each anonymous listener captures target and would keep the
    // activity reachable from the views.
    btCheckWrongView.setOnClickListener(null);
    btCheckWrongView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
  }
}
