/*
 * Singleton that builds progressive ExoPlayer media sources from URLs. init must run before
 * createMediaSource, which otherwise fails on a null factory. Later init calls keep the first
 * factory.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

/** Makes ExoPlayer sources for ad videos. */
public class MediaSourceProvider {

    private static final MediaSourceProvider INSTANCE = new MediaSourceProvider();
    private ProgressiveMediaSource.Factory factory;

    public static MediaSourceProvider getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (factory == null) {
            // Keeps the application context, so the factory does not hold on to an activity.
            factory = new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(context.getApplicationContext()));
        }
    }

    public MediaSource createMediaSource(String url) {
        return factory.createMediaSource(MediaItem.fromUri(url));
    }
}
