/*
 * Shows each String item as a centred TextView tab and keeps one selected index. The adapter is
 * its own click listener: a tap goes to onItemClick, then the optional OnTabListener, then
 * setSelectedPosition, which rebinds the old and new rows so onBindView restyles them. tabMode
 * only sets bold; fixed only sets width.
 */
package com.torletia.student.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.widget.BaseAdapter;

import com.torletia.student.R;

/**
 * A horizontal row of text tabs with one selected tab. Tapping a tab asks the OnTabListener; the
 * tab becomes selected only when the listener returns true (or there is no listener).
 */
public final class TabAdapter extends AppAdapter<String> implements BaseAdapter.OnItemClickListener {

    /** Tabs sized to their titles, scrolling sideways when they do not fit. */
    public static final int TAB_MODE_SLIDING = 2;

    private final int tabMode;
    /** When true every tab gets an equal share of the row width. */
    private final boolean fixed;
    /**
     * Starts at 0, so the first tab shows as selected before any call; it is never checked against
     * the item count.
     */
    private int selectedPosition;
    private OnTabListener tabListener;

    public TabAdapter(Context context, int tabMode, boolean fixed) {
        super(context);
        this.tabMode = tabMode;
        this.fixed = fixed;
        // Selection depends on this registration; setting another item click listener would stop
        // taps from changing the tab.
        setOnItemClickListener(this);
    }

    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_14));
        int padding = (int) getResources().getDimension(R.dimen.dp_10);
        textView.setPadding(padding, padding, padding, padding);
        // Fixed tabs split the parent width with integer division: 1080 px over 4 tabs gives 270
        // each, over 7 gives 154 with 2 px left over; the count check avoids dividing by zero.
        int width = fixed && getCount() > 0 ? parent.getWidth() / getCount() : ViewGroup.LayoutParams.WRAP_CONTENT;
        textView.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        return new TabViewHolder(textView);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        if (selectedPosition == position) {
            return;
        }
        int previous = selectedPosition;
        selectedPosition = position;
        // Both rows are rebound: the old one loses its highlight, the new one gains it.
        notifyItemChanged(previous);
        notifyItemChanged(position);
    }

    public void setOnTabListener(OnTabListener listener) {
        tabListener = listener;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        // A tap on the selected tab is ignored and does not reach the listener.
        if (selectedPosition == position) {
            return;
        }
        if (tabListener == null || tabListener.onTabSelected(recyclerView, position)) {
            setSelectedPosition(position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // A layout manager set beforehand is kept; only when none exists is a horizontal one
        // added.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        }
        super.onAttachedToRecyclerView(recyclerView);
    }

    public final class TabViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

        private final TextView titleView;

        public TabViewHolder(TextView titleView) {
            super(titleView);
            this.titleView = titleView;
        }

        @Override
        public void onBindView(int position) {
            boolean selected = position == selectedPosition;
            titleView.setText(getItem(position));
            titleView.setSelected(selected);
            titleView.setTextColor(getResources().getColor(selected ? R.color.app_color : R.color.color_text_gray));
            // Bold only for the selected tab in TAB_MODE_SLIDING; any other mode keeps every title
            // normal.
            titleView.setTypeface(null, selected && tabMode == TAB_MODE_SLIDING ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    public interface OnTabListener {
        /**
         * Return true to accept the switch, false to keep the current tab.
         */
        boolean onTabSelected(RecyclerView recyclerView, int position);
    }
}
