package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 模板广告.
 */

public class ExpressNativeAd extends BaseAdAdapter {

    public TTNativeExpressAd expressAd;

    public ExpressNativeAd(Context context, AdLoaderConfig config,
                           PositionConfigBean.PositionConfigItem configItem, AdEventListener listener,
                           AdRequestParams requestParams, String bidToken) {
        super(context, config, configItem, listener, requestParams,bidToken);
    }

    @Override
    public void attachAdView(Activity activity) {
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null) {
            if (requestParams != null && requestParams.getContainer() != null) {
                requestParams.getContainer().addView(expressAd.getExpressAdView());
            }
        }
    }

    @Override
    public void loadAd() {
        AdSlot adSlot = createAdSlot();
        getAdNative().loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                String errorMsg = TextDecoder.decode("") + code + TextDecoder.decode("") + message;
                recordFailure(code + TextDecoder.decode("") + message);
                notifyFailure();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads != null && ads.size() != 0) {
                    expressAd = ads.get(0);
                    //设置媒体扩展字段
                    applyMediaExtra(expressAd.getMediaExtraInfo());
                    expressAd.setCanInterruptVideoPlay(true);
                    expressAd.setDownloadListener(new AdDownloadListener(ExpressNativeAd.this));

                    expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            if(adListener!=null) adListener.onAdClicked();
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            if(adListener!=null) adListener.onAdShow();
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            String errorMsg = TextDecoder.decode("") + msg;
                            notifyFailure();
                            recordFailure(code + TextDecoder.decode("") + msg);
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            if(adListener!=null) adListener.onAdLoaded();
                        }
                    });
                    expressAd.render();
                } else {
                    notifyFailure();
                }
            }
        });
    }

    @Override
    public Object getAdJson() throws Throwable {
        return buildAdJson();
    }

    public JSONObject buildAdJson() throws Throwable {
        return toJson(expressAd);
    }

    @Override
    public String getBiddingToken() {
        String token = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 9);
        return token;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    public final AdSlot createAdSlot() {
        // 获取屏幕的宽和高
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        if (requestParams != null) {
            ViewGroup container = requestParams.getContainer();
            if (container != null) {
                int containerWidth = container.getWidth();
                int containerHeight = container.getHeight();
                if (containerWidth > 0 && containerHeight > 0) {
                    screenWidth = containerWidth;
                    screenHeight = containerHeight;
                }
            }
        }
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(ConvertUtils.px2dp(screenWidth), ConvertUtils.px2dp(screenHeight))
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setOrientation(1);
        if (!TextUtils.isEmpty(bidToken)) {
            builder.withBid(bidToken);
        }
        applyExtraSettings(builder);
        return builder.build();
    }
}
