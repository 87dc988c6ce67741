/*
 * Lists courses with cover, title and introduction; a tap on a row opens EagleDetailActivity and a
 * tap on the play icon plays the course's voice clip. playVoice drives the shared AudioPlayer
 * singleton and records the playing row in playPosition. Each rebind marks the play icon of that
 * row as selected, and a completion listener clears the mark when a clip ends.
 */
package com.torletia.student.ui.adapter;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import app.recorder.AudioPlayer;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torletia.student.R;
import com.torletia.student.bean.CourseList;
import com.torletia.student.ui.feature.eagle.detail.EagleDetailActivity;

import java.util.List;

public class CourseListAdapter extends MultiItemRecycleViewAdapter<CourseList.Data> {
    /**
     * Static, so the playing row is shared by every instance and survives recreating the adapter;
     * -1 means nothing is playing.
     */
    public static int playPosition = -1;
    private String signMsg;
    /**
     * Layout position of the last tapped play icon.
     */
    private int selection = -1;

    public CourseListAdapter(Context context, List<CourseList.Data> dataList) {
        super(context, dataList, new MultiItemTypeSupport<CourseList.Data>() {
            @Override
            public int getItemViewType(int position, CourseList.Data item) {
                // There is a single view type, so every row uses item_courselist.
                return 0;
            }

            @Override
            public int getLayoutId(int itemType) {
                return R.layout.item_courselist;
            }
        });
    }

    @Override
    public void convert(ViewHolderHelper helper, final CourseList.Data data) {
        setItemValues(helper, data, getPosition(helper));
    }

    private void setItemValues(final ViewHolderHelper helper, final CourseList.Data data, final int pos) {
        final ImageView ivCover = (ImageView) helper.getView(R.id.iv_cover);
        Glide.with(mContext)
         .load("https://media.example/" + data.getCoverUrl())
         .into(ivCover);
        helper.setText(R.id.tv_title, data.getBookName());
        helper.setText(R.id.tv_introduce, data.getIntroduce());
        // Compared against the bind position, so only the playing row shows the selected play
        // icon.
        helper.setSelected(R.id.iv_play, playPosition == pos);
        helper.setOnClickListener(R.id.ll_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the course through the eagleId extra.
                mContext.startActivity(new Intent(mContext, EagleDetailActivity.class)
                 .putExtra("eagleId", data.eagleId));
            }
        });

        helper.setOnClickListener(R.id.iv_play, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVoice(helper, data.getVoiceUrl());
            }
        });

    }

    private void showDialog() {
        
    }

    private void playVoice(final ViewHolderHelper helper, String voiceUrl) {
        selection = helper.getLayoutPosition();
        if (AudioPlayer.getInstance().isPlaying()) {
            // Tapping the playing row stops playback. For example, with row 2 playing, a tap on
            // row 2 sets playPosition to -1, while a tap on row 5 switches playback to row 5's
            // clip.
            if (playPosition == selection) {
                AudioPlayer.getInstance().stop();
                playPosition = -1;
            } else {
                playPosition = helper.getLayoutPosition();
                showDialog();
                AudioPlayer.getInstance().play(voiceUrl);
            }
            // Rebinds all rows so the old row loses the selected icon and the new one gains it.
            notifyDataSetChanged();
        } else {
            playPosition = helper.getLayoutPosition();
            showDialog();
            AudioPlayer.getInstance().play(voiceUrl);
            notifyDataSetChanged();
            // The listener is registered only when playback starts from idle. It resets
            // playPosition and rebinds every row so that none shows as playing.
            AudioPlayer.getInstance().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playPosition = -1;
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void setSignMsg(String signMsg) {
        this.signMsg = signMsg;
    }
}
