/*
 * Shows months as tappable tabs and highlights the row whose index equals selection. A tap reports
 * the position, the view and the item's month value to an OnItemClickListener. The adapter never
 * changes selection itself, so the highlight moves only when the caller calls setPosition.
 */
package com.torletia.student.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torletia.student.R;
import com.torletia.student.bean.EagleMonth;

import java.util.ArrayList;
import java.util.List;

public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.ViewHolder> {

    /**
     * Starts at 0, so the first month is highlighted until setPosition runs; an index outside
     * 0..size-1 highlights no row.
     */
    public int selection = 0;
    public Context context;
    /**
     * The constructor replaces this empty list with its argument, which may be null, and
     * getItemCount then returns 0.
     */
    public List<EagleMonth.Data> data = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public MonthAdapter(Context context, List<EagleMonth.Data> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tv_month.setText(data.get(position).getMonthName());
        // The handler captures the position argument of this bind, and getMonth() is read from the
        // list when the tap happens.
        holder.tv_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(position, v, data.get(position).getMonth());
                }
            }
        });

        // Both branches set the text and background colors so a recycled row never keeps the
        // previous look. For example, with selection 2, row 2 gets app_color text on white, and
        // the other rows get text_normal on light_gray.
        if (selection == position) {
            holder.tv_month.setTextColor(context.getResources().getColor(R.color.app_color));
            holder.tv_month.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.tv_month.setTextColor(context.getResources().getColor(R.color.text_normal));
            holder.tv_month.setBackgroundColor(context.getResources().getColor(R.color.light_gray));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_month, parent, false));
    }

    public void setData(List<EagleMonth.Data> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setPosition(int position) {
        this.selection = position;
        // A full refresh repaints both the previously highlighted row and the newly highlighted
        // one.
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_month;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_month = itemView.findViewById(R.id.tv_month);
        }
    }

    public interface OnItemClickListener {
        void onItemClickListener(int position, View v, String time);
    }
}
