/*
 * Holds a status code, a message and a list of ClassRead entries, each with four string fields.
 * Both levels implement Serializable and print nested output through toString.
 */
package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

public class ClassReadBean implements Serializable {

    public String rspCode;
    public String rspMsg;
    public List<ClassRead> data;

    /**
     * ClassRead is an inner class, not a static one, so serializing a ClassRead also serializes
     * its enclosing ClassReadBean through the implicit outer reference. Both classes must
     * therefore stay Serializable.
     */
    public class ClassRead implements Serializable{

        public String aidou;
        public String taskScore;
        public String username;
        public String voiceUrl;

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("ClassRead{");
            sb.append("aidou='").append(aidou).append('\'');
            sb.append(", taskScore='").append(taskScore).append('\'');
            sb.append(", username='").append(username).append('\'');
            sb.append(", voiceUrl='").append(voiceUrl).append('\'');
            sb.append('}');
            return sb.toString();
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ClassReadBean{");
        sb.append("rspCode='").append(rspCode).append('\'');
        sb.append(", rspMsg='").append(rspMsg).append('\'');
        sb.append(", data=").append(data);
        sb.append('}');
        return sb.toString();
    }
}
