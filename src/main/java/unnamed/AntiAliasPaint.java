package unnamed;

import android.graphics.Paint;

/** A paint that smooths edges. */
public class AntiAliasPaint extends Paint {
    public AntiAliasPaint() {
        // Set at construction; a later setFlags call can still clear it.
        super(Paint.ANTI_ALIAS_FLAG);
    }
}
