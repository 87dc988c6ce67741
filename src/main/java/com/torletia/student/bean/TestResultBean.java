/*
 * Holds one test result: an average score, five sub-scores, book and read ids, a comment, a
 * creation date and three text fields for time and exam count. The values sit in public fields
 * that are mirrored by getters and setters. equals, hashCode and toString each read the same
 * thirteen fields through the getters. They stay consistent with one another only while every
 * field appears in all three. The class implements Serializable, so Java serialization can write
 * its instances.
 */
package com.torletia.student.bean;

import java.io.Serializable;

public class TestResultBean implements Serializable{
    /**
     * Public, so code can change it without the setter. Because hashCode uses every field,
     * changing any field after the bean is stored in a HashSet or used as a HashMap key makes
     * later lookups miss it.
     */
    public int avgScore;
   public int bookId;//书籍id
   public String comment;
   public int knowScore;
   public int recapitulationScore;
   public int inferenceScor;
   public int appreciationScore;
   public int creationScore;
   public String createDate;//测试创建的时间
   public int readId;
    /**
     * userTime and timeCost are strings, not numbers, so equals compares them as text; for example
     * "60" and "060" count as different.
     */
    public String userTime;
    public String timeCost;
    public String examCountMsg;

    /**
     * equals calls this on the other object, so a subclass that overrides it to return false
     * refuses equality with plain TestResultBean objects in both directions.
     */
    public boolean canEqual(Object other) {
        return other instanceof TestResultBean;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference is equal at once, and the field checks are skipped.
        if (o == this) return true;
        if (!(o instanceof TestResultBean)) return false;
        TestResultBean other = (TestResultBean) o;
        // Asks the other object rather than this one, so a subclass with stricter rules can refuse
        // a match and equals stays symmetric.
        if (!other.canEqual((Object)this)) return false;
        if (this.getAvgScore() != other.getAvgScore()) return false;
        if (this.getBookId() != other.getBookId()) return false;
        final Object this$comment = this.getComment();
        final Object other$comment = other.getComment();
        // Two null comments count as equal, a null on only one side makes the objects unequal, and
        // otherwise String.equals decides.
        if (this$comment == null ? other$comment != null : !this$comment.equals(other$comment)) return false;
        if (this.getKnowScore() != other.getKnowScore()) return false;
        if (this.getRecapitulationScore() != other.getRecapitulationScore()) return false;
        if (this.getInferenceScor() != other.getInferenceScor()) return false;
        if (this.getAppreciationScore() != other.getAppreciationScore()) return false;
        if (this.getCreationScore() != other.getCreationScore()) return false;
        final Object this$createDate = this.getCreateDate();
        final Object other$createDate = other.getCreateDate();
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate)) return false;
        if (this.getReadId() != other.getReadId()) return false;
        final Object this$userTime = this.getUserTime();
        final Object other$userTime = other.getUserTime();
        if (this$userTime == null ? other$userTime != null : !this$userTime.equals(other$userTime)) return false;
        final Object this$timeCost = this.getTimeCost();
        final Object other$timeCost = other.getTimeCost();
        if (this$timeCost == null ? other$timeCost != null : !this$timeCost.equals(other$timeCost)) return false;
        final Object this$examCountMsg = this.getExamCountMsg();
        final Object other$examCountMsg = other.getExamCountMsg();
        if (this$examCountMsg == null ? other$examCountMsg != null : !this$examCountMsg.equals(other$examCountMsg)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running result by 59 and adds the next field, in the same field
        // order as equals. For example, avgScore 80 and bookId 3 give 1*59+80 = 139, then 139*59+3
        // = 8204. int overflow simply wraps around.
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getAvgScore();
        result = result * PRIME + this.getBookId();
        final Object $comment = this.getComment();
        // A null string adds the fixed 43 in place of its hashCode, so null fields never throw
        // here.
        result = result * PRIME + ($comment == null ? 43 : $comment.hashCode());
        result = result * PRIME + this.getKnowScore();
        result = result * PRIME + this.getRecapitulationScore();
        result = result * PRIME + this.getInferenceScor();
        result = result * PRIME + this.getAppreciationScore();
        result = result * PRIME + this.getCreationScore();
        final Object $createDate = this.getCreateDate();
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        result = result * PRIME + this.getReadId();
        final Object $userTime = this.getUserTime();
        result = result * PRIME + ($userTime == null ? 43 : $userTime.hashCode());
        final Object $timeCost = this.getTimeCost();
        result = result * PRIME + ($timeCost == null ? 43 : $timeCost.hashCode());
        final Object $examCountMsg = this.getExamCountMsg();
        result = result * PRIME + ($examCountMsg == null ? 43 : $examCountMsg.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Reads the values through the getters, so a subclass that overrides a getter also changes
        // this output.
        return "TestResultBean(avgScore=" + this.getAvgScore() + ", bookId=" + this.getBookId() + ", comment=" + this.getComment() + ", knowScore=" + this.getKnowScore() + ", recapitulationScore=" + this.getRecapitulationScore() + ", inferenceScor=" + this.getInferenceScor() + ", appreciationScore=" + this.getAppreciationScore() + ", creationScore=" + this.getCreationScore() + ", createDate=" + this.getCreateDate() + ", readId=" + this.getReadId() + ", userTime=" + this.getUserTime() + ", timeCost=" + this.getTimeCost() + ", examCountMsg=" + this.getExamCountMsg() + ")";
    }

    public int getAvgScore() {
        return this.avgScore;
    }

    public int getBookId() {
        return this.bookId;
    }

    public String getComment() {
        return this.comment;
    }

    public int getKnowScore() {
        return this.knowScore;
    }

    public int getRecapitulationScore() {
        return this.recapitulationScore;
    }

    public int getInferenceScor() {
        return this.inferenceScor;
    }

    public int getAppreciationScore() {
        return this.appreciationScore;
    }

    public int getCreationScore() {
        return this.creationScore;
    }

    public String getCreateDate() {
        return this.createDate;
    }

    public int getReadId() {
        return this.readId;
    }

    public String getUserTime() {
        return this.userTime;
    }

    public String getTimeCost() {
        return this.timeCost;
    }

    public String getExamCountMsg() {
        return this.examCountMsg;
    }

    public void setAvgScore(int avgScore) {
        this.avgScore = avgScore;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setKnowScore(int knowScore) {
        this.knowScore = knowScore;
    }

    public void setRecapitulationScore(int recapitulationScore) {
        this.recapitulationScore = recapitulationScore;
    }

    public void setInferenceScor(int inferenceScor) {
        this.inferenceScor = inferenceScor;
    }

    public void setAppreciationScore(int appreciationScore) {
        this.appreciationScore = appreciationScore;
    }

    public void setCreationScore(int creationScore) {
        this.creationScore = creationScore;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setReadId(int readId) {
        this.readId = readId;
    }

    public void setUserTime(String userTime) {
        this.userTime = userTime;
    }

    public void setTimeCost(String timeCost) {
        this.timeCost = timeCost;
    }

    public void setExamCountMsg(String examCountMsg) {
        this.examCountMsg = examCountMsg;
    }
}
