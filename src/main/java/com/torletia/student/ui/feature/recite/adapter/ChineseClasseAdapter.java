package com.torletia.student.ui.feature.recite.adapter;

import a.d.a.n.a_2;
import a.d.a.n.b.b_2;
import a.d.a.n.b.c_2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.torletia.student.R;
import com.torletia.student.bean.ElleVia;
import com.torletia.student.ui.feature.recite.ellevia.detail.AlbumActivity;

import java.util.List;

/**
 * Binds course rows for READ_TYPE 1. It shares the item_free layout and binding code with
 * FreeAdapter, so row changes belong in both.
 */
public class ChineseClasseAdapter extends b_2<ElleVia.ElleViaData> {

    public ChineseClasseAdapter(Context context, List<ElleVia.ElleViaData> data) {
        super(context, data, new c_2<ElleVia.ElleViaData>() {
            @Override
            public int getItemViewType(int position, ElleVia.ElleViaData elleViaData) {
                // Every row has the same view type, so getLayoutId always returns item_free.
                return 0;
            }

            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_free;
            }
        });
    }

    @Override
    public void convert(a_2 holder, ElleVia.ElleViaData elleViaData) {
        holder.g(R.id.tv_title, elleViaData.getTitle());
        ImageView imageView = holder.getView(R.id.iv_icon);
        a.h.a.b_2.e(mContext).n(elleViaData.getCoverUrl()).z(imageView);

        holder.g(R.id.tv_content, elleViaData.getIntroduce());
        holder.g(R.id.tv_num1, elleViaData.getChapterCount());
        holder.g(R.id.tv_num2, elleViaData.getViewCount());
        // The listener captures this row's data, so tapping a row opens AlbumActivity for that
        // item and not for a recycled one.
        holder.f(R.id.ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlbumActivity.launch(mContext, elleViaData);
            }
        });
    }

}
