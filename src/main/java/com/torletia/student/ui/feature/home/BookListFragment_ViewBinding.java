/*
 * Wires the views of a BookListFragment layout into the fragment's fields and sends clicks on five
 * of them to the fragment's single onViewClicked method, then undoes all of it on unbind. The
 * constructor looks up each view by ID under source, casts it to the field's type and stores it in
 * the fragment. Views that get a click listener are also kept in this object's own fields so that
 * unbind can detach those listeners later. unbind may run only once after the constructor, because
 * it clears target first and a second call then throws.
 */
package com.torletia.student.ui.feature.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;

public class BookListFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled in; null means the bindings have already been cleared, and
     * unbind checks for exactly that.
     */
    private BookListFragment target;
    /**
     * Kept separately from the fragment's fields because tv_happy_more and tv_book_class_more have
     * no fragment field, so these references are the only way unbind can reach the listeners.
     */
    private View rlAllView;
    private View rlGradeView;
    private View etSearchView;
    private View tvHappyMoreView;
    private View tvBookClassMoreView;

    public BookListFragment_ViewBinding(final BookListFragment target, View source) {
        this.target = target;
        // findRequiredView throws IllegalStateException quoting the description if the ID is
        // absent under source, and castView throws if the view is not the expected class, so a
        // layout mismatch fails here at bind time.
        target.ll_cate = Utils.castView(Utils.findRequiredView(source, R.id.ll_cate, "field 'll_cate'"), R.id.ll_cate, "field 'll_cate'", LinearLayout.class);
        // The description names both the field and the method, so an error message shows which
        // binding was missing.
        View view = Utils.findRequiredView(source, R.id.rl_all, "field 'rl_all' and method 'onViewClicked'");
        target.rl_all = Utils.castView(view, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
        this.rlAllView = view;
        // The debouncing listener ignores a click while the re-enable posted after an earlier
        // debounced click is still pending, so a fast double tap does not call onViewClicked
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same method, so onViewClicked has to tell the views
                // apart by v's ID.
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.rl_grade, "field 'rl_grade' and method 'onViewClicked'");
        target.rl_grade = Utils.castView(view2, R.id.rl_grade, "field 'rl_grade'", RelativeLayout.class);
        this.rlGradeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rl_ability = Utils.castView(Utils.findRequiredView(source, R.id.rl_ability, "field 'rl_ability'"), R.id.rl_ability, "field 'rl_ability'", RelativeLayout.class);
        target.tv_all = Utils.castView(Utils.findRequiredView(source, R.id.tv_all, "field 'tv_all'"), R.id.tv_all, "field 'tv_all'", TextView.class);
        View view3 = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'onViewClicked'");
        target.et_search = Utils.castView(view3, R.id.et_search, "field 'et_search'", EditText.class);
        this.etSearchView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv_grade = Utils.castView(Utils.findRequiredView(source, R.id.tv_grade, "field 'tv_grade'"), R.id.tv_grade, "field 'tv_grade'", TextView.class);
        target.tv_cate = Utils.castView(Utils.findRequiredView(source, R.id.tv_cate, "field 'tv_cate'"), R.id.tv_cate, "field 'tv_cate'", TextView.class);
        // Bound without a cast, so any View subclass with this ID is accepted.
        target.viewType1 = Utils.findRequiredView(source, R.id.view_type1, "field 'viewType1'");
        target.viewType2 = Utils.findRequiredView(source, R.id.view_type2, "field 'viewType2'");
        target.ic_select = Utils.castView(Utils.findRequiredView(source, R.id.ic_select, "field 'ic_select'"), R.id.ic_select, "field 'ic_select'", ImageView.class);
        target.rv_book_search = Utils.castView(Utils.findRequiredView(source, R.id.rv_book_search, "field 'rv_book_search'"), R.id.rv_book_search, "field 'rv_book_search'", RecyclerView.class);
        target.rv_grade = Utils.castView(Utils.findRequiredView(source, R.id.rv_grade, "field 'rv_grade'"), R.id.rv_grade, "field 'rv_grade'", RecyclerView.class);
        target.rv_book_type = Utils.castView(Utils.findRequiredView(source, R.id.rv_book_type, "field 'rv_book_type'"), R.id.rv_book_type, "field 'rv_book_type'", RecyclerView.class);
        target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Only the click is bound here and the fragment gets no reference to this view.
        View view4 = Utils.findRequiredView(source, R.id.tv_happy_more, "method 'onViewClicked'");
        this.tvHappyMoreView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.tv_book_class_more, "method 'onViewClicked'");
        this.tvBookClassMoreView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases the fragment's view references and removes the click listeners; throws if called a
     * second time.
     */
    public void unbind() {
        BookListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields are nulled, so any later call hits the check above
        // instead of nulling fields again.
        this.target = null;
        target.ll_cate = null;
        target.rl_all = null;
        target.rl_grade = null;
        target.rl_ability = null;
        target.tv_all = null;
        target.et_search = null;
        target.tv_grade = null;
        target.tv_cate = null;
        target.viewType1 = null;
        target.viewType2 = null;
        target.ic_select = null;
        target.rv_book_search = null;
        target.rv_grade = null;
        target.rv_book_type = null;
        target.refreshLayout = null;
        // Removing the listener lets the view stop holding the anonymous listener, which captures
        // the fragment; the field is then nulled so this object drops the view too.
        this.rlAllView.setOnClickListener(null);
        this.rlAllView = null;
        this.rlGradeView.setOnClickListener(null);
        this.rlGradeView = null;
        this.etSearchView.setOnClickListener(null);
        this.etSearchView = null;
        this.tvHappyMoreView.setOnClickListener(null);
        this.tvHappyMoreView = null;
        this.tvBookClassMoreView.setOnClickListener(null);
        this.tvBookClassMoreView = null;
    }
}
