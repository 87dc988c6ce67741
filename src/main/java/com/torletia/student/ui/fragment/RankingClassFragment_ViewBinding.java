/*
 * Finds the fragment's SmartRefreshLayout and its list by id under the given root and stores them
 * in its fields. unbind nulls both and throws if it runs again.
 */
package com.torletia.student.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;

public class RankingClassFragment_ViewBinding implements Unbinder {

    private RankingClassFragment target;

    /**
     * Both lookups are required, so a layout missing either id, or holding a view of another type
     * there, fails binding with an exception.
     */
    public RankingClassFragment_ViewBinding(RankingClassFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RankingClassFragment target = this.target;
        // A null target means the bindings were already released, so a repeated unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.refreshLayout = null;
        target.rvList = null;
    }
}
