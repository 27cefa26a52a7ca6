package com.obbevan.stepcounter.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

/** Today's stored step count: the store StepCounterHelper writes. */
public class StepUtils {

    public static final String PREFS = "step_counter";
    public static final String KEY_DAY = "day";
    public static final String KEY_TODAY = "today";

    private final SharedPreferences prefs;

    public StepUtils(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The day of a time, as yyyyMMdd. */
    public static int dayOf(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // Calendar.MONTH counts from 0, hence the +1. Year*10000 + month*100 + day keeps later
        // days as larger numbers.
        return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }

    /** Whether the time falls on the day of the stored count. */
    public boolean isTheSameDay(long millis) {
        // A missing stored day reads 0, which no real day equals, so an empty store counts as
        // another day.
        return prefs.getInt(KEY_DAY, 0) == dayOf(millis);
    }

    /** Today's stored count; 0 when the stored one is of another day. */
    public int getTotalStepNum() {
        return isTheSameDay(System.currentTimeMillis()) ? prefs.getInt(KEY_TODAY, 0) : 0;
    }
}
