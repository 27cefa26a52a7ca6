package unnamed;

/** Where a table of entries lies in a file, and its byte order. */
public class FileHeader {
    /**
     * These fields start as false and zero until something assigns them.
     */
    public boolean bigEndian;
    public long offset;
    public int entrySize;
}
