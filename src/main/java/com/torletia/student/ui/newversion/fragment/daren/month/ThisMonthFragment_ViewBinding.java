/*
 * ButterKnife binding for ThisMonthFragment. The constructor looks up twenty required views in
 * source, casts them to TextView or RelativeLayout and stores them on the fragment. Four of them,
 * the button TextViews, also get a DebouncingOnClickListener that forwards to onViewClicked, and
 * those views are kept in this object's own fields. unbind nulls every fragment field, then
 * detaches the four click listeners through the kept views.
 */
package com.torletia.student.ui.newversion.fragment.daren.month;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class ThisMonthFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by the first unbind; null means the bindings are already
   * cleared.
   */
  private ThisMonthFragment target;

  /**
   * Separate references to the four clickable views, needed because unbind nulls target.tvBeyond
   * and the others before it removes the listeners.
   */
  private View beyondClickView;
  private View stickClickView;
  private View registerClickView;
  private View actionClickView;

  /**
   * target is final so the anonymous listeners can capture it; they hold this parameter, not the
   * field, so they keep reaching the fragment until they are removed.
   */
  public ThisMonthFragment_ViewBinding(final ThisMonthFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not the requested class; the quoted text names the field in that error message.
    target.tvName1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_name1, "field 'tvName1'"), R.id.tv_name1, "field 'tvName1'", TextView.class);
    target.tvRank1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_rank1, "field 'tvRank1'"), R.id.tv_rank1, "field 'tvRank1'", TextView.class);
    target.tvContent1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_content1, "field 'tvContent1'"), R.id.tv_content1, "field 'tvContent1'", TextView.class);
    target.tvName2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_name2, "field 'tvName2'"), R.id.tv_name2, "field 'tvName2'", TextView.class);
    target.tvRank2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_rank2, "field 'tvRank2'"), R.id.tv_rank2, "field 'tvRank2'", TextView.class);
    target.tvContent2 = Utils.castView(Utils.findRequiredView(source, R.id.tv_content2, "field 'tvContent2'"), R.id.tv_content2, "field 'tvContent2'", TextView.class);
    target.tvName3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_name3, "field 'tvName3'"), R.id.tv_name3, "field 'tvName3'", TextView.class);
    target.tvRank3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_rank3, "field 'tvRank3'"), R.id.tv_rank3, "field 'tvRank3'", TextView.class);
    target.tvContent3 = Utils.castView(Utils.findRequiredView(source, R.id.tv_content3, "field 'tvContent3'"), R.id.tv_content3, "field 'tvContent3'", TextView.class);
    target.tvName4 = Utils.castView(Utils.findRequiredView(source, R.id.tv_name4, "field 'tvName4'"), R.id.tv_name4, "field 'tvName4'", TextView.class);
    target.tvRank4 = Utils.castView(Utils.findRequiredView(source, R.id.tv_rank4, "field 'tvRank4'"), R.id.tv_rank4, "field 'tvRank4'", TextView.class);
    target.tvContent4 = Utils.castView(Utils.findRequiredView(source, R.id.tv_content4, "field 'tvContent4'"), R.id.tv_content4, "field 'tvContent4'", TextView.class);
    target.rl01 = Utils.castView(Utils.findRequiredView(source, R.id.rl_01, "field 'rl01'"), R.id.rl_01, "field 'rl01'", RelativeLayout.class);
    target.rl02 = Utils.castView(Utils.findRequiredView(source, R.id.rl_02, "field 'rl02'"), R.id.rl_02, "field 'rl02'", RelativeLayout.class);
    target.rl03 = Utils.castView(Utils.findRequiredView(source, R.id.rl_03, "field 'rl03'"), R.id.rl_03, "field 'rl03'", RelativeLayout.class);
    target.rl04 = Utils.castView(Utils.findRequiredView(source, R.id.rl_04, "field 'rl04'"), R.id.rl_04, "field 'rl04'", RelativeLayout.class);
    // Reused for each of the four clickable views in turn.
    View view;
    // The message names both the field and onViewClicked, since this one view fills the field and
    // carries the click handler.
    view = Utils.findRequiredView(source, R.id.tv_beyond, "field 'tvBeyond' and method 'onViewClicked'");
    target.tvBeyond = Utils.castView(view, R.id.tv_beyond, "field 'tvBeyond'", TextView.class);
    beyondClickView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks that arrive before the main
    // thread has handled the current one; onViewClicked then applies StringUtils.isRepeatClick on
    // top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Forwards the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stick, "field 'tvStick' and method 'onViewClicked'");
    target.tvStick = Utils.castView(view, R.id.tv_stick, "field 'tvStick'", TextView.class);
    stickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    registerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'tvAction' and method 'onViewClicked'");
    target.tvAction = Utils.castView(view, R.id.tv_action, "field 'tvAction'", TextView.class);
    actionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ThisMonthFragment target = this.target;
    // Makes a second unbind fail instead of touching already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the bound views.
    target.tvName1 = null;
    target.tvRank1 = null;
    target.tvContent1 = null;
    target.tvName2 = null;
    target.tvRank2 = null;
    target.tvContent2 = null;
    target.tvName3 = null;
    target.tvRank3 = null;
    target.tvContent3 = null;
    target.tvName4 = null;
    target.tvRank4 = null;
    target.tvContent4 = null;
    target.rl01 = null;
    target.rl02 = null;
    target.rl03 = null;
    target.rl04 = null;
    target.tvBeyond = null;
    target.tvStick = null;
    target.tvRegister = null;
    target.tvAction = null;

    // Removing each listener stops later clicks on these views from still calling onViewClicked on
    // the captured fragment.
    beyondClickView.setOnClickListener(null);
    beyondClickView = null;
    stickClickView.setOnClickListener(null);
    stickClickView = null;
    registerClickView.setOnClickListener(null);
    registerClickView = null;
    actionClickView.setOnClickListener(null);
    actionClickView = null;
  }
}
