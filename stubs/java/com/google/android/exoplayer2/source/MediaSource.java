// Stand-in for ExoPlayer 2's MediaSource: what to play and the headers to send for it.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

import java.util.Map;

public final class MediaSource {
    private final MediaItem mediaItem;
    private final Map<String, String> requestProperties;

    MediaSource(MediaItem mediaItem, Map<String, String> requestProperties) {
        this.mediaItem = mediaItem;
        this.requestProperties = requestProperties;
    }

    public MediaItem getMediaItem() {
        return mediaItem;
    }

    public Map<String, String> getRequestProperties() {
        return requestProperties;
    }
}
