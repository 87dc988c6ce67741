package com.torletia.student.ui.adapter;

import app.net.RxBus;
import app.dialog.Dialog2;
import app.ui.dialogs.ConfirmListener;

import com.torletia.student.bean.ReadTaskBean;

/**
 * Confirm handler for deleting a read task. Cancel only closes the dialog.
 */
public class PublishedBookAdapter$3 implements ConfirmListener {
    public final PublishedBookAdapter adapter;
    public final int position;
    public final ReadTaskBean.ReadTask readTask;

    public PublishedBookAdapter$3(PublishedBookAdapter adapter, int position, ReadTaskBean.ReadTask readTask) {
        this.adapter = adapter;
        this.position = position;
        this.readTask = readTask;
    }

    @Override
    public void onCancel(Dialog2 dialog) {
        dialog.dismiss();
    }

    @Override
    public void onConfirm(Dialog2 dialog) {
        // Removes the row at the position captured when this handler was made. It then posts
        // "remove" with the ids joined by a space, e.g. "12 34".
        adapter.removeAt(position);
        adapter.notifyDataSetChanged();
        RxBus.getDefault().post("remove",readTask.bookId+" "+readTask.readId);

        dialog.dismiss();
    }
}
