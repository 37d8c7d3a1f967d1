// Stand-in for the Qiniu player's engine class qplayer.mediaEngine.MediaPlayer: hands playback to android.media.MediaPlayer.
package com.qiniu.qplayer.mediaEngine;

import android.content.Context;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.SystemClock;
import android.view.Surface;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnImageCapturedListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

import java.io.IOException;
import java.util.Map;

public class MediaPlayer {
    /** The engine's info code for "the first audio frame has been played", sent once playback has begun. */
    private static final int MEDIA_INFO_AUDIO_RENDERING_START = 10002;
    /** The engine's error code for a source it cannot read. */
    private static final int ERROR_CODE_IO_ERROR = -3;
    private final Context context;
    private final android.media.MediaPlayer mediaPlayer = new android.media.MediaPlayer();
    private PLOnPreparedListener onPreparedListener;
    private PLOnInfoListener onInfoListener;
    private PLOnErrorListener onErrorListener;
    private IOException openFailure;
    private long prepareStart;
    private boolean prepared;
    private boolean rendering;

    public MediaPlayer(Context context) {
        this.context = context;
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared((int) (SystemClock.elapsedRealtime() - prepareStart));
            }
        });
    }

    public void setDataSource(String path, Map<String, String> headers, boolean option) throws IOException {
        // The switch is the engine's own; MediaPlayer has nothing it could change.
        try {
            mediaPlayer.setDataSource(context, Uri.parse(path), headers);
        } catch (IOException e) {
            // The engine opens the source while preparing and tells its error listener when it cannot.
            openFailure = e;
        }
    }

    public void setOnSeekCompleteListener(PLOnSeekCompleteListener listener) {
        mediaPlayer.setOnSeekCompleteListener(mp -> listener.onSeekComplete());
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        onInfoListener = listener;
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            listener.onInfo(what, extra, null);
            return true;
        });
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        onErrorListener = listener;
        mediaPlayer.setOnErrorListener((mp, what, extra) -> listener.onError(what, extra));
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        mediaPlayer.setOnCompletionListener(mp -> listener.onCompletion());
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> listener.onBufferingUpdate(percent));
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> listener.onVideoSizeChanged(width, height));
    }

    public void setOnImageCapturedListener(PLOnImageCapturedListener listener) {
        // MediaPlayer captures no frames.
    }

    public void setAVOptions(AVOptions options) {
        // MediaPlayer takes none of these options.
    }

    public void setVideoEnabled(boolean enabled) {
        // MediaPlayer always renders video to the surface it is given.
    }

    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    public void prepareAsync() {
        prepareStart = SystemClock.elapsedRealtime();
        if (openFailure != null) {
            onErrorListener.onError(ERROR_CODE_IO_ERROR, openFailure.getMessage());
            return;
        }
        mediaPlayer.prepareAsync();
    }

    public void start() {
        mediaPlayer.start();
        if (!rendering && mediaPlayer.isPlaying() && onInfoListener != null) {
            rendering = true;
            onInfoListener.onInfo(MEDIA_INFO_AUDIO_RENDERING_START, 0, null);
        }
    }

    public void pause() {
        mediaPlayer.pause();
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public void seekTo(int msec) {
        mediaPlayer.seekTo(msec);
    }

    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public long getDuration() {
        // MediaPlayer has no duration before it is prepared.
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }

    /** The speed as a fraction: numerator in the high 16 bits, denominator in the low 16 bits. */
    public void setPlaySpeed(int speed) {
        try {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed((speed >>> 16) / (float) (speed & 0xFFFF)));
        } catch (IllegalStateException ignored) {
            // MediaPlayer takes a speed only once it has a source.
        }
    }

    public void release() {
        prepared = false;
        mediaPlayer.release();
    }
}
