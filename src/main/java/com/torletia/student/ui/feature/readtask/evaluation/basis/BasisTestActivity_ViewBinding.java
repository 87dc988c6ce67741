/*
 * Connects a BasisTestActivity to its views. The constructor looks up each required view by id
 * under the source view, casts it and stores it on the activity's fields. Clicks on the back
 * layout and the three buttons are routed to the activity's onViewClicked. The four clickable
 * views are also kept here so that unbind can detach their listeners. unbind clears the activity's
 * fields and listeners and can run only once.
 */
package com.torletia.student.ui.feature.readtask.evaluation.basis;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.torletia.student.R;
import com.torletia.student.widget.countdownview.CountdownView;

public class BasisTestActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private BasisTestActivity target;

  /**
   * This and the next three fields keep the clickable views so unbind can remove their listeners
   * after the activity fields are nulled.
   */
  private View llBackView;

  private View btLatestView;

  private View btNextView;

  private View btSubmitView;

  public BasisTestActivity_ViewBinding(BasisTestActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public BasisTestActivity_ViewBinding(final BasisTestActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field if the id is missing or the view has a different type.
    target.mCountdownView = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'mCountdownView'", CountdownView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewClicked'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    // Wrapped in a debouncing listener so rapid repeated taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share onViewClicked, so the activity must tell them apart by
        // the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.roll_test = Utils.findRequiredViewAsType(source, R.id.roll_test, "field 'roll_test'", RollPagerView.class);
    view = Utils.findRequiredView(source, R.id.bt_latest, "field 'bt_latest' and method 'onViewClicked'");
    target.bt_latest = Utils.castView(view, R.id.bt_latest, "field 'bt_latest'", Button.class);
    btLatestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'bt_next' and method 'onViewClicked'");
    target.bt_next = Utils.castView(view, R.id.bt_next, "field 'bt_next'", Button.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'onViewClicked'");
    target.bt_submit = Utils.castView(view, R.id.bt_submit, "field 'bt_submit'", Button.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopicIndex = Utils.findRequiredViewAsType(source, R.id.tv_topic_index, "field 'tvTopicIndex'", TextView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    BasisTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a second unbind fail at the guard above instead
    // of nulling fields twice.
    this.target = null;

    target.mCountdownView = null;
    target.ll_back = null;
    target.roll_test = null;
    target.bt_latest = null;
    target.bt_next = null;
    target.bt_submit = null;
    target.tvTopicIndex = null;
    target.pbProgress = null;

    // Removing the listener drops the anonymous listener, which holds a reference to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    btLatestView.setOnClickListener(null);
    btLatestView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
