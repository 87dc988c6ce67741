/*
 * Models a response envelope holding the latest five integer ability scores plus a count. Data is
 * a static nested class, so it can be built without an outer instance, either empty with every
 * score 0 or with all six values at once.
 */
package com.torletia.student.bean;

import java.io.Serializable;

public class LatestScoreBean implements Serializable {

    public Data data;
    public String rspCode;
    public String rspMsg;

    public static class Data implements Serializable {

        public int inferenceScore;
        public int knowScore;
        public int recapitulationScore;
        public int appreciationScore;
        public int creationScore;
        public int num;

        public Data() {
        }

        /**
         * Arguments go in field order: inference, know, recapitulation, appreciation and creation
         * scores, then num.
         */
        public Data(int inferenceScore, int knowScore, int recapitulationScore, int appreciationScore, int creationScore, int num) {
            this.inferenceScore = inferenceScore;
            this.knowScore = knowScore;
            this.recapitulationScore = recapitulationScore;
            this.appreciationScore = appreciationScore;
            this.creationScore = creationScore;
            this.num = num;
        }

        /**
         * Only three of the five scores appear in this string; appreciationScore and creationScore
         * are left out.
         */
        @Override
        public String toString() {
            return "Data{" +
                    "inferenceScore=" + inferenceScore +
                    ", knowScore=" + knowScore +
                    ", recapitulationScore=" + recapitulationScore +
                    ", num=" + num +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "LatestScoreBean{" +
                "data=" + data +
                ", rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                '}';
    }
}
