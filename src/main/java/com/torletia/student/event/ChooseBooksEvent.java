package com.torletia.student.event;

import com.torletia.student.bean.ChooseBooksBean;

/**
 * EventBus message sent when a contest book is picked in the book list: the picked book and the
 * contest's test type, which decides what ChooseBooksActivity does with the pick.
 */
public class ChooseBooksEvent {

    private final ChooseBooksBean.Books value;
    private final int testType;

    public ChooseBooksEvent(ChooseBooksBean.Books value, int testType) {
        this.value = value;
        this.testType = testType;
    }

    public ChooseBooksBean.Books getValue() {
        return value;
    }

    public int getTestType() {
        return testType;
    }
}
