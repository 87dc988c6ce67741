/*
 * Serializable holder pairing rspCode and rspMsg with one nested ReadProgress record; the outer
 * toString appends data as an object, so ReadProgress.toString produces that part of the text.
 */
package com.torletia.student.bean;

import static app.util.StringUtils.appendIntChar;
import static app.util.StringUtils.appendStringChars;
import static app.util.StringUtils.appendWithChar;
import static app.util.StringUtils.newBuilder;

import java.io.Serializable;

public class ReadProgressBean implements Serializable {

    public ReadProgress data;
    public String rspCode;
    public String rspMsg;

    @Override
    public String toString() {
        final StringBuilder builder = newBuilder("ReadProgressBean{data=");
        // append(Object) writes "null" when no ReadProgress is set, so the outer toString still
        // completes.
        builder.append(data);
        builder.append(", rspCode='");
        appendWithChar(builder, rspCode, '\'', ", rspMsg='");
        return appendStringChars(builder, rspMsg, '\'', '}');
    }

    /**
     * Non-static inner class: every instance carries a reference to an enclosing ReadProgressBean,
     * which is Serializable too, so serializing a ReadProgress also writes its enclosing object.
     */
    public class ReadProgress implements Serializable {
        public int abilityType;
        public int bookId;
        public String bookName;
        public String coverUrl;
        public int currentPage;
        public String endTime;
        public int pageCount;
        public int readId;
        public int releaseType;
        public String startTime;
        public int state;

        @Override
        public String toString() {
            // The int fields are appended unquoted and read 0 if never set; the string fields go
            // through appendWithChar with quote characters around them.
            final StringBuilder builder = newBuilder("ReadProgress{abilityType=");
            builder.append(abilityType);
            builder.append(", bookId=");
            builder.append(bookId);
            builder.append(", bookName='");
            appendWithChar(builder, bookName, '\'', ", coverUrl='");
            appendWithChar(builder, coverUrl, '\'', ", currentPage=");
            builder.append(currentPage);
            builder.append(", endTime='");
            appendWithChar(builder, endTime, '\'', ", pageCount=");
            builder.append(pageCount);
            builder.append(", readId=");
            builder.append(readId);
            builder.append(", startTime='");
            appendWithChar(builder, startTime, '\'', ", state=");
            return appendIntChar(builder, state, '}');
        }
    }
}
