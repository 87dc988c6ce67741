/*
 * Lists shared reading entries with a title and a formatted creation date, and opens the share
 * detail screen when a row is tapped. The tapped item's shareId is passed to that screen as the
 * "SHAREID" extra.
 */
package com.torletia.student.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.common.DateUtils;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.ReadZoneBean;
import com.torletia.student.ui.feature.loveread.activity.ShareDetailActivity;

import java.util.List;

/**
 * @description 阅读专区
 */
public class ReadZoneAdapter extends BaseQuickAdapter<ReadZoneBean.ReadZone, BaseViewHolder> implements LoadMoreModule {


    public ReadZoneAdapter(int layoutResId) {
        super(layoutResId);
    }

    public ReadZoneAdapter(int layoutResId, List<ReadZoneBean.ReadZone> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final ReadZoneBean.ReadZone item) {
        String time = null;
        // Title and date are filled only when both createDate and shareTitle are present;
        // otherwise both views are cleared, so a recycled row never shows an earlier entry's text.
        // createDate must hold a decimal long, or parseLong throws.
        if (item.createDate != null && item.shareTitle != null) {
            helper.setText(R.id.tv_title, item.shareTitle);
            time = DateUtils.formatTime("yyyy-MM-dd", Long.parseLong(item.createDate));
        } else {
            helper.setText(R.id.tv_title, null);
        }
        helper.setText(R.id.tv_time, time);
        ((RelativeLayout) helper.getView(R.id.rl_root)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), ShareDetailActivity.class);
                intent.putExtra("SHAREID", item.shareId);
                // NEW_TASK lets startActivity work even when the adapter's context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });
    }
}
