/*
 * Holds one page of shared posts from a response, with paging counters, a response code and
 * message. Lombok's @Data generates accessors, equals and hashCode, while the hand-written
 * toString replaces the generated one for the outer bean. Each Share bundles its content,
 * comments, a teacher remark and support counts.
 */
package com.torletia.student.bean;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ShareListBean implements Serializable {

    public int Pages;
    public int currentPage;
    public List<Share> data;
    public int pageSize;
    public int pages;
    public String rspCode;
    public String rspMsg;
    public int total;

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, and the list prints through its own toString, so
        // each Share appears in Lombok's generated format.
        return "ShareListBean{" +
                "Pages=" + Pages +
                ", currentPage=" + currentPage +
                ", data=" + data +
                ", pageSize=" + pageSize +
                ", pages=" + pages +
                ", rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", total=" + total +
                '}';
    }

    /**
     * Static, so a Share can be created without an outer ShareListBean, unlike the three
     * non-static classes below, which each need an enclosing instance.
     */
    @Data
    public static class Share implements Serializable{

        public LatestScoreBean.Data mData;
        public int supportCount;
        public int selfSupport;
        public String supportUserName;
        public List<Comment> commentList;
        public ShareContent shareContent;
        public TeacherComment comment;

    }

    @Data
    public class ShareContent implements Serializable{

            public String contentTitle;
            public String imageUrl;
            public String publishDate;
            public String shareContent;
            public int    shareContentId;
            public String username;
            public List<String> shareImagesUrl;
            public String voiceUrl;
            public String voiceTimeLength;
    }

    @Data
    public class Comment implements Serializable{

        public String commentContent;
        public int commentMarkId;
        public String toUserName;
        public String username;

    }

    @Data
    public class TeacherComment implements Serializable{

        public String teacherName;
        public String teacherComment;
    }
}
