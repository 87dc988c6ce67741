package com.torletia.student.ui.adapter;

import app.net.RxBus;
import app.list.recycler.common.ItemHolder;
import app.list.recycler.common.base.BaseListAdapter;
import app.list.recycler.common.base.ItemTypeDelegate;
import app.util2.AppUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.torletia.student.R;

import java.util.List;

/**
 * @description 选择图片适配器
 */
public class SelectPicAdapter extends BaseListAdapter<String> {


    public SelectPicAdapter(Context context, List<String> list) {
        // There is a single view type 0, so every path uses item_pic_select.
        super(context, list, new ItemTypeDelegate<String>() {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_pic_select;
            }

            @Override
            public int getItemViewType(int position, String item) {
                return 0;
            }
        });
    }

    @Override
    public void convert(ItemHolder helper, String item) {
        // The path is captured so the delete click posts the path of the item bound here.
        String path = item;
        ImageView iv_select = (ImageView) helper.getView(R.id.iv_select);
        iv_select.setScaleType(ImageView.ScaleType.CENTER_CROP);
        AppUtils.loadImageSimple(iv_select, item);

        helper.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is removed in the adapter. The path is posted under the "removepic" tag,
                // and whoever listens for that tag must update the list.
                RxBus.getDefault().post("removepic", path);
            }
        });
    }
}
