/*
 * CallIntentCallback turns a JSONObject result into a Boolean for a Kotlin lambda: a null result
 * gives false, otherwise the boolean stored under its key.
 */
package com.rn.io.utils;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallIntentCallbackTest {

    @Test
    public void jsonResultBecomesTheBooleanCallback() {
        List<Boolean> got = new ArrayList<>();
        CallIntentCallback callback = new CallIntentCallback(value -> {
            got.add(value);
            return Unit.INSTANCE;
        });
        // A null result still calls back, with false, rather than being skipped.
        callback.invoke(null);
        JSONObject result = new JSONObject();
        result.put("", true); // the hidden key passes through as ""
        callback.invoke(result);
        result.put("", false);
        callback.invoke(result);
        assertEquals(List.of(false, true, false), got);
    }
}
