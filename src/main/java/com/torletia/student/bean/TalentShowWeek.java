/*
 * Models a response with the same shape as TalentShowMonth but built from its own classes: a Data
 * payload with four entries, aidou, login, readingRegister and supportOther, each carrying six
 * text fields. Because the types are separate, a Data of one class cannot stand in for a Data of
 * the other. toString prints the nested values and turns any null reference into the text null.
 */
package com.torletia.student.bean;

public class TalentShowWeek {
    /**
     * A public field; rspCode and rspMsg are private and have no getters or setters, so only
     * toString reads them.
     */
    public Data data;

    private String rspCode;
    private String rspMsg;

    @Override
    public String toString() {
        // Concatenation calls data.toString() only when data is not null, so a response with no
        // payload prints data=null without throwing.
        return "TalentShowWeek{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Inner, not static: construct it with outer.new Data(), because each instance keeps a link to
     * its TalentShowWeek.
     */
    public class Data {
        /**
         * Each entry is a separate object and may be missing; nothing in this class fills in
         * defaults.
         */
        public Aidou aidou;
        public Login login;
        public ReadingRegister readingRegister;
        public SupportOther supportOther;

        @Override
        public String toString() {
            return "Data{" +
                    "aidou=" + aidou +
                    ", login=" + login +
                    ", readingRegister=" + readingRegister +
                    ", supportOther=" + supportOther +
                    '}';
        }
    }

    /**
     * Has the same six fields as the other three entry classes. A change to one class's field list
     * does not carry over to the others, so each class has to be edited on its own.
     */
    public class SupportOther {
        public String name;
        public String rank;
        public String content;
        public String mark;
        public String btnName;
        public String promptContent;

        @Override
        public String toString() {
            return "SupportOther{" +
                    "name='" + name + '\'' +
                    ", rank='" + rank + '\'' +
                    ", content='" + content + '\'' +
                    ", mark='" + mark + '\'' +
                    ", btnName='" + btnName + '\'' +
                    ", promptContent='" + promptContent + '\'' +
                    '}';
        }
    }

    public class ReadingRegister {
        public String name;
        public String rank;
        public String content;
        public String mark;
        public String btnName;
        public String promptContent;

        @Override
        public String toString() {
            return "ReadingRegister{" +
                    "name='" + name + '\'' +
                    ", rank='" + rank + '\'' +
                    ", content='" + content + '\'' +
                    ", mark='" + mark + '\'' +
                    ", btnName='" + btnName + '\'' +
                    ", promptContent='" + promptContent + '\'' +
                    '}';
        }
    }

    public class Login {
        public String name;
        public String rank;
        public String content;
        public String mark;
        public String btnName;
        public String promptContent;

        @Override
        public String toString() {
            return "Login{" +
                    "name='" + name + '\'' +
                    ", rank='" + rank + '\'' +
                    ", content='" + content + '\'' +
                    ", mark='" + mark + '\'' +
                    ", btnName='" + btnName + '\'' +
                    ", promptContent='" + promptContent + '\'' +
                    '}';
        }
    }

    public class Aidou {
        public String name;
        public String rank;
        public String content;
        public String mark;
        public String btnName;
        public String promptContent;

        @Override
        public String toString() {
            return "Aidou{" +
                    "name='" + name + '\'' +
                    ", rank='" + rank + '\'' +
                    ", content='" + content + '\'' +
                    ", mark='" + mark + '\'' +
                    ", btnName='" + btnName + '\'' +
                    ", promptContent='" + promptContent + '\'' +
                    '}';
        }
    }
}
