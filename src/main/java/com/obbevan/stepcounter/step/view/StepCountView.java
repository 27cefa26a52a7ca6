package com.obbevan.stepcounter.step.view;

/** Told the step count the server holds for today. */
public interface StepCountView {
    void onStepNumFromNet(int stepNum);

    /**
     * The failure comes with no code or message.
     */
    void onStepNumFromNetFail();
}
