/*
 * Robolectric tests of feed ads. Most register an ad JSON with MeteorAdServer under a source id,
 * load it through NativeAdImpl, and record load and interaction callbacks as strings. A generated
 * one-second WAV file gives ExoPlayer something to play here. Other tests drive MeteorVideoView's
 * stall counting with the shadow clock, pick ad classes by show type, and draw
 * RoundedStyledPlayerView into a bitmap.
 */
package com.cyridor.yun.meteor.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cyridor.yun.meteor.core.NativeAdImpl;
import com.cyridor.yun.meteor.core.view.FeedVideoAd;
import com.cyridor.yun.major.adunit.meteorcore.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

import unnamed.AdFactory;
import unnamed.AdInstance;
import unnamed.AdInteraction;
import unnamed.AdListener;
import unnamed.AdLoadCallback;
import unnamed.AdRequest;
import unnamed.MeteorAdServer;
import unnamed.NativeFeedAd;
import unnamed.VideoViewCallback;

@RunWith(RobolectricTestRunner.class)
public class FeedAdTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A started host activity, built anew for each test, gives the views a context and a content
     * view.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> calls = new ArrayList<>();

    private final AdInteraction interaction = new AdInteraction() {
        @Override public void onReady() { calls.add("ready"); }
        @Override public void onVideoStart() { calls.add("start"); }
        @Override public void onAdClosed() { calls.add("closed"); }
        @Override public void onAdClicked() { calls.add("clicked"); }
        @Override public void onAdShown() { calls.add("shown"); }
        @Override public void onResult(int code, android.os.Bundle info) { calls.add("result " + code); }
        // Appends the event and the int the bundle holds under the key read here, 0 when absent,
        // so ad type 3 shows up as interaction 1001 3.
        @Override public void onInteraction(int event, android.os.Bundle info) { calls.add("interaction " + event + " " + info.getInt("")); }
    };

    /** One second of silent PCM as a WAV file: a video the player can play here. */
    private String silence() throws Exception {
        // A 44-byte header plus 16000 data bytes: mono, 8000 Hz and 16-bit, so 2 bytes per sample
        // and 16000 bytes per second, with the RIFF size being 36 plus the data. The buffer starts
        // zeroed, so the samples are silence.
        ByteBuffer wav = ByteBuffer.allocate(44 + 16000).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + 16000).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(16000);
        File file = folder.newFile("feed.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(wav.array());
        }
        // Returns a file URI that the player opens directly.
        return file.toURI().toString();
    }

    private String videoAd() throws Exception {
        // The thumbnail's value is the cover image and its url is the WAV; the target link uses a
        // scheme nothing handles.
        return "{\"thumbnail\":{\"value\":\"http://localhost/cover.png\",\"url\":\"" + silence() + "\"},"
                + "\"source\":{\"title\":\"Walk\",\"name\":\"Steps Inc\"},\"descInfo\":{\"text\":\"Daily\"},"
                + "\"appInfo\":{\"iconUrl\":\"http://localhost/icon.png\"},\"buttonText\":\"Go\","
                + "\"target\":{\"link\":\"nobody://here\"}}";
    }

    private void playUntil(java.util.function.BooleanSupplier done) throws Exception {
        // Real sleeps let the player's threads work, and looper time delivers their callbacks.
        // After 300 rounds it returns anyway, and the caller's assert decides.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private NativeAdImpl load(String sourceId, List<String> loads) {
        NativeAdImpl ad = new NativeAdImpl();
        // Makes a fresh ad on each call, with callbacks that append to the caller's list. The test
        // checks that list straight after, with no looper idle between.
        ad.loadAd(activity, new AdRequest(sourceId), new AdLoadCallback() {
            @Override public void onAdLoaded(AdInstance instance) { loads.add("loaded"); }
            @Override public void onAdCompleted(AdInstance instance) { loads.add("completed"); }
            @Override public void onFail(int code, String message) { loads.add("fail " + code); }
        });
        return ad;
    }

    @Test
    public void nativeVideoAdLoadsPlaysAndReportsClicks() throws Exception {
        MeteorAdServer.serve("feed-1", videoAd());
        List<String> loads = new ArrayList<>();
        NativeAdImpl ad = load("feed-1", loads);
        assertEquals(List.of("loaded", "completed"), loads);
        assertTrue(ad.getContainerView() instanceof MeteorVideoView);
        // Title and source come from the source object, the description from descInfo, the icon
        // from appInfo and the image list from the thumbnail's value.
        assertEquals("Walk", ad.getTitle());
        assertEquals("Daily", ad.getDescription());
        assertEquals("Steps Inc", ad.getSource());
        assertEquals("Go", ad.getButtonText());
        assertEquals("http://localhost/icon.png", ad.getIconUrl());
        assertEquals(List.of("http://localhost/cover.png"), ad.getImageUrls());
        assertEquals(R.mipmap.meteor_logo, ad.getLogoResId());
        // Takes latitude then longitude; the longitude then shows in the extras beside the source
        // id.
        ad.setCoordinates(31.2, 121.5);
        assertEquals("feed-1", ad.getExtraInfo().getString("sourceId"));
        assertEquals(121.5, ad.getExtraInfo().getDouble("longitude"), 0);

        FrameLayout container = new FrameLayout(activity);
        Button button = new Button(activity);
        // Click views are registered before the view is attached. Once the video plays, the first
        // three calls are ready, start and interaction 1000.
        ad.registerClickViews(container, List.of(button), null, null, interaction);
        activity.setContentView(container);
        container.addView(ad.getContainerView());
        MeteorVideoView video = (MeteorVideoView) ad.getContainerView();
        playUntil(() -> calls.contains("start"));
        assertEquals(List.of("ready", "start", "interaction 1000 0"), calls.subList(0, 3));

        // The button click reports result 1030, the click and result 1010.
        button.performClick();
        assertTrue(calls.containsAll(List.of("result 1030", "clicked", "result 1010")));

        // The feed's volume and ad type; the host's and the view's pause and resume reach the player,
        // which then plays on to the end.
        ExoPlayer player = video.videoPlayerView.player;
        video.setVolume(0.5f);
        assertEquals(0.5f, player.getVolume(), 0);
        // Ad type 3 comes back as interaction 1001 with the value 3.
        video.setAdType(3);
        assertTrue(calls.contains("interaction 1001 3"));
        assertTrue(player.getPlayWhenReady());
        ad.pause();
        assertFalse(player.getPlayWhenReady());
        ad.resume();
        assertTrue(player.getPlayWhenReady());
        video.pause();
        assertFalse(player.getPlayWhenReady());
        video.resume();
        // Resuming lets the one-second file play to STATE_ENDED within playUntil's rounds.
        playUntil(() -> player.getPlaybackState() == Player.STATE_ENDED);
        assertEquals(Player.STATE_ENDED, player.getPlaybackState());

        // A second destroy must not report closed again.
        ad.destroy();
        ad.destroy();
        assertEquals(1, calls.stream().filter("closed"::equals).count());
    }

    @Test
    public void nativeImageAdAndNoFill() throws Exception {
        // A thumbnail without a video url gives an ImageView. An unknown source id fails with
        // 2001, and the shared list shows both results in order.
        MeteorAdServer.serve("feed-2", "{\"thumbnail\":{\"value\":\"http://localhost/big.png\"}}");
        List<String> loads = new ArrayList<>();
        assertTrue(load("feed-2", loads).getContainerView() instanceof ImageView);
        load("feed-none", loads);
        assertEquals(List.of("loaded", "completed", "fail 2001"), loads);
    }

    @Test
    public void feedVideoCountsStallsAndGivesUpOnASevereOne() throws Exception {
        // Uses the same timing as the reward page's stall test, but through the view. Four paced
        // samples come first, then a 2 s freeze that counts one stall without calling
        // onSevereStall, then 5 s more that trigger it.
        MeteorVideoView video = new MeteorVideoView(activity);
        List<String> events = new ArrayList<>();
        video.setVideoViewCallback(new VideoViewCallback() {
            @Override public void onProgress(boolean first, boolean end, long position, long duration) { }
            @Override public void onError(int what, String extra) { }
            @Override public void onSevereStall() { events.add("severe"); }
        });
        long position = 0;
        for (int second = 0; second < 4; second++) {
            video.recordProgress(false, position, 60000);
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            position += 1000;
        }
        assertEquals(0, video.stallCount);
        video.recordProgress(false, position, 60000);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        video.recordProgress(false, position, 60000);
        assertEquals(1, video.stallCount);
        assertEquals(List.of(), events);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        video.recordProgress(false, position, 60000);
        assertEquals(List.of("severe"), events);
    }

    @Test
    public void feedAdFactoryByShowType() {
        // Show type 5 gives NativeFeedAd, 1 gives FeedVideoAd, and 2 gives null.
        AdListener listener = new AdListener() { };
        assertTrue(AdFactory.createAd(5, listener) instanceof NativeFeedAd);
        assertTrue(AdFactory.createAd(1, listener) instanceof FeedVideoAd);
        assertNull(AdFactory.createAd(2, listener));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void roundedPlayerKeepsTheVideoAndClearsTheCorners() {
        // Native graphics mode makes draw produce real pixels; the view is measured and laid out
        // at exactly 200 by 120 to match the bitmap.
        RoundedStyledPlayerView rounded = new RoundedStyledPlayerView(activity);
        rounded.getPlayerView().setBackgroundColor(Color.RED);
        rounded.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));
        rounded.layout(0, 0, 200, 120);
        Bitmap bitmap = Bitmap.createBitmap(200, 120, Bitmap.Config.ARGB_8888);
        rounded.draw(new Canvas(bitmap));
        // the player (its black shutter over the red background) stays inside the rounded rectangle
        assertEquals(255, Color.alpha(bitmap.getPixel(100, 60)));
        // The middle of the top edge lies inside the rounding, while the pixels one in from the
        // top-left and bottom-right corners stay transparent.
        assertEquals(255, Color.alpha(bitmap.getPixel(100, 2)));
        assertEquals(0, Color.alpha(bitmap.getPixel(1, 1)));
        assertEquals(0, Color.alpha(bitmap.getPixel(198, 118)));
    }
}
