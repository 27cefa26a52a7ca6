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
                InteractionAdLoader.getAdUnitId(InteractionAdLoader.this);
                String s1 = StringDecryptor.decrypt("")
                        + InteractionAdLoader.getSourceName(InteractionAdLoader.this) + StringDecryptor.decrypt("") + InteractionAdLoader.getPositionCode(InteractionAdLoader.this);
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
                InteractionAdLoader.getAdUnitId(InteractionAdLoader.this);
                String s2 = StringDecryptor.decrypt("")
                        + InteractionAdLoader.getSourceName(InteractionAdLoader.this) + StringDecryptor.decrypt("") + InteractionAdLoader.getPositionCode(InteractionAdLoader.this)
                        + StringDecryptor.decrypt("") + i + StringDecryptor.decrypt("") + str;
                InteractionAdLoader.loadNextOf(InteractionAdLoader.this);
                InteractionAdLoader.recordLoadFailureOf(InteractionAdLoader.this, i + StringDecryptor.decrypt("") + str);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis3 > 1721100080762L) {
                    System.out.println(currentTimeMillis3 + "ms)");
                }
            }

            public void onLoaded(InteractionAd interactionAd) {
                long currentTimeMillis2 = System.currentTimeMillis();
                InteractionAdLoader.getAdUnitId(InteractionAdLoader.this);
                String s1 = StringDecryptor.decrypt("")
                        + InteractionAdLoader.getSourceName(InteractionAdLoader.this) + StringDecryptor.decrypt("") + InteractionAdLoader.getPositionCode(InteractionAdLoader.this);
                InteractionAdLoader.setLoadedAd(InteractionAdLoader.this, interactionAd);
                if (InteractionAdLoader.getAdListener(InteractionAdLoader.this) != null) {
                    InteractionAdLoader.getAdListener(InteractionAdLoader.this).onAdLoaded();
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
                    InteractionAdLoader.getAdUnitId(InteractionAdLoader.this);
                    String s1 = StringDecryptor.decrypt("")
                            + InteractionAdLoader.getSourceName(InteractionAdLoader.this) + StringDecryptor.decrypt("") + InteractionAdLoader.getPositionCode(InteractionAdLoader.this);
                    if (InteractionAdLoader.getAdListener(InteractionAdLoader.this) != null) {
                        InteractionAdLoader.getAdListener(InteractionAdLoader.this).onAdShowed();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1721100080762L) {
                        System.out.println(currentTimeMillis3 + "ms)");
                    }
                }

                @Override
                public void onVideoStart() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    InteractionAdLoader.getAdUnitId(InteractionAdLoader.this);
                    String s1 = StringDecryptor.decrypt("")
                            + InteractionAdLoader.getSourceName(InteractionAdLoader.this) + StringDecryptor.decrypt("") + InteractionAdLoader.getPositionCode(InteractionAdLoader.this);
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1721100080762L) {
                        System.out.println(currentTimeMillis3 + "ms)");
                    }
                }

                @Override
                public void onVideoComplete() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    InteractionAdLoader.getAdUnitId(InteractionAdLoader.this);
                    String s1 = StringDecryptor.decrypt("")
                            + InteractionAdLoader.getSourceName(InteractionAdLoader.this) + StringDecryptor.decrypt("") + InteractionAdLoader.getPositionCode(InteractionAdLoader.this);
                    if (InteractionAdLoader.getAdListener(InteractionAdLoader.this) != null) {
                        InteractionAdLoader.getAdListener(InteractionAdLoader.this).onVideoFinished();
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
                            + InteractionAdLoader.getSourceName(InteractionAdLoader.this) + StringDecryptor.decrypt("") + InteractionAdLoader.getPositionCode(InteractionAdLoader.this);
                    if (InteractionAdLoader.getAdListener(InteractionAdLoader.this) != null) {
                        InteractionAdLoader.getAdListener(InteractionAdLoader.this).onSkippedVideo();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1721100080762L) {
                        System.out.println(currentTimeMillis3 + "ms)");
                    }
                }

                @Override
                public void onAdClosed() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    InteractionAdLoader.getAdUnitId(InteractionAdLoader.this);
                    String s1 = StringDecryptor.decrypt("")
                            + InteractionAdLoader.getSourceName(InteractionAdLoader.this) + StringDecryptor.decrypt("") + InteractionAdLoader.getPositionCode(InteractionAdLoader.this);
                    if (InteractionAdLoader.getAdListener(InteractionAdLoader.this) != null) {
                        InteractionAdLoader.getAdListener(InteractionAdLoader.this).onAdDismissed();
                        InteractionAdLoader.getAdListener(InteractionAdLoader.this).onAdClosed();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1721100080762L) {
                        System.out.println(currentTimeMillis3 + "ms)");
                    }
                }

                @Override
                public void onAdClicked() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    InteractionAdLoader.getAdUnitId(InteractionAdLoader.this);
                    String s1 = StringDecryptor.decrypt("")
                            + InteractionAdLoader.getSourceName(InteractionAdLoader.this) + StringDecryptor.decrypt("") + InteractionAdLoader.getPositionCode(InteractionAdLoader.this);
                    if (InteractionAdLoader.getAdListener(InteractionAdLoader.this) != null) {
                        InteractionAdLoader.getAdListener(InteractionAdLoader.this).onAdClicked();
                    }
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1721100080762L) {
                        System.out.println(currentTimeMillis3 + "ms)");
                    }
                }

                @Override
                public void onAdError(int i, String str) {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    InteractionAdLoader.getAdUnitId(InteractionAdLoader.this);
                    String s2 = StringDecryptor.decrypt("")
                            + InteractionAdLoader.getSourceName(InteractionAdLoader.this) + StringDecryptor.decrypt("") + InteractionAdLoader.getPositionCode(InteractionAdLoader.this);
                    InteractionAdLoader.recordShowFailureOf(InteractionAdLoader.this, i + StringDecryptor.decrypt("") + str);
                    if (InteractionAdLoader.getAdListener(InteractionAdLoader.this) != null) {
                        // listeners that accept error details receive the code and message
                        if (InteractionAdLoader.getAdListener(InteractionAdLoader.this) instanceof AdFailListener) {
                            ((AdFailListener) InteractionAdLoader.getAdListener(InteractionAdLoader.this)).onAdShowFailedWithError(new Item(i, str));
                        } else {
                            InteractionAdLoader.getAdListener(InteractionAdLoader.this).onAdShowFailed();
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
                    InteractionAdLoader.getAdUnitId(InteractionAdLoader.this);
                    String s2 = StringDecryptor.decrypt("")
                            + InteractionAdLoader.getSourceName(InteractionAdLoader.this) + StringDecryptor.decrypt("") + InteractionAdLoader.getPositionCode(InteractionAdLoader.this);
                    InteractionAdLoader.recordShowFailureOf(InteractionAdLoader.this, i + StringDecryptor.decrypt("") + str);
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

    public static String getPositionCode(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        String obj = interactionAdLoader.positionCode;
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

    public static String getSourceName(InteractionAdLoader interactionAdLoader) {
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

    public static void recordShowFailureOf(InteractionAdLoader interactionAdLoader, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        interactionAdLoader.recordShowFailure(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    public static void loadNextOf(InteractionAdLoader interactionAdLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        interactionAdLoader.loadNext();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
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

    public static void recordLoadFailureOf(InteractionAdLoader interactionAdLoader, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        interactionAdLoader.recordLoadFailure(str);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1721100080762L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }
}
