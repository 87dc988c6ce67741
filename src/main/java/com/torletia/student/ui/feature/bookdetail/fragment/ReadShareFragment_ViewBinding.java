/*
 * Binds ReadShareFragment's view fields to their views by id and forwards clicks on the send
 * button to onViewClicked. The constructor fills each field from the layout and fails when a
 * required view is missing or has the wrong type. unbind later clears the same fields and the
 * click listener.
 */
package com.torletia.student.ui.feature.bookdetail.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torletia.student.R;
import com.torletia.student.widget.MessageEditText;

public class ReadShareFragment_ViewBinding implements Unbinder {
	private ReadShareFragment target;

	/**
	 * Kept so that unbind can remove the send button's click listener.
	 */
	private View tvSendView;

	public ReadShareFragment_ViewBinding(final ReadShareFragment target, View source) {
		this.target = target;

		target.rl_foot_bar = Utils.castView(Utils.findRequiredView(source, R.id.rl_foot_bar, "field 'rl_foot_bar'"), R.id.rl_foot_bar, "field 'rl_foot_bar'", RelativeLayout.class);
		target.et_message = Utils.castView(Utils.findRequiredView(source, R.id.et_message, "field 'et_message'"), R.id.et_message, "field 'et_message'", MessageEditText.class);
		View view;
		view = Utils.findRequiredView(source, R.id.tv_send, "field 'tv_send' and method 'onViewClicked'");
		target.tv_send = Utils.castView(view, R.id.tv_send, "field 'tv_send'", TextView.class);
		tvSendView = view;
		// DebouncingOnClickListener drops a click that closely follows another, before
		// onViewClicked applies its own repeat check.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		target.rvList = Utils.castView(Utils.findRequiredView(source, R.id.rv_list, "field 'rvList'"), R.id.rv_list, "field 'rvList'", RecyclerView.class);
		target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.rlEmpty = Utils.castView(Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		ReadShareFragment target = this.target;
		// A second unbind throws, because the first one sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rl_foot_bar = null;
		target.et_message = null;
		target.tv_send = null;
		target.rvList = null;
		target.refreshLayout = null;
		target.rlEmpty = null;

		tvSendView.setOnClickListener(null);
		tvSendView = null;
	}
}
