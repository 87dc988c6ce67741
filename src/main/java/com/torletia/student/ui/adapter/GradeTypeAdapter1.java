/*
 * Lists grade categories as tappable labels, all built from one layout. Tapping a label posts the
 * chosen GradeTypeBean on the RxBus under the tag change_type. Any listener can then switch its
 * content without a reference to this adapter.
 */
package com.torletia.student.ui.adapter;

import android.content.Context;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import app.net.RxBus;
import com.blankj.utilcode.util.LogUtils;
import com.torletia.student.R;
import com.torletia.student.bean.GradeTypeBean;

import java.util.List;

// 年级分类adapter
public class GradeTypeAdapter1 extends MultiItemRecycleViewAdapter<GradeTypeBean> {

    public GradeTypeAdapter1(Context context, List<GradeTypeBean> data) {
        // The anonymous MultiItemTypeSupport always maps to item_booktype, so the multi-type
        // adapter behaves as a single-type list.
        super(context, data, new MultiItemTypeSupport<GradeTypeBean>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_booktype;
            }

            @Override
            public int getItemViewType(int position, GradeTypeBean gradeTypeBean) {
                // Every position returns type 0, which getLayoutId resolves to item_booktype.
                return 0;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, final GradeTypeBean gradeType) {
        // Each bind logs the grade name at error level, once per item whenever a row is bound.
        LogUtils.e("班级名" + gradeType.getGradeTypeName());
        helper.setText(R.id.tv_typename, gradeType.getGradeTypeName());
        helper.setOnClickListener(R.id.tv_typename, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag change_type differs from the book adapter's tag, so grade and book
                // selections reach separate subscribers.
                RxBus.getInstance().post("change_type",gradeType);
            }
        });
    }
}
