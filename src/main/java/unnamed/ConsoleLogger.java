package unnamed;

public class ConsoleLogger implements LogPrinter {
    //本地日志打印器
    public ConsoleLogger(Request request){
        LogEntry entry = LogEntry.builder()
                .setTag(request.tag)
                .setLevel(1)
                .setThreadName(Thread.currentThread().getName())
                .setMessage(LogStrings.newBuilder("Console logger debug is:").append(request.debug).toString())
                .build();
        log(entry);
    }

    @Override
    public void log(LogEntry entry) {
        int level = entry.getLevel();
        if (level != 2 && (level == 3 || level == 4 || level == 5)) {
            entry.getTag();
            entry.getMessage();
        } else {
            entry.getTag();
        }
    }
}
