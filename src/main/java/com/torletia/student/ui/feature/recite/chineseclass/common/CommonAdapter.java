/*
 * Binds a list of Item objects into RecyclerView rows that all use one layout. Every item reports
 * view type 0, so all rows map to item_free and recycle into each other. For each row, convert
 * looks up the row's position and passes the holder to setItemValues. setItemValues fills the
 * title and icon and makes the row's container open the album screen.
 */
package com.torletia.student.ui.feature.recite.chineseclass.common;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torletia.student.R;
import com.torletia.student.ui.feature.recite.chineseclass.detail.AlbumActivity;
import com.torletia.student.ui.newversion.test.Item;

import java.util.List;

/**
 * 通用的adapter
 */
public class CommonAdapter extends MultiItemRecycleViewAdapter<Item> {

    /**
     * The type support ignores position and item, so getLayoutId is only ever asked for type 0.
     */
    public CommonAdapter(Context context, List<Item> data) {
        super(context, data, new MultiItemTypeSupport<Item>() {
            @Override
            public int getItemViewType(int position, Item item) {
                return 0;
            }

            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_free;
            }
        });
    }
    /**
     * Fills one row: the title text comes from getmName and the icon from the drawable resource id
     * returned by getmImg. The click listener is set again on each bind, so a recycled row never
     * keeps a listener from an earlier item. The intent carries no extras, so AlbumActivity reads
     * its defaults: 0 for the id and null for the strings.
     */
    private void setItemValues(ViewHolderHelper holder, Item item, int postion) {
        holder.setText(R.id.tv_title, item.getmName());
        holder.setImageResource(R.id.iv_icon, item.getmImg());

        holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AlbumActivity.class);
                mContext.startActivity(intent);
            }
        });


    }

    @Override
    public void convert(ViewHolderHelper holder, Item item) {
        int postion = getPosition(holder);
        setItemValues(holder, item, postion);

    }


    /**
     * A holder that looks up the same three ids as the item layout, tv_title, iv_icon and ll, with
     * findViewById, casting each to its widget type.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tv_title;
        public ImageView iv_icon;
        public LinearLayout ll;

        public ViewHolder(View view) {
            super(view);
            iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            ll = (LinearLayout) view.findViewById(R.id.ll);
        }
    }


}
