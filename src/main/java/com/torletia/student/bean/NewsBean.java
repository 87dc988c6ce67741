/*
 * Carries a list of news items with a code and message. Each News item has an id, a title, a
 * summary, an image link and a detail link. Both classes produce hand-written toString text, and
 * the outer text embeds each item's own.
 */
package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

public class NewsBean implements Serializable {

    public String code;
    public String msg;
    public List<News> data;

    /**
     * News is a non-static inner class, so each News needs an enclosing NewsBean instance.
     */
    public class News implements Serializable {

        public String educationNewsInfoUrl;
        public String imageUrl;
        public String newsId;
        public String newsSummary;
        public String newsTitle;

        @Override
        public String toString() {
            return "News{" +
                    "educationNewsInfoUrl='" + educationNewsInfoUrl + '\'' +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", newsId='" + newsId + '\'' +
                    ", newsSummary='" + newsSummary + '\'' +
                    ", newsTitle='" + newsTitle + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "NewsBean{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
