/*
 * Holds the eagle course detail reply as plain public fields: the status code and message wrap one
 * Data object, which nests the book's details and a list of its episodes. Lombok's @Data adds the
 * accessors, and every nested type implements Serializable so a whole reply can be serialized.
 */
package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * One eagle course: prices, the book it is about, whether it is bought (isSign) and its episodes.
 */
@Data
public class EagleDetail implements Serializable {

    public String rspCode;
    public String rspMsg;
    public Data data;

    @lombok.Data
    public static class Data implements Serializable {
        public double shopPrice;
        public double marketPrice;
        /**
         * 0 not bought, 1 bought
         */
        public int isSign;
        public BookDetail bookDetail;
        public List<BookVideosBean> bookVideos;

        @lombok.Data
        public static class BookDetail implements Serializable {
            public String bookName;
            public String author;
            public String publisher;
            public String isbn;
            public String coverUrl;
            public String introduction;
        }

        @lombok.Data
        public static class BookVideosBean implements Serializable {
            public int index;
            public String title;
            public String createDate;
            public int viewCount;
            /**
             * Episode length is kept as text, while the view count next to it is an int.
             */
            public String voiceLength;
            public String voiceUrl;
        }
    }
}
