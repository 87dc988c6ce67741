/*
 * Base for centered alert dialogs with a title, a content container and cancel and confirm buttons
 * from dialog_ui; subclasses add content to container and handle both buttons in onClick. Setters
 * return this cast to B so calls chain in the subclass's type.
 */
package app.ui.dialogs;

import android.view.Gravity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.dialog.Dialog2;
import app.core.dialog.style.DialogLayoutStyle;

import com.torletia.student.R;

public class BaseUiDialog<B extends BaseUiDialog> extends Dialog2.DialogBuilder<B> {

    public final ViewGroup container;

    public final TextView titleView;
    public final View lineView;
    public final TextView cancelView;
    public final TextView confirmView;

    public BaseUiDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_ui);
        setLayoutStyle(DialogLayoutStyle.ALERT);
        setGravity(Gravity.CENTER);

        container = findViewById(R.id.ll_ui_container);
        titleView = findViewById(R.id.tv_ui_title);
        cancelView = findViewById(R.id.tv_ui_cancel);
        lineView = findViewById(R.id.v_ui_line);
        confirmView = findViewById(R.id.tv_ui_confirm);
        setOnClickListener(cancelView, confirmView);
    }

    /**
     * The divider shows only for non-empty text: null or "" hides it, any other text shows it.
     */
    public B setCancelText(CharSequence cancelText) {
        cancelView.setText(cancelText);
        lineView.setVisibility(cancelText != null && !"".equals(cancelText.toString()) ? View.VISIBLE : View.GONE);
        return (B) this;
    }

    /**
     * Alias of setCancelText; setConfirmText likewise forwards to setConfirm.
     */
    public B setCancel(CharSequence cancelText) {
        return setCancelText(cancelText);
    }

    public B setConfirm(CharSequence confirmText) {
        confirmView.setText(confirmText);
        return (B) this;
    }

    public B setConfirmText(CharSequence confirmText) {
        return setConfirm(confirmText);
    }

    public B setTitle(CharSequence title) {
        titleView.setText(title);
        return (B) this;
    }
}
