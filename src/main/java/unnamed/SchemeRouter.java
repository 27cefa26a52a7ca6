package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens an address (a web page or an app's scheme) in whatever handles it. */
public class SchemeRouter {

    public static void open(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // A non-activity context has no task, so without NEW_TASK startActivity throws; with no
        // handler it throws ActivityNotFoundException.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
