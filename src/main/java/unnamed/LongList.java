package unnamed;

import java.util.Arrays;

public final class LongList {
    public long [ ] elements;
    public int size;

    public LongList ( ) {
        this(32);
    }

    public LongList ( int capacity ) {
        elements = new long [ capacity ];
    }

    public int getSize ( ) {
        return this.size;
    }

    public void add ( long element ) {
        int size = this.size;
        long [ ] elements = this.elements;
        if (size == elements.length) {
            this.elements = Arrays.copyOf(elements, Math.max(size * 2, 1));
        }
        this.elements [ this.size++ ] = element;
    }

    public long get ( int index ) {
        if (index < 0 || index >= this.size)
            throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + this.size);
        return elements [ index ];
    }

    public long [ ] toArray ( ) {
        return Arrays.copyOf(this.elements, this.size);
    }
}
