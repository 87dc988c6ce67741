/*
 * Shows book types as selectable text labels in a RecyclerView, each row inflated from
 * item_pos_type with its tv_type TextView. A full bind sets the label's selected state, text and
 * click handler. A partial bind driven by an Integer payload refreshes only the selected state or
 * only the name. The caller owns the list, changes its items and then notifies the adapter, and
 * taps are passed back through the registered OnLabelClickListener.
 */
package com.torletia.student.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torletia.student.R;
import com.torletia.student.bean.BookTypeBean;

import java.util.List;

public class LabelBookTypeAdapter extends RecyclerView.Adapter<LabelBookTypeAdapter.LabelHolder> {
    /**
     * Payload flags for notifyItemChanged; the three-argument onBindViewHolder compares the first
     * payload against these two values.
     */
    public static final int UPDATE_STATE = 101;
    public static final int UPDATE_NAME = 102;

    /**
     * The caller's list reference is stored as given, so items it changes appear after a notify
     * call.
     */
    private final List<BookTypeBean.BookType> list;
    private final Activity activity;
    private OnLabelClickListener onLabelClickListener;

    public LabelBookTypeAdapter(List<BookTypeBean.BookType> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position) {
        // Reads the holder's current adapter position instead of the position argument; the click
        // handler captures this value, so a tap reports the position as of this bind.
        final int pos = holder.getAdapterPosition();
        if (list != null && list.get(pos) != null) {
            final BookTypeBean.BookType bean = list.get(pos);
            holder.textView.setSelected(bean.isSelected());
            holder.textView.setText(bean.getBookTypeName());
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onLabelClickListener != null) {
                        onLabelClickListener.onClick(bean, pos);
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind was requested, so it falls back to the
        // two-argument bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        // Only the first payload is examined; a non-Integer payload or any flag other than the two
        // constants leaves the row unchanged.
        if (payloads.get(0) instanceof Integer) {
            int flag = (int) payloads.get(0);
            switch (flag) {
                case UPDATE_STATE: {
                    holder.textView.setSelected(list.get(position).isSelected());
                    break;
                }
                case UPDATE_NAME: {
                    holder.textView.setText(list.get(position).getBookTypeName());
                    break;
                }
            }
        }
    }

    @NonNull
    @Override
    public LabelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_pos_type, parent, false);
        return new LabelHolder(view);
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    public static final class LabelHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public LabelHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_type);
        }
    }

    public interface OnLabelClickListener {
        void onClick(BookTypeBean.BookType data, int pos);
    }
}
