package com.cyridor.yun.meteor.page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ActivityHelper;
import unnamed.MediaSourceProvider;
import unnamed.PlaybackListener;
import unnamed.StringDecryptor;
import unnamed.UiThreadRunner;

public class VideoPlayerView extends StyledPlayerView {

    public ExoPlayer player;
    public String mediaUrl;
    public PlaybackListener callback;
    public boolean attached = false;
    public boolean paused = false;
    public boolean networkAvailable = false;
    public ConnectivityManager.NetworkCallback networkCallback;
    public long savedPosition = 0;
    public boolean pendingResume = true;
    public Timer progressTimer;
    public TimerTask progressTask;
    public boolean ended = false;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void setCallback(PlaybackListener callback) {
        this.callback = callback;
    }

    public final void initialize() {
        setupPlayer();
    }

    public final void setupPlayer() {
        player = new ExoPlayer.Builder(getContext()).build();
        setPlayer(player);
        setUseController(false);
        setClickable(true);
        setOnTouchListener(new OnTouchListener() {
            @Override
            @SuppressLint("ClickableViewAccessibility")
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (callback != null) {
                        callback.onVideoClick();
                    }
                }
                return true;
            }
        });
        StringDecryptor.decrypt("");
        String message = StringDecryptor.decrypt("") + mediaUrl;
        player.addListener(new Player.Listener() {
            @Override
            public void onPlayerError(@NonNull PlaybackException throwable) {
                if (attached) {
                    if (!paused) {
                        if (player != null) {
                            player.setPlayWhenReady(false);
                        }
                    }
                }
                Player.Listener.super.onPlayerError(throwable);
                StringDecryptor.decrypt("");
                String message = StringDecryptor.decrypt("") + throwable.errorCode + StringDecryptor.decrypt("")
                        + throwable.getErrorCodeName();
                stopTimers();
                networkAvailable = false;
                if (callback != null) {
                    callback.onError(throwable.errorCode, throwable.getErrorCodeName());
                }
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                Player.Listener.super.onPlaybackStateChanged(state);
                StringDecryptor.decrypt("");
                String message = StringDecryptor.decrypt("") + state;
                if (state == Player.STATE_READY) {
                    if (!attached) {
                        attached = true;
                        if (callback != null) {
                            callback.onReady();
                        }
                    }
                } else if (state == Player.STATE_ENDED) {
                    if (callback != null && !ended) {
                        ended = true;
                        callback.onComplete();
                        callback.onProgress(false, paused, player.getDuration(), player.getDuration());
                    }
                }
            }

        });
        player.setRepeatMode(Player.REPEAT_MODE_OFF);
        try {
            networkCallback = new NetworkCallbackHandler(this);
            ConnectivityManager cm = (ConnectivityManager) ActivityHelper.getAppContext().getSystemService(StringDecryptor.decrypt(""));
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                cm.registerDefaultNetworkCallback(networkCallback);
            } else {
                cm.registerNetworkCallback(new NetworkRequest.Builder().build(), networkCallback);
            }
        } catch (Throwable e) {
        }
    }

    public static class NetworkCallbackHandler extends ConnectivityManager.NetworkCallback {
        public final WeakReference<VideoPlayerView> viewRef;

        public NetworkCallbackHandler(VideoPlayerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onAvailable(Network network) {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            UiThreadRunner.runOnUiThread(this::resumeIfReady);
        }

        @Override
        public void onLost(Network network) {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
        }

        private void resumeIfReady() {
            VideoPlayerView view = viewRef.get();
            if (view == null) return;
            // Only resume when playback is active and the progress timer is still running, or an error stopped it
            if (view.attached && !view.paused && (view.progressTask != null &&
                    view.progressTimer != null || view.player.getPlayerError() != null)) {
                view.pendingResume = true;
                view.resumeAfterNetwork();
            }
        }
    }

    public final void unregisterNetworkCallback() {
        if (networkCallback != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) ActivityHelper.getAppContext().getSystemService(StringDecryptor.decrypt(""));
                cm.unregisterNetworkCallback(networkCallback);
                networkCallback = null;
            } catch (Throwable e) {
            }
        }
    }

    public final void startProgressTimer() {
        if (player != null && progressTimer == null) {
            pendingResume = true;
            progressTimer = new Timer();
            progressTask = new TimerTask() {
                @Override
                public void run() {
                    // Progress is reported on the UI thread
                    UiThreadRunner.runOnUiThread(() -> {
                        if (player == null) return;
                        long duration = player.getDuration();
                        if (duration < 0) return;
                        long current = player.getCurrentPosition();
                        if (current >= duration) {
                            savedPosition = duration;
                            paused = true;
                        }
                        if (callback != null) {
                            callback.onProgress(pendingResume, paused, current, duration);
                        }
                        pendingResume = false;
                        if (paused) {
                            stopTimers();
                        }
                    });
                }
            };
            progressTimer.schedule(progressTask, 100, 100);
        }
    }

    public final void prepareAndPlay() {
        if (TextUtils.isEmpty(mediaUrl)) return;
        if (getContext() == null) return;
        MediaSourceProvider.getInstance().init(getContext());
        MediaSource mediaSource = MediaSourceProvider.getInstance().createMediaSource(mediaUrl);
        player.setMediaSource(mediaSource);
        player.prepare();
        player.setPlayWhenReady(true);
        startProgressTimer();
    }

    public void setMediaSource(String url, PlaybackListener listener) {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        this.mediaUrl = url;
        this.callback = listener;
        prepareAndPlay();
    }

    public void pause() {
        pausePlayback();
    }

    public void resume() {
        resumeAfterNetwork();
    }

    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume);
        }
    }

    public long getVideoDuration() {
        return player != null ? player.getDuration() : 0;
    }

    public long getVideoPlayedDuration() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    public void release() {
        unregisterNetworkCallback();
        if (player != null) {
            player.release();
        }
        stopTimers();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    public void onNetworkReconnected() {
        resumeAfterNetwork();
    }

    public void resumeAfterNetwork() {
        StringDecryptor.decrypt("");
        String state = StringDecryptor.decrypt("") + attached + StringDecryptor.decrypt("") + paused;
        if (!attached) return;
        if (paused) {
            player.seekTo(savedPosition);
            return;
        }
        if (player != null) {
            if (networkAvailable) {
                player.setPlayWhenReady(true);
            } else {
                long position = player.getCurrentPosition();
                MediaSource mediaSource = MediaSourceProvider.getInstance().createMediaSource(mediaUrl);
                player.setMediaSource(mediaSource);
                player.prepare();
                player.seekTo(position);
                player.play();
            }
            startProgressTimer();
        }
    }

    public final void stopTimers() {
        try {
            if (progressTask != null) {
                progressTask.cancel();
            }
            if (progressTimer != null) {
                progressTimer.cancel();
            }
        } catch (Throwable e) {
        }
        progressTask = null;
        progressTimer = null;
    }

    public void pausePlayback() {
        StringDecryptor.decrypt("");
        String state = StringDecryptor.decrypt("") + attached + StringDecryptor.decrypt("") + paused;
        if (!attached) return;
        if (!paused) {
            if (player != null) {
                networkAvailable = ActivityHelper.isNetworkAvailable(ActivityHelper.getAppContext());
                player.setPlayWhenReady(false);
            }
            stopTimers();
        } else {
            player.seekTo(savedPosition);
        }
    }

    public void savePositionAndPause() {
        StringDecryptor.decrypt("");
        String state = StringDecryptor.decrypt("") + attached + StringDecryptor.decrypt("") + paused;
        if (!attached) return;
        if (!paused) {
            if (player != null) {
                savedPosition = player.getCurrentPosition();
                player.setPlayWhenReady(false);
                paused = true;
            }
            stopTimers();
        } else {
            player.seekTo(savedPosition);
        }
    }

}
