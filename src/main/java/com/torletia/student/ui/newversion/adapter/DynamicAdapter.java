/*
 * Binds a list of Dynamic.TeacherTask entries to a RecyclerView, showing each entry's content
 * text. getItemViewType tags the first row, the last row and the rows in between with three type
 * codes. onCreateViewHolder inflates the same item_dynamic layout for every code and picks a
 * holder class by code. onBindViewHolder fills the text through the shared DynamicViewHolder base.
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

public class DynamicAdapter extends RecyclerView.Adapter<DynamicAdapter.DynamicViewHolder> {
    public static final int Type_One = 1;
    private static final int Type_Two = 2;
    private static final int Type_Three = 3;
    private Context context;
    private List<Dynamic.TeacherTask> datas;

    public DynamicAdapter(Context context, List<Dynamic.TeacherTask> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public DynamicAdapter.DynamicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the three codes produced by getItemViewType reach here; any other code yields null.
        if(viewType == Type_One){
            View  view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic, parent, false);
            return new DynamicViewHolder(view);
        }else if(viewType == Type_Two){
            View  view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic, parent, false);
            return new DynamicAdapter.DynamicViewHolder1(view);
        }else if(viewType == Type_Three){
            View  view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dynamic, parent, false);
            return new DynamicAdapter.DynamicViewHolder2(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(DynamicViewHolder holder, int position) {
        // holder is typed as DynamicViewHolder, so this reads the base class's tv_introduce, which
        // the base constructor fills for all three holder classes.
        holder.tv_introduce.setText(datas.get(position).content);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created or bound.
        return datas!=null ? datas.size() : 0;
    }

    // 第一项、最后一项和其余项分别使用不同的类型
    @Override
    public int getItemViewType(int position) {
        // Worked example with 4 items: position 0 gives Type_One; positions 1 and 2 give 2/4 and
        // 3/4, both 0, so Type_Two; position 3 gives 4/4 = 1, so Type_Three. A single-item list
        // returns Type_One because position 0 is checked first.
        if(position==0)
            return Type_One;
        else if((position+1)/datas.size()==1)
            return Type_Three;
        else
            return Type_Two;
    }

    public class DynamicViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_introduce;

        public DynamicViewHolder(View itemView) {
            super(itemView);
            tv_introduce = itemView.findViewById(R.id.tv_introduce);
        }
    }

    public class DynamicViewHolder1 extends DynamicViewHolder{
        private TextView tv_introduce;

        public DynamicViewHolder1(View itemView) {
            super(itemView);
            tv_introduce = itemView.findViewById(R.id.tv_introduce);
        }
    }

    public class DynamicViewHolder2 extends DynamicViewHolder{
        private TextView tv_introduce;

        public DynamicViewHolder2(View itemView) {
            super(itemView);
            tv_introduce = itemView.findViewById(R.id.tv_introduce);
        }
    }
}
