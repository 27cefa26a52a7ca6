package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 全屏插屏广告 Adapter
 * 注意1：是全屏广告不是插屏广告！调用showFullScreenVideoAd
 */
public class FullScreenVideoAdAdapter extends BaseAdAdapter {

    public TTFullScreenVideoAd fullScreenVideoAd;

    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAdAdapter(Context context, AdLoaderConfig request, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adListener, AdRequestParams requestParams, String adUnitName) {
        super(context, request, positionConfigItem, adListener, requestParams, adUnitName);
    }


    @Override
    public void show(Activity activity) {
        long L = System.currentTimeMillis();
        if (fullScreenVideoAd != null && activity != null) {
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener(this));
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        {
            long cost = System.currentTimeMillis() - L;
            if (cost > 1721100079484L) {
                System.out.println(cost + "");
            }
        }
    }

    @Override
    public void loadAd() {
        long L = System.currentTimeMillis();
        getAdNative().loadFullScreenVideoAd(getCodeId()  , new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                {
                    long L = System.currentTimeMillis();
                    String requestKey = getRequestId(FullScreenVideoAdAdapter.this);
                    String callbackCache = toString() + StringDecryptor.decrypt("")
                            + getSlotId(FullScreenVideoAdAdapter.this) + StringDecryptor.decrypt("")
                            + getAdUnitName(FullScreenVideoAdAdapter.this) + StringDecryptor.decrypt("")
                            + code + StringDecryptor.decrypt("")
                            + message;
                    releaseAd(FullScreenVideoAdAdapter.this);
                    reportError(FullScreenVideoAdAdapter.this, code + StringDecryptor.decrypt("") + message);
                    {
                        long cost = System.currentTimeMillis() - L;
                        if (cost > 1721100079484L) {
                            System.out.println(cost + "");
                        }
                    }
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                {
                    long L = System.currentTimeMillis();
                    String requestKey = getRequestId(FullScreenVideoAdAdapter.this);
                    String callbackCache = toString() + StringDecryptor.decrypt("")
                            + getSlotId(FullScreenVideoAdAdapter.this) + StringDecryptor.decrypt("")
                            + getAdUnitName(FullScreenVideoAdAdapter.this) ;
                    setFullScreenVideoAd(FullScreenVideoAdAdapter.this,ad);;
                    setMediaExtraInfo(getFullScreenVideoAd(FullScreenVideoAdAdapter.this).getMediaExtraInfo());
                    getFullScreenVideoAd(FullScreenVideoAdAdapter.this).setDownloadListener(new AdDownloadListener(FullScreenVideoAdAdapter.this));
                    setInteractionListener(FullScreenVideoAdAdapter.this,new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            {
                                long L = System.currentTimeMillis();
                                String requestKey = getRequestId(FullScreenVideoAdAdapter.this);
                                String callbackCache = StringDecryptor.decrypt("") + getSlotId(FullScreenVideoAdAdapter.this) + StringDecryptor.decrypt("") + getAdUnitName(FullScreenVideoAdAdapter.this);
                                if (getAdListener(FullScreenVideoAdAdapter.this) != null) {
                                    getAdListener(FullScreenVideoAdAdapter.this).onAdShow();
                                }
                                AdReporter.getInstance(getApplication(FullScreenVideoAdAdapter.this)).reportShow(getRequestParams(FullScreenVideoAdAdapter.this) != null ? getRequestParams(FullScreenVideoAdAdapter.this).getSourceTag() : "");
                                {
                                    long cost = System.currentTimeMillis() - L;
                                    if (cost > 1721100079483L) {
                                        System.out.println(cost + "");
                                    }
                                }
                            }
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            {
                                long L = System.currentTimeMillis();
                                String requestKey = getRequestId(FullScreenVideoAdAdapter.this);
                                String callbackCache = StringDecryptor.decrypt("") ;
                                if (getAdListener(FullScreenVideoAdAdapter.this) != null) {
                                    getAdListener(FullScreenVideoAdAdapter.this).onAdClicked();
                                }
                                {
                                    long cost = System.currentTimeMillis() - L;
                                    if (cost > 1721100079484L) {
                                        System.out.println(cost + "");
                                    }
                                }
                            }
                        }

                        @Override
                        public void onAdClose() {
                            {
                                long L = System.currentTimeMillis();
                                String requestKey = getRequestId(FullScreenVideoAdAdapter.this);
                                String callbackCache = StringDecryptor.decrypt("") ;
                                if (getAdListener(FullScreenVideoAdAdapter.this) != null) {
                                    getAdListener(FullScreenVideoAdAdapter.this).onAdClose();
                                    getAdListener(FullScreenVideoAdAdapter.this).onAdClosed();
                                }
                                {
                                    long cost = System.currentTimeMillis() - L;
                                    if (cost > 1721100079484L) {
                                        System.out.println(cost + "");
                                    }
                                }
                            }
                        }

                        @Override
                        public void onVideoComplete() {
                            {
                                long L = System.currentTimeMillis();
                                String requestKey = getRequestId(FullScreenVideoAdAdapter.this);
                                String callbackCache = StringDecryptor.decrypt("") ;
                                if (getAdListener(FullScreenVideoAdAdapter.this) != null) {
                                    getAdListener(FullScreenVideoAdAdapter.this).onAdComplete();
                                }
                                AdReporter.getInstance(getApplication(FullScreenVideoAdAdapter.this)).reportComplete();
                                {
                                    long cost = System.currentTimeMillis() - L;
                                    if (cost > 1721100079484L) {
                                        System.out.println(cost + "");
                                    }
                                }
                            }
                        }

                        @Override
                        public void onSkippedVideo() {
                            {
                                long L = System.currentTimeMillis();
                                String requestKey = getRequestId(FullScreenVideoAdAdapter.this);
                                String callbackCache = StringDecryptor.decrypt("") ;
                                if (getAdListener(FullScreenVideoAdAdapter.this) != null) {
                                    getAdListener(FullScreenVideoAdAdapter.this).onSkippedVideo();
                                }
                                {
                                    long cost = System.currentTimeMillis() - L;
                                    if (cost > 1721100079484L) {
                                        System.out.println(cost + "");
                                    }
                                }
                            }
                        }
                    });
                    getFullScreenVideoAd(FullScreenVideoAdAdapter.this).setFullScreenVideoAdInteractionListener(getInteractionListener(FullScreenVideoAdAdapter.this));
                    if (getAdListener(FullScreenVideoAdAdapter.this) != null) {
                        getAdListener(FullScreenVideoAdAdapter.this).onAdLoaded();
                    }
                    {
                        long cost = System.currentTimeMillis() - L;
                        if (cost > 1721100079484L) {
                            System.out.println(cost + "");
                        }
                    }
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                {
                    long L = System.currentTimeMillis();
                    String requestKey = getRequestId(FullScreenVideoAdAdapter.this);
                    String callbackCache = toString() + StringDecryptor.decrypt("") ;
                    {
                        long cost = System.currentTimeMillis() - L;
                        if (cost > 1721100079484L) {
                            System.out.println(cost + "");
                        }
                    }
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                {
                    long L = System.currentTimeMillis();
                    {
                        long cost = System.currentTimeMillis() - L;
                        if (cost > 1721100079484L) {
                            System.out.println(cost + "");
                        }
                    }
                }
            }
        });
        {
            long cost = System.currentTimeMillis() - L;
            if (cost > 1721100079484L) {
                System.out.println(cost + "");
            }
        }
    }

    @Override
    public Object getBiddingInfo() throws Throwable {
        {
            long L = System.currentTimeMillis();
            JSONObject bidJson = buildBidJson();
            {
                long cost = System.currentTimeMillis() - L;
                if (cost > 1721100079484L) {
                    System.out.println(cost + "");
                }
            }
            return bidJson;
        }
    }

    public JSONObject buildBidJson() throws Throwable {
        {
            long L = System.currentTimeMillis();
            JSONObject bidInfo = buildBidInfo(fullScreenVideoAd);
            {
                long cost = System.currentTimeMillis() - L;
                if (cost > 1721100079484L) {
                    System.out.println(cost + "");
                }
            }
            return bidInfo;
        }
    }

    @Override
    public boolean isBidResultSupported() {
        {
            long L = System.currentTimeMillis();
            {
                long cost = System.currentTimeMillis() - L;
                if (cost > 1721100079484L) {
                    System.out.println(cost + "");
                }
            }
            return false;
        }
    }

    @Override
    public String getBiddingToken() {
        {
            long L = System.currentTimeMillis();
            String c = TTAdSdk.getAdManager().getBiddingToken(getCodeId(), true, 8);
            {
                long cost = System.currentTimeMillis() - L;
                if (cost > 1721100079484L) {
                    System.out.println(cost + "");
                }
            }
            return c;
        }
    }

    @Override
    public void release() {
        {
            long L = System.currentTimeMillis();
            super.release();
            if (fullScreenVideoAd != null) {
                this.fullScreenVideoAd = null;
            }
            {
                long cost = System.currentTimeMillis() - L;
                if (cost > 1721100079484L) {
                    System.out.println(cost + "");
                }
            }
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        {
            long L = System.currentTimeMillis();
            AdSourceType interaction = AdSourceType.INTERACTION;
            {
                long cost = System.currentTimeMillis() - L;
                if (cost > 1721100079484L) {
                    System.out.println(cost + "");
                }
            }
            return interaction;
        }
    }


    public static void reportError(FullScreenVideoAdAdapter fullScreenVideoAdAdapter, String the_error) {
        {
            long L = System.currentTimeMillis();
            {
                fullScreenVideoAdAdapter.logError(the_error);
            }
            long cost = System.currentTimeMillis() - L;
            if (cost > 1721100079484L) {
                System.out.println(cost + "");
            }
        }
    }

    public static Application getApplication(FullScreenVideoAdAdapter fullScreenVideoAdAdapter) {
        {
            long L = System.currentTimeMillis();
            {
                Application ret = fullScreenVideoAdAdapter.application;
                long cost = System.currentTimeMillis() - L;
                if (cost > 1721100079484L) {
                    System.out.println(cost + "");
                }
                return ret;
            }
        }
    }

    public static String getSlotId(FullScreenVideoAdAdapter fullScreenVideoAdAdapter) {
        {
            long L = System.currentTimeMillis();
            {
                String ret = fullScreenVideoAdAdapter.slotId;
                long cost = System.currentTimeMillis() - L;
                if (cost > 1721100079484L) {
                    System.out.println(cost + "");
                }
                return ret;
            }
        }
    }

    public static AdEventListener getAdListener(FullScreenVideoAdAdapter fullScreenVideoAdAdapter) {
        {
            long L = System.currentTimeMillis();
            {
                AdEventListener ret = fullScreenVideoAdAdapter.adListener;
                long cost = System.currentTimeMillis() - L;
                if (cost > 1721100079484L) {
                    System.out.println(cost + "");
                }
                return ret;
            }
        }
    }

    public static String getRequestId(FullScreenVideoAdAdapter fullScreenVideoAdAdapter) {
        {
            long L = System.currentTimeMillis();
            {
                String ret = fullScreenVideoAdAdapter.requestId;
                long cost = System.currentTimeMillis() - L;
                if (cost > 1721100079484L) {
                    System.out.println(cost + "");
                }
                return ret;
            }
        }
    }

    public static TTFullScreenVideoAd setFullScreenVideoAd(FullScreenVideoAdAdapter fullScreenVideoAdAdapter, TTFullScreenVideoAd ad) {
        {
            long L = System.currentTimeMillis();
            {
                fullScreenVideoAdAdapter.fullScreenVideoAd = ad;
                long cost = System.currentTimeMillis() - L;
                if (cost > 1721100079484L) {
                    System.out.println(cost + "");
                }
                return ad;
            }
        }
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(FullScreenVideoAdAdapter fullScreenVideoAdAdapter, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        {
            long L = System.currentTimeMillis();
            {
                fullScreenVideoAdAdapter.interactionListener = listener;
                long cost = System.currentTimeMillis() - L;
                if (cost > 1721100079484L) {
                    System.out.println(cost + "");
                }
                return listener;
            }
        }
    }

    public static AdRequestParams getRequestParams(FullScreenVideoAdAdapter fullScreenVideoAdAdapter) {
        {
            long L = System.currentTimeMillis();
            {
                AdRequestParams ret = fullScreenVideoAdAdapter.requestParams;
                long cost = System.currentTimeMillis() - L;
                if (cost > 1721100079484L) {
                    System.out.println(cost + "");
                }
                return ret;
            }
        }
    }

    public static void releaseAd(FullScreenVideoAdAdapter fullScreenVideoAdAdapter) {
        {
            long L = System.currentTimeMillis();
            {
                fullScreenVideoAdAdapter.clearAd();
            }
            long cost = System.currentTimeMillis() - L;
            if (cost > 1721100079484L) {
                System.out.println(cost + "");
            }
        }
    }

    public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(FullScreenVideoAdAdapter fullScreenVideoAdAdapter) {
        {
            long L = System.currentTimeMillis();
            {
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener ret = fullScreenVideoAdAdapter.interactionListener;
                long cost = System.currentTimeMillis() - L;
                if (cost > 1721100079484L) {
                    System.out.println(cost + "");
                }
                return ret;
            }
        }
    }

    public static String getAdUnitName(FullScreenVideoAdAdapter fullScreenVideoAdAdapter) {
        {
            long L = System.currentTimeMillis();
            {
                String ret = fullScreenVideoAdAdapter.adUnitName;
                long cost = System.currentTimeMillis() - L;
                if (cost > 1721100079484L) {
                    System.out.println(cost + "");
                }
                return ret;
            }
        }
    }

    public static TTFullScreenVideoAd getFullScreenVideoAd(FullScreenVideoAdAdapter fullScreenVideoAdAdapter) {
        {
            long L = System.currentTimeMillis();
            {
                TTFullScreenVideoAd ret = fullScreenVideoAdAdapter.fullScreenVideoAd;
                long cost = System.currentTimeMillis() - L;
                if (cost > 1721100079484L) {
                    System.out.println(cost + "");
                }
                return ret;
            }
        }
    }

}
