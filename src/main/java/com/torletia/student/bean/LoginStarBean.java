/*
 * Models a response envelope that uses code and msg rather than rspCode and rspMsg, and whose data
 * holds a finish status and two star entries. LoginStar, Star and WritingStar are inner,
 * non-static classes, so each needs an enclosing LoginStarBean instance. Star and WritingStar have
 * the same fields: image type, image URL, sex and user name.
 */
package com.torletia.student.bean;

import java.io.Serializable;

public class LoginStarBean implements Serializable {

    public String code;
    public LoginStar data;
    public String msg;

    @Override
    public String toString() {
        return "LoginStarBean{" +
                "code='" + code + '\'' +
                ", data=" + data +
                ", msg='" + msg + '\'' +
                '}';
    }

    public class LoginStar implements Serializable {

        public int finishStatus;
        /**
         * Typed Star, while writingStar uses the separately declared WritingStar, although both
         * have the same shape.
         */
        public Star loginStar;
        public WritingStar writingStar;

        @Override
        public String toString() {
            return "LoginStar{" +
                    "finishStatus=" + finishStatus +
                    ", loginStar=" + loginStar +
                    ", writingStar=" + writingStar +
                    '}';
        }
    }

    public class Star implements Serializable{

        public int imageType;
        public String imageUrl;
        public int sex;
        public String username;

        @Override
        public String toString() {
            // Prints username before sex, which differs from the declaration order of the fields.
            return "Star{" +
                    "imageType=" + imageType +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", username='" + username + '\'' +
                    ", sex=" + sex +
                    '}';
        }
    }

    public class WritingStar implements Serializable{

        public int imageType;
        public String imageUrl;
        public int sex;
        public String username;

        @Override
        public String toString() {
            return "WritingStar{" +
                    "imageType=" + imageType +
                    ", imageUrl='" + imageUrl + '\'' +
                    ", username='" + username + '\'' +
                    ", sex=" + sex +
                    '}';
        }
    }
}
