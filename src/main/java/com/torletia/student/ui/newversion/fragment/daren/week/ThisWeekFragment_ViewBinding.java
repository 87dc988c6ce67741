/*
 * Binds ThisWeekFragment's annotated fields to views in an inflated layout and wires four of them
 * to the fragment's onViewClicked. The constructor looks up each view by id and casts it to the
 * field's type. unbind reverses that by nulling every field and click listener and dropping the
 * target, after which a second unbind throws. The click views are also kept here so unbind can
 * detach their listeners.
 */
package com.torletia.student.ui.newversion.fragment.daren.week;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class ThisWeekFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private ThisWeekFragment target;

  /**
   * Held only so unbind can remove this view's click listener; the same applies to the three
   * fields below.
   */
  private View viewTvBeyond;

  private View viewTvStick;

  private View viewTvRegister;

  private View viewTvAction;

  public ThisWeekFragment_ViewBinding(final ThisWeekFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is missing from source,
    // and castView throws when the view is not a RelativeLayout, so a layout mismatch shows up at
    // bind time rather than later.
    target.rl01 = Utils.castView(Utils.findRequiredView(source, R.id.rl_01, "field 'rl01'"), R.id.rl_01, "field 'rl01'", RelativeLayout.class);
    target.rl02 = Utils.castView(Utils.findRequiredView(source, R.id.rl_02, "field 'rl02'"), R.id.rl_02, "field 'rl02'", RelativeLayout.class);
    target.rl03 = Utils.castView(Utils.findRequiredView(source, R.id.rl_03, "field 'rl03'"), R.id.rl_03, "field 'rl03'", RelativeLayout.class);
    target.rl04 = Utils.castView(Utils.findRequiredView(source, R.id.rl_04, "field 'rl04'"), R.id.rl_04, "field 'rl04'", RelativeLayout.class);
    target.tvName1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_name1, "field 'tvName1'"), R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_name2, "field 'tvName2'"), R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvName3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_name3, "field 'tvName3'"), R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.tvName4 = Utils.castView(Utils.findRequiredView(source, R.id.tv_name4, "field 'tvName4'"), R.id.tv_name4, "field 'tvName4'", TextView.class);
    target.tvRank1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_rank1, "field 'tvRank1'"), R.id.tv_rank1, "field 'tvRank1'", TextView.class);
    target.tvRank2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_rank2, "field 'tvRank2'"), R.id.tv_rank2, "field 'tvRank2'", TextView.class);
    target.tvRank3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_rank3, "field 'tvRank3'"), R.id.tv_rank3, "field 'tvRank3'", TextView.class);
    target.tvRank4 = Utils.castView(Utils.findRequiredView(source, R.id.tv_rank4, "field 'tvRank4'"), R.id.tv_rank4, "field 'tvRank4'", TextView.class);
    target.tvContent1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_content1, "field 'tvContent1'"), R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvContent2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_content2, "field 'tvContent2'"), R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvContent3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_content3, "field 'tvContent3'"), R.id.tv_content3, "field 'tvContent3'", TextView.class);
    target.tvContent4 = Utils.castView(Utils.findRequiredView(source, R.id.tv_content4, "field 'tvContent4'"), R.id.tv_content4, "field 'tvContent4'", TextView.class);
    // The view found here serves both the tvBeyond field and the click handler, so one lookup
    // feeds the field, the saved reference and the listener. The description text names both uses
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tv_beyond, "field 'tvBeyond' and method 'onViewClicked'");
    target.tvBeyond = Utils.castView(view, R.id.tv_beyond, "field 'tvBeyond'", TextView.class);
    viewTvBeyond = view;
    // DebouncingOnClickListener drops clicks that follow another click too closely, on top of the
    // fragment's own repeat-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same steps as tvBeyond, for the stick button; the register and action buttons below follow
    // the same shape.
    view = Utils.findRequiredView(source, R.id.tv_stick, "field 'tvStick' and method 'onViewClicked'");
    target.tvStick = Utils.castView(view, R.id.tv_stick, "field 'tvStick'", TextView.class);
    viewTvStick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onViewClicked'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    viewTvAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ThisWeekFragment target = this.target;
    // Reading the target into a local before clearing it lets the method both detect a repeated
    // unbind and still null the fragment's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl01 = null;
    target.rl02 = null;
    target.rl03 = null;
    target.rl04 = null;
    target.tvName1 = null;
    target.tvName2 = null;
    target.tvName3 = null;
    target.tvName4 = null;
    target.tvRank1 = null;
    target.tvRank2 = null;
    target.tvRank3 = null;
    target.tvRank4 = null;
    target.tvContent1 = null;
    target.tvContent2 = null;
    target.tvContent3 = null;
    target.tvContent4 = null;
    target.tvBeyond = null;
    target.tvStick = null;
    target.tvRegister = null;
    target.tvAction = null;

    // Removing the listeners stops these views from calling back into a fragment whose fields are
    // now null.
    viewTvBeyond.setOnClickListener(null);
    viewTvBeyond = null;
    viewTvStick.setOnClickListener(null);
    viewTvStick = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvAction.setOnClickListener(null);
    viewTvAction = null;
  }
}
