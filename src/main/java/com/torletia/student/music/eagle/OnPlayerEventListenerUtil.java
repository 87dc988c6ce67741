package com.torletia.student.music.eagle;

import com.torletia.student.bean.EagleDetail;

/**
 * Callbacks from EagleAudioPlayer. They are called on the thread that triggered the event, so
 * progress updates arrive on the main looper.
 */
public interface OnPlayerEventListenerUtil {
    /**
     * 切换歌曲
     * @param music 要播放音频的信息
     */
    void onChange(EagleDetail.Data.BookVideosBean music);

    /**
     * 开始播放
     */
    void onPlayerStart();

    /**
     * 暂停播放
     */
    void onPlayerPause();

    /**
     * 更新进度
     * @param position 位置
     */
    void onPublish(int position);

    /**
     * 缓冲更新
     * @param percent 百分比
     */
    void onBufferingUpdate(int percent);

    /**
     * Receives the list index of the item now loading, after clamping.
     */
    void onChangeStatus(int position);

}
