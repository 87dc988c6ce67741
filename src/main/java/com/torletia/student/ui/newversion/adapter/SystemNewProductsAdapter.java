/*
 * Shows a list of Dynamic.SystemNewProducts entries in a RecyclerView, with each row showing the
 * entry's content text. getItemViewType marks the first row, the last row and the middle rows with
 * distinct codes. Every code inflates item_systemnewproduce but wraps it in its own holder class,
 * and onBindViewHolder tests the holder's class to find the text view to fill.
 */
package com.torletia.student.ui.newversion.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torletia.student.R;
import com.torletia.student.bean.Dynamic;

import java.util.List;

public class SystemNewProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int Type_One = 1;
    private static final int Type_Two = 2;
    private static final int Type_Three = 3;
    private Context context;
    private List<Dynamic.SystemNewProducts> datas;

    public SystemNewProductsAdapter(Context context, List<Dynamic.SystemNewProducts> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Only codes 1 to 3 come from getItemViewType; any other code returns null.
        if(i == Type_One){
            View  view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_systemnewproduce, viewGroup, false);
            return new ViewHolder(view);
        }else if(i == Type_Two){
            View  view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_systemnewproduce, viewGroup, false);
            return new ViewHolder1(view);
        }else if(i == Type_Three){
            View  view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_systemnewproduce, viewGroup, false);
            return new ViewHolder2(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The holder classes share no common field type, so each is cast on its own; any other
        // holder class gets no text.
        if(viewHolder instanceof ViewHolder)
            ((ViewHolder) viewHolder).tv_introduce.setText(datas.get(i).content);
        else if(viewHolder instanceof ViewHolder1)
            ((ViewHolder1) viewHolder).tv_introduce.setText(datas.get(i).content);
        else if(viewHolder instanceof ViewHolder2)
            ((ViewHolder2) viewHolder).tv_introduce.setText(datas.get(i).content);

    }

    @Override
    public int getItemCount() {
        // Requires a non-null list; a null one throws here.
        return datas.size();
    }

    // 第一项、最后一项和其余项分别使用不同的类型
    @Override
    public int getItemViewType(int position) {
        // For middle positions (position+1)/size is 0, and only the last position reaches
        // size/size = 1. For example, with size 4, position 2 gives 3/4 = 0 (Type_Two) and
        // position 3 gives 4/4 = 1 (Type_Three). A one-item list yields Type_One, since position 0
        // is tested first.
        if(position==0)
            return Type_One;
        else if((position+1)/datas.size()==1)
            return Type_Three;
        else
            return Type_Two;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_introduce;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_introduce = itemView.findViewById(R.id.tv_introduce);
        }
    }

    public class ViewHolder1 extends RecyclerView.ViewHolder{
        private TextView tv_introduce;

        public ViewHolder1(View itemView) {
            super(itemView);
            tv_introduce = itemView.findViewById(R.id.tv_introduce);
        }
    }

    public class ViewHolder2 extends RecyclerView.ViewHolder{
        private TextView tv_introduce;

        public ViewHolder2(View itemView) {
            super(itemView);
            tv_introduce = itemView.findViewById(R.id.tv_introduce);
        }
    }


}
