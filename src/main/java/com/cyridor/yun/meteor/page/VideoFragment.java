package com.cyridor.yun.meteor.page;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.UiThreadRunner;
import unnamed.ActivityHelper;
import unnamed.MediaSourceProvider;
import unnamed.StringDecryptor;

public class VideoFragment extends Fragment {

    public StyledPlayerView playerView;
    public ExoPlayer player;
    public Timer progressTimer;
    public TimerTask progressTask;

    public String mediaUrl;
    public float speed;
    public boolean isReady = false;
    public boolean hidden = false;

    // 播放状态记录
    public boolean positionSaved = false;
    public boolean playing = true;
    public long savedPosition = 0;

    // 网络监听
    public ConnectivityManager.NetworkCallback networkCallback;

    public boolean wasPlaying = false;

    public PlayerCallback listener;

    public interface PlayerCallback {
        void onReady();

        void onTap();

        void onEnded();

        void onError(int errorCode, String errorName);

        void onProgress(boolean isPlaying, boolean positionSaved, long currentPosition, long totalDuration);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        Bundle args = getArguments();
        if (args != null) {
            mediaUrl = args.getString(StringDecryptor.decrypt(""), "");
            speed = args.getFloat(StringDecryptor.decrypt(""), 0f);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        playerView = new StyledPlayerView(getContext());
        playerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        return playerView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        initPlayer();
        startTimers();
    }

    public final void initPlayer() {
        preparePlayer();
    }

    public final void preparePlayer() {
        if (TextUtils.isEmpty(mediaUrl) || getContext() == null) return;

        player = new ExoPlayer.Builder(getContext()).build();
        playerView.setPlayer(player);

        // =======③ 粉碎内置控制面板 =======
        playerView.setUseController(false);
        playerView.setClickable(true);
        playerView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (listener != null) {
                        listener.onTap();
                    }
                }
                return true;
            }
        });

        StringDecryptor.decrypt("");
        String sourceMsg = StringDecryptor.decrypt("") + mediaUrl;
        MediaSourceProvider.getInstance().init(getContext());
        MediaSource mediaItem = MediaSourceProvider.getInstance().createMediaSource(mediaUrl);

        player.setMediaSource(mediaItem);
        player.setVolume(speed);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                Player.Listener.super.onPlaybackStateChanged(state);
                StringDecryptor.decrypt("");
                String stateMsg = StringDecryptor.decrypt("") + state;
                // 3 = 就绪
                if (state == 3) {
                    if (!isReady) {
                        isReady = true;
                        if (listener != null) {
                            listener.onReady();
                        }
                    }
                // 4 = 播放结束
                } else if (state == 4) {
                    if (listener != null) {
                        listener.onEnded();
                        listener.onProgress(false, positionSaved, player.getDuration(), player.getDuration());
                    }
                }
            }

            //播放器原生错误
            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                if (isReady && !positionSaved && player != null) {
                    player.setPlayWhenReady(false);
                }
                Player.Listener.super.onPlayerError(error);
                StringDecryptor.decrypt("");
                String errorMsg = StringDecryptor.decrypt("") + error.errorCode + StringDecryptor.decrypt("") + error.getErrorCodeName();
                cancelTimersOf(VideoFragment.this);
                wasPlaying = false;
                if (listener != null) {
                    listener.onError(error.errorCode, error.getErrorCodeName());
                }
            }
        });

        // 0 = 不循环
        player.setRepeatMode(0);
        player.prepare();
        player.setPlayWhenReady(true);

        // 监听网络变化
        try {
            networkCallback = new FragmentNetworkCallback(this);
            ConnectivityManager cm = (ConnectivityManager) ActivityHelper.getAppContext()
                    .getSystemService(StringDecryptor.decrypt(""));
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                cm.registerDefaultNetworkCallback(networkCallback);
            } else {
                NetworkRequest request = new NetworkRequest.Builder().build();
                cm.registerNetworkCallback(request, networkCallback);
            }
        } catch (Throwable ignored) {
        }
    }

    public final void startTimers() {
        startProgressTimer();
    }

    public final void startProgressTimer() {
        if (player != null && progressTimer == null) {
            playing = true;
            progressTimer = new Timer();
            progressTask = new TimerTask() {
                @Override
                public void run() {
                    UiThreadRunner.runOnUiThread(this::updateProgress);
                }

                private void updateProgress() {
                    if (player == null) {
                        return;
                    }
                    long duration = player.getDuration();
                    if (duration < 0) {
                        return;
                    }
                    long currentPosition = player.getCurrentPosition();
                    if (currentPosition >= duration) {
                        savedPosition = duration;
                        positionSaved = true;
                    }
                    if (listener != null) {
                        listener.onProgress(isPlaying(VideoFragment.this), positionSaved, currentPosition, duration);
                    }
                    setPlaying(VideoFragment.this, false);
                    if (isPositionSaved(VideoFragment.this)) {
                        cancelTimersOf(VideoFragment.this);
                    }
                }
            };
            progressTimer.schedule(progressTask, 100, 100);
        }
    }

    public void savePositionAndPause() {
        if (!isReady) return;
        if (!positionSaved) {
            if (player != null) {
                long pos = player.getCurrentPosition();
                savedPosition = pos;
                player.setPlayWhenReady(false);
                positionSaved = true;
            }
            cancelTimers();
        } else {
            player.seekTo(savedPosition);
        }
    }

    public void resumePlayback() {
        if (hidden) return;
        if (!ActivityHelper.isForeground()) return;

        if (isReady) {
            if (!positionSaved) {
                if (player != null) {
                    if (wasPlaying) {
                        player.setPlayWhenReady(true);
                    } else {
                        long pos = player.getCurrentPosition();

                        MediaSource mediaItem = MediaSourceProvider.getInstance().createMediaSource(mediaUrl);
                        player.setMediaSource(mediaItem);
                        player.prepare();
                        player.seekTo(pos);
                        player.play();
                    }
                    startProgressTimer();
                }
            } else {
                player.seekTo(savedPosition);
            }
        }
    }

    public void pausePlayback() {
        if (!isReady) return;
        if (!positionSaved) {
            if (player != null) {
                wasPlaying = ActivityHelper.isNetworkAvailable(ActivityHelper.getAppContext());
                player.setPlayWhenReady(false);
            }
            cancelTimers();
        } else {
            player.seekTo(savedPosition);
        }
    }

    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    public final void cancelTimers() {
        try {
            if (progressTask != null) progressTask.cancel();
            if (progressTimer != null) progressTimer.cancel();
        } catch (Throwable ignored) {
        }
        progressTask = null;
        progressTimer = null;
    }

    public void setSource(String url, PlayerCallback cb) {
        StringDecryptor.decrypt("");
        StringDecryptor.decrypt("");
        this.mediaUrl = url;
        this.listener = cb;
    }

    public void setSpeed(float speed) {
        if (player != null) {
            player.setVolume(speed);
        }
    }

    public void releasePlayer() {
        if (player != null) {
            player.release();
        }
        cancelTimers();
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        resumePlayback();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        pausePlayback();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseNetworkCallback();
        releasePlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseNetworkCallback();
        releasePlayer();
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

    public final void releaseNetworkCallback() {
        if (networkCallback != null) {
            try {
                ConnectivityManager cm = (ConnectivityManager) ActivityHelper.getAppContext()
                        .getSystemService(StringDecryptor.decrypt(""));
                cm.unregisterNetworkCallback(networkCallback);
                networkCallback = null;
            } catch (Throwable ignored) {
            }
        }
    }

    public static boolean isPositionSaved(VideoFragment videoFragment) {
        return videoFragment.positionSaved;
    }

    public static boolean isReady(VideoFragment videoFragment) {
        return videoFragment.isReady;
    }

    public static @Nullable TimerTask getProgressTask(VideoFragment videoFragment) {
        return videoFragment.progressTask;
    }

    public static @Nullable Timer getProgressTimer(VideoFragment videoFragment) {
        return videoFragment.progressTimer;
    }

    public static boolean setPlaying(VideoFragment videoFragment, boolean play) {
        videoFragment.playing = play;
        return play;
    }

    public static long setSavedPosition(VideoFragment videoFragment, long position) {
        videoFragment.savedPosition = position;
        return position;
    }

    public static PlayerCallback getListener(VideoFragment videoFragment) {
        return videoFragment.listener;
    }

    public static boolean setPositionSaved(VideoFragment videoFragment, boolean positionSaved) {
        videoFragment.positionSaved = positionSaved;
        return positionSaved;
    }

    public static boolean isPlaying(VideoFragment videoFragment) {
        return videoFragment.playing;
    }

    public static void cancelTimersOf(VideoFragment videoFragment) {
        videoFragment.cancelTimers();
    }

    public static ExoPlayer getPlayer(VideoFragment videoFragment) {
        return videoFragment.player;
    }

    public static boolean setReady(VideoFragment videoFragment, boolean isReady) {
        videoFragment.isReady = isReady;
        return isReady;
    }

    // 静态内部类持有弱引用，防止 Fragment 泄漏
    public static class FragmentNetworkCallback extends ConnectivityManager.NetworkCallback {
        public final WeakReference<VideoFragment> fragmentRef;

        public FragmentNetworkCallback(VideoFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onAvailable(Network network) {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
            UiThreadRunner.runOnUiThread(this::resumeIfConnected);
        }

        @Override
        public void onLost(Network network) {
            StringDecryptor.decrypt("");
            StringDecryptor.decrypt("");
        }

        private void resumeIfConnected() {
            VideoFragment fragment = fragmentRef.get();
            if (fragment == null) return;

            if (isReady(fragment) && !isPositionSaved(fragment)) {
                TimerTask task = getProgressTask(fragment);
                Timer timer = getProgressTimer(fragment);
                if (task != null && timer != null || getPlayer(fragment).getPlayerError() != null) {
                    setPlaying(fragment, true);
                    fragment.resumePlayback();
                    return;
                }
            }
        }
    }

}
