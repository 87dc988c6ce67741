/*
 * Shows the picked image paths as thumbnails, each with a delete button. Deleting does not change
 * the list here; it posts the item's path on the RxBus under the "removepic" tag, leaving the
 * removal to a subscriber of that tag.
 */
package com.torletia.student.ui.adapter;

import app.net.RxBus;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import app.util2.AppUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.torletia.student.R;

import java.util.List;

/**
 * @description 选择图片适配器
 */
public class SelectPicAdapter extends MultiItemRecycleViewAdapter<String> {


    public SelectPicAdapter(Context context, List<String> list) {
        // Every item maps to view type 0 and so to the single item_pic_select layout.
        super(context, list, new MultiItemTypeSupport<String>() {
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
    public void convert(ViewHolderHelper helper, String item) {
        String path = item;
        ImageView iv_select = (ImageView) helper.getView(R.id.iv_select);
        // Center-crop fills the image view without distortion, trimming whatever overflows.
        iv_select.setScaleType(ImageView.ScaleType.CENTER_CROP);
        AppUtils.loadImageSimple(iv_select, item);

        helper.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getDefault().post("removepic", path);
            }
        });
    }
}
