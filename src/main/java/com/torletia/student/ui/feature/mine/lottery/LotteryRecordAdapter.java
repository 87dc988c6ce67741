/*
 * Binds each date group of lottery records to a row that shows the date above its own nested list
 * of records. Implementing LoadMoreModule is what gives the activity access to getLoadMoreModule
 * for marking a failed load-more.
 */
package com.torletia.student.ui.feature.mine.lottery;

import com.chad.library.adapter.base.module.LoadMoreModule;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.LotteryRecordListBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class LotteryRecordAdapter extends BaseQuickAdapter<LotteryRecordListBean, BaseViewHolder>
        implements LoadMoreModule {

    /**
     * Lets the caller supply an initial list; the activity uses the layout-only constructor and
     * fills the data later.
     */
    public LotteryRecordAdapter(int layoutResId, List<LotteryRecordListBean> data) {
        super(layoutResId, data);
    }

    public LotteryRecordAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public void convert(BaseViewHolder helper, LotteryRecordListBean item) {
        helper.setText(R.id.tv_date,item.getLotteryDate());
        // Each bind creates a new layout manager and item adapter for the nested list, so a
        // recycled row shows only the records of the group now bound to it.
        RecyclerView recyclerView = helper.getView(R.id.rv_list_item) ;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        LotteryRecordItemAdapter myAdapter = new LotteryRecordItemAdapter(R.layout.item_lottery_record_item,item.getRecords());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(myAdapter);
    }

}
