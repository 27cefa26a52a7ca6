/*
 * Unit tests for small Android helpers: decoding a bitmap with down-sampling, XML pull parser
 * checks, rounding the font scale, the orientation fix, the growable LongList and LockWrapper.
 * Each test stands alone. The font scale test changes the shared configuration through
 * RuntimeEnvironment before each read.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Xml;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringReader;
import java.util.concurrent.locks.ReentrantLock;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class AndroidHelpersTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void decodesABitmapDownSampledByPowersOfTwo() throws Exception {
        File png = folder.newFile("big.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A 400 px source with a 100x100 target is sampled by 4, which gives exactly 100 px.
        Bitmap small = FilePathUtils.decodeSampledBitmap(png.getPath(), 100, 100);
        assertEquals(100, small.getWidth());
        // A width of 101 is wider than 400 / 4, so only a sample size of 2 is allowed, and the
        // result is 200 px wide.
        assertEquals(200, FilePathUtils.decodeSampledBitmap(png.getPath(), 101, 100).getWidth());
        // A missing file gives null rather than an exception.
        assertNull(FilePathUtils.decodeSampledBitmap(new File(folder.getRoot(), "none.png").getPath(), 1, 1));
        // With the hidden authorities and columns passed through, no Uri resolves to a path.
        assertNull(FilePathUtils.getPath(RuntimeEnvironment.getApplication(), Uri.fromFile(png)));
    }

    @Test
    public void xmlPullHelpers() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<a k='v'/>"));
        // The first next() lands on the start tag of a. For this self-closing element, the
        // following next() gives its end tag.
        parser.next();
        assertTrue(XmlUtils.isStartTagNamed(parser, "a"));
        assertFalse(XmlUtils.isStartTagNamed(parser, "b"));
        assertEquals("v", XmlUtils.getAttributeValue(parser, "k"));
        assertNull(XmlUtils.getAttributeValue(parser, "x"));
        parser.next();
        assertTrue(XmlUtils.isEndTagNamed(parser, "a"));
    }

    @Test
    public void fontScaleIsRoundedToThreeSteps() {
        RuntimeEnvironment.setFontScale(1.2f);
        // Raw scales map onto the steps 1.0, 1.15 and 1.3: 1.2 becomes 1.15, 1.04 becomes 1.0, and
        // 1.3 stays 1.3.
        assertEquals(1.15, new FontScaler().getFontScale(RuntimeEnvironment.getApplication().getResources()), 0);
        RuntimeEnvironment.setFontScale(1.04f);
        assertEquals(1.0, new FontScaler().getFontScale(RuntimeEnvironment.getApplication().getResources()), 0);
        RuntimeEnvironment.setFontScale(1.3f);
        assertEquals(1.3, new FontScaler().getFontScale(RuntimeEnvironment.getApplication().getResources()), 0);
    }

    @Test
    public void orientationFixLeavesAnOpaqueActivityAlone() {
        // A plain Activity has an opaque theme, so fixOrientation must keep the requested portrait
        // orientation.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        OrientationFixer.fixOrientation(activity);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
    }

    @Test
    public void longListGrowsAndChecksItsIndex() {
        // Starting at capacity 1 and adding five values forces the backing array to grow.
        LongList list = new LongList(1);
        for (long v = 0; v <= 40; v += 10) list.add(v);
        assertArrayEquals(new long[] {0, 10, 20, 30, 40}, list.toArray());
        assertEquals(30, list.get(3));
        // Index 5 equals the size and is rejected, even though the grown array may have more room.
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(5));
        // A capacity of zero still accepts an add.
        LongList empty = new LongList(0);
        empty.add(7);
        assertArrayEquals(new long[] {7}, empty.toArray());
    }

    @Test
    public void lockWrapperLocksItsLock() {
        ReentrantLock lock = new ReentrantLock();
        LockWrapper wrapper = new LockWrapper(lock);
        wrapper.lock();
        assertTrue(lock.isHeldByCurrentThread());
        wrapper.unlock();
        assertFalse(lock.isLocked());
        // Given a null lock, this constructor creates its own ReentrantLock.
        LockWrapper fresh = new LockWrapper(null, 1, null);
        assertTrue(fresh.getLock() instanceof ReentrantLock);
    }
}
