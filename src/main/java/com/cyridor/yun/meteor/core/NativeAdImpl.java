package com.cyridor.yun.meteor.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.cyridor.yun.major.adunit.meteorcore.R;
import com.cyridor.yun.meteor.page.MeteorVideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AdTrackUtil;
import unnamed.AdFieldUtil;
import unnamed.AdRequest;
import unnamed.ActivityHelper;
import unnamed.NativeAd;
import unnamed.AdInteraction;
import unnamed.AdInstance;
import unnamed.AdLoadCallback;
import unnamed.BaseNativeAd;
import unnamed.StringDecryptor;

public class NativeAdImpl extends BaseNativeAd<AdInteraction, NativeAd> implements NativeAd {
    public String sourceId;
    public View containerView;
    public ImageView adImageView;
    public MeteorVideoView videoView;

    public final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {

            if (videoView != null) {
                videoView.reportEvent(v.getId());
            } else if (adImageView != null) {
                AdTrackUtil.handleAdClick(interaction, article, sourceId, null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    @Override
    public View getContainerView() {
        return containerView;
    }

    @Override
    public void registerClickViews(final ViewGroup container,
                                   final List<View> clickViews,
                                   final List<View> creativeViews,
                                   final List<View> dislikeViews,
                                   final AdInteraction interaction) {
        if (clickViews != null) {
            for (final View v : clickViews) {
                if (v != null) {
                    v.setOnClickListener(clickListener);
                }
            }
        }
        this.attachInteraction(interaction);
    }

    public void attachInteraction(final AdInteraction listener) {
        this.bindInteraction(listener);
        if (videoView != null) {
            videoView.setInteractionListener(interaction);
        }
    }

    @Override
    public void destroy() {
        if (videoView != null) {
            videoView.close();
        }
    }

    @Override
    public void pause() {
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void resume() {
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    public void setCoordinates(double latitude, double longitude) {
        setLatitude(latitude);
        setLongitude(longitude);
    }

    @Override
    public Class<?> getAdClass() {
        return null;
    }

    @Override
    public List<String> getImageUrls() {
        String iconUrl = AdFieldUtil.getImageUrl(article);
        if (TextUtils.isEmpty(iconUrl)) {
            return null;
        }
        List<String> images = new ArrayList<>();
        images.add(iconUrl);
        return images;
    }

    @Override
    public int getInteractionType() {
        return 0;
    }

    @Override
    public String getButtonText() {
        return AdFieldUtil.getButtonText(article);
    }

    @Override
    public String getTitle() {
        return loadTitle();
    }

    @Override
    public String getDescription() {
        return loadDescription();
    }

    public String loadDescription() {
        return AdFieldUtil.getDescription(article);
    }

    @Override
    public String getIconUrl() {
        return AdFieldUtil.getIconUrl(article);
    }

    @Override
    public String getSource() {
        if (article != null && article.getSource() != null)
            return article.getSource().getName();
        return "";
    }

    public String loadTitle() {
        return AdFieldUtil.getTitle(article);
    }

    @Override
    public int getLogoResId() {
        return R.mipmap.meteor_logo;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return null;
    }

    @Override
    public JSONObject getExtraInfo() {
        return buildExtraInfo();
    }

    public void loadAd(final Context context, final AdRequest adRequest, final AdLoadCallback callback) {
        if (adRequest != null) {
            sourceId = adRequest.getSourceId();
        }

        this.load(context, adRequest, new AdLoadCallback() {
            @Override
            public void onAdLoaded(AdInstance ad) {
                renderAd((NativeAd) ad);
            }

            @Override
            public void onAdCompleted(AdInstance ad) {
                onSuccess((NativeAd) ad);
            }

            @Override
            public void onFail(int code, String message) {
                if (callback != null) {
                    callback.onFail(code, message);
                }
            }

            public void onSuccess(NativeAd ad) {
                if (callback != null) {
                    callback.onAdCompleted(ad);
                }
            }

            public void renderAd(NativeAd ad) {
                if (AdFieldUtil.isVideo(article)) {
                    videoView = new MeteorVideoView(ActivityHelper.getActivity(context));
                    videoView.bindAd(article, sourceId);
                    videoView.setBackgroundColor(Color.BLACK);
                    videoView.setVolume(0f);
                    containerView = videoView;
                } else if (AdFieldUtil.isImage(article)) {
                    adImageView = new ImageView(ActivityHelper.getActivity(context));
                    adImageView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                        @Override
                        public void onViewAttachedToWindow(View view) {
                            // decoded values are not used
                            StringDecryptor.decode("");
                            StringDecryptor.decode("");
                            Glide.with(ActivityHelper.getContext())
                                    .load(AdFieldUtil.getImageUrl(article))
                                    .listener(
                                            new RequestListener() {
                                                @Override
                                                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                                    return handleResourceReady((Drawable) resource, model, target, dataSource, isFirstResource);
                                                }

                                                @Override
                                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                                                    StringDecryptor.decode("");
                                                    String message = StringDecryptor.decode("") + e;
                                                    interaction.onError(2005, StringDecryptor.decode(""));
                                                    return false;
                                                }

                                                public boolean handleResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                    StringDecryptor.decode("");
                                                    StringDecryptor.decode("");
                                                    interaction.onAdShown();
                                                    AdTrackUtil.notifyResult(1000, interaction, null);
                                                    return false;
                                                }
                                            }
                                    )
                                    .into(adImageView);
                        }

                        @Override
                        public void onViewDetachedFromWindow(View view) {
                            StringDecryptor.decode("");
                            StringDecryptor.decode("");
                            interaction.onAdClosed();
                        }
                    });
                    containerView = adImageView;
                }

                if (callback != null) {
                    callback.onAdLoaded(ad);
                }
            }
        });
    }
}
