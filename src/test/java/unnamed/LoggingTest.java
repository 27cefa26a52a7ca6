/*
 * Tests for the global logging path. GlobalLogger builds a LogEntry from level, tags and a format
 * string, and LogManager hands that entry to every registered printer and keeps it in its entry
 * list. The tests also check that the global disabled switch stops entries.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoggingTest {

    @After
    public void enable() {
        // The disabled switch is global, so it is turned off after each test to keep later logging
        // working.
        LogManager.setDisabled(false);
    }

    @Test
    public void globalLoggerBuildsKeepsAndHandsEntriesToEveryPrinter() {
        List<LogEntry> printed = new ArrayList<>();
        // Printers are registered globally: a list that collects entries, plus a console printer.
        LogManager.addPrinter(printed::add);
        LogManager.addPrinter(new ConsoleLogger(new Request("tag", true)));
        GlobalLogger logger = new GlobalLogger();

        // The format "%d steps" with 12 gives the message "12 steps". The single tag "steps"
        // becomes the entry's tag, and the calling thread's name is recorded.
        logger.log(4, 0, List.of("steps"), null, "%d steps", 12);
        assertEquals(1, printed.size());
        LogEntry entry = printed.get(0);
        assertEquals("12 steps", entry.getMessage());
        assertEquals("steps", entry.getTag());
        assertEquals(4, entry.getLevel());
        assertEquals(Thread.currentThread().getName(), entry.getThreadName());
        List<LogEntry> kept = LogManager.getEntries();
        // LogManager keeps the very entry object the printers got, as its newest entry.
        assertSame(entry, kept.get(kept.size() - 1));

        logger.setAppId("app");
        // Setting an app id on the global logger does not throw. It logs a warning, which arrives
        // as the second printed entry.
        assertEquals("You should not set appId on global logger instance", printed.get(1).getMessage());

        LogManager.setDisabled(true);
        logger.log(4, 0, null, null, "off");
        // While disabled, nothing reaches the printers, so the count stays 2.
        assertEquals(2, printed.size());
    }
}
