package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/** The app's keyed messages: another name of {@link LiveDataBus}'s int events. */
public class MessageCenter {

    public static void observe(String key, LifecycleOwner owner, Observer<Integer> observer) {
        // Passes the key, owner and observer on unchanged.
        LiveDataBus.observeKey(key, owner, observer);
    }
}
