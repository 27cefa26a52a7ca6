package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class OffsetIntField extends HeaderField {
    public OffsetIntField(FileWordReader f, FileHeader hdr, int index) throws IOException {
        ByteBuffer buf = ByteBuffer.allocate(4);
        buf.order(hdr.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        this.value = f.read(buf, hdr.offset+index*hdr.entrySize+28L);
    }
}
