package unnamed;

import android.content.res.Resources;

import java.math.BigDecimal;

public class FontScaler {
    public float rawFontScale = -1;
    public float roundedScale = -1;
    public double fontScaleValue;

    public FontScaler(){

    };

    public static class Holder {

        public final static FontScaler INSTANCE = new FontScaler();

        public static FontScaler getInstance() {
            return INSTANCE;
        }
    }

    public static FontScaler getInstance() {
        return Holder.getInstance();
    }

    public double getFontScale(Resources resources) {
        updateFontScale(resources);
        return fontScaleValue;
    }

    // Reads the configured font scale once and rounds it to one of three steps.
    public final void updateFontScale(Resources resources) {
        if (rawFontScale == -1) {
            rawFontScale = resources.getConfiguration().fontScale;
            if (roundedScale == -1) {
                if (rawFontScale <= 1.04) {
                    roundedScale = 1;
                } else if (rawFontScale <= 1.29) {
                    roundedScale = (float) 1.15;
                } else {
                    roundedScale = (float) 1.3;
                }

                BigDecimal bottom = new BigDecimal(roundedScale);
                // Scales to 2 decimal places, therefore "1.1599999" becomes "1.16"
                bottom = bottom.setScale(2, BigDecimal.ROUND_HALF_UP);
                fontScaleValue = bottom.doubleValue();
            }
        }
    }

}
