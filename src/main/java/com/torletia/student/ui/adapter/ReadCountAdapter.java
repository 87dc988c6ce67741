/*
 * Binds each class-reading record to one row of item_readcount, showing the name, task score and
 * aidou value, and lets a row play its recording through the shared MediaPlayUtil player. convert
 * picks between a play icon and a text label by whether voiceUrl is present, and the icon's click
 * handler toggles playback.
 */
package com.torletia.student.ui.adapter;

import android.content.Context;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.torletia.student.R;
import com.torletia.student.bean.ClassReadBean;
import com.torletia.student.utils.MediaPlayUtil;
import android.text.TextUtils;

import java.util.List;

/**
 * 班级阅读情况列表适配器
 */
public class ReadCountAdapter extends MultiItemRecycleViewAdapter<ClassReadBean.ClassRead> {

    public ReadCountAdapter(Context context, List<ClassReadBean.ClassRead> classReadList) {
        // Every item gets view type 0, so every row uses the one item_readcount layout.
        super(context, classReadList, new MultiItemTypeSupport<ClassReadBean.ClassRead>() {
            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_readcount;
            }

            @Override
            public int getItemViewType(int position, ClassReadBean.ClassRead classRead) {
                return 0;
            }
        });
    }

    @Override
    public void convert(final ViewHolderHelper helper, ClassReadBean.ClassRead classRead) {

        helper.setText(R.id.tv_name, classRead.username);
        helper.setText(R.id.tv_score, classRead.taskScore);
        helper.setText(R.id.tv_bean_count, classRead.aidou);
        final String voiceUrl = classRead.voiceUrl;
        // With no voiceUrl the play icon is hidden and tv_play is shown; otherwise the icon is
        // shown and tv_play hidden.
        if (TextUtils.isEmpty(voiceUrl)) {
            helper.setVisible(R.id.iv_play, false);
            helper.setVisible(R.id.tv_play, true);
        } else {
            helper.setVisible(R.id.iv_play, true);
            helper.setVisible(R.id.tv_play, false);
        }
        helper.setOnClickListener(R.id.iv_play, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playRecord(helper, voiceUrl);
            }
        });


    }

    /**
     * 播放录音
     */
    private void playRecord(ViewHolderHelper helper, String voiceUrl) {

        // Stop or start is decided by the shared player's state, not by this row. If anything is
        // playing it is stopped and this row's icon is reset. Otherwise voiceUrl is appended to a
        // fixed base address and streamed, and the icon switches to the pause image.
        if (MediaPlayUtil.getInstance().isPlaying()) {
            MediaPlayUtil.getInstance().stop();
            helper.setImageResource(R.id.iv_play, R.drawable.ic_broadcast);
        } else {
            MediaPlayUtil.getInstance().playFromNet(mContext, "https://media-storage.example/" + voiceUrl);
            helper.setImageResource(R.id.iv_play, R.drawable.ic_broadcast_pause);
        }
    }
}
