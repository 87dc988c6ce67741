/*
 * Binds each book line of one order: the cover is loaded by Glide, and the name, the count with an
 * "x" prefix and the price with a "元" suffix are set as text. The anonymous type support ignores
 * both position and item when it picks the layout.
 */
package com.torletia.student.ui.adapter.myorder;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torletia.student.R;
import com.torletia.student.bean.BookOrder;
import com.torletia.student.ui.feature.mine.myorder.old.MyOrderActivity;

import java.util.List;

/**
 * Book rows of one order with a single view type. Every row uses item_cover (the book row of item_myorder's list).
 */
public class MyOrderAdapter extends MultiItemRecycleViewAdapter<BookOrder.BookList> {
    public MyOrderAdapter(MyOrderActivity context, List<BookOrder.BookList> entities) {
        super(context, entities, new MultiItemTypeSupport<BookOrder.BookList>() {
            @Override
            public int getItemViewType(int position, BookOrder.BookList orderList) {
                return 0;
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.item_cover;
            }
        });
    }

    private void setItemValues(ViewHolderHelper holder, BookOrder.BookList entity, int position) {
        ImageView image = (ImageView) holder.getView(R.id.iv_cover);
        // Glide.with(mContext) ties the image load to that context's lifecycle. The placeholder
        // shows until the cover arrives.
        Glide
                .with(mContext)
                .load(entity.coverUrl)
                .placeholder(R.drawable.icon_default)
                .into(image);
        holder.setText(R.id.tv_bookName, entity.bookName);
        // For example, a bookCount of 3 is shown as "x3".
        holder.setText(R.id.tv_num, "x" + String.valueOf(entity.bookCount));
        // The price is joined to the string, so a null price shows as "null元".
        holder.setText(R.id.tv_price,entity.price+"元");
        holder.setOnClickListener(R.id.iv_cover, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper holder, BookOrder.BookList entity) {
        // getPosition(holder) is the library's lookup of the row index for this holder.
        setItemValues(holder, entity, getPosition(holder));
    }
}
