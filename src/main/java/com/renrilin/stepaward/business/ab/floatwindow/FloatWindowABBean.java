package com.renrilin.stepaward.business.ab.floatwindow;

/** The float-window test config: how many times the window shows. */
public class FloatWindowABBean {
    /**
     * Stays 0 until it is set.
     */
    private int times;

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
