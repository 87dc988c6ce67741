/*
 * Holds a reply with a status code and message plus one Data object carrying a share title,
 * content and URL; toString prints the nested Data through its own toString.
 */
package com.torletia.student.bean;

public class SchoolMagazine {

    private String rspCode;
    private String rspMsg;
    public Data data;

    @Override
    public String toString() {
        return "SchoolMagazine{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner class; when the outer data field is null, the outer toString prints
     * data=null.
     */
    public class Data {

        public String shareContent;
        public String shareTitle;
        public String shareUrl;

        @Override
        public String toString() {
            return "Data{" +
                    "shareContent='" + shareContent + '\'' +
                    ", shareTitle='" + shareTitle + '\'' +
                    ", shareUrl='" + shareUrl + '\'' +
                    '}';
        }
    }
}
