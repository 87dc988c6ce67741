/*
 * Binds one honor-roll entry per row: the avatar through AppUtils.loadImage, then rank, user name,
 * note count and word count as text. LoadMoreModule lets the list load further pages.
 */
package com.torletia.student.ui.adapter;

import com.chad.library.adapter.base.module.LoadMoreModule;
import app.util2.AppUtils;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torletia.student.R;
import com.torletia.student.bean.HonorRollBean;

public class HonorRollAdapter extends BaseQuickAdapter<HonorRollBean, BaseViewHolder> implements LoadMoreModule {
    public HonorRollAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, HonorRollBean item) {
        int seq = item.getSeq();
        AppUtils.loadImage((ImageView) helper.getView(R.id.img_avatar), item.getAvatar());
        // String.valueOf turns the int rank into plain text, because an int passed to setText
        // would be taken as a string resource id.
        helper.setText(R.id.tv_seq, String.valueOf(seq));
        helper.setText(R.id.tv_username, item.getUserName());
        helper.setText(R.id.tv_note_count, item.getNoteCount());
        helper.setText(R.id.tv_word_count, item.getWordCount());
    }
}
