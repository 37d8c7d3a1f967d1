// Stand-in for ExoPlayer 2's DefaultMediaSourceFactory: makes a MediaSource that loads through the given HTTP factory.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

public final class DefaultMediaSourceFactory {
    private final DefaultHttpDataSource.Factory dataSourceFactory;

    public DefaultMediaSourceFactory(DefaultHttpDataSource.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public MediaSource createMediaSource(MediaItem mediaItem) {
        // Unlike ExoPlayer, this loads nothing; it only pairs the item with the factory's headers.
        return new MediaSource(mediaItem, dataSourceFactory.getDefaultRequestProperties());
    }
}
