package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;

/**
 * Common properties of labels.
 */
public abstract class LabelStyle {


    public boolean enabled = true;

    
    public float xOffset = 5.0f;

    
    public float yOffset = 5.0f;

    
    public Typeface typeface = null;

    /**
     * the text size for the labels
     */
    public float textSize = ChartUtils.dpToPx(10f);

    /**
     * the text color for the labels
     */
    public int color = Color.BLACK;

    public LabelStyle() {

    }

    public float getYOffset() {
        return yOffset;
    }

    public float getXOffset() {
        return xOffset;
    }

    /**
     * Returns whether the labels are enabled.
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * sets the size of the labels, in dp. max = 24f, min = 6f
     */
    public void setTextSize(float size) {

        if (size > 24f) {
            size = 24f;
        }
        if (size < 6f) {
            size = 6f;
        }

        textSize = ChartUtils.dpToPx(size);
    }

    /**
     * Gets the text size of the labels.
     */
    public float getTextSize() {
        return textSize;
    }

    /**
     * Returns the color for the labels.
     */
    public int getColor() {
        return color;
    }

    /**
     * Enables or disables the labels.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public Typeface getTypeface() {
        return typeface;
    }

}
