package com.torletia.student.widget;

import app.ui.recorder.ExpandClickListener;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Homework text shown on at most three lines; longer text ends in "...展开" and a tap on it shows
 * the whole text. Every setText starts collapsed again (the view is reused in a list).
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 3;
    private static final String ELLIPSIS = "...";
    private static final String EXPAND = "展开";
    private static final int EXPAND_COLOR = 0xFFFF8A3C;

    /** Set by a tap on the collapsed text (ExpandClickListener) before refreshText. */
    public boolean expanded;
    private CharSequence fullText;

    public ExpandableTextView(Context context) {
        super(context);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        fullText = text;
        expanded = false;
        super.setText(text, type);
        refreshText();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            // not during layout: the text is set again after this pass
            post(this::refreshText);
        }
    }

    /** Shows the whole text, or the first lines with the expand hint while collapsed. */
    @SuppressWarnings("deprecation")
    public void refreshText() {
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (fullText == null || width <= 0) {
            return;
        }
        CharSequence shown = fullText;
        boolean collapsed = false;
        if (!expanded) {
            StaticLayout layout = new StaticLayout(fullText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                    getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
            if (layout.getLineCount() > COLLAPSED_LINES) {
                int start = layout.getLineStart(COLLAPSED_LINES - 1);
                int end = layout.getLineEnd(COLLAPSED_LINES - 1);
                float hintWidth = getPaint().measureText(ELLIPSIS + EXPAND);
                // shorten the last line until the hint fits behind it; a line break is dropped too
                while (end > start && (fullText.charAt(end - 1) == '\n'
                        || getPaint().measureText(fullText, start, end) + hintWidth > width)) {
                    end--;
                }
                SpannableStringBuilder builder = new SpannableStringBuilder(fullText, 0, end);
                builder.append(ELLIPSIS);
                int expandStart = builder.length();
                builder.append(EXPAND);
                builder.setSpan(new ForegroundColorSpan(EXPAND_COLOR), expandStart, builder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                shown = builder;
                collapsed = true;
            }
        }
        // the TextView method itself, so fullText keeps the whole text
        super.setText(shown, BufferType.NORMAL);
        if (collapsed) {
            setOnClickListener(new ExpandClickListener(this));
        } else {
            // a short or opened text leaves taps to the list row
            setOnClickListener(null);
            setClickable(false);
        }
    }
}
