/*
 * Connects the eight text views of BookBlieFragment to views in an inflated layout and later
 * detaches them. The constructor looks up each id under source, checks it is a TextView and stores
 * it in the matching field of the fragment. unbind reverses this by nulling every field and
 * dropping the fragment reference. The constructor must run first, and unbind may run only once,
 * because a second call throws IllegalStateException.
 */
package com.torletia.student.ui.feature.bookdetail.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torletia.student.R;

public class BookBlieFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means the bindings were already
   * released.
   */
  private BookBlieFragment target;

  public BookBlieFragment_ViewBinding(BookBlieFragment target, View source) {
    this.target = target;

    // The quoted field description is used only in the error raised when the id is missing from
    // source or the view is not a TextView.
    target.tv_bookname = Utils.castView(Utils.findRequiredView(source, R.id.tv_bookname, "field 'tv_bookname'"), R.id.tv_bookname, "field 'tv_bookname'", TextView.class);
    target.tv_author = Utils.castView(Utils.findRequiredView(source, R.id.tv_author, "field 'tv_author'"), R.id.tv_author, "field 'tv_author'", TextView.class);
    target.tv_grade = Utils.castView(Utils.findRequiredView(source, R.id.tv_grade, "field 'tv_grade'"), R.id.tv_grade, "field 'tv_grade'", TextView.class);
    target.tv_pagenum = Utils.castView(Utils.findRequiredView(source, R.id.tv_pagenum, "field 'tv_pagenum'"), R.id.tv_pagenum, "field 'tv_pagenum'", TextView.class);
    target.tv_learnnum = Utils.castView(Utils.findRequiredView(source, R.id.tv_learnnum, "field 'tv_learnnum'"), R.id.tv_learnnum, "field 'tv_learnnum'", TextView.class);
    target.tv_publish = Utils.castView(Utils.findRequiredView(source, R.id.tv_publish, "field 'tv_publish'"), R.id.tv_publish, "field 'tv_publish'", TextView.class);
    target.tv_isbn = Utils.castView(Utils.findRequiredView(source, R.id.tv_isbn, "field 'tv_isbn'"), R.id.tv_isbn, "field 'tv_isbn'", TextView.class);
    target.tv_description = Utils.castView(Utils.findRequiredView(source, R.id.tv_description, "field 'tv_description'"), R.id.tv_description, "field 'tv_description'", TextView.class);
  }

  @Override
  public void unbind() {
    BookBlieFragment target = this.target;
    // Reading target into a local and nulling it at once makes any repeat call fail here instead
    // of touching released fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the fragment from holding views after its layout is gone.
    target.tv_bookname = null;
    target.tv_author = null;
    target.tv_grade = null;
    target.tv_pagenum = null;
    target.tv_learnnum = null;
    target.tv_publish = null;
    target.tv_isbn = null;
    target.tv_description = null;
  }
}
