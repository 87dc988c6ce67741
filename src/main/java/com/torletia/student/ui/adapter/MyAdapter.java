/*
 * Shows a list of image URLs, one per row, each loaded into the ImageView of the item layout. The
 * adapter keeps the caller's list itself, so changes made to it show up on the next bind or count.
 */
package com.torletia.student.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;
import com.torletia.student.R;

import java.util.List;

public class  MyAdapter extends RecyclerView.Adapter<MyAdapter.MyHolder> {
    private Context mContext;
    private List<String> list;
    private LayoutInflater mLayoutInflater;


    public MyAdapter(List<String> list, Context context) {
        this.list = list;
        this.mContext = context;
        // The inflater is created once from the context and reused for every row.
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while still
        // applying the parent's layout params.
        return new MyHolder(mLayoutInflater.inflate(R.layout.item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        AppUtils.loadImage(holder.iv,list.get(position));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{

        ImageView iv;

        public MyHolder(View view) {
            super(view);
            // The holder looks up the image view once, so binding does not search the view tree
            // again.
            iv = (ImageView) view.findViewById(R.id.iv_choose);
        }
    }
}
