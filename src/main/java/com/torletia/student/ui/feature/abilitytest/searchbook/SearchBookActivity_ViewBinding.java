/*
 * Binds SearchBookActivity's views into its fields and routes taps on four views to the activity's
 * onViewClicked, then undoes both in unbind. The constructor must run with the inflated layout
 * before the activity uses any of the fields. It looks up thirteen fields by id and wires four
 * click views. unbind clears every field and detaches the four listeners, and it may run only once
 * per binding.
 */
package com.torletia.student.ui.feature.abilitytest.searchbook;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;

/**
 * Binds the @BindView fields and @OnClick targets that SearchBookActivity declares, as ButterKnife
 * generates it for the other screens.
 */
public class SearchBookActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private SearchBookActivity target;
    /**
     * One slot per id in the ids array below, so both lengths must change together.
     */
    private final View[] clickViews = new View[4];

    public SearchBookActivity_ViewBinding(final SearchBookActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails with an exception naming the field when the layout lacks
        // the id or the view has another type, so a layout change surfaces here at bind time.
        target.ll_cate = Utils.findRequiredViewAsType(source, R.id.ll_cate, "field 'll_cate'", LinearLayout.class);
        target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
        target.viewType1 = Utils.findRequiredView(source, R.id.view_type1, "field 'viewType1'");
        target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
        target.rv_book_search = Utils.findRequiredViewAsType(source, R.id.rv_book_search, "field 'rv_book_search'", RecyclerView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
        target.viewType2 = Utils.findRequiredView(source, R.id.view_type2, "field 'viewType2'");
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.tv_cate = Utils.findRequiredViewAsType(source, R.id.tv_cate, "field 'tv_cate'", TextView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
        // ll_back and rl_all are also bound to fields above, while rl_grade is looked up only to
        // receive clicks.
        int[] ids = {R.id.ll_back, R.id.rl_all, R.id.tv_search, R.id.rl_grade};
        for (int i = 0; i < ids.length; i++) {
            clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
            // DebouncingOnClickListener ignores a click that arrives right after another debounced
            // click, so a double tap runs onViewClicked once.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    // All four views share this one method, and the activity tells them apart by
                    // the view's id.
                    target.onViewClicked(v);
                }
            });
        }
    }

    @Override
    public void unbind() {
        // Copied into a local so the fields can still be cleared after this.target is set to null.
        SearchBookActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that any later call to unbind takes the exception above.
        this.target = null;
        target.ll_cate = null;
        target.tv_all = null;
        target.viewType1 = null;
        target.rl_all = null;
        target.rv_book_search = null;
        target.tvSearch = null;
        target.refreshLayout = null;
        target.tv_grade = null;
        target.viewType2 = null;
        target.rlEmpty = null;
        target.tv_cate = null;
        target.et_search = null;
        target.ll_back = null;
        // Every slot is filled in the constructor, so no entry is null here; removing the
        // listeners stops the views from holding the anonymous listener that references the
        // activity.
        for (View v : clickViews) {
            v.setOnClickListener(null);
        }
    }
}
