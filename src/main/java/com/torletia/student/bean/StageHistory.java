/*
 * Holds a response made of a code, a message and a payload whose list of TestList records each
 * describes one test taken on an article, with its accuracy, timing and article details.
 * StageHistory wraps TitleHistoryData, which wraps the list. Every class here only stores and
 * returns values. toString nests the inner toString calls, so logging the outer object prints the
 * whole tree.
 */
package com.torletia.student.bean;

import java.util.List;

public class StageHistory {

    /**
     * Null until setData is called; toString then prints data=null rather than throwing, because
     * string concatenation renders a null reference as null.
     */
    private TitleHistoryData data;
    private String rspCode;
    private String rspMsg;

    public TitleHistoryData getData() {
        return data;
    }

    public String getRspCode() {
        return rspCode;
    }

    public String getRspMsg() {
        return rspMsg;
    }

    public void setData(TitleHistoryData data) {
        this.data = data;
    }

    public void setRspCode(String rspCode) {
        this.rspCode = rspCode;
    }

    public void setRspMsg(String rspMsg) {
        this.rspMsg = rspMsg;
    }

    @Override
    public String toString() {
        return "StageHistory{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * A non-static inner class, so each instance is bound to an enclosing StageHistory, and code
     * outside must create it as history.new TitleHistoryData().
     */
    public class TitleHistoryData {

        /**
         * Public and also exposed through the getter and setter; the list is stored as given, so
         * later changes the caller makes to it show through here.
         */
        public List<TestList> testList;

        public List<TestList> getTestList() {
            return testList;
        }

        public void setTestList(List<TestList> testList) {
            this.testList = testList;
        }

        @Override
        public String toString() {
            return "TitleHistoryData{" +
                    "testList=" + testList +
                    '}';
        }
    }

    /**
     * Static nested, so it can be created without a StageHistory instance; it holds one test
     * record whose int fields stay 0 until set.
     */
    public static class TestList {
        /**
         * Public, unlike the other fields, so it can be read directly as well as through
         * getArticleTitle.
         */
        public String articleTitle;
        private String accuracy;
        private String articleId;
        private int articleLength;
        private String articleContent;
        private String createTime;
        private int testId;
        private int timeCost;
        private int testTime;

        public String getAccuracy() {
            return accuracy;
        }

        public String getArticleId() {
            return articleId;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public int getArticleLength() {
            return articleLength;
        }

        public String getArticleContent() {
            return articleContent;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getTestId() {
            return testId;
        }

        public int getTimeCost() {
            return timeCost;
        }

        public int getTestTime() {
            return testTime;
        }

        public void setAccuracy(String accuracy) {
            this.accuracy = accuracy;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public void setArticleLength(int articleLength) {
            this.articleLength = articleLength;
        }

        public void setArticleContent(String articleContent) {
            this.articleContent = articleContent;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setTestId(int testId) {
            this.testId = testId;
        }

        public void setTimeCost(int timeCost) {
            this.timeCost = timeCost;
        }

        public void setTestTime(int testTime) {
            this.testTime = testTime;
        }

        @Override
        public String toString() {
            // Includes articleContent in full, so a printed record grows with the length of the
            // article text.
            return "TestList{" +
                    "accuracy='" + accuracy + '\'' +
                    ", articleId='" + articleId + '\'' +
                    ", articleTitle='" + articleTitle + '\'' +
                    ", articleLength=" + articleLength +
                    ", articleContent='" + articleContent + '\'' +
                    ", createTime=" + createTime +
                    ", testId=" + testId +
                    ", timeCost=" + timeCost +
                    ", testTime=" + testTime +
                    '}';
        }
    }
}
