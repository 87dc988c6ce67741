// Stand-in for IRecyclerView (com.aspsine.irecyclerview), not the library: a RecyclerView with a pull-to-refresh header and a load-more footer.
package com.aspsine.irecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.irecyclerview.widget.LoadMoreFooterView;

/**
 * Wraps the adapter it is given between two leading rows (refresh header, header container) and a
 * trailing load-more footer, so the given adapter's rows start at adapter position 2. Pulling down
 * at the top past a threshold shows the refresh header and calls the OnRefreshListener; scrolling
 * to the end while the footer is idle calls the OnLoadMoreListener. The caller ends both states
 * with setRefreshing(false) and setLoadMoreStatus(..).
 */
public class IRecyclerView extends RecyclerView {

    private static final int TYPE_REFRESH_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 1;
    private static final int TYPE_LOAD_MORE_FOOTER = Integer.MIN_VALUE + 2;
    private static final int LEADING_ROWS = 2;

    private final FrameLayout refreshHeaderView;
    private final FrameLayout headerContainer;
    private final LoadMoreFooterView loadMoreFooterView;
    private final int pullThreshold;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private WrapperAdapter wrapperAdapter;
    private boolean refreshing;
    private float downY;
    private boolean downAtTop;

    public IRecyclerView(Context context) {
        this(context, null);
    }

    public IRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        pullThreshold = (int) (64 * context.getResources().getDisplayMetrics().density);
        refreshHeaderView = new FrameLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        refreshHeaderView.addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        refreshHeaderView.setVisibility(GONE);
        headerContainer = new FrameLayout(context);
        loadMoreFooterView = new LoadMoreFooterView(context);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /** Shows or hides the refresh header; it does not call the OnRefreshListener. */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        refreshHeaderView.setVisibility(refreshing ? VISIBLE : GONE);
        if (refreshing) {
            scrollToPosition(0);
        }
    }

    public void setLoadMoreStatus(LoadMoreFooterView.Status status) {
        loadMoreFooterView.setStatus(status);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (wrapperAdapter != null) {
            wrapperAdapter.release();
        }
        wrapperAdapter = adapter == null ? null : new WrapperAdapter(adapter);
        super.setAdapter(wrapperAdapter);
    }

    /** In a grid the header and footer rows take the whole width; the caller's rows keep their spans. */
    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            final GridLayoutManager.SpanSizeLookup rowsLookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (wrapperAdapter == null) {
                        return rowsLookup.getSpanSize(position);
                    }
                    int type = wrapperAdapter.getItemViewType(position);
                    return type == TYPE_REFRESH_HEADER || type == TYPE_HEADER || type == TYPE_LOAD_MORE_FOOTER
                            ? grid.getSpanCount() : rowsLookup.getSpanSize(position - LEADING_ROWS);
                }
            });
        }
    }

    /**
     * The library's refresh header follows the finger while it drags and animates back. This stub
     * moves no header while dragging and only compares the distance at release.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downAtTop = !canScrollVertically(-1);
                break;
            case MotionEvent.ACTION_UP:
                if (downAtTop && !refreshing && onRefreshListener != null && !canScrollVertically(-1)
                        && ev.getY() - downY > pullThreshold) {
                    setRefreshing(true);
                    onRefreshListener.onRefresh();
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0 && !refreshing && onLoadMoreListener != null && loadMoreFooterView.canLoadMore()
                && wrapperAdapter != null && !canScrollVertically(1)) {
            onLoadMoreListener.onLoadMore(loadMoreFooterView);
        }
    }

    /** Holder of one of the fixed rows (refresh header, header container, load-more footer). */
    private static final class FixedViewHolder extends ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Puts the fixed rows around the caller's adapter and passes the caller's changes on, shifted. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private final class WrapperAdapter extends Adapter<ViewHolder> {
        private final Adapter inner;
        private final AdapterDataObserver observer = new AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + LEADING_ROWS, itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + LEADING_ROWS, itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + LEADING_ROWS, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + LEADING_ROWS, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        };

        WrapperAdapter(Adapter inner) {
            this.inner = inner;
            inner.registerAdapterDataObserver(observer);
        }

        void release() {
            inner.unregisterAdapterDataObserver(observer);
        }

        @Override
        public int getItemCount() {
            // The inner rows plus three fixed rows. The library also keeps a footer container row
            // before the load-more footer, so its wrapper counts four fixed rows.
            return inner.getItemCount() + LEADING_ROWS + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            } else if (position == 1) {
                return TYPE_HEADER;
            } else if (position == getItemCount() - 1) {
                return TYPE_LOAD_MORE_FOOTER;
            }
            return inner.getItemViewType(position - LEADING_ROWS);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View fixed = viewType == TYPE_REFRESH_HEADER ? refreshHeaderView
                    : viewType == TYPE_HEADER ? headerContainer
                    : viewType == TYPE_LOAD_MORE_FOOTER ? loadMoreFooterView : null;
            if (fixed == null) {
                return inner.onCreateViewHolder(parent, viewType);
            }
            if (fixed.getParent() instanceof ViewGroup) {
                ((ViewGroup) fixed.getParent()).removeView(fixed);
            }
            fixed.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new FixedViewHolder(fixed);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (!(holder instanceof FixedViewHolder)) {
                inner.onBindViewHolder(holder, position - LEADING_ROWS);
            }
        }
    }
}
