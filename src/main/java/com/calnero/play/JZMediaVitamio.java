/*
 * Plays a source with Vitamio's MediaPlayer behind the shared kernel interface. prepare() frees
 * any earlier engine, starts a fresh media thread and posts the build there: listeners, looping,
 * the URI string with headers, and the surface, then prepareAsync(). Until that post assigns
 * vitamioPlayer, the control calls do nothing and the queries return fallbacks. Each listener
 * callback is re-posted to handler, so the Jzvd sees it on the thread that called prepare().
 * release() leaves teardown of the old player and thread to a final post on the media thread.
 */
package com.calnero.play;

import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.calnero.util.Log_e4a;

import io.vov.vitamio.MediaPlayer;

/**
 * Kernel 5: Vitamio, built and prepared on a private HandlerThread; its callbacks are re-posted
 * to the handler made in prepare().
 */
public class JZMediaVitamio extends JZMediaInterface implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnVideoSizeChangedListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnSeekCompleteListener {
    private static final String TAG = "JZMediaVitamio";
    private MediaPlayer vitamioPlayer;

    public JZMediaVitamio(Jzvd jzvd) {
        super(jzvd);
        Jzvd.JZ_MEDIA_INTERFACE_LIST.add(this);
    }

    @Override
    public void prepare() {
        // release() first frees an engine that an earlier prepare() built. super.prepare() must
        // precede the post because the build reads jzDataSource.
        release();
        super.prepare();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        // Bound to the calling thread; every callback below reaches the Jzvd through it.
        handler = new Handler();

        mMediaHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Log_e4a.i(TAG, "内核_被初始化[" + hashCode() + "] ");
                    // Vitamio's player needs the context at construction. It is built on the media
                    // thread, so the field stays null until this runs.
                    vitamioPlayer = new MediaPlayer(getContext());
                    vitamioPlayer.setOnPreparedListener(JZMediaVitamio.this);
                    vitamioPlayer.setOnVideoSizeChangedListener(JZMediaVitamio.this);
                    vitamioPlayer.setOnCompletionListener(JZMediaVitamio.this);
                    vitamioPlayer.setOnErrorListener(JZMediaVitamio.this);
                    vitamioPlayer.setOnInfoListener(JZMediaVitamio.this);
                    vitamioPlayer.setOnBufferingUpdateListener(JZMediaVitamio.this);
                    vitamioPlayer.setOnSeekCompleteListener(JZMediaVitamio.this);
                    vitamioPlayer.setLooping(jzDataSource.looping);
                    // Takes the URI as a string, possibly the local proxy address from getUri(),
                    // together with the header map that may carry the added PC User-Agent.
                    vitamioPlayer.setDataSource(getUri().toString(), jzDataSource.headerMap);
                    vitamioPlayer.setSurface(getSurface());
                    vitamioPlayer.prepareAsync();
                } catch (Throwable e) {
                    postError(e);
                }
            }
        });
    }

    @Override
    public void start() {
        if (vitamioPlayer != null) {
            vitamioPlayer.start();
            super.start();
        }
    }

    @Override
    public void pause() {
        if (vitamioPlayer != null) {
            vitamioPlayer.pause();
            super.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return vitamioPlayer != null && vitamioPlayer.isPlaying();
    }

    @Override
    protected void seekTo(long time) {
        if (vitamioPlayer != null) {
            // Vitamio takes the long time directly, so unlike the System kernel no int cast is
            // involved.
            vitamioPlayer.seekTo(time);
            currentPosition = time;
        }
    }

    @Override
    public synchronized void release() {
        super.release();
        if (mMediaHandler != null && mMediaHandlerThread != null && vitamioPlayer != null) {
            // Saved before the field is cleared so getCurrentPosition() can still answer after
            // release.
            currentPosition = vitamioPlayer.getCurrentPosition();
            Log_e4a.i(TAG, "内核_被释放[" + hashCode() + "] ");
            // The finals capture this player and thread, since a following prepare() reassigns the
            // fields before the post may have run.
            final HandlerThread tmpHandlerThread = mMediaHandlerThread;
            final MediaPlayer tmpMediaPlayer = vitamioPlayer;
            mMediaHandler.post(new Runnable() {
                @Override
                public void run() {
                    tmpMediaPlayer.setSurface(null);
                    tmpMediaPlayer.release();
                    tmpHandlerThread.quit();
                }
            });
            vitamioPlayer = null;
            // Cleared so that the next onSurfaceTextureAvailable triggers a fresh prepare().
            SAVED_SURFACE = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return vitamioPlayer != null ? vitamioPlayer.getCurrentPosition() : currentPosition;
    }

    @Override
    public long getCurrentPositionRealTime() {
        // Returns 0 rather than the saved position when there is no player.
        return vitamioPlayer == null ? 0 : vitamioPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return vitamioPlayer == null ? 0 : vitamioPlayer.getDuration();
    }

    /** The Vitamio player offers no track selection. */
    @Override
    public boolean selectMetaTrack(int trackType, int index) {
        return false;
    }

    @Override
    public long getSelectedTrack(int trackType) {
        // Returns -1 for every type: this kernel reports no selected track.
        return -1;
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (vitamioPlayer != null) {
            vitamioPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (vitamioPlayer != null) {
            vitamioPlayer.setPlaybackSpeed(speed);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (vitamioPlayer != null) {
            vitamioPlayer.setSurface(surface);
        }
    }

    @Override
    public void onPrepared(final MediaPlayer player) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Track info is sent first. An exception from it is swallowed so onPrepared still
                // follows.
                try {
                    if (!staticTrack) {
                        jzvd.onTrackInfo(player.getTrackInfo(), MediaPlayer.TrackInfo.class);
                    }
                } catch (Exception ignored) {
                }
                jzvd.onPrepared();
            }
        });
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer player, final int width, final int height) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onVideoSizeChanged(width, height);
            }
        });
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onCompletion();
            }
        });
    }

    @Override
    public boolean onError(MediaPlayer player, final int what, final int extra) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onError(what, extra);
            }
        });
        // Returning true reports the error as handled by this listener.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer player, final int what, final int extra) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onInfo(what, extra);
            }
        });
        // Returning false leaves the info unmarked as consumed; the Jzvd gets what and extra as
        // given.
        return false;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer player, final int percent) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The kernel class tells the Jzvd which engine reported the buffered percent.
                jzvd.setBufferProgress(percent, JZMediaVitamio.class);
            }
        });
    }

    @Override
    public void onSeekComplete(MediaPlayer player) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onSeekComplete();
            }
        });
    }
}
