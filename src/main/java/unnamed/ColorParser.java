package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

public class ColorParser {

    /** Comma-separated colours (#RRGGBB, #AARRGGBB) or decimal ints; null or empty gives none. */
    public static int[] parse(String text) {
        if (TextUtils.isEmpty(text)) return new int[0];
        String[] parts = text.split(",");
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i].trim();
            // One bad part throws and rejects the whole text; "255" is read as a raw int, not as a
            // colour.
            values[i] = part.startsWith("#") ? Color.parseColor(part) : Integer.parseInt(part);
        }
        return values;
    }
}
