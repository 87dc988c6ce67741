/*
 * Wraps one playPosition int that is set by the constructor.
 */
package com.torletia.student.bean;

public class PositionBean {
    public int playPosition;

    public PositionBean(int playPosition) {
        this.playPosition = playPosition;
    }
}
