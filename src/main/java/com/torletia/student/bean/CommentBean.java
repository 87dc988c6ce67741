/*
 * Carries a token, comment content and two ids as public fields, all filled by one constructor in
 * parameter order.
 */
package com.torletia.student.bean;

public class CommentBean {

    public String token;
    public String content;
    public String shareContentId;
    public String commentId;

    public CommentBean(String token, String content, String shareContentId, String commentId) {
        this.token = token;
        this.content = content;
        this.shareContentId = shareContentId;
        this.commentId = commentId;
    }
}
