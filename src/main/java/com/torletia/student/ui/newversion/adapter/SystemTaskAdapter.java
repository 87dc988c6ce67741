/*
 * Shows a list of Dynamic.SystemTask entries in a RecyclerView, with the content text of each
 * entry in its row. getItemViewType assigns one code to the first row, another to the last row and
 * a third to the rows between. Each code inflates item_systemtask inside a different holder class,
 * and onBindViewHolder picks the text view by checking the holder's class.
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

public class SystemTaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int Type_One = 1;
    private static final int Type_Two = 2;
    private static final int Type_Three = 3;
    private Context context;
    private List<Dynamic.SystemTask> datas;

    public SystemTaskAdapter(Context context, List<Dynamic.SystemTask> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Codes outside the three that getItemViewType returns produce null.
        if(i == Type_One){
            View  view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_systemtask, viewGroup, false);
            return new ViewHolder(view);
        }else if(i == Type_Two){
            View  view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_systemtask, viewGroup, false);
            return new ViewHolder1(view);
        }else if(i == Type_Three){
            View  view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_systemtask, viewGroup, false);
            return new ViewHolder2(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Each holder class extends RecyclerView.ViewHolder directly, so each needs a separate
        // cast; holders of any other class stay unbound.
        if(viewHolder instanceof ViewHolder)
            ((ViewHolder) viewHolder).tv_introduce.setText(datas.get(i).content);
        else if(viewHolder instanceof ViewHolder1)
            ((ViewHolder1) viewHolder).tv_introduce.setText(datas.get(i).content);
        else if(viewHolder instanceof ViewHolder2)
            ((ViewHolder2) viewHolder).tv_introduce.setText(datas.get(i).content);
    }

    @Override
    public int getItemCount() {
        // The list must not be null, or this call throws.
        return datas.size();
    }

    // 第一项、最后一项和其余项分别使用不同的类型
    @Override
    public int getItemViewType(int position) {
        // Between the first and last rows (position+1) is below size, so the division gives 0; at
        // the last row it equals size and gives 1. For example, with size 5, position 3 gives 4/5
        // = 0 (Type_Two) and position 4 gives 5/5 = 1 (Type_Three). A single-item list returns
        // Type_One.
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
