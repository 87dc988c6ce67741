/*
 * Serializable holder in which four int counters sit beside a list of ReadScore entries. Both
 * toString methods build text with a StringBuilder and the StringUtils helpers, finishing with
 * appendIntChar on the last int field.
 */
package com.torletia.student.bean;

import static app.util.StringUtils.appendIntChar;
import static app.util.StringUtils.appendWithChar;
import static app.util.StringUtils.newBuilder;

import java.io.Serializable;
import java.util.List;

public class ReadScoreBean implements Serializable {

    public int Pages;
    public int currentPage;
    public List<ReadScore> data;
    public int pageSize;
    public int total;

    @Override
    public String toString() {
        final StringBuilder builder = newBuilder("ReadScoreBean{Pages=");
        builder.append(Pages);
        builder.append(", currentPage=");
        builder.append(currentPage);
        builder.append(", data=");
        // The list goes through append(Object), which writes "null" for an unset list and
        // otherwise uses the list's own toString, which for the usual list types calls each
        // ReadScore.toString.
        builder.append(data);
        builder.append(", pageSize=");
        builder.append(pageSize);
        builder.append(", total=");
        return appendIntChar(builder, total, '}');
    }

    /**
     * Non-static inner class, so each ReadScore holds a reference to an enclosing ReadScoreBean;
     * that outer class is Serializable, which serializing a ReadScore requires.
     */
    public class ReadScore implements Serializable {
        public int bookId;
        public String bookName;
        public String coverUrl;
        public int createdType;
        public int resultId;
        public int score;
        public int type;

        public int hard;

        @Override
        public String toString() {
            final StringBuilder builder = newBuilder("ReadScore{bookId=");
            builder.append(bookId);
            builder.append(", readId=");
            builder.append(resultId);
            builder.append(", bookName='");
            appendWithChar(builder, bookName, '\'', ", coverUrl='");
            appendWithChar(builder, coverUrl, '\'', ", createdType=");
            builder.append(createdType);
            builder.append(", resultId=");
            builder.append(resultId);
            builder.append(", score=");
            builder.append(score);
            builder.append(", type=");
            return appendIntChar(builder, type, '}');
        }
    }
}
