/*
 * Shows a list of image URLs as rows, loading each into the row's cover ImageView with Glide. The
 * row count is the list size, and a null or empty list yields no rows and binds nothing.
 */
package com.torletia.student.ui.newversion.adapter;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torletia.student.R;

import java.util.List;

public class HotPushAdapter extends RecyclerView.Adapter<HotPushAdapter.HotPushViewHolder>  {

    private Context context;
    private List<String> datas;

    public HotPushAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public HotPushAdapter.HotPushViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotpush, parent, false);
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent still
        // supplies the layout params.
        return new HotPushAdapter.HotPushViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HotPushAdapter.HotPushViewHolder holder, int position) {
        // Guards against a null or empty list before the modulo below, which would divide by zero
        // when the size is 0.
        if(datas!=null && !datas.isEmpty()) {
            // Because getItemCount equals the list size, pos equals position here; for example,
            // size 3 and position 2 give 2 % 3 = 2.
            int pos = position % datas.size();
            String url = datas.get(pos);
            ImageView iv_cover = holder.iv_cover;
            Glide.with(context).load(url).into(iv_cover);
            iv_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            holder.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return datas != null ? datas.size() : 0;
    }

    public class HotPushViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_cover,iv_daodu,iv_buy,iv_publishtask;
        private TextView tv_introduce,tv_read;
        private LinearLayout ll;

        public HotPushViewHolder(View itemView) {
            super(itemView);
            ll = itemView.findViewById(R.id.ll);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            tv_introduce = itemView.findViewById(R.id.tv_introduce);
            iv_daodu = itemView.findViewById(R.id.iv_daodu);
            iv_buy = itemView.findViewById(R.id.iv_buy);
            iv_publishtask = itemView.findViewById(R.id.iv_publishtask);
            tv_read = itemView.findViewById(R.id.tv_read);
        }
    }
}
