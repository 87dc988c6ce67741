/*
 * Lists reading prompts as styled text rows using one view type and the item_booktype layout;
 * tapping a row posts the prompt's plain text on the RxBus under the tag setsharetitle.
 */
package com.torletia.student.ui.adapter;

import app.net.RxBus;
import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.torletia.student.R;

import java.util.List;

/**
 * description: 阅读提示
 */
public class ReadRemindAdapter extends MultiItemRecycleViewAdapter<SpannableString> {

    public ReadRemindAdapter(Context context, List<SpannableString> items) {
        super(context, items, new MultiItemTypeSupport<SpannableString>() {
            @Override
            public int getItemViewType(int position, SpannableString item) {
                // Every row uses view type 0, so getLayoutId always returns the same layout.
                return 0;
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.item_booktype;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper holder, SpannableString spannableString) {
        ((TextView) holder.getView(R.id.tv_typename)).setText(spannableString);
        holder.setOnClickListener(R.id.ll_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // toString drops the spans, so subscribers receive only the characters of the
                // prompt and none of its styling.
                RxBus.getDefault().post("setsharetitle", (spannableString.toString()));
            }
        });
    }

}
