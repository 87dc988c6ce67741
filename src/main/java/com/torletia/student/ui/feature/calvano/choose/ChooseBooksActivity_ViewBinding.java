/*
 * Wires ChooseBooksActivity's views and clicks by resource id. The constructor finds each required
 * view under the source and casts it into the activity's fields. It routes clicks on the test
 * button and the back area through debouncing listeners to onViewClicked. unbind reverses this by
 * clearing the fields and listeners, and a second call throws IllegalStateException.
 */
package com.torletia.student.ui.feature.calvano.choose;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torletia.student.R;

public class ChooseBooksActivity_ViewBinding implements Unbinder {
	private ChooseBooksActivity target;
	
	private View btnTestView;
	private View llBackView;
	
	public ChooseBooksActivity_ViewBinding(ChooseBooksActivity target) {
		// Uses the window's decor view as the root for every view lookup.
		this(target, target.getWindow().getDecorView());
	}
	
	public ChooseBooksActivity_ViewBinding(final ChooseBooksActivity target, View source) {
		this.target = target;
		
		View view;
		target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.rvBooks = Utils.castView(Utils.findRequiredView(source, R.id.rv_books, "field 'rvBooks'"), R.id.rv_books, "field 'rvBooks'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.btn_test, "field 'btnTest' and method 'onViewClicked'");
		target.btnTest = Utils.castView(view, R.id.btn_test, "field 'btnTest'", Button.class);
		btnTestView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The back area has no field. It is held only so its listener can be removed in unbind.
		view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
		llBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}
	
	@Override
	public void unbind() {
		ChooseBooksActivity target = this.target;
		// Because target is nulled next, any later call fails with this exception.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.tvTitle = null;
		target.rvBooks = null;
		target.btnTest = null;
		
		btnTestView.setOnClickListener(null);
		btnTestView = null;
		llBackView.setOnClickListener(null);
		llBackView = null;
	}
}
