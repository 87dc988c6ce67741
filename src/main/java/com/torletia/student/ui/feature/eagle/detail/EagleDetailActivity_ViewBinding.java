/*
 * Connects the detail screen's layout to its fields. Each annotated view is looked up by id, cast
 * to its field type and stored on the activity. The back, introduction, sound-list and buy views
 * also get a click listener that calls onViewClicked. unbind clears the fields and removes those
 * listeners, and it can run only once.
 */
package com.torletia.student.ui.feature.eagle.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class EagleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then marks the bindings as cleared.
   */
  private EagleDetailActivity target;

  /**
   * These four references exist only so unbind can detach the click listeners.
   */
  private View ivBackView;

  private View tvIntroduceView;

  private View tvSoundListView;

  private View tvBuyView;

  /**
   * Each lookup uses findRequiredView, so a missing id makes binding fail. The text argument names
   * the field and method in that failure message, and castView checks the view type the same way.
   */
  public EagleDetailActivity_ViewBinding(EagleDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters rapid repeat clicks before onViewClicked, which also runs
    // its own repeat-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce' and method 'onViewClicked'");
    target.tvIntroduce = Utils.castView(view, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    tvIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_soundList, "field 'tvSoundList' and method 'onViewClicked'");
    target.tvSoundList = Utils.castView(view, R.id.tv_soundList, "field 'tvSoundList'", TextView.class);
    tvSoundListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one step, and no reference is kept here.
    target.viewpager = Utils.castView(Utils.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ivCover = Utils.castView(Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover'"), R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvBookName = Utils.castView(Utils.findRequiredView(source, R.id.tv_bookName, "field 'tvBookName'"), R.id.tv_bookName, "field 'tvBookName'", TextView.class);
    target.tvAuthor = Utils.castView(Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'"), R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvPublisher = Utils.castView(Utils.findRequiredView(source, R.id.tv_publisher, "field 'tvPublisher'"), R.id.tv_publisher, "field 'tvPublisher'", TextView.class);
    target.tvIsbn = Utils.castView(Utils.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'"), R.id.tv_isbn, "field 'tvIsbn'", TextView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llBook = Utils.castView(Utils.findRequiredView(source, R.id.ll_book, "field 'llBook'"), R.id.ll_book, "field 'llBook'", LinearLayout.class);
    target.tvShopPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_shopPrice, "field 'tvShopPrice'"), R.id.tv_shopPrice, "field 'tvShopPrice'", TextView.class);
    target.tvMarketPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_marketPrice, "field 'tvMarketPrice'"), R.id.tv_marketPrice, "field 'tvMarketPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlToolbar = Utils.castView(Utils.findRequiredView(source, R.id.rl_toolbar, "field 'rlToolbar'"), R.id.rl_toolbar, "field 'rlToolbar'", RelativeLayout.class);
    target.llTab = Utils.castView(Utils.findRequiredView(source, R.id.ll_tab, "field 'llTab'"), R.id.ll_tab, "field 'llTab'", LinearLayout.class);
  }

  /**
   * Uses the window's decor view as the root for the id lookups, which suits an activity whose
   * layout is already set.
   */
  public EagleDetailActivity_ViewBinding(EagleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @Override
  public void unbind() {
    EagleDetailActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the guard above stops any later call.
    this.target = null;

    target.ivBack = null;
    target.tvIntroduce = null;
    target.tvSoundList = null;
    target.viewpager = null;
    target.ivCover = null;
    target.tvBookName = null;
    target.tvAuthor = null;
    target.tvPublisher = null;
    target.tvIsbn = null;
    target.tvTitle = null;
    target.llBook = null;
    target.tvShopPrice = null;
    target.tvMarketPrice = null;
    target.tvBuy = null;
    target.rlToolbar = null;
    target.llTab = null;

    // Removing the listeners drops the views' references back to the activity via onViewClicked.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvIntroduceView.setOnClickListener(null);
    tvIntroduceView = null;
    tvSoundListView.setOnClickListener(null);
    tvSoundListView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
