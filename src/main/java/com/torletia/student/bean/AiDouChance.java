/*
 * Holds a buy count, a today count and a test flag, with hand-written accessors and a toString
 * listing all three.
 */
package com.torletia.student.bean;

public class AiDouChance {
    /**
     * Per-instance value, set through setBuyChance or when the object is mapped from JSON.
     */
    public int buyChance;
    /**
     * Public like the other fields, so direct writes or JSON mapping can skip the setter.
     */
    public int todayChance;
    public boolean testFlag;

    public int getBuyChance() {
        return buyChance;
    }

    /**
     * Writes this object's own value.
     */
    public void setBuyChance(int buyChance) {
        this.buyChance = buyChance;
    }

    public int getTodayChance() {
        return todayChance;
    }

    public void setTodayChance(int todayChance) {
        this.todayChance = todayChance;
    }

    public boolean isTestFlag() {
        return testFlag;
    }

    public void setTestFlag(boolean testFlag) {
        this.testFlag = testFlag;
    }

    /**
     * Values print unquoted because all three fields are primitives.
     */
    @Override
    public String toString() {
        return "AiDouChance{" +
                "buyChance=" + buyChance +
                ", todayChance=" + todayChance +
                ", testFlag=" + testFlag +
                '}';
    }
}
