/*
 * Keeps a weak reference to the resumed activity and a count of started activities, both kept
 * current by lifecycle callbacks registered on the first init call. getContext falls back to the
 * application from Utils when no activity is held, as it does before init. Other helpers unwrap a
 * context to its activity, check for an internet-capable network, and open a link or another app's
 * launch intent; both intents carry FLAG_ACTIVITY_NEW_TASK, so a non-activity context can start
 * them.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;

import java.lang.ref.WeakReference;

/** The app and its current activity, and opening what an ad points at. */
public class ActivityHelper {

    /**
     * Weak, so a held activity can still be collected once it is gone.
     */
    private static WeakReference<Activity> current = new WeakReference<>(null);
    private static int started;
    private static boolean registered;

    /** Follows the app's activities from this one on. */
    public static void init(Activity activity) {
        current = new WeakReference<>(activity);
        // A second registration would count each start twice; later calls only move current.
        if (registered) return;
        registered = true;
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
                // Counts activities between onStart and onStop from registration on; A started, B
                // started, A stopped leaves 1, so isForeground is true.
                started++;
            }

            @Override
            public void onActivityResumed(Activity a) {
                current = new WeakReference<>(a);
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
                started--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                // Cleared only when the destroyed activity is still current, so destroying an
                // older activity keeps a newer one.
                if (current.get() == a) current = new WeakReference<>(null);
            }
        });
    }

    public static Context getAppContext() {
        return Utils.getApp();
    }

    /** The current activity, else the app. */
    public static Context getContext() {
        Activity activity = current.get();
        return activity != null ? activity : getAppContext();
    }

    /** The activity behind a context, or null. */
    public static Activity getActivity(Context context) {
        // Follows base contexts through wrappers; reaching a context that is not a wrapper without
        // meeting an Activity gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Whether one of the app's activities is on screen. */
    public static boolean isForeground() {
        return started > 0;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        // No connectivity manager or no capabilities for the active network gives false.
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    private static Intent view(String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Whether something can show the link. */
    public static boolean canOpen(Context context, String link) {
        // resolveActivity is null when no installed activity handles the intent, so a null or
        // unhandled link gives false.
        return link != null && view(link).resolveActivity(context.getPackageManager()) != null;
    }

    public static void open(Context context, String link) {
        context.startActivity(view(link));
    }

    /** Starts the app the ad points at, by its package name, when it is installed. */
    public static void launchTarget(Context context, Object adData, String packageName, String placementId) {
        // A null package name, or a package with no launch intent, starts nothing.
        Intent launch = packageName == null ? null : context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch != null) context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
