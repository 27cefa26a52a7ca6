/*
 * Checks AdTrackUtil's result notification and its ad click handling. A RecordingListener logs
 * each callback as a string, such as "result 1030" or "clicked". Ad items are built by
 * AdDataUtil.parse from a JSON target link. Robolectric's package manager is seeded with
 * activities so that a link or a package name can resolve, and the started intent is read back
 * from the shadow application.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.cyridor.yun.meteor.page.RecordingListener;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdTrackUtilTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final RecordingListener listener = new RecordingListener();

    /**
     * The link is inserted into the JSON without escaping, so it must not contain quotes or
     * backslashes.
     */
    private static Article ad(String link) throws Exception {
        return AdDataUtil.parse(new JSONObject("{\"target\":{\"link\":\"" + link + "\"}}"), false);
    }

    @Test
    public void resultsReachTheListenerWithABundle() {
        Bundle extra = new Bundle();
        // The third argument supplies the bundle, and this listener records whether it got that
        // exact instance. It writes into its own list, which is never asserted.
        AdTrackUtil.notifyResult(1000, new RecordingListener() {
            @Override
            public void onResult(int code, Bundle info) {
                calls.add(code + " " + (info == extra));
            }
        }, () -> extra);
        RecordingListener plain = new RecordingListener() {
            @Override
            public void onResult(int code, Bundle info) {
                calls.add(code + " " + (info != null));
            }
        };
        // With no bundle supplier, the listener still receives a non-null bundle.
        AdTrackUtil.notifyResult(1001, plain, null);
        assertEquals(List.of("1001 true"), plain.calls);
    }

    @Test
    public void aClickOpensALinkItCanOpenAndReportsOneItCannot() throws Exception {
        // Registers a browser activity that accepts VIEW intents with the https scheme, so the
        // landing link can resolve.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.example.browser", "Browser"));
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("com.example.browser", "Browser"), web);

        AdTrackUtil.handleAdClick(listener, ad("https://example.com/landing"), "p", null);
        // A click reports result 1030 first and then clicked.
        assertEquals(List.of("result 1030", "clicked"), listener.calls);
        assertEquals("https://example.com/landing", shadowOf(app).getNextStartedActivity().getDataString());

        listener.calls.clear();
        AdTrackUtil.handleAdClick(listener, ad("nobody://here"), "p", null);
        // When no activity handles the link's scheme, result 1010 is added after the click events
        // and nothing is started.
        assertEquals(List.of("result 1030", "clicked", "result 1010"), listener.calls);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void anAppTargetStartsTheAppAndNoItemToasts() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.game");
        // Registers a launcher activity for com.example.game, so a link that names that package
        // can start the app.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.example.game", "Main"));
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(new ComponentName("com.example.game", "Main"), main);
        AdTrackUtil.handleAdClick(listener, ad("com.example.game"), "p", null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("com.example.game", started.getComponent().getPackageName());

        AdTrackUtil.handleAdClick(listener, null, "p", null);
        // A null ad item shows a toast, and its text is compared exactly as stored.
        assertEquals("Na1NJuIHSTJUznw6yhnTWw==", ShadowToast.getTextOfLatestToast());
    }
}
