/*
 * Lists the audio episodes of a course with title, date, play count and length, and highlights the
 * row stored in selection. A tap opens a purchase dialog when isSign is 0. Otherwise it tells
 * EaglePlayer to play that index, moves the highlight and opens PlayActivity. setIsSign and
 * setEagleId must be called before taps for the purchase check and the extras to be right;
 * setPosition lets the caller move the highlight.
 */
package com.torletia.student.ui.adapter;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import app.player.sound.EaglePlayer;
import app.ui.recorder.CenterItemDialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torletia.student.R;
import com.torletia.student.bean.EagleDetail;
import com.torletia.student.ui.feature.eagle.coursebuy.EagleCourseBuyActivity;
import com.torletia.student.ui.feature.eagle.detail.PlayActivity;

import java.util.List;

public class EagleSoundAdapter extends MultiItemRecycleViewAdapter<EagleDetail.Data.BookVideosBean> {
    /**
     * Static highlight index shared by every instance; -1 highlights nothing.
     */
    public static int selection = -1;
    /**
     * Defaults to 0, so until setIsSign sets another value, every tap opens the purchase dialog.
     */
    private int isSign;
    /**
     * Sent as the eagleId extra to both the purchase screen and the play screen; it is 0 until
     * setEagleId is called.
     */
    private int eagleId;

    public EagleSoundAdapter(Context context, List<EagleDetail.Data.BookVideosBean> dataList) {
        super(context, dataList, new MultiItemTypeSupport<EagleDetail.Data.BookVideosBean>() {
            @Override
            public int getItemViewType(int position, EagleDetail.Data.BookVideosBean item) {
                return 0;
            }

            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_eagle_soundlist;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, final EagleDetail.Data.BookVideosBean data) {
        setItemValues(helper, data, getPosition(helper));
    }

    private void setItemValues(ViewHolderHelper helper, final EagleDetail.Data.BookVideosBean data, final int position) {
        helper.setText(R.id.tv_title, data.getTitle());
        helper.setText(R.id.tv_date, data.getCreateDate());
        // The count is turned into a string first, so setText always receives text.
        helper.setText(R.id.tv_play_count, data.getViewCount() + "");
        helper.setText(R.id.tv_total_time, data.getVoiceLength());
        // Also colors the total-time text: app_color when the row is highlighted, color_hint
        // otherwise.
        int color;
        // Colors and icons are set in both branches, so a recycled row never keeps another row's
        // highlight.
        if (selection == position) {    //  被点击选中
            helper.setImageResource(R.id.iv_play_count, R.drawable.audio_select_icon);
            helper.setImageResource(R.id.iv_time, R.drawable.clock_select_icon);
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.app_color));
            helper.setTextColor(R.id.tv_date, mContext.getResources().getColor(R.color.app_color));
            helper.setTextColor(R.id.tv_play_count, mContext.getResources().getColor(R.color.app_color));
            color = mContext.getResources().getColor(R.color.app_color);
        } else {
            helper.setImageResource(R.id.iv_play_count, R.drawable.audio_icon);
            helper.setImageResource(R.id.iv_time, R.drawable.clock_icon);
            helper.setTextColor(R.id.tv_title, mContext.getResources().getColor(R.color.text_normal));
            helper.setTextColor(R.id.tv_date, mContext.getResources().getColor(R.color.text_normal));
            helper.setTextColor(R.id.tv_play_count, mContext.getResources().getColor(R.color.color_hint));
            color = mContext.getResources().getColor(R.color.color_hint);
        }
        helper.setTextColor(R.id.tv_total_time, color);
        helper.setOnClickListener(R.id.ll_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSign == 0) {
                    // The ids in the array are the dialog views whose clicks are reported through
                    // its listener.
                    CenterItemDialog dialog = new CenterItemDialog(mContext, R.layout.dialog_no_buy, new int[]{R.id.dialog_buy, R.id.dialog_no_buy});
                    dialog.show();
                    dialog.listener = new CenterItemDialog.OnCenterItemClickListener() {
                        @Override
                        public void OnCenterItemClick(CenterItemDialog dialog, View view) {
                            switch (view.getId()) {
                                case R.id.dialog_buy: //确定
                                    //购买
                                    mContext.startActivity(new Intent(mContext, EagleCourseBuyActivity.class).putExtra("eagleId", eagleId));
                                case R.id.dialog_no_buy: //取消
                                    dialog.dismiss();
                                    break;
                                default:
                                    break;
                            }
                        }
                    };

                } else {
                    // position was captured when the row was bound. It serves as the player index,
                    // the new highlight and the position extra; PlayActivity also receives the
                    // bean's own index as a separate extra.
                    EaglePlayer.instance.playIndex(position);
                    selection = position;
                    // Rebinds every row so the previous highlight is cleared.
                    notifyDataSetChanged();
                    (mContext).startActivity(
                     new Intent(mContext, PlayActivity.class)
                      .putExtra("position", position)          //  播放index
                      .putExtra("title", data.getTitle())
                      .putExtra("eagleId", eagleId)
                      .putExtra("index", data.getIndex()));
                }
            }
        });
    }

    /**
     * Moves the highlight from outside the adapter and rebinds every row; passing -1 clears the
     * highlight.
     */
    public void setPosition(int position) {
        selection = position;
        notifyDataSetChanged();
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public void setEagleId(int eagleId) {
        this.eagleId = eagleId;
    }

}
