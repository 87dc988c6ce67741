/*
 * Finds each of CameraActivity's @BindView views by id inside a root view and stores it in the
 * matching public field; unbind later nulls those fields so the views are no longer held.
 */
package com.torletia.student.ui.feature.camera;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.cymaybe.foucsurfaceview.FocusSurfaceView;
import com.torletia.student.R;

public class CameraActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it is set to null in unbind, which marks the bindings as cleared.
   */
  private CameraActivity target;

  public CameraActivity_ViewBinding(CameraActivity target) {
    // Uses the window's decor view as the root, so the whole window is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public CameraActivity_ViewBinding(CameraActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not the stated class; the
    // quoted field text names the field in that error.
    target.bt_take = Utils.castView(Utils.findRequiredView(source, R.id.take_bt, "field 'bt_take'"), R.id.take_bt, "field 'bt_take'", Button.class);
    target.previewSFV = Utils.castView(Utils.findRequiredView(source, R.id.preview_sv, "field 'previewSFV'"), R.id.preview_sv, "field 'previewSFV'", FocusSurfaceView.class);
    target.rl_bg_header = Utils.castView(Utils.findRequiredView(source, R.id.rl_bg_header, "field 'rl_bg_header'"), R.id.rl_bg_header, "field 'rl_bg_header'", RelativeLayout.class);
    target.rl_lion = Utils.castView(Utils.findRequiredView(source, R.id.rl_lion, "field 'rl_lion'"), R.id.rl_lion, "field 'rl_lion'", RelativeLayout.class);
    target.rl_kola = Utils.castView(Utils.findRequiredView(source, R.id.rl_kola, "field 'rl_kola'"), R.id.rl_kola, "field 'rl_kola'", RelativeLayout.class);
    target.rl_horse = Utils.castView(Utils.findRequiredView(source, R.id.rl_horse, "field 'rl_horse'"), R.id.rl_horse, "field 'rl_horse'", RelativeLayout.class);
    target.bt_cancel = Utils.castView(Utils.findRequiredView(source, R.id.bt_cancel, "field 'bt_cancel'"), R.id.bt_cancel, "field 'bt_cancel'", Button.class);
    target.bt_confirm = Utils.castView(Utils.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm'"), R.id.bt_confirm, "field 'bt_confirm'", Button.class);
  }

  @Override
  public void unbind() {
    CameraActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_take = null;
    target.previewSFV = null;
    target.rl_bg_header = null;
    target.rl_lion = null;
    target.rl_kola = null;
    target.rl_horse = null;
    target.bt_cancel = null;
    target.bt_confirm = null;
  }
}
