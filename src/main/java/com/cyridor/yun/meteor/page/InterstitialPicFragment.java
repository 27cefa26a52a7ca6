package com.cyridor.yun.meteor.page;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.cyridor.yun.major.adunit.meteorcore.R;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.AdTrackUtil;
import unnamed.AdDataUtil;
import unnamed.UiThreadRunner;
import unnamed.ActivityHelper;
import unnamed.ImageLoader;
import unnamed.AdListener;
import unnamed.InteractionListener;
import unnamed.SkipListener;
import unnamed.VideoAdItem;
import unnamed.ListenerRegistry;
import unnamed.StringDecryptor;

/**
 * 插屏页
 */
public class InterstitialPicFragment extends Fragment implements View.OnClickListener {

    public View rootView;

    public ConstraintLayout rewardLayout;

    public ImageView bigImage;

    public View durationView;

    public TextView durationText;

    public View durationDivider;

    public TextView skipView;

    public View rewardCard;

    public ImageView cardImage;

    public TextView rewardSubmit;

    public TextView rewardCardTitle;

    public ImageView cardLogo;

    public TextView cardSummary;

    public View rewardMask;

    public View rewardLand;

    public ImageView appImage;

    public TextView appName;

    public TextView appSummary;

    public TextView appScore;

    public RatingBar appRating;

    public TextView scoreCountView;

    public TextView downloadButton;

    public ImageView closeButton;
    public final AtomicBoolean forceShowClose = new AtomicBoolean(false);

    public int countdownMillis = 5000;

    public final AtomicBoolean countdownRunning = new AtomicBoolean(false);

    public int showSource;

    public String placementId;

    public VideoAdItem adData;

    public InteractionListener adListener;

    public final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            long startTime = System.currentTimeMillis();
            if (countdownMillis < 0) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1721100080788L) {
                    System.out.println(elapsed + "ms)");
                }
                return;
            }

            // 更新倒计时
            durationText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt(""), countdownMillis / 1000));
            countdownRunning.set(false);
            countdownMillis -= 1000;

            if (countdownMillis < 0) {
                // 显示一个奖励卡片
                showRewardCard(1);
                // 通知广告成功结束
                if (adListener != null) {
                    adListener.onVideoComplete();
                }
            } else {
                scheduleCountdown(true);
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1721100080788L) {
                System.out.println(elapsed + "ms)");
            }
        }
    };

    public final void updateButtonLabels() {
        long startTime = System.currentTimeMillis();
        String buttonText = AdDataUtil.getButtonText(adData);
        rewardSubmit.setText(buttonText);
        downloadButton.setText(buttonText);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721100080789L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public final void scheduleCountdown(boolean delayed) {
        long startTime = System.currentTimeMillis();
        if (countdownRunning.get()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1721100080789L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }

        countdownRunning.set(true);
        UiThreadRunner.postDelayed(countdownTask, delayed ? 1000L : 0L);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721100080789L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public final void cancelCountdown() {
        long startTime = System.currentTimeMillis();
        countdownRunning.set(false);
        UiThreadRunner.removeCallbacks(countdownTask);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721100080789L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public final void bindViews() {
        long startTime = System.currentTimeMillis();
        rewardLayout = rootView.findViewById(R.id.reward_constraint);

        // 广告大图
        bigImage = rootView.findViewById(R.id.meteor_big_img);
        bigImage.setOnClickListener(this);

        // 倒计时
        durationView = rootView.findViewById(R.id.meteor_duration_view);
        durationText = rootView.findViewById(R.id.meteor_duration);
        durationDivider = rootView.findViewById(R.id.meteor_duration_divider);
        skipView = rootView.findViewById(R.id.meteor_duration_skip);
        skipView.setOnClickListener(this);

        // 展示奖励卡片
        rewardCard = rootView.findViewById(R.id.reward_card);
        cardImage = rootView.findViewById(R.id.reward_card_img);
        rewardSubmit = rootView.findViewById(R.id.reward_card_submit);
        rewardCardTitle = rootView.findViewById(R.id.reward_card_title);
        cardLogo = rootView.findViewById(R.id.reward_card_logo);
        cardSummary = rootView.findViewById(R.id.reward_card_summary);
        rewardCard.setOnClickListener(this);
        rewardSubmit.setOnClickListener(this);

        // 展示落地页
        rewardMask = rootView.findViewById(R.id.reward_mask);
        rewardLand = rootView.findViewById(R.id.reward_land);
        appImage = rootView.findViewById(R.id.app_img);
        appName = rootView.findViewById(R.id.app_name);
        appSummary = rootView.findViewById(R.id.app_summary);
        appScore = rootView.findViewById(R.id.app_score);
        appRating = rootView.findViewById(R.id.app_star);
        scoreCountView = rootView.findViewById(R.id.app_score_count);
        downloadButton = rootView.findViewById(R.id.app_download);
        rewardLand.setOnClickListener(this);
        downloadButton.setOnClickListener(this);
        rewardLand.setVisibility(View.GONE);

        // 关闭按钮
        closeButton = rootView.findViewById(R.id.meteor_close);
        closeButton.setOnClickListener(this);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721100080789L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int i = R.layout.meteor_interstitial_pic;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721100080789L) {
            System.out.println(elapsed + "ms)");
        }
        return i;
    }

    public final void notifyAdClosed() {
        long startTime = System.currentTimeMillis();
        AdListener adListener = this.adListener;
        if (adListener != null) {
            adListener.onAdClosed();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721100080789L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public final void finishActivity() {
        long startTime = System.currentTimeMillis();
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721100080789L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public final void showRewardCard(int source) {
        long startTime = System.currentTimeMillis();
        if (rewardLand.getVisibility() == View.VISIBLE) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1721100080789L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        rewardMask.setVisibility(View.VISIBLE);

        showSource = source;
        StringDecryptor.decrypt("");
        String message = StringDecryptor.decrypt("") + source;
        updateButtonLabels();
        rewardCard.setVisibility(View.GONE);
        durationView.setVisibility(View.GONE);
        rewardLand.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);

        reportEvent(1001);

        if (!forceShowClose.get() && source == 4) {
            ConstraintSet set = new ConstraintSet();
            set.clone(rewardLayout);
            set.setMargin(R.id.meteor_close, ConstraintSet.TOP, 120);
            set.applyTo(rewardLayout);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721100080789L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public final void reportEvent(int event) {
        long startTime = System.currentTimeMillis();
        if (adListener != null) {
            Bundle bundle = new Bundle();
            bundle.putLong(StringDecryptor.decrypt(""), 0L);
            bundle.putInt(StringDecryptor.decrypt(""), 0);
            bundle.putInt(StringDecryptor.decrypt(""), showSource);
            bundle.putLong(StringDecryptor.decrypt(""), 5000L);
            bundle.putLong(StringDecryptor.decrypt(""), countdownMillis);
            adListener.onAdEvent(event, bundle);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721100080789L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public final void openAd(final int viewId) {
        long startTime = System.currentTimeMillis();
        AdTrackUtil.handleAdClick(adListener, adData, placementId, new AdTrackUtil.ExtraInfoProvider() {
            @Override
            public Bundle getExtraInfo() {
                long innerStart = System.currentTimeMillis();
                Bundle extraInfo = AdTrackUtil.newResult()
                        .setTotalTime(5000L)
                        .setRemainingTime(countdownMillis)
                        .setShowSource(showSource)
                        .setViewId(viewId)
                        .build();
                long innerElapsed = System.currentTimeMillis() - innerStart;
                if (innerElapsed > 1721100080789L) {
                    System.out.println(innerElapsed + "ms)");
                }
                return extraInfo;
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721100080789L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        super.onActivityCreated(savedInstanceState);
        bindViews();
        bindAdData();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721100080789L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        long startTime = System.currentTimeMillis();
        int id = v.getId();
        if (id == R.id.reward_card // 点击奖励卡片
                || id == R.id.reward_card_submit // 点击立即领奖按钮
                || id == R.id.reward_land // 点击落地页文案
                || id == R.id.app_download // 点击落地页下载按钮
                || id == R.id.meteor_big_img) { // 点击大图
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            openAd(id);
        } else if (id == R.id.meteor_duration_skip) { // 点击跳过按钮
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            cancelCountdown();
            SkipListener adListener = this.adListener;
            if (adListener != null) {
                adListener.onSkipped();
            }
            // 弹出奖励弹框
            showRewardCard(2);
        } else if (id == R.id.meteor_close) {
            finishActivity();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721100080789L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        Bundle bundle = getArguments();
        if (bundle != null) {
            placementId = bundle.getString(StringDecryptor.decrypt(""), "");
            String ad = bundle.getString(StringDecryptor.decrypt(""), "");
            if (!TextUtils.isEmpty(ad)) {
                try {
                    adData = AdDataUtil.parse(new JSONObject(ad), false);
                } catch (Exception ignored) {
                }
            }
            adListener = (InteractionListener) ListenerRegistry.getInstance().get(bundle.getString(StringDecryptor.decrypt(""), ""));
        }
        if (adData == null) {
            if (adListener != null) {
                adListener.onAdError(2002, StringDecryptor.decrypt(""));
            }
            finishActivity();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721100080789L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        rootView = inflater.inflate(getLayoutId(), container, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721100080789L) {
            System.out.println(elapsed + "ms)");
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        long startTime = System.currentTimeMillis();
        super.onDestroyView();
        notifyAdClosed();
        cancelCountdown();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721100080789L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        long startTime = System.currentTimeMillis();
        super.onPause();
        cancelCountdown();
        FragmentTrackHelper.trackFragmentPause(this);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721100080789L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        long startTime = System.currentTimeMillis();
        super.onResume();
        scheduleCountdown(false);
        FragmentTrackHelper.trackFragmentResume(this);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721100080789L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public final void bindAdData() {
        long startTime = System.currentTimeMillis();
        if (adData == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1721100080789L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }

        // 大图
        ImageLoader.with(ActivityHelper.getContext())
                .load(AdDataUtil.getImageUrl(adData))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        long innerStart = System.currentTimeMillis();
                        StringDecryptor.decrypt("");
                        String message = StringDecryptor.decrypt("") + e;
                        if (adListener != null) {
                            adListener.onAdError(2005, StringDecryptor.decrypt(""));
                        }
                        // 直接展示落地页
                        showRewardCard(4);
                        long innerElapsed = System.currentTimeMillis() - innerStart;
                        if (innerElapsed > 1721100080788L) {
                            System.out.println(innerElapsed + "ms)");
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        long innerStart = System.currentTimeMillis();
                        StringDecryptor.decrypt("");
                        StringDecryptor.decrypt("");
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                        reportEvent(1000);
                        long innerElapsed = System.currentTimeMillis() - innerStart;
                        if (innerElapsed > 1721100080788L) {
                            System.out.println(innerElapsed + "ms)");
                        }
                        return false;
                    }
                })
                .into(bigImage);

        if (adData.getAppInfo() != null) {
            // 激励卡片图片
            ImageLoader.with(ActivityHelper.getContext())
                    .load(adData.getAppInfo().getIconUrl())
                    .into(cardImage);

            // 激励卡片标题
            rewardCardTitle.setText(adData.getAppInfo().getName());
        }
        if (adData.getDescInfo() != null) {
            // 激励卡片副标题
            cardSummary.setText(adData.getDescInfo().getText());
        }
        // Logo
        cardLogo.setImageResource(R.mipmap.meteor_logo);

        if (adData.getAppInfo() != null) {
            // 应用Logo
            ImageLoader.with(ActivityHelper.getContext())
                    .load(adData.getAppInfo().getIconUrl())
                    .into(appImage);
            // 应用名称
            appName.setText(adData.getAppInfo().getName());
            // 应用评分
            appScore.setText(adData.getAppInfo().getScore());
            // 应用评分数量
            int count = AdDataUtil.getScoreCount(adData);
            scoreCountView.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt(""), count));
            // 星级
            try {
                appRating.setRating(Float.parseFloat(adData.getAppInfo().getScore()));
            } catch (NullPointerException | NumberFormatException e) {
                // no score: the stars stay empty
            }
        }
        if (adData.getDescInfo() != null) {
            // 应用介绍
            appSummary.setText(adData.getDescInfo().getText());
        }
        // 按钮文案
        updateButtonLabels();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721100080789L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        long startTime = System.currentTimeMillis();
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721100080789L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        long startTime = System.currentTimeMillis();
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721100080789L) {
            System.out.println(elapsed + "ms)");
        }
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        long startTime = System.currentTimeMillis();
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1721100080789L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
