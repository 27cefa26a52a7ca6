package com.github.mikephil.charting.data;

/** A chart's data set. */
public abstract class DataSet {

    /** Which entry a search for an x value between entries takes. */
    public enum Rounding {
        /**
         * The ordinal follows declaration order: UP 0, DOWN 1, CLOSEST 2.
         */
        UP,
        DOWN,
        CLOSEST
    }
}
