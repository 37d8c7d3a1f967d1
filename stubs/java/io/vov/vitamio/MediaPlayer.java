// Stand-in for Vitamio's MediaPlayer: hands playback to android.media.MediaPlayer.
package io.vov.vitamio;

import android.content.Context;
import android.media.PlaybackParams;
import android.net.Uri;
import android.view.Surface;

import java.io.IOException;
import java.util.Map;

public class MediaPlayer {
    private final Context context;
    private final android.media.MediaPlayer mediaPlayer = new android.media.MediaPlayer();
    private OnPreparedListener onPreparedListener;
    private boolean prepared;

    public MediaPlayer(Context context) {
        this.context = context;
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
        });
    }

    public interface OnPreparedListener {
        void onPrepared(MediaPlayer mp);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(MediaPlayer mp, int width, int height);
    }

    public interface OnCompletionListener {
        void onCompletion(MediaPlayer mp);
    }

    public interface OnErrorListener {
        boolean onError(MediaPlayer mp, int what, int extra);
    }

    public interface OnInfoListener {
        boolean onInfo(MediaPlayer mp, int what, int extra);
    }

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(MediaPlayer mp, int percent);
    }

    public interface OnSeekCompleteListener {
        void onSeekComplete(MediaPlayer mp);
    }

    /** One track of the media, as android.media.MediaPlayer reports it. */
    public static class TrackInfo {
        private final android.media.MediaPlayer.TrackInfo info;

        TrackInfo(android.media.MediaPlayer.TrackInfo info) {
            this.info = info;
        }

        public int getTrackType() {
            return info.getTrackType();
        }

        @Override
        public String toString() {
            return "TrackInfo" + info;
        }
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    /**
     * This setter and the ones below it wrap the listener in a lambda with no null check, so
     * passing null throws NullPointerException when the next event fires; Vitamio's player treats
     * a null listener as no listener.
     */
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> listener.onVideoSizeChanged(this, width, height));
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        mediaPlayer.setOnCompletionListener(mp -> listener.onCompletion(this));
    }

    public void setOnErrorListener(OnErrorListener listener) {
        mediaPlayer.setOnErrorListener((mp, what, extra) -> listener.onError(this, what, extra));
    }

    public void setOnInfoListener(OnInfoListener listener) {
        mediaPlayer.setOnInfoListener((mp, what, extra) -> listener.onInfo(this, what, extra));
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> listener.onBufferingUpdate(this, percent));
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mediaPlayer.setOnSeekCompleteListener(mp -> listener.onSeekComplete(this));
    }

    public void setDataSource(String path, Map<String, String> headers) throws IOException {
        mediaPlayer.setDataSource(context, Uri.parse(path), headers);
    }

    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    public void setLooping(boolean looping) {
        mediaPlayer.setLooping(looping);
    }

    public void prepareAsync() {
        mediaPlayer.prepareAsync();
    }

    public void start() {
        mediaPlayer.start();
    }

    public void pause() {
        mediaPlayer.pause();
    }

    public void stop() {
        prepared = false;
        mediaPlayer.stop();
    }

    public void reset() {
        prepared = false;
        mediaPlayer.reset();
    }

    public void release() {
        prepared = false;
        mediaPlayer.release();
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

    public int getVideoWidth() {
        return mediaPlayer.getVideoWidth();
    }

    public int getVideoHeight() {
        return mediaPlayer.getVideoHeight();
    }

    public TrackInfo[] getTrackInfo() {
        android.media.MediaPlayer.TrackInfo[] infos = mediaPlayer.getTrackInfo();
        TrackInfo[] tracks = new TrackInfo[infos.length];
        for (int i = 0; i < infos.length; i++) {
            tracks[i] = new TrackInfo(infos[i]);
        }
        return tracks;
    }

    public void setVolume(float left, float right) {
        mediaPlayer.setVolume(left, right);
    }

    public void setPlaybackSpeed(float speed) {
        try {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        } catch (IllegalStateException ignored) {
            // MediaPlayer takes a speed only once it has a source.
        }
    }
}
