package com.torletia.student.bean;

public class AiDouChance {
    /**
     * Static, so one value is shared by every instance. Calling setBuyChance on any object changes
     * what all instances and their toString report.
     */
    public static int buyChance;
    public int todayChance;
    public boolean testFlag;

    public int getBuyChance() {
        return buyChance;
    }

    /**
     * Writes the class-wide static field, not a per-object value.
     */
    public void setBuyChance(int buyChance) {
        AiDouChance.buyChance = buyChance;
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

    @Override
    public String toString() {
        return "AiDouChance{" +
                "buyChance=" + buyChance +
                ", todayChance=" + todayChance +
                ", testFlag=" + testFlag +
                '}';
    }
}
