// Stand-in for ExoPlayer 2's ExoPlaybackException: a playback error that android.media.MediaPlayer reported.
package com.google.android.exoplayer2;

public final class ExoPlaybackException extends Exception {
    ExoPlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
