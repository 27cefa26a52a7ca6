/*
 * Pairs today's step count with the time it was taken. StepCounterHelper builds one for each
 * sensor reading, stamped with System.currentTimeMillis, and only the count can change afterwards.
 */
package com.obbevan.stepcounter.bean;

/** Today's step count at a moment. */
public class StepEvent {
    private int todayStepNum;
    private final long currentTime;

    public StepEvent(int todayStepNum, long currentTime) {
        this.todayStepNum = todayStepNum;
        this.currentTime = currentTime;
    }

    public int getTodayStepNum() {
        return todayStepNum;
    }

    public void setTodayStepNum(int todayStepNum) {
        this.todayStepNum = todayStepNum;
    }

    public long getCurrentTime() {
        return currentTime;
    }
}
