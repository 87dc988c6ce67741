/*
 * Recycler adapter for wrong-question entries that lays every item out with item_readtask through
 * a single view type. Its convert method binds no fields, so the rows show only what the layout
 * itself holds.
 */
package com.torletia.student.ui.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.torletia.student.R;
import com.torletia.student.bean.WrongTestListBean;

import java.util.List;

/**
 * 错题列表适配器
 */
public class WrongTetsListAdapter extends MultiItemRecycleViewAdapter<WrongTestListBean.WrongTest> {
    public WrongTetsListAdapter(Context context, List<WrongTestListBean.WrongTest> readTaskList) {
        super(context, readTaskList, new MultiItemTypeSupport<WrongTestListBean.WrongTest>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_readtask;
            }

            // Returning 0 for every position keeps a single view type, matching the one layout
            // above.
            @Override
            public int getItemViewType(int position,WrongTestListBean.WrongTest o) {
                return 0;
            }
        });
    }

    @Override
    public void convert(final ViewHolderHelper helper, WrongTestListBean.WrongTest test) { }
}
