/*
 * Binds and releases the two view fields of AllOrderFragment. The constructor finds the list and
 * empty views by id in the inflated view and assigns them, failing if either id is missing. unbind
 * nulls both fields.
 */
package com.torletia.student.ui.feature.mine.myorder.ordernew.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.student.R;

public class AllOrderFragment_ViewBinding implements Unbinder {
    private AllOrderFragment target;

    public AllOrderFragment_ViewBinding(AllOrderFragment target, View source) {
        this.target = target;

        target.irecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.irecyclerView, "field 'irecyclerView'"), R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
        target.rlEmpty = Utils.castView(Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AllOrderFragment target = this.target;
        // Because target is cleared on the first call, a second unbind fails fast here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.irecyclerView = null;
        target.rlEmpty = null;
    }
}
