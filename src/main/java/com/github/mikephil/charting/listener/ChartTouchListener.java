package com.github.mikephil.charting.listener;

/** Touches on a chart. */
public abstract class ChartTouchListener {

    /** The gestures a chart knows. */
    public enum ChartGesture {
        /**
         * The ordinal follows this order, from NONE 0 to FLING 9.
         */
        NONE, DRAG, X_ZOOM, Y_ZOOM, PINCH_ZOOM, ROTATE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }
}
