/*
 * Tests HomeShortcutViewModel, which fills a primary and a secondary container with ads from
 * MeteorAdServer positions. It reports progress through a LiveData state: 2 once the ads are
 * shown, 3 when the shortcut resets. The model comes from a ViewModelStore so that store.clear()
 * reaches its onCleared, and observeForever records every state posted. The primary slot id
 * "shortcut" is set through AdConfig, and tearDown clears it so other tests don't inherit it.
 */
package com.tool.shortcut;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AdConfig;
import unnamed.InteractionListener;
import unnamed.ListenerRegistry;
import unnamed.MeteorAdServer;

@RunWith(RobolectricTestRunner.class)
public class HomeShortcutViewModelTest {

    /**
     * Fields are built per test instance, so every test gets a fresh activity, containers, store
     * and model.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout primary = new FrameLayout(activity);
    private final FrameLayout secondary = new FrameLayout(activity);
    private final ViewModelStore store = new ViewModelStore();
    private final HomeShortcutViewModel model = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory())
            .get(HomeShortcutViewModel.class);
    private final List<Integer> states = new ArrayList<>();

    @Before
    public void setUp() {
        // Both containers sit in the activity's content, so an ad's attach and detach events fire
        // as views are moved.
        LinearLayout root = new LinearLayout(activity);
        root.addView(primary);
        root.addView(secondary);
        activity.setContentView(root);
        AdConfig.setAdSlotId("shortcut");
        // The primary position has one express source, c1. By default the secondary position lists
        // an interaction source with codeId "none" before express c2.
        MeteorAdServer.servePositions("shortcut", "[{\"adType\":\"express\",\"codeId\":\"c1\"}]");
        // the secondary position's id is hidden and passes through as ""
        MeteorAdServer.servePositions("", "[{\"adType\":\"interaction\",\"codeId\":\"none\"},{\"adType\":\"express\",\"codeId\":\"c2\"}]");
        // observeForever needs no lifecycle owner, so every value the model posts lands in states.
        model.getState().observeForever(states::add);
    }

    @After
    public void tearDown() {
        AdConfig.setAdSlotId("");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bothAdsShowAndTheShortcutResetsWhenTheyAreGone() {
        // Replaces the secondary list with one interaction source, c2, whose ad has a thumbnail,
        // so the secondary ad is shown as a started page.
        MeteorAdServer.servePositions("", "[{\"adType\":\"interaction\",\"codeId\":\"c2\"}]");
        MeteorAdServer.serve("c2", "{\"thumbnail\":{\"value\":\"http://localhost/ad.png\"}}");
        model.showShortcutAds(activity, primary, secondary);
        idle();
        assertEquals(View.VISIBLE, primary.getVisibility());
        assertEquals(View.VISIBLE, secondary.getVisibility());
        assertEquals(1, primary.getChildCount());
        // The state reaches 2 only once both ads are showing.
        assertEquals(Integer.valueOf(2), model.getState().getValue());

        model.showShortcutAds(activity, primary, secondary); // still showing: ignored
        assertEquals(1, primary.getChildCount());

        // the interstitial closes: the primary ad gets 10 s before the shortcut resets
        Intent page = shadowOf(activity).getNextStartedActivity();
        // The interstitial's listener is fetched from the registry by the key the started page
        // carries in its extras.
        InteractionListener interstitial = (InteractionListener) ListenerRegistry.getInstance().get(page.getStringExtra(""));
        // Cleared so that only states posted after the close are checked.
        states.clear();
        interstitial.onAdClosed();
        // The secondary container hides at once. At 9 s no state has been posted; at 10 s exactly
        // one reset (3) arrives.
        assertEquals(View.GONE, secondary.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertEquals(List.of(), states);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(List.of(3), states);
    }

    @Test
    public void failedAdsAreDismissedAndTheLastOneResetsAtOnce() {
        MeteorAdServer.servePositions("", null);
        model.showShortcutAds(activity, primary, secondary);
        idle();
        // the secondary position has no sources: it fails at once
        assertEquals(View.GONE, secondary.getVisibility());
        // The primary ad still shows; the secondary failure alone does not reset.
        assertEquals(View.VISIBLE, primary.getVisibility());
        states.clear();
        // The primary gets the same 10 s before the single reset, as in the close case.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(List.of(3), states);
    }

    @Test
    public void clearingTheModelDestroysItsAds() {
        model.showShortcutAds(activity, primary, secondary);
        idle();
        // The express ad view that the model placed in the primary container.
        View ad = primary.getChildAt(0);
        states.clear();
        primary.removeView(ad);
        // Detaching and reattaching the live ad posts state 2 again.
        primary.addView(ad); // attached again: shown again
        idle();
        assertEquals(List.of(2), states);
        // Clearing the store runs the model's onCleared. The same detach and reattach afterwards
        // posts nothing, which shows its ads were destroyed.
        store.clear();
        states.clear();
        primary.removeView(ad);
        primary.addView(ad);
        idle();
        assertEquals(List.of(), states);
    }
}
