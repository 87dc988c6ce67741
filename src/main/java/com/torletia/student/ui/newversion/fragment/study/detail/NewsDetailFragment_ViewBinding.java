/*
 * Assigns NewsDetailFragment's IRecyclerView from a root view, failing if the id is absent or of
 * another type. unbind clears it and throws on a second call.
 */
package com.torletia.student.ui.newversion.fragment.study.detail;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.student.R;

public class NewsDetailFragment_ViewBinding implements Unbinder {
  private NewsDetailFragment target;

  public NewsDetailFragment_ViewBinding(NewsDetailFragment target, View source) {
    this.target = target;

    target.iRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.irc_news_detail, "field 'iRecyclerView'"), R.id.irc_news_detail, "field 'iRecyclerView'", IRecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iRecyclerView = null;
  }
}
