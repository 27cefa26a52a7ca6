/*
 * Exercises the ad adapters under Robolectric. Each test builds an adapter from a position item,
 * calls loadAd and then showAd, and checks the event names that a shared RecordingAdEventListener
 * records. A failed load must call the runnable given to AdLoaderConfig, and the tests count those
 * calls in moves. The load error is set through the static TTAdSdk.setLoadError, so it is shared
 * between tests and is reset after each one. The last test parses an ad strategy JSON with
 * fastjson and checks the values it fills in by default.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean.PositionConfigItem;
import com.cyridor.yun.meteor.page.InterstitialPicActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdAdaptersTest {

    /**
     * The activity is run through setup, so it is resumed and can host views and record the
     * activities it starts.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecordingAdEventListener listener = new RecordingAdEventListener();
    /**
     * Counts calls to the move-on runnable. Each test instance starts at zero, and each test
     * expects exactly one call, from its single failing load.
     */
    private int moves;
    private final AdLoaderConfig config = new AdLoaderConfig("pos", () -> moves++);

    @After
    public void loadsSucceedAgain() {
        // A code of 0 with no message lets loads succeed again, so one test's forced failure does
        // not leak into the next test.
        TTAdSdk.setLoadError(0, null);
    }

    /**
     * Builds a minimal position item. Only the ad type and code id vary, and the stats key is
     * always "stats".
     */
    private static PositionConfigItem source(String type, String codeId) {
        PositionConfigItem item = new PositionConfigItem();
        item.setAdType(type);
        item.setCodeId(codeId);
        item.setStatsKey("stats");
        return item;
    }

    @Test
    public void expressAdLoadsRendersAndAttachesOnceIntoASlotSizedFromItsContainer() {
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // Lays the container out at 300x200 pixels so the adapter can read a real width when it
        // builds the ad slot.
        container.layout(0, 0, 300, 200);
        AdRequestParams params = new AdRequestParams();
        params.setContainer(container);
        ExpressNativeAd ad = new ExpressNativeAd(activity, config, source("express", "c1"), listener, params, "adm");
        ad.loadAd();
        assertEquals(List.of("loaded"), listener.calls);
        float density = activity.getResources().getDisplayMetrics().density;
        // The slot's accepted width is in dp, so 300 px is divided by density: density 1.0 gives
        // 300 and density 2.0 gives 150. The 0.5 delta absorbs the rounding.
        assertEquals(Math.round(300 / density), ad.expressAd.slot.getExpressViewAcceptedWidth(), 0.5);
        assertEquals("adm", ad.expressAd.slot.getBidAdm());

        ad.showAd(activity);
        // A second showAd must not attach the ad view again or report show again.
        ad.showAd(activity);
        assertEquals(1, container.getChildCount());
        assertEquals(List.of("loaded", "show"), listener.calls);
        // An empty adm string leaves the slot with no bid adm at all.
        assertNull(new ExpressNativeAd(activity, config, source("express", "c1"), listener, params, "").createAdSlot().getBidAdm());

        TTAdSdk.setLoadError(40001, "no fill");
        ExpressNativeAd failing = new ExpressNativeAd(activity, config, source("express", "c1"), listener, params, "");
        failing.loadAd();
        assertEquals(1, moves);
        // The failure text is the code and the message joined with no separator: 40001 followed by
        // "no fill".
        assertEquals("40001no fill", failing.lastFailure);
    }

    @Test
    public void fullScreenVideoAdapterMapsTheNetworksCallbacks() throws Throwable {
        FullScreenVideoAdAdapter ad = new FullScreenVideoAdAdapter(activity, config, source("fullscreen", "c2"), listener, new AdRequestParams(), "");
        ad.loadAd();
        assertEquals(List.of("loaded"), listener.calls);
        ad.showAd(activity);
        // showAd writes an analytics log line under the tag "Analytics" whose message starts with
        // ad_show=.
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(l -> l.msg.startsWith("ad_show=")));
        ad.fullScreenVideoAd.interactionListener.onAdVideoBarClick();
        ad.fullScreenVideoAd.interactionListener.onVideoComplete();
        ad.fullScreenVideoAd.interactionListener.onSkippedVideo();
        ad.fullScreenVideoAd.interactionListener.onAdClose();
        // Each SDK interaction callback maps to one listener event, except onAdClose, which
        // produces both close and closed.
        assertEquals(List.of("loaded", "show", "clicked", "complete", "skipped", "close", "closed"), listener.calls);
        assertEquals("token-c2-8", ad.getBiddingToken());
        assertEquals("c2", ((org.json.JSONObject) ad.getBiddingInfo()).getString("codeId"));
        assertFalse(ad.isBidResultSupported());

        TTAdSdk.setLoadError(20001, "timeout");
        FullScreenVideoAdAdapter failing = new FullScreenVideoAdAdapter(activity, config, source("fullscreen", "c2"), listener, new AdRequestParams(), "");
        failing.loadAd();
        assertEquals(1, moves);
    }

    @Test
    public void interstitialLoaderLoadsShowsAndMovesOnWhenThereIsNoAd() {
        // Serves a canned answer with a thumbnail for code id c3, so the load finds an ad.
        MeteorAdServer.serve("c3", "{\"thumbnail\":{\"value\":\"http://localhost/ad.png\"}}");
        InteractionAdLoader ad = new InteractionAdLoader(activity, config, source("interaction", "c3"), listener, new AdRequestParams(), "");
        ad.loadAd();
        assertEquals(List.of("loaded"), listener.calls);
        ad.showAd(activity);
        // Showing the ad starts InterstitialPicActivity rather than drawing into the current
        // activity.
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(InterstitialPicActivity.class.getName(), page.getComponent().getClassName());
        // The intent extra under an empty key is the ListenerRegistry key of the listener that the
        // page reports back through.
        InteractionListener shown = (InteractionListener) ListenerRegistry.getInstance().get(page.getStringExtra(""));
        shown.onAdShow();
        shown.onSkipped();
        shown.onAdError(2005, "");
        shown.onAdClosed();
        // An ad error is relayed as showFailed with its code, and onAdClosed yields both dismissed
        // and closed.
        assertEquals(List.of("loaded", "showed", "skipped", "showFailed 2005", "dismissed", "closed"), listener.calls);

        // Nothing is served for code id "none", so this load finds no ad and calls the move-on
        // runnable once.
        new InteractionAdLoader(activity, config, source("interaction", "none"), listener, new AdRequestParams(), "").loadAd();
        assertEquals(1, moves);
    }

    @Test
    public void adStrategyConfigParsesWithItsDefaults() {
        AdConfig config = JSON.parseObject("{\"projectId\":\"p9\",\"bidCacheTime\":30,\"closePositionList\":[\"a\",\"b\"],"
                + "\"waterfallParallelNum\":{\"retryCount\":2}}", AdConfig.class);
        assertEquals("p9", config.projectId);
        assertEquals(30, config.bidCacheTime);
        assertEquals(2, config.waterfallParallelNum.retryCount);
        // The expire config defaults to an expireTime of 30 and an overTime of 5000.
        assertEquals(30, AdConfig.ExpireConfig.createDefault().expireTime);
        assertEquals(5000, AdConfig.ExpireConfig.createDefault().overTime);
        // the separators are hidden and pass through as ""
        assertEquals("ab", AdConfig.joinList(config.closePositionList));
        // A null list joins to an empty string instead of throwing.
        assertEquals("", AdConfig.joinList(null));
    }
}
