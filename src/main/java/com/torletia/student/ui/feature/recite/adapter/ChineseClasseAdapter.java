/*
 * Binds course-list rows, where each ElleViaData item fills one item_free row with a title, a
 * cover image, an introduction and two counts. Tapping a row opens AlbumActivity for that row's
 * item. The type support always returns view type 0, so every row uses the same layout.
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

public class ChineseClasseAdapter extends MultiItemRecycleViewAdapter<ElleVia.ElleViaData> {

    public ChineseClasseAdapter(Context context, List<ElleVia.ElleViaData> data) {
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

    @Override
    public void convert(ViewHolderHelper holder, ElleVia.ElleViaData elleViaData) {
        holder.setText(R.id.tv_title, elleViaData.getTitle());
        ImageView imageView = holder.getView(R.id.iv_icon);
        // Glide loads the cover URL into the row's image asynchronously, tied to the adapter's
        // context.
        com.bumptech.glide.Glide.with(mContext).load(elleViaData.getCoverUrl()).into(imageView);

        holder.setText(R.id.tv_content, elleViaData.getIntroduce());
        holder.setText(R.id.tv_num1, elleViaData.getChapterCount());
        holder.setText(R.id.tv_num2, elleViaData.getViewCount());
        // The listener captures this row's item, and each convert call sets a new one, so a
        // recycled row opens its current item.
        holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlbumActivity.launch(mContext, elleViaData);
            }
        });
    }

}
