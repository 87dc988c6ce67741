/*
 * Public-field holder whose data field nests one Data record; the outer toString appends data as
 * an object, so the nested Data.toString supplies that section of the text. Neither class
 * validates or converts anything, so every field keeps whatever value was assigned, including
 * null.
 */
package com.torletia.student.bean;

import static app.util.StringUtils.appendWithChar;
import static app.util.StringUtils.newBuilder;

public class PublishTask {

    public String rspCode;
    public String rspMsg;
    public Data data;

    @Override
    public String toString() {
        final StringBuilder builder = newBuilder("PublishTask{rspCode='");
        appendWithChar(builder, rspCode, '\'', ", rspMsg='");
        appendWithChar(builder, rspMsg, '\'', ", data=");
        // StringBuilder.append(Object) writes "null" when data is unset, so toString still
        // completes without a Data instance.
        builder.append(data);
        builder.append('}');
        return builder.toString();
    }

    /**
     * Non-static inner class, so each Data instance is bound to an enclosing PublishTask and can
     * only be created through one.
     */
    public class Data {
        public String name;
        public String author;
        public String coverUrl;
        public String description;
        public String gradeDsid;
        public int id;
        public String introduction;
        public String isbn;
        public String newWordNumber;
        public String pageCount;
        public String publisher;
        public String startDate;
        public String endDate;
        public int releaseType;

        @Override
        public String toString() {
            final StringBuilder builder = newBuilder("Data{author='");
            appendWithChar(builder, author, '\'', ", coverUrl='");
            appendWithChar(builder, coverUrl, '\'', ", description='");
            appendWithChar(builder, description, '\'', ", gradeDsid='");
            // id and releaseType are ints and read 0 when never assigned, while the string fields
            // read null.
            appendWithChar(builder, gradeDsid, '\'', ", id=");
            builder.append(id);
            builder.append(", introduction='");
            appendWithChar(builder, introduction, '\'', ", isbn='");
            appendWithChar(builder, isbn, '\'', ", name='");
            appendWithChar(builder, name, '\'', ", newWordNumber='");
            appendWithChar(builder, newWordNumber, '\'', ", pageCount='");
            appendWithChar(builder, pageCount, '\'', ", publisher='");
            appendWithChar(builder, publisher, '\'', ", startDate='");
            appendWithChar(builder, startDate, '\'', ", endDate='");
            appendWithChar(builder, endDate, '\'', ", releaseType='");
            builder.append(releaseType);
            builder.append('\'');
            builder.append('}');
            return builder.toString();
        }
    }
}
