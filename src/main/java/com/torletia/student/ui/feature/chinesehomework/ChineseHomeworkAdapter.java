/*
 * Binds each task row of a list to a single item layout. Action-button state and the type label
 * come from taskStatus and taskType. The row and its button each open another screen, passing the
 * task's fields as intent extras.
 */
package com.torletia.student.ui.feature.chinesehomework;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.torletia.student.R;
import com.torletia.student.bean.ReciteTaskList;
import com.torletia.student.ui.feature.chinesehomework.detail.detailNew.ChineseHomeWorkDetailActivityNew;
import com.torletia.student.ui.feature.chinesehomework.record.AloudActivity;
import com.torletia.student.widget.ExpandableTextView;

import java.util.List;

public class ChineseHomeworkAdapter extends MultiItemRecycleViewAdapter<ReciteTaskList.Data> {
    public ChineseHomeworkAdapter(Context context, List<ReciteTaskList.Data> data) {
        // Every row reports view type 0, so all rows inflate item_chinesehomework.
        super(context, data, new MultiItemTypeSupport<ReciteTaskList.Data>() {
            @Override
            public int getItemViewType(int pos, ReciteTaskList.Data data) {
                return 0;
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_chinesehomework;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper holder, ReciteTaskList.Data data) {
        setItemValues(holder, data, getPosition(holder));
    }

    private void setItemValues(ViewHolderHelper holder, ReciteTaskList.Data data, int position) {
        // Status 1 greys out and disables the action button. Any other status enables it.
        if (data.taskStatus == 1) {
            holder.setBackgroundRes(R.id.rl_doWork, R.drawable.shape_orange_solid_unable);
            holder.setEnabled(R.id.rl_doWork, false);
        } else {
            holder.setBackgroundRes(R.id.rl_doWork, R.drawable.shape_orange_solid);
            holder.setEnabled(R.id.rl_doWork, true);
        }

        if (data.taskType == 1) {
            holder.setVisible(R.id.tv_taskType, true);
            holder.setText(R.id.tv_taskType, "朗读作业");
        } else if (data.taskType == 2) {
            holder.setVisible(R.id.tv_taskType, true);
            holder.setText(R.id.tv_taskType, "背诵作业");
        } else if (data.taskType == 3) {
            holder.setVisible(R.id.tv_taskType, true);
            holder.setText(R.id.tv_taskType, "吟诵作业");
        }else if (data.taskType == 4) {
            // written homework cannot be started here
            holder.setVisible(R.id.tv_taskType, true);
            // Type 4 overrides the status-based state set above, so such rows stay disabled
            // whatever their taskStatus is.
            holder.setBackgroundRes(R.id.rl_doWork, R.drawable.shape_orange_solid_unable);
            holder.setEnabled(R.id.rl_doWork, false);
            holder.setText(R.id.tv_taskType, "书写作业");
        }

        holder.setText(R.id.tv_createDate, data.taskCreateTime);
        ExpandableTextView expandableTextView = holder.getView(R.id.tv_expand);
        // String concatenation turns a null taskContent into the text "null" instead of failing.
        expandableTextView.setText("" + data.taskContent);
        holder.setText(R.id.tv_week, data.week);


        // A disabled button receives no clicks, so this only fires for rows left enabled above.
        // The extras carry the task's id, date, week, content and type.
        holder.setOnClickListener(R.id.rl_doWork, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, AloudActivity.class)
                        .putExtra("taskId", data.taskId)
                        .putExtra("date", data.taskCreateTime)
                        .putExtra("week", data.week)
                        .putExtra("content", data.taskContent)
                        .putExtra("taskType",data.taskType));
            }
        });

        // Tapping the whole row opens the detail screen for every type except 4, which only logs.
        holder.setOnClickListener(R.id.ll_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.taskType == 4){
                    Log.e("test","不跳转");
                }else {
                    mContext.startActivity(new Intent(mContext, ChineseHomeWorkDetailActivityNew.class)
                            .putExtra("taskId", data.taskId)
                            .putExtra("taskType",data.taskType));
                }
            }
        });
    }
}
