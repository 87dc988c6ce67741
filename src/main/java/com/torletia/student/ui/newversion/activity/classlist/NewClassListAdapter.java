/*
 * Fills one row for each ranked student in NewClassList: avatar, name and value, plus a position
 * cell that shows a medal image for sort "1" to "3" and the sort text for any other value. It
 * implements LoadMoreModule, so the activity can call getLoadMoreModule on it.
 */
package com.torletia.student.ui.newversion.activity.classlist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

import android.view.View;
import android.widget.ImageView;

import app.util2.AppUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.NewClassList;

import java.util.List;

public class NewClassListAdapter extends BaseQuickAdapter<NewClassList.CurrentStudent, BaseViewHolder> implements LoadMoreModule {
    public NewClassListAdapter(int layoutResId, List<NewClassList.CurrentStudent> data) {
        super(layoutResId, data);
    }

    public NewClassListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder holder, NewClassList.CurrentStudent item) {
        AppUtils.loadImageWithSize(holder.getView(R.id.img_avatar), item.studentAvatar, R.mipmap.icon_default_avatar);
        holder.setText(R.id.tv_name, item.studentName);
        holder.setText(R.id.tv_aidou, String.valueOf(item.stringVal));
        ImageView img_no = holder.getView(R.id.img_no);
        // A null sort blanks tv_no and hides img_no.
        String sort = item.sort;
        if (sort != null) {
            // Example: sort "2" clears tv_no and shows the silver medal, while sort "7" shows "7"
            // and hides the image; the null check above keeps the string switch from throwing.
            switch (sort) {
                case "1":
                    // Every branch sets both tv_no and img_no, because rows are reused and a
                    // reused row would otherwise keep the previous student's medal or number.
                    holder.setText(R.id.tv_no, null);
                    img_no.setVisibility(View.VISIBLE);
                    img_no.setImageResource(R.mipmap.icon_medal_gold);
                    break;
                case "2":
                    holder.setText(R.id.tv_no, null);
                    img_no.setVisibility(View.VISIBLE);
                    img_no.setImageResource(R.mipmap.icon_medal_silver);
                    break;
                case "3":
                    holder.setText(R.id.tv_no, null);
                    img_no.setVisibility(View.VISIBLE);
                    img_no.setImageResource(R.mipmap.icon_medal_bronze);
                    break;
                default:
                    holder.setText(R.id.tv_no, item.sort);
                    img_no.setVisibility(View.GONE);
            }
        } else {
            holder.setText(R.id.tv_no, null);
            img_no.setVisibility(View.GONE);
        }
    }
}
