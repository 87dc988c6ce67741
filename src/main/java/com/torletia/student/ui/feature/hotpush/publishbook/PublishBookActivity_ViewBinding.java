/*
 * Looks up each view that PublishBookActivity needs by resource id under a root view, casts it to
 * its expected widget type and stores it in the activity's fields. Clicks on the publish button,
 * both time fields and the back row all go to the activity's single onViewClicked handler. Those
 * four clickable views are also kept here so unbind can detach their listeners.
 * Utils.findRequiredView throws when an id is absent, so the layout must contain every id used
 * here. unbind clears everything once, and a second call throws.
 */
package com.torletia.student.ui.feature.hotpush.publishbook;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class PublishBookActivity_ViewBinding implements Unbinder {
  private PublishBookActivity target;

  /**
   * Kept only so unbind can clear the click listener; the activity's own btPublish field is nulled
   * separately.
   */
  private View btPublishView;

  private View tvStarttimeView;

  private View tvEndtimeView;

  private View llBackView;

  public PublishBookActivity_ViewBinding(PublishBookActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public PublishBookActivity_ViewBinding(final PublishBookActivity target, View source) {
    this.target = target;

    View view;
    target.tvAuthor = Utils.castView(Utils.findRequiredView(source, R.id.tv_author, "field 'tvAuthor'"), R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.tvPublisher = Utils.castView(Utils.findRequiredView(source, R.id.tv_publisher, "field 'tvPublisher'"), R.id.tv_publisher, "field 'tvPublisher'", TextView.class);
    target.tvIsbn = Utils.castView(Utils.findRequiredView(source, R.id.tv_isbn, "field 'tvIsbn'"), R.id.tv_isbn, "field 'tvIsbn'", TextView.class);
    // The same local view is used for the field cast and for the listener, so both refer to one
    // object.
    view = Utils.findRequiredView(source, R.id.bt_publish, "field 'btPublish' and method 'onViewClicked'");
    target.btPublish = Utils.castView(view, R.id.bt_publish, "field 'btPublish'", Button.class);
    btPublishView = view;
    // Every clickable view shares onViewClicked, which receives the clicked view and can tell the
    // views apart by id; the debouncing base class drops repeated clicks that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBookName = Utils.castView(Utils.findRequiredView(source, R.id.tv_bookName, "field 'tvBookName'"), R.id.tv_bookName, "field 'tvBookName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_starttime, "field 'tvStarttime' and method 'onViewClicked'");
    target.tvStarttime = Utils.castView(view, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    tvStarttimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_endtime, "field 'tvEndtime' and method 'onViewClicked'");
    target.tvEndtime = Utils.castView(view, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    tvEndtimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webView = Utils.castView(Utils.findRequiredView(source, R.id.webView, "field 'webView'"), R.id.webView, "field 'webView'", WebView.class);
    target.ivCover = Utils.castView(Utils.findRequiredView(source, R.id.iv_cover, "field 'ivCover'"), R.id.iv_cover, "field 'ivCover'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishBookActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that an exception further down still leaves this binding marked
    // as unbound.
    this.target = null;

    target.tvAuthor = null;
    target.tvPublisher = null;
    target.tvIsbn = null;
    target.btPublish = null;
    target.tvBookName = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.webView = null;
    target.ivCover = null;
    target.llBack = null;
    target.tvTitle = null;

    // Each anonymous listener holds the final target, so the activity stays reachable from the
    // view until the listener is removed.
    btPublishView.setOnClickListener(null);
    btPublishView = null;
    tvStarttimeView.setOnClickListener(null);
    tvStarttimeView = null;
    tvEndtimeView.setOnClickListener(null);
    tvEndtimeView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
