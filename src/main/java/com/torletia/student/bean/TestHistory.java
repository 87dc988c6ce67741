package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * The questions of one earlier article test, with the options and the correct answer.
 */
@Data
public class TestHistory implements Serializable {

    public String rspCode;
    public String rspMsg;
    public List<TestHistoryData> data;

    @Data
    public static class TestHistoryData implements Serializable {
        public String examTitle;
        /**
         * 1 单选, 2 多选
         */
        public int examType;
        public String correctAnswer;
        public List<ExamOptions> examOptions;
    }

    @Data
    public static class ExamOptions implements Serializable {
        /**
         * 选项序号 (A, B, C ...)
         */
        public String seqNum;
        public String optionContent;
        /**
         * "Y" marks the right option.
         */
        public String isAnswer;
    }
}
