package com.torletia.student.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.ExchangeBean;

public class ExchangeListAdapter extends BaseQuickAdapter<ExchangeBean, BaseViewHolder> implements LoadMoreModule {
    public ExchangeListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, ExchangeBean item) {
        helper.setText(R.id.tv_date, "兑换时间：" + item.getCreateTime());
        helper.setText(R.id.tv_name, item.getContent());
        // Shows the quantity with an "x" prefix, so 3 reads "x3".
        helper.setText(R.id.tv_num, "x" + item.getIntegralQuantity());
        ImageView imageView = helper.getView(R.id.iv_cover);
        Glide.with(getContext()).load(item.getCoverUrl()).into(imageView);
    }
}
