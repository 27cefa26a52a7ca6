// Stand-in for the Pangle ad SDK (outside code, not served): answers each load at once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class TTAdNative {

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    /**
     * This stub answers at once on the calling thread with exactly one ad, while Pangle loads over
     * the network and calls back later.
     */
    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        if (TTAdSdk.errorMessage != null) {
            listener.onError(TTAdSdk.errorCode, TTAdSdk.errorMessage);
        } else {
            listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(context, slot)));
        }
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (TTAdSdk.errorMessage != null) {
            listener.onError(TTAdSdk.errorCode, TTAdSdk.errorMessage);
        } else {
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        }
    }
}
