package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** Reads words from a file. */
public class FileWordReader {

    private final FileChannel channel;

    public FileWordReader(FileChannel channel) {
        this.channel = channel;
    }

    /** Fills buf from the given offset and returns its four bytes as an unsigned int in buf's order. */
    public long read(ByteBuffer buf, long offset) throws IOException {
        // Reads exactly four bytes whatever the capacity; a buffer with less than 4 makes limit
        // throw.
        buf.position(0);
        buf.limit(4);
        while (buf.hasRemaining()) {
            // A positional read may return fewer bytes, so it loops; the channel's own position is
            // not moved.
            if (channel.read(buf, offset + buf.position()) < 0) {
                throw new IOException("end of file at " + (offset + buf.position()));
            }
        }
        buf.position(0);
        // The mask keeps it unsigned: bytes FF FF FF FF give 4294967295, not -1.
        return buf.getInt() & 0xFFFFFFFFL;
    }
}
