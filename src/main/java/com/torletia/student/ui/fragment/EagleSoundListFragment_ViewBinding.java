/*
 * Finds the fragment's empty-state layout and its RecyclerView by id under the given root view and
 * writes them into the fragment's fields. unbind nulls both and refuses a second call.
 */
package com.torletia.student.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.torletia.student.R;

public class EagleSoundListFragment_ViewBinding implements Unbinder {

    private EagleSoundListFragment target;

    public EagleSoundListFragment_ViewBinding(EagleSoundListFragment target, View source) {
        this.target = target;

        target.rlEmpty = Utils.castView(Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        EagleSoundListFragment target = this.target;
        // A null target means unbind already ran, so a second call throws instead of quietly
        // succeeding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlEmpty = null;
        target.recyclerView = null;

    }
}
