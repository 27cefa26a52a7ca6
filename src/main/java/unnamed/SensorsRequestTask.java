/*
 * Works out which requested items still need a request before handing them to the builder. request
 * splits builder.requestedItems into granted ones, added to grantedItems, and pending ones. It
 * then finishes when none are pending, gives pending items once to a before-request callback when
 * asked to, or calls requestNow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SensorsRequestTask extends BaseRequestTask {

    public SensorsRequestTask(RequestBuilder task) {
        super(task);
    }

    @Override
    public void requestAgain(List<String> requests) {
        // The HashSet merges granted and newly given items without duplicates; iteration order is
        // not kept.
        Set<String> hashSet = new HashSet<>(builder.grantedItems);
        hashSet.addAll(requests);
        builder.requestNow(hashSet, this);
    }

    @Override
    public void request() {
        List<String> urlList = new ArrayList<>();
        for (String url : builder.requestedItems) {
            if (RequestChecker.isGranted(builder.host, url)) {
                builder.grantedItems.add(url);
            } else {
                urlList.add(url);
            }
        }
        if (urlList.isEmpty()) {
            finish();
        } else {
            if (builder.notifyBeforeRequest && (builder.beforeRequestCallback != null || builder.beforeRequestCallbackWithFlag != null)) {
                // Clearing the flag sends a later request call with pending items straight to
                // requestNow.
                builder.notifyBeforeRequest = false;
                builder.forwardedItems.addAll(urlList);
                if (builder.beforeRequestCallbackWithFlag != null) {
                    builder.beforeRequestCallbackWithFlag.onBeforeRequest(scope, urlList, true);
                } else {
                    builder.beforeRequestCallback.onItemsReceived(scope, urlList);
                }
            } else {
                builder.requestNow(builder.requestedItems, this);
            }
        }
    }
}
