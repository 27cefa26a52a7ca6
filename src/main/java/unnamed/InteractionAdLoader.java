package unnamed;

import android.app.Activity;
import android.content.Context;

import com.cyridor.yun.major.adcore.ad.data.PositionConfigBean;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import org.json.JSONObject;

public class InteractionAdLoader extends BaseAdLoader {
    public InteractionAd loadedAd;

    public InteractionAdLoader(Context context, AdLoaderConfig adLoaderConfig, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener adListener, AdRequestParams adRequestParams, String str) {
        super(context, adLoaderConfig, positionConfigItem, adListener, adRequestParams, str);
    }

    @Override
    public boolean isCacheable() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return true;
    }

    @Override
    public JSONObject getExtraInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        AdEntity loadedAd = this.loadedAd;
        JSONObject jsonObject = loadedAd != null ? loadedAd.getExtraInfo() : null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return jsonObject;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        InteractionAdManager.getInstance().loadInteractionAd(context, getPositionConfigItem(), new AdLoadListener() {
            public void onPrepared(InteractionAd interactionAd) {
                long currentTimeMillis2 = System.currentTimeMillis();
                InteractionAdLoader.getAdUnitCode(InteractionAdLoader.this);
                String s1 = StringDecryptor.decrypt("")
                        + InteractionAdLoader.getSourceRef(InteractionAdLoader.this) + StringDecryptor.decrypt("") + InteractionAdLoader.getPositionName(InteractionAdLoader.this);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1721100080762L) {
                    System.out.println(currentTimeMillis3 + "ms)");
                }
            }

            @Override
            public void onLoadSuccess(AdEntity adEntity) {
                long currentTimeMillis2 = System.currentTimeMillis();
                onLoaded((InteractionAd) adEntity);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1721100080762L) {
                    System.out.println(currentTimeMillis3 + "ms)");
                }
            }

            @Override
            public void onLoadPrepared(AdEntity adEntity) {
                long currentTimeMillis2 = System.currentTimeMillis();
                onPrepared((InteractionAd) adEntity);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1721100080762L) {
                    System.out.println(currentTimeMillis3 + "ms)");
                }
            }

            @Override
            public void onFail(int i, String str) {
                long currentTimeMillis2 = System.currentTimeMillis();
                InteractionAdLoader.getAdUnitIdString(InteractionAdLoader.this);
                String s2 = StringDecryptor.decrypt("")
                        + InteractionAdLoader.getSourceText(InteractionAdLoader.this) + StringDecryptor.decrypt("") + InteractionAdLoader.getPositionLabel(InteractionAdLoader.this)
                        + StringDecryptor.decrypt("") + i + StringDecryptor.decrypt("") + str;
                InteractionAdLoader.triggerPreload(InteractionAdLoader.this);
                InteractionAdLoader.reportShowError(InteractionAdLoader.this, i + StringDecryptor.decrypt("") + str);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1721100080762L) {
                    System.out.println(currentTimeMillis3 + "ms)");
                }
            }

            public void onLoaded(InteractionAd interactionAd) {
                long currentTimeMillis2 = System.currentTimeMillis();
                InteractionAdLoader.getAdUnitKey(InteractionAdLoader.this);
                String s1 = StringDecryptor.decrypt("")
                        + InteractionAdLoader.getSourceSlot(InteractionAdLoader.this) + StringDecryptor.decrypt("") + InteractionAdLoader.getPositionSlot(InteractionAdLoader.this);
                InteractionAdLoader.setLoadedAd(InteractionAdLoader.this, interactionAd);
                if (InteractionAdLoader.getAdObserver(InteractionAdLoader.this) != null) {
                    InteractionAdLoader.getHandler(InteractionAdLoader.this).onAdLoaded();
                }
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1721100080762L) {
                    System.out.println(currentTimeMillis3 + "ms)");
                }
            }
        });
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    @Override
    public void showAd(final Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.loadedAd != null && activity != null) {
            if (getStatisticsAdBean() != null) {
                this.loadedAd.bindStatistics(getStatisticsAdBean().getStatisticsId(), this.statsKey);
            }
            this.loadedAd.setShowListener(new AdShowListener() {
                @Override
                public void onAdShown() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    InteractionAdLoader.getAdUnitLabel(InteractionAdLoader.this);
                    String s1 = StringDecryptor.decrypt("")
                            + InteractionAdLoader.getSourceName(InteractionAdLoader.this) + StringDecryptor.decrypt("") + InteractionAdLoader.getPositionCode(InteractionAdLoader.this);
                    if (InteractionAdLoader.getObserver(InteractionAdLoader.this) != null) {
                        InteractionAdLoader.getListener(InteractionAdLoader.this).onAdShowed();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1721100080762L) {
                        System.out.println(currentTimeMillis3 + "ms)");
                    }
                }

                @Override
                public void onVideoStart() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    InteractionAdLoader.getUnitId(InteractionAdLoader.this);
                    String s1 = StringDecryptor.decrypt("")
                            + InteractionAdLoader.getSourceIdentifier(InteractionAdLoader.this) + StringDecryptor.decrypt("") + InteractionAdLoader.getPositionTag(InteractionAdLoader.this);
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1721100080762L) {
                        System.out.println(currentTimeMillis3 + "ms)");
                    }
                }

                @Override
                public void onVideoComplete() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    InteractionAdLoader.getAdUnitRef(InteractionAdLoader.this);
                    String s1 = StringDecryptor.decrypt("")
                            + InteractionAdLoader.getSourceKey(InteractionAdLoader.this) + StringDecryptor.decrypt("") + InteractionAdLoader.getPositionRef(InteractionAdLoader.this);
                    if (InteractionAdLoader.getDelegate(InteractionAdLoader.this) != null) {
                        InteractionAdLoader.getTarget(InteractionAdLoader.this).onVideoFinished();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1721100080762L) {
                        System.out.println(currentTimeMillis3 + "ms)");
                    }
                }

                @Override
                public void onVideoSkipped() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    InteractionAdLoader.getAdUnitId(InteractionAdLoader.this);
                    String s1 = StringDecryptor.decrypt("")
                            + InteractionAdLoader.getSourceCode(InteractionAdLoader.this) + StringDecryptor.decrypt("") + InteractionAdLoader.getPositionText(InteractionAdLoader.this);
                    if (InteractionAdLoader.getReceiver(InteractionAdLoader.this) != null) {
                        InteractionAdLoader.getCallback(InteractionAdLoader.this).onSkippedVideo();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1721100080762L) {
                        System.out.println(currentTimeMillis3 + "ms)");
                    }
                }

                @Override
                public void onAdClosed() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    InteractionAdLoader.getAdUnitName(InteractionAdLoader.this);
                    String s1 = StringDecryptor.decrypt("")
                            + InteractionAdLoader.getSourceValue(InteractionAdLoader.this) + StringDecryptor.decrypt("") + InteractionAdLoader.getPositionValue(InteractionAdLoader.this);
                    if (InteractionAdLoader.getAdCallback(InteractionAdLoader.this) != null) {
                        InteractionAdLoader.getSink(InteractionAdLoader.this).onAdDismissed();
                        InteractionAdLoader.getAdSink(InteractionAdLoader.this).onAdClosed();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1721100080762L) {
                        System.out.println(currentTimeMillis3 + "ms)");
                    }
                }

                @Override
                public void onAdClicked() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    InteractionAdLoader.getAdUnitText(InteractionAdLoader.this);
                    String s1 = StringDecryptor.decrypt("")
                            + InteractionAdLoader.getSourceLabel(InteractionAdLoader.this) + StringDecryptor.decrypt("") + InteractionAdLoader.getPositionIdentifier(InteractionAdLoader.this);
                    if (InteractionAdLoader.getNotifier(InteractionAdLoader.this) != null) {
                        InteractionAdLoader.getAdReceiver(InteractionAdLoader.this).onAdClicked();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1721100080762L) {
                        System.out.println(currentTimeMillis3 + "ms)");
                    }
                }

                @Override
                public void onAdError(int i, String str) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    InteractionAdLoader.getAdUnitTag(InteractionAdLoader.this);
                    String s2 = StringDecryptor.decrypt("")
                            + InteractionAdLoader.getSourceTag(InteractionAdLoader.this) + StringDecryptor.decrypt("") + InteractionAdLoader.getPositionKey(InteractionAdLoader.this);
                    InteractionAdLoader.reportAdError(InteractionAdLoader.this, i + StringDecryptor.decrypt("") + str);
                    if (InteractionAdLoader.getAdListener(InteractionAdLoader.this) != null) {
                        // listeners that accept error details receive the code and message
                        if (InteractionAdLoader.getAdHandler(InteractionAdLoader.this) instanceof AdFailListener) {
                            ((AdFailListener) InteractionAdLoader.getAdTarget(InteractionAdLoader.this)).onAdShowFailedWithError(new Item(i, str));
                        } else {
                            InteractionAdLoader.getAdDelegate(InteractionAdLoader.this).onAdShowFailed();
                        }
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1721100080762L) {
                        System.out.println(currentTimeMillis3 + "ms)");
                    }
                }

                @Override
                public void onShowError(int i, String str) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    InteractionAdLoader.getAdUnitIdValue(InteractionAdLoader.this);
                    String s2 = StringDecryptor.decrypt("")
                            + InteractionAdLoader.getAdSourceName(InteractionAdLoader.this) + StringDecryptor.decrypt("") + InteractionAdLoader.getAdPositionCode(InteractionAdLoader.this);
                    InteractionAdLoader.reportLoadError(InteractionAdLoader.this, i + StringDecryptor.decrypt("") + str);
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1721100080762L) {
                        System.out.println(currentTimeMillis3 + "ms)");
                    }
                }
            });
            this.loadedAd.show(activity);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    public static String getAdUnitId(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.adUnitId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getAdUnitIdValue(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.adUnitId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getPositionCode(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.positionCode;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static AdEventListener getObserver(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener obj = interactionAdLoader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.INTERACTION;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return adSourceType;
    }

    public static String getAdUnitIdString(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.adUnitId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getSourceName(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.sourceName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static AdEventListener getListener(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener obj = interactionAdLoader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getSourceText(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.sourceName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static AdEventListener getReceiver(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener obj = interactionAdLoader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static AdEventListener getCallback(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener obj = interactionAdLoader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static AdEventListener getSink(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener obj = interactionAdLoader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getAdSourceName(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.sourceName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getUnitId(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.adUnitId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getSourceTag(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.sourceName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static AdEventListener getAdListener(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener obj = interactionAdLoader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getAdPositionCode(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.positionCode;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static AdEventListener getTarget(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener obj = interactionAdLoader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static AdEventListener getHandler(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener obj = interactionAdLoader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getPositionKey(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.positionCode;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getSourceKey(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.sourceName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static void reportLoadError(InteractionAdLoader interactionAdLoader, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        interactionAdLoader.recordShowFailure(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    public static void triggerPreload(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        interactionAdLoader.loadNext();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    public static String getAdUnitName(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.adUnitId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getSourceCode(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.sourceName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static AdEventListener getDelegate(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener obj = interactionAdLoader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getSourceIdentifier(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.sourceName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getAdUnitLabel(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.adUnitId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static AdEventListener getAdReceiver(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener obj = interactionAdLoader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getPositionSlot(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.positionCode;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getPositionValue(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.positionCode;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getSourceSlot(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.sourceName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getPositionTag(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.positionCode;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static AdEventListener getAdHandler(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener obj = interactionAdLoader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static AdEventListener getAdObserver(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener obj = interactionAdLoader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getSourceLabel(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.sourceName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static AdEventListener getAdTarget(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener obj = interactionAdLoader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getSourceRef(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.sourceName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getPositionLabel(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.positionCode;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getPositionName(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.positionCode;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getAdUnitCode(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.adUnitId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getAdUnitKey(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.adUnitId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getSourceValue(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.sourceName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static AdEventListener getAdDelegate(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener obj = interactionAdLoader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static InteractionAd setLoadedAd(InteractionAdLoader interactionAdLoader, InteractionAd interactionAd) {
        long currentTimeMillis = System.currentTimeMillis();
        interactionAdLoader.loadedAd = interactionAd;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return interactionAd;
    }

    public static String getPositionRef(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.positionCode;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getAdUnitRef(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.adUnitId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getPositionIdentifier(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.positionCode;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getAdUnitTag(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.adUnitId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getAdUnitText(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.adUnitId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static String getPositionText(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.positionCode;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static AdEventListener getNotifier(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener obj = interactionAdLoader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static AdEventListener getAdCallback(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener obj = interactionAdLoader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static AdEventListener getAdSink(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener obj = interactionAdLoader.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return obj;
    }

    public static void reportAdError(InteractionAdLoader interactionAdLoader, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        interactionAdLoader.recordShowFailure(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    public static void reportShowError(InteractionAdLoader interactionAdLoader, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        interactionAdLoader.recordLoadFailure(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }
}
