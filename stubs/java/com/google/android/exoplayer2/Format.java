// Stand-in for ExoPlayer 2's Format: one track's format, as android.media.MediaPlayer reports it.
package com.google.android.exoplayer2;

public final class Format {
    public final String sampleMimeType;
    private final String id;
    private final String language;

    Format(String id, String sampleMimeType, String language) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.language = language;
    }

    @Override
    public String toString() {
        return "Format(" + id + ", " + sampleMimeType + ", " + language + ")";
    }
}
