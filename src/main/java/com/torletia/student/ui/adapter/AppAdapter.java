/*
 * Keeps the rows in one list that the count, getItem and the add, set and remove methods all read,
 * and pairs each change with its RecyclerView notify call.
 */
package com.torletia.student.ui.adapter;

import android.content.Context;

import app.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseAdapter over a list of items: one row per item, read with getItem.
 */
public abstract class AppAdapter<T> extends BaseAdapter<BaseAdapter<?>.ViewHolder> {

    private List<T> data = new ArrayList<>();

    public AppAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return getCount();
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Replaces the items; null leaves the list empty. */
    public void setData(List<T> data) {
        // The given list is kept rather than copied; it must allow add, set and remove if those
        // methods are used later.
        this.data = data != null ? data : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void addItem(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1);
    }

    public void setItem(int position, T item) {
        data.set(position, item);
        notifyItemChanged(position);
    }

    public void removeItem(int position) {
        data.remove(position);
        notifyItemRemoved(position);
    }
}
