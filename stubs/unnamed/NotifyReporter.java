// Stand-in for the push SDK's report of a shown notification (outside service): plain; it logs the
// report and calls back as on success.
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class NotifyReporter {

    public static void report(Context context, String event, String key, Function0<Unit> onReported) {
        android.util.Log.i("NotifyReporter", event + ":" + key);
        onReported.invoke();
    }
}
