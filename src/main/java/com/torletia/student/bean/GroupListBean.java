/*
 * Models a response envelope with a message, a code and a list of groups, each holding a name and
 * a count.
 */
package com.torletia.student.bean;

import java.io.Serializable;
import java.util.List;

public class GroupListBean implements Serializable {

    public String rspMsg;
    public String rspCode;
    public List<GroupList> data;

    /**
     * GroupList is an inner, non-static class, so an instance can only be created through an
     * enclosing GroupListBean.
     */
    public class GroupList implements Serializable{

        public String groupName;
        public int groupNum;

        @Override
        public String toString() {
            return "GroupList{" +
                    "groupName='" + groupName + '\'' +
                    ", groupNum=" + groupNum +
                    '}';
        }
    }



    @Override
    public String toString() {
        return "GroupListBean{" +
                "rspMsg='" + rspMsg + '\'' +
                ", rspCode='" + rspCode + '\'' +
                ", data=" + data +
                '}';
    }
}
