package com.cyridor.yun.meteor.core.view;

import unnamed.AdListener;
import unnamed.FeedAd;

/** A feed ad that plays a video. */
public class FeedVideoAd extends FeedAd {
    public FeedVideoAd(AdListener listener) {
        // Adds nothing to FeedAd; the listener passes through unchanged.
        super(listener);
    }
}
