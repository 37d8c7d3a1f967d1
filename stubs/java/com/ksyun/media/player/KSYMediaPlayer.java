// Stand-in for KSYun player's KSYMediaPlayer: hands playback to android.media.MediaPlayer.
package com.ksyun.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.view.Surface;

import com.ksyun.media.player.misc.ITrackInfo;

import java.io.IOException;
import java.util.Map;

public class KSYMediaPlayer implements IMediaPlayer {
    private final Context context;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private OnPreparedListener onPreparedListener;
    private OnErrorListener onErrorListener;
    private IOException openFailure;
    private boolean autoPlay;
    private boolean prepared;

    private KSYMediaPlayer(Context context) {
        this.context = context;
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (autoPlay) {
                mp.start();
            }
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
        });
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public KSYMediaPlayer build() {
            return new KSYMediaPlayer(context);
        }
    }

    public enum KSYDecodeMode {
        KSY_DECODE_MODE_SOFTWARE, KSY_DECODE_MODE_HARDWARE, KSY_DECODE_MODE_AUTO
    }

    public enum KSYDeinterlaceMode {
        KSY_Deinterlace_Open
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        // MediaPlayer reports the display size, so the sample aspect ratio is 1:1.
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> listener.onVideoSizeChanged(this, width, height, 1, 1));
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mediaPlayer.setOnCompletionListener(mp -> listener.onCompletion(this));
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
        mediaPlayer.setOnErrorListener((mp, what, extra) -> listener.onError(this, what, extra));
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> listener.onBufferingUpdate(this, percent));
    }

    public void setOnInfoListener(OnInfoListener listener) {
        mediaPlayer.setOnInfoListener((mp, what, extra) -> listener.onInfo(this, what, extra));
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mediaPlayer.setOnSeekCompleteListener(mp -> listener.onSeekComplete(this));
    }

    public void setOnLogEventListener(OnLogEventListener listener) {
        // MediaPlayer has no log events to pass on.
    }

    public void setOnMessageListener(OnMessageListener listener) {
        // MediaPlayer has no messages to pass on.
    }

    public void shouldAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLogEnabled(boolean enabled) {
        // MediaPlayer keeps no log of its own.
    }

    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    public void setDeinterlaceMode(KSYDeinterlaceMode mode) {
        // MediaPlayer's decoder deinterlaces by itself.
    }

    public void setDecodeMode(KSYDecodeMode mode) {
        // MediaPlayer chooses its decoder by itself.
    }

    public void setDataSource(String path, Map<String, String> headers) throws IOException {
        try {
            mediaPlayer.setDataSource(context, Uri.parse(path), headers);
        } catch (IOException e) {
            // The engine opens the source while preparing and tells its error listener when it cannot.
            openFailure = e;
        }
    }

    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    public void prepareAsync() {
        if (openFailure != null) {
            onErrorListener.onError(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            return;
        }
        mediaPlayer.prepareAsync();
    }

    public void start() {
        mediaPlayer.start();
    }

    public void pause() {
        mediaPlayer.pause();
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public void seekTo(long msec) {
        mediaPlayer.seekTo((int) msec);
    }

    public long getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    public long getDuration() {
        // MediaPlayer has no duration before it is prepared.
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer.getVideoHeight();
    }

    @Override
    public ITrackInfo[] getTrackInfo() {
        MediaPlayer.TrackInfo[] infos = mediaPlayer.getTrackInfo();
        ITrackInfo[] tracks = new ITrackInfo[infos.length];
        for (int i = 0; i < infos.length; i++) {
            tracks[i] = infos[i]::getTrackType;
        }
        return tracks;
    }

    public int getSelectedTrack(int trackType) {
        return mediaPlayer.getSelectedTrack(trackType);
    }

    public void selectTrack(int index) {
        mediaPlayer.selectTrack(index);
    }

    public void setVolume(float left, float right) {
        mediaPlayer.setVolume(left, right);
    }

    public void setSpeed(float speed) {
        try {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        } catch (IllegalStateException ignored) {
            // MediaPlayer takes a speed only once it has a source.
        }
    }

    public void release() {
        prepared = false;
        mediaPlayer.release();
    }
}
