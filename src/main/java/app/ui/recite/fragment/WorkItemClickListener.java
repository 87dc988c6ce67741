/*
 * Click listener for one WorkListBean row of a WorkListAdapter. A click opens
 * ChineseHomeWorkDetailActivityNew from the adapter's context, with the item's taskId and taskType
 * as extras.
 */
package app.ui.recite.fragment;

import android.content.Intent;
import android.view.View;

import com.torletia.student.bean.WorkListBean;
import com.torletia.student.ui.feature.chinesehomework.detail.detailNew.ChineseHomeWorkDetailActivityNew;
import com.torletia.student.ui.feature.chinesehomework.fragment.WorkListAdapter;

public final class WorkItemClickListener implements View.OnClickListener {

    public final WorkListAdapter adapter;
    public final WorkListBean workItem;

    @Override
    public final void onClick(View view) {
        // Only these two extras are sent, and their values are read from workItem at click time.
        this.adapter.getContext().startActivity(new Intent(this.adapter.getContext(), ChineseHomeWorkDetailActivityNew.class).putExtra("taskId", this.workItem.taskId).putExtra("taskType", this.workItem.taskType));
    }

    public WorkItemClickListener(WorkListAdapter workListAdapter, WorkListBean workListBean) {
        this.adapter = workListAdapter;
        this.workItem = workListBean;
    }
}
