/*
 * Feeds a list of Item objects to the library's multi-type RecyclerView adapter. Its type support
 * maps every position to view type 0 and every type to the item_classdetail layout, and convert
 * receives each row's helper and item.
 */
package com.torletia.student.ui.newversion.adapter;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;

import android.content.Context;

import com.torletia.student.R;
import com.torletia.student.ui.newversion.test.Item;

import java.util.List;

public class ElleViaDetailAdapter extends MultiItemRecycleViewAdapter<Item> {
    public ElleViaDetailAdapter(Context context, List<Item> mData) {
        // With one type for all positions, every row shares the same layout and can reuse any
        // recycled view.
        super(context,mData,new MultiItemTypeSupport<Item>() {
            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_classdetail;
            }

            @Override
            public int getItemViewType(int position, Item item) {
                return 0;
            }
        });
    }



    @Override
    public void convert(ViewHolderHelper holder, Item item) {

    }
}
