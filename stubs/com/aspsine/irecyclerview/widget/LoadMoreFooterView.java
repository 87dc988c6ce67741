// Stand-in for IRecyclerView (com.aspsine.irecyclerview.widget), not the library: the list footer that shows the load-more state.
package com.aspsine.irecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Footer row of an IRecyclerView: hidden while GONE, a spinner with a text while LOADING, and an
 * end-of-list text at THE_END, a failure text at ERROR (scrolling to the end again retries).
 */
public class LoadMoreFooterView extends LinearLayout {

    public enum Status {
        GONE, LOADING, ERROR, THE_END
    }

    private final ProgressBar progressBar;
    private final TextView textView;
    private Status status = Status.GONE;

    public LoadMoreFooterView(Context context) {
        this(context, null);
    }

    public LoadMoreFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        textView = new TextView(context);
        textView.setPadding(padding, 0, 0, 0);
        addView(progressBar);
        addView(textView);
        setStatus(Status.GONE);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
        setVisibility(status == Status.GONE ? GONE : VISIBLE);
        progressBar.setVisibility(status == Status.LOADING ? VISIBLE : GONE);
        textView.setText(status == Status.LOADING ? "正在加载..." : status == Status.ERROR ? "加载失败" : "没有更多了");
    }

    /** The footer asks for the next page only when it is idle or failed: not loading and not at the end. */
    public boolean canLoadMore() {
        return status == Status.GONE || status == Status.ERROR;
    }
}
