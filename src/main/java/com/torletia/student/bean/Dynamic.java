/*
 * Models a status code, a message and a Data payload. The payload groups a reading-king pair, four
 * lists of items with content and an image URL, and a rank-change record. Each class overrides
 * toString, and Data's version calls into its lists and nested objects, so printing one Dynamic
 * renders the whole tree. Every nested class is a non-static inner class, so an instance can only
 * be created through an enclosing Dynamic.
 */
package com.torletia.student.bean;

import java.util.List;

public class Dynamic {

    /**
     * Private with no accessors in this class; only toString reads them.
     */
    private String rspCode;
    private String rspMsg;
    public Data data;

    public class Data {

        /**
         * Any of these six fields may be null, in which case toString prints "null" for it instead
         * of failing.
         */
        public ReadingKing readingKing;
        public List<TeacherTask> teacherTaskList;
        public List<SystemTask> systemTaskList;
        public List<SystemNewProducts> systemNewProductsList;
        public List<ExchangeRecord> exchangeRecordList;
        public RankChange rankChange;

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("Data{");
            sb.append("readingKing=").append(readingKing);
            sb.append(", teacherTaskList=").append(teacherTaskList);
            sb.append(", systemTaskList=").append(systemTaskList);
            sb.append(", systemNewProductsList=").append(systemNewProductsList);
            sb.append(", exchangeRecordList=").append(exchangeRecordList);
            sb.append(", rankChange=").append(rankChange);
            sb.append('}');
            return sb.toString();
        }
    }

    public class ReadingKing {

        public String weekKing;
        public String monthKing;

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("ReadingKing{");
            // Values are wrapped in single quotes so leading or trailing spaces stay visible and
            // null shows as 'null'.
            sb.append("weekKing='").append(weekKing).append('\'');
            sb.append(", monthKing='").append(monthKing).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * TeacherTask, SystemTask, SystemNewProducts and ExchangeRecord have the same two fields but
     * are separate types. A list typed to one of them cannot hold the others, and code that
     * handles all four must deal with each type on its own.
     */
    public class TeacherTask {

        public String content;
        public String imageUrl;

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("TeacherTask{");
            sb.append("content='").append(content).append('\'');
            sb.append(", imageUrl='").append(imageUrl).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    public class SystemTask {

        public String content;
        public String imageUrl;

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("SystemTask{");
            sb.append("content='").append(content).append('\'');
            sb.append(", imageUrl='").append(imageUrl).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    public class SystemNewProducts {

        public String content;
        public String imageUrl;

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("SystemNewProducts{");
            sb.append("content='").append(content).append('\'');
            sb.append(", imageUrl='").append(imageUrl).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    public class ExchangeRecord {

        public String content;
        public String imageUrl;

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("ExchangeRecord{");
            sb.append("content='").append(content).append('\'');
            sb.append(", imageUrl='").append(imageUrl).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Stores all three values as strings rather than numbers.
     */
    public class RankChange {

        public String supportToOther;
        public String readingRegister;
        public String aiDou;

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("RankChange{");
            sb.append("supportToOther='").append(supportToOther).append('\'');
            sb.append(", readingRegister='").append(readingRegister).append('\'');
            sb.append(", aiDou='").append(aiDou).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Dynamic{");
        sb.append("rspCode='").append(rspCode).append('\'');
        sb.append(", rspMsg='").append(rspMsg).append('\'');
        // Delegates to Data.toString, which renders every list element in turn, so the output
        // length grows with the sizes of the lists.
        sb.append(", data=").append(data);
        sb.append('}');
        return sb.toString();
    }
}
