/*
 * Holds a response code, a message and a list of personal results. Each result has an avatar, a
 * creation time, a weekday, a voice link and length, a numeric score and a list of aidou strings.
 * toString on both classes lists these fields, and the outer one does so through each result's own
 * text.
 */
package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

public class PersonalResultBean implements Serializable {

    public String rspCode;
    public String rspMsg;
    public List<PersonalResult> data;


    @Override
    public String toString() {
        return "PersonalResultBean{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }

    public class PersonalResult implements Serializable {

        public String avatar;
        public String createTime;
        public String weekDay;
        public String voiceUrl;
        public String voiceTime;
        public int score;
        /**
         * Each element is a String. If the list is never set it stays null, and string
         * concatenation in toString then prints null.
         */
        public List<String> aiDouList;


        @Override
        public String toString() {
            return "PersonalResul{" +
                    "avatar='" + avatar + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", weekDay='" + weekDay + '\'' +
                    ", voiceUrl='" + voiceUrl + '\'' +
                    ", voiceTime='" + voiceTime + '\'' +
                    ", score='" + score + '\'' +
                    ", aiDouList=" + aiDouList +
                    '}';
        }
    }
}
