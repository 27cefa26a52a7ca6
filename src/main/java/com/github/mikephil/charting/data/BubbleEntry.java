/*
 * Adds a bubble size and an optional drawable to a chart entry's x and y. The three-argument
 * constructor passes a null icon.
 */
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/** A bubble: its place and size, and an optional icon. */
public class BubbleEntry extends Entry {
    private final float size;
    /**
     * Null when no icon was given.
     */
    private final Drawable icon;

    public BubbleEntry(float x, float y, float size) {
        this(x, y, size, null);
    }

    public BubbleEntry(float x, float y, float size, Drawable icon) {
        super(x, y);
        this.size = size;
        this.icon = icon;
    }

    public float getSize() {
        return size;
    }

    public Drawable getIcon() {
        return icon;
    }
}
