/*
 * Input dialog for a reply: the user types into an EditText and taps send, which closes the dialog
 * and passes the text to presenter.fragment.submitComment. A text watcher restyles the send button
 * as the text becomes empty or not, and setGravity switches to a centered layout for two gravity
 * values.
 */
package app.ui.dialogs;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.bookdetail.share.ReadShareFragmentHolder;
import app.util2.AppUtils;
import app.dialog.Dialog2;
import app.core.dialog.style.DialogLayoutStyle;

import com.torletia.student.R;

/**
 * 回复输入对话框
 */
public final class ReplyDialog extends Dialog2.DialogBuilder {

    public ReadShareFragmentHolder presenter;

    public final EditText inputView;
    public final TextView sendView;

    /**
     * Every registered click dismisses first; only the send view then submits, and only when a
     * presenter is set.
     */
    @Override
    public void onClick(View view) {
        dismiss();
        if (view == sendView) {
            if (presenter != null) {
                presenter.fragment.submitComment(dialog, inputView.getText().toString());
            }
        }
    }

    /**
     * For values 16 and 17 the send text is cleared and the CENTER layout style replaces INPUT
     * before the gravity is applied; other values only set gravity.
     */
    @Override
    public Dialog2.DialogBuilder setGravity(int fullModeStyle) {
        if (fullModeStyle == 16 || fullModeStyle == 17) {
            sendView.setText(null);
            setLayoutStyle(DialogLayoutStyle.CENTER);
        }
        super.setGravity(fullModeStyle);
        return this;
    }

    public ReplyDialog(Context context) {
        super(context);
        setContentView(R.layout.reply_dialog);
        setLayoutStyle(DialogLayoutStyle.INPUT);

        sendView = (TextView) findViewById(R.id.tv_send);
        inputView = (EditText) findViewById(R.id.et_message);
        setOnClickListener(sendView);


        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text gets the shape_send_enable background with hint-colored text, any
                // other text shape_send_unable with white text, by whatever AppUtils.isEmptyString
                // counts as empty.
                if (AppUtils.isEmptyString(s.toString())) {
                    sendView.setBackgroundResource(R.drawable.shape_send_enable);
                    sendView.setTextColor(getResources().getColor(R.color.color_hint));
                } else {
                    sendView.setBackgroundResource(R.drawable.shape_send_unable);
                    sendView.setTextColor(getResources().getColor(R.color.white));
                }
            }
        });
    }
}
