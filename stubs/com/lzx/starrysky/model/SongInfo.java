// Stand-in for StarrySky's SongInfo (not the real library): one track of a play list, with the fields this app reads and writes; Parcelable so it can travel in an Intent.
package com.lzx.starrysky.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SongInfo implements Parcelable {

    public String songId = "";
    public String songName = "";
    public String songUrl = "";
    /** In milliseconds. */
    public long duration = -1L;
    public Integer playCount = 0;
    public String date = "";

    /**
     * Takes the values of the library's full constructor in its order; the stand-in keeps the 1st
     * (songId), 2nd (songName), 10th (songUrl), 14th (duration), 21st (playCount) and 26th (date).
     */
    public SongInfo(Object... values) {
        songId = (String) at(values, 0, songId);
        songName = (String) at(values, 1, songName);
        songUrl = (String) at(values, 9, songUrl);
        duration = ((Number) at(values, 13, duration)).longValue();
        playCount = ((Number) at(values, 20, playCount)).intValue();
        date = (String) at(values, 25, date);
    }

    private static Object at(Object[] values, int index, Object fallback) {
        return values != null && index < values.length && values[index] != null ? values[index] : fallback;
    }

    protected SongInfo(Parcel in) {
        songId = in.readString();
        songName = in.readString();
        songUrl = in.readString();
        duration = in.readLong();
        playCount = in.readInt();
        date = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(songId);
        dest.writeString(songName);
        dest.writeString(songUrl);
        dest.writeLong(duration);
        dest.writeInt(playCount == null ? 0 : playCount);
        dest.writeString(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SongInfo> CREATOR = new Creator<SongInfo>() {
        @Override
        public SongInfo createFromParcel(Parcel in) {
            return new SongInfo(in);
        }

        @Override
        public SongInfo[] newArray(int size) {
            return new SongInfo[size];
        }
    };

    @Override
    public String toString() {
        return "SongInfo{songId=" + songId + ", songName=" + songName + ", songUrl=" + songUrl + ", duration=" + duration + "}";
    }
}
