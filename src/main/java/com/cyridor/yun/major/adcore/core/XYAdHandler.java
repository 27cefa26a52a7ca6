/*
 * Tries an ad position's sources in list order until one loads, and reports to a single
 * AdListener. load fetches the position's JSON and starts loadNext. loadNext builds a loader
 * chosen by adType, wires it to its own Bridge, and gives its AdLoaderConfig loadNext as the way
 * on to the next source. Bridge keeps the loader that loaded for show, and sends every close and
 * show failure through end, so at most one ending reaches the listener.
 */
package com.cyridor.yun.major.adcore.core;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.cyridor.yun.common.base.common.ad.XYAdRequest;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean.PositionConfigItem;

import java.util.Collections;
import java.util.List;

import unnamed.AdFailListener;
import unnamed.AdListener;
import unnamed.AdLoaderConfig;
import unnamed.AdRequestParams;
import unnamed.BaseAdLoader;
import unnamed.ExpressNativeAd;
import unnamed.FullScreenVideoAdAdapter;
import unnamed.InteractionAdLoader;
import unnamed.Item;
import unnamed.MeteorAdServer;

/**
 * Loads an ad position: its sources, from the ad server, are tried in order until one loads; that
 * one is shown. Tells the listener once of the ad's loading, showing and its end.
 */
public class XYAdHandler {

    private final Activity activity;
    private final XYAdRequest request;
    private final AdRequestParams params;
    private final AdListener listener;
    /**
     * Starts empty, so a null fetch on the first load ends at once with the no-ad failure.
     */
    private List<PositionConfigItem> sources = Collections.emptyList();
    /**
     * Incremented before the loader is built, so a call back into loadNext from that loader moves
     * on to the following source.
     */
    private int next;
    private BaseAdLoader current;
    private BaseAdLoader loaded;
    private boolean ended;

    public XYAdHandler(Activity activity, XYAdRequest request, AdRequestParams params, AdListener listener) {
        this.activity = activity;
        this.request = request;
        this.params = params;
        this.listener = listener;
    }

    /** Loads the position's first source that has an ad. */
    public void load() {
        String json = MeteorAdServer.fetchPositions(request.getPositionId());
        if (json != null) sources = JSON.parseArray(json, PositionConfigItem.class);
        next = 0;
        loadNext();
    }

    private void loadNext() {
        // Read before current is replaced, so the failure reported after the last source is that
        // source's own.
        String failure = current == null ? null : current.lastFailure;
        if (next >= sources.size()) {
            // Example: with two sources, once next reaches 2 this reports the second loader's
            // lastFailure, or "no ad for" plus the position id when that is null.
            if (end()) listener.onAdFailed(failure != null ? failure : "no ad for " + request.getPositionId());
            return;
        }
        PositionConfigItem source = sources.get(next++);
        AdLoaderConfig config = new AdLoaderConfig(request.getPositionId(), this::loadNext);
        Bridge bridge = new Bridge();
        // String.valueOf makes a null adType the text null, which no case matches, so that source
        // is skipped.
        switch (String.valueOf(source.getAdType())) {
            case PositionConfigItem.EXPRESS:
                current = new ExpressNativeAd(activity, config, source, bridge, params, source.getBidToken());
                break;
            case PositionConfigItem.FULL_SCREEN:
                current = new FullScreenVideoAdAdapter(activity, config, source, bridge, params, source.getBidToken());
                break;
            case PositionConfigItem.INTERACTION:
                current = new InteractionAdLoader(activity, config, source, bridge, params, source.getBidToken());
                break;
            default:
                // current is left as the previous loader, whose failure is then the one reported
                // if no source follows.
                loadNext();
                return;
        }
        // Set before loadAd, so a load callback fired during loadAd already has its loader.
        bridge.loader = current;
        current.loadAd();
    }

    /** Shows the loaded ad. */
    public void show(Activity activity) {
        if (loaded != null) loaded.showAd(activity);
    }

    public void destroy() {
        if (current != null) {
            current.destroy();
            current.release();
        }
        loaded = null;
    }

    /** The ad's end: closed, or failed to load or show. Only the first is told. */
    private boolean end() {
        if (ended) return false;
        ended = true;
        return true;
    }

    private class Bridge implements AdFailListener {
        BaseAdLoader loader;

        @Override
        public void onAdLoaded() {
            loaded = loader;
            listener.onAdLoaded();
        }

        @Override
        public void onAdShow() {
            listener.onAdShowed();
        }

        @Override
        public void onAdShowed() {
            listener.onAdShowed();
        }

        @Override
        public void onAdClicked() {
        }

        @Override
        public void onAdClose() {
            if (end()) listener.onAdClosed();
        }

        @Override
        public void onAdClosed() {
            // onAdClosed and onAdDismissed both reuse onAdClose, so all three close callbacks
            // share the end guard.
            onAdClose();
        }

        @Override
        public void onAdDismissed() {
            onAdClose();
        }

        @Override
        public void onAdComplete() {
        }

        @Override
        public void onVideoFinished() {
        }

        @Override
        public void onSkippedVideo() {
        }

        @Override
        public void onAdShowFailed() {
            if (end()) listener.onAdShowFailed();
        }

        @Override
        public void onAdShowFailedWithError(Item error) {
            onAdShowFailed();
        }
    }
}
