/*
 * Holds one row of the choose-books list. A row is either a header whose id is a drawable
 * resource, or a cover row with a list of books and a test type. Each constructor fills only the
 * fields its row kind needs.
 */
package com.torletia.student.ui.adapter;

import com.torletia.student.bean.ChooseBooksBean;

import java.util.List;

public class ChooseBooksMultiItemEntity {
    /**
     * These are the values ChooseBooksMultiAdapter maps to layouts, so they must stay distinct.
     */
    public static final int IMAGE_TITLE = 0;
    public static final int IMAGE_COVER = 1;


    /**
     * An entity built without a type is a cover row.
     */
    private int itemType = IMAGE_COVER;
    private List<ChooseBooksBean.Books> data;
    private int id;
    /**
     * Passed unchanged to ChooseBooksAdapter as its display mode; 3 makes every book choosable.
     */
    private int testType;

    public ChooseBooksMultiItemEntity() {
    }

    public ChooseBooksMultiItemEntity(int itemType) {
        this.itemType = itemType;
    }


    public ChooseBooksMultiItemEntity(int itemType, int id) {
        this.itemType = itemType;
        this.id = id;
    }

    public ChooseBooksMultiItemEntity(int itemType, List<ChooseBooksBean.Books> data, int testType) {
        this.itemType = itemType;
        this.data = data;
        this.testType = testType;
    }

    public List<ChooseBooksBean.Books> getData() {
        return data;
    }

    public void setData(List<ChooseBooksBean.Books> data) {
        this.data = data;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setTestType(int testType) {
        this.testType = testType;
    }

    public int getTestType() {
        return testType;
    }
}
