// Stand-in for the Pangle ad SDK (outside code, not served): a full-screen video ad; showing it
// counts as its showing, the rest is up to the run or test.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class TTFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public final AdSlot slot;
    public FullScreenVideoAdInteractionListener interactionListener;

    TTFullScreenVideoAd(AdSlot slot) {
        this.slot = slot;
    }

    /**
     * Ignored here; Pangle reports the download's progress to this listener.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        interactionListener = listener;
    }

    /**
     * Only onAdShow fires; Pangle plays the video and also calls close, complete, skip and
     * bar-click callbacks.
     */
    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String customScene) {
        if (interactionListener != null) interactionListener.onAdShow();
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put("codeId", slot.getCodeId());
        return info;
    }
}
