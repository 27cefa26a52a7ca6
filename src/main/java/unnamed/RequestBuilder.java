package unnamed;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** A permission request: what is asked, what is granted, and who is told before asking. */
public class RequestBuilder {

    /** Told of the items about to be asked for; the flag says whether it is the first time. */
    public interface BeforeRequestCallback {
        void onBeforeRequest(Session scope, List<String> items, boolean first);
    }

    /**
     * Results come back to the host's onRequestPermissionsResult with this code.
     */
    public static final int REQUEST_CODE = 2001;

    public final FragmentActivity host;
    public final List<String> requestedItems;
    /**
     * Linked sets: no duplicates, and items keep the order they were added in.
     */
    public final Set<String> grantedItems = new LinkedHashSet<>();
    public final Set<String> forwardedItems = new LinkedHashSet<>();
    /**
     * On by default: callbacks hear of items before the system is asked.
     */
    public boolean notifyBeforeRequest = true;
    public ItemsCallback beforeRequestCallback;
    /**
     * Like beforeRequestCallback, but also told whether this is the first ask.
     */
    public BeforeRequestCallback beforeRequestCallbackWithFlag;

    public RequestBuilder(FragmentActivity host, List<String> requestedItems) {
        this.host = host;
        this.requestedItems = requestedItems;
    }

    /** Asks the system for the items. */
    public void requestNow(Collection<String> items, BaseRequestTask task) {
        // The items are copied into an array in the collection's order; duplicates stay.
        ActivityCompat.requestPermissions(host, new ArrayList<>(items).toArray(new String[0]), REQUEST_CODE);
    }
}
