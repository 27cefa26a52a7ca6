/*
 * Holds a bounded in-memory history of log entries and a list of printers, all in static state
 * shared across threads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Keeps the latest log entries and the printers they are handed to. */
public class LogManager {

    private static final int KEPT = 200;
    private static final List<LogEntry> ENTRIES = new ArrayList<>();
    /**
     * Copy-on-write, so an iterator from getPrinters keeps working while other threads add
     * printers.
     */
    private static final List<LogPrinter> PRINTERS = new CopyOnWriteArrayList<>();
    private static volatile boolean disabled;

    public static boolean isDisabled() {
        return disabled;
    }

    public static void setDisabled(boolean value) {
        disabled = value;
    }

    public static synchronized void append(LogEntry entry) {
        // Runs under the same lock as getEntries; with 200 entries held, appending another removes
        // index 0 first, so only the newest 200 are kept.
        if (ENTRIES.size() == KEPT) ENTRIES.remove(0);
        ENTRIES.add(entry);
    }

    public static synchronized List<LogEntry> getEntries() {
        // Returns a copy, so callers can iterate without holding the lock.
        return new ArrayList<>(ENTRIES);
    }

    public static void addPrinter(LogPrinter printer) {
        PRINTERS.add(printer);
    }

    public static Iterator<LogPrinter> getPrinters() {
        return PRINTERS.iterator();
    }
}
