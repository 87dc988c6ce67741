/*
 * Binds SearchAccountActivity's back, search-field, clear and search views by id into its public
 * fields, and routes clicks on the three clickable ones to onViewClicked. The constructor finds
 * each required view under the source view and casts it to the field's type. It keeps each
 * clickable view in a private field so unbind can later detach its listener. unbind clears the
 * fields and listeners, and a second call throws IllegalStateException.
 */
package com.torletia.student.ui.feature.register_new.searchaccount;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class SearchAccountActivity_ViewBinding implements Unbinder {
    private SearchAccountActivity target;

    private View view7f090295;
    private View view7f090224;
    private View view7f0900b3;

    public SearchAccountActivity_ViewBinding(SearchAccountActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this constructor runs, or the lookups below find nothing.
        this(target, target.getWindow().getDecorView());
    }

    public SearchAccountActivity_ViewBinding(final SearchAccountActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method, and it appears in the error raised
        // when the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        view7f090295 = view;
        // Each listener passes the clicked view to onViewClicked, which picks the action by the
        // view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The search field has no click handler, so no reference to it is kept for unbind.
        target.etSearch = Utils.castView(Utils.findRequiredView(source, R.id.et_teacher_account, "field 'etSearch'"), R.id.et_teacher_account, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clear_account, "field 'ivClearAccount' and method 'onViewClicked'");
        target.ivClearAccount = Utils.castView(view, R.id.iv_clear_account, "field 'ivClearAccount'", ImageView.class);
        view7f090224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
        view7f0900b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchAccountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means a repeated unbind hits the null check above and throws.
        this.target = null;

        target.llBack = null;
        target.etSearch = null;
        target.ivClearAccount = null;
        target.btnSearch = null;

        // Removing the listeners drops the anonymous classes that capture target, so the views
        // stop referring to the activity.
        view7f090295.setOnClickListener(null);
        view7f090295 = null;
        view7f090224.setOnClickListener(null);
        view7f090224 = null;
        view7f0900b3.setOnClickListener(null);
        view7f0900b3 = null;
    }
}
