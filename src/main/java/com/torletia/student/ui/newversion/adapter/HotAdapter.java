/*
 * Lists ElleVia.ElleViaData entries as rows with a cover image and a title, sizing each cover to a
 * third of the screen width. The screen metrics are read once in the constructor. onBindViewHolder
 * loads the cover with Glide and wires a row click that passes the holder and bound position to an
 * optional OnItemClickListener set through setListener. setData replaces the contents and
 * refreshes every row.
 */
package com.torletia.student.ui.newversion.adapter;

import com.bumptech.glide.Glide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torletia.student.R;
import com.torletia.student.bean.ElleVia;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class HotAdapter extends RecyclerView.Adapter<HotAdapter.HotViewHolder>{
    /**
     * The constructor replaces this initial empty list with its argument without copying it, so
     * setData works on the caller's own list.
     */
    private List<ElleVia.ElleViaData> datas  = new ArrayList<>();
    private Context context;
    public OnItemClickListener listener;

    public DisplayMetrics dm;
    public HotAdapter(Context context, List<ElleVia.ElleViaData> datas) {
        this.context = context;
        this.datas = datas;
        dm = context.getResources().getDisplayMetrics();


    }

    public void setData(List<ElleVia.ElleViaData> data) {
        // Clears and refills the same list object in place; passing that very list empties it,
        // because the clear runs before the copy.
        datas.clear();
        datas.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public HotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View  view = LayoutInflater.from(context).inflate(R.layout.item_hot, parent, false);
        return new HotAdapter.HotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HotViewHolder holder,@SuppressLint("RecyclerView") final int position) {
        // The cast requires the cover's parent to be a LinearLayout; otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) holder.iv_coverUrl.getLayoutParams(); //取封面图当前的布局参数
        // For example, a 1080-pixel-wide screen gives 360 pixels; integer division drops any
        // remainder.
        linearParams.width = dm.widthPixels/3;// 宽度设为屏幕宽度的三分之一
        holder.iv_coverUrl.setLayoutParams(linearParams);
        Glide.with(context).load(datas.get(position).getCoverUrl()).into(holder.iv_coverUrl);
        holder.tv_title.setText(datas.get(position).getTitle());

        holder.ll.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View view) {
                                                 // listener is read at click time, so a listener set
                                                 // after binding still receives clicks; position is
                                                 // the value captured when the row was bound.
                                                 if (listener!=null)
                                                     listener.onItemClickListener(holder,position);
                                             }
                                         }
        );
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class HotViewHolder extends RecyclerView.ViewHolder {
        public ImageView iv_coverUrl;
        public TextView tv_title;
        public LinearLayout ll;

        public HotViewHolder(View itemView) {
            super(itemView);
            ll = itemView.findViewById(R.id.ll);
            iv_coverUrl = itemView.findViewById(R.id.iv_coverUrl);
            tv_title = itemView.findViewById(R.id.tv_title);

        }
    }

    public interface OnItemClickListener{
        void onItemClickListener(RecyclerView.ViewHolder viewHolder,int position);
    }

    public void setListener(OnItemClickListener listener){
        this.listener = listener;
    }
}
