/*
 * Holds a submitted test's token, time cost, ids, difficulty and answer list. Lombok @Data
 * generates accessors, equals, hashCode and toString for it and for Answer.
 */
package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class GetTestResultBean implements Serializable {

    public String token;
    public String timeCost;
    public int type;
    public int bookId;
    public int activityId;
    public int activityBookId;
    public int readId;

    public List<Answer> data;

    public int hard;

    /**
     * Answer is static, so answers can be made without an enclosing GetTestResultBean. examId is
     * private and reached through the generated getter, while answer and abilityType are public.
     */
    @Data
    public static class Answer implements Serializable {

        public Answer() {

        }

        public Answer(String examId, String answer, String abilityType) {
            this.examId = examId;
            this.answer = answer;
            this.abilityType = abilityType;
        }

        private String examId;
        public String answer;
        public String abilityType;
    }
}
