/*
 * Backs the address pager: each item is a List<AreaBean> for one level, shown on its own page as a
 * RecyclerView with an AreaAdapter. A tap on an entry is forwarded to the listener, cast to
 * AddressDialog, as selectArea(page position, entry index, true).
 */
package app.ui.dialogs;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.common.view.ViewIds;

import com.torletia.student.ui.adapter.AppAdapter;

import java.util.List;

public final class AreaPagerAdapter extends AppAdapter {

    public PagerListener listener;

    public AreaPagerAdapter(Context context, MarkerArg arg) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AreaPagerViewHolder();
    }

    /**
     * Empty marker; the holder casts the listener to AddressDialog, so any other implementation
     * throws ClassCastException on a tap.
     */
    public interface PagerListener {
    }

    public final class AreaPagerViewHolder extends app.widget.BaseAdapter<app.widget.BaseAdapter<?>.ViewHolder>.ViewHolder
            implements app.widget.BaseAdapter.OnItemClickListener {

        public final AreaAdapter areaAdapter;

        public AreaPagerViewHolder() {
            super(new RecyclerView(AreaPagerAdapter.this.getContext()));
            RecyclerView recyclerView = (RecyclerView) getItemView();
            recyclerView.setNestedScrollingEnabled(true);
            recyclerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));

            areaAdapter = new AreaAdapter(AreaPagerAdapter.this.getContext(), null);
            areaAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(areaAdapter);
        }

        /**
         * Rebinding a recycled page swaps in that level's list.
         */
        @Override
        public void onBindView(int position) {
            areaAdapter.setData((List) AreaPagerAdapter.this.getItem(position));
        }

        /**
         * Drops taps when no listener is set or when ViewIds.isRepeatClick reports a repeat for
         * the recycler's id.
         */
        @Override
        public void onItemClick(RecyclerView recyclerView, View itemView, int area) {

            if (listener == null) {
                return;
            }

            if (ViewIds.isRepeatClick(recyclerView.getId())) {
                return;
            }

            ((AddressDialog) listener).selectArea(getViewHolderPosition(), area, true);
        }
    }
}
