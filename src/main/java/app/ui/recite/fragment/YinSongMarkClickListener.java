/*
 * Click listener for one WorkListBean row of a WorkListAdapter. A click opens YinSongMarkActivity
 * from the adapter's context and passes only the item's taskId.
 */
package app.ui.recite.fragment;

import android.content.Intent;
import android.view.View;

import com.torletia.student.bean.WorkListBean;
import com.torletia.student.ui.feature.chinesehomework.fragment.WorkListAdapter;
import com.torletia.student.ui.feature.chinesehomework.yinsong.YinSongMarkActivity;

public final class YinSongMarkClickListener implements View.OnClickListener {

    public final WorkListAdapter adapter;
    public final WorkListBean workItem;

    @Override
    public final void onClick(View view) {
        // taskId is read from workItem when the click happens, not when the listener is built.
        this.adapter.getContext().startActivity(new Intent(this.adapter.getContext(), YinSongMarkActivity.class).putExtra("taskId", this.workItem.taskId));
    }

    public YinSongMarkClickListener(WorkListAdapter workListAdapter, WorkListBean workListBean) {
        this.adapter = workListAdapter;
        this.workItem = workListBean;
    }
}
