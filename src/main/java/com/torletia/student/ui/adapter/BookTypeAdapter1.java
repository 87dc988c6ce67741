/*
 * Shows each book category as a text label. A tap on the label publishes that category on the
 * RxBus, so other screens can react without a direct reference to this adapter.
 */
package com.torletia.student.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.net.RxBus;
import com.torletia.student.R;
import com.torletia.student.bean.BookTypeBean;

import java.util.List;

// 书本分类adapter
public class BookTypeAdapter1 extends BaseQuickAdapter<BookTypeBean.BookType, BaseViewHolder> {

    public BookTypeAdapter1(int layoutResId, List<BookTypeBean.BookType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BookTypeBean.BookType item) {
        helper.setText(R.id.tv_typename, item.bookTypeName);
        TextView textView = helper.getView(R.id.tv_typename);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event tag is matched as a string, so any subscriber must use exactly this
                // spelling, and the full BookType item is sent as the payload.
                RxBus.getInstance().post("CHANGE_TYPE_DETIAL",item);
            }
        });
    }
}
