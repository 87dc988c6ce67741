/*
 * Pairs a string with an optional ImageView; the one-argument constructor leaves image null.
 */
package com.torletia.student.bean;

import android.widget.ImageView;

public class StringTransBean {
    public String str;
    public ImageView image;

    public StringTransBean(String str) {
        this.str = str;
    }

    public StringTransBean(String str, ImageView image) {
        this.str = str;
        this.image = image;
    }
}
