/*
 * Confirm-style dialog that adds a message view from dialog_message into BaseUiDialog's container
 * and reports the tapped button to a ConfirmListener. setMessage must be given non-empty text
 * before create, which otherwise throws.
 */
package app.ui.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.dialog.Dialog2;

import com.torletia.student.R;

public final class MessageDialog extends BaseUiDialog<MessageDialog> {

    public ConfirmListener listener;

    public final TextView messageView;

    /**
     * Both buttons were registered in BaseUiDialog; each dismisses before its callback, and a null
     * listener makes the tap a plain close.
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
        // Empty text, including a message never set, fails here with IllegalArgumentException.
        if ("".equals(messageView.getText().toString())) {
            throw new IllegalArgumentException("Dialog message not null");
        }

        return super.create();
    }

    public MessageDialog setMessage(CharSequence message) {
        messageView.setText(message);
        return this;
    }

    public MessageDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public MessageDialog(Context context) {
        super(context);
        View detailsView = LayoutInflater.from(context).inflate(R.layout.dialog_message, container, false);
        // Index 1 places the message after the container's first child; ViewGroup.addView throws
        // if the container has no child yet.
        container.addView(detailsView, 1);

        messageView = findViewById(R.id.tv_message_message);
        tvContent = messageView;
        tvTitle = titleView;
        tvRight = confirmView;
    }

    /**
     * The message, title and confirm views under the names BookCheckFragment uses.
     */
    public final TextView tvContent;
    public final TextView tvTitle;
    public final TextView tvRight;

    /** Sets the cancel button text; null or "" hides its divider. */
    public MessageDialog setLeftText(CharSequence text) {
        return setCancelText(text);
    }
}
