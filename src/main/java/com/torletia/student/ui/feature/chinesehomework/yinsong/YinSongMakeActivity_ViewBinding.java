/*
 * Looks up the views of YinSongMakeActivity's layout, stores them in the activity's fields and
 * routes taps on five of them to the activity's single onViewClicked handler. The constructor does
 * all lookup and wiring at once. unbind reverses it by clearing the activity's fields and
 * detaching each listener, and it may run only once. The five clickable views are also kept in
 * this object's own fields so unbind can reach them, including the two that have no matching field
 * in the activity.
 */
package com.torletia.student.ui.feature.chinesehomework.yinsong;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class YinSongMakeActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private YinSongMakeActivity target;

  /**
   * Kept only so unbind can detach the listener set on the back view.
   */
  private View viewLlBack;

  private View viewTvRight;

  private View viewLlRecord;

  private View viewLlTryRead;

  private View viewLlUploadSubmit;

  public YinSongMakeActivity_ViewBinding(YinSongMakeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public YinSongMakeActivity_ViewBinding(final YinSongMakeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and the description
    // string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    viewLlBack = view;
    // The debouncing listener drops a click that comes right after another, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_poetry_title = Utils.castView(Utils.findRequiredView(source, R.id.tv_poetry_title, "field 'tv_poetry_title'"), R.id.tv_poetry_title, "field 'tv_poetry_title'", TextView.class);
    target.tv_author = Utils.castView(Utils.findRequiredView(source, R.id.tv_author, "field 'tv_author'"), R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_rich_text = Utils.castView(Utils.findRequiredView(source, R.id.tv_rich_text, "field 'tv_rich_text'"), R.id.tv_rich_text, "field 'tv_rich_text'", TextView.class);
    // The tv_right view goes into a field named rlReRead as a TextView; castView throws if the
    // inflated view is of another type.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'rlReRead' and method 'onViewClicked'");
    target.rlReRead = Utils.castView(view, R.id.tv_right, "field 'rlReRead'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRecord = Utils.castView(Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord'"), R.id.tv_record, "field 'tvRecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_record, "field 'll_record' and method 'onViewClicked'");
    target.ll_record = Utils.castView(view, R.id.ll_record, "field 'll_record'", RelativeLayout.class);
    viewLlRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTryRead = Utils.castView(Utils.findRequiredView(source, R.id.rl_try_read, "field 'rlTryRead'"), R.id.rl_try_read, "field 'rlTryRead'", RelativeLayout.class);
    // The ll_bottom view is stored as rlLayout and must be a LinearLayoutCompat.
    target.rlLayout = Utils.castView(Utils.findRequiredView(source, R.id.ll_bottom, "field 'rlLayout'"), R.id.ll_bottom, "field 'rlLayout'", LinearLayoutCompat.class);
    target.ivRecord = Utils.castView(Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecord'"), R.id.iv_record, "field 'ivRecord'", ImageView.class);
    target.mTvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime'"), R.id.tv_time, "field 'mTvTime'", TextView.class);
    // ll_try_read and ll_upload_submit have no activity field, so only a click listener is set and
    // the view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.ll_try_read, "method 'onViewClicked'");
    viewLlTryRead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload_submit, "method 'onViewClicked'");
    viewLlUploadSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    YinSongMakeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above.
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tv_poetry_title = null;
    target.tv_author = null;
    target.tv_rich_text = null;
    target.rlReRead = null;
    target.tvRecord = null;
    target.ll_record = null;
    target.rlTryRead = null;
    target.rlLayout = null;
    target.ivRecord = null;
    target.mTvTime = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer hold it.
    viewLlBack.setOnClickListener(null);
    viewLlBack = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewLlRecord.setOnClickListener(null);
    viewLlRecord = null;
    viewLlTryRead.setOnClickListener(null);
    viewLlTryRead = null;
    viewLlUploadSubmit.setOnClickListener(null);
    viewLlUploadSubmit = null;
  }
}
