/*
 * Binds free-list rows the same way as the course adapter: each ElleViaData item fills an
 * item_free row, and tapping R.id.ll opens AlbumActivity with that item. The two-argument
 * constructor fixes a single view type 0, while the three-argument one lets a caller supply its
 * own type support. convert hands each item to setData, which does all the view work.
 */
package com.torletia.student.ui.feature.recite.adapter;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.torletia.student.R;
import com.torletia.student.bean.ElleVia;
import com.torletia.student.ui.feature.recite.chineseclass.detail.AlbumActivity;

import java.util.List;

public class FreeAdapter extends MultiItemRecycleViewAdapter<ElleVia.ElleViaData> {

    public FreeAdapter(Context context, List<ElleVia.ElleViaData> data) {
        super(context, data, new MultiItemTypeSupport<ElleVia.ElleViaData>() {
            @Override
            public int getItemViewType(int position, ElleVia.ElleViaData elleViaData) {
                return 0;
            }

            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_free;
            }
        });
    }

    /**
     * The caller's type support decides view types and layouts. setData still looks up the
     * item_free ids, so any layout it returns must contain them.
     */
    public FreeAdapter(Context context, List<ElleVia.ElleViaData> data, MultiItemTypeSupport<ElleVia.ElleViaData> multiItemTypeSupport) {
        super(context, data, multiItemTypeSupport);
    }

    @Override
    public void convert(ViewHolderHelper holder, ElleVia.ElleViaData elleViaData) {
        setData(holder, elleViaData, getPosition(holder));
    }

    // 绑定视图并设置数据
    private void setData(ViewHolderHelper holder, ElleVia.ElleViaData elleViaData, int position) {
        holder.setText(R.id.tv_title, elleViaData.getTitle());
        ImageView imageView = holder.getView(R.id.iv_icon);
        // The cover loads asynchronously, so a row can show its text before the image arrives.
        com.bumptech.glide.Glide.with(mContext).load(elleViaData.getCoverUrl()).into(imageView);

        holder.setText(R.id.tv_content, elleViaData.getIntroduce());
        // tv_num1 shows the chapter count and tv_num2 the view count.
        holder.setText(R.id.tv_num1, elleViaData.getChapterCount());
        holder.setText(R.id.tv_num2, elleViaData.getViewCount());
        // Captures elleViaData, so each row opens AlbumActivity for its own item.
        holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlbumActivity.launch(mContext, elleViaData);
            }
        });


    }

}
