/*
 * Connects BookSearchClassifyActivity's annotated fields and its click handler to views found in a
 * source view. The constructor looks up each id, casts the view to the field's type, and assigns
 * it. It routes clicks on three views to onViewClicked through debouncing listeners. unbind
 * reverses this: it clears the fields and the listeners, and can only succeed once.
 */
package com.torletia.student.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;

public class BookSearchClassifyActivity_ViewBinding implements Unbinder {
  private BookSearchClassifyActivity target;

  /**
   * These three fields keep the views that got click listeners, so unbind can remove those
   * listeners.
   */
  private View view7f0903cb;

  private View view7f090295;

  private View view7f0903db;

  public BookSearchClassifyActivity_ViewBinding(BookSearchClassifyActivity target) {
    // The single-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BookSearchClassifyActivity_ViewBinding(final BookSearchClassifyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing. castView fails when the view is not of the
    // field's type. The quoted text names the member in that error.
    target.ll_cate = Utils.castView(Utils.findRequiredView(source, R.id.ll_cate, "field 'll_cate'"), R.id.ll_cate, "field 'll_cate'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_all, "field 'rl_all' and method 'onViewClicked'");
    target.rl_all = Utils.castView(view, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    view7f0903cb = view;
    // DebouncingOnClickListener forwards the tap to onViewClicked, which also runs its own
    // repeat-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_all = Utils.castView(Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all'"), R.id.tv_all, "field 'tv_all'", TextView.class);
    target.tv_grade = Utils.castView(Utils.findRequiredView(source, R.id.tv_grade, "field 'tv_grade'"), R.id.tv_grade, "field 'tv_grade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onViewClicked'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    view7f090295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSearch = Utils.castView(Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch'"), R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.rv_book_search = Utils.castView(Utils.findRequiredView(source, R.id.rv_book_search, "field 'rv_book_search'"), R.id.rv_book_search, "field 'rv_book_search'", RecyclerView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewType1 = Utils.findRequiredView(source, R.id.view_type1, "field 'viewType1'");
    target.viewType2 = Utils.findRequiredView(source, R.id.view_type2, "field 'viewType2'");
    target.tv_cate = Utils.castView(Utils.findRequiredView(source, R.id.tv_cate, "field 'tv_cate'"), R.id.tv_cate, "field 'tv_cate'", TextView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    // rl_grade only gets a click listener. It has no field in the activity.
    view = Utils.findRequiredView(source, R.id.rl_grade, "method 'onViewClicked'");
    view7f0903db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookSearchClassifyActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_cate = null;
    target.rl_all = null;
    target.tv_all = null;
    target.tv_grade = null;
    target.ll_back = null;
    target.tvSearch = null;
    target.rv_book_search = null;
    target.refreshLayout = null;
    target.viewType1 = null;
    target.viewType2 = null;
    target.tv_cate = null;
    target.tvTitle = null;

    // Listeners are removed before the view references are dropped.
    view7f0903cb.setOnClickListener(null);
    view7f0903cb = null;
    view7f090295.setOnClickListener(null);
    view7f090295 = null;
    view7f0903db.setOnClickListener(null);
    view7f0903db = null;
  }
}
