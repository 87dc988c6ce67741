/*
 * Shows exchange records with their time, content, quantity and cover, and supports paged loading
 * through LoadMoreModule. replaceAll and addAll wrap setList and addData, so list-style callers
 * can either swap or extend the shown records.
 */
package com.torletia.student.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import android.content.Context;
import android.widget.ImageView;

import com.aspsine.irecyclerview.bean.PageBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.ExchangeBean;

import java.util.ArrayList;
import java.util.List;

public class ExchangeListAdapter extends BaseQuickAdapter<ExchangeBean, BaseViewHolder> implements LoadMoreModule {
    public ExchangeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Paging state kept per adapter. The adapter only hands it out and never reads it itself.
     */
    private final PageBean pageBean = new PageBean();

    /**
     * Used by the older ExchangeActivity: rows use item_exchange, and the page bean tells whether the
     * next page replaces (replaceAll) or extends (addAll) the list.
     */
    public ExchangeListAdapter(Context context, List<? extends ExchangeBean> data) {
        // Copies the given list into a new ArrayList, so the adapter owns its list and later
        // changes to the caller's list do not reach it.
        super(R.layout.item_exchange, new ArrayList<ExchangeBean>(data));
    }

    public PageBean getPageBean() {
        return pageBean;
    }

    public void replaceAll(List<? extends ExchangeBean> list) {
        setList(list);
    }

    public void addAll(List<? extends ExchangeBean> list) {
        addData(list);
    }

    @Override
    public void convert(BaseViewHolder helper, ExchangeBean item) {
        helper.setText(R.id.tv_date, "兑换时间：" + item.getCreateTime());
        helper.setText(R.id.tv_name, item.getContent());
        // The quantity is shown as x followed by the count; for example, 3 becomes x3.
        helper.setText(R.id.tv_num, "x" + item.getIntegralQuantity());
        ImageView imageView = helper.getView(R.id.iv_cover);
        Glide.with(getContext()).load(item.getCoverUrl()).into(imageView);
    }
}
