/*
 * Wraps a response code, message and a nested user profile, and renders both levels as readable
 * text. The outer toString appends data through UserInfo.toString, so one call prints the whole
 * profile.
 */
package com.torletia.student.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    public String rspCode;
    public String rspMsg;
    /**
     * A null value prints as "null" in toString, since StringBuilder.append accepts a null
     * reference.
     */
    public UserInfo data;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("UserInfoBean{");
        // The labels read repCode and repMsg while the fields are rspCode and rspMsg, so searches
        // of this text must use the printed keys.
        sb.append("repCode='").append(rspCode).append('\'');
        sb.append(", repMsg='").append(rspMsg).append('\'');
        sb.append(", data=").append(data);
        sb.append('}');
        return sb.toString();
    }

    /**
     * An inner, not static, class: each UserInfo holds a hidden reference to its enclosing
     * UserInfoBean, which is serialized along with it, and creating one with new needs an outer
     * instance.
     */
    public class UserInfo implements Serializable {

        public String birthday;
        public String gradeName;
        public String schoolName;
        public String clzName;
        public String userName;
        public String gender;
        /**
         * A primitive int, so it reads 0 when never set, unlike the nullable showActivity Boolean.
         */
        public int experienceScore;
        public String loginNo;
        public String imageUrl;
        public String teacherName;
        public Boolean showActivity;

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("UserInfo{");
            sb.append("birthday='").append(birthday).append('\'');
            sb.append(", gradeName='").append(gradeName).append('\'');
            sb.append(", schoolName='").append(schoolName).append('\'');
            sb.append(", clzName='").append(clzName).append('\'');
            sb.append(", userName='").append(userName).append('\'');
            sb.append(", gender='").append(gender).append('\'');
            sb.append(", experienceScore=").append(experienceScore);
            sb.append(", loginNo='").append(loginNo).append('\'');
            sb.append(", imageUrl='").append(imageUrl).append('\'');
            sb.append(", teacherName='").append(teacherName).append('\'');
            sb.append(", showActivity=").append(showActivity);
            sb.append('}');
            return sb.toString();
        }
    }
}
