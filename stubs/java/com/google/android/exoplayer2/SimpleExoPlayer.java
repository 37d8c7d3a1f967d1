// Stand-in for ExoPlayer 2's SimpleExoPlayer: hands playback to android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.view.Surface;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    /** The track type each renderer plays, in renderer order. */
    private static final int[] RENDERER_TRACK_TYPES = {
            MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO,
            MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO,
            MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT,
            MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE};

    private final Context context;
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private final List<EventListener> listeners = new ArrayList<>();
    private final List<VideoListener> videoListeners = new ArrayList<>();
    private MediaSource mediaSource;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean prepared;
    private int bufferedPercentage;
    /** The position a seek asked for, until MediaPlayer reports the seek done: ExoPlayer reports it at once. */
    private volatile long seekPositionMs = -1;

    private SimpleExoPlayer(Context context) {
        this.context = context;
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            reportTracks();
            setPlaybackState(STATE_READY);
            if (playWhenReady) {
                mp.start();
            }
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                setPlaybackState(STATE_BUFFERING);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                setPlaybackState(STATE_READY);
            } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                for (VideoListener listener : videoListeners) {
                    listener.onRenderedFirstFrame();
                }
            }
            return true;
        });
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
            for (VideoListener listener : videoListeners) {
                // The rotation is always 0 and the pixel ratio always 1 in this stub, unlike
                // ExoPlayer, which passes the video's own rotation and pixel aspect ratio.
                listener.onVideoSizeChanged(width, height, 0, 1f);
            }
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> bufferedPercentage = percent);
        mediaPlayer.setOnSeekCompleteListener(mp -> {
            seekPositionMs = -1;
            for (EventListener listener : listeners) {
                listener.onSeekProcessed();
            }
        });
        mediaPlayer.setOnCompletionListener(mp -> setPlaybackState(STATE_ENDED));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            reportError(new ExoPlaybackException("MediaPlayer error " + what + ", " + extra, null));
            return true;
        });
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }

    /**
     * The same listener added twice is called twice in this stub, unlike ExoPlayer, which keeps
     * each listener only once.
     */
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    public void setMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void prepare() {
        try {
            mediaPlayer.setDataSource(context, mediaSource.getMediaItem().uri, mediaSource.getRequestProperties());
        } catch (IOException e) {
            reportError(new ExoPlaybackException(e.getMessage(), e));
            return;
        }
        setPlaybackState(STATE_BUFFERING);
        mediaPlayer.prepareAsync();
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (prepared) {
            if (playWhenReady) {
                // Once playback has ended, MediaPlayer's start() plays again from the beginning
                // while the state reported here stays ended; ExoPlayer instead stays ended until a
                // seek.
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    public void seekTo(long positionMs) {
        seekPositionMs = positionMs;
        mediaPlayer.seekTo((int) positionMs);
    }

    public long getCurrentPosition() {
        long seeking = seekPositionMs;
        return seeking >= 0 ? seeking : mediaPlayer.getCurrentPosition();
    }

    /**
     * Before preparation this stub gives 0, where ExoPlayer gives C.TIME_UNSET for a duration it
     * does not know.
     */
    public long getDuration() {
        // MediaPlayer has no duration before it is prepared.
        return prepared ? mediaPlayer.getDuration() : 0;
    }

    public int getBufferedPercentage() {
        return bufferedPercentage;
    }

    public void setVideoSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    public void setVolume(float volume) {
        mediaPlayer.setVolume(volume, volume);
    }

    public void setPlaybackParameters(PlaybackParameters parameters) {
        try {
            // A speed set before prepare() has given MediaPlayer a source is dropped here, unlike
            // ExoPlayer, which keeps its playback parameters and applies them once media plays.
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(parameters.speed));
        } catch (IllegalStateException ignored) {
            // MediaPlayer takes a speed only once it has a source.
        }
    }

    public void setRepeatMode(int repeatMode) {
        mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF);
    }

    public void stop() {
        prepared = false;
        mediaPlayer.stop();
        setPlaybackState(STATE_IDLE);
    }

    public void release() {
        prepared = false;
        mediaPlayer.release();
    }

    private void setPlaybackState(int state) {
        if (playbackState != state) {
            playbackState = state;
            for (EventListener listener : listeners) {
                listener.onPlaybackStateChanged(state);
            }
        }
    }

    private void reportError(ExoPlaybackException error) {
        prepared = false;
        for (EventListener listener : listeners) {
            listener.onPlayerError(error);
        }
        setPlaybackState(STATE_IDLE);
    }

    /** Each MediaPlayer track becomes a group of one format; each renderer selects MediaPlayer's selected track of its type. */
    private void reportTracks() {
        MediaPlayer.TrackInfo[] infos = mediaPlayer.getTrackInfo();
        Format[] formats = new Format[infos.length];
        TrackGroup[] groups = new TrackGroup[infos.length];
        for (int i = 0; i < infos.length; i++) {
            formats[i] = new Format(String.valueOf(i), sampleMimeType(infos[i]), infos[i].getLanguage());
            groups[i] = new TrackGroup(formats[i]);
        }
        TrackSelection[] selections = new TrackSelection[RENDERER_TRACK_TYPES.length];
        for (int r = 0; r < selections.length; r++) {
            int index = mediaPlayer.getSelectedTrack(RENDERER_TRACK_TYPES[r]);
            if (index >= 0 && index < formats.length) {
                Format format = formats[index];
                selections[r] = () -> format;
            }
        }
        TrackGroupArray trackGroups = new TrackGroupArray(groups);
        TrackSelectionArray trackSelections = new TrackSelectionArray(selections);
        for (EventListener listener : listeners) {
            listener.onTracksChanged(trackGroups, trackSelections);
        }
    }

    /** MediaPlayer names the MIME type of text tracks only; audio and video tracks get their top-level type. */
    private static String sampleMimeType(MediaPlayer.TrackInfo info) {
        MediaFormat format = info.getFormat();
        if (format != null) {
            return format.getString(MediaFormat.KEY_MIME);
        }
        switch (info.getTrackType()) {
            case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO:
                return "video/unknown";
            case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO:
                return "audio/unknown";
            default:
                return "application/unknown";
        }
    }
}
