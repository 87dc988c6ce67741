/*
 * Simpler row binder for WorkListBean items. It disables the do-work button when taskStatus is 1,
 * shows the start time, content and week, and hands clicks to YinSongAloudClickListener. Unlike
 * WorkListAdapter, it shows taskContent as plain text and does not look at taskType or finish.
 */
package com.torletia.student.ui.feature.chinesehomework.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.WorkListBean;

import app.ui.recite.fragment.YinSongAloudClickListener;

import java.util.List;

public class YinSongAdapter extends BaseQuickAdapter<WorkListBean, BaseViewHolder>
        implements LoadMoreModule {

    public YinSongAdapter(int layoutResId) {
        super(layoutResId);
    }

    public YinSongAdapter(int layoutResId, List<WorkListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WorkListBean item) {
        // taskStatus 1 greys out and disables the do-work button; any other value enables it.
        if (item.taskStatus == 1) {
            //禁用
            helper.setBackgroundResource(R.id.tv_doWork, R.drawable.shape_orange_solid_unable);
            helper.setEnabled(R.id.tv_doWork, false);
        }else {
            helper.setBackgroundResource(R.id.tv_doWork, R.drawable.shape_orange_solid);
            helper.setEnabled(R.id.tv_doWork, true);
        }
        helper.setText(R.id.tv_createDate, item.startTime);
        // The content is set as plain text, so any HTML in it shows as is.
        helper.setText(R.id.tv_expand, item.taskContent);
        helper.setText(R.id.tv_week, item.week);


        // The listener receives this adapter and the row's item.
        helper.getView(R.id.tv_doWork).setOnClickListener(new YinSongAloudClickListener(this, item));
    }

}
