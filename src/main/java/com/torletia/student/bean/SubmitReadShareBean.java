/*
 * Carries the data of one reading share submission: a token, book and reading ids, the page range
 * read, text, a list of image URLs, and a voice clip with its length. Three constructors fill
 * different subsets of the public fields. Any field a constructor skips keeps its default, null or
 * 0, until a setter writes it. The getters and setters only read and write those same public
 * fields.
 */
package com.torletia.student.bean;

import java.util.List;

public class SubmitReadShareBean {
    public String token;
    public String title;
    public int bookId;
    public int readId;
    /**
     * oldPageNo and newPageNo are set together by the first two constructors; nothing in this
     * class checks how the two relate.
     */
    public int oldPageNo;
    public int newPageNo;
    public String content;
    public String endtime;
    /**
     * Stored by reference in every constructor and in the setter, so later edits to the caller's
     * list appear in this bean.
     */
    public List<String> imgUrl;
    public String voiceUrl;
    public int voiceLength;
    public String displayObject;


    /**
     * Leaves title and displayObject null; use the twelve-argument constructor or the setters when
     * those values are needed.
     */
    public SubmitReadShareBean(String token, int bookId, int readId, int oldPageNo, int newPageNo, String content, String endtime, List<String> imgUrl, String voiceUrl, int voiceLength) {
        this.token = token;
        this.bookId = bookId;
        this.readId = readId;
        this.oldPageNo = oldPageNo;
        this.newPageNo = newPageNo;
        this.content = content;
        this.endtime = endtime;
        this.imgUrl = imgUrl;
        this.voiceUrl = voiceUrl;
        this.voiceLength = voiceLength;
    }

    /**
     * The only constructor that sets all twelve fields.
     */
    public SubmitReadShareBean(String token, String title, int bookId, int readId, int oldPageNo, int newPageNo, String content, String endtime, List<String> imgUrl, String voiceUrl, int voiceLength, String displayObject) {
        this.token = token;
        this.title = title;
        this.bookId = bookId;
        this.readId = readId;
        this.oldPageNo = oldPageNo;
        this.newPageNo = newPageNo;
        this.content = content;
        this.endtime = endtime;
        this.imgUrl = imgUrl;
        this.voiceUrl = voiceUrl;
        this.voiceLength = voiceLength;
        this.displayObject = displayObject;
    }

    /**
     * Sets no reading position: readId, oldPageNo and newPageNo stay 0, while endtime and
     * displayObject stay null.
     */
    public SubmitReadShareBean(String token, String title, int bookId, String content, List<String> imgUrl, String voiceUrl, int voiceLength) {
        this.token = token;
        this.title = title;
        this.bookId = bookId;
        this.content = content;
        this.imgUrl = imgUrl;
        this.voiceUrl = voiceUrl;
        this.voiceLength = voiceLength;
    }

    public String getToken() {
        return token;
    }

    public String getTitle() {
        return title;
    }

    public int getBookId() {
        return bookId;
    }

    public int getReadId() {
        return readId;
    }

    public int getOldPageNo() {
        return oldPageNo;
    }

    public int getNewPageNo() {
        return newPageNo;
    }

    public String getContent() {
        return content;
    }

    public String getEndtime() {
        return endtime;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public int getVoiceLength() {
        return voiceLength;
    }

    public String getDisplayObject() {
        return displayObject;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setReadId(int readId) {
        this.readId = readId;
    }

    public void setOldPageNo(int oldPageNo) {
        this.oldPageNo = oldPageNo;
    }

    public void setNewPageNo(int newPageNo) {
        this.newPageNo = newPageNo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setImgUrl(List<String> imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public void setVoiceLength(int voiceLength) {
        this.voiceLength = voiceLength;
    }

    public void setDisplayObject(String displayObject) {
        this.displayObject = displayObject;
    }

    @Override
    public String toString() {
        // Prints ten of the twelve fields; voiceLength and displayObject are left out, so two
        // beans that differ only in those print the same text.
        return "SubmitReadShareBean{" +
                "token='" + token + '\'' +
                ", title='" + title + '\'' +
                ", bookId=" + bookId +
                ", readId=" + readId +
                ", oldPageNo=" + oldPageNo +
                ", newPageNo=" + newPageNo +
                ", content='" + content + '\'' +
                ", endtime='" + endtime + '\'' +
                ", imgUrl=" + imgUrl +
                ", voiceUrl='" + voiceUrl + '\'' +
                '}';
    }
}
