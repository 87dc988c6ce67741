/*
 * Binds the two views of ChooseHeaderActivity: the activity constructor searches its window's
 * decor view, then the upload button and the recycler view are looked up by id, cast and stored in
 * the activity's fields, and unbind later nulls those fields.
 */
package com.torletia.student.ui.feature.camera;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class ChooseHeaderActivity_ViewBinding implements Unbinder {
  private ChooseHeaderActivity target;

  @UiThread
  public ChooseHeaderActivity_ViewBinding(ChooseHeaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseHeaderActivity_ViewBinding(ChooseHeaderActivity target, View source) {
    this.target = target;

    target.bt_upload = Utils.castView(Utils.findRequiredView(source, R.id.bt_upload, "field 'bt_upload'"), R.id.bt_upload, "field 'bt_upload'", Button.class);
    target.mIRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.irc, "field 'mIRecyclerView'"), R.id.irc, "field 'mIRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseHeaderActivity target = this.target;
    // A second unbind finds target already null and fails at once instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt_upload = null;
    target.mIRecyclerView = null;
  }
}
