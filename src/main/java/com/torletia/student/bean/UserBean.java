package com.torletia.student.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * The logged-in user as the login reply's data carries it.
 */
@Data
public class UserBean implements Serializable {

    @Data
    public static class UserBeanData implements Serializable {
        public String token;
        public int gradeNum;
        public String md5;
        public String userName;
        public String imageUrl;
        public String phoneNum;
    }
}
