/*
 * A sink that log entries are handed to through log.
 */
package unnamed;

public interface LogPrinter {
    void log(LogEntry entry);
}
