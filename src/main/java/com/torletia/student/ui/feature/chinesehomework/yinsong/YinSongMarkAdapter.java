/*
 * Renders one row per WorkpaperDetailBean showing rank, name, score and time cost, with row
 * backgrounds striped by position. Implementing LoadMoreModule lets BaseQuickAdapter attach its
 * load-more support.
 */
package com.torletia.student.ui.feature.chinesehomework.yinsong;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;

import android.graphics.Color;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.WorkpaperDetailBean;

public class YinSongMarkAdapter extends BaseQuickAdapter<WorkpaperDetailBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * layDes is the row layout id, and that layout must contain tv_no, tv_name, tv_score and
     * tv_time.
     */
    public YinSongMarkAdapter(int layDes) {
        super(layDes);
    }

    @Override
    public void convert(BaseViewHolder helper,  WorkpaperDetailBean bean) {
        // Even positions get #FFFFFF and odd positions get #D2EFFF. The layout position counts any
        // header, so adding one shifts the stripes.
        if (helper.getLayoutPosition() % 2 == 0) {
            helper.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else {
            helper.itemView.setBackgroundColor(Color.parseColor("#D2EFFF"));
        }
        helper.setText(R.id.tv_no, bean.getRankNum());
        helper.setText(R.id.tv_name, bean.getName());
        helper.setText(R.id.tv_score, bean.getScore());
        helper.setText(R.id.tv_time, bean.getTimeCost());
    }
}
