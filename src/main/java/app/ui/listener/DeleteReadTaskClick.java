/*
 * Click handler that asks before deleting one read task: it builds a MessageDialog with a fixed
 * title and warning that deleted records are lost, localized confirm and cancel labels, and a
 * PublishedBookAdapter.DeleteConfirmListener holding the adapter, position and task.
 */
package app.ui.listener;

import app.ui.dialogs.MessageDialog;

import android.view.View;

import com.torletia.student.R;
import com.torletia.student.bean.ReadTaskBean;
import com.torletia.student.ui.adapter.PublishedBookAdapter;

public final class DeleteReadTaskClick implements View.OnClickListener {
    public final PublishedBookAdapter adapter;
    public final int position;
    public final ReadTaskBean.ReadTask readTask;

    public DeleteReadTaskClick(PublishedBookAdapter adapter, int position, ReadTaskBean.ReadTask readTask) {
        this.adapter = adapter;
        this.position = position;
        this.readTask = readTask;
    }

    @Override
    public final void onClick(View view) {
        MessageDialog tipDialog = new MessageDialog(adapter.getContext());
        tipDialog.titleView.setText("温馨提示");
        tipDialog.messageView.setText("确定删除该条阅读任务吗?删除后相关记录将不再保存");
        String confirm = adapter.getContext().getString(R.string.common_confirm);
        tipDialog.confirmView.setText(confirm);
        String cancel = adapter.getContext().getString(R.string.common_cancel);
        tipDialog.setCancelText(cancel);
        // Non-cancelable, so the dialog does not close on its own and the choice is left to its
        // buttons.
        tipDialog.setCancelable(false);
        // Attached before show, so the delete handling is in place as soon as the buttons can be
        // pressed.
        tipDialog.listener = new PublishedBookAdapter.DeleteConfirmListener(adapter, position, readTask);
        tipDialog.show();
    }
}
