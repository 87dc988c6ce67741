/*
 * Holds one page of reading-ability test history. The outer fields carry the paging figures and
 * response code and message, and data holds one Current entry per test with its book, its
 * per-skill scores and its historical accuracy. Lombok's @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 阅读能力评测历史分数bean类
 */
@Data
public class AbilityTestScoreBean implements Serializable {

    /**
     * Pages and pages are separate fields whose names differ only in case.
     */
    public int Pages;
    public int currentPage;
    public List<AbilityTestScoreBean.Current> data;
    public int pageSize;
    public int pages;
    public int total;
    public String rspMsg;
    public String rspCode;

    @Data
    public class Current implements Serializable {

        public int avgScore;
        public int bookId;
        public int readId;
        public String duration;
        public String createDate;
        public String bookName;
        public int createdType;
        public String coverUrl;
        /**
         * 知识
         */
        public int knowScore;//知识
        public int recapitulationScore;//概括
        public int inferenceScore;//推断
        public int appreciationScore;//欣赏
        public int creationScore;
        public int historyKnow;//	历史知识   正确率百分比
        public int historyRecapitulation;//	历史概括  正确率百分比
        public int historyInference;//	历史推断  正确率百分比
        public int hard;//	难度
    }
}
