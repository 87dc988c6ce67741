/*
 * Lists grades as selectable text labels, binding each GradeBean's selected state and name to the
 * tv_type view of an item_pos_type row. Payload-based rebinds can update just the selection or
 * just the name instead of the whole row. Taps go to an OnLabelClickListener along with the item
 * and its position, and the list itself is owned and changed by the caller.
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
import com.torletia.student.bean.GradeBean;

import java.util.List;

public class LabelGradeAdapter extends RecyclerView.Adapter<LabelGradeAdapter.LabelHolder> {
    /**
     * These flags are sent as notifyItemChanged payloads and handled in the three-argument bind.
     */
    public static final int UPDATE_STATE = 101;
    public static final int UPDATE_NAME = 102;

    private final List<GradeBean> list;
    private final Activity activity;
    private OnLabelClickListener onLabelClickListener;

    public LabelGradeAdapter(List<GradeBean> list, Activity activity) {
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LabelHolder holder, int position) {
        // The position comes from the holder, not the argument, and the click handler keeps this
        // value from the time of binding.
        final int pos = holder.getAdapterPosition();
        if (list != null && list.get(pos) != null) {
            final GradeBean bean = list.get(pos);
            holder.textView.setSelected(bean.isSelected());
            holder.textView.setText(bean.getName());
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
        // With no payload, the item needs a complete bind, so the two-argument version runs.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        // Only an Integer first payload is handled; other payloads and unknown flags fall through
        // with no change.
        if (payloads.get(0) instanceof Integer) {
            int flag = (int) payloads.get(0);
            switch (flag) {
                // Example: after the caller flips an item's isSelected and calls
                // notifyItemChanged(pos, UPDATE_STATE), only the selected state is reapplied.
                case UPDATE_STATE: {
                    holder.textView.setSelected(list.get(position).isSelected());
                    break;
                }
                case UPDATE_NAME: {
                    holder.textView.setText(list.get(position).getName());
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
        void onClick(GradeBean data, int pos);
    }
}
