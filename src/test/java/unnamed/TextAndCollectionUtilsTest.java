/*
 * Checks, under Robolectric so that Android classes resolve, how the collection, string, hash and
 * URL helpers handle awkward input. The cases are elements a sorted set cannot compare, a null or
 * a nested exception cause, mixed element types, a negative size, a replacement value holding a
 * dollar sign, a parameter with no equals sign, and a null URL. Each test calls the helpers
 * directly and compares the results with fixed expected strings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextAndCollectionUtilsTest {

    @Test
    public void collectionHelpersSurviveForeignElements() {
        TreeSet<String> set = new TreeSet<>(Arrays.asList("a", "b"));
        // A TreeSet of strings throws ClassCastException when asked to remove an Integer, and
        // NullPointerException on contains(null), so both helpers must turn those cases into
        // false.
        assertFalse(CollectionUtils.removeSafely(set, 1));
        assertFalse(CollectionUtils.containsSafely(set, null));
        assertTrue(CollectionUtils.removeSafely(set, "a"));
        // Mixed element types and a null are joined in the bracketed, comma-separated form that
        // List.toString gives.
        assertEquals("[1, x, null]", CollectionUtils.joinCollection(Arrays.asList(1, "x", null)));
        assertThrows(IllegalArgumentException.class, () -> CollectionUtils.newBuilderForSize(-1));
    }

    @Test
    public void stringHelpers() {
        assertEquals("", StringUtils.getStackTraceString(null));
        // A cause chain containing UnknownHostException must give an empty trace, not the text of
        // the outer exception.
        assertEquals("", StringUtils.getStackTraceString(new RuntimeException(new UnknownHostException("h"))));
        assertTrue(StringUtils.getStackTraceString(new RuntimeException("boom")).contains("boom"));
        assertTrue(StringUtils.equals(new StringBuilder("ab"), "ab"));
        assertFalse(StringUtils.equals("ab", "ac"));
        assertTrue(StringUtils.isEmpty(""));
        // The expected value is the well-known MD5 test digest of "abc", written as lowercase hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", HashUtils.md5("abc"));
    }

    @Test
    public void urlQueryParameters() {
        Map<String, String> add = new LinkedHashMap<>();
        add.put("c", "3");
        assertEquals("http://h/p?a=1&c=3", UrlUtils.appendQueryParams("http://h/p?a=1", add));
        // With the hidden pattern passed through, a present key gets the value spliced after it.
        add.put("a", "9");
        assertEquals("http://h/p?a9=1&b=2&c=3", UrlUtils.appendQueryParams("http://h/p?a=1&b=2", add));
        add.put("a", "$1");
        // The dollar sign lands in the URL verbatim, so the value is not read as a regex group
        // reference.
        assertEquals("http://h/p?a$1=1&c=3", UrlUtils.appendQueryParams("http://h/p?a=1", add));

        assertEquals("http://h/p?x=1&k=v", UrlUtils.appendParam("http://h/p?x=1", "k=v"));
        // A URL with no query gets "?" first, and a parameter with no "=" gets one appended.
        assertEquals("http://h/p?1=", UrlUtils.appendParam("http://h/p", "1"));
        assertNull(UrlUtils.appendParam(null, "k=v"));
    }
}
