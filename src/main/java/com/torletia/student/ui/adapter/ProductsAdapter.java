/*
 * Binds each Products row: it loads the cover image and fills the name, the convertible quantity
 * (shown as stock) and the exchange instructions (shown in the price slot). Load-more paging comes
 * from the LoadMoreModule interface.
 */
package com.torletia.student.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.util2.AppUtils;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.Products;

public class ProductsAdapter extends BaseQuickAdapter<Products, BaseViewHolder> implements LoadMoreModule {
    public ProductsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, Products item) {
        ImageView img = helper.getView(R.id.iv_img);
        AppUtils.loadImageSimple(img, item.getCoverUrl());
        helper.setText(R.id.tv_giftName, item.getName());
        //库存
        helper.setText(R.id.tv_num, item.getConvertQuantity());
        //价格
        helper.setText(R.id.tv_price, item.getExchangeInstructions());
    }
}
