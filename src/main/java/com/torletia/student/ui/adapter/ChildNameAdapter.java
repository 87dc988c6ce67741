/*
 * Lists saved account names with a delete icon on each row. Deleting goes through a confirmation
 * dialog, after which the list is rewritten to preferences and the change is broadcast on RxBus.
 * Row taps reach the adapter's onClick, which reads the row position from the view tag and
 * forwards it to the listener set by setItemClickListener.
 */
package com.torletia.student.ui.adapter;

import app.dialog.Dialog2;
import app.net.RxBus;
import app.pref.util.SpUtils;
import app.ui.dialogs.ConfirmListener;
import app.ui.dialogs.MessageDialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.torletia.student.R;
import com.torletia.student.bean.PhoneLoginBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChildNameAdapter extends RecyclerView.Adapter<ChildNameAdapter.ChildNameViewHolder>
        implements
        View.OnClickListener {

    Context mContext;
    List<PhoneLoginBean> mData;
    private OnItemClickListener mItemClickListener;


    /**
     * The dialog's cancel button is labelled "是" and runs the deletion, while the confirm button,
     * labelled "否", only closes the dialog.
     */
    public void showDeleteConfirmDialog(int index, View v) {
        final MessageDialog messageDialog = new MessageDialog(mContext);
        messageDialog.messageView.setText("确定要删除这个账号么？");
        messageDialog.setCancelText("是");
        messageDialog.confirmView.setText("否");
        messageDialog.setCancelable(false);
        messageDialog.listener = new ConfirmListener() {
            @Override
            public void onCancel(Dialog2 dialog) {
                // Order matters: the name is read before removal, the shortened list is saved as
                // JSON under USER_DATAS, and the "user_clear" event carries both the removed name
                // and the same list object.
                Map<String, Object> map = new HashMap<>();
                // 发送通知
                String name = mData.get(index).getName();
                map.put("clear_name", name);
                mData.remove(index);
                //更新缓存中所有用户数据
                List<PhoneLoginBean> datas = mData;
                map.put("data", datas);
                String jsonDatas = new Gson().toJson(datas);
                SpUtils.put(mContext, "USER_DATAS", jsonDatas);
                RxBus.getDefault().post("user_clear", map);
                // A full rebind is needed because every later row's position shifts by one after
                // the removal.
                notifyDataSetChanged();
                dialog.dismiss();
            }
            @Override
            public void onConfirm(Dialog2 dialog) {
                dialog.dismiss();
            }
        };
        messageDialog.show();
    }



    public ChildNameAdapter(Context ctx, List<PhoneLoginBean> data) {
        this.mContext = ctx;
        this.mData = data;
    }

    public List<PhoneLoginBean> getData(){
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(ChildNameViewHolder holder, int position) {
        holder.tvName.setText(mData.get(position).getName());
        // The index is fixed at bind time and used later by the delete dialog.
        final int index = position;
        holder.imgClear.setOnClickListener(v -> {
            showDeleteConfirmDialog(index,v);
        });
        // The tag carries the position to onClick, since one listener serves every row.
        holder.itemView.setTag(position);
    }


    @Override
    public void onClick(View view) {
        // Without a listener set, row taps do nothing.
        if (mItemClickListener != null) {
            Integer position = (Integer) view.getTag();
            mItemClickListener.onItemClick(position, mData.get(position));
        }
    }

    @Override
    public ChildNameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = View.inflate(mContext, R.layout.item_child_name, null);
        // The adapter itself is the click listener for every row view.
        v.setOnClickListener(this);
        return new ChildNameViewHolder(v);
    }


    public static class ChildNameViewHolder extends RecyclerView.ViewHolder{
        private final TextView tvName;
        private final ImageView imgClear;

        public ChildNameViewHolder(View itemView) {
            super(itemView);
             tvName = (TextView) itemView.findViewById(R.id.tv_name);
            imgClear = (ImageView) itemView.findViewById(R.id.img_clear);
        }
    }
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, PhoneLoginBean user);
    }

}
