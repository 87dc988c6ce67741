/*
 * Wires CheckWrongActivity to its layout: each view is found by id in the given root, cast to its
 * field type and assigned to the activity, and the four clickable views get listeners that forward
 * to onViewClicked. unbind reverses this by nulling the activity's fields and detaching the
 * listeners, and may run only once.
 */
package com.torletia.student.ui.feature.checkwrong;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.torletia.student.R;

public class CheckWrongActivity_ViewBinding implements Unbinder {
  private CheckWrongActivity target;

  /**
   * The clickable views are also kept here, apart from the activity fields, so unbind can still
   * remove their listeners after those fields are nulled.
   */
  private View llBackView;
  private View btLatestView;
  private View btNextView;
  private View btBackView;

  @UiThread
  public CheckWrongActivity_ViewBinding(CheckWrongActivity target) {
    // Activity form: searches from the window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckWrongActivity_ViewBinding(final CheckWrongActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method in its message,
    // so a layout missing a bound view fails at bind time.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewClicked'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, which passes the
    // view to the activity's single handler that switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // roll_checkwrong has no click handling, so it is only found and cast.
    target.roll_checkwrong = Utils.castView(Utils.findRequiredView(source, R.id.roll_checkwrong, "field 'roll_checkwrong'"), R.id.roll_checkwrong, "field 'roll_checkwrong'", RollPagerView.class);
    view = Utils.findRequiredView(source, R.id.bt_latest, "field 'bt_latest' and method 'onViewClicked'");
    target.bt_latest = Utils.castView(view, R.id.bt_latest, "field 'bt_latest'", Button.class);
    btLatestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onViewClicked'");
    target.bt_next = Utils.castView(view, R.id.bt_next, "field 'bt_next'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'bt_back' and method 'onViewClicked'");
    target.bt_back = Utils.castView(view, R.id.bt_back, "field 'bt_back'", Button.class);
    btBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTopicIndex = Utils.castView(Utils.findRequiredView(source, R.id.tv_topic_index, "field 'tvTopicIndex'"), R.id.tv_topic_index, "field 'tvTopicIndex'", TextView.class);
    target.pbProgress = Utils.castView(Utils.findRequiredView(source, R.id.pb_progress, "field 'pbProgress'"), R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckWrongActivity target = this.target;
    // A second unbind sees target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_back = null;
    target.roll_checkwrong = null;
    target.bt_latest = null;
    target.bt_next = null;
    target.bt_back = null;
    target.tvTitle = null;
    target.tvTopicIndex = null;
    target.pbProgress = null;

    // Clearing the listeners drops the views' references to target, which the anonymous listeners
    // captured.
    llBackView.setOnClickListener(null);
    llBackView = null;
    btLatestView.setOnClickListener(null);
    btLatestView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
    btBackView.setOnClickListener(null);
    btBackView = null;
  }
}
