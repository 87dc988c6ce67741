/*
 * Models the album detail reply: the status code and message wrap a SinologyData whose chapterList
 * holds one ChapterList entry per chapter, each with its own download URL.
 */
package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One chant album with its chapters.
 */
@Data
public class SinologyInfo implements Serializable {

    public String rspCode;
    public String rspMsg;
    public SinologyData data;

    @Data
    public static class SinologyData implements Serializable {
        public List<ChapterList> chapterList;
    }

    @Data
    public static class ChapterList implements Serializable {
        public int chapterId;
        public String chapterTitle;
        public int viewCount;
        public String createDate;
        /**
         * Length in seconds.
         */
        public int time;
        public String downloadUrl;
    }
}
