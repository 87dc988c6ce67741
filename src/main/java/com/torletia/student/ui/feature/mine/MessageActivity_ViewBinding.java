/*
 * Binds MessageActivity's four view fields to views found by id, and clears them again. The
 * one-argument constructor searches the window's decor view, while the two-argument one searches
 * any given root. Each lookup throws, naming the field, if the id is missing or the view is not of
 * the expected type. unbind nulls those fields and may be called only once per binding.
 */
package com.torletia.student.ui.feature.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.student.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.castView(Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back'"), R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_has_read = Utils.castView(Utils.findRequiredView(source, R.id.tv_has_read, "field 'tv_has_read'"), R.id.tv_has_read, "field 'tv_has_read'", TextView.class);
    target.irc_message = Utils.castView(Utils.findRequiredView(source, R.id.irc_message, "field 'irc_message'"), R.id.irc_message, "field 'irc_message'", IRecyclerView.class);
    target.rl_empty = Utils.castView(Utils.findRequiredView(source, R.id.rl_empty, "field 'rl_empty'"), R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // target was cleared by the first unbind, so a second call fails here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_has_read = null;
    target.irc_message = null;
    target.rl_empty = null;
  }
}
