/*
 * Connects BookSearchActivity's input field, result list and refresh layout to its fields, and
 * puts debounced click listeners on the back, search and delete views, each calling onViewClicked.
 * The three clickable views are not stored on the activity. They are kept only here, so unbind can
 * remove their listeners. The one-argument constructor searches from the window's decor view.
 * unbind can run once, because it clears target and throws if it is called again.
 */
package com.torletia.student.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;

public class BookSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null marks the bindings as already cleared.
     */
    private BookSearchActivity target;
    private View view7f090295;
    private View view7f0905aa;
    private View view7f0901c9;

    public BookSearchActivity_ViewBinding(BookSearchActivity bookSearchActivity) {
        this(bookSearchActivity, bookSearchActivity.getWindow().getDecorView());
    }

    public BookSearchActivity_ViewBinding(final BookSearchActivity bookSearchActivity, View view) {
        this.target = bookSearchActivity;
        bookSearchActivity.et_search = Utils.castView(Utils.findRequiredView(view, R.id.et_search, "field 'et_search'"), R.id.et_search, "field 'et_search'", EditText.class);
        bookSearchActivity.rv_book_search = Utils.castView(Utils.findRequiredView(view, R.id.rv_book_search, "field 'rv_book_search'"), R.id.rv_book_search, "field 'rv_book_search'", RecyclerView.class);
        bookSearchActivity.refreshLayout = Utils.castView(Utils.findRequiredView(view, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // This view is used only for clicks, so the error description names the method and no
        // field.
        View backView = Utils.findRequiredView(view, R.id.ll_back, "method 'onViewClicked'");
        this.view7f090295 = backView;
        // ButterKnife's debouncing listener drops a rapid repeat click. The activity's
        // onViewClicked then branches on the view id.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                bookSearchActivity.onViewClicked(v);
            }
        });
        View searchView = Utils.findRequiredView(view, R.id.tv_search, "method 'onViewClicked'");
        this.view7f0905aa = searchView;
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                bookSearchActivity.onViewClicked(v);
            }
        });
        View deleteView = Utils.findRequiredView(view, R.id.img_delete, "method 'onViewClicked'");
        this.view7f0901c9 = deleteView;
        deleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                bookSearchActivity.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The activity is read into a local before target is cleared, so its fields can still be
        // nulled.
        BookSearchActivity bookSearchActivity = this.target;
        if (bookSearchActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        bookSearchActivity.et_search = null;
        bookSearchActivity.rv_book_search = null;
        bookSearchActivity.refreshLayout = null;
        // Detaching each listener breaks its reference to the activity before the stored view is
        // released.
        this.view7f090295.setOnClickListener(null);
        this.view7f090295 = null;
        this.view7f0905aa.setOnClickListener(null);
        this.view7f0905aa = null;
        this.view7f0901c9.setOnClickListener(null);
        this.view7f0901c9 = null;
    }
}
