package com.obbevan.stepcounter.bean;

/** Today's step count, posted to subscribers at each change. */
public class StepNumEvent {
    /**
     * Fixed once made; a new count needs a new event.
     */
    private final int stepNum;

    public StepNumEvent(int stepNum) {
        this.stepNum = stepNum;
    }

    public int getStepNum() {
        return stepNum;
    }
}
