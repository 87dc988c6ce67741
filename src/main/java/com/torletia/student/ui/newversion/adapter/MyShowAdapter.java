/*
 * Turns chapter entries into SongInfo items for a RecyclerView list. setData rebuilds
 * mSongInfoList from the chapters and refreshes the list. Each row shows one item's title, date,
 * play count and mm:ss duration using the item_show layout. A tap on a row passes that item and
 * its position to the listener set through setOnItemClickListener, and getSongInfoList hands out
 * the same list.
 */
package com.torletia.student.ui.newversion.adapter;

import app.common.DateUtils;
import com.lzx.starrysky.model.SongInfo;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torletia.student.R;
import com.torletia.student.bean.SinologyInfo;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "MyShowAdapter";
    /**
     * Backs every row; getItemCount and onBindViewHolder read only this list, which setData
     * rebuilds.
     */
    public List<SongInfo> mSongInfoList;
    /**
     * Holds the last duration measured by getTime, in the milliseconds that
     * MediaPlayer.getDuration returns.
     */
    public int Length;

    public OnItemClickListener onItemClickListener;
    private List<SinologyInfo.ChapterList> datas = new ArrayList<>();
    private Context context;

    public void setData(List<SinologyInfo.ChapterList> chapterList) {
        // Clearing first means the old rows are gone even if a later chapter stops the loop. A
        // null title, date or download URL throws a NullPointerException, which leaves the list
        // partly filled with no refresh.
        mSongInfoList.clear();
        SongInfo songInfo;

        for (int i = 0; i < chapterList.size(); i++) {
            // Built with empty strings and placeholder numbers; only the id, name, play count,
            // date, duration and URL are set below.
            songInfo = new SongInfo("", "", "",  "", "", "", "",
                    "", null, "", "", "", "", -1L,
                    "", "", "", "", "", 0, 0,
                    0, "", "", "", "", "", "", "",
                    "", "", "", "", "", "", "", "", "",
                    "", "", 0, 0, new HashMap<>());
            String chapterId = String.valueOf(chapterList.get(i).chapterId);
            if (chapterId != null) {
                songInfo.songId = chapterId;
            } else {
                Intrinsics.throwJavaNpe("<set-?>");
                throw null;
            }
            String chapterTitle = chapterList.get(i).chapterTitle;
            if (chapterTitle != null) {
                songInfo.songName = chapterTitle;
            } else {
                Intrinsics.throwJavaNpe("<set-?>");
                throw null;
            }
            songInfo.playCount = Integer.valueOf(chapterList.get(i).getViewCount());
            String createDate = chapterList.get(i).createDate;
            if (createDate != null) {
                songInfo.date = createDate;
            } else {
                Intrinsics.throwJavaNpe("<set-?>");
                throw null;
            }
            Log.e(TAG, "setData_downloadUrl = " + chapterList.get(i).downloadUrl);
            // Scales the chapter time by 1000, so a value of 90 becomes 90000; onBindViewHolder
            // formats this value with the mm:ss pattern.
            songInfo.duration = chapterList.get(i).getTime() * 1000;
            String downloadUrl = chapterList.get(i).downloadUrl;
            if (downloadUrl != null) {
                songInfo.songUrl = downloadUrl;
            } else {
                Intrinsics.throwJavaNpe("<set-?>");
                throw null;
            }
            mSongInfoList.add(songInfo);
        }
        Log.e(TAG, "mSongInfoList = " + mSongInfoList);
        this.notifyDataSetChanged();
    }

    public MyShowAdapter(Context context, List<SinologyInfo.ChapterList> data) {
        this.context = context;
        datas = data;
        // The list starts empty, so no rows show until setData is called.
        mSongInfoList = new ArrayList<>();
    }

    /**
     * Prepares the source synchronously, which blocks the calling thread while path is opened. The
     * player is released in finally whether or not prepare succeeds, and an IOException leaves
     * Length unchanged.
     */
    private void getTime(String path) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            Length = mediaPlayer.getDuration();
            Log.e(TAG, "Length = " + Length);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            mediaPlayer.release();
        }
    }

    @Override
    public int getItemCount() {
        return mSongInfoList.size();
    }

    /**
     * Returns the live list rather than a copy, so the caller sees later setData changes, and
     * edits made to it affect the rows.
     */
    public List<SongInfo> getSongInfoList() {
        return mSongInfoList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_show, parent, false);
        // Only MyViewHolder is ever created here, which lets onBindViewHolder cast without a type
        // check.
        com.torletia.student.ui.newversion.adapter.MyShowAdapter.MyViewHolder holder = new com.torletia.student.ui.newversion.adapter.MyShowAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Row text comes straight from the SongInfo at this position. The play count is
        // concatenated with an empty string because setText with an int would be read as a string
        // resource id.
        final SongInfo songInfo = mSongInfoList.get(position);
        ((com.torletia.student.ui.newversion.adapter.MyShowAdapter.MyViewHolder) holder).tv_title.setText(songInfo.songName);
        ((com.torletia.student.ui.newversion.adapter.MyShowAdapter.MyViewHolder) holder).tv_date.setText(songInfo.date);
        ((com.torletia.student.ui.newversion.adapter.MyShowAdapter.MyViewHolder) holder).tv_play_count.setText("" + songInfo.playCount);
        ((com.torletia.student.ui.newversion.adapter.MyShowAdapter.MyViewHolder) holder).tv_total_time.setText(DateUtils.formatTime("mm:ss", songInfo.duration));

        ((com.torletia.student.ui.newversion.adapter.MyShowAdapter.MyViewHolder) holder).ll_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the position captured at bind time, and ignores clicks until a listener
                // is set.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClickListener(songInfo, position);
                }
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_total_time;
        private LinearLayout ll_layout;
        private TextView tv_date;
        private TextView tv_play_count;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Each id must exist in item_show; a missing one leaves its field null, and
            // onBindViewHolder then fails on it.
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_total_time = (TextView) itemView.findViewById(R.id.tv_total_time);
            ll_layout = (LinearLayout) itemView.findViewById(R.id.ll_layout);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            tv_play_count = (TextView) itemView.findViewById(R.id.tv_play_count);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //自定义接口，用于回调点击事件
    public interface OnItemClickListener {
        void onItemClickListener(SongInfo songInfo, int position);
    }
}
