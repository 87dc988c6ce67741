/*
 * Pairs an integer type with a time string, both set once.
 */
package com.torletia.student.bean;

public class ChooseTimeBean {
    public int type;
    public String time;

    public ChooseTimeBean(int type, String time) {
        this.type = type;
        this.time = time;
    }
}
