/*
 * Reports ad interaction results to an InteractionListener and carries out an ad click.
 * notifyResult gives the listener a result code plus a Bundle, taken from an optional
 * ExtraInfoProvider or from a fresh AdResult. handleAdClick reports code 1030, then opens the
 * target link, launches the target through ActivityHelper, or shows a message when there is no
 * target.
 */
package unnamed;

import android.os.Bundle;

public class AdTrackUtil {

    /**
     * Returns a new AdResult; notifyResult calls build() on it to get a fallback Bundle.
     */
    public static AdResult newResult() {
        long toastStartTime = System.currentTimeMillis();
        AdResult result = new AdResult();
        long elapsedTime = System.currentTimeMillis() - toastStartTime;
        // timing trace, printed only past the threshold
        if (elapsedTime > 1721100080781L) {
            System.out.println(elapsedTime + "ms)");
        }
        return result;
    }

    /**
     * With a null listener only the timing runs. If the provider is null or its getExtraInfo
     * returns null, newResult().build() supplies the Bundle instead.
     */
    public static void notifyResult(int requestCode,
                                    InteractionListener listener,
                                    ExtraInfoProvider extraInfoProvider) {
        long toastStartTime = System.currentTimeMillis();
        if (listener != null) {
            Bundle extraInfo = extraInfoProvider == null ? null : extraInfoProvider.getExtraInfo();
            if (extraInfo == null) {
                extraInfo = AdTrackUtil.newResult().build();
            }
            listener.onResult(requestCode, extraInfo);
        }
        long elapsedTime = System.currentTimeMillis() - toastStartTime;
        if (elapsedTime > 1721100080781L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public static void handleAdClick(InteractionListener listener,
                                     VideoAdItem videoAdItem,
                                     String url,
                                     ExtraInfoProvider extraInfoProvider) {
        long toastStartTime = System.currentTimeMillis();
        // Code 1030 is sent before any branch, even when the ad has no target.
        AdTrackUtil.notifyResult(1030, listener, extraInfoProvider);
        if (listener != null) {
            listener.onAdClicked();
        }
        if (videoAdItem != null && videoAdItem.getTarget() != null) {
            // On this path, success returns early, so code 1010 is sent only when the link cannot
            // be opened.
            if (AdItemUtil.opensDirectly(videoAdItem)) {
                String deepLinkUrl = videoAdItem.getTarget().getLink();
                boolean canOpen = ActivityHelper.canOpen(ActivityHelper.getAppContext(), deepLinkUrl);
                if (canOpen) {
                    ActivityHelper.open(ActivityHelper.getAppContext(), deepLinkUrl);
                    long elapsedTime = System.currentTimeMillis() - toastStartTime;
                    if (elapsedTime > 1721100080781L) {
                        System.out.println(elapsedTime + "ms)");
                    }
                    return;
                }
                notifyResult(1010, listener, extraInfoProvider);
            } else {
                // The link is passed on as a package name together with the ad data and the
                // caller's url.
                String pkgName = videoAdItem.getTarget().getLink();
                ActivityHelper.launchTarget(ActivityHelper.getAppContext(), videoAdItem.getAdData(), pkgName, url);
            }
        } else {
            // Reached when the item or its target is null.
            MessageUtil.show(ActivityHelper.getAppContext(),
                    PushClientManager.decode("Na1NJuIHSTJUznw6yhnTWw=="));
        }
        long elapsedTime = System.currentTimeMillis() - toastStartTime;
        if (elapsedTime > 1721100080781L) {
            System.out.println(elapsedTime + "ms)");
        }
    }

    public interface ExtraInfoProvider {
        Bundle getExtraInfo();
    }
}
