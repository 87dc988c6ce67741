/*
 * Binds messages into single-layout item_message rows through the universal
 * MultiItemRecycleViewAdapter. Each row shows the title, the formatted date and the content, and
 * the title and date are colored by read status. The title is made bold, and a tap on the row
 * opens WebActivity with the message URL.
 */
package com.torletia.student.ui.adapter;

import app.common.DateUtils;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.torletia.student.R;
import com.torletia.student.bean.MessageBean;
import com.torletia.student.ui.html5.WebActivity;

import java.util.List;

public class MessageAdapter extends MultiItemRecycleViewAdapter<MessageBean.Message> {

    public MessageAdapter(Context mContext, List<MessageBean.Message> mDatas) {
        // Both callbacks return constants, so every row shares one layout and view type 0.
        super(mContext, mDatas, new MultiItemTypeSupport<MessageBean.Message>() {
            @Override
            public int getLayoutId(int position) {
                return R.layout.item_message;
            }

            @Override
            public int getItemViewType(int position, MessageBean.Message data) {
                return 0;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper holder, MessageBean.Message message) {
        holder.setText(R.id.tv_title, message.messageTitle);

        // A readStatus of 1 uses the hint color and 2 the normal text color; any other value sets
        // no color, so the row keeps the color its recycled view already had.
        if (message.readStatus == 1) {
            holder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.color_hint));
            holder.setTextColor(R.id.tv_date, mContext.getResources().getColor(R.color.color_hint));
        } else if (message.readStatus == 2) {
            holder.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.text_normal));
            holder.setTextColor(R.id.tv_date, mContext.getResources().getColor(R.color.text_normal));
        }

        Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD);
        // Applies the bold default typeface and adds subpixel text rendering to each id in the
        // array, which here holds only the title.
        for (int id : new int[]{R.id.tv_title}) {
            TextView textView = (TextView) holder.getView(id);
            textView.setTypeface(typeface);
            textView.setPaintFlags(textView.getPaintFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }

        // messageDate must hold a numeric string, because Long.parseLong throws
        // NumberFormatException on any other text, including null; the parsed number goes to
        // DateUtils.formatTime with a minute-precision pattern.
        holder.setText(R.id.tv_date, DateUtils.formatTime("yyyy-MM-dd HH:mm", Long.parseLong(message.messageDate)));
        holder.setText(R.id.tv_content, message.messageContent);
        holder.setOnClickListener(R.id.ll_root, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The message URL is passed to WebActivity under the extra key "H5_URL".
                mContext.startActivity(new Intent(mContext, WebActivity.class).putExtra("H5_URL", message.messageUrl));
            }
        });
    }
}
