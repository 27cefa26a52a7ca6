package unnamed;

import java.util.Iterator;
import java.util.List;

public final class GlobalLogger extends Logger {

    @Override
    public void setAppId(String appId) {
        warn("You should not set appId on global logger instance");
    }

    @Override
    public void log(int level, int type, List<String> tags, Throwable tr, String msg, Object... args) {
        if (LogManager.isDisabled()) {
            return;
        }
        LogEntry logEntry = LogEntry.builder()
                                    .level(level)
                                    .type(type)
                                    .threadName(Thread.currentThread().getName())
                                    .throwable(tr)
                                    .tags(getTags(tags))
                                    .message(formatMessage(msg, args))
                                    .build();
        LogManager.append(logEntry);
        Iterator<LogPrinter> iterator = LogManager.getPrinters();
        while (iterator.hasNext()) {
            LogPrinter printer = iterator.next();
            printer.log(logEntry);
        }

    }
}
