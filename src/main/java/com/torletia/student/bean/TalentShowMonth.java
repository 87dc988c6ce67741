/*
 * Models a response whose Data payload holds four entries, aidou, login, readingRegister and
 * supportOther, each with the same six text fields, among them name, rank and btnName. The four
 * entry classes are separate types with identical fields. toString nests each entry's output
 * inside Data's output and then inside the outer object's.
 */
package com.torletia.student.bean;

public class TalentShowMonth {
    /**
     * Public, unlike rspCode and rspMsg, which have no accessors here and are read only by
     * toString.
     */
    public Data data;

    private String rspCode;
    private String rspMsg;

    @Override
    public String toString() {
        // Prints data=null when the payload is absent, because concatenation renders a null
        // reference as the text null.
        return "TalentShowWeek{" +
                "rspCode='" + rspCode + '\'' +
                ", rspMsg='" + rspMsg + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * A non-static inner class, so each Data instance is bound to an enclosing TalentShowMonth and
     * is created in code as outer.new Data().
     */
    public class Data {
        /**
         * Any of these four may be null; Data.toString still prints them, showing null.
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
     * Has the same six String fields as ReadingRegister, Login and Aidou, yet the four are
     * distinct types, so a value of one cannot be assigned to a field of another.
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
