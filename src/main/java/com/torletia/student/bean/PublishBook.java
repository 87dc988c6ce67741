/*
 * Plain holder of three public strings with no logic beyond toString, which renders rspCode and
 * rspMsg through the StringUtils helpers and leaves data out of the text.
 */
package com.torletia.student.bean;

import static app.util.StringUtils.appendStringChars;
import static app.util.StringUtils.appendWithChar;
import static app.util.StringUtils.newBuilder;

public class PublishBook {

    public String rspCode;
    public String rspMsg;
    public String data;

    @Override
    public String toString() {
        final StringBuilder builder = newBuilder("PublishBook{rspCode='");
        appendWithChar(builder, rspCode, '\'', ", rspMsg='");
        return appendStringChars(builder, rspMsg, '\'', '}');
    }

}
