/*
 * Binds ClassResultFragment's list and date views from the root view passed to the constructor,
 * throwing if either id is missing or has the wrong type. unbind nulls both fields and may run
 * only once.
 */
package com.torletia.student.ui.feature.loveread.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.student.R;

public class ClassResultFragment_ViewBinding implements Unbinder {
    private ClassResultFragment target;

    /**
     * Neither view gets a click listener, so unbind has no listeners to remove.
     */
    public ClassResultFragment_ViewBinding(ClassResultFragment target, View source) {
        this.target = target;

        target.mIRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.irc_read_count, "field 'mIRecyclerView'"), R.id.irc_read_count, "field 'mIRecyclerView'", IRecyclerView.class);
        target.tv_date = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tv_date'"), R.id.tv_date, "field 'tv_date'", TextView.class);
    }

    @Override
    public void unbind() {
        ClassResultFragment target = this.target;
        // A second unbind call throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIRecyclerView = null;
        target.tv_date = null;
    }
}
