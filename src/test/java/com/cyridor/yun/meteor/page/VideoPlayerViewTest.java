/*
 * Drives VideoPlayerView under Robolectric with a one-second silent WAV file written to a
 * temporary folder, and logs its PlaybackListener callbacks as strings in calls. Each test points
 * the view at a file URI, pumps the main looper through playUntil until an expected entry shows
 * up, and then asserts on the log. One test plays the clip to its end and runs the progress task
 * by hand. The other deletes the file first, checks the file-not-found error, then restores the
 * file and fires the network callback to see playback finish.
 */
package com.cyridor.yun.meteor.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PlaybackListener;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerViewTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<String> calls = new ArrayList<>();
    /**
     * Both tests share this listener. Progress entries hold the ended flag and position/duration
     * in milliseconds, so a finished one-second clip logs "progress true 1000/1000".
     */
    private final PlaybackListener listener = new PlaybackListener() {
        @Override public void onReady() { calls.add("ready"); }
        @Override public void onVideoClick() { calls.add("click"); }
        @Override public void onComplete() { calls.add("complete"); }
        @Override public void onProgress(boolean playing, boolean ended, long position, long duration) {
            calls.add("progress " + ended + " " + position + "/" + duration);
        }
        @Override public void onError(int code, String name) { calls.add("error " + name); }
    };

    /** One second of silent mono 16-bit PCM at 8 kHz, as a WAV file. */
    private File silence() throws Exception {
        int samples = 8000;
        // The buffer holds a 44-byte RIFF/WAVE header plus 2 bytes per 16-bit mono sample: 44 +
        // 8000 * 2 = 16044 bytes. Little-endian order is required because WAV stores its numbers
        // that way.
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size counts everything after its own 8 bytes: 16044 - 8 = 36 + 16000.
        wav.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        // The fmt chunk is 16 bytes: PCM format 1, 1 channel, 8000 Hz, a byte rate of 8000 * 2 =
        // 16000, block align 2 and 16 bits per sample.
        wav.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16);
        // The sample bytes keep the buffer's zero fill, which is silence. 16000 data bytes at
        // 16000 bytes per second give the 1000 ms duration asserted below.
        wav.put("data".getBytes()).putInt(samples * 2);
        File file = folder.newFile("silence.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav.array());
        }
        return file;
    }

    private void playUntil(Predicate<List<String>> done) throws Exception {
        // Each round sleeps 10 ms of wall time, then runs 50 ms of queued main-looper work, and
        // stops early once done holds. After 300 rounds it returns without failing, so the
        // caller's assertions report whatever never arrived.
        for (int i = 0; i < 300 && !done.test(calls); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void playsALocalFileToItsEnd() throws Exception {
        VideoPlayerView view = new VideoPlayerView(RuntimeEnvironment.getApplication());
        view.setMediaSource(silence().toURI().toString(), listener);
        view.progressTimer.cancel(); // the test runs the progress tick itself
        playUntil(c -> c.contains("complete"));
        assertEquals(1, calls.stream().filter("ready"::equals).count());
        assertEquals(1, calls.stream().filter("complete"::equals).count());
        // A progress entry with both position and duration at 1000 confirms the one-second length
        // worked out in silence().
        assertTrue(calls.stream().anyMatch(c -> c.startsWith("progress ") && c.endsWith(" 1000/1000")));

        // a tick at the end reports the end and stops the timer
        view.progressTask.run();
        // Drains the main looper so anything the manual tick queued there runs before the last log
        // entry is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("progress true 1000/1000", calls.get(calls.size() - 1));
        assertNull(view.progressTimer);
    }

    @Test
    public void aMissingFileEndsInTheErrorCallbackAndPlaysWhenTheNetworkIsBack() throws Exception {
        File file = silence();
        byte[] wav = Files.readAllBytes(file.toPath());
        // The bytes are read before the delete, so the URI still names a valid location with
        // nothing behind it, and the exact content can be written back later.
        assertTrue(file.delete());
        VideoPlayerView view = new VideoPlayerView(RuntimeEnvironment.getApplication());
        view.setMediaSource(file.toURI().toString(), listener);
        // Waits until the newest entry is an error, not just until any entry exists.
        playUntil(c -> !c.isEmpty() && c.get(c.size() - 1).startsWith("error"));
        assertTrue(calls.contains("error ERROR_CODE_IO_FILE_NOT_FOUND"));

        // the video had played before its source failed; once the network is back it loads again and plays on
        view.attached = true;
        Files.write(file.toPath(), wav);
        // Calls the view's network callback directly with a null Network. The file is rewritten
        // just before, so the reload finds it.
        view.networkCallback.onAvailable(null);
        playUntil(c -> c.contains("complete"));
        assertTrue(calls.contains("complete"));
    }
}
