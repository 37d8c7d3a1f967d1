// Stand-in for ijkplayer's IjkMediaPlayer: hands playback to android.media.MediaPlayer.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.view.Surface;

import java.io.IOException;
import java.util.Map;

import tv.danmaku.ijk.media.player.misc.IjkTrackInfo;

public class IjkMediaPlayer implements IMediaPlayer {
    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_SWS = 3;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private OnPreparedListener onPreparedListener;
    private boolean prepared;
    /** The position a seek asked for, until MediaPlayer reports the seek done: ijkplayer reports it at once. */
    private volatile long seekPosition = -1;

    public IjkMediaPlayer() {
        mediaPlayer.setOnSeekCompleteListener(mp -> seekPosition = -1);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
        });
    }

    /**
     * Every option is dropped here; ijkplayer's IjkMediaPlayer passes options on to its native
     * player.
     */
    public void setOption(int category, String name, String value) {
        // MediaPlayer takes no ijk options.
    }

    public void setOption(int category, String name, long value) {
        // MediaPlayer takes no ijk options.
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    /**
     * This setter and the later ones wrap the listener in a lambda with no null check, so passing
     * null throws NullPointerException when the next event fires; ijkplayer treats a null listener
     * as no listener.
     */
    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        // MediaPlayer reports the display size, so the sample aspect ratio is 1:1.
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> listener.onVideoSizeChanged(this, width, height, 1, 1));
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
        mediaPlayer.setOnSeekCompleteListener(mp -> {
            seekPosition = -1;
            listener.onSeekComplete(this);
        });
    }

    public void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
        mediaPlayer.setDataSource(context, uri, headers);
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
        seekPosition = msec;
        mediaPlayer.seekTo((int) msec);
    }

    public long getCurrentPosition() {
        long seeking = seekPosition;
        return seeking >= 0 ? seeking : mediaPlayer.getCurrentPosition();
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
    public IjkTrackInfo[] getTrackInfo() {
        MediaPlayer.TrackInfo[] infos = mediaPlayer.getTrackInfo();
        IjkTrackInfo[] tracks = new IjkTrackInfo[infos.length];
        for (int i = 0; i < infos.length; i++) {
            tracks[i] = new IjkTrackInfo(infos[i]);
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
}
