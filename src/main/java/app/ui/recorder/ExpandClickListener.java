/*
 * Click listener that sets the `ExpandableTextView`'s expanded flag and asks it to refresh its
 * text, so a click here only ever expands the text.
 */
package app.ui.recorder;

import android.view.View;

import com.torletia.student.widget.ExpandableTextView;

/**
 * 点击展开文本
 */
public class ExpandClickListener implements View.OnClickListener {

    public final ExpandableTextView textView;

    public ExpandClickListener(ExpandableTextView textView) {
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        textView.expanded = true;
        textView.refreshText();
    }
}
