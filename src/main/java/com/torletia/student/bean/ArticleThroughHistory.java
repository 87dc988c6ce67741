package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The articles the student has gone through (穿越文章) before.
 */
@Data
public class ArticleThroughHistory implements Serializable {

    public String rspCode;
    public String rspMsg;
    public List<ArticleThroughHistoryData> data;

    @Data
    public static class ArticleThroughHistoryData implements Serializable {
        public int testId;
        public String articleTitle;
        public String articleContent;
        public int articleLength;
        /**
         * Milliseconds since the epoch, as a string.
         */
        public String createTime;
    }
}
