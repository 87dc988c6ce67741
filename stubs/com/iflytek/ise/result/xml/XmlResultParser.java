// Stand-in for the XML parser of iFlytek's ISE sample code (not the real library): reads an evaluation result XML into a Result.
package com.iflytek.ise.result.xml;

import android.util.Xml;

import com.iflytek.ise.result.Result;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;

public class XmlResultParser {

    /**
     * The first element below xml_result names the category and language; the first element inside
     * rec_paper that carries a total_score gives the text, the positions and the scores. Null when
     * the XML is unreadable or has no scores.
     */
    public Result parse(String xml) {
        if (xml == null) {
            return null;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(xml));
            Result result = new Result();
            boolean inPaper = false;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.END_TAG && "rec_paper".equals(parser.getName())) {
                    inPaper = false;
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                if (parser.getDepth() == 2) {
                    result.category = name;
                    result.language = parser.getAttributeValue(null, "lan");
                } else if ("rec_paper".equals(name)) {
                    inPaper = true;
                } else if (inPaper && parser.getAttributeValue(null, "total_score") != null) {
                    result.content = parser.getAttributeValue(null, "content");
                    result.begPos = readInt(parser, "beg_pos");
                    result.endPos = readInt(parser, "end_pos");
                    result.timeLen = readInt(parser, "time_len");
                    result.totalScore = readFloat(parser, "total_score");
                    result.accuracyScore = readFloat(parser, "accuracy_score");
                    result.fluencyScore = readFloat(parser, "fluency_score");
                    result.integrityScore = readFloat(parser, "integrity_score");
                    result.phoneScore = readFloat(parser, "phone_score");
                    result.toneScore = readFloat(parser, "tone_score");
                    result.emotionScore = readFloat(parser, "emotion_score");
                    result.isRejected = Boolean.parseBoolean(parser.getAttributeValue(null, "is_rejected"));
                    return result;
                }
            }
            return null;
        } catch (XmlPullParserException | IOException | NumberFormatException e) {
            return null;
        }
    }

    private static int readInt(XmlPullParser parser, String name) {
        String v = parser.getAttributeValue(null, name);
        return v == null ? 0 : Integer.parseInt(v.trim());
    }

    private static float readFloat(XmlPullParser parser, String name) {
        String v = parser.getAttributeValue(null, name);
        return v == null ? 0f : Float.parseFloat(v.trim());
    }
}
