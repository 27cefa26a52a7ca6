/*
 * Robolectric tests for three things. The first is the analytics SdkConfig builder and its global
 * offline switch. The second is a permission request chain that reports only ungranted permissions
 * to a callback before asking. The third is a config-update handler that completes the request
 * only in some cases.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SdkAndRequestChainTest {

    @Test
    public void analyticsConfigBuilder() {
        // setSdkName fills projectName and setAppVersion fills deviceToken. This build also yields
        // retryCount 1, debugLogging true and logLevel 0.
        SdkConfig config = new SdkConfig.ConfigBuilder().setSdkName("steps").setAppVersion("2.3").setOfflineMode(true).build();
        assertEquals("steps", config.projectName);
        assertEquals("2.3", config.deviceToken);
        assertEquals(1, config.retryCount);
        assertTrue(config.debugLogging);
        assertEquals(0, config.logLevel);
        // Offline mode is a static flag held in two places, and both report it after build. It is
        // not reset afterwards.
        assertTrue(OfflineModeSwitch.isOfflineMode() && OfflineModeStore.isOfflineMode());
        // A token set explicitly survives, even though setAppVersion is called after it.
        assertEquals("tok", new SdkConfig.ConfigBuilder().setDeviceToken("tok").setAppVersion("2.3").build().deviceToken);
    }

    @Test
    public void requestChainAsksOnlyForWhatIsNotGranted() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // INTERNET is granted and CAMERA is not, so CAMERA is the only one still to ask for.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        List<String> asked = new ArrayList<>(List.of(Manifest.permission.INTERNET, Manifest.permission.CAMERA));
        RequestBuilder builder = new RequestBuilder(host, asked);
        List<String> told = new ArrayList<>();
        builder.beforeRequestCallback = (scope, items) -> told.add("plain " + items);
        builder.beforeRequestCallbackWithFlag = (scope, items, first) -> told.add("flag " + items + " " + first);
        SensorsRequestTask task = new SensorsRequestTask(builder);
        // With both callbacks set, only the flag version runs. It gets just CAMERA with first set
        // to true, and INTERNET goes into grantedItems.
        task.request();
        assertEquals(List.of("flag [android.permission.CAMERA] true"), told);
        assertTrue(builder.grantedItems.contains(Manifest.permission.INTERNET));

        task.request(); // told once: now asked for straight away
        assertEquals(1, told.size());
        // The request reaches the activity with CAMERA at index 1 of the requested array.
        assertEquals(Manifest.permission.CAMERA, shadowOf(host).getLastRequestedPermission().requestedPermissions[1]);

        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // With everything granted, a new task finishes without asking.
        SensorsRequestTask done = new SensorsRequestTask(new RequestBuilder(host, asked));
        done.request();
        assertTrue(done.finished);
    }

    @Test
    public void configUpdateCompletesTheRequestWhenTheSdkIsOff() {
        Executor original = AsyncResult.EXECUTOR;
        // Runs the handler's async work inline, so the result is settled before the assertions.
        // The finally block restores the real executor.
        AsyncResult.EXECUTOR = Runnable::run;
        try {
            Context app = org.robolectric.RuntimeEnvironment.getApplication();
            Request request = new Request("sdk", false);
            request.command = "update";
            request.data.config = new Config();
            request.data.config.preferences = app.getSharedPreferences("sdk", Context.MODE_PRIVATE);
            // An "update" whose config is off completes the request.
            new ConfigUpdateHandler().onConfigUpdated(request);
            assertTrue(request.completed);

            Request enabled = new Request("sdk", false);
            enabled.command = "update";
            // The same config object is reused with enabled switched on. The handler then leaves
            // the request incomplete, as it does for a "getConfig" command.
            enabled.data.config = request.data.config;
            enabled.data.config.enabled = true;
            new ConfigUpdateHandler().onConfigUpdated(enabled);
            assertFalse(enabled.completed);

            Request get = new Request("sdk", false);
            get.command = "getConfig";
            new ConfigUpdateHandler().onConfigUpdated(get);
            assertFalse(get.completed);
        } finally {
            AsyncResult.EXECUTOR = original;
        }
    }
}
