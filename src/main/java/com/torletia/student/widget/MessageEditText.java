package com.torletia.student.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Comment input that reports the Back key pressed while the keyboard is up, so the screen can
 * close its input bar together with the keyboard.
 */
public class MessageEditText extends AppCompatEditText {

    private BackListener listener;

    public MessageEditText(Context context) {
        super(context);
    }

    public MessageEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(BackListener listener) {
        this.listener = listener;
    }

    /** Back is still handled as usual (the keyboard closes); the listener is told first. */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && listener != null) {
            listener.onClickBack();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public interface BackListener {
        void onClickBack();
    }
}
