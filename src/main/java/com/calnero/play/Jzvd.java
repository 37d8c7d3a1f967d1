/*
 * Abstract video player view that inflates a subclass layout, builds a pluggable playback kernel
 * (a JZMediaInterface) by reflection and moves an integer state field through preparing, playing,
 * pause, error and completion as the kernel calls back into onPrepared, onInfo, onError and
 * onCompletion. The static CURRENT_JZVD holds the active player: setCurrentJzvd resets the
 * previous one, and releaseAllVideos resets and clears it. A typical run is setUp, then clickStart
 * or startVideo, which creates or reuses a kernel, attaches a JZTextureView and enters preparing;
 * an 800 ms timer then polls the position to refresh progress, stall display and orientation.
 * Touches on the surface become seeks, brightness or volume changes in fullscreen, while an
 * optional ListeningState can veto touches, change the start position and take over errors.
 * Fullscreen switching is delegated to the grandparent JZLinearLayout, and per-URL positions are
 * saved and restored through JZUtils.
 */
package com.calnero.play;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.e4a.runtime.parameters.BooleanReferenceParameter;
import com.e4a.runtime.parameters.LongReferenceParameter;
import com.calnero.play.view.CacheProgressBar;
import com.calnero.play.view.JZLinearLayout;
import com.calnero.play.view.JZRelativeLayout;
import com.calnero.play.view.JZTouchSpeedLayout;
import com.calnero.play.view.NetSeepView;
import com.calnero.play.view.SegmentProgressBar;
import com.calnero.util.Log_e4a;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The view is its own click, seek bar and touch listener; init registers it on the start and
 * fullscreen buttons, the progress bar, the bottom container and the texture container.
 */
public abstract class Jzvd extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, View.OnTouchListener {
    /*
     *
     * STATE是无视屏幕变化的，保存了播放器的现状。
     */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARING_CHANGE_URL = 2;
    public static final int STATE_PREPARING_PLAYING = 3;
    public static final int STATE_PREPARED = 4;
    public static final int STATE_PLAYING = 5;
    public static final int STATE_PAUSE = 6;
    public static final int STATE_AUTO_COMPLETE = 7;
    public static final int STATE_ERROR = 8;
    /**
     * STATE_IDLE is what init leaves in state, and it also marks backUpBufferState as holding no
     * saved state.
     */
    public static final int STATE_IDLE = -1;
    public static final String TAG = "JZVD";
    public static final int SCREEN_NORMAL = 0;
    public static final int SCREEN_FULLSCREEN = 1;
    public static final int SCREEN_TINY = 2;
    /**
     * Finger travel in pixels that touchActionMove needs on either axis before it picks a gesture;
     * a 90 px horizontal move with 20 px vertical becomes a seek.
     */
    public static final int THRESHOLD = 80;
    /**
     * getHistoryKernel scans this list, reusing the entry whose class matches mediaInterfaceClass
     * and releasing every other entry.
     */
    public static List<JZMediaInterface> JZ_MEDIA_INTERFACE_LIST = new ArrayList<>();
    /**
     * The active player: set by init, setCurrentJzvd and releaseAllVideos, and read by every
     * static control method and by backPress.
     */
    public static Jzvd CURRENT_JZVD;
    public static boolean TOOL_BAR_EXIST = true;
    /**
     * Requested by the progress timer when smartFullScreen is on and the video is wider than it is
     * tall.
     */
    public static int FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;//传感器 兼容反向横屏
    /*
     * 竖屏
     */
    public static int NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    /**
     * clickStart shows the Wi-Fi prompt for a network URL off Wi-Fi only while this flag is false.
     */
    public static boolean WIFI_TIP_DIALOG_SHOWED = false;
    /**
     * Passed to JZTextureView.setAspectRatio by setVideoImageDisplayType(); the two-argument
     * overload sets it to 5 before applying a custom ratio.
     */
    public static int VIDEO_IMAGE_DISPLAY_TYPE = 0;
    /**
     * onInfo copies the player state here when buffering starts and puts STATE_IDLE back when
     * buffering ends.
     */
    public static int backUpBufferState = STATE_IDLE;
    /**
     * Divisor on the screen width in the drag-to-seek formula: at 2 the same finger travel seeks
     * half as far; touchActionMove puts back 1 if it finds a value of zero or less.
     */
    public static float PROGRESS_DRAG_RATE = 1;
    /**
     * Shared by every player: gaining or briefly losing focus is only logged, while a full
     * AUDIOFOCUS_LOSS resets and clears the current player through releaseAllVideos.
     */
    public static AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    Log_e4a.d("音频焦点", (CURRENT_JZVD != null ? "当前播放状态:" + CURRENT_JZVD.state + " 播放器堆栈:" + CURRENT_JZVD.hashCode() : "") + " 你已经完全获得了音频焦点");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    Log_e4a.d("音频焦点", (CURRENT_JZVD != null ? "当前播放状态:" + CURRENT_JZVD.state + " 播放器堆栈:" + CURRENT_JZVD.hashCode() : "") + " 你的焦点会短暂失去，但是你可以与新的使用者共同使用音频焦点");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    Log_e4a.d("音频焦点", (CURRENT_JZVD != null ? "当前播放状态:" + CURRENT_JZVD.state + " 播放器堆栈:" + CURRENT_JZVD.hashCode() : "") + " 你会短暂的失去音频焦点，你可以暂停音乐，但不要释放资源，因为你一会就可以夺回焦点并继续使用");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    Log_e4a.d("音频焦点", (CURRENT_JZVD != null ? "当前播放状态:" + CURRENT_JZVD.state + " 播放器堆栈:" + CURRENT_JZVD.hashCode() : "") + " 你会短暂的失去音频焦点，你可以暂停音乐，但不要释放资源，因为你一会就可以夺回焦点并继续使用");
                    releaseAllVideos();
                    break;
            }
        }
    };
    /**
     * Visibility the progress timer gives the network speed view during a stall; onError and
     * onCompletion set it to GONE and startProgressTimer sets it back to VISIBLE.
     */
    public static int netSeepShow = VISIBLE;
    private Handler handler = new Handler();
    /**
     * Recreated on each startProgressTimer call, because a cancelled java.util.Timer cannot
     * schedule again.
     */
    protected Timer UPDATE_PROGRESS_TIMER;
    public Context jzvdContext;
    public JZDataSource jzDataSource;//所有播放数据
    /**
     * One of the STATE_ constants; getPlaybackState may report STATE_PLAYING even when this holds
     * another value.
     */
    public int state = STATE_NORMAL;
    public int artificialState = STATE_IDLE;
    /**
     * One of the SCREEN_ constants, written by setUp and the setScreen methods; -1 until setUp
     * runs.
     */
    public int screen = -1;
    /**
     * 当前视频显示的方向
     */
    public int currentDirection = -1;
    public ImageView startButton;
    public ImageView fullscreenButton;
    public SegmentProgressBar progressBar;//播放进度条
    public CacheProgressBar bottomProgressBar;//底部进度条
    public ProgressBar loadingProgressBar;
    public TextView currentTimeTextView, totalTimeTextView;//当前时间和总时间
    public ViewGroup topContainer, bottomContainer;//顶部容器，底部容器
    public ViewGroup textureViewContainer;//播放器的容器
    /*网速显示*/
    public NetSeepView netSeep_content;

    /**
     * 直播顶部布局
     */
    public ViewGroup layoutLiveTop;
    /**
     * Null until startVideo builds or reuses a kernel; onStateNormal and reset release it but keep
     * the reference.
     */
    public JZMediaInterface mediaInterface; //处理播放逻辑的类
    public ImageView posterImageView;//封面
    public JZTextureView textureView; //纹理视图对象
    /**
     * Kernel class built by startVideo; when null, startVideo asks listeningState for one before
     * it builds anything.
     */
    public Class mediaInterfaceClass;//内核类

    /**
     * Applied to the texture view in onVideoSizeChanged when it is non-zero.
     */
    public int videoRotation = 0;
    public JZRelativeLayout layout_std;
    public JZTouchSpeedLayout jzTouchSpeedLayout;
    public TextView tvSpeed;
    /**
     * When true, the progress timer switches the fullscreen orientation to match the video's
     * shape.
     */
    public boolean smartFullScreen = false;//全屏时按视频宽高切换屏幕方向
    /**
     * 视频高度
     */
    public int videoHeight = -1;
    /**
     * 视频宽度
     */
    public int videoWidth = -1;
    /**
     * Last percentage passed to onProgress, returned by getProgressRatio; startVideo sets it back
     * to -1.
     */
    public int currentProgress = -1;
    public long currentDuration = -1;
    /**
     * Written only by the progress timer and compared on the next tick to detect a stall; it is
     * also the position saved on pause and on reset.
     */
    public long currentPosition = -1;
    /**
     * Position from the last onProgress call; resetProgressAndTime sets it to 0.
     */
    protected long mCurrentPosition;
    public boolean hiddenView = true;//控制器是否可见
    long releaseTime;//松开的触点时间
    long multiTouchTime;//最后一个触点的时间
    /**
     * True while a multi-finger gesture is in progress; it blocks drag gestures so pinch zoom is
     * not read as a seek.
     */
    boolean multiTouch = false;
    /**
     * Timestamps taken when fullscreen is left or entered; nothing in this class reads them.
     */
    protected long gobackFullscreenTime = 0;
    protected long gotoFullscreenTime = 0;
    /**
     * 播放状态监听
     */
    protected ListeningState listeningState;
    public int DealWithSilent = -1;
    /**
     * Delegates to the two-argument constructor, so init runs for both.
     */
    public Jzvd(Context context) {
        this(context, null);
    }

    /**
     * init runs here, so any new player becomes CURRENT_JZVD as soon as it is built.
     */
    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 外部view是否显示或隐藏
     */
    public boolean isHiddenView() {
        return hiddenView;
    }

    /**
     * 外部view是否显示或隐藏
     */
    public void setHiddenView(boolean hiddenView) {
        this.hiddenView = hiddenView;
    }


    /**
     * 查看播放状态
     */
    public int getPlaybackState() {
        // A kernel that reports playing overrides the stored state, so this returns STATE_PLAYING
        // even if state still holds a preparing value.
        log(2);
        return mediaInterface != null ? (!mediaInterface.isPlaying() ? state : STATE_PLAYING) : state;
    }

    /**
     * =====================================所有对外开放的api====================================
     */
    public static void releaseAllVideos() {
        // Resets the active player (saving its position if it was playing and releasing its
        // kernel), then clears CURRENT_JZVD so later static calls do nothing.
        Log_e4a.d(TAG, "releaseAllVideos");
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.reset();
            CURRENT_JZVD = null;
        }
    }

    /**
     * 这个方法用于退出全屏和小窗口
     */
    public static void backPress() {
        // Fullscreen in the JZLinearLayout goes back to the normal screen; otherwise any
        // non-normal screen value is cleared as a floating or tiny window; a player already normal
        // is left alone.
        log(4);
        if (CURRENT_JZVD == null) {
            return;
        }
        Log_e4a.i("JZVD", "内核_backPress() 返回按下");

        if (CURRENT_JZVD.getJZLinearLayout().isFullScreen()) {
            Log_e4a.i("JZVD", "内核_backPress() 到普通屏幕gotoNormalScreen()");
            CURRENT_JZVD.gotoNormalScreen();
        } else if (CURRENT_JZVD.screen != Jzvd.SCREEN_NORMAL) {
            Log_e4a.i("JZVD", "内核_clearFloatScreen()");
            CURRENT_JZVD.clearFloatScreen();//销毁小窗口
            // gotoNormalScreen tells the listener itself, so only this branch does it here.
            if (CURRENT_JZVD.listeningState != null) {
                CURRENT_JZVD.listeningState.onExitScreen();
            }
        }
    }

    /**
     * 设置当前播放器，之前的播放器会被重置
     */
    public static void setCurrentJzvd(Jzvd jzvd) {
        // Resets whatever player was current, even when it is jzvd itself; startVideo relies on
        // this to release the old kernel and textures before building new ones.
        log(5);
        Log_e4a.i("内核_播放流程", "setCurrentJzvd()__2堆栈地址" + jzvd.hashCode());
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.reset();
        }
        CURRENT_JZVD = jzvd;
    }

    /**
     * =====================================内核控制实现====================================
     */

    public static void setTextureViewRotation(int rotation) {
        // Acts on the current player, not necessarily the one this is called through; with no
        // current player or texture view it does nothing.
        log(6);
        if (CURRENT_JZVD != null && CURRENT_JZVD.textureView != null) {
            CURRENT_JZVD.textureView.setRotation(rotation);
        }
    }

    /**
     * Reapplies the shared VIDEO_IMAGE_DISPLAY_TYPE to the current player's texture view;
     * clickStart calls this after every start or pause.
     */
    public static void setVideoImageDisplayType() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.textureView != null) {
            CURRENT_JZVD.textureView.setAspectRatio(VIDEO_IMAGE_DISPLAY_TYPE);
        }
    }

    /**
     * 获取当前缩放刻度
     *
     * @return 返回实际缩放刻度
     */
    public float getZoomSaveScale() {
        // Reads the zoom of the current player rather than this one and returns 0 when there is
        // none; onTouch only allows drag gestures while this equals JZTextureView.MIN_SCALE.
        if (CURRENT_JZVD != null && CURRENT_JZVD.textureView != null) {
            return CURRENT_JZVD.textureView.getSaveScale();
        }
        return 0;
    }

    /**
     * 交给当前纹理视图处理
     */
    public void resetZoom() {
        // Resets the zoom on the current player's texture view, which may belong to a different
        // player than this one.
        if (CURRENT_JZVD != null && CURRENT_JZVD.textureView != null) {
            CURRENT_JZVD.textureView.resetZoom();
        }
    }

    /**
     * 修改内核的拉伸模式为自定义宽高比
     */
    public static void setVideoImageDisplayType(int viewWidth, int viewHeight) {
        // The custom width and height ratio goes straight to the texture view, and the shared type
        // becomes 5, so a later call to the no-argument setter passes that same type again.
        if (CURRENT_JZVD != null && CURRENT_JZVD.textureView != null) {
            VIDEO_IMAGE_DISPLAY_TYPE = 5;
            CURRENT_JZVD.textureView.setVideoAspectRatio(viewWidth, viewHeight);
        }
    }


    /**
     * =====================================控制布局的方法====================================
     */
    public void init(Context context) {
        // Looks up the views of the subclass layout and, for each one the layout lacks, builds a
        // detached placeholder so later code can call it without null checks. The placeholder
        // fullscreen button gets the real id so onClick still routes it. Screen size is read once
        // here and not updated when the device rotates.
        log(9);
        Log_e4a.i("内核_播放流程", "布局初始化_堆栈地址" + hashCode());
        View.inflate(context, getLayoutId(), this);
        jzvdContext = context;
        startButton = findViewById(R.id.start);
        fullscreenButton = findViewById(R.id.fullscreen_ww);
        progressBar = findViewById(R.id.bottom_seek_progress);
        currentTimeTextView = findViewById(R.id.current);
        totalTimeTextView = findViewById(R.id.total);
        bottomContainer = findViewById(R.id.layout_bottom);
        textureViewContainer = findViewById(R.id.surface_container);
        topContainer = findViewById(R.id.layout_top);
        netSeep_content = findViewById(R.id.netseep_content);
        layoutLiveTop = findViewById(R.id.layout_live_top);
        if (layoutLiveTop == null) {
            layoutLiveTop = new RelativeLayout(context);
        }
        if (startButton == null) {
            startButton = new ImageView(context);
        }
        if (netSeep_content == null) {
            netSeep_content = new NetSeepView(context);
        }

        if (fullscreenButton == null) {
            fullscreenButton = new ImageView(context);
            fullscreenButton.setId(R.id.fullscreen_ww);
        }

        if (progressBar == null) {
            progressBar = new SegmentProgressBar(context);
        }
        if (currentTimeTextView == null) {
            currentTimeTextView = new TextView(context);
        }
        if (totalTimeTextView == null) {
            totalTimeTextView = new TextView(context);
        }
        if (bottomContainer == null) {
            bottomContainer = new RelativeLayout(context);
        }
        if (textureViewContainer == null) {
            textureViewContainer = new FrameLayout(context);
        }
        if (topContainer == null) {
            topContainer = new RelativeLayout(context);
        }
        layoutLiveTop.setVisibility(INVISIBLE);

        startButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        progressBar.setOnSeekBarChangeListener(this);
        bottomContainer.setOnClickListener(this);
        textureViewContainer.setOnClickListener(this);
        textureViewContainer.setOnTouchListener(this);

        mScreenWidth = jzvdContext.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = jzvdContext.getResources().getDisplayMetrics().heightPixels;
        // Every new player starts idle and takes over CURRENT_JZVD without resetting the previous
        // one; setCurrentJzvd is what resets.
        state = Jzvd.STATE_IDLE;
        CURRENT_JZVD = this;
    }

    /**
     * Uses JZMediaSystem as the kernel class.
     */
    public void setUp(JZDataSource jzDataSource, int screen) {
        setUp(jzDataSource, screen, JZMediaSystem.class);
    }

    public abstract int getLayoutId();

    /**
     * Releases the data source and clears the title; does nothing when no source was set.
     */
    public void releaseJZDataSource() {
        if (jzDataSource != null) {
            jzDataSource.release();
            setTitleText("");
        }
    }


    /**
     * onStateNormal runs before the kernel class is replaced, so the release goes to the kernel
     * built from the previous class.
     */
    public void setUp(JZDataSource jzDataSource, int screen, Class mediaInterfaceClass) {
        this.jzDataSource = jzDataSource;
        this.screen = screen;
        onStateNormal();
        this.mediaInterfaceClass = mediaInterfaceClass;
        setScreen(screen);
    }

    @Override
    public void onClick(View v) {
        // Only the fullscreen id acts here; clicks from the other views registered in init do
        // nothing in this class.
        int id = v.getId();
        if (id == R.id.fullscreen_ww) {
            clickFullscreen();
        }
    }

    public void clickFullscreen() {
        // Ignored after playback completed; otherwise toggles fullscreen based on the
        // JZLinearLayout's own flag, and any exception, including a missing parent, is only
        // printed.
        log(13);
        if (state == STATE_AUTO_COMPLETE) {
            Log_e4a.i(TAG, "新内核_单击全屏clickFullscreen()状态自动完成 [" + hashCode() + "] ");
            return;
        }
        try { //获取jzvd的父布局对象{JzLayout}的父布局对象{JZLinearLayout}布局设置全屏操作
            if (getJZLinearLayout().isFullScreen()) {
                backPress();//全屏则点击全屏按钮返回
            } else {
                gotoFullscreen();//未全屏则点击全屏按钮全屏
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    public void clickStart(String source) {
        // source is only used in the log line.
        Log_e4a.d("clickStart_播放器状态", "执行前状态:" + state + " 使用者位置: clickStart(\"" + source + "\")");
        // A missing data source, an empty URL map or a null current URL stops here with a toast,
        // before any state change.
        if (jzDataSource == null || jzDataSource.urlsMap.isEmpty() || jzDataSource.getCurrentUrl() == null) {
            Toast.makeText(jzvdContext, "播放地址无效", Toast.LENGTH_SHORT).show();
            return;
        }
        // From STATE_NORMAL a network URL off Wi-Fi calls showWifiDialog and returns without
        // playing; URLs starting with "file" or "/" count as local and skip that check.
        if (state == STATE_NORMAL) {
            if (!jzDataSource.getCurrentUrl().startsWith("file") && !
                    jzDataSource.getCurrentUrl().startsWith("/") &&
                    !JZUtils.isWifiConnected(jzvdContext) && !WIFI_TIP_DIALOG_SHOWED) {
                showWifiDialog();
                return;
            }
            startVideo();
            startButton.setImageResource(R.drawable.polyv_btn_pause_port);
        } else if (mediaInterface != null) {
            // A live stream is never paused: a tap while it plays changes nothing, and a tap while
            // it is stopped rebuilds it with startVideo instead of resuming.
            if (mediaInterface.isPlaying()) {
                //直播不暂停
                if (!mediaInterface.liveStreaming) {
                    startButton.setImageResource(R.drawable.polyv_btn_play_port);
                    mediaInterface.pause();
                    state = STATE_PAUSE;
                    // Saves currentPosition, the position from the last timer tick, so the saved
                    // point can trail the real one by up to 800 ms.
                    saveProgress(currentPosition, Jzvd.class, "clickStart");
                    onStatePause();
                }
            } else {
                startButton.setImageResource(R.drawable.polyv_btn_pause_port);
                if (mediaInterface.liveStreaming) {
                    startVideo();
                } else {
                    state = STATE_PLAYING;
                    mediaInterface.start();
                    onStatePlaying();
                }
            }
        } else {
            startButton.setImageResource(R.drawable.polyv_btn_pause_port);
            startVideo();
        }
        //重新应用画面比例
        setVideoImageDisplayType();
        Log_e4a.d("clickStart_播放器状态", "执行后状态:" + state);
    }

    //1. 拖动进度条
    protected boolean mChangePosition;//是否改变视频进度
    protected long mSeekTimePosition;//跳转到的时间
    /**
     * True from a surface touch-down until touch-up; while set, onProgress leaves the progress bar
     * where it is.
     */
    protected boolean mTouchingProgressBar;
    //气泡是否可见
    protected boolean isDialogShow = false;
    //2. 点击屏幕 调节音量/亮度
    protected float mDownX;
    protected float mDownY;
    protected boolean mChangeVolume;//是否改变音量
    protected boolean mChangeBrightness;//是否改变亮度
    protected long mGestureDownPosition;
    protected float mGestureDownBrightness;//上一次亮度
    protected int mGestureDownVolume;//上次音量
    /**
     * Taken from display metrics in init; touchActionMove divides by it and by the smaller of the
     * two sides.
     */
    protected int mScreenWidth;//屏幕宽
    protected int mScreenHeight;//屏幕高
    protected AudioManager mAudioManager;
    protected Dialog mProgressDialog;
    protected Dialog mVolumeDialog;
    protected Dialog mBrightnessDialog;
    protected ProgressTimerTask mProgressTimerTask;//视频进度更新任务

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int id = v.getId();
        if (id == R.id.surface_container || "TextureView".equals((String) v.getTag())) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A drag only starts when the speed layout is hidden, the listener lets the
                    // touch through and the player is not a floating window.
                    if (jzTouchSpeedLayout.getVisibility() == GONE) {
                        if (getPass(x, y, event) && !getJZLinearLayout().isFloatingWindow()) {
                            touchActionDown(x, y);
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (id != R.id.poster) {
                        touchActionUp();
                    }
                    // Lifting the finger always ends multi-touch and closes all three gesture
                    // dialogs, even when no gesture started.
                    multiTouch = false;
                    dismissProgressDialog();
                    dismissVolumeDialog();
                    dismissBrightnessDialog();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Two or more fingers set multiTouch; back to one finger it clears only when
                    // at least 30000 ms have passed since the last multi-finger move, so a move
                    // 5000 ms after a pinch is still blocked.
                    if (event.getPointerCount() > 1) {//计算触点的数量
                        multiTouch = true;
                        multiTouchTime = System.currentTimeMillis();
                    } else {
                        if (multiTouch) {
                            releaseTime = System.currentTimeMillis();
                            multiTouch = !((releaseTime - multiTouchTime) >= 30000);
                        }
                    }
                    if (jzTouchSpeedLayout.getVisibility() != VISIBLE) {
                        if (getPass(x, y, event) && !getJZLinearLayout().isFloatingWindow()) {
                            if (!multiTouch) {
                                // Drags are only read at minimum zoom, so a zoomed picture can be
                                // panned without seeking or changing volume.
                                if (getZoomSaveScale() == JZTextureView.MIN_SCALE) {
                                    touchActionMove(x, y);
                                }
                            }
                        }
                    }
                    break;
            }
        } else if (id == R.id.poster) {
            getPass(x, y, event);
        }
        return false;
    }

    /**
     * The listener gets a mutable flag preset to true and may set it false to veto the touch;
     * actions other than down, up and move, or no listener at all, give true.
     */
    private boolean getPass(float x, float y, MotionEvent event) {
        BooleanReferenceParameter result = new BooleanReferenceParameter(true);
        if (listeningState != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    result.set(true);
                    listeningState.onAction_Down(result, x, y, screen);
                    break;
                case MotionEvent.ACTION_UP:
                    result.set(true);
                    listeningState.onAction_Up(result, x, y, screen);
                    break;
                case MotionEvent.ACTION_MOVE:
                    result.set(true);
                    listeningState.onAction_Move(result, x, y, screen);
                    break;
            }
            return result.get();
        }
        return true;
    }

    //如果是拖动进度条,则瞬间滚动到那里
    protected void touchActionUp() {
        mTouchingProgressBar = false;
        dismissProgressDialog();
        dismissVolumeDialog();
        dismissBrightnessDialog();
        if (mChangePosition && getDuration() > 0) {
            mediaInterface.seekTos(Math.max(mSeekTimePosition, 0), Jzvd.class, "touchActionUp");
            long duration = getDuration();
            int progress = (int) (Math.max(mSeekTimePosition, 0) * 100 / duration);
            saveProgress(Math.max(mSeekTimePosition, 0), Jzvd.class, "touchActionUp");
            progressBar.setProgress(progress);
        }
        startProgressTimer();
    }

    public JZMediaInterface getMediaInterface() {
        return mediaInterface;
    }

    /**
     * Picks a gesture once per touch and only in fullscreen: a horizontal move becomes a seek (not
     * in error state), a vertical one starts on the left half of the smaller screen side for
     * brightness and on the right for volume. The chosen flag holds until the next touch-down.
     * Every delta is in pixels from the touch-down point.
     */
    protected void touchActionMove(float x, float y) {

        float deltaX = x - mDownX;//偏移量
        float deltaY = y - mDownY;
        float absDeltaX = Math.abs(deltaX);
        float absDeltaY = Math.abs(deltaY);
        getmAudioManager();
        int screenWidthOrHeight = Math.min(mScreenHeight, mScreenWidth);
        if (screen == SCREEN_FULLSCREEN) {
            // Touches that start beyond the screen width or inside the status bar height never
            // pick a gesture.
            if (mDownX > JZUtils.getScreenWidth(jzvdContext) || mDownY < JZUtils.getStatusBarHeight(jzvdContext)) {
                return;
            }
            if (!mChangePosition && !mChangeVolume && !mChangeBrightness) {
                if (absDeltaX > THRESHOLD || absDeltaY > THRESHOLD) {
                    cancelProgressTimer();
                    if (absDeltaX >= THRESHOLD) {
                        //出错时不允许拖动进度
                        if (state != STATE_ERROR) {
                            mChangePosition = true;
                            mGestureDownPosition = getCurrentPositionWhenPlaying();
                        }
                    } else {
                        if (mDownX < screenWidthOrHeight * 0.5f) {
                            mChangeBrightness = true;
                            WindowManager.LayoutParams lp = JZUtils.getWindow(jzvdContext).getAttributes();
                            // A negative window brightness means the window follows the system
                            // setting, so the 0-255 system value is read; otherwise the 0-1 window
                            // value is scaled to 0-255.
                            if (lp.screenBrightness < 0) {
                                try {
                                    mGestureDownBrightness = Settings.System.getInt(jzvdContext.getContentResolver(), Settings
                                            .System.SCREEN_BRIGHTNESS);
                                    Log_e4a.i(TAG, "current system brightness: " + mGestureDownBrightness);
                                } catch (Settings.SettingNotFoundException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                mGestureDownBrightness = lp.screenBrightness * 255;
                                Log_e4a.i(TAG, "current activity brightness: " + mGestureDownBrightness);
                            }
                        } else {
                            mGestureDownVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                            mChangeVolume = true;
                        }
                    }
                }
            }
        }
        if (mChangePosition && mediaInterface != null && !mediaInterface.isLiveStreaming()) {
            long totalTimeDuration = getDuration();
            if (PROGRESS_DRAG_RATE <= 0) {
                Log_e4a.d(TAG, "error PROGRESS_DRAG_RATE value");
                PROGRESS_DRAG_RATE = 1;
            }
            // The full screen width spans the whole duration divided by the drag rate: from 60000
            // ms with a 270 px drag, a 600000 ms duration, a 1080 px width and rate 1, the target
            // is 60000 + 150000 = 210000 ms. Only the top end is clamped here; touchActionUp
            // clamps the bottom.
            mSeekTimePosition = (int) (mGestureDownPosition + deltaX * totalTimeDuration / (mScreenWidth * PROGRESS_DRAG_RATE));//拖动进度
            if (mSeekTimePosition > totalTimeDuration)
                mSeekTimePosition = totalTimeDuration;
            String seekTime = JZUtils.stringForTime(mSeekTimePosition);
            String totalTime = JZUtils.stringForTime(totalTimeDuration);

            showProgressDialog(deltaX, seekTime, mSeekTimePosition, totalTime, totalTimeDuration);
        }
        if (mChangeVolume) {
            // Screen y grows downward, so the sign is flipped to make an upward swipe raise the
            // volume.
            deltaY = -deltaY;
            int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // A third of the smaller screen side covers the whole volume range: with a 15-step
            // maximum, a 1080 px side and a 360 px upward swipe, 15 * 360 * 3 / 1080 adds 15
            // steps.
            int deltaVolume = (int) (max * deltaY * 3 / screenWidthOrHeight);//声音随手势上下滑动
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mGestureDownVolume + deltaVolume, 0);
            // The percentage comes from the same formula and is not limited to 0-100, so the
            // dialog may show values outside that range.
            int volumePercent = (int) (mGestureDownVolume * 100 / max + deltaY * 3 * 100 / screenWidthOrHeight);
            showVolumeDialog(-deltaY, volumePercent);
        }

        if (mChangeBrightness) {
            deltaY = -deltaY;
            int deltaBrightness = (int) (deltaY * 255 * 3 / screenWidthOrHeight);//亮度
            WindowManager.LayoutParams params = JZUtils.getWindow(jzvdContext).getAttributes();
            // Brightness is clamped by hand to between 0.01 and 1; from 128 with a 180 px upward
            // swipe on a 1080 px side, the delta truncates to 127, the total 255 / 255 reaches 1,
            // and the window is set to full brightness.
            if ((mGestureDownBrightness + deltaBrightness) / 255 >= 1) {//这和声音有区别，必须自己过滤一下负值
                params.screenBrightness = 1;
            } else if ((mGestureDownBrightness + deltaBrightness) / 255 <= 0) {
                params.screenBrightness = 0.01f;
            } else {
                params.screenBrightness = (mGestureDownBrightness + deltaBrightness) / 255;
            }
            JZUtils.getWindow(jzvdContext).setAttributes(params);
            int brightnessPercent = (int) (mGestureDownBrightness * 100 / 255 + deltaY * 3 * 100 / screenWidthOrHeight);
            showBrightnessDialog(brightnessPercent);
        }
    }

    /**
     * Saves the start point and clears every gesture flag, so the next move chooses again; setting
     * mTouchingProgressBar stops timer ticks moving the bar during the gesture.
     */
    protected void touchActionDown(float x, float y) {
        Log_e4a.i(TAG, "onTouch surfaceContainer actionDown [" + this.hashCode() + "] ");
        mTouchingProgressBar = true;
        mDownX = x;
        mDownY = y;
        mChangeVolume = false;
        mChangePosition = false;
        mChangeBrightness = false;
    }

    /**
     * 切换到普通状态并释放内核
     */
    public void onStateNormal() {
        // Releases the kernel but keeps the reference, so a later clickStart that finds it
        // non-null resumes or pauses that released object rather than rebuilding it.
        log(17);
        Log_e4a.i(TAG, "onStateNormal  [" + this.hashCode() + "] ");
        state = STATE_NORMAL;
        cancelProgressTimer();
        if (mediaInterface != null) mediaInterface.release();
    }

    /**
     * Clears the progress bar and time labels while the kernel loads.
     */
    public void onStatePreparing() {
        log(18);
        Log_e4a.i("内核_播放流程", "sonStatePreparing__8");
        state = STATE_PREPARING;
        resetProgressAndTime();
    }

    public void onStatePreparingPlaying() {
        log(19);
        Log_e4a.i(TAG, "onStatePreparingPlaying  [" + this.hashCode() + "] ");
        state = STATE_PREPARING_PLAYING;
    }

    /**
     * 数据源发生变化
     */
    public void onStatePreparingChangeUrl() {
        log(20);
        Log_e4a.i(TAG, "onStatePreparingChangeUrl  [" + this.hashCode() + "] ");
        state = STATE_PREPARING_CHANGE_URL;
        releaseAllVideos();
        startVideo();
    }

    /**
     * Replaces the source and restarts playback; a positive seekToInAdvance is saved under the new
     * URL, so onPrepared resumes there through the saved-progress lookup.
     */
    public void changeUrl(JZDataSource jzDataSource, long seekToInAdvance) {
        log(21);
        this.jzDataSource = jzDataSource;
        // The requested position is saved for the new address, where onPrepared resumes.
        if (seekToInAdvance > 0) JZUtils.saveProgress(jzvdContext, jzDataSource.getCurrentUrl(), seekToInAdvance);
        onStatePreparingChangeUrl();
    }

    /*
     * 内核准备工作完成 内核状态改变必须调用此方法
     */
    public void onPrepared(boolean playing) {
        // Runs once the kernel is ready. continuelasttime is true only on the first prepare after
        // startVideo or an error, and only then is the saved position looked up and the kernel
        // started; the Qiniu kernel is started before the seek and every other kernel after it.
        log(22);
        Log_e4a.i(TAG, "onPrepared  [" + this.hashCode() + "] ");
        state = STATE_PREPARED;
        getmAudioManager();
        if (mediaInterface.getClass() == JZMediaQiniu.class && continuelasttime) {
            mediaInterface.start();
        }
        if (getDuration() > 0 && continuelasttime) {
            tvSpeed.setText("1x");
            long positionMs = JZUtils.getSavedProgress(jzvdContext, jzDataSource.getCurrentUrl());
            // The listener can replace the resume position through the reference parameter; the
            // JZLinearLayout play event is notified too, and a missing parent or event is ignored.
            if (listeningState != null) {//交给监听器修改起始进度
                LongReferenceParameter parameter = new LongReferenceParameter(positionMs);
                listeningState.onStartPlaying(parameter);
                try {
                    getJZLinearLayout().getPlayEvent().onStartPlaying();
                } catch (NullPointerException ignored) {
                }
                positionMs = parameter.get();
            }
            if (positionMs > 0 && !mediaInterface.liveStreaming) {
                long duration = getDuration();
                // A saved position beyond the duration counts as the end. A position within the
                // first 90% is resumed, and a later one restarts from 0. For example, with a
                // 100000 ms duration, 95000 gives 95 and playback starts over.
                int tmpProgress = (int) ((positionMs > duration ? duration : positionMs) * 100 / Math.max(duration, 0));
                mediaInterface.seekTos((tmpProgress <= 90 ? positionMs : 0), Jzvd.class, "onStatePlaying_第一次播放");
            }
        }
        //特殊的七牛内核不走这里
        if (continuelasttime && mediaInterface.getClass() != JZMediaQiniu.class) {
            mediaInterface.start();
            Log_e4a.d("onPrepared", "启动");
        }
        // Cleared so that later prepares on the same run neither seek nor start the kernel again.
        continuelasttime = false;
        if (!playing && mediaInterface.getClass() == JZMediaQiniu.class) {
            onStatePlaying(playing);
        } else {
            onStatePlaying(playing);
        }

    }

    public void onPrepared() {
        onPrepared(true);
    }

    /**
     * With playing false the state becomes pause rather than playing; either way the progress
     * timer restarts, and the listener is told whether audio is active, which may request audio
     * focus as a side step.
     */
    public void onStatePlaying(boolean playing) {
        log(24);
        if (listeningState != null) {
            listeningState.isMusicActive(getmAudioManager().isMusicActive());
        }
        if (playing) {
            state = STATE_PLAYING;
        } else {
            state = STATE_PAUSE;
        }
        startProgressTimer();
    }

    public void onStatePlaying() {
        onStatePlaying(true);
    }

    /**
     * Built from the application context, so it outlives the activity; reset sets the field back
     * to null after giving up focus.
     */
    public AudioManager getmAudioManager() {
        if (mAudioManager == null) {
            mAudioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            // Focus is requested when the manager is created: first, and again after reset gave it up.
            mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
        return mAudioManager;
    }

    /**
     * The timer keeps running while paused, and the timer treats pause as not stalled, so the
     * loading views stay hidden.
     */
    public void onStatePause() {
        log(25);
        Log_e4a.i(TAG, "onStatePause  [" + this.hashCode() + "] ");
        state = STATE_PAUSE;
        startProgressTimer();
    }

    /**
     * Setting continuelasttime again makes the next prepare restore the saved position and start
     * the kernel.
     */
    public void onStateError() {
        log(26);
        Log_e4a.i(TAG, "onStateError  [" + this.hashCode() + "] ");
        state = STATE_ERROR;
        continuelasttime = true;
        cancelProgressTimer();
    }

    /**
     * Forces the bar to 100 and copies the total time into the current-time label so the finished
     * display is complete even if the last tick came earlier.
     */
    public void onStateAutoComplete() {
        Log_e4a.i(TAG, "onStateAutoComplete  [" + this.hashCode() + "] ");
        state = STATE_AUTO_COMPLETE;
        cancelProgressTimer();
        progressBar.setProgress(100);   //到达进度100%
        currentTimeTextView.setText(totalTimeTextView.getText());//把总时间赋值到播放当前时间
    }

    /**
     * Dispatches to the matching onState method; STATE_PREPARED, STATE_IDLE and any other value do
     * nothing.
     */
    public void setState(int state) {
        switch (state) {
            case STATE_NORMAL:
                onStateNormal();
                break;
            case STATE_PREPARING:
                onStatePreparing();
                break;
            case STATE_PREPARING_CHANGE_URL:
                onStatePreparingChangeUrl();
                break;
            case STATE_PREPARING_PLAYING:
                onStatePreparingPlaying();
                break;
            case STATE_PLAYING:
                onStatePlaying();
                break;
            case STATE_PAUSE:
                onStatePause();
                break;
            case STATE_ERROR:
                onStateError();
                break;
            case STATE_AUTO_COMPLETE:
                onStateAutoComplete();
                break;
        }
    }

    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            // Rendering the first frame promotes the prepared and preparing states to playing; in
            // any other state the event is ignored.
            if (state == Jzvd.STATE_PREPARED || state == Jzvd.STATE_PREPARING_CHANGE_URL || state == Jzvd.STATE_PREPARING_PLAYING) {
                onStatePlaying(true);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            backUpBufferState = state;
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (backUpBufferState != STATE_IDLE) {
                backUpBufferState = STATE_IDLE;
            }
        } else if (mediaInterface.hasResponded && mediaInterface.getClass() == JZMediaQiniu.class) {
            // For the Qiniu kernel, once it has responded, an info code whose decimal text has
            // more than four characters (12345, or -1234 with its sign) moves the player to
            // playing, and only once until hasResponded is set again.
            if (("" + what).length() > 4) {
                mediaInterface.hasResponded = false;
                onStatePlaying(true);
            }
        }
    }

    // log:内核and播放器报错
    public void onError(int what, int extra, String errorMessage) {
        log(29);
        netSeepShow = NetSeepView.GONE;
        jzTouchSpeedLayout.hide();
        tvSpeed.setText("1x");
        Log_e4a.e(TAG, "onError " + what + " - " + extra + " [" + this.hashCode() + "] ");
        //先调用播放错误监听事件，监听器可接管错误处理
        if (listeningState != null) {
            BooleanReferenceParameter isOk = new BooleanReferenceParameter(false);
            listeningState.onStateError(isOk, jzDataSource.getCurrentUrl(), currentPosition, currentDirection, errorMessage);
            if (!isOk.get())
                if (what != 38 && extra != -38 && what != -38 && extra != 38 && extra != -19) {
                    mediaInterface.release();
                    onStateError();
                }
        } else if (what != 38 && extra != -38 && what != -38 && extra != 38 && extra != -19) {
            mediaInterface.release();
            onStateError();
        }
    }

    // log:内核and播放器报错
    public void onError(int what, int extra) {
        onError(what, extra, "");
    }

    /**
     * Shows the completed display, then release and reset bring the state back to STATE_NORMAL;
     * reset does not save because the state is no longer playing, and the URL's saved position is
     * then set to 0 so the next play starts at the beginning. Fullscreen is left only when
     * allowedToQuit is true.
     */
    public void onCompletion() {
        log(30);
        netSeepShow = NetSeepView.GONE;
        jzTouchSpeedLayout.hide();
        tvSpeed.setText("1x");
        Runtime.getRuntime().gc();
        Log_e4a.i(TAG, "内核_播放完毕_onCompletion()  [" + this.hashCode() + "] ");
        cancelProgressTimer();
        dismissBrightnessDialog();
        dismissProgressDialog();
        dismissVolumeDialog();
        onStateAutoComplete();
        if (mediaInterface != null) mediaInterface.release();
        reset();
        continuelasttime = true;
        JZUtils.scanForActivity(jzvdContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//清除屏幕常亮
        if (jzDataSource != null) JZUtils.saveProgress(jzvdContext, jzDataSource.getCurrentUrl(), 0);
        if (screen == SCREEN_FULLSCREEN) {//全屏播放完成时
            if (allowedToQuit && getJZLinearLayout().isFullScreen()) {
                gotoNormalCompletion();
            }
        }
    }

    /**
     * The view must sit two levels under a JZLinearLayout; a missing parent throws
     * NullPointerException, which several callers catch, and a parent of another type throws
     * ClassCastException.
     */
    public JZLinearLayout getJZLinearLayout() throws NullPointerException {
        return (JZLinearLayout) ((ViewGroup) getParent()).getParent();
    }

    // 当前视屏播放完成，是否允许退出全屏
    public void setAllowedToQuit(boolean allowedToQuit) {
        this.allowedToQuit = allowedToQuit;
    }

    //播放完成后退出全屏
    public void gotoNormalCompletion() {
        // Needs this to be a JzvdStd because of the cast; closes its clarity popup, records the
        // exit time, leaves fullscreen in the layout and restores the status bar, system UI and
        // NORMAL_ORIENTATION.
        log(31);
        if (((JzvdStd) this).clarityPopWindow != null) {
            ((JzvdStd) this).clarityPopWindow.dismiss();
        }
        Log_e4a.i("JZVD", "内核_gotoNormalCompletion()_退出全屏");
        gobackFullscreenTime = System.currentTimeMillis();//退出全屏的时间
        getJZLinearLayout().退出全屏();
        setScreenNormal();//重置控件
        JZUtils.showStatusBar(jzvdContext);
        JZUtils.setRequestedOrientation(jzvdContext, NORMAL_ORIENTATION, CURRENT_JZVD);
        JZUtils.showSystemUI(jzvdContext);
    }

    //重置方法
    public void reset() {
        log(32);
        if (state == Jzvd.STATE_PLAYING && mediaInterface != null && !mediaInterface.liveStreaming) {
            saveProgress(currentPosition, Jzvd.class, "reset");
        }
        resetProgressAndTime();
        cancelProgressTimer();
        dismissBrightnessDialog();
        dismissProgressDialog();
        dismissVolumeDialog();
        onStateNormal();
        bottomProgressBar.OnParsingIsComplete(0);
        progressBar.OnParsingIsComplete(0);
        textureViewContainer.removeAllViews();
        AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        audioManager.abandonAudioFocus(onAudioFocusChangeListener);
        this.mAudioManager = null;// the next playback asks for focus again
        // The keep-screen-on flag added by startVideo is cleared here.
        JZUtils.scanForActivity(jzvdContext).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//清除屏幕常亮
        if (mediaInterface != null) {
            mediaInterface.release();
        }
        try {
            getJZLinearLayout().getPlayEvent().onFinishedPlaying();
        } catch (NullPointerException ignored) {
        }
    }

    //保存播放进度
    public void saveProgress(long positionMs, Class cmd, String cmdMsg) {
        log(33);
        //直播不保存
        if (mediaInterface != null && !mediaInterface.liveStreaming) {
            Log_e4a.d("内核监听", cmd + "." + cmdMsg + "保存了当前进度:" + positionMs);
            JZUtils.saveProgress(jzvdContext, jzDataSource.getCurrentUrl(), positionMs);
        }
    }

    /**
     * Only sets the screen field through the matching method; values other than the three SCREEN_
     * constants are ignored.
     */
    public void setScreen(int screen) {
        log(35);
        switch (screen) {
            case SCREEN_NORMAL:
                setScreenNormal();
                break;
            case SCREEN_FULLSCREEN:
                setScreenFullscreen();
                break;
            case SCREEN_TINY:
                setScreenTiny();
                break;
        }
    }

    public abstract void setTitleText(String text);

    public void clickRetryBtn() {
        log(37);
        startVideo();
    }

    /**
     * Set by startVideo and onStateError, cleared at the end of onPrepared; it decides whether
     * onPrepared restores the saved position and starts the kernel.
     */
    public boolean continuelasttime = true;//初始化一次展示播放的进度

    /**
     * Clears the progress fields and makes this the current player, which resets whatever player
     * held that role, this one included. If creating the kernel throws, the error is only logged
     * and setup goes on with whatever getHistoryKernel put in mediaInterface. The texture view is
     * then attached, the window is kept awake and the state becomes preparing.
     */
    public void startVideo() {
        continuelasttime = true;
        log(38);
        currentProgress = -1;
        currentDuration = -1;
        currentPosition = -1;
        setCurrentJzvd(this);
        try {
            if (mediaInterfaceClass == null) {
                Log_e4a.d("内核创建", "++++");
                // 申明内核对象类
                if (listeningState != null)
                    this.mediaInterfaceClass = listeningState.getMediaInterfaceClass();
                if (mediaInterfaceClass == null)
                    throw new NullPointerException("\n反射new内核出现不可预知的错误!请反馈!");
            }
            // A kernel of the same class is reused and rebound to this player; any other class is
            // built through a public constructor that takes a Jzvd.
            mediaInterface = getHistoryKernel(); // 优先复用同类的历史内核
            if (mediaInterface != null && mediaInterface.getClass() == mediaInterfaceClass) {
                mediaInterface.setJzvd(this);
            } else {
                Constructor constructor = mediaInterfaceClass.getConstructor(Jzvd.class);
                mediaInterface = (JZMediaInterface) constructor.newInstance(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log_e4a.e("位于_Jzvd.class_反射new内核", e.getMessage());
        }
        addTextureView();
        JZUtils.scanForActivity(jzvdContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        JZUtils.scanForActivity(jzvdContext).getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        onStatePreparing();
    }

    /**
     * Returns the last listed kernel whose class matches mediaInterfaceClass and releases every
     * kernel of another class; the list itself is not changed.
     */
    private JZMediaInterface getHistoryKernel() {
        JZMediaInterface result = null;
        //该方法将 for循环 内的历史内核全部释放掉(除了当前类内核，则返回“获取”当前类内核)。
        if (JZ_MEDIA_INTERFACE_LIST == null) return null;
        for (JZMediaInterface m : JZ_MEDIA_INTERFACE_LIST) {
            if (m.getClass() == mediaInterfaceClass) {
                result = m;
            } else {
                m.release();
            }
        }
        return result;
    }

    /**
     * The texture view is created once and reused; its surface listener is rebound to the current
     * kernel, and the container is emptied first so it only ever holds this one view.
     */
    public void addTextureView() {
        log(41);
        Log_e4a.i("内核_播放流程", "添加纹理视图!当前播放器堆栈:" + hashCode());
        textureViewContainer.removeAllViews();
        if (textureView == null)
            textureView = new JZTextureView(jzvdContext.getApplicationContext(), this);
        textureView.setSurfaceTextureListener(mediaInterface);
        LayoutParams layoutParams =
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT,
                        Gravity.CENTER);
        textureViewContainer.addView(textureView, layoutParams);//添加对象到纹理试图布局
    }

    /*
     * 退出小窗口或直接进入的全屏
     */
    public void clearFloatScreen() {
        log(42);
        getJZLinearLayout().退出全屏();
        Log_e4a.d(TAG, "clearFloatScreen() 退出全屏(直接进入的全屏)");
        setScreenNormal();//重置屏幕状态
    }

    /**
     * Nothing is stored or forwarded without a texture view; otherwise the size feeds the smart
     * fullscreen check in the progress timer.
     */
    public void onVideoSizeChanged(int width, int height) {
        log(43);
        Log_e4a.i(TAG, "onVideoSizeChanged  [" + this.hashCode() + "] ");
        if (textureView != null) {
            if (videoRotation != 0) {
                textureView.setRotation(videoRotation);
            }
            textureView.setVideoSize(width, height);
            videoHeight = height;
            videoWidth = width;
            if (listeningState != null) {
                listeningState.onVideoSizeChanged(width, height);
            }
        }
    }

    /**
     * Replaces any running timer; the first tick runs at once and then every 800 ms.
     */
    public void startProgressTimer() {
        netSeepShow = VISIBLE;
        Log_e4a.i(TAG, "startProgressTimer:  [" + this.hashCode() + "] ");
        cancelProgressTimer();
        UPDATE_PROGRESS_TIMER = new Timer();
        mProgressTimerTask = new ProgressTimerTask();
        UPDATE_PROGRESS_TIMER.schedule(mProgressTimerTask, 0, 800);
    }

    /**
     * Safe to call when no timer exists; both the timer and its task are cancelled.
     */
    public void cancelProgressTimer() {
        if (UPDATE_PROGRESS_TIMER != null) {
            UPDATE_PROGRESS_TIMER.cancel();
        }
        if (mProgressTimerTask != null) {
            mProgressTimerTask.cancel();
        }
    }

    public int getProgressRatio() {
        return currentProgress;
    }

    /**
     * Called on the UI thread by the progress timer; the bar moves only while no surface gesture
     * is active, but both time labels always update.
     */
    public void onProgress(int progress, long position, long duration) {
        currentProgress = progress;
        currentDuration = duration;
        mCurrentPosition = position;
        if (!mTouchingProgressBar) {
            progressBar.setProgress(progress);//进度
        }
        currentTimeTextView.setText(JZUtils.stringForTime(Math.max(position, 0)));//当前位置显示文字
        totalTimeTextView.setText(JZUtils.stringForTime(duration));//总共时间
    }

    /**
     * percent goes on the progress bar's secondary track, in the same 0-100 units as the primary
     * progress.
     */
    public void setBufferProgress(int percent, Class p) {//加载进度
        progressBar.setSecondaryProgress(percent);
    }

    /*
     * 重置进度和时间显示
     */
    public void resetProgressAndTime() {
        Log_e4a.i("内核_播放流程", "重置进度");
        log(48);
        mCurrentPosition = 0;
        progressBar.setProgress(0);
        progressBar.setSecondaryProgress(0);
        currentTimeTextView.setText(JZUtils.stringForTime(0));
        totalTimeTextView.setText(JZUtils.stringForTime(0));
    }

    /**
     * Asks the kernel only in the playing, pause and preparing-playing states and returns 0
     * otherwise or when the kernel throws IllegalStateException.
     */
    public long getCurrentPositionWhenPlaying() {
        long position = 0;
        if (state == STATE_PLAYING || state == STATE_PAUSE || state == STATE_PREPARING_PLAYING) {
            try {
                position = mediaInterface.getCurrentPosition();//当前位置
            } catch (IllegalStateException e) {
                e.printStackTrace();
                return position;
            }
        }
        return position;
    }

    /**
     * 总时间
     */
    public long getDuration() {
        long duration = 0;
        try {
            duration = mediaInterface.getDuration();
        } catch (Exception ignored) {
        }
        return duration;
    }

    /*
     * 开始拖动进度条
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Log_e4a.i(TAG, "bottomProgress onStartTrackingTouch [" + this.hashCode() + "] ");
        cancelProgressTimer();//取消进度更新
        ViewParent vpdown = getParent();
        while (vpdown != null) {
            vpdown.requestDisallowInterceptTouchEvent(true);
            vpdown = vpdown.getParent();
        }
    }

    /*
     * 停止拖动进度条
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Log_e4a.i(TAG, "bottomProgress onStopTrackingTouch [" + this.hashCode() + "] ");
        startProgressTimer();//重新开始更新进度
        ViewParent vpup = getParent();
        while (vpup != null) {
            vpup.requestDisallowInterceptTouchEvent(false);
            vpup = vpup.getParent();
        }

        if (state != STATE_PLAYING &&
                state != STATE_PAUSE) return;
        if (getDuration() > 0) { //总时间
            if (mediaInterface != null && !mediaInterface.liveStreaming) {
                long time = seekBar.getProgress() * getDuration() / 100;
                mediaInterface.seekTos(Math.max(time, 0), Jzvd.class, "onStopTrackingTouch");
                saveProgress(Math.max(time, 0), Jzvd.class, "onStopTrackingTouch");
            }

        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {//进度显示
            long duration = getDuration();
            currentTimeTextView.setText(JZUtils.stringForTime(progress * duration / 100));
        }
    }

    /*
     * gotoNormalScreen() 退出全屏
     */
    public void gotoNormalScreen() {
        log(51);
        System.out.println("gotoNormalScreen");

        Log_e4a.i("JZVD", "内核_gotoNormalScreen() 退出全屏");

        getJZLinearLayout().退出全屏();
        setScreenNormal();//视图归位
        dismissControlView();//取消显示
        if (listeningState != null)
            listeningState.onExitScreen();
    }

    // 恢复普通屏幕
    public void setScreenNormal() {
        screen = SCREEN_NORMAL;
        Log_e4a.d("内核_切屏流程", "setScreenNormal()视图归位,堆栈地址:" + hashCode());
    }

    // 控制模块预留
    public void setScreenTiny() {
        screen = SCREEN_TINY;
    }

    /**
     * The screen field is set before the layout switch, so it stays SCREEN_FULLSCREEN even when
     * the switch throws and the listener only gets onErrWarning.
     */
    public void gotoFullscreen() {
        log(52);
        try {
            Log_e4a.d("JZVD", "gotoFullscreen()开始克隆浮屏窗口,克隆前堆栈地址:" + hashCode());
            gotoFullscreenTime = System.currentTimeMillis();//开始全屏的时间
            setScreenFullscreen();
            dismissControlView();
            getJZLinearLayout().gotoFullscreen();
            if (listeningState != null) {
                listeningState.onFullScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log_e4a.d("播放器发生异常:", "无法正常播放视频");
            if (listeningState != null) {
                listeningState.onErrWarning();
            }
        }
    }

    /**
     * Same as gotoFullscreen() except that portrait is passed on to the layout.
     */
    public void gotoFullscreen(boolean portrait) {
        try {
            Log_e4a.d("JZVD", "gotoFullscreen()开始克隆浮屏窗口,克隆前堆栈地址:" + hashCode());
            gotoFullscreenTime = System.currentTimeMillis();//开始全屏的时间
            setScreenFullscreen();
            dismissControlView();
            getJZLinearLayout().gotoFullscreen(portrait);
            if (listeningState != null) {
                listeningState.onFullScreen();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log_e4a.d("播放器发生异常:", "无法正常播放视频");
            if (listeningState != null) {
                listeningState.onErrWarning();
            }
        }
    }

    public void setScreenFullscreen() {
        screen = SCREEN_FULLSCREEN;
    }

    /**
     * Calls the listener without a null check, so listeningState must be set before a kernel
     * reports track info.
     */
    public void onTrackInfo(Object o, Class<?> aClass) {
        log(53);
        listeningState.onTrackInfo(o, aClass);
    }

    /**
     * Like onTrackInfo, needs listeningState to be set.
     */
    public void onSeekComplete() {
        Log_e4a.d("内核检测", "快进搜索完毕");
        listeningState.onSeekComplete();
    }


    public void showWifiDialog() {
        log(55);

    }

    public void dismissControlView() {
    }


    /**
     * Falls back to the view's own context when it has no application context, and gives null when
     * init has not run.
     */
    public Context getApplicationContext() {
        Context context = this.jzvdContext;
        if (context != null) {
            Context appContext = context.getApplicationContext();
            if (appContext != null) {
                context = appContext;
            }
        }
        return context;
    }

    /**
     * 检测url是否合法
     */
    public boolean isValidUrl() {
        if (jzDataSource == null) return false;
        try {
            return !"".equals(jzDataSource.getCurrentUrl().trim());
        } catch (NullPointerException e) {
            return false;
        }
    }

    /**
     * These show and dismiss hooks do nothing in this class; the touch and completion code call
     * them at the points where a dialog would appear or close.
     */
    public void showProgressDialog(float deltaX, String seekTime, long seekTimePosition, String totalTime, long totalTimeDuration) {
    }

    public void dismissProgressDialog() {
    }

    public void showVolumeDialog(float deltaY, int volumePercent) {
    }

    public void dismissVolumeDialog() {
    }

    public void showBrightnessDialog(int brightnessPercent) {
    }

    public void dismissBrightnessDialog() {
    }

    /**
     * Checked by onCompletion before leaving fullscreen at the end of playback.
     */
    private boolean allowedToQuit = true;

    private static void log(int line) {
    }

    /**
     * Runs on the timer's thread and posts its work to the view, so the views are only touched on
     * the UI thread.
     */
    public class ProgressTimerTask extends TimerTask {
        @Override
        public void run() {
            post(new Runnable() {
                @Override
                public void run() {
                    // With an inactive state and a kernel that is missing or not playing, only the
                    // network speed view is hidden and the progress is left as it was.
                    if (state != STATE_PLAYING && state != STATE_PREPARING_PLAYING && state != STATE_PAUSE && state != STATE_PREPARING && (mediaInterface == null || !mediaInterface.isPlaying())) {
                        netSeep_content.setVisibility(GONE);
                    } else {
                        try {
                            long position = getCurrentPositionWhenPlaying();
                            // A position that has not moved since the previous tick (800 ms
                            // earlier) is treated as a stall, unless paused, so the speed layout
                            // is marked as loading and the network speed view is shown.
                            if (position > currentPosition || state == STATE_PAUSE) {
                                netSeep_content.setVisibility(GONE);
                                jzTouchSpeedLayout.updateStatus(false);
                                loadingProgressBar.setVisibility(GONE);
                            } else {
                                jzTouchSpeedLayout.updateStatus(true);
                                netSeep_content.setVisibility(netSeepShow);
                            }
                            // Stored for the stall comparison on the next tick and for saving on
                            // pause or reset.
                            currentPosition = position;
                            long duration = getDuration();
                            // A zero duration is divided as 1 to avoid dividing by zero; a 30000
                            // ms position in a 120000 ms video gives 25.
                            int progress = (int) (position * 100 / (duration == 0 ? 1 : duration));
                            Jzvd.this.onProgress(progress, position, duration);//更新时间
                        } catch (Exception ig) {
                            ig.printStackTrace();
                        }
                        // Runs outside the try block; a taller-than-wide video asks for portrait
                        // and a wider one for FULLSCREEN_ORIENTATION, and equal sizes, including
                        // the initial -1 by -1, change nothing.
                        if (smartFullScreen && getJZLinearLayout().isFullScreen()) {
                            if (videoHeight > videoWidth && currentDirection != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                                currentDirection = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                                JZUtils.setRequestedOrientation(jzvdContext, currentDirection);
                                getJZLinearLayout().requestLayouts();
                            } else if (videoHeight < videoWidth && currentDirection != FULLSCREEN_ORIENTATION) {
                                currentDirection = FULLSCREEN_ORIENTATION;
                                JZUtils.setRequestedOrientation(jzvdContext, currentDirection);
                                getJZLinearLayout().requestLayouts();
                            }
                        }
                    }
                }
            });
        }
    }
}
