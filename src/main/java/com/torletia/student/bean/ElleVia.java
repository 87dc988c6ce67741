package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One page of the 中华吟诵 (chant) albums: data.typeList holds the albums of the page.
 */
@Data
public class ElleVia implements Serializable {

    public String rspCode;
    public String rspMsg;
    public ElleViaList data;

    @Data
    public static class ElleViaList implements Serializable {
        public List<ElleViaData> typeList;
    }

    @Data
    public static class ElleViaData implements Serializable {
        public int sinologyId;
        public String title;
        public String coverUrl;
        public String introduce;
        public String actorName;
        /**
         * 章节数
         */
        public String chapterCount;
        /**
         * 播放次数
         */
        public String viewCount;
    }
}
