/*
 * Binds HistoryListDeatilActivity's fields to views under a root view. It attaches click listeners
 * to the five views named in its onViewClicked annotation: the back icon, previous, short-article,
 * next and back-to-list buttons. btCommit is bound as a field only and gets no listener. Every
 * lookup goes through Utils.findRequiredView, which throws if the id is missing from the layout.
 * Each clickable view is also kept in a private field so unbind can detach its listener after the
 * target's fields are nulled.
 */
package com.torletia.student.ui.feature.mine.articlethroughhistory.historylistdetail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.torletia.student.R;

public class HistoryListDeatilActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null and uses that to reject a second
   * call.
   */
  private HistoryListDeatilActivity target;

  /**
   * Each of these five fields holds the same view as the matching target field, kept so unbind can
   * still reach it.
   */
  private View ivBackClickView;

  private View btLatestClickView;

  private View btShortArticleClickView;

  private View btNextClickView;

  private View btBackClickView;

  public HistoryListDeatilActivity_ViewBinding(HistoryListDeatilActivity target) {
    // Searches the whole window by using the decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryListDeatilActivity_ViewBinding(final HistoryListDeatilActivity target,
      View source) {
    this.target = target;

    View view;
    // One local variable is reused for each clickable view, for both the cast field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // Every listener forwards to the same onViewClicked, which tells the buttons apart by view id;
    // the debouncing base class drops too-rapid repeat clicks first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIndex = Utils.castView(Utils.findRequiredView(source, R.id.tv_index, "field 'tvIndex'"), R.id.tv_index, "field 'tvIndex'", TextView.class);
    target.rl = Utils.castView(Utils.findRequiredView(source, R.id.rl, "field 'rl'"), R.id.rl, "field 'rl'", RelativeLayout.class);
    // The RollPagerView is bound as a plain field; its adapter and inner ViewPager are set up
    // later by the activity.
    target.rollCheckwrong = Utils.castView(Utils.findRequiredView(source, R.id.roll_checkwrong, "field 'rollCheckwrong'"), R.id.roll_checkwrong, "field 'rollCheckwrong'", RollPagerView.class);
    view = Utils.findRequiredView(source, R.id.bt_latest, "field 'btLatest' and method 'onViewClicked'");
    target.btLatest = Utils.castView(view, R.id.bt_latest, "field 'btLatest'", Button.class);
    btLatestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_short_article, "field 'btShortArticle' and method 'onViewClicked'");
    target.btShortArticle = Utils.castView(view, R.id.bt_short_article, "field 'btShortArticle'", Button.class);
    btShortArticleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_next, "field 'btNext' and method 'onViewClicked'");
    target.btNext = Utils.castView(view, R.id.bt_next, "field 'btNext'", Button.class);
    btNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener, so clicks on this button do not reach onViewClicked.
    target.btCommit = Utils.castView(Utils.findRequiredView(source, R.id.bt_commit, "field 'btCommit'"), R.id.bt_commit, "field 'btCommit'", Button.class);
    view = Utils.findRequiredView(source, R.id.bt_back, "field 'btBack' and method 'onViewClicked'");
    target.btBack = Utils.castView(view, R.id.bt_back, "field 'btBack'", Button.class);
    btBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HistoryListDeatilActivity target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any failure below still leaves this binder marked as
    // released.
    this.target = null;

    target.ivBack = null;
    target.tvIndex = null;
    target.rl = null;
    target.rollCheckwrong = null;
    target.btLatest = null;
    target.btShortArticle = null;
    target.btNext = null;
    target.btCommit = null;
    target.btBack = null;

    // Removing the listeners, which capture the activity, stops the views from keeping it
    // reachable; the stored references are then dropped too.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    btLatestClickView.setOnClickListener(null);
    btLatestClickView = null;
    btShortArticleClickView.setOnClickListener(null);
    btShortArticleClickView = null;
    btNextClickView.setOnClickListener(null);
    btNextClickView = null;
    btBackClickView.setOnClickListener(null);
    btBackClickView = null;
  }
}
