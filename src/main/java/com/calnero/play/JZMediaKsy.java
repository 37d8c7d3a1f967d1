/*
 * Adapts the KSYMediaPlayer to the JZMediaInterface contract that jzvd drives. prepare first
 * releases any earlier player, then starts a fresh HandlerThread and builds, configures and
 * asynchronously prepares the player on it under the instance lock. Every player callback is
 * forwarded to jzvd by posting to handler, which is created on the thread that called prepare.
 * Control methods act only while a player exists. release hands the old player to its own worker
 * thread for teardown and keeps the last position in currentPosition, so the position stays
 * readable afterwards.
 */
package com.calnero.play;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.ksyun.media.player.IMediaPlayer;
import com.ksyun.media.player.KSYMediaPlayer;
import com.ksyun.media.player.misc.ITrackInfo;
import com.calnero.util.Log_e4a;

/**
 * Registers itself as every listener the player offers; timed-text, log and message events are
 * accepted and ignored.
 */
public class JZMediaKsy extends JZMediaInterface implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnVideoSizeChangedListener,
        IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnInfoListener,
        IMediaPlayer.OnBufferingUpdateListener,
        IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer.OnTimedTextListener,
        IMediaPlayer.OnLogEventListener,
        IMediaPlayer.OnMessageListener {
    public static final String TAG = "JZMediaIjk";
    /**
     * Null until the worker thread builds it, and null again after release; most methods check for
     * null before using it.
     */
    private KSYMediaPlayer ksyMediaPlayer;
    /**
     * Filled in onPrepared when staticTrack is false; selectMetaTrack indexes into it.
     */
    private ITrackInfo[] iTrackInfos;

    public JZMediaKsy(Jzvd jzvd) {
        super(jzvd);
        // Adds this instance to the shared list on Jzvd, once per construction.
        Jzvd.JZ_MEDIA_INTERFACE_LIST.add(this);
        Log_e4a.i("内核_播放流程","金山被实例化__5");

    }

    @Override
    public void start() {
        if(null!=ksyMediaPlayer){
            Log_e4a.i("内核_播放流程","开始播放");
            ksyMediaPlayer.start();
            // The base start runs only after the player has been told to start, so nothing happens
            // at all without a player.
            super.start();
        }

    }

    @Override
    public void prepare() {
        Log_e4a.i("内核_播放流程","开始准备["+this.hashCode()+"] ");
        // Clears the previous player and worker-thread fields before new ones replace them below.
        release();
        super.prepare();

        // A new worker thread for each prepare; the player is built on it, and release later
        // queues the player's teardown on the same thread.
        mMediaHandlerThread = new HandlerThread("JZVD");
        mMediaHandlerThread.start();
        mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
        // Bound to the looper of the thread calling prepare; every listener below posts to it, so
        // jzvd is called on that thread rather than on the player's.
        handler = new Handler();

        mMediaHandler.post(new Runnable() {
            @Override
            public void run() {
                // Under the lock, so a release either comes first (this thread is then no longer
                // current and builds no player) or finds the player built.
                synchronized (JZMediaKsy.this) {
                    if (mMediaHandlerThread != Thread.currentThread()) return;
                    try {
                        Log_e4a.i(TAG, "内核_被初始化[" + hashCode() + "] ");

                        ksyMediaPlayer = (new KSYMediaPlayer.Builder(getContext())).build();
                        ksyMediaPlayer.setOnPreparedListener(JZMediaKsy.this);
                        ksyMediaPlayer.setOnVideoSizeChangedListener(JZMediaKsy.this);
                        ksyMediaPlayer.setOnCompletionListener(JZMediaKsy.this);
                        ksyMediaPlayer.setOnErrorListener(JZMediaKsy.this);
                        ksyMediaPlayer.setOnBufferingUpdateListener(JZMediaKsy.this);
                        ksyMediaPlayer.setOnInfoListener(JZMediaKsy.this);
                        ksyMediaPlayer.setOnSeekCompleteListener(JZMediaKsy.this);
                        ksyMediaPlayer.setOnLogEventListener(JZMediaKsy.this);
                        ksyMediaPlayer.setOnMessageListener(JZMediaKsy.this);
                        // Asks the player to begin playback once prepared, without waiting for
                        // start().
                        ksyMediaPlayer.shouldAutoPlay(true);


                        ksyMediaPlayer.setLogEnabled(false);
                        ksyMediaPlayer.setLooping(false);
                        // The decoder comes from MEDIACODEC: 2 gives auto and 1 gives hardware,
                        // while 0 or any other value keeps software. For example, MEDIACODEC 5
                        // reaches the default branch and decodes in software.
                        KSYMediaPlayer.KSYDecodeMode decodeMode = KSYMediaPlayer.KSYDecodeMode.KSY_DECODE_MODE_SOFTWARE;
                        switch (MEDIACODEC) {
                            case 2:
                                decodeMode = KSYMediaPlayer.KSYDecodeMode.KSY_DECODE_MODE_AUTO;
                                break;
                            case 1:
                                decodeMode = KSYMediaPlayer.KSYDecodeMode.KSY_DECODE_MODE_HARDWARE;
                                break;
                            case 0:
                            default:
                        }
                        ksyMediaPlayer.setDeinterlaceMode(KSYMediaPlayer.KSYDeinterlaceMode.KSY_Deinterlace_Open);

                        ksyMediaPlayer.setDecodeMode(decodeMode);


                        // Any failure here, including a null uri, reaches jzvd as an error.
                        ksyMediaPlayer.setDataSource(getUri().toString(), jzDataSource.headerMap);
                        ksyMediaPlayer.setSurface(getSurface());
                        // Returns at once; preparation finishes later through onPrepared, which is
                        // forwarded to jzvd.
                        ksyMediaPlayer.prepareAsync();

                    } catch (Throwable e) {
                        postError(e);
                    }
                }
            }
        });
    }

    @Override
    public boolean selectMetaTrack(int trackType, int index) {
        // Returns false if the track at index has another type, true without a call if it is
        // already selected, and otherwise selects it. Any throw, such as iTrackInfos still null or
        // index out of range, also gives false.
        try {
            if (iTrackInfos[index].getTrackType() != trackType) {
                return false;
            } else if (getSelectedTrack(trackType) == index) {
                return true;
            } else {
                ksyMediaPlayer.selectTrack(index);
                return true;
            }
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public void pause() {
        if (null!=ksyMediaPlayer){
            ksyMediaPlayer.pause();
            super.pause();
        }

    }

    @Override
    public boolean isPlaying() {
        return ksyMediaPlayer != null && ksyMediaPlayer.isPlaying();
    }

    @Override
    protected void seekTo(long time) {
        if (null != ksyMediaPlayer) {
            ksyMediaPlayer.seekTo(time);
            currentPosition = time;
        }
    }

    @Override
    public synchronized void release() {
        super.release();
        Log_e4a.i("内核_播放流程","开始检测是否需要释放["+this.hashCode()+"] ");
        //要求停止的时候必须要还存在
        if (mMediaHandler != null && mMediaHandlerThread != null && ksyMediaPlayer != null) {
            // Saved before the player is dropped, so getCurrentPosition still answers after
            // release; a player at 42000 ms leaves 42000.
            currentPosition = ksyMediaPlayer.getCurrentPosition();
            Log_e4a.i(TAG, "内核_被释放[" + this.hashCode() + "] ");
            // Captured in finals because the fields are cleared right below and may be reassigned
            // by the next prepare before the posted task runs.
            final HandlerThread tmpHandlerThread = mMediaHandlerThread;
            final KSYMediaPlayer tmpMediaPlayer = ksyMediaPlayer;

            // Queued behind any task already on the worker. The task detaches the surface,
            // releases the player and then quits the looper, which ends that thread.
            mMediaHandler.post(new Runnable() {
                @Override
                public void run() {
                    tmpMediaPlayer.setSurface(null);
                    tmpMediaPlayer.release();
                    tmpHandlerThread.quit();
                }
            });
            // Cleared on the calling thread at once; only the captured copy is torn down later.
            ksyMediaPlayer = null;
            SAVED_SURFACE = null;
        } else if (mMediaHandlerThread != null) {
            // No player was built (not yet, or building failed): the thread ends without one.
            mMediaHandlerThread.quit();
        }
        // Cleared on every path, so a build task still queued on the old thread fails its
        // current-thread check.
        mMediaHandlerThread = null;
    }

    @Override
    public long getCurrentPosition() {
        if (ksyMediaPlayer != null) {
            return ksyMediaPlayer.getCurrentPosition();
        } else {
            return currentPosition;
        }
    }

    @Override
    public long getCurrentPositionRealTime() {
        // Gives 0 without a player, unlike getCurrentPosition, which falls back to the saved
        // position.
        return ksyMediaPlayer == null ? 0 : ksyMediaPlayer.getCurrentPosition();
    }

    @Override
    public long getSelectedTrack(int trackType) {
        // -1 means no player to ask.
        return ksyMediaPlayer == null ? -1 : ksyMediaPlayer.getSelectedTrack(trackType);
    }

    @Override
    public long getDuration() {
        return ksyMediaPlayer == null ? 0 : ksyMediaPlayer.getDuration();
    }

    @Override
    public void setVolume(float left, float right) {
        if (null!=ksyMediaPlayer){
            ksyMediaPlayer.setVolume(left, right);

        }
    }

    @Override
    public void setSpeed(float speed) {
        if(null!=ksyMediaPlayer){
            ksyMediaPlayer.setSpeed(speed);
        }

    }

    @Override
    public void onPrepared(final IMediaPlayer player) {
        // Player callbacks arrive on the player's thread; posting moves the work to handler's
        // thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Errors while reading track info are swallowed, so jzvd.onPrepared is reached
                    // on both paths.
                    if (!staticTrack) {
                        iTrackInfos = player.getTrackInfo();
                        if (iTrackInfos != null)
                            jzvd.onTrackInfo(iTrackInfos, ITrackInfo.class);
                    }
                } catch (Exception e) {

                }

                jzvd.onPrepared();
            }
        });

    }

    @Override
    public void onVideoSizeChanged(final IMediaPlayer player, final int width, final int height, final int sarNum, final int sarDen) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Reads the player's size when the runnable runs, not the width and height passed
                // to this callback.
                jzvd.onVideoSizeChanged(player.getVideoWidth(), player.getVideoHeight());
            }
        });
    }

    @Override
    public boolean onError(final IMediaPlayer mp, final int what, final int extra) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onError(what, extra);
            }
        });
        // Reports the error as handled after queuing it for jzvd.
        return true;
    }

    @Override
    public boolean onInfo(final IMediaPlayer player, final int what, final int extra) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onInfo(what, extra);
            }
        });
        // Returns false after queuing the info for jzvd.
        return false;
    }

    @Override
    public void onBufferingUpdate(final IMediaPlayer player, final int percent) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.setBufferProgress(percent, JZMediaKsy.class);
            }
        });
    }

    @Override
    public void onSeekComplete(final IMediaPlayer player) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onSeekComplete();
            }
        });
    }

    @Override
    public void setSurface(Surface surface) {
        ksyMediaPlayer.setSurface(surface);
    }

    @Override
    public void onCompletion(final IMediaPlayer player) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                jzvd.onCompletion();
            }
        });
    }

    @Override
    public void onTimedText(IMediaPlayer player, String text) {

    }

    @Override
    public void onLogEvent(IMediaPlayer player, String evChar) {

    }

    @Override
    public void onMessage(IMediaPlayer player, Bundle bundle) {

    }
}
