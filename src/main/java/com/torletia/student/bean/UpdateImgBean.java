package com.torletia.student.bean;

/**
 * Request body for a new avatar: the token (or user id) and the uploaded image's object path.
 */
public class UpdateImgBean {
    public String token;
    public String imageUrl;

    public UpdateImgBean(String token, String imageUrl) {
        this.token = token;
        this.imageUrl = imageUrl;
    }
}
