/*
 * Serializable holder whose data field is a list of ReadAloud entries; the outer toString hands
 * the list to appendListChar, and each entry renders itself through its own toString.
 */
package com.torletia.student.bean;

import static app.util.StringUtils.appendListChar;
import static app.util.StringUtils.appendStringChars;
import static app.util.StringUtils.appendWithChar;
import static app.util.StringUtils.newBuilder;

import java.io.Serializable;
import java.util.List;

public class ReadAloudBean implements Serializable {

    public String rspMsg;
    public String rspCode;
    public List<ReadAloud> data;

    @Override
    public String toString() {
        final StringBuilder builder = newBuilder("ReadAloudBean{rspMsg='");
        appendWithChar(builder, rspMsg, '\'', ", rspCode='");
        appendWithChar(builder, rspCode, '\'', ", data=");
        return appendListChar(builder, data, '}');
    }

    /**
     * As a non-static inner class, each ReadAloud keeps a reference to its enclosing
     * ReadAloudBean, and Java serialization of an entry writes that enclosing object too, which
     * succeeds only because ReadAloudBean is Serializable as well.
     */
    public class ReadAloud implements Serializable {
        public String taskContent;
        public String taskCreateTime;
        public String taskId;
        public int taskStatus;
        public String vedioTime;
        public String week;
        public String voiceUrl;

        @Override
        public String toString() {
            final StringBuilder builder = newBuilder("ReadAloud{taskContent='");
            appendWithChar(builder, taskContent, '\'', ", taskCreateTime='");
            appendWithChar(builder, taskCreateTime, '\'', ", taskId='");
            appendWithChar(builder, taskId, '\'', ", taskStatus=");
            // taskStatus is appended as a bare int, unquoted, unlike the string fields around it.
            builder.append(taskStatus);
            builder.append(", vedioTime='");
            appendWithChar(builder, vedioTime, '\'', ", week='");
            appendWithChar(builder, week, '\'', ", voiceUrl='");
            return appendStringChars(builder, voiceUrl, '\'', '}');
        }
    }
}
