/*
 * Tests data beans and small parsers. It covers Article as a VideoAdItem, LazyMessageField and its
 * entry iterator, and reading one section-header word from a file through FileWordReader. It also
 * covers fastjson output through JsonFieldFilter, parsing colour and number lists with
 * ArrayParser, and field search with a path cache in ReflectiveFinder.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BeansAndParsersTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void articleIsTheVideoAdItemWithItsMask() {
        Article article = new Article();
        Media video = new Media();
        video.value = "http://localhost/v.mp4";
        article.mask = video;
        // Article can be used as a VideoAdItem, and getMask returns its mask field.
        VideoAdItem item = article;
        assertEquals("http://localhost/v.mp4", item.getMask().getValue());
    }

    @Test
    public void lazyMessageFieldResolvesTheStoredMessage() {
        LiteMessage first = new LiteMessage() { };
        LiteMessage second = new LiteMessage() { };
        LazyMessageField field = new LazyMessageField();
        field.replaceMessage(first);
        assertSame(first, field.getMessage());

        Map<String, Object> map = new LinkedHashMap<>();
        map.put("lazy", field);
        map.put("plain", "x");
        LazyMessageField.LazyFieldIterator<String> it = new LazyMessageField.LazyFieldIterator<>(map.entrySet().iterator());
        Map.Entry<String, Object> lazy = it.next();
        // The iterator unwraps a LazyMessageField value to the message stored in it.
        assertSame(first, lazy.getValue());
        // setValue returns the old message and stores the new one in the same field object.
        assertSame(first, lazy.setValue(second));
        assertSame(second, field.getMessage());
        // Only messages can be stored through the entry, so a String is rejected.
        assertThrows(IllegalArgumentException.class, () -> lazy.setValue("not a message"));
        // Values that are not lazy fields pass through unchanged.
        assertEquals("x", it.next().getValue());
    }

    @Test
    public void sectionHeaderWordIsReadInTheHeadersByteOrder() throws Exception {
        File file = folder.newFile("elf");
        // The file is written once in each byte order, and the header's bigEndian flag must match
        // for the word to read back correctly.
        for (ByteOrder order : new ByteOrder[] {ByteOrder.BIG_ENDIAN, ByteOrder.LITTLE_ENDIAN}) {
            ByteBuffer bytes = ByteBuffer.allocate(128).order(order);
            // The word sits at 16 + 2 × 40 + 28 = 124: the header offset, entry 2 of size 40, then
            // 28 bytes into that entry, which ends at byte 127 of the 128-byte buffer.
            bytes.putInt(16 + 2 * 40 + 28, 0xCAFE0042);
            try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                raf.write(bytes.array());
                FileHeader header = new FileHeader();
                header.bigEndian = order == ByteOrder.BIG_ENDIAN;
                header.offset = 16;
                header.entrySize = 40;
                // 0xCAFE0042 is negative as an int, so the long expected value shows the word is
                // read as unsigned.
                assertEquals(0xCAFE0042L, new OffsetIntField(new FileWordReader(raf.getChannel()), header, 2).value);
            }
        }
    }

    /**
     * Only fields that carry JSONField are meant to survive the filter. The hidden field has none.
     */
    public static class Bean implements Entity {
        @JSONField(name = "shown")
        public String shown = "a";
        @JSONField(serialize = true)
        public String kept = "k";
        public String hidden = "b";
    }

    public static class Other {
        public String any = "c";
    }

    @Test
    public void jsonFilterKeepsOnlyAnnotatedNames() {
        // kept and shown are written in name order, and hidden is dropped.
        assertEquals("{\"kept\":\"k\",\"shown\":\"a\"}", JSON.toJSONString(new Bean(), new JsonFieldFilter(Bean.class)));
        // Other is not the filtered class, so all of its fields are written.
        assertEquals("{\"any\":\"c\"}", JSON.toJSONString(new Other(), new JsonFieldFilter(Bean.class)));
    }

    @Test
    public void intArrayParser() {
        // "#FF0000" gets full alpha 0xFF, "#8000FF00" keeps its alpha of 0x80, and a bare "7" is
        // read as a number. Spaces after the commas are tolerated.
        assertArrayEquals(new int[] {0xFFFF0000, 0x80000000 | 0x00FF00, 7},
                ArrayParser.parseIntArray("#FF0000, #8000FF00, 7"));
        // null input gives an empty array.
        assertArrayEquals(new int[0], ArrayParser.parseIntArray(null));
    }

    static class Leaf { final String target = "found"; }
    static class Middle { final Leaf leaf = new Leaf(); }
    static class Root { final Middle middle = new Middle(); }
    /**
     * The target is two fields down from Top, and the first of those fields is inherited from
     * Root.
     */
    static class Top extends Root { }

    /** Finds the String field of a Leaf; never looks into java.* classes. */
    static class LeafCriteria implements SearchCriteria<Object> {
        /**
         * Counts find calls, showing whether a search walked the fields or replayed a cached path.
         */
        int finds;

        @Override
        public Object find(Object obj, Class<?> cls) {
            finds++;
            return obj instanceof Leaf ? ((Leaf) obj).target : null;
        }

        @Override
        public boolean isExcluded(Class<?> cls) {
            return cls.getName().startsWith("java.");
        }
    }

    @Test
    public void reflectiveFinderSearchesFieldsAndCachesThePath() {
        // With 5, the search reaches the leaf; the constructor argument 2 used below is too small
        // to reach it.
        ReflectiveFinder finder = new ReflectiveFinder(5);
        LeafCriteria criteria = new LeafCriteria();
        assertEquals("found", finder.search(new Top(), criteria));
        // The first hit stores one path in the cache.
        assertEquals(1, finder.pathCache.size());

        LeafCriteria replay = new LeafCriteria();
        assertEquals("found", finder.search(new Top(), replay));
        // A second search with fresh criteria calls find only once, following the cached path
        // straight to the leaf.
        assertEquals(1, replay.finds);

        assertNull(new ReflectiveFinder(2).search(new Top(), new LeafCriteria()));
    }

}
