package unnamed;

import android.content.Context;

/** Another name of {@link ToastUtils#show}. */
public class MessageUtil {

    public static void show(Context context, String text) {
        // Shows a short toast; call it from a thread with a Looper.
        ToastUtils.show(context, text);
    }
}
