/*
 * Binds PreviewActivity's eight view fields to views found by id, and clears them again. The
 * one-argument constructor uses the activity window's decor view as the search root and delegates
 * to the two-argument one. unbind may be called only once.
 */
package com.torletia.student.ui.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torletia.student.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PreviewActivity_ViewBinding implements Unbinder {
  private PreviewActivity target;

  public PreviewActivity_ViewBinding(PreviewActivity target) {
    // Searching from the decor view covers the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an error naming the field when the id is missing from source or the
   * view has another type. The quoted description is used only for that message.
   */
  public PreviewActivity_ViewBinding(PreviewActivity target, View source) {
    this.target = target;

    target.rl_lion = Utils.castView(Utils.findRequiredView(source, R.id.rl_lion, "field 'rl_lion'"), R.id.rl_lion, "field 'rl_lion'", RelativeLayout.class);
    target.rl_kola = Utils.castView(Utils.findRequiredView(source, R.id.rl_kola, "field 'rl_kola'"), R.id.rl_kola, "field 'rl_kola'", RelativeLayout.class);
    target.rl_horse = Utils.castView(Utils.findRequiredView(source, R.id.rl_horse, "field 'rl_horse'"), R.id.rl_horse, "field 'rl_horse'", RelativeLayout.class);
    target.cir_img_lion = Utils.castView(Utils.findRequiredView(source, R.id.cir_img_lion, "field 'cir_img_lion'"), R.id.cir_img_lion, "field 'cir_img_lion'", CircleImageView.class);
    target.cir_img_kola = Utils.castView(Utils.findRequiredView(source, R.id.cir_img_kola, "field 'cir_img_kola'"), R.id.cir_img_kola, "field 'cir_img_kola'", CircleImageView.class);
    target.cir_img_horse = Utils.castView(Utils.findRequiredView(source, R.id.cir_img_horse, "field 'cir_img_horse'"), R.id.cir_img_horse, "field 'cir_img_horse'", CircleImageView.class);
    target.bt_cancel = Utils.castView(Utils.findRequiredView(source, R.id.bt_cancel, "field 'bt_cancel'"), R.id.bt_cancel, "field 'bt_cancel'", Button.class);
    target.bt_confirm = Utils.castView(Utils.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm'"), R.id.bt_confirm, "field 'bt_confirm'", Button.class);
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind throws IllegalStateException instead of touching
    // the fields again.
    PreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.rl_lion = null;
    target.rl_kola = null;
    target.rl_horse = null;
    target.cir_img_lion = null;
    target.cir_img_kola = null;
    target.cir_img_horse = null;
    target.bt_cancel = null;
    target.bt_confirm = null;
  }
}
