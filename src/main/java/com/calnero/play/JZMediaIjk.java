/*
 * Plays a source with ijkplayer behind the shared kernel interface. prepare() frees any earlier
 * engine, starts a fresh media thread and posts the build there: listeners, decoder and frame-drop
 * options, the shared IJK_OPTIONS, looping, the data source with headers, and the surface, then
 * prepareAsync. Until that post assigns ijkMediaPlayer, the control methods do nothing and the
 * queries return fallbacks. Every engine callback is re-posted to handler, so the Jzvd receives it
 * on the thread that called prepare(). release() hands the old player and thread to a final post
 * on the media thread.
 */
package com.calnero.play;

import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.calnero.util.Log_e4a;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * Kernel 1: ijkplayer, built and prepared on a private HandlerThread; its callbacks are re-posted
 * to the handler made in prepare().
 */
public class JZMediaIjk extends JZMediaInterface implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnVideoSizeChangedListener,
        IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnSeekCompleteListener {
    private static final String TAG = "JZMediaIjk";
    private IjkMediaPlayer ijkMediaPlayer;

    public JZMediaIjk(Jzvd jzvd) {
        super(jzvd);
        Jzvd.JZ_MEDIA_INTERFACE_LIST.add(this);
    }

    @Override
    public void prepare() {
        // Drops any previous engine first. super.prepare() must then run before the post, because
        // the build reads jzDataSource and its possibly extended header map.
        release();
        super.prepare();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        // Bound to the calling thread's looper; all callbacks below reach the Jzvd through it.
        handler = new Handler();

        mMediaHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Log_e4a.i(TAG, "内核_被初始化[" + hashCode() + "] ");
                    ijkMediaPlayer = new IjkMediaPlayer();
                    ijkMediaPlayer.setOnPreparedListener(JZMediaIjk.this);
                    ijkMediaPlayer.setOnVideoSizeChangedListener(JZMediaIjk.this);
                    ijkMediaPlayer.setOnCompletionListener(JZMediaIjk.this);
                    ijkMediaPlayer.setOnErrorListener(JZMediaIjk.this);
                    ijkMediaPlayer.setOnInfoListener(JZMediaIjk.this);
                    ijkMediaPlayer.setOnBufferingUpdateListener(JZMediaIjk.this);
                    ijkMediaPlayer.setOnSeekCompleteListener(JZMediaIjk.this);
                    ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "mediacodec", MEDIACODEC);
                    ijkMediaPlayer.setOption(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "framedrop", ijkALLOW_DROPPED_FRAMES ? 1 : 0);
                    // The shared IJK_OPTIONS are set after mediacodec and framedrop, so an entry
                    // with the same category and name is applied last.
                    for (IjkOption option : JZDataSource.IJK_OPTIONS) {
                        ijkMediaPlayer.setOption(option.category, option.name, option.value);
                    }
                    ijkMediaPlayer.setLooping(jzDataSource.looping);
                    ijkMediaPlayer.setDataSource(getContext(), Uri.parse(getUri().toString()), jzDataSource.headerMap);
                    ijkMediaPlayer.setSurface(getSurface());
                    // Preparation finishes in onPrepared, which sends the Jzvd the track info and
                    // then onPrepared.
                    ijkMediaPlayer.prepareAsync();
                } catch (Throwable e) {
                    postError(e);
                }
            }
        });
    }

    @Override
    public void start() {
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.start();
            super.start();
        }
    }

    @Override
    public void pause() {
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.pause();
            super.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return ijkMediaPlayer != null && ijkMediaPlayer.isPlaying();
    }

    @Override
    protected void seekTo(long time) {
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.seekTo(time);
            currentPosition = time;
        }
    }

    @Override
    public synchronized void release() {
        super.release();
        if (mMediaHandler != null && mMediaHandlerThread != null && ijkMediaPlayer != null) {
            // Saved before the field is cleared, so getCurrentPosition() keeps answering with the
            // last position after release.
            currentPosition = ijkMediaPlayer.getCurrentPosition();
            Log_e4a.i(TAG, "内核_被释放[" + hashCode() + "] ");
            // Copied into finals because a following prepare() reassigns the fields. The post
            // frees exactly this player: surface first, then the player, then its thread.
            final HandlerThread tmpHandlerThread = mMediaHandlerThread;
            final IjkMediaPlayer tmpMediaPlayer = ijkMediaPlayer;
            mMediaHandler.post(new Runnable() {
                @Override
                public void run() {
                    tmpMediaPlayer.setSurface(null);
                    tmpMediaPlayer.release();
                    tmpHandlerThread.quit();
                }
            });
            ijkMediaPlayer = null;
            // With SAVED_SURFACE cleared, the next onSurfaceTextureAvailable starts a new
            // prepare() rather than reattaching.
            SAVED_SURFACE = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return ijkMediaPlayer != null ? ijkMediaPlayer.getCurrentPosition() : currentPosition;
    }

    @Override
    public long getCurrentPositionRealTime() {
        // Unlike getCurrentPosition, this gives 0 rather than the saved position when no engine
        // exists.
        return ijkMediaPlayer == null ? 0 : ijkMediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return ijkMediaPlayer == null ? 0 : ijkMediaPlayer.getDuration();
    }

    @Override
    public boolean selectMetaTrack(int trackType, int index) {
        try {
            // Selects a track only when the track at index has the requested type. With tracks
            // [video, audio, subtitle], asking for audio at index 1 selects it, while audio at
            // index 2 returns false. A missing engine or an index out of range throws, which also
            // yields false.
            if (ijkMediaPlayer.getTrackInfo()[index].getTrackType() != trackType) {
                return false;
            }
            ijkMediaPlayer.selectTrack(index);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public long getSelectedTrack(int trackType) {
        // Returns -1 when no engine exists; otherwise it returns ijkplayer's own answer for that
        // type.
        return ijkMediaPlayer == null ? -1 : ijkMediaPlayer.getSelectedTrack(trackType);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.setSpeed(speed);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (ijkMediaPlayer != null) {
            ijkMediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onPrepared(final IMediaPlayer player) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Track info is sent before onPrepared, and any exception from it is swallowed
                    // so onPrepared is still delivered.
                    if (!staticTrack) {
                        jzvd.onTrackInfo(player.getTrackInfo(), ITrackInfo.class);
                    }
                } catch (Exception ignored) {
                }
                jzvd.onPrepared();
            }
        });
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer player, final int width, final int height, int sarNum, int sarDen) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onVideoSizeChanged(width, height);
            }
        });
    }

    @Override
    public void onCompletion(IMediaPlayer player) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onCompletion();
            }
        });
    }

    @Override
    public boolean onError(IMediaPlayer player, final int what, final int extra) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onError(what, extra);
            }
        });
        // Returning true marks the error as handled, so ijkplayer does not follow it with
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer player, final int what, final int extra) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onInfo(what, extra);
            }
        });
        // Returning false reports the info as not consumed; the Jzvd still gets what and extra
        // unchanged.
        return false;
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer player, final int percent) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The kernel class lets the Jzvd tell which engine reported the buffered percent.
                jzvd.setBufferProgress(percent, JZMediaIjk.class);
            }
        });
    }

    @Override
    public void onSeekComplete(IMediaPlayer player) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onSeekComplete();
            }
        });
    }
}
