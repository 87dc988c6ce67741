/*
 * Click listener bound to one WorkListBean in a WorkListAdapter row. A click starts AloudActivity
 * from the adapter's context and passes the item's taskId, startTime as "date", week, taskContent
 * as "content", and taskType.
 */
package app.ui.recite.fragment;

import android.content.Intent;
import android.view.View;

import com.torletia.student.bean.WorkListBean;
import com.torletia.student.ui.feature.chinesehomework.fragment.WorkListAdapter;
import com.torletia.student.ui.feature.chinesehomework.record.AloudActivity;

public final class AloudClickListener implements View.OnClickListener {

    public final WorkListAdapter adapter;
    public final WorkListBean workItem;

    @Override
    public final void onClick(View view) {
        // The extras are read from workItem at click time, so changes to that bean after binding
        // reach the launched activity.
        this.adapter.getContext().startActivity(new Intent(this.adapter.getContext(), AloudActivity.class).putExtra("taskId", this.workItem.taskId).putExtra("date", this.workItem.startTime).putExtra("week", this.workItem.week).putExtra("content", this.workItem.taskContent).putExtra("taskType", this.workItem.taskType));
    }

    public AloudClickListener(WorkListAdapter workListAdapter, WorkListBean workListBean) {
        this.adapter = workListAdapter;
        this.workItem = workListBean;
    }
}
