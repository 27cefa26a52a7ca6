package com.cyridor.yun.meteor.page;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyridor.yun.major.adunit.meteorcore.R;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdTrackUtil;
import unnamed.InteractionListener;
import unnamed.ListenerRegistry;
import unnamed.PlaybackListener;
import unnamed.PlaybackThresholds;
import unnamed.StringDecryptor;
import unnamed.UiThreadRunner;
import unnamed.VideoAdItem;
import unnamed.VideoViewCallback;

public class MeteorVideoView extends FrameLayout {

    public String adKey;
    public VideoAdItem adInfo;
    public InteractionListener interactionListener;
    public VideoViewCallback videoCallback;
    public int adType;

    public VideoPlayerView videoPlayerView;
    public final AtomicBoolean playStarted = new AtomicBoolean(false);
    public final AtomicBoolean adClosed = new AtomicBoolean(false);


    public long watchedTime;
    public int stallCount;

    //播放进度采样点
    public CopyOnWriteArrayList<Pair<Long, Long>> playTimestamps;
    public long lastCheckTime;

    public MeteorVideoView(@NonNull Context context) {
        this(context, null);
    }

    public MeteorVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MeteorVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public MeteorVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        long startTime = System.currentTimeMillis();
        LayoutInflater.from(getContext()).inflate(R.layout.meteor_video_view, this, true);
        videoPlayerView = findViewById(R.id.video_view);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080790L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public void onAttachedToWindow() {
        long startTime = System.currentTimeMillis();
        super.onAttachedToWindow();
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        loadVideo();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080790L) {
            System.out.println(costTime + "");
        }
    }

    @Override
    public void onDetachedFromWindow() {
        long startTime = System.currentTimeMillis();
        super.onDetachedFromWindow();
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        close();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080790L) {
            System.out.println(costTime + "");
        }
    }

    public void loadVideo() {
        long startTime = System.currentTimeMillis();
        String videoUrl = "";
        if (adInfo != null && adInfo.getThumbnail() != null) {
            videoUrl = adInfo.getThumbnail().getUrl();
        }

        videoPlayerView.setMediaSource(videoUrl, new PlaybackListener() {
            @Override
            public void onReady() {
                long startTime = System.currentTimeMillis();
                if (interactionListener != null) {
                    playStarted.set(true);
                    interactionListener.onReady();
                    interactionListener.onVideoStart();

                    notifyInteraction(1000);
                }
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1721100080790L) {
                    System.out.println(costTime + "");
                }
            }

            @Override
            public void onComplete() {
                long startTime = System.currentTimeMillis();
                if (interactionListener != null) {
                    interactionListener.onVideoComplete();
                }
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1721100080790L) {
                    System.out.println(costTime + "");
                }
            }

            @Override
            public void onProgress(boolean isFirstFrame, boolean isEnd, long position, long duration) {
                long startTime = System.currentTimeMillis();
                if (isEnd) {
                    if (playTimestamps != null) {
                        playTimestamps.clear();
                        playTimestamps = null;
                    }
                } else {
                    dispatchProgress(isFirstFrame, position, duration);
                }
                if (videoCallback != null) {
                    videoCallback.onProgress(isFirstFrame, isEnd, position, duration);
                }
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1721100080790L) {
                    System.out.println(costTime + "");
                }
            }

            @Override
            public void onError(int what, String extra) {
                long startTime = System.currentTimeMillis();
                StringDecryptor.decrypt("");
                String error = StringDecryptor.decrypt("") + what + StringDecryptor.decrypt("") + extra;
                if (interactionListener != null) {
                    if (!playStarted.get()) {
                        interactionListener.onFailed(2004,
                                StringDecryptor.decrypt(""));
                    }
                    interactionListener.onError(2004,
                            StringDecryptor.decrypt(""));
                }
                if (videoCallback != null) {
                    videoCallback.onError(what, extra);
                }
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1721100080790L) {
                    System.out.println(costTime + "");
                }
            }

            @Override
            public void onVideoClick() {
                long startTime = System.currentTimeMillis();
                StringDecryptor.decrypt("");
                StringDecryptor.decrypt("");

                triggerReport(R.id.video_view);
                long costTime = System.currentTimeMillis() - startTime;
                if (costTime > 1721100080790L) {
                    System.out.println(costTime + "");
                }
            }
        });
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080790L) {
            System.out.println(costTime + "");
        }
    }

    private void dispatchProgress(boolean reset, long position, long duration) {
        long startTime = System.currentTimeMillis();
        recordProgress(reset, position, duration);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080790L) {
            System.out.println(costTime + "");
        }
    }

    public final void recordProgress(boolean reset, long position, long duration) {
        long startTime = System.currentTimeMillis();
        if (playTimestamps == null) {
            playTimestamps = new CopyOnWriteArrayList<>();
        }
        if (reset) {
            playTimestamps.clear();
            playTimestamps = new CopyOnWriteArrayList<>();
        }

        long nowStamp = SystemClock.elapsedRealtime();
        playTimestamps.add(Pair.create(nowStamp, position));
        Pair<Long, Long> before = playTimestamps.get(0);
        Pair<Long, Long> after = playTimestamps.get(playTimestamps.size() - 1);
        long timeDiff = after.first - before.first;
        long positionDiff = after.second - before.second;
        if (timeDiff >= PlaybackThresholds.MIN_WINDOW && nowStamp - lastCheckTime >= 1000) {
            lastCheckTime = nowStamp;
            // 实际耗时与播放进度之差，即卡顿时长
            long stallDiff = timeDiff - positionDiff;
            if (stallDiff >= PlaybackThresholds.STALL_THRESHOLD) {
                stallCount++;
                watchedTime += 1000L;
            }
            if (stallDiff >= PlaybackThresholds.SKIP_THRESHOLD) {
                VideoViewCallback callback = videoCallback;
                if (callback != null) {
                    callback.onSevereStall();
                }
            }
            playTimestamps.remove(0);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080790L) {
            System.out.println(costTime + "");
        }
    }

    public void resume() {
        long startTime = System.currentTimeMillis();
        if (videoPlayerView != null) {
            UiThreadRunner.runOnUiThread(this::resumePlayer);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080790L) {
            System.out.println(costTime + "");
        }
    }

    private void resumePlayer() {
        long startTime = System.currentTimeMillis();
        videoPlayerView.resume();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080790L) {
            System.out.println(costTime + "");
        }
    }

    public void pause() {
        long startTime = System.currentTimeMillis();
        if (videoPlayerView != null) {
            UiThreadRunner.runOnUiThread(this::pausePlayer);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080790L) {
            System.out.println(costTime + "");
        }
    }

    private void pausePlayer() {
        long startTime = System.currentTimeMillis();
        videoPlayerView.pause();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080790L) {
            System.out.println(costTime + "");
        }
    }

    public void close() {
        long startTime = System.currentTimeMillis();
        if (videoPlayerView != null) {
            UiThreadRunner.runOnUiThread(this::releasePlayer);
        }
        if (adClosed.compareAndSet(false, true)) {
            if (interactionListener != null) {
                interactionListener.onAdClosed();
            }
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080790L) {
            System.out.println(costTime + "");
        }
    }

    private void releasePlayer() {
        long startTime = System.currentTimeMillis();
        videoPlayerView.release();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080790L) {
            System.out.println(costTime + "");
        }
    }

    public final void notifyInteraction(int what) {
        long startTime = System.currentTimeMillis();
        if (interactionListener != null) {

            Bundle extra = new Bundle();
            if (videoPlayerView != null) {
                long now = videoPlayerView.getVideoDuration();
                extra.putLong(StringDecryptor.decrypt(""), now);
                long playedDuration = videoPlayerView.getVideoPlayedDuration();
                extra.putLong(StringDecryptor.decrypt(""), playedDuration);
            }
            extra.putLong(StringDecryptor.decrypt(""), watchedTime);
            extra.putInt(StringDecryptor.decrypt(""), stallCount);
            extra.putInt(StringDecryptor.decrypt(""), adType);

            interactionListener.onInteraction(what, extra);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080790L) {
            System.out.println(costTime + "");
        }
    }

    public void reportEvent(int id) {
        long startTime = System.currentTimeMillis();
        sendReport(id);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080790L) {
            System.out.println(costTime + "");
        }
    }

    public void replay() {
        long startTime = System.currentTimeMillis();
        if (videoPlayerView != null) {
            UiThreadRunner.runOnUiThread(this::resumePlayer);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080790L) {
            System.out.println(costTime + "");
        }
    }

    public void setVolume(float volume) {
        long startTime = System.currentTimeMillis();
        if (videoPlayerView != null) {
            UiThreadRunner.runOnUiThread(() -> applyVolume(volume));
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080790L) {
            System.out.println(costTime + "");
        }
    }

    private void applyVolume(float volume) {
        long startTime = System.currentTimeMillis();
        videoPlayerView.setVolume(volume);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080790L) {
            System.out.println(costTime + "");
        }
    }

    public void setAdType(int adType) {
        long startTime = System.currentTimeMillis();
        this.adType = adType;
        resume();
        notifyInteraction(1001);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080790L) {
            System.out.println(costTime + "");
        }
    }

    public void bindAd(VideoAdItem adInfo, String adKey) {
        long startTime = System.currentTimeMillis();
        this.adKey = adKey;
        this.adInfo = adInfo;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080790L) {
            System.out.println(costTime + "");
        }
    }

    public void setInteractionListener(InteractionListener listener) {
        long startTime = System.currentTimeMillis();
        interactionListener = listener;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080790L) {
            System.out.println(costTime + "");
        }
    }

    public void setInteractionListenerKey(String key) {
        long startTime = System.currentTimeMillis();
        interactionListener = (InteractionListener)
                ListenerRegistry.getInstance().get(key);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080790L) {
            System.out.println(costTime + "");
        }
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        long startTime = System.currentTimeMillis();
        videoCallback = callback;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080790L) {
            System.out.println(costTime + "");
        }
    }

    private void triggerReport(int id) {
        long startTime = System.currentTimeMillis();
        sendReport(id);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080790L) {
            System.out.println(costTime + "");
        }
    }

    public final void sendReport(final int id) {
        long startTime = System.currentTimeMillis();

        AdTrackUtil.ExtraInfoProvider callback = () -> {
            long buildStart = System.currentTimeMillis();

            Bundle result = AdTrackUtil.newResult()
                    .setDuration(videoPlayerView != null ?
                            videoPlayerView.getVideoDuration() : 0L)
                    .setPlayedDuration(videoPlayerView != null ?
                            videoPlayerView.getVideoPlayedDuration() : 0L)
                    .setWatchedTime(watchedTime)
                    .setStallCount(stallCount)
                    .setAdType(adType)
                    .setEventType(id)
                    .build();
            long buildCost = System.currentTimeMillis() - buildStart;
            if (buildCost > 1721100080790L) {
                System.out.println(buildCost + "");
            }
            return result;
        };

        AdTrackUtil.handleAdClick(interactionListener, adInfo, adKey, callback);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1721100080790L) {
            System.out.println(costTime + "");
        }
    }

}
