/*
 * Plays a source with Android's MediaPlayer behind the shared kernel interface. prepare() frees
 * any earlier engine, starts a fresh media thread and posts the build there, ending in
 * prepareAsync(). Until that post assigns mediaPlayer, control calls do nothing and queries return
 * fallbacks. Each listener callback is re-posted to handler, so the Jzvd receives it on the thread
 * that called prepare(). release() keeps the last position in currentPosition and leaves teardown
 * of the old player and thread to a final post on the media thread.
 */
package com.calnero.play;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.calnero.util.Log_e4a;

/**
 * Kernel 0: Android's own MediaPlayer, built and prepared on a private HandlerThread; its
 * callbacks are re-posted to the handler made in prepare().
 */
public class JZMediaSystem extends JZMediaInterface implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnVideoSizeChangedListener {
    private static final String TAG = "JZMediaSystem";
    private MediaPlayer mediaPlayer;

    public JZMediaSystem(Jzvd jzvd) {
        super(jzvd);
        Jzvd.JZ_MEDIA_INTERFACE_LIST.add(this);
    }

    @Override
    public void prepare() {
        // Any previous engine is freed before the fields are replaced. super.prepare() then loads
        // jzDataSource and its headers, which the posted build reads.
        release();
        super.prepare();
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        // Created on the calling thread, so the Jzvd's callbacks run on that thread's looper.
        handler = new Handler();

        mMediaHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Log_e4a.i(TAG, "内核_被初始化[" + hashCode() + "] ");
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setLooping(jzDataSource.looping);
                    mediaPlayer.setOnPreparedListener(JZMediaSystem.this);
                    mediaPlayer.setOnCompletionListener(JZMediaSystem.this);
                    mediaPlayer.setOnBufferingUpdateListener(JZMediaSystem.this);
                    mediaPlayer.setScreenOnWhilePlaying(true);
                    mediaPlayer.setOnSeekCompleteListener(JZMediaSystem.this);
                    mediaPlayer.setOnErrorListener(JZMediaSystem.this);
                    mediaPlayer.setOnInfoListener(JZMediaSystem.this);
                    mediaPlayer.setOnVideoSizeChangedListener(JZMediaSystem.this);
                    // The URI may point at the local proxy chosen by getUri(), and the header map
                    // may hold the PC User-Agent added in the base prepare().
                    mediaPlayer.setDataSource(getContext(), Uri.parse(getUri().toString()), jzDataSource.headerMap);
                    mediaPlayer.setSurface(getSurface());
                    // Completion is signalled through onPrepared, which reports the track info and
                    // then onPrepared to the Jzvd.
                    mediaPlayer.prepareAsync();
                } catch (Throwable e) {
                    // A failure here, such as setDataSource rejecting the URI, becomes onError(1,
                    // 1, message) via postError.
                    postError(e);
                }
            }
        });
    }

    @Override
    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            super.start();
        }
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            super.pause();
        }
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    protected void seekTo(long time) {
        if (mediaPlayer != null) {
            // MediaPlayer.seekTo takes int milliseconds, so the cast keeps the value intact only
            // up to 2147483647 ms, about 24.8 days.
            mediaPlayer.seekTo((int) time);
            currentPosition = time;
        }
    }

    @Override
    public synchronized void release() {
        super.release();
        if (mMediaHandler != null && mMediaHandlerThread != null && mediaPlayer != null) {
            // Read before mediaPlayer is cleared, so getCurrentPosition() answers with this value
            // after release.
            currentPosition = mediaPlayer.getCurrentPosition();
            Log_e4a.i(TAG, "内核_被释放[" + hashCode() + "] ");
            // Copied into finals because a later prepare() reassigns the fields. The post detaches
            // the surface, frees this player and quits its thread.
            final HandlerThread tmpHandlerThread = mMediaHandlerThread;
            final MediaPlayer tmpMediaPlayer = mediaPlayer;
            mMediaHandler.post(new Runnable() {
                @Override
                public void run() {
                    tmpMediaPlayer.setSurface(null);
                    tmpMediaPlayer.release();
                    tmpHandlerThread.quit();
                }
            });
            mediaPlayer = null;
            // The next onSurfaceTextureAvailable will then store its texture and call prepare()
            // again.
            SAVED_SURFACE = null;
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : currentPosition;
    }

    @Override
    public long getCurrentPositionRealTime() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    @Override
    public boolean selectMetaTrack(int trackType, int index) {
        try {
            // Selects a track only when the track at index has the requested type. A missing
            // engine, an index out of range, or a call in a state MediaPlayer rejects throws,
            // which gives false.
            if (mediaPlayer.getTrackInfo()[index].getTrackType() != trackType) {
                return false;
            }
            mediaPlayer.selectTrack(index);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public long getSelectedTrack(int trackType) {
        // Returns -1 with no engine; otherwise it returns MediaPlayer's own selected index for
        // that type.
        return mediaPlayer == null ? -1 : mediaPlayer.getSelectedTrack(trackType);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    @Override
    public void setSpeed(float speed) {
        if (mediaPlayer != null) {
            mediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onPrepared(final MediaPlayer mp) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Track info goes first. An exception from getTrackInfo is swallowed so
                    // onPrepared still reaches the Jzvd.
                    if (!staticTrack) {
                        jzvd.onTrackInfo(mp.getTrackInfo(), MediaPlayer.TrackInfo.class);
                    }
                } catch (Exception ignored) {
                }
                jzvd.onPrepared();
            }
        });
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onCompletion();
            }
        });
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, final int percent) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The kernel class tags which engine reported the buffered percent.
                jzvd.setBufferProgress(percent, JZMediaSystem.class);
            }
        });
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onSeekComplete();
            }
        });
    }

    @Override
    public boolean onError(MediaPlayer mp, final int what, final int extra) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onError(what, extra);
            }
        });
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, final int what, final int extra) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onInfo(what, extra);
            }
        });
        // Returning false means the info is not treated as consumed; the Jzvd gets what and extra
        // unchanged.
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, final int width, final int height) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onVideoSizeChanged(width, height);
            }
        });
    }
}
