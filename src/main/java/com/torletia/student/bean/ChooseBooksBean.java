/*
 * Describes the data for choosing books: a description, detail text, a test type, and two lists of
 * books named mustRead and optionalRead. Each Books entry has a cover, name, description, tested
 * flag, id, a mustRead number and a selected flag that no constructor sets. Lists go in and out by
 * reference, so changing a list obtained from a getter changes this bean's list.
 */
package com.torletia.student.bean;

import java.util.List;

public class ChooseBooksBean {
    private String desc;
    private int testType;
    private List<Books> mustRead;
    private List<Books> optionalRead;
    private String detail;

    /**
     * Static nested class, unlike the inner classes of the other beans, so a Books can be created
     * with new ChooseBooksBean.Books() and holds no reference to an outer instance.
     */
    public static class Books {
        private boolean selected = false;
        private String descInfo;
        private String cover;
        private String bookName;
        private boolean tested;
        private int bookId;
        /**
         * An int kept per book, separate from the list the book sits in; nothing here gives
         * meaning to particular values.
         */
        private int mustRead;

        public Books() {
        }

        /**
         * Sets every field except selected, which stays false.
         */
        public Books(String descInfo, String cover, String bookName, boolean tested, int bookId, int mustRead) {
            this.descInfo = descInfo;
            this.cover = cover;
            this.bookName = bookName;
            this.tested = tested;
            this.bookId = bookId;
            this.mustRead = mustRead;
        }

        public int getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public String getCover() {
            return cover;
        }

        public String getDescInfo() {
            return descInfo;
        }

        public int getMustRead() {
            return mustRead;
        }

        public boolean isSelected() {
            return selected;
        }

        public boolean isTested() {
            return tested;
        }

        public void setBookId(int bookId) {
            this.bookId = bookId;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDescInfo(String descInfo) {
            this.descInfo = descInfo;
        }

        public void setMustRead(int mustRead) {
            this.mustRead = mustRead;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setTested(boolean tested) {
            this.tested = tested;
        }
    }

    /**
     * Leaves both lists null and testType at 0 until the setters fill them.
     */
    public ChooseBooksBean() {

    }

    public ChooseBooksBean(String desc, int testType, List<Books> mustRead, List<Books> optionalRead, String detail) {
        this.desc = desc;
        this.testType = testType;
        // Keeps the given list objects themselves, not copies.
        this.mustRead = mustRead;
        this.optionalRead = optionalRead;
        this.detail = detail;
    }

    public String getDesc() {
        return desc;
    }

    public String getDetail() {
        return detail;
    }

    public List<Books> getMustRead() {
        return mustRead;
    }

    public List<Books> getOptionalRead() {
        return optionalRead;
    }

    public int getTestType() {
        return testType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setMustRead(List<Books> mustRead) {
        this.mustRead = mustRead;
    }

    public void setOptionalRead(List<Books> optionalRead) {
        this.optionalRead = optionalRead;
    }

    public void setTestType(int testType) {
        this.testType = testType;
    }

}
