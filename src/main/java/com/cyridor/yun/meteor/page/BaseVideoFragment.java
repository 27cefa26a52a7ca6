package com.cyridor.yun.meteor.page;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.cyridor.yun.major.adunit.meteorcore.R;

import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import unnamed.AdTrackUtil;
import unnamed.AdUtils;
import unnamed.ActivityHelper;
import unnamed.ImageLoader;
import unnamed.TrackerDefaults;
import unnamed.TrackerListener;
import unnamed.InteractionListener;
import unnamed.TrackerController;
import unnamed.TrackerEvent;
import unnamed.CardHelper;
import unnamed.AdResult;
import unnamed.CardListenerDefaults;
import unnamed.Article;
import unnamed.PlaybackThresholds;
import unnamed.ListenerRegistry;
import unnamed.StringDecryptor;

public class BaseVideoFragment extends Fragment implements View.OnClickListener {
    public InteractionListener adCallback;
    public VideoFragment videoFragment;
    public Article adData;
    public TrackerController trackerController;
    public String placementId;
    public final AtomicBoolean voiceOn = new AtomicBoolean(false);
    public final AtomicBoolean rewardGranted = new AtomicBoolean(false);
    public final AtomicBoolean rewardReported = new AtomicBoolean(false);
    public CardHelper cardHelper;
    public CopyOnWriteArrayList<Pair<Long, Long>> playbackSamples;
    public int stallCount = 0, state = 0;
    public long playedDuration = 0L, lastCheckTime = 0L;
    public View rootView, durationView, durationDivider, cardView, tipDownloadView, maskView;
    public ConstraintLayout rootLayout;
    public ProgressBar progressBar;
    public ImageView cardImage, cardLogo, voiceButton, closeButton;
    public FrameLayout animContainer;
    public TextView cardTitle, cardSubmitText, cardSummary, durationText, skipButton;

    public final void bindAdData() {
        if (adData == null) return;
        if (adData.getSource() != null) {
            ImageLoader.with(ActivityHelper.getContext()).load(adData.getSource().getValue()).into(cardImage);
            cardTitle.setText(adData.getSource().getTitle());
        }
        if (adData.getIcon() != null) cardSummary.setText(adData.getIcon().getValue());
        cardLogo.setImageResource(R.mipmap.meteor_logo);
        bindSubmitText();
        if (AdUtils.isRewardAd(adData)) {
            animContainer.setVisibility(View.VISIBLE);
            trackerController = new TrackerController(animContainer, adData, new TrackerListener() {
                @Override
                public void onData(TrackerEvent trackerEvent) {
                    TrackerDefaults.dispatchData(this, trackerEvent);
                }

                @Override
                public void onShow(int widgetType) {
                    TrackerDefaults.dispatchShown(this, widgetType);
                    if (widgetType == 5 || widgetType == 6) {
                        if (videoFragment != null) {
                            videoFragment.setHidden(false);
                            videoFragment.resumePlayback();
                        }
                    }
                }

                @Override
                public void onDismiss(int widgetType) {
                    TrackerDefaults.dispatchHidden(this, widgetType);
                    if (widgetType == 5 || widgetType == 6) {
                        if (videoFragment != null) {
                            videoFragment.setHidden(true);
                            videoFragment.pausePlayback();
                        }
                    }
                    AdTrackUtil.notifyResult(1000, adCallback, new AdTrackUtil.ExtraInfoProvider() {
                        public Bundle getExtraInfo() {
                            return buildReportBundle(0);
                        }
                    });
                }

                @Override
                public void onEvent(int eventType) {
                    TrackerDefaults.dispatchEvent(this, eventType);
                    reportEvent(eventType);
                }
            });
        }
    }

    public final void applyState(int state) {
        if (cardHelper == null) cardHelper = new CardHelper();
        if (cardHelper.isShowing()) return;
        if (trackerController != null) trackerController.stopTracking();
        animContainer.setVisibility(View.VISIBLE);
        cardHelper.show(animContainer, adData, new CardHelper.Listener() {
            @Override
            public void onEvent(int type) {
                CardListenerDefaults.dispatchEvent(this, type);
                reportEvent(type);
            }
        });
        maskView.setVisibility(View.VISIBLE);
        this.state = state;
        StringDecryptor.decrypt("");
        String statusText = StringDecryptor.decrypt("") + state;
        bindSubmitText();
        cardView.setVisibility(View.GONE);
        durationView.setVisibility(View.GONE);
        voiceButton.setVisibility(View.GONE);
        closeButton.setVisibility(View.VISIBLE);
        AdTrackUtil.notifyResult(1001, adCallback, new AdTrackUtil.ExtraInfoProvider() {
            public Bundle getExtraInfo() {
                return buildReportBundle(0);
            }
        });
        if (!rewardGranted.get() && state == 4) {
            ConstraintSet customSet = new ConstraintSet();
            customSet.clone(rootLayout);
            customSet.setMargin(R.id.meteor_close, ConstraintSet.TOP, 120);
            customSet.applyTo(rootLayout);
        }
    }

    public final void bindSubmitText() {
        String submitText = AdUtils.getSubmitText(adData);
        cardSubmitText.setText(submitText);
    }

    public void updateCountdown(long elapsed, long total) {
        int remain3 = (int) Math.ceil((total - elapsed) / 1000.0);
        durationText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt(""), remain3));
        if (isDurationQualified(elapsed, total)) {
            durationDivider.setVisibility(View.VISIBLE);
            skipButton.setVisibility(View.VISIBLE);
        }
    }

    public final void reportEvent(final int eventType) {
        AdTrackUtil.handleAdClick(adCallback, adData, placementId, new AdTrackUtil.ExtraInfoProvider() {
            public Bundle getExtraInfo() {
                return buildReportBundle(eventType);
            }
        });
    }

    public final void notifyAdClosed() {
        if (adCallback != null) adCallback.onAdClosed();
    }

    public final void updateVoiceIcon() {
        if (voiceOn.get()) {
            voiceButton.setImageResource(R.mipmap.meteor_voice);
            if (videoFragment != null) videoFragment.setSpeed(0.8f);
        } else {
            voiceButton.setImageResource(R.mipmap.meteor_voice_mute);
            if (videoFragment != null) videoFragment.setSpeed(0.0f);
        }
    }

    public final void checkRewardProgress(long elapsed, long total) {
        if (rewardReported.get()) return;
        if (isRewardQualified(elapsed, total)) {
            if (adCallback != null) {
                Bundle rewardInfo = new Bundle();
                rewardInfo.putString(StringDecryptor.decrypt(""), placementId);
                adCallback.onResult(true, rewardInfo);
            }
            rewardReported.set(true);
        }
    }

    public final void initViews() {
        rootLayout = rootView.findViewById(R.id.reward_constraint);
        progressBar = rootView.findViewById(R.id.reward_progress);
        videoFragment = (VideoFragment) getChildFragmentManager().findFragmentById(R.id.reward_video);
        if (videoFragment != null) {
            String maskUrl = "";
            if (adData != null && adData.getMask() != null) maskUrl = adData.getMask().getValue();
            videoFragment.setSource(maskUrl, new VideoFragment.PlayerCallback() {
                @Override
                public void onReady() {
                    voiceButton.setVisibility(View.VISIBLE);
                    updateVoiceIcon();
                    tipDownloadView.setVisibility(View.VISIBLE);
                    cardView.setVisibility(View.VISIBLE);
                    if (adCallback != null) {
                        rewardGranted.set(true);
                        adCallback.onAdShow();
                        adCallback.onVideoStart();
                        if (!AdUtils.isRewardAd(adData)) {
                            AdTrackUtil.notifyResult(1000, adCallback, new AdTrackUtil.ExtraInfoProvider() {
                                public Bundle getExtraInfo() {
                                    return buildReportBundle(0);
                                }
                            });
                        }
                    }
                }

                @Override
                public void onEnded() {
                    if (adCallback != null) adCallback.onVideoComplete();
                }

                @Override
                public void onError(int errorCode, String message) {
                    StringDecryptor.decrypt("");
                    String errorMsg = StringDecryptor.decrypt("") + errorCode + StringDecryptor.decrypt("") + message;
                    if (adCallback != null) {
                        if (!rewardGranted.get())
                            adCallback.onAdError(2004, StringDecryptor.decrypt(""));
                        adCallback.onAdFailed(2004, StringDecryptor.decrypt(""));
                    }
                    applyState(4);
                }

                @Override
                public void onProgress(boolean isBuffering, boolean isRestarted, long elapsed, long total) {
                    if (isRestarted) {
                        if (playbackSamples != null) {
                            playbackSamples.clear();
                            playbackSamples = null;
                        }
                        applyState(1);
                    } else {
                        checkRewardProgress(elapsed, total);
                        updateCountdown(elapsed, total);
                        recordProgressSample(isBuffering, elapsed, total);
                        progressBar.setMax((int) total);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                            progressBar.setProgress((int) elapsed, true);
                        else progressBar.setProgress((int) elapsed);
                    }
                    if (trackerController != null)
                        if (rewardGranted.get()) trackerController.setActive(false);
                }

                @Override
                public void onTap() {
                    StringDecryptor.decrypt("");
                    StringDecryptor.decrypt("");
                    reportEvent(R.id.reward_video);
                }
            });
        }
        durationView = rootView.findViewById(R.id.meteor_duration_view);
        durationText = rootView.findViewById(R.id.meteor_duration);
        durationDivider = rootView.findViewById(R.id.meteor_duration_divider);
        skipButton = rootView.findViewById(R.id.meteor_duration_skip);
        skipButton.setOnClickListener(this);
        durationDivider.setVisibility(View.GONE);
        skipButton.setVisibility(View.GONE);
        cardView = rootView.findViewById(R.id.reward_card);
        cardImage = rootView.findViewById(R.id.reward_card_img);
        cardSubmitText = rootView.findViewById(R.id.reward_card_submit);
        cardTitle = rootView.findViewById(R.id.reward_card_title);
        cardLogo = rootView.findViewById(R.id.reward_card_logo);
        cardSummary = rootView.findViewById(R.id.reward_card_summary);
        cardView.setOnClickListener(this);
        cardSubmitText.setOnClickListener(this);
        cardView.setVisibility(View.GONE);
        voiceButton = rootView.findViewById(R.id.reward_voice);
        voiceButton.setOnClickListener(this);
        voiceButton.setVisibility(View.GONE);
        updateVoiceIcon();
        tipDownloadView = rootView.findViewById(R.id.meteor_tip_download);
        tipDownloadView.setVisibility(View.GONE);
        maskView = rootView.findViewById(R.id.reward_mask);
        closeButton = rootView.findViewById(R.id.meteor_close);
        closeButton.setOnClickListener(this);
        animContainer = rootView.findViewById(R.id.meteor_anim_container);
    }

    // Compares wall-clock time with playback position to detect stalled playback.
    public final void recordProgressSample(boolean isBuffering, long position, long duration) {
        if (playbackSamples == null) playbackSamples = new CopyOnWriteArrayList<>();
        if (isBuffering) {
            playbackSamples.clear();
            playbackSamples = new CopyOnWriteArrayList<>();
        }
        long now = SystemClock.elapsedRealtime();
        playbackSamples.add(new Pair<>(now, position));
        Pair<Long, Long> start = playbackSamples.get(0);
        Pair<Long, Long> end = playbackSamples.get(playbackSamples.size() - 1);
        long wallElapsed = end.first - start.first;
        long mediaElapsed = end.second - start.second;
        if (wallElapsed < PlaybackThresholds.MIN_WINDOW || now - lastCheckTime < 1000) return;
        lastCheckTime = now;
        long gap = wallElapsed - mediaElapsed;
        if (gap >= PlaybackThresholds.STALL_THRESHOLD) {
            stallCount++;
            playedDuration += 1000;
        }
        if (gap >= PlaybackThresholds.SKIP_THRESHOLD) {
            if (videoFragment != null) videoFragment.savePositionAndPause();
            applyState(3);
        }
        playbackSamples.remove(0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        bindAdData();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.reward_card || id == R.id.reward_card_submit || id == R.id.reward_land || id == R.id.app_download) {
            String mark = StringDecryptor.decrypt("");
            String taskDesc = StringDecryptor.decrypt("");
            reportEvent(id);
        } else if (id == R.id.meteor_duration_skip) {
            String mark = StringDecryptor.decrypt("");
            String taskDesc = StringDecryptor.decrypt("");
            if (videoFragment != null) videoFragment.savePositionAndPause();
            applyState(2);
            if (adCallback != null) adCallback.onSkip();
        } else if (id == R.id.reward_voice) {
            String mark = StringDecryptor.decrypt("");
            String taskDesc = StringDecryptor.decrypt("");
            voiceOn.set(!voiceOn.get());
            updateVoiceIcon();
        } else if (id == R.id.meteor_close) {
            closeActivity();
        } else {
            String mark = StringDecryptor.decrypt("");
            String taskDesc = StringDecryptor.decrypt("");
            reportEvent(id);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String taskName = StringDecryptor.decrypt("");
        String taskDesc = StringDecryptor.decrypt("");
        Bundle arguments = getArguments();
        if (arguments != null) {
            placementId = arguments.getString(StringDecryptor.decrypt(""), "");
            String articleJson = arguments.getString(StringDecryptor.decrypt(""), "");
            if (!TextUtils.isEmpty(articleJson)) {
                try {
                    JSONObject adsObj = new JSONObject(articleJson);
                    adData = AdUtils.parseArticle(adsObj, false);
                } catch (Exception e) {
                    // unparsable ad data is treated as missing below
                }
            }
            String registryKey = arguments.getString(StringDecryptor.decrypt(""), "");
            adCallback = (InteractionListener) ListenerRegistry.getInstance().get(registryKey);
        }
        if (adData == null) {
            if (adCallback != null)
                adCallback.onAdError(2002, StringDecryptor.decrypt(""));
            closeActivity();
        }
    }

    public int getLayoutId() {
        return R.layout.meteor_reward;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        notifyAdClosed();
    }

    public final Bundle buildReportBundle(int eventType) {
        AdResult builder = AdTrackUtil.newResult().setPlayedDuration(playedDuration).setStallCount(stallCount).setState(state).setEventType(eventType);
        if (videoFragment != null)
            builder.setVideoDuration(videoFragment.getDuration()).setVideoPosition(videoFragment.getCurrentPosition());
        if (trackerController != null)
            builder.setSessionId(trackerController.getSessionId()).setSessionType(trackerController.getSessionType());
        if (eventType == -96) {
            builder.setSessionType(7);
        } else if (eventType == -98) {
            builder.setSessionType(3);
        }
        return builder.build();
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        if (trackerController != null) trackerController.pauseTracking();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        if (trackerController != null) trackerController.setActive(true);
        FragmentTrackHelper.trackFragmentResume(this);
    }

    public final void closeActivity() {
        Activity activity = getActivity();
        if (activity != null) activity.finish();
    }

    public boolean isDurationQualified(long elapsed, long total) {
        return total >= 30000 && elapsed >= 30000;
    }

    public boolean isRewardQualified(long elapsed, long total) {
        if (total < 1) return false;
        return (total >= 30000 && elapsed >= 27000) || (total < 30000 && elapsed * 1.0 / total > 0.9);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
