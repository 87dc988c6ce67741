/*
 * Message dialog with a head image: adds dialog_messagex content into BaseImageDialog's container
 * and reports confirm or cancel to a MessageXListener, dismissing first. Like MessageDialog,
 * create rejects an empty message, and the extra setters forward to the builder's cancel options.
 */
package app.ui.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.dialog.Dialog2;

import com.torletia.student.R;

public final class MessageXDialog extends BaseImageDialog<MessageXDialog> {

    public MessageXListener listener;

    public final TextView messageView;

    /**
     * A null listener makes either button a plain close.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_ui_confirm) {
            dismiss();
            if (listener != null) {
                listener.onConfirm(dialog);
            }
        } else if (id == R.id.tv_ui_cancel) {
            dismiss();
            if (listener != null) {
                listener.onCancel(dialog);
            }
        }
    }

    @Override
    public Dialog2 create() {
        // Throws IllegalArgumentException unless a non-empty message was set.
        if ("".equals(messageView.getText().toString())) {
            throw new IllegalArgumentException("Dialog message not null");
        }

        return super.create();
    }

    public MessageXDialog(Context context) {
        super(context);
        View detailsView = LayoutInflater.from(context).inflate(R.layout.dialog_messagex, container, false);
        // Index 1 puts the message after the container's first child, which must already exist.
        container.addView(detailsView, 1);

        messageView = findViewById(R.id.tv_message);
        // The aliases are assigned after the lookups, so both names refer to the same views.
        messageTv = messageView;
        headIv = headImage;
        confirmTv = confirmView;
        cancelTv = cancelView;
    }

    /**
     * The same views under the names CheckWrongQuestionsActivity uses.
     */
    public final TextView messageTv;
    public final ImageView headIv;
    public final TextView confirmTv;
    public final TextView cancelTv;

    /**
     * Whether back and outside touches may close the dialog.
     */
    public MessageXDialog setCancelClose(boolean cancelable) {
        return setCancelable(cancelable);
    }

    public void showDialog() {
        show();
    }

    /**
     * Whether a touch outside the dialog closes it.
     */
    public MessageXDialog setOutsideCancelable(boolean cancelable) {
        return setCanceledOnTouchOutside(cancelable);
    }
}
