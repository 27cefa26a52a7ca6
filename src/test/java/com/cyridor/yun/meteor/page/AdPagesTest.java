/*
 * Robolectric tests of the reward video and picture interstitial pages. Each test launches a page
 * through MeteorLauncher with an ad JSON string and builds the activity from the intent it
 * started. It then drives the page with player callbacks, clicks and the shadow clock. Assertions
 * check view visibility, the fragment's state and the listener's calls, which are recorded as
 * strings in the order they arrive.
 */
package com.cyridor.yun.meteor.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.cyridor.yun.major.adunit.meteorcore.R;

import java.io.File;
import java.time.Duration;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class AdPagesTest {

    /**
     * Gives a fresh folder per test, used for image files that must not exist.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new test object per method, so each test starts with an empty call list.
     */
    private final RecordingListener listener = new RecordingListener();

    /**
     * The reward video URL is the one the network test waits to fail on; the other tests feed
     * player events by hand.
     */
    private static final String REWARD_AD = "{\"mask\":{\"value\":\"http://localhost:1/reward.mp4\"},"
            + "\"source\":{\"value\":\"http://localhost:1/card.png\",\"title\":\"Card\"},\"buttonText\":\"Get\","
            + "\"target\":{\"link\":\"http://localhost/landing\"}}";

    /**
     * Starts the reward page as the host would, then builds the started activity through setup. It
     * also runs what setup posted to the main looper, so the views are in their first state.
     */
    private ActivityController<RewardVideoActivity> reward(String ad) {
        MeteorLauncher.showReward(app, "p1", ad, listener);
        Intent started = shadowOf(app).getNextStartedActivity();
        ActivityController<RewardVideoActivity> page = Robolectric.buildActivity(RewardVideoActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    private static int visibility(android.app.Activity page, int id) {
        return page.findViewById(id).getVisibility();
    }

    @Test
    public void rewardPageShowsTheAdCountsDownGivesTheRewardOnceAndCloses() {
        RewardVideoActivity page = reward(REWARD_AD).get();
        RewardFragment fragment = (RewardFragment) page.getSupportFragmentManager().findFragmentById(R.id.container);
        // Before the player is ready, the card, the sound button and close all stay hidden.
        assertEquals(View.GONE, visibility(page, R.id.reward_card));
        assertEquals(View.GONE, visibility(page, R.id.reward_voice));
        assertEquals(View.GONE, visibility(page, R.id.meteor_close));
        VideoFragment video = fragment.videoFragment;
        VideoFragment.PlayerCallback player = VideoFragment.getListener(video);

        // Comparing the whole list proves that show, start and result 1000 came in that order,
        // with nothing else first.
        player.onReady();
        assertEquals(View.VISIBLE, visibility(page, R.id.reward_card));
        assertEquals(View.VISIBLE, visibility(page, R.id.reward_voice));
        assertEquals(List.of("show", "start", "result 1000"), listener.calls);

        // muted at first; the voice button turns the sound on and off
        assertEquals(0f, video.player.getVolume(), 0);
        // Each click flips the volume between 0.8 and 0.
        page.findViewById(R.id.reward_voice).performClick();
        assertEquals(0.8f, video.player.getVolume(), 0.001);
        page.findViewById(R.id.reward_voice).performClick();
        assertEquals(0f, video.player.getVolume(), 0);

        // At 20 of 40 s the skip button stays hidden. The 28 s and 30 s samples both pass the
        // reward mark that rewardAndSkipRules pins, yet only one reward is reported, and the skip
        // button appears by 30 s.
        player.onProgress(true, false, 20000, 40000);
        assertEquals(View.GONE, visibility(page, R.id.meteor_duration_skip));
        player.onProgress(true, false, 28000, 40000);
        player.onProgress(true, false, 30000, 40000);
        assertEquals(1, listener.calls.stream().filter("reward true"::equals).count());
        assertEquals(View.VISIBLE, visibility(page, R.id.meteor_duration_skip));

        // Skip puts the fragment in state 2, reports result 1001 and skip, and leaves only close
        // on screen.
        page.findViewById(R.id.meteor_duration_skip).performClick();
        assertEquals(2, fragment.state);
        assertTrue(listener.calls.containsAll(List.of("result 1001", "skip")));
        assertEquals(View.GONE, visibility(page, R.id.reward_card));
        assertEquals(View.VISIBLE, visibility(page, R.id.meteor_close));

        // Back is ignored here; only the close button finishes the page.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        page.findViewById(R.id.meteor_close).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theEndOfTheVideoShowsTheEndCardAndItsClickOpensTheAd() {
        RewardVideoActivity page = reward(REWARD_AD).get();
        RewardFragment fragment = (RewardFragment) page.getSupportFragmentManager().findFragmentById(R.id.container);
        // An end-of-video sample gives state 1, not the state 2 that skip gives. The end card's
        // click then reports result 1030 and the click.
        VideoFragment.getListener(fragment.videoFragment).onProgress(false, true, 40000, 40000);
        assertEquals(1, fragment.state);
        assertEquals(View.VISIBLE, visibility(page, R.id.meteor_close));
        assertEquals(View.GONE, visibility(page, R.id.reward_card));
        assertTrue(listener.calls.contains("result 1001"));
        page.findViewById(R.id.meteor_end_card).performClick();
        assertTrue(listener.calls.containsAll(List.of("result 1030", "clicked")));
    }

    @Test
    public void theNetworkComingBackAfterAPlaybackErrorLoadsTheVideoAgain() throws Exception {
        RewardVideoActivity page = reward(REWARD_AD).get();
        VideoFragment video = ((RewardFragment) page.getSupportFragmentManager().findFragmentById(R.id.container)).videoFragment;
        VideoFragment.setReady(video, true); // it had played before the network went
        // Polls for up to 300 rounds of 10 ms real sleep plus 100 ms of looper time, until the
        // player's own thread reports an error.
        for (int i = 0; i < 300 && video.player.getPlayerError() == null; i++) { // nothing answers on port 1
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // After the error the progress timer is gone. Calling the network callback by hand, with
        // no network object, must clear the error and restart the timer.
        assertNull(video.progressTimer);
        video.networkCallback.onAvailable(null);
        assertNull(video.player.getPlayerError());
        assertNotNull(video.progressTimer);
    }

    @Test
    public void badAdDataEndsInTheErrorCallback() {
        RewardVideoActivity page = reward("{not json").get();
        // Only the first call is checked: malformed JSON reports adError 2002 before anything
        // else, and the page finishes.
        assertEquals(List.of("adError 2002"), listener.calls.subList(0, 1));
        assertTrue(page.isFinishing());
    }

    @Test
    public void rewardAndSkipRules() {
        RewardFragment rules = new RewardFragment();
        // These are the boundaries: 27000 of 30000 passes but 26999 does not, 9001 of 10000 passes
        // but 9000 does not, and 0 of 0 fails. The skip check passes at 30000 of 30000 and fails
        // at 29999 of 40000.
        assertTrue(rules.isRewardQualified(27000, 30000));
        assertFalse(rules.isRewardQualified(26999, 30000));
        assertTrue(rules.isRewardQualified(9001, 10000));
        assertFalse(rules.isRewardQualified(9000, 10000));
        assertFalse(rules.isRewardQualified(0, 0));
        assertTrue(rules.isDurationQualified(30000, 30000));
        assertFalse(rules.isDurationQualified(29999, 40000));
    }

    @Test
    public void stallsAreCountedAndALongOneCutsTheAdShort() {
        RewardVideoActivity page = reward(REWARD_AD).get();
        RewardFragment fragment = (RewardFragment) page.getSupportFragmentManager().findFragmentById(R.id.container);
        VideoFragment.getListener(fragment.videoFragment).onReady();
        long position = 0;
        for (int second = 0; second < 4; second++) { // playing as fast as the clock
            fragment.recordProgressSample(false, position, 60000);
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            position += 1000;
        }
        assertEquals(0, fragment.stallCount);
        fragment.recordProgressSample(false, position, 60000); // the video stood still for 2 s
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        fragment.recordProgressSample(false, position, 60000);
        // Four steady samples count no stall. One 2 s freeze counts one stall and sets
        // playedDuration to 1000, and five more seconds without progress end the ad in state 3.
        assertEquals(1, fragment.stallCount);
        assertEquals(1000, fragment.playedDuration);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        fragment.recordProgressSample(false, position, 60000);
        assertEquals(3, fragment.state);
    }

    private String interstitialAd(String image, String score) {
        // The same image URL serves as the picture and the app icon; the score goes in as text,
        // and scoreCount is fixed.
        return "{\"thumbnail\":{\"value\":\"" + image + "\"},\"appInfo\":{\"iconUrl\":\"" + image + "\",\"name\":\"App\","
                + "\"score\":\"" + score + "\",\"scoreCount\":120},\"descInfo\":{\"text\":\"Nice\"},\"buttonText\":\"Install\","
                + "\"target\":{\"link\":\"http://localhost/landing\"}}";
    }

    private InterstitialPicActivity interstitial(String image, String score) throws Exception {
        MeteorLauncher.showInterstitial(app, "p2", interstitialAd(image, score), listener);
        InterstitialPicActivity page = Robolectric.buildActivity(InterstitialPicActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Waits up to about 2 s of real time for the listener's first call.
        for (int i = 0; i < 100 && listener.calls.isEmpty(); i++) { // Glide answers from its own threads
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return page;
    }

    @Test
    public void interstitialCountsDownToItsLandingCard() throws Exception {
        // The module's own logo file gives Glide a real image to load through a file URI.
        File png = new File("src/main/res/mipmap-mdpi/meteor_logo.png");
        InterstitialPicActivity page = interstitial(png.getAbsoluteFile().toURI().toString(), "4.5");
        // A loaded image reports show and event 1000, and the score text 4.5 becomes 4.5 stars.
        assertEquals(List.of("show", "event 1000"), listener.calls);
        assertEquals(4.5f, ((android.widget.RatingBar) page.findViewById(R.id.app_star)).getRating(), 0);
        assertEquals(View.GONE, visibility(page, R.id.reward_land));
        // Six seconds of looper time run out the countdown: the landing card replaces the card,
        // and complete and event 1001 are reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, visibility(page, R.id.reward_land));
        assertEquals(View.GONE, visibility(page, R.id.reward_card));
        assertTrue(listener.calls.containsAll(List.of("complete", "event 1001")));

        // A click on the big image reports result 1030 and the click, and close finishes the page.
        page.findViewById(R.id.meteor_big_img).performClick();
        assertTrue(listener.calls.containsAll(List.of("result 1030", "clicked")));
        page.findViewById(R.id.meteor_close).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void interstitialSkipAndAFailedImageGoStraightToTheLandingCard() throws Exception {
        // A missing file reports adError 2005 first and shows the landing card at once.
        InterstitialPicActivity page = interstitial(new File(folder.getRoot(), "missing.png").toURI().toString(), "");
        assertEquals("adError 2005", listener.calls.get(0));
        assertEquals(View.VISIBLE, visibility(page, R.id.reward_land));
        assertEquals(0f, ((android.widget.RatingBar) page.findViewById(R.id.app_star)).getRating(), 0); // no score, no stars

        // Clearing the list makes interstitial wait again for the second page's first call, rather
        // than return at once.
        listener.calls.clear();
        InterstitialPicActivity other = interstitial(new File(folder.getRoot(), "missing.png").toURI().toString(), "4.5");
        // Skip on the second page reports skipped, and the landing card view is still there.
        other.findViewById(R.id.meteor_duration_skip).performClick();
        assertTrue(listener.calls.contains("skipped"));
        assertNotNull(other.findViewById(R.id.reward_land));
    }
}
