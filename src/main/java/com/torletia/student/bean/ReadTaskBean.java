/*
 * Serializable holder shaped like ReadScoreBean: four int counters beside a list of ReadTask
 * entries, each rendered by its own toString inside the outer one.
 */
package com.torletia.student.bean;

import static app.util.StringUtils.appendIntChar;
import static app.util.StringUtils.appendWithChar;
import static app.util.StringUtils.newBuilder;

import java.io.Serializable;
import java.util.List;

public class ReadTaskBean implements Serializable {

    public int Pages;
    public int currentPage;
    public List<ReadTask> data;
    public int pageSize;
    public int total;

    @Override
    public String toString() {
        final StringBuilder builder = newBuilder("ReadTaskBean{Pages=");
        builder.append(Pages);
        builder.append(", currentPage=");
        builder.append(currentPage);
        builder.append(", data=");
        // An unset list appends as "null" through append(Object), so toString does not fail when
        // data was never assigned.
        builder.append(data);
        builder.append(", pageSize=");
        builder.append(pageSize);
        builder.append(", total=");
        return appendIntChar(builder, total, '}');
    }

    /**
     * As a non-static inner class, each ReadTask references an enclosing ReadTaskBean, which is
     * also Serializable, so serializing a task writes the enclosing bean along with it.
     */
    public class ReadTask implements Serializable {
        public int abilityBookType;
        public int bookId;
        public int baseTest;
        public int extremeTest;
        public int challengeTest;
        public String bookName;
        public String coverUrl;
        public int createdType;
        public int readId;
        public int type;

        @Override
        public String toString() {
            // Only abilityBookType, bookId, bookName, coverUrl, createdType, readId and type are
            // written; baseTest, extremeTest and challengeTest are not part of the text.
            final StringBuilder builder = newBuilder("ReadTask{abilityBookType=");
            builder.append(abilityBookType);
            builder.append(", bookId=");
            builder.append(bookId);
            builder.append(", bookName='");
            appendWithChar(builder, bookName, '\'', ", coverUrl='");
            appendWithChar(builder, coverUrl, '\'', ", createdType=");
            builder.append(createdType);
            builder.append(", readId=");
            builder.append(readId);
            builder.append(", type=");
            return appendIntChar(builder, type, '}');
        }
    }
}
