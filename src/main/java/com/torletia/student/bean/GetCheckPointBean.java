/*
 * Bundles a token, stage and article ids, a time cost and a list of answers that reuses
 * GetTestResultBean.Answer.
 */
package com.torletia.student.bean;

import java.util.List;

public class GetCheckPointBean {
    private String token;
    private int stageId;
    private int articleId;
    private int timeCost;
    private List<GetTestResultBean.Answer> examList;

    public GetCheckPointBean(String token, int stageId, int articleId, int timeCost, List<GetTestResultBean.Answer> examList) {
        this.token = token;
        this.stageId = stageId;
        this.articleId = articleId;
        this.timeCost = timeCost;
        // Stores the caller's list reference itself, so later changes to that list show up here,
        // and a null list stays null.
        this.examList = examList;
    }
}
