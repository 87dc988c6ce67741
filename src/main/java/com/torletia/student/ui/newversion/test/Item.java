package com.torletia.student.ui.newversion.test;

/**
 * A placeholder list row: an image resource and a label.
 */
public class Item {
    private int mImg;
    private String mName;

    public Item(int img, String name) {
        this.mImg = img;
        this.mName = name;
    }

    public int getmImg() {
        return mImg;
    }

    public String getmName() {
        return mName;
    }
}
