/*
 * Binding is delegated to each holder: onBindViewHolder only forwards the position to onBindView.
 * The adapter remembers the RecyclerView it is attached to. Holder clicks read that field and the
 * listener at click time, so the listener may be set or replaced after holders exist. ViewHolder
 * is an inner class, so each holder reaches the adapter's listener and list directly.
 */
package app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView adapter whose holders bind themselves (ViewHolder.onBindView) and report item
 * clicks to one OnItemClickListener. A list without a layout manager gets a vertical one.
 */
public abstract class BaseAdapter<VH extends BaseAdapter<?>.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final Context context;
    /**
     * Null between detach and attach; it is passed as the first argument to onItemClick.
     */
    private RecyclerView recyclerView;
    private OnItemClickListener itemClickListener;

    public BaseAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Resources getResources() {
        return context.getResources();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.onBindView(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Only fills in a missing layout manager; one set before attaching is kept.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = null;
    }

    /** Holder that binds its own row; a click on the row goes to the adapter's listener. */
    public abstract class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ViewHolder(View itemView) {
            super(itemView);
            // The holder itself handles clicks on the row view, through onClick below.
            itemView.setOnClickListener(this);
        }

        public abstract void onBindView(int position);

        public View getItemView() {
            return itemView;
        }

        public int getViewHolderPosition() {
            // Layout position is where the row sits now, which can differ from the adapter
            // position while updates are pending.
            return getLayoutPosition();
        }

        @Override
        public void onClick(View view) {
            int position = getViewHolderPosition();
            // NO_POSITION is returned for a holder that has been removed or not yet laid out;
            // clicks in that state are dropped.
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(recyclerView, view, position);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(RecyclerView recyclerView, View itemView, int position);
    }
}
