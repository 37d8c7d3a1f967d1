package com.calnero.play;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.calnero.util.Log_e4a;
import com.video.code.http.HttpRequest;

import java.util.HashMap;

/**
 * Base of the playback kernels. A kernel is the texture view's listener: the first surface it is
 * given starts prepare(), which builds the engine on mMediaHandlerThread; the engine's callbacks
 * are re-posted through handler to the Jzvd.
 */
public abstract class JZMediaInterface implements android.view.TextureView.SurfaceTextureListener {
    /** 解码方式: 0 soft, 1 hard, 2 auto. */
    public static int MEDIACODEC = 0;
    /** When true the kernels do not read track information. */
    public static boolean staticTrack = false;
    /**
     * Sent to ijkplayer as its "framedrop" option.
     */
    public static boolean ijkALLOW_DROPPED_FRAMES = false;
    /** The surface texture the current playback draws into, kept while the texture view is re-added. */
    public static SurfaceTexture SAVED_SURFACE;

    public Jzvd jzvd;
    public JZDataSource jzDataSource;
    public Handler handler;
    public Handler mMediaHandler;
    public HandlerThread mMediaHandlerThread;
    /**
     * Last known position in ms. Seeks and release update it, and kernels return it when no engine
     * exists.
     */
    public long currentPosition;
    /**
     * Copied from the source in prepare().
     */
    public boolean liveStreaming;
    public boolean hasResponded;

    public JZMediaInterface(Jzvd jzvd) {
        this.jzvd = jzvd;
    }

    public void setJzvd(Jzvd jzvd) {
        this.jzvd = jzvd;
    }

    /** A failure while the engine is built reaches the Jzvd as an error, on its handler's thread. */
    protected void postError(final Throwable e) {
        // Called only from runnables that prepare() posts after it sets handler, so handler is
        // never null here.
        e.printStackTrace();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Every build failure arrives as what=1, extra=1.
                jzvd.onError(1, 1, String.valueOf(e.getMessage()));
            }
        });
    }

    public void start() {
    }

    public void pause() {
    }

    /** Takes the player's current source; subclasses then build their engine. */
    public void prepare() {
        jzDataSource = jzvd.jzDataSource;
        liveStreaming = jzDataSource.liveStreaming;
        // 设置_播放器UA(true): the engine also sends the PC browser's User-Agent, unless the
        // source's headers name one.
        if (JZDataSource.IS_PC) {
            // Copied, so a map the caller still holds is not changed. A null map becomes a new
            // one.
            HashMap<String, String> headers = jzDataSource.headerMap == null ? new HashMap<>() : new HashMap<>(jzDataSource.headerMap);
            // An existing "User-Agent" key is kept. The key match is case-sensitive.
            headers.putIfAbsent("User-Agent", JZDataSource.UA_PC);
            jzDataSource.headerMap = headers;
        }
    }

    public void release() {
    }

    public abstract boolean isPlaying();

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public boolean isLiveStreaming() {
        return liveStreaming;
    }

    public void seekTos(long time, Class cmd, String cmdMsg) {
        Log_e4a.d("内核监听", cmd + "." + cmdMsg + " 跳转到:" + time);
        seekTo(time);
    }

    protected abstract void seekTo(long time);

    public abstract boolean selectMetaTrack(int trackType, int index);

    public abstract long getSelectedTrack(int trackType);

    public abstract long getCurrentPositionRealTime();

    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void setSpeed(float speed);

    public abstract void setSurface(Surface surface);

    public Context getContext() {
        return jzvd.getContext();
    }

    /**
     * The address the engine opens: a proxied source goes through the local proxy (HLS through
     * the HLS proxy, anything else through the caching proxy).
     */
    public Object getUri() {
        String url = jzDataSource.getCurrentUrl();
        if (!jzDataSource.mLocalProxyEnable) {
            return url;
        }
        return url.contains(".m3u8") ? HttpRequest.getProxyUrl(url) : HttpRequest.getNonM3U8ProxyUrl(url);
    }

    public Surface getSurface() {
        // Wraps the saved texture in a new Surface on each call. Gives null when no texture is
        // saved.
        return SAVED_SURFACE == null ? null : new Surface(SAVED_SURFACE);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The first texture starts playback. A later one, from the view being re-added, is swapped
        // for the saved texture so the engine keeps drawing where it was.
        if (SAVED_SURFACE == null) {
            SAVED_SURFACE = surface;
            prepare();
        } else {
            jzvd.textureView.setSurfaceTexture(SAVED_SURFACE);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false stops the view from releasing the texture, so SAVED_SURFACE stays
        // usable.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
