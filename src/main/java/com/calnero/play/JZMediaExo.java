/*
 * Plays a source with ExoPlayer behind the shared kernel interface. prepare() frees any earlier
 * engine, starts a fresh media thread and builds, configures and prepares the player there; until
 * that post sets simpleExoPlayer, control calls do nothing and queries return fallbacks. Engine
 * events arrive through the Player and video listeners, and each is re-posted to handler, so the
 * Jzvd sees them on the thread that called prepare(). The prepared flag turns ExoPlayer's state
 * changes into one onPrepared per prepare(), and release() leaves teardown of the old player to a
 * final post on the media thread.
 */
package com.calnero.play;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.calnero.util.Log_e4a;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.HashMap;

/**
 * Kernel 2: ExoPlayer, built and prepared on a private HandlerThread; its callbacks are re-posted
 * to the handler made in prepare(). The first READY state is the kernel's "prepared".
 */
public class JZMediaExo extends JZMediaInterface implements Player.EventListener, VideoListener {
    private static final String TAG = "JZMediaExo";
    private SimpleExoPlayer simpleExoPlayer;
    private ExoTrack exoTrack;
    /**
     * Set by the first STATE_READY after a prepare() and cleared again by prepare(), so later
     * READY states, for example after buffering or a seek, do not repeat onPrepared.
     */
    private boolean prepared;

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
        Jzvd.JZ_MEDIA_INTERFACE_LIST.add(this);
    }

    @Override
    public void prepare() {
        // Frees an engine left from an earlier prepare() before the fields are replaced.
        // super.prepare() then loads jzDataSource, which the posted build reads, so it must run
        // before that post.
        release();
        super.prepare();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        // Created on the calling thread, so every engine callback re-posted through it runs on
        // that thread's looper.
        handler = new Handler();
        prepared = false;

        mMediaHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Log_e4a.i(TAG, "内核_被初始化[" + hashCode() + "] ");
                    // Runs on the media thread. Until this assignment, simpleExoPlayer is null and
                    // start, pause, seek and the other calls do nothing.
                    simpleExoPlayer = new SimpleExoPlayer.Builder(getContext()).build();
                    simpleExoPlayer.addListener(JZMediaExo.this);
                    simpleExoPlayer.addVideoListener(JZMediaExo.this);
                    DefaultHttpDataSource.Factory dataSourceFactory = new DefaultHttpDataSource.Factory()
                            .setDefaultRequestProperties(jzDataSource.headerMap == null ? new HashMap<String, String>() : jzDataSource.headerMap);
                    simpleExoPlayer.setMediaSource(new DefaultMediaSourceFactory(dataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(getUri().toString())));
                    // With looping on, the one item repeats; otherwise playback stops at the end,
                    // and STATE_ENDED becomes onCompletion.
                    simpleExoPlayer.setRepeatMode(jzDataSource.looping ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
                    simpleExoPlayer.setVideoSurface(getSurface());
                    simpleExoPlayer.prepare();
                } catch (Throwable e) {
                    postError(e);
                }
            }
        });
    }

    @Override
    public void start() {
        if (simpleExoPlayer != null) {
            // playWhenReady starts playback once the player is ready, so a start() issued before
            // then takes effect when READY arrives.
            simpleExoPlayer.setPlayWhenReady(true);
            super.start();
        }
    }

    @Override
    public void pause() {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlayWhenReady(false);
            super.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return simpleExoPlayer != null && simpleExoPlayer.isPlaying();
    }

    @Override
    protected void seekTo(long time) {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.seekTo(time);
            currentPosition = time;
        }
    }

    @Override
    public synchronized void release() {
        // Synchronized, so a second concurrent release() finds simpleExoPlayer already null and
        // skips. The position is read before the field is cleared so getCurrentPosition() can fall
        // back to it.
        super.release();
        if (mMediaHandler != null && mMediaHandlerThread != null && simpleExoPlayer != null) {
            currentPosition = simpleExoPlayer.getCurrentPosition();
            Log_e4a.i(TAG, "内核_被释放[" + hashCode() + "] ");
            // The player and thread are copied into finals because a following prepare() reassigns
            // the fields before this post may run. The post tears down exactly these.
            final HandlerThread tmpHandlerThread = mMediaHandlerThread;
            final SimpleExoPlayer tmpMediaPlayer = simpleExoPlayer;
            mMediaHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The surface is detached before the player is released, and the thread's
                    // looper is quit as the last step of this task.
                    tmpMediaPlayer.setVideoSurface(null);
                    tmpMediaPlayer.release();
                    tmpHandlerThread.quit();
                }
            });
            simpleExoPlayer = null;
            // Clearing SAVED_SURFACE makes the next onSurfaceTextureAvailable store its texture
            // and call prepare() again instead of reattaching the old one.
            SAVED_SURFACE = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        // With no player, this returns the position saved by release(); getCurrentPositionRealTime
        // gives 0 in that case.
        return simpleExoPlayer != null ? simpleExoPlayer.getCurrentPosition() : currentPosition;
    }

    @Override
    public long getCurrentPositionRealTime() {
        return simpleExoPlayer == null ? 0 : simpleExoPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return simpleExoPlayer == null ? 0 : simpleExoPlayer.getDuration();
    }

    /** The ExoPlayer kernel offers no track selection. */
    @Override
    public boolean selectMetaTrack(int trackType, int index) {
        return false;
    }

    /** The index, in the formats the component listed, of the selected video or audio format. */
    @Override
    public long getSelectedTrack(int trackType) {
        // Returns -1 until the first onTracksChanged has built exoTrack, and for any type other
        // than video or audio.
        if (exoTrack == null) {
            return -1;
        }
        if (trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO) {
            return exoTrack.getIndexVideo(0);
        }
        if (trackType == MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO) {
            return exoTrack.getIndexAudio(0);
        }
        return -1;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (simpleExoPlayer != null) {
            // ExoPlayer takes one volume for all channels, so the two are averaged: left 1.0 and
            // right 0.4 give 0.7.
            simpleExoPlayer.setVolume((leftVolume + rightVolume) / 2);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setPlaybackParameters(new PlaybackParameters(speed));
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (simpleExoPlayer != null) {
            simpleExoPlayer.setVideoSurface(surface);
        }
    }

    @Override
    public void onPlaybackStateChanged(final int state) {
        // Called on the player's side. Only STATE_READY and STATE_ENDED are acted on; IDLE and
        // BUFFERING are dropped.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state == Player.STATE_READY && !prepared) {
                    prepared = true;
                    jzvd.onPrepared();
                } else if (state == Player.STATE_ENDED) {
                    jzvd.onCompletion();
                }
            }
        });
    }

    @Override
    public void onTracksChanged(final TrackGroupArray trackGroups, final TrackSelectionArray trackSelections) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // A fresh ExoTrack replaces the previous one on every track change, so
                // getSelectedTrack reads the latest one.
                exoTrack = new ExoTrack(trackGroups, trackSelections);
                for (int i = 0; i < trackSelections.length; i++) {
                    TrackSelection selection = trackSelections.get(i);
                    Format format = selection == null ? null : selection.getSelectedFormat();
                    // Each non-null selection is sorted by its format's MIME type: "video/avc"
                    // goes to setFormatVideo, "audio/mp4a-latm" goes to setFormatAudio, and a text
                    // type such as "text/vtt" goes to neither.
                    if (format != null && format.sampleMimeType.contains("video")) {
                        exoTrack.setFormatVideo(format);
                    } else if (format != null && format.sampleMimeType.contains("audio")) {
                        exoTrack.setFormatAudio(format);
                    }
                }
                // With staticTrack set, the track data is kept for getSelectedTrack but is not
                // passed to the Jzvd.
                if (!staticTrack) {
                    jzvd.onTrackInfo(exoTrack, ExoTrack.class);
                }
            }
        });
    }

    @Override
    public void onPlayerError(final ExoPlaybackException error) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Exo errors reach the Jzvd with the fixed codes 1000 and 1000. String.valueOf
                // turns a missing message into "null".
                jzvd.onError(1000, 1000, String.valueOf(error.getMessage()));
            }
        });
    }

    @Override
    public void onSeekProcessed() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onSeekComplete();
            }
        });
    }

    @Override
    public void onVideoSizeChanged(final int width, final int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Rotation and pixel ratio are dropped; the Jzvd gets only width and height, as it
                // does from the other kernels.
                jzvd.onVideoSizeChanged(width, height);
            }
        });
    }

    @Override
    public void onRenderedFirstFrame() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The first rendered frame is reported with Android MediaPlayer's
                // MEDIA_INFO_VIDEO_RENDERING_START code and extra 0. This is the form the System
                // kernel passes on unchanged.
                jzvd.onInfo(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
            }
        });
    }
}
