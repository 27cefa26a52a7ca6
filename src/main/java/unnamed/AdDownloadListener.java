package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/** Follows the download of an app an ad advertises. */
public class AdDownloadListener implements TTAppDownloadListener {
    /**
     * The adapter whose ad's download this follows, fixed at creation.
     */
    public final BaseAdAdapter adapter;

    public AdDownloadListener(BaseAdAdapter adapter) {
        this.adapter = adapter;
    }
}
