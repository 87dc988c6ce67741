/*
 * Models a reading-test response: a code and message wrapping one ReadTest, whose question list
 * pairs each Question with its answer Options. Lombok's @Data supplies the accessors, equals and
 * hashCode. The hand-written toString overrides take the place of the ones @Data would generate.
 */
package com.torletia.student.bean;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class ReadTestBean implements Serializable {

    public String rspCode;
    public String rspMsg;
    public ReadTest data;

    /**
     * Inner, not static, like every nested class here: each ReadTest, Test, Question and Option
     * keeps a reference to its enclosing instance. That reference is written out with it when
     * serialized.
     */
    @Data
    public class ReadTest implements Serializable {
        public int readId;
        public long timeCost;
        public String bookName;
        public int selectBook;
        /**
         * Each entry pairs one Question with the list of Options offered for it.
         */
        public List<Test> question;
        /**
         * These repeat the outer response code and message inside the payload; the two levels are
         * separate fields.
         */
        public String rspCode;
        public String rspMsg;

        @Data
        public class Test implements Serializable {

            public Question question;
            public List<Option> option;

            /**
             * Because toString is written here, Lombok skips generating its own, so this format is
             * the one used.
             */
            @Override
            public String toString() {
                return "Test{" +
                        "question=" + question +
                        ", option=" + option +
                        '}';
            }
        }

        @Data
        public class Question implements Serializable {
            public int type;
            public int examId;
            public String examName;
            public int examType;

            @Override
            public String toString() {
                return "Question{" +
                        "type=" + type +
                        ", examId=" + examId +
                        ", examName='" + examName + '\'' +
                        ", examType=" + examType +
                        '}';
            }
        }

        @Data
        public class Option implements Serializable {
            public String content;        //内容
            public String option;         //选项
            public int seqNum;            //排序

            @Override
            public String toString() {
                return "Option{" +
                        "content='" + content + '\'' +
                        ", option='" + option + '\'' +
                        ", seqNum=" + seqNum +
                        '}';
            }
        }

        /**
         * Leaves out selectBook, so that field never appears in the printed form.
         */
        @Override
        public String toString() {
            return "ReadTest{" +
                    "readId=" + readId +
                    ", timeCost=" + timeCost +
                    ", bookName='" + bookName + '\'' +
                    ", question=" + question +
                    ", rspCode='" + rspCode + '\'' +
                    ", rspMsg='" + rspMsg + '\'' +
                    '}';
        }
    }
}
