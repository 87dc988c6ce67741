/*
 * Connects the activity's bound view fields to the views found by id under a root view, and routes
 * back-button clicks to onViewClicked. The constructor fills each field, and unbind nulls them
 * again and removes the click listener. A binding instance can be unbound only once.
 */
package com.torletia.student.ui.feature.mine.articlethroughhistory;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.student.R;

public class ArticleThroughHistoryActivity_ViewBinding implements Unbinder {
  private ArticleThroughHistoryActivity target;

  private View ivBackView;

  public ArticleThroughHistoryActivity_ViewBinding(ArticleThroughHistoryActivity target) {
    // Uses the window's decor view as the root, the same view the activity passes to
    // ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleThroughHistoryActivity_ViewBinding(final ArticleThroughHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field if the layout lacks this id, and
    // castView does the same when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind can detach the click listener later.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.irecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.irecyclerView, "field 'irecyclerView'"), R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
    target.rl = Utils.castView(Utils.findRequiredView(source, R.id.rl, "field 'rl'"), R.id.rl, "field 'rl'", RelativeLayout.class);
    target.tvNoArticle = Utils.castView(Utils.findRequiredView(source, R.id.tv_no_article, "field 'tvNoArticle'"), R.id.tv_no_article, "field 'tvNoArticle'", TextView.class);
    target.rl3 = Utils.castView(Utils.findRequiredView(source, R.id.rl3, "field 'rl3'"), R.id.rl3, "field 'rl3'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ArticleThroughHistoryActivity target = this.target;
    // A second unbind throws, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.irecyclerView = null;
    target.rl = null;
    target.tvNoArticle = null;
    target.rl3 = null;

    // Clearing the listener drops the click handler's reference back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
