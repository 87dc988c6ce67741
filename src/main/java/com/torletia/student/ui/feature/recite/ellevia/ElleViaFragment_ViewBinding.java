/*
 * Fills and clears the irecyclerView field of ElleViaFragment. The constructor looks the id up in
 * the given root view and fails if it is absent or not an IRecyclerView. unbind nulls the field,
 * and a second unbind throws.
 */
package com.torletia.student.ui.feature.recite.ellevia;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.aspsine.irecyclerview.IRecyclerView;
import com.torletia.student.R;

public class ElleViaFragment_ViewBinding implements Unbinder {
    private ElleViaFragment target;

    
    public ElleViaFragment_ViewBinding(ElleViaFragment target, View source) {
        this.target = target;

        target.irecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.irecyclerView, "field 'irecyclerView'"), R.id.irecyclerView, "field 'irecyclerView'", IRecyclerView.class);
    }

    
    public void unbind() {
        ElleViaFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.irecyclerView = null;
    }
}
