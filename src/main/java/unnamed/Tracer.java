package unnamed;

import android.os.Trace;

/** Trace sections for the system tracer, when tracing is switched on. */
public class Tracer {
    /**
     * Must not change between a begin and its end, or sections go unmatched.
     */
    public static boolean enabled;

    public static void beginSection(String section) {
        if (enabled) Trace.beginSection(section);
    }

    public static void endSection(String section) {
        // Closes the latest open section whatever name is passed, so sections must nest.
        if (enabled) Trace.endSection();
    }
}
