/*
 * Fills one item_work_list row from a WorkListBean: the enabled state of the do-work button, the
 * colours of the task-type tag, the views that depend on taskType, and the click handlers. convert
 * runs these steps in order, so a later step can override an earlier one for the same view.
 */
package com.torletia.student.ui.feature.chinesehomework.fragment;

import android.content.Intent;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.WorkListBean;
import com.torletia.student.ui.feature.chinesehomework.yinsong.YinSongMakeActivity;

import app.ui.recite.fragment.AloudClickListener;
import app.ui.recite.fragment.WorkItemClickListener;
import app.ui.recite.fragment.YinSongMarkClickListener;

import java.util.List;

/**
 * Implementing LoadMoreModule is what lets the fragments call getLoadMoreModule() on this adapter.
 */
public class WorkListAdapter extends BaseQuickAdapter<WorkListBean, BaseViewHolder>
        implements LoadMoreModule {

    public WorkListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public WorkListAdapter(int layoutResId, List<WorkListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WorkListBean item) {
        // taskStatus 1 shows the do-work button greyed and disabled; any other value enables it
        // with the solid orange background.
        if (item.taskStatus == 1) {
            //禁用
            helper.setBackgroundResource(R.id.tv_doWork, R.drawable.shape_orange_solid_unable);
            helper.setEnabled(R.id.tv_doWork, false);
        }else {
            helper.setBackgroundResource(R.id.tv_doWork, R.drawable.shape_orange_solid);
            helper.setEnabled(R.id.tv_doWork, true);
        }

        // finish 2 or 3 gives the tag a muted background with color_deep02 text, and finish 1
        // gives it orange; other values set no tag styling here.
        if (item.finish == 2 || item.finish == 3) {
            helper.setBackgroundResource(R.id.tv_taskType, R.drawable.shape_orange_corner_unable);
            int color = getContext().getResources().getColor(R.color.color_deep02);
            helper.setTextColor(R.id.tv_taskType, color);
        }else if (item.finish == 1) {
            helper.setBackgroundResource(R.id.tv_taskType, R.drawable.shape_orange_corner);
            int color = getContext().getResources().getColor(R.color.color_orange);
            helper.setTextColor(R.id.tv_taskType, color);
        }

        // Types 1, 2 and 4 hide the tag and give it a fixed label. Type 3 shows taskDesc in the
        // tag, reveals the divider and detail block, and shows the end date as endTime followed by
        // "结束".
        switch (item.taskType){
            case 1:
                helper.setVisible(R.id.tv_taskType, false);
                helper.setText(R.id.tv_taskType, "朗读作业");
                break;
            case 2:
                helper.setVisible(R.id.tv_taskType, false);
                helper.setText(R.id.tv_taskType, "背诵作业");
                break;
            case 3:
                helper.setVisible(R.id.tv_taskType, true);
                helper.setText(R.id.tv_taskType, item.taskDesc);
                helper.setVisible(R.id.v_ui_line, true);
                helper.setVisible(R.id.llc_detail, true);
                helper.setText(R.id.tv_end_date, item.endTime+"结束");

                // For type 3, finish 3 disables the detail button with white text; any other
                // finish value enables it in light orange.
                if (item.finish == 3) {
                    helper.setBackgroundResource(R.id.tv_detail, R.drawable.shape_orange_solid_unable);
                    helper.setTextColor(R.id.tv_detail, getContext().getResources().getColor(R.color.white));
                    helper.setEnabled(R.id.tv_detail, false);
                }else {
                    helper.setBackgroundResource(R.id.tv_detail, R.drawable.shape_orange_solid_light);
                    helper.setTextColor(R.id.tv_detail, getContext().getResources().getColor(R.color.color_orange));
                    helper.setEnabled(R.id.tv_detail, true);
                }
                break;
            case 4:
                helper.setVisible(R.id.tv_taskType, false);
                helper.setText(R.id.tv_taskType, "书写作业");
                // This runs after the taskStatus check, so a type 4 row always has a disabled
                // do-work button; taskStatus 0 with taskType 4 still ends up disabled.
                helper.setBackgroundResource(R.id.tv_doWork, R.drawable.shape_orange_solid_unable);
                helper.setEnabled(R.id.tv_doWork, false);
                break;
        }

        helper.setText(R.id.tv_createDate, item.startTime);
        // taskContent is parsed as HTML, so markup in it is rendered rather than shown as text.
        helper.setText(R.id.tv_expand, Html.fromHtml(item.taskContent));
        helper.setText(R.id.tv_week, item.week);

        // Types 1, 2 and 4 give the do-work button an AloudClickListener built from this adapter
        // and the item. Type 3 opens YinSongMakeActivity from it instead, and the detail button
        // gets a YinSongMarkClickListener.
        switch (item.taskType) {
            case 1:
            case 2:
                helper.getView(R.id.tv_doWork).setOnClickListener(new AloudClickListener(this, item));
                break;
            case 3:
                helper.getView(R.id.tv_doWork).setOnClickListener((v) -> doYinSongMake(item));
                helper.getView(R.id.tv_detail).setOnClickListener(new YinSongMarkClickListener(this, item));
                break;
            case 4:
                helper.getView(R.id.tv_doWork).setOnClickListener(new AloudClickListener(this, item));
                break;
        }

        // Only types 1 and 2 get a click handler on the whole row.
        switch (item.taskType) {
            case 1: //朗读作业
            case 2: //背诵作业
                helper.getView(R.id.ll_layout).setOnClickListener(new WorkItemClickListener(this, item));
                break;
        }
    }

    private void doYinSongMake(WorkListBean item) {
        // The item's taskId is passed as the "taskId" extra of the Intent.
        getContext().startActivity(new Intent(getContext(), YinSongMakeActivity.class).putExtra("taskId",item.taskId));
    }


}
