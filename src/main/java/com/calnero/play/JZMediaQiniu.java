/*
 * Adapts the Qiniu MediaPlayer engine to JZMediaInterface. prepare releases any earlier player,
 * starts a worker HandlerThread, and there builds, configures and asynchronously prepares the
 * player under the instance lock. Engine callbacks are posted through handler to jzvd on the
 * thread that called prepare. release tears the player down directly on the calling thread rather
 * than on the worker. Track selection is not supported: getSelectedTrack always gives 0 and
 * selectMetaTrack always false.
 */
package com.calnero.play;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnImageCapturedListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.qiniu.qplayer.mediaEngine.MediaPlayer;
import com.calnero.util.Log_e4a;
import com.video.code.http.HttpConnection;

public class JZMediaQiniu extends JZMediaInterface implements PLOnVideoSizeChangedListener,
		PLOnCompletionListener, PLOnBufferingUpdateListener,
		PLOnErrorListener, PLOnInfoListener,
		PLOnPreparedListener, PLOnSeekCompleteListener,PLOnImageCapturedListener
{
	private static final String TAG = "七牛云";
	/**
	 * Null outside the span between a successful build and the next release; most callers check
	 * for null first.
	 */
	MediaPlayer qiNiuPlayer;
	/**
	 * Computed once, when the class is loaded.
	 */
	public static final String SDCARD_DIR = Environment.getExternalStorageDirectory().getAbsolutePath();

	public JZMediaQiniu(Jzvd jzvd) {
		super(jzvd);
		Jzvd.JZ_MEDIA_INTERFACE_LIST.add(this);
	}

	@Override
	public void prepare() {
		Log_e4a.d(TAG, "初始化视图:");
		release();
		super.prepare();
		// Read on the calling thread before the build task is posted, so the task uses this
		// context.
		final Context context = jzvd.getContext();
		mMediaHandlerThread = new HandlerThread("JZVD");
		mMediaHandlerThread.start();
		mMediaHandler = new Handler(mMediaHandlerThread.getLooper());
		// Created on the thread calling prepare; every engine callback below posts to it.
		handler = new Handler();

		mMediaHandler.post(new Runnable() {
			@Override
			public void run() {
				// Under the lock, so a release either comes first (this thread is then no longer
				// current and builds no player) or finds the player built.
				synchronized (JZMediaQiniu.this) {
					if (mMediaHandlerThread != Thread.currentThread()) return;
					try {
						hasResponded = true;
						qiNiuPlayer = new MediaPlayer(context);
						Log_e4a.d("构建新的的播放器", qiNiuPlayer.hashCode() + "");
						qiNiuPlayer.setDataSource(getUri().toString(), jzDataSource.headerMap, true);
					
						qiNiuPlayer.setOnSeekCompleteListener(JZMediaQiniu.this);
						qiNiuPlayer.setOnPreparedListener(JZMediaQiniu.this);
						qiNiuPlayer.setOnInfoListener(JZMediaQiniu.this);
						qiNiuPlayer.setOnErrorListener(JZMediaQiniu.this);
						qiNiuPlayer.setOnCompletionListener(JZMediaQiniu.this);
						qiNiuPlayer.setOnBufferingUpdateListener(JZMediaQiniu.this);
						qiNiuPlayer.setOnVideoSizeChangedListener(JZMediaQiniu.this);
						qiNiuPlayer.setOnImageCapturedListener(JZMediaQiniu.this);//设置缩率图获取成功的回调

						// A 10000 timeout, live-streaming as 1 or 0 from liveStreaming, and
						// fast-open switched on.
						AVOptions option = new AVOptions();
						option.setInteger("timeout",10000);
						option.setInteger("live-streaming", liveStreaming ? 1 : 0);
						option.setInteger("fast-open", 1);
						option.setInteger("mediacodec", MEDIACODEC);//0 选择使用软解 1 选择硬解
						option.setInteger("log-level", 5);
						qiNiuPlayer.setAVOptions(option);
						qiNiuPlayer.setVideoEnabled(true);
						// Looping follows the data source.
						qiNiuPlayer.setLooping(jzvd.jzDataSource.looping);
						qiNiuPlayer.setSurface(getSurface());
						qiNiuPlayer.prepareAsync();

					} catch (Throwable e) {
						postError(e);
					}
				}
			}
		});
	}

	@Override
	public void pause() {
		if (null != qiNiuPlayer) {
			qiNiuPlayer.pause();
			super.pause();
		}
	}

	@Override
	public void start() {
		if (null != qiNiuPlayer) {
			Log_e4a.i("内核_播放流程", "开始播放");
			qiNiuPlayer.start();
			super.start();
		}
	}

	@Override
	public synchronized void release() {
		super.release();
		Log_e4a.i(TAG,"开始检测是否需要释放["+this.hashCode()+"] ");
		//要求停止的时候必须要还存在
		if (mMediaHandler != null && mMediaHandlerThread != null && qiNiuPlayer != null) {
			// Teardown runs inline on the caller. Any throw is swallowed, and the fields below are
			// cleared either way.
			try {
				currentPosition = qiNiuPlayer.getCurrentPosition();
				Log_e4a.i(TAG,"内核_被释放["+this.hashCode()+"] ");
				final HandlerThread tmpHandlerThread = mMediaHandlerThread;
				qiNiuPlayer.setSurface(null);
				qiNiuPlayer.release();
				// The worker thread is quit right after the player is released, since no teardown
				// is queued on it.
				tmpHandlerThread.quit();
			} catch (Throwable ignored) {
			}
			SAVED_SURFACE = null;
			qiNiuPlayer = null;
		} else if (mMediaHandlerThread != null) {
			// No player was built (not yet, or building failed): the thread ends without one.
			mMediaHandlerThread.quit();
		}
		// Cleared on every path, so a build task still queued on the old thread finds it is no
		// longer current.
		mMediaHandlerThread = null;
	}

	@Override
	public boolean isPlaying() {
		return qiNiuPlayer != null && qiNiuPlayer.isPlaying();
	}

	@Override
	protected void seekTo(long time) {
		if (qiNiuPlayer != null) {
			qiNiuPlayer.seekTo((int) time);
			currentPosition = time;
		}
	}

	@Override
	public long getCurrentPosition() {
		if (qiNiuPlayer != null) {
			return qiNiuPlayer.getCurrentPosition();
		} else {
			return currentPosition;
		}
	}

	@Override
	public long getCurrentPositionRealTime() {
		return qiNiuPlayer == null ? 0 : qiNiuPlayer.getCurrentPosition();
	}

	@Override
	public long getSelectedTrack(int trackType) {
		// A fixed 0, whatever the track type.
		return 0;
	}

	@Override
	public boolean selectMetaTrack(int trackType, int index) {
		return false;
	}

	@Override
	public long getDuration() {
		return qiNiuPlayer == null ? 0 : qiNiuPlayer.getDuration();
	}

	@Override
	public void setVolume(float left, float right) {
		if (null!=qiNiuPlayer){
			qiNiuPlayer.setVolume(left);
			qiNiuPlayer.setVolume(right);
		}
	}

	@Override
	public void setSpeed(float speed) {
		if (qiNiuPlayer!=null){
			// The engine takes a fraction: numerator in the high 16 bits, denominator in the low 16 bits.
			qiNiuPlayer.setPlaySpeed(Math.round(speed * 100) << 16 | 100);
		}

	}

	@Override
	public void onVideoSizeChanged(final int width, final int height) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				jzvd.onVideoSizeChanged(width,height);
			}
		});
	}

	@Override
	public void setSurface(Surface surface) {
		if (null!=qiNiuPlayer){
			qiNiuPlayer.setSurface(surface);
		}
	}

	@Override
	public void onBufferingUpdate(int percent) {
		handler.post(new Runnable() {
			@Override
			public void run() {

			}
		});
	}

	@Override
	public void onCompletion() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				jzvd.onCompletion();
			}
		});

	}

	/**
	 * Runs on the player's callback thread; the error reaches jzvd through handler.
	 */
	@Override
	public boolean onError(int error,Object data) {
		Log_e4a.d("七牛云","Error happened, errorCode = " + error);

		// Code -3 is tested as (local proxy enabled and HttpConnection started) or live streaming.
		// If that holds and a player exists, the method returns false and jzvd hears nothing. If
		// it holds without a player, nothing is posted and true is returned. If it fails, jzvd
		// gets onError(1000, 1000).
		switch (error) {
			case -3: {
				if (jzDataSource.mLocalProxyEnable && HttpConnection.isStartup() || isLiveStreaming()) {
					if (qiNiuPlayer != null) {
						return false;
					}
				}else {
					handler.post(new Runnable() {
						@Override
						public void run() {
							jzvd.onError(1000,1000);
						}
					});
				}
			}
			break;
			// Every other code goes to jzvd unchanged, with 0 as extra.
			default:
				handler.post(new Runnable() {
					@Override
					public void run() {
						jzvd.onError(error, 0);
					}
				});
				break;
		}

		return true;

	}

	@Override
	public void onInfo(final int what,final int extra, Object data) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				jzvd.onInfo(what,extra);
			}
		});
	}

	@Override
	public void onPrepared(int preparedTime) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// Posted to handler, like every callback here, so jzvd is told on the thread that
				// ran prepare.
				jzvd.onPrepared(false);
			}
		});
	}

	@Override
	public void onImageCaptured(byte[] bytes) {

	}

	@Override
	public void onSeekComplete() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				jzvd.onSeekComplete();
			}
		});
	}
}
