/*
 * Builds a video player component for the E4A runtime: createView wraps a JzvdStd in a
 * JZLinearLayout, and every setter and control method acts on whatever the jzvdStd field holds at
 * that moment, because releasePlayAll swaps it for a new player. The static 内核 class set by
 * 设置_播放器内核 is passed to each setUp, so an engine change takes effect with the next video. Player
 * callbacks (ListeningState) and page-sniffing callbacks (BrowserResponse) become named events
 * through EventDispatcher, carrying the title and 标识 that the last setUp stored. The constructor
 * binds the proxy, cache and MP4 services and starts the orientation listener and the sniff timer.
 */
package com.e4a.runtime.components.impl.android.multicoreplayer;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.avery.subtitle.widget.SimpleSubtitleView;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.collections.u54c8u5e0cu8868;
import com.e4a.runtime.collections.u96c6u5408;
import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.VisibleComponent;
import com.e4a.runtime.components.impl.android.LayoutImpl;
import com.e4a.runtime.components.impl.android.ViewComponent;
import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.parameters.BooleanReferenceParameter;
import com.e4a.runtime.parameters.IntegerReferenceParameter;
import com.e4a.runtime.parameters.LongReferenceParameter;
import com.e4a.runtime.parameters.StringReferenceParameter;
import com.e4a.runtime.u5e94u7528u64cdu4f5c;
import com.e4a.runtime.variants.StringVariant;
import com.e4a.runtime.variants.Variant;
import com.github.anrwatchdog.ANRError;
import com.github.anrwatchdog.ANRWatchDog;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.service.Mp4Service;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.UrlConnectionDownloader;
import com.calnero.play.ExoTrack;
import com.calnero.play.IjkOption;
import com.calnero.play.JZDataSource;
import com.calnero.play.JZMediaExo;
import com.calnero.play.JZMediaIjk;
import com.calnero.play.JZMediaInterface;
import com.calnero.play.JZMediaKsy;
import com.calnero.play.JZMediaQiniu;
import com.calnero.play.JZMediaSystem;
import com.calnero.play.JZMediaVitamio;
import com.calnero.play.JZUtils;
import com.calnero.play.Jzvd;
import com.calnero.play.JzvdStd;
import com.calnero.play.ListeningState;
import com.calnero.play.R;
import com.calnero.play.VideoInfo;
import com.calnero.play.util.AdBlockingUtil;
import com.calnero.play.util.E4Au7a97u53e3u5de5u5177;
import com.calnero.play.view.JZLinearLayout;
import com.calnero.play.view.NetSeepView;
import com.calnero.play.view.ViewConfigure;
import com.calnero.play.view.ViewInfo;
import com.calnero.play.web.BrowserResponse;
import com.calnero.play.web.MyWebView;
import com.calnero.service.TCPClient;
import com.calnero.util.CatchException;
import com.calnero.util.E4aUtil;
import com.calnero.util.EventDispatcher;
import com.calnero.util.Log_e4a;
import com.video.code.http.HttpRequest;
import com.video.code.http.cach.HttpCach;
import com.video.code.serve.HttpCachServer;
import com.video.code.serve.VideoServer;
import com.video.code.util.Base64Util;

import com.video.code.util.StringUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


import tv.danmaku.ijk.media.player.misc.ITrackInfo;
import tv.danmaku.ijk.media.player.misc.IjkTrackInfo;

/**
 * Besides the component interface, the class is its own player listener, web-sniffing receiver,
 * layout listener, activity pause/resume listener and subtitle monitor, so most of its methods are
 * callbacks that forward to an event of the same meaning.
 */
public class u968fu7f18_u591au6838u64adu653eu5668Impl extends ViewComponent implements u968fu7f18_u591au6838u64adu653eu5668,ListeningState, BrowserResponse, JZLinearLayout.OnGlobalLayoutListener,
        mainActivity.OnPauseListener, mainActivity.OnResumeListener, SimpleSubtitleView.SubtitleMonitor {

    /**
     * Playback state codes, exposed to script code through the STATE_* accessor methods at the end
     * of the class so they can be compared with 取_播放状态.
     */
    public static final int STATE_AUTO_COMPLETE = 7;
    public static final int STATE_ERROR = 8;
    public static final int STATE_IDLE = -1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PAUSE = 6;
    public static final int STATE_PLAYING = 5;
    public static final int STATE_PREPARED = 4;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARING_CHANGE_URL = 2;
    public static final int STATE_PREPARING_PLAYING = 3;

    /**
     * Public and reassigned by releasePlayAll, so code outside should read this field again after
     * a redraw instead of keeping the old player object.
     */
    public JzvdStd jzvdStd;
    public JZLinearLayout jzvideolayout;
    /**
     * Same object as container, cast to the window type; the remote-debug handler uses it to check
     * whether this window is the one in front.
     */
    public u7a97u53e3Impl 当前窗口;
    /**
     * Static, so every player instance shares the engine choice; setUp, 多源视频, 重置播放 and
     * releasePlayAll all pass this class to JzvdStd.setUp, and getMediaInterfaceClass returns it.
     */
    private static Class 内核 = JZMediaSystem.class;
    /**
     * Raw index given to 设置_播放器内核, kept as passed even when it falls back to the system engine,
     * and returned by 取_当前内核.
     */
    private static int 内核索引 = 0;
    private static List<VideoInfo> videoInfos = new ArrayList<>();
    public static boolean 是否调试 = false;
    public ComponentContainer container;

    private String title = "";
    private int 标识;
    /** False 非全屏 或者 横屏*/
    private boolean fullScreenPortrait = false;
    /**
     * Static flag read by onPause; when false, leaving the app pauses playback and resets the
     * orientation defaults.
     */
    private static boolean 是否允许后台播放;
    private boolean 之前是否全屏 = false;
    /**
     * Set true only by 设置_多源视频 and cleared by every setUp, so it tracks whether the current video
     * was given a set of quality sources.
     */
    private boolean 有清晰度 = false;
    private static  long entryTime = 0;
    /**
     * Channel name to page number map, built lazily by 内置_获取卫视; LinkedHashMap keeps the insertion
     * order for the returned name array.
     */
    private LinkedHashMap<String, Integer> satelliteTv;
    /**
     * Base address decoded once per instance; 内置_播放卫视 appends a channel number and ".html" to it
     * before parseTv fetches the page.
     */
    private String tvApi = new String(Base64Util.decode("aHR0cDovL3d3dy53ZWlzaGl6YWl4aWFuLmNvbS92Lw=="));
    /**
     * Created on the thread that constructs the component and bound to that thread's looper;
     * web-sniffing callbacks and the sniff timer post through it so UI updates run there.
     */
    private Handler handler = new Handler();
    /**
     * Request headers per video address; keys have "&sytype=.m3u8" removed so that a headers entry
     * registered for a plain address also matches its M3U8-marked form in getHeaders.
     */
    private Map<String, HashMap<String,String>> headersMap = new HashMap<>();
    /**
     * True only between onServiceConnected and onServiceDisconnected of mConnection;
     * sendToMp4Service drops messages while it is false.
     */
    private boolean mBound;
    //Messenger 用于和 Service 通信
    private Messenger mService = null;
    /**
     * Turned on by 监听绘制 and never turned off; it only adds the extra "绘制完毕" event in
     * onGlobalLayout.
     */
    private boolean 是否监听绘制 = false;

    /**
     * Sets up shared context, the sniffing WebView, image loading and the three background
     * services, then the sensor, activity-result, timer and configuration listeners.
     */
    public u968fu7f18_u591au6838u64adu653eu5668Impl(ComponentContainer componentContainer) {
        super(componentContainer);
        container = componentContainer;
        // JZUtils keeps the activity in a static field, so it is assigned before anything below
        // calls into JZUtils.
        JZUtils.mContext = mainActivity.getContext();

        // The container must be a window implementation; any other container type makes this cast
        // throw ClassCastException and the component is not built.
        当前窗口 = (u7a97u53e3Impl) container;

        try {
            //创建 MyWebView 对象
            if (MyWebView.MY_WEB_VIEW == null){
                new MyWebView(mainActivity.getContext());
                Log_e4a.d("嗅探检测","初始化完毕");
            }
        } catch (Throwable e) {
            // Throwable is caught so a WebView that cannot be created only costs the sniffing
            // feature and the player still constructs.
            Log_e4a.d("嗅探检测","初始化异常",e);
        }

        initPicasso();
        initWeb();
        initCach();
        initMp4();

        // Snaps the raw sensor angle to a quarter turn only inside a window of plus or minus 10
        // degrees, e.g. 85 becomes 270, 185 becomes 180 and 45 is ignored; the snapped value is
        // only reported while full-screen portrait is on.
        OrientationEventListener orientationEventListener = new OrientationEventListener(mainActivity.getContext(), SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                    return;
                }
                int newRotation;
                if(rotation > 350 || rotation < 10) {
                    newRotation = 0;
                } else if (rotation > 80 && rotation < 100) {
                    newRotation = 270;
                } else if (rotation > 170 && rotation < 190) {
                    newRotation = 180;
                } else if (rotation > 260 && rotation < 280) {
                    newRotation = 90;
                } else {
                    return;
                }
                if (fullScreenPortrait){
                    应用_重力感应(newRotation);
                }
            }
        };

        // Reports a short toast when the overlay permission request (for the floating window)
        // returns and, on API 23 and later, the permission is still missing.
        mainActivity.getContext().addOnActivityResultListener((requestCode, resultCode, data) -> {
            if (requestCode == JZUtils.REQUEST_OVERLAY_CODE) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!JZUtils.canDrawOverlays()) {
                        Toast.makeText(mainActivity.getContext(), "获取悬浮窗权限失败", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        // Devices without an orientation sensor get the listener disabled, so 应用_重力感应 never fires
        // there.
        if (orientationEventListener.canDetectOrientation()){
            orientationEventListener.enable();
        }else {
            orientationEventListener.disable();
        }

        if (jzvdStd != null) jzvdStd.getJZLinearLayout().setComponentContainer(componentContainer);

        // Runs timerTask every 2 seconds after a 2 second delay for the lifetime of the component;
        // the task only hides the sniff overlay after a failed parse has armed it.
        Timer timer = new Timer();
        timer.schedule(timerTask, 2000, 2000);

        // Each configuration change hands the new orientation to JZUtils so its stored orientation
        // follows the device.
        mainActivity.getContext().addOnConfigurationChangedListener(new mainActivity.OnConfigurationChangedListener() {
            @Override
            public void onConfigurationChanged(Configuration configuration) {
                JZUtils.upOrientation(configuration.orientation);
            }
        });

    }

    /**
     * Reads the window flags at call time: the bar counts as shown whenever FLAG_FULLSCREEN is not
     * set.
     */
    public boolean isStatusBarShown(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        boolean isFullscreen = (params.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
        return !isFullscreen;
    }

    /**
     * Installs a Picasso singleton that downloads through URLConnection; Picasso allows only one
     * singleton, so a second component hitting that error is silently ignored.
     */
    private void initPicasso() {
        try {
            Picasso.Builder builder = new Picasso.Builder(mainActivity.getContext());
            builder.downloader(new UrlConnectionDownloader(mainActivity.getContext()));
            Picasso.setSingletonInstance(builder.build());
        }catch (Exception ignored){

        }
    }

    /**
     * Binds the HTTP cache service with empty callbacks; BIND_AUTO_CREATE makes the binding start
     * the service, and the binder itself is never used.
     */
    private void initCach() {
        if (!VideoServer.isStartedSuccessfully()) {
            Intent i=new Intent(mainActivity.getContext(), HttpCachServer.class); //需要绑定的服务
            mainActivity.getContext().bindService(i,new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {}
                @Override
                public void onServiceDisconnected(ComponentName name) {}
            },Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Binds the local video proxy server when it is not already running, again only to keep the
     * service alive.
     */
    private void initWeb() {
        if(!VideoServer.isStartedSuccessfully()){
            Intent i=new Intent(mainActivity.getContext(), VideoServer.class);
            mainActivity.getContext().bindService(i,new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {}
                @Override
                public void onServiceDisconnected(ComponentName name) {}
            },Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * Unlike the two bindings above, this one uses mConnection so the binder is kept as a
     * Messenger for sendToMp4Service.
     */
    private void initMp4() {
        Intent intent = new Intent(mainActivity.getContext(), Mp4Service.class);
        mainActivity.getContext().bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * 接收 Mp4Service 传回来的生成进度消息
     */
    private Handler mp4Handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int size = msg.getData().getInt("size");
            boolean state = msg.getData().getBoolean("state");
            int val = msg.getData().getInt("index");
            String path = msg.getData().getString("path");
            缓存_Mp4生成进度(size, val, state, path);
        }
    };
    /**
     * Keeps the Messenger and the bound flag in step: both are set on connect and cleared on an
     * unexpected disconnect.
     */
    private ServiceConnection mConnection = new ServiceConnection() {

        //在绑定后调用
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            mService = new Messenger(service);
            mBound = true;
        }

        //在 bindService 后不会回调此方法，在出现异常断开连接时才会回调的方法
        public void onServiceDisconnected(ComponentName className) {
            mService = null;
            mBound = false;
        }
    };

    /**
     * 绑定服务后，向服务发消息，在服务中实现方法
     */
    public void sendToMp4Service(Message msg) {
        if (!mBound) return;
        try {
            msg.obj = mp4Handler;
            mService.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void 添加右上图标(Object 控件) {
        try {
            View view = getObjectViewLocation(控件);
            if (view != null) {
                ViewGroup parent = (ViewGroup) view.getParent();
                parent.removeView(view);

                jzvdStd.playStrings.addView(view);
                int size = view.getResources().getDimensionPixelSize(R.dimen.bottom_layout_height_l);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
                view.setLayoutParams(lp);


                view.setBackgroundResource(R.drawable.polyv_commom_click_color_gray); //设置点击效果
            }
        } catch (Exception e) {
            Log_e4a.d("容器", "控件_获取原始位置__"+e.getMessage());
        }
    }

    @Override
    protected View createView() {
        mainActivity.getContext().addOnPauseListener(this);
        mainActivity.getContext().addOnResumeListener(this);
        jzvideolayout = new JZLinearLayout(mainActivity.getContext());

        if (container != null){
            jzvideolayout.setComponentContainer(container);
        }
        jzvideolayout.setOnGlobalLayoutListener(this);

        jzvideolayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        jzvideolayout.setBackgroundResource(R.drawable.jz_transparent);
        jzvideolayout.setOrientation(LinearLayout.VERTICAL);
        // The overlay container starts hidden; 容器_是否显示 shows it.
        jzvideolayout.setContainerVisibility(View.INVISIBLE);

        jzvdStd = new JzvdStd(mainActivity.getContext());
        jzvdStd.setId(R.id.videoplayer);
        jzvdStd.setBackgroundResource(R.drawable.jz_transparent);
        // The player itself does not take focus; 可停留焦点 and 获取焦点 work on the inner std layout
        // instead.
        jzvdStd.setFocusable(false);
        jzvideolayout.addView(jzvdStd);
        jzvdStd.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        jzvdStd.setListeningState(this);
        jzvdStd.screen = Jzvd.SCREEN_NORMAL;
        jzvdStd.getLayoutStd().setOnFocusChangeListener(this);

        //接收嗅探页面的回调
        MyWebView.setBrowserResponse(this);
        // Whether a status bar exists is sampled once, here; later full-screen changes rely on
        // this stored value.
        Jzvd.TOOL_BAR_EXIST = isStatusBarShown(mainActivity.getContext());
        Log_e4a.i("欢迎使用!\n\r随缘_多核播放器\n\r作者:QQ123456789");
        jzvideolayout.getSimpleSubtitleView().setSubtitleMonitor(this);
        return jzvideolayout;
    }

    /**
     * 释放并重建播放器,恢复之前的界面设置与播放地址
     * */
    public boolean releasePlayAll() {
        boolean state = false;
        try {
            JZLinearLayout jz = jzvdStd.getJZLinearLayout();
            int CUSTOM_VISIBLE = jzvdStd.CUSTOM_VISIBLE;
            String custom = "";
            if (jzvdStd.custom != null){
                custom = (String) jzvdStd.custom.getText();
            }
            boolean isBufferPr = jzvdStd.isBufferPr;

            int FRAMES_VISIBLE = jzvdStd.FRAMES_VISIBLE;
            int fullScreenV = jzvdStd.fullscreenButton.getVisibility();
            boolean hiddenView = jzvdStd.hiddenView;
            int screen = jzvdStd.screen;
            Log_e4a.d("重绘设置检测","如果播放地址为空则跳过保存");
            // The clone must be taken before the views and engines are released below, since those
            // steps discard the old player's data.
            JZDataSource jzDataSource = getJZDataSource();

            jzvdStd.removeAllViews();
            // Every engine created so far is released, not only the current one; a failing release
            // is printed and the loop carries on.
            for (JZMediaInterface jzmi : JzvdStd.JZ_MEDIA_INTERFACE_LIST) {
                if (null != jzmi) {
                    try {
                        jzmi.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // After releasing, the shared engine list is replaced with an empty one so the
            // released instances are not reused.
            Jzvd.JZ_MEDIA_INTERFACE_LIST = new ArrayList<>();
            jz.removeAllViews();
            Log_e4a.d("新播放器被释放","_____");
            jzvdStd = new JzvdStd(mainActivity.getContext());
            jzvdStd.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
            jzvdStd.setId(R.id.videoplayer);
            jzvdStd.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            jzvdStd.setListeningState(this);
            // The old screen mode is applied before the view is attached so the new player starts
            // in the same normal or full-screen mode.
            jzvdStd.screen = screen;
            jz.addView(jzvdStd);
            System.gc();


            jzvdStd.CUSTOM_VISIBLE = CUSTOM_VISIBLE;
            jzvdStd.custom.setText(custom);
            jzvdStd.isBufferPr = isBufferPr;
            jzvdStd.FRAMES_VISIBLE = FRAMES_VISIBLE;
            jzvdStd.fullscreenButton.setVisibility(fullScreenV);
            jzvdStd.hiddenView = hiddenView;
            jzvdStd.getLayoutStd().setOnFocusChangeListener(this);
            if (jzDataSource != null) {
                // The current 内核 is used, so an engine chosen since the last video takes effect on
                // the restored source.
                jzvdStd.setUp(jzDataSource, jzvdStd.screen, 内核);
                state = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return state;
    }

    @Override
    public void 监听绘制() {
        是否监听绘制 = true;
    }

    /**
     * 克隆当前播放器的播放地址信息,没有可用地址时返回 null
     * */
    private JZDataSource getJZDataSource() {
        JZDataSource jzDataSource = null;
        try {
            if (jzvdStd.jzDataSource.containsTheUrl(jzvdStd.jzDataSource.currentUrlIndex)){
                Log_e4a.d("重绘播放器", "克隆播放地址成功!");
                jzDataSource = jzvdStd.jzDataSource.cloneMe();
            }else if ((jzvdStd.jzDataSource.getCurrentUrl() != null) && !"".equals(jzvdStd.jzDataSource.getCurrentUrl())){
                Log_e4a.d("重绘播放器", "克隆播放地址成功!");
                jzDataSource = jzvdStd.jzDataSource.cloneMe();
            } else {
                Log_e4a.d("重绘播放器", "克隆播放地址失败!未发现遗留数据");
            }
        } catch (Exception e) {
            try {
                if ((jzvdStd.jzDataSource.getCurrentUrl() != null) && !"".equals(jzvdStd.jzDataSource.getCurrentUrl())){
                    Log_e4a.d("重绘播放器", "克隆播放地址成功!");
                    jzDataSource = jzvdStd.jzDataSource.cloneMe();
                }
            } catch (Exception ignored) { }
        }
        return jzDataSource;
    }

    /**重置当前视频*/
    private boolean 重置播放() {
        boolean state = false;
        try {
            JZDataSource 当前视频 = jzvdStd.jzDataSource.cloneMe();
            Log_e4a.d("重置播放", "视频名称:"+当前视频.title +
                    "__视频地址:" + 当前视频.getCurrentUrl().toString()+"____当前内核:"+内核 );
            控制_停止();
            jzvdStd.setUp(当前视频, jzvdStd.screen, 内核);
            控制_播放();
            state = true;
        } catch (Exception e) {
        }
        return state;
    }



    /**
     * For components this destroys the component and returns it so the caller can re-add it; for a
     * plain View it detaches the view from its parent and returns null, which callers use to tell
     * the two cases apart.
     */
    private ViewComponent getObjectView(Object 控件) {
        ViewComponent obj = null;
        if (控件 instanceof ViewComponent || 控件 instanceof VisibleComponent) {
            obj = (ViewComponent) 控件;
            obj.销毁();
        } else if (控件 instanceof View){
            View view = ((View) 控件);
            if (view.getParent()!=null){
                ViewGroup parent = (ViewGroup) view.getParent();
                parent.removeView(view);
            }
        }
        return obj;
    }

    /**
     * Resolves a component or a View to the underlying View without detaching or destroying
     * anything; anything else yields null.
     */
    private View getObjectViewLocation(Object 控件) {
        ViewComponent obj = null;
        View view = null;
        if (控件 instanceof ViewComponent || 控件 instanceof VisibleComponent) {
            obj = (ViewComponent) 控件;
            view = obj.getView();
        } else if (控件 instanceof View){
            view = ((View) 控件);
        }
        return view;
    }

    /**
     * Margins are set through the fields, so only top and left are applied and right and bottom
     * stay 0.
     */
    private RelativeLayout.LayoutParams newLp(int width, int height,int leftMargin, int topMargin) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                width, height);
        layoutParams.topMargin = topMargin;
        layoutParams.leftMargin = leftMargin;
        return layoutParams;
        
    }

    /** 传入 -10 的值保持原样不修改 */
    private void setLp(Object 对象, int width, int height, int leftMargin, int topMargin) {
        View obj = null;
        ViewComponent 控件 = null;
        if (对象 instanceof ViewComponent) {
            控件 = (ViewComponent) 对象;
        } else {
            obj = (View) 对象;
        }

        RelativeLayout.LayoutParams params = null;
        if (控件 != null) {
            params = (RelativeLayout.LayoutParams) 控件.getView().getLayoutParams();
        } else {
            params = (RelativeLayout.LayoutParams) obj.getLayoutParams();
        }

        if (width != -10){
            params.width = width;
        }

        if (height != -10){
            params.height = height;
        }

        if (topMargin != -10){
            params.topMargin = topMargin;
        }

        if (leftMargin != -10){
            params.leftMargin = leftMargin;
        }

        if (obj != null) obj.setLayoutParams(params);
        if (控件 != null) 控件.getView().setLayoutParams(params);
    }

    @Override
    public void 容器_添加控件1(Object 控件) {
        try {
            ViewComponent obj = getObjectView(控件);
            if (obj != null) {
                容器_添加控件3(控件, obj.宽度(), obj.高度(), obj.左边(), obj.顶边());
            }else {
                jzvdStd.getJZLinearLayout().getContainer().addView((View) 控件);
            }
        } catch (Exception e) {
            Log_e4a.d("容器", "容器_添加控件1__" + e.getMessage());
        }
    }

    @Override
    public void 调试输出(String js, String text) {
        Log_e4a.i(js,text);
    }

    @Override
    public void 获取当前窗口焦点() {
        ((ViewComponent) container).获得焦点();
    }


    @Override
    public void 容器_添加控件2(final Object 控件, int width, int height) {
        容器_添加控件3(控件, width, height, 0, 0);
    }

    @Override
    public void 容器_添加控件3(Object 控件, int width, int height, int leftMargin, int topMargin) {
        jzvdStd.getJZLinearLayout().addContainerView(控件, width, height, leftMargin, topMargin);
    }

    @Override
    public void 容器_添加控件4(Object 控件, int width, int height) {
        jzvdStd.getJZLinearLayout().addContainerView(控件, width, height);
    }

    @Override
    public void 容器_添加控件5(Object 控件, int left, int right, int top, int bottom) {
        // Fills the container and insets the control by the four margins; note the parameter order
        // left, right, top, bottom versus setMargins' left, top, right, bottom.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(left,top,right,bottom);
        jzvdStd.getJZLinearLayout().addContainerView(控件, layoutParams);
    }

    /**
     * flag 为 RelativeLayout 的规则值,多个规则用 | 分隔
     * */
    @Override
    public void 容器_添加控件6(Object 控件, int width, int height, String flag) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);

        if (!"".equals(flag)){
            if (flag.contains("|")){
                String[] split = flag.trim().split("\\|");
                for (String s : split) {
                    if (!"".equals(s)){
                        params.addRule(Integer.valueOf(s));
                    }
                }
            }else {
                params.addRule(Integer.valueOf(flag.trim()));
            }
        }
        jzvdStd.getJZLinearLayout().addContainerView(控件, params);
    }



    @Override
    public void 直播UI_置标题图片(String 图片地址, String 标题) {
        jzvdStd.liveTitle.setText(标题);
        if (图片地址.startsWith("http")){
            Picasso.with(jzvdStd.getContext()).load(图片地址).into(jzvdStd.liveImg);
        }else {
            jzvdStd.liveImg.setImageResource(R.drawable.jz_black);
        }
    }

    @Override
    public void 直播UI_启用(boolean 是否启用) {
        jzvdStd.liveEnable = 是否启用;
        jzvdStd.hiddenView(!是否启用);
        if (!是否启用) jzvdStd.layoutLiveTop.setVisibility(View.GONE);
    }

    @Override
    public void 容器_移动控件(Object 控件, int width, int height, int left, int top) {
        setLp(控件, width, height, left, top);
    }

    @Override
    public void 容器_移动控件1(Object 控件, int left, int top) {
        setLp(控件, -10, -10, left, top);
    }

    @Override
    public void 容器_修改控件尺寸(Object 控件, int width, int height) {
        setLp(控件, width, height, -10, -10);
    }

    @Override
    public Object 控件_获取原始位置(Object 控件) {
        ViewInfo viewInfo = null;
        try {
            View view = getObjectViewLocation(控件);
            if (view != null) {
                ViewGroup parent = (ViewGroup) view.getParent();
                int index = parent.indexOfChild(view);
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                viewInfo = new ViewInfo(view, parent, index, layoutParams);
            }
        } catch (Exception e) {
            Log_e4a.d("容器", "控件_获取原始位置__"+e.getMessage());
        }
        return viewInfo;
    }

    @Override
    public synchronized boolean 控件_还原位置(Object 控件信息) {
        boolean state = false;
        if(控件信息 instanceof ViewInfo){
            try {
                ViewInfo viewInfo = ((ViewInfo) 控件信息);
                if (viewInfo.getView().getParent()!=null){
                    ((ViewGroup) viewInfo.getView().getParent()).removeView(viewInfo.getView());
                }

                if (viewInfo.getLayoutParams() instanceof RelativeLayout.LayoutParams){
                    viewInfo.getViewGroup().addView(viewInfo.getView() , viewInfo.getIndex(), (RelativeLayout.LayoutParams) viewInfo.getLayoutParams());
                }else if (viewInfo.getLayoutParams() instanceof LinearLayout.LayoutParams){
                    viewInfo.getViewGroup().addView(viewInfo.getView() , viewInfo.getIndex(), (LinearLayout.LayoutParams) viewInfo.getLayoutParams());
                }else if (viewInfo.getLayoutParams() instanceof FrameLayout.LayoutParams){
                    viewInfo.getViewGroup().addView(viewInfo.getView() , viewInfo.getIndex(), (FrameLayout.LayoutParams) viewInfo.getLayoutParams());
                }else if (viewInfo.getLayoutParams() instanceof ViewGroup.LayoutParams){
                    viewInfo.getViewGroup().addView(viewInfo.getView() , viewInfo.getIndex(), viewInfo.getLayoutParams());
                }else if (viewInfo.getLayoutParams() instanceof AbsListView.LayoutParams){
                    viewInfo.getViewGroup().addView(viewInfo.getView() , viewInfo.getIndex(), (AbsListView.LayoutParams) viewInfo.getLayoutParams());
                }else if (viewInfo.getLayoutParams() instanceof AbsoluteLayout.LayoutParams){
                    viewInfo.getViewGroup().addView(viewInfo.getView() , viewInfo.getIndex(), (AbsoluteLayout.LayoutParams) viewInfo.getLayoutParams());
                }

                state = true;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return state;
    }

    @Override
    public void 容器_移除控件(Object 控件) {
        try {
            if (getObjectView(控件) == null) {
                ViewGroup parent = (ViewGroup) ((View)控件).getParent();
                parent.removeView((View) 控件);
            }
        } catch (Exception e) {
            Log_e4a.d("容器", "容器_移除控件异常__" + e.getMessage());
        }
    }

    @Override
    public boolean 设置_视频Track信息(int track_type, int 数组索引) {
        boolean state = false;
        try {
            JZMediaInterface mediaInterface = jzvdStd.getMediaInterface();
            state = mediaInterface.selectMetaTrack(track_type, 数组索引);
        } catch (Exception ignored) {
        }
        return state;
    }

    @Override
    public void 设置_启用Track解析(boolean 是否启用) {
        JZMediaInterface.staticTrack = !是否启用;
    }

    @Override
    public void 设置_网速控件(boolean 是否显示) {
        NetSeepView.IS_VISIBLE = 是否显示;
    }

    @Override
    public boolean 焦点_播放器是否有焦点() {
        boolean state;
        try {
            View focus = mainActivity.getContext().getWindow().getDecorView().findFocus();
            if (focus != null){
                if (focus.getId() == R.id.calnero_play){
                    state = true;
                }else {
                    state = false;
                }
            }else {
                state = false;
            }
        } catch (Throwable e) {
            state = false;
        }
        return state;
    }

    @Override
    public Object 焦点_窗口焦点全清() {
        View focus = mainActivity.getContext().getWindow().getDecorView().findFocus();
        LayoutImpl layout = (LayoutImpl) container.getLayout();

        Class<LayoutImpl> layoutClass = LayoutImpl.class;
        try {
            Method getLayoutManager = layoutClass.getDeclaredMethod("getLayoutManager");
            getLayoutManager.setAccessible(true);
            ViewGroup layoutManager = (ViewGroup) getLayoutManager.invoke(layout);
            for (int i = 0; i < layoutManager.getChildCount(); i++) {
                View child = layoutManager.getChildAt(i);
                boolean state = true;

                if (child.getTag() != null){
                    try {
                        String tag = (String) child.getTag();
                        if ("test".equals(tag)){
                            ViewGroup viewGroup = ((ViewGroup) child);
                            for (int j = 0; j < viewGroup.getChildCount(); j++) {
                                View view = viewGroup.getChildAt(j);
                                if (view.isFocusable()){
                                    view.setFocusable(false);
                                    view.clearFocus();
                                }
                            }
                            state = false;
                        }
                    } catch (Exception ignored) {
                    }
                }

                if (state) {
                    if (child.isFocusable()){
                        child.setFocusable(false);
                        child.clearFocus();
                    }
                }
            }
        } catch (Throwable e) {
        }
        return focus;
    }

    @Override
    public void 焦点_请求获取焦点(Object 控件) {
        try {
            View obj = null;
            if (控件 instanceof ViewComponent) {
                obj = ((ViewComponent) 控件).getView();
            } else if (控件 instanceof View) {
                obj = (View) 控件;
            }
            obj.setFocusable(true);
            View finalObj = obj;
            obj.postDelayed(new Runnable() {
                @Override
                public void run() {
                   finalObj.requestFocus();
                }
            },500);
        }catch (NullPointerException e) {
        }
    }

    @Override
    public Object 焦点_取当前窗口焦点控件() {
        return mainActivity.getContext().getWindow().getDecorView().findFocus();
    }

    @Override
    public void 容器_清空控件() {
        try {
            jzvdStd.getJZLinearLayout().getContainer().removeAllViews();
        } catch (Exception e) {
            Log_e4a.d("容器", "容器_清空控件__" + e.getMessage());
        }
    }

    @Override
    public void 容器_是否显示(boolean 是否显示) {
        int visibility = 是否显示 ? View.VISIBLE : View.INVISIBLE;
        try {
            jzvdStd.getJZLinearLayout().setContainerVisibility(visibility);
        } catch (NullPointerException e) {
            Log_e4a.d("容器", "空指针异常!__" + e.getMessage());
        }
    }

    @Override
    public boolean 容器_取是否可视() {
        int visibility = jzvdStd.getJZLinearLayout().getContainer().getVisibility();
        return visibility == View.VISIBLE ? true : false;
    }


    @Override
    public Object java反射_调用对象方法(Object 对象, String 命令名称, u96c6u5408 参数) {
        Object result = null;
        if (参数 == null){
            result = E4aUtil.methodCall(对象, 命令名称);
        }else {
            result = E4aUtil.methodCall(对象, 命令名称, E4aUtil.E4A集合转Object(参数));
        }
        return result;
    }

    @Override
    public String java反射_取对象返回(Object 对象信息) {
        return E4aUtil.getString(对象信息);
    }

    @Override
    public void java反射_设置背景图片(Object 对象, int 资源ID) {
        try {
            View view = 获取控件(对象);

            if (view != null){
                view.setBackgroundResource(资源ID);
            }
        } catch (Throwable e) { }

    }

    @Override
    public void java反射_设置背景颜色(Object 对象, int 颜色) {
        try {
            View view = 获取控件(对象);

            if (view != null){
                view.setBackgroundColor(颜色);
            }
        } catch (Throwable e) { }
    }

    /**
     * Works on the background drawable, so a view without a background throws and the call is
     * ignored; 透明度 uses the 0 to 255 alpha range.
     */
    @Override
    public void java反射_设置背景透明度(Object 对象, int 透明度) {
        try {
            View view = 获取控件(对象);
            if (view != null){
                view.getBackground().setAlpha(透明度);
            }
        } catch (Throwable e) { }
    }

    @Override
    public void java反射_设置View透明度(Object 对象, float 透明度) {
        try {
            View view = 获取控件(对象);
            if(view != null){
                view.setAlpha(透明度);
            }
        } catch (Throwable e) { }
    }

    @Override
    public void java反射_设置View宽高(Object 对象, int 宽度, int 高度) {
        try {
            View view = 获取控件(对象);
            if(view != null){
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = mainActivity.getContext().getResources().getDimensionPixelSize(宽度);
                layoutParams.height =mainActivity.getContext().getResources().getDimensionPixelSize(高度);
            }
        } catch (Throwable e) { }
    }

    @Override
    public String 系统_取dp() {
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        mainActivity.getContext().getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
        int smallestWidthDp = (int) (Math.min(mDisplayMetrics.widthPixels, mDisplayMetrics.heightPixels) / mDisplayMetrics.density);
        return "values-sw"+smallestWidthDp+"dp";
    }

    @Override
    public void 系统_置刘海显示(boolean 是否显示) {
        if (是否显示){
            JZUtils.showSystemUI(mainActivity.getContext());
            if (Jzvd.TOOL_BAR_EXIST){
                JZUtils.getWindow(mainActivity.getContext()).clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }else {
            JZUtils.hideSystemUI(mainActivity.getContext());
            JZUtils.hideStatusBar(mainActivity.getContext());
            JZUtils.hiddenBangs(mainActivity.getContext(), false);
        }
    }


    /**
     * The View check comes second, so an object that is both a ViewComponent and a View resolves
     * to itself; any other object gives null.
     */
    private View 获取控件(Object 对象){
        View view = null;
        if (对象 instanceof ViewComponent){
            ViewComponent viewComponent = (ViewComponent) 对象;
            view = viewComponent.getView();
        }

        if (对象 instanceof View){
            view = (View) 对象;
        }

        return view;
    }

    @Override
    public void 设置_封面资源ID(int 资源ID) {
        if (资源ID != -1){
            jzvdStd.posterImageView.setVisibility(View.VISIBLE);
            jzvdStd.posterImageView.setImageResource(资源ID);
        }else {
            jzvdStd.posterImageView.setVisibility(View.GONE);
        }
    }
    @Override
    public void 设置_播放器圆角(int 左上, int 右上, int 左下, int 右下) {
        jzvdStd.setLeftBottomRadius(左下);
        jzvdStd.setLeftTopRadius(左上);
        jzvdStd.setRightBottomRadius(右下);
        jzvdStd.setRightTopRadius(右上);
    }

    /**
     * Parameters come in top, bottom, left, right order but are passed to setPadding as left, top,
     * right, bottom.
     */
    public void 设置_内边距(int 顶部, int 底部, int 左边, int 右边) {
        jzvdStd.getJZLinearLayout().setPadding(左边,顶部,右边,底部);
    }

    @Override
    public void 设置_日志打印(boolean 是否启用) {
        Log_e4a.开启全部日志(是否启用);
        EventDispatcher.IS_PRINT_ERR = 是否启用;
        EventDispatcher.IS_PRINT_DISPATCHEVENT = 是否启用;
    }

    @Override
    public void 设置_封面URL(String 图片地址) {
        if (图片地址.startsWith("http")){
            Picasso.with(jzvdStd.getContext()).load(图片地址).into(jzvdStd.posterImageView);
        }else {
            jzvdStd.posterImageView.setImageResource(R.drawable.jz_black);
        }
    }

    /**
     * Static so the global handler is installed once across all instances until 异常_关闭全局异常捕获 clears
     * it.
     */
    private static CatchException.ExceptionHandler exceptionHandler;
    @Override
    public void 异常_开启全局异常捕获() {
        if (exceptionHandler == null) {
            CatchException.install(exceptionHandler = new CatchException.ExceptionHandler() {
                @Override
                public void handleException(Thread thread, Throwable ex) {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    PrintWriter stream = new PrintWriter(outputStream);
                    ex.printStackTrace(stream);
                    stream.close();
                    异常_捕获到程序错误(new String(outputStream.toByteArray()));
                }
            });
        }
    }

    @Override
    public void 异常_关闭全局异常捕获() {
        CatchException.uninstall();
        exceptionHandler = null;
    }

    @Override
    public void 调试_启用客户端(String ip, int port, int timeout) {
        TCPClient.getTcpClient().connect(ip,port,timeout);
    }

    @Override
    public void 调试_关闭客户端() {
        TCPClient.getTcpClient().disconnect();
    }

    @Override
    public void 调试_客户端接管日志(boolean 是否接管, boolean 是否远程控制) {
        if (是否接管){
            Log_e4a.setLogs(new Log_e4a.Logs() {
                @Override
                public void onLog(String data) {
                    try {
                        TCPClient.getTcpClient().send(data.getBytes());
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
            TCPClient.getTcpClient().setCommunication(new TCPClient.Communication() {
                @Override
                public void OnSuccess() {
                    调试_客户端连接成功();
                }

                @Override
                public void OnErr() {
                    调试_客户端连接失败();
                    // A failed connection also stops log forwarding so logs are not sent to a dead
                    // socket.
                    Log_e4a.setLogs(null);
                }

                @Override
                public void OnMessage(byte[] data) {
                    String content = new String(data);
                    try {
                        // The player's window is switched to and the app brought to the front
                        // first; commands only run if the app is in the foreground after that.
                        if (!u5e94u7528u64cdu4f5c.是否为当前窗口(当前窗口)){
                            E4Au7a97u53e3u5de5u5177.切换窗口(container);
                        }
                        if (!u5e94u7528u64cdu4f5c.是否在前台()){
                            u5e94u7528u64cdu4f5c.返回应用();
                        }
                        if (u5e94u7528u64cdu4f5c.是否在前台()){
                            if (content.contains("index=")){
                                String url = StringUtils.subString(content, "url=\"","\"");
                                int index = Integer.parseInt(StringUtils.subString(content, "index=\"","\""));
                                String ispt = StringUtils.subString(content, "ispt=\"", "\"");

                                // The engine is switched before stopping and setting up, so the
                                // remote video always uses the requested engine.
                                设置_播放器内核(index);

                                控制_停止();
                                System.out.println(content);
                                if ("true".equals(ispt)){
                                    设置_视频代理加速("远程调试_"+内核.getName().substring(内核.getName().lastIndexOf(".")+1)+"_代理模式",url.trim(),25);
                                }else {
                                    设置_视频("远程调试_"+内核.getName().substring(内核.getName().lastIndexOf(".")+1)+"_非代理模式",url.trim(), false,25);
                                }
                                控制_播放();
                            }
                            // The remaining commands are exact text matches, each calling one
                            // control method of this class.
                            if ("screen".equals(content)){
                                控制_全屏();
                            }
                            if ("ExitFullScreen".equals(content)){
                                控制_退出全屏();
                            }
                            if ("delete".equals(content)){
                                // 0 sets the cache expiry to zero before clearing, so every cached
                                // file counts as past due.
                                缓存_删除代理缓存(0);
                            }
                            if ("close".equals(content)){
                                调试_客户端接管日志(false,false);
                            }
                            if ("open".equals(content)){
                                调试_客户端接管日志(true,false);
                            }
                            if ("open".equals(content)){
                                调试_客户端接管日志(true,false);
                            }

                            if ("isScreen".equals(content)){
                                Log_e4a.d("当前屏幕状态:",取_是否全屏()?"全屏":"非全屏");
                            }

                            if ("moniduanbo".equals(content)){
                                // Stops playback and then drives the player into its error state,
                                // for testing the error events.
                                控制_停止();
                                jzvdStd.onStateError();
                            }
                            if ("chongzhi".equals(content)){
                                控制_重置播放();
                            }
                            if ("chonghui".equals(content)){
                                播放器_重绘();
                            }
                            if ("chongs".equals(content)){
                                控制_重试();
                            }
                            if ("chongb".equals(content)){
                                控制_重播();
                            }
                            if ("zanting".equals(content)){
                                控制_暂停();
                            }
                            if ("jixu".equals(content)){
                                控制_继续();
                            }

                            if ("stat".equals(content)){
                                控制_继续();
                            }
                        }
                    }catch (Exception e) {
                        Log_e4a.d("远程调试","异常",e);
                    }
                    // The raw bytes are always raised as an event, even when the app was not in
                    // front or a command threw.
                    调试_客户端收到消息(data);
                }

                @Override
                public void OnDisconnect() {
                    调试_客户端连接断开();
                }
            });
        }else {
            Log_e4a.setLogs(null);
        }
    }

    @Override
    public void 调试_客户端连接断开() {
        EventDispatcher.dispatchEvent(this, "调试_客户端连接断开");
    }

    @Override
    public void 调试_客户端连接成功() {
        EventDispatcher.dispatchEvent(this, "调试_客户端连接成功");
    }

    @Override
    public void 调试_客户端连接失败() {
        EventDispatcher.dispatchEvent(this, "调试_客户端连接失败");
    }

    @Override
    public void 调试_客户端收到消息(byte[] data) {
        EventDispatcher.dispatchEvent(this, "调试_客户端收到消息", new Object[]{data});
    }

    @Override
    public boolean 设置_协议(String url, String[] keys, String[] value) {
        boolean state = false;
        try {
            if (keys.length == value.length){
                HashMap<String,String> headers = new HashMap<>();
                for (int i = 0; i < keys.length; i++) {
                    headers.put(keys[i],value[i]);
                }
                headersMap.put(url.replace("&sytype=.m3u8",""),headers);
                state = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return state;
    }

    @Override
    public void 设置_播放器UA(boolean 是否启用) {
        JZDataSource.IS_PC = 是否启用;
    }

    @Override
    public void 设置_协议2(String url, u54c8u5e0cu8868 协议) {
        headersMap.put(url.replace("&sytype=.m3u8",""),E4A哈希表转HashMap(协议));
    }

    @Override
    public void 设置_协议3(String url, String 协议) {
        headersMap.put(url.replace("&sytype=.m3u8",""),get协议(协议));
    }

    /**
     * Returns null when no headers were registered for the address, which the data source receives
     * as no extra headers.
     */
    private HashMap<String,String> getHeaders(String url){
        url = url.replace("&sytype=.m3u8","");
        return headersMap.get(url);
    }

    private HashMap<String,String> get协议(String 协议) {
        String[] split = 协议.split("\n");
        HashMap<String,String> headers = new HashMap<>();
        for (String s : split) {
            String[] nameValue = s.split(":", 2);
            if (nameValue.length > 1 && !s.trim().startsWith(":")){
                headers.put(nameValue[0].trim(),nameValue[1].trim());
            }
        }
        return headers;
    }

    /**
     * Integer keys become their decimal text and values are wrapped as string variants.
     */
    private static u54c8u5e0cu8868 HashMap转E4A哈希表转(Map<Integer, String> source) {
        u54c8u5e0cu8868 dest = new u54c8u5e0cu8868();
        Set<Integer> set = source.keySet();
        for (Integer next : set) {
            dest.加入项目(""+next, StringVariant.getStringVariant(source.get(next)));
        }
        return dest;
    }

    /** 值按 Variant 的实际类型放入,不转成文本 */
    private static HashMap<String ,String> E4A哈希表转HashMap(u54c8u5e0cu8868 source) {
        // Raw map type, so numbers, booleans and objects are stored despite the String value type;
        // type codes outside 1 to 9 are skipped and an exception stops the copy with the entries
        // added so far.
        HashMap dest = new HashMap<>();
        try {
            source.到起始位置();
            while (source.是否有下一个()){
                String key = source.下一个();
                Variant variant = source.取项目(key);
                switch (variant.getType()) {
                    case 1:
                        dest.put(key, variant.getBoolean());
                        break;
                    case 2:
                        dest.put(key, variant.getByte());
                        break;
                    case 3:
                        dest.put(key, variant.getShort());
                        break;
                    case 4:
                        dest.put(key, variant.getInteger());
                        break;
                    case 5:
                        dest.put(key, variant.getLong());
                        break;
                    case 6:
                        dest.put(key, variant.getSingle());
                        break;
                    case 7:
                        dest.put(key, variant.getDouble());
                        break;
                    case 8:
                        dest.put(key, variant.getString());
                        break;
                    case 9:
                        dest.put(key, variant.getObject());
                        break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return dest;
    }


    /**
     * A null map yields an empty table, so the parse-finished event always receives a table.
     */
    private static u54c8u5e0cu8868 MAP转E4A哈希表(Map<String ,String> source) {
        u54c8u5e0cu8868 dest = new u54c8u5e0cu8868();
        if (source != null){
            Set<String> set = source.keySet();
            for (String next : set) {
                dest.加入项目(next, StringVariant.getStringVariant(source.get(next)));
            }

        }
        return dest;


    }
    @Override
    public void 设置_清除协议() {
        headersMap.clear();
    }

    @Override
    public void 置_设置按钮可视(boolean 是否可视) {
        jzvdStd.settingsAvailable = 是否可视;
        if(!是否可视){
            jzvdStd.ivSet.setVisibility(View.GONE);
        }else {
            if(取_是否全屏()){
                jzvdStd.ivSet.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void 置_小窗按钮可视(boolean 是否可视) {
        jzvdStd.smallWindowAvailable = 是否可视;
        if(!是否可视){
            jzvdStd.ivCloseSuspended.setVisibility(View.GONE);
            jzvdStd.ivPipPortrait.setVisibility(View.GONE);
        }else {
            if(jzvdStd.getJZLinearLayout().isFloatingWindow()){
                jzvdStd.ivCloseSuspended.setVisibility(View.VISIBLE);
                jzvdStd.ivPipPortrait.setVisibility(View.GONE);
            }else if(!取_是否全屏()){
                jzvdStd.ivCloseSuspended.setVisibility(View.GONE);
                jzvdStd.ivPipPortrait.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void 置_全屏按钮可视(boolean 是否可视) {
        if (jzvdStd.fullscreenButton != null){
            jzvdStd.fullscreenButton.setVisibility(是否可视 ? View.VISIBLE : View.GONE);
        }
    }

    public void 置_返回按钮可视(boolean 是否可视) {
        jzvdStd.backButton.setVisibility(是否可视 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void 置_选集按钮可视(boolean 是否可视) {
        jzvdStd.setCUSTOM_VISIBLE(是否可视 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void 置_画面适配按钮(boolean 是否可视) {
        jzvdStd.setFRAMES_VISIBLE(是否可视 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void 置_缓存进度可视(boolean 是否可视) {
        jzvdStd.setBufferPr(是否可视);
    }

    @Override
    public void 置_选集按钮标题(String 标题) {
        if (jzvdStd.custom != null){
            jzvdStd.custom.setText(标题);
        }
    }

    @Override
    public void 设置_视频(String 标题, String 地址, boolean 是否循环, int 标识) {
        setUp(标题, 地址,false , 是否循环, 标识);
    }

    /**
     * Stops the current video, then stores title and 标识 for the callbacks below and builds a
     * single-address data source. The address passes through StringUtils.regxChinese, while
     * headers are looked up with the address as given.
     */
    public void setUp(String 标题, String 地址, boolean 是否代理,  boolean 是否循环, int 标识) {
        有清晰度 = false;
        打印当前视频(标题, 地址, 是否代理);
        控制_停止();
        title = 标题;
        this.标识 = 标识;
        JZDataSource jzDataSource = new JZDataSource(StringUtils.regxChinese(地址), 标题,是否代理,getHeaders(地址),是否循环);
        jzvdStd.setUp(jzDataSource, jzvdStd.screen, 内核);
    }

    @Override
    public void 设置_视频代理加速(String 标题, String 地址, int 标识) {
        setUp(标题, 地址,true,false,标识);
    }

    @Override
    public void 设置_外挂字幕(String 地址) {
        if (jzvdStd.jzDataSource != null){
            jzvdStd.jzDataSource.setSubtitle(地址);
        }
    }

    @Override
    public void 设置_外挂字幕样式(int 文字大小, String 颜色) {
        SimpleSubtitleView simpleSubtitleView = jzvdStd.getJZLinearLayout().getSimpleSubtitleView();
        simpleSubtitleView.setTextSize(文字大小);
        simpleSubtitleView.setTextColor(Color.parseColor(颜色));
    }

    @Override
    public void 控制_切换外挂字幕(String 地址) {
        if (jzvdStd.jzDataSource != null){
            jzvdStd.jzDataSource.UpSubtitle(地址);
        }
    }

    @Override
    public void 控制_清除外挂字幕() {
        if (jzvdStd.jzDataSource != null){
            jzvdStd.jzDataSource.UpSubtitle(null);
        }
    }

    @Override
    public void 设置_直播代理加速(String 标题, String 地址, int 错误重试次数) {
        setUp(标题, 地址,true,true,标识);
        VideoServer.errorMaxCount = 错误重试次数;
    }

    @Override
    public void 设置_跳过片头(long 毫秒) {
        jzvdStd.setSkipthetitle(毫秒);
    }

    @Override
    public void 设置_视频地址M3U8(String 名称, String 地址, int 错误重试次数) {
        设置_视频代理加速(名称,!地址.contains(".m3u8") ? 地址+"&sytype=.m3u8" : 地址,-3);
        VideoServer.errorMaxCount = 错误重试次数;
    }

    private void 打印当前视频(String 标题, String 地址, boolean 是否代理) {

        Log_e4a.d("设置_视频","\r\n   " +
                "视频名称:"+ 标题 + "\r\n   " +
                "视频地址:"+ 地址+"" +
                "\r\n   " +
                "是否代理:"+ 是否代理+"\r\n   " +
                "当前内核:"+ 内核.toString()+
                "\n\r   当前使用SO目录:"+System.getProperty("java.library.path"));
    }
    /**
     *
     * @param 标题 每一集的名称
     * @param Key 内置清晰度名称
     * @param Value 每个清晰度对应的地址
     * @param index 默认播那个清晰度
     * @param 标识 集标识符
     * */
    @Override
    public void 设置_多源视频(String 标题, String[] Key, String[] Value, int index, int 标识) {
        if (!(Value.length == Key.length) || Key.length <= 0) return;

        控制_停止();
        有清晰度 = true;
        LinkedHashMap<String, String> urlsMap = new LinkedHashMap<>();
        for (int i = 0; i < Key.length; i++) {
            urlsMap.put(Key[i],Value[i]);
        }

        JZDataSource jzDataSource = new JZDataSource(urlsMap,标题,false,null,false);
        jzDataSource.looping = false;
        jzDataSource.currentUrlIndex = index;
        jzvdStd.setUp(jzDataSource, jzvdStd.screen,内核);
        Jzvd.PROGRESS_DRAG_RATE = 2.0F;
        this.标识 = 标识;
    }

    @Override
    public int 取_当前内核() {
        return 内核索引;
    }

    @Override
    public boolean 取_当前是否悬浮窗() {
        JZLinearLayout jzLinearLayout = jzvdStd.getJZLinearLayout();
        return jzLinearLayout.isFloatingWindow();
    }

    @Override
    public String 取_代理地址(String 地址) {
        return HttpRequest.getProxyUrl(地址);
    }

    @Override
    public void 取_播放器尺寸() {
        int height = jzvdStd.getLayoutParams().height;
        Log_e4a.d("播放器尺寸21++",height+"");
    }

    @Override
    public long 取_总时长() {
        return jzvdStd.getDuration();
    }

    @Override
    public String 取_当前视频地址() {
        String path = "";
        try {
            path = jzvdStd.jzDataSource.getCurrentValue();
        } catch (Exception e) { }
        return path;
    }

    @Override
    public String 取_当前视频名称() {
        String title = "";
        try {
           title = jzvdStd.jzDataSource.title;
        } catch (Exception ignored ) {

        }
        return title;
    }

    @Override
    public int 取_当前视频标识() {
        return 标识;
    }

    @Override
    public long 取_当前时间() {
        return jzvdStd.getCurrentPosition();
    }

    @Override
    public long 取_当前进度百分比() {
        return jzvdStd.getProgressRatio();
    }

    @Override
    public String 时间转文本(long 时间) {
        return JZUtils.stringForTime(时间);
    }

    @Override
    public int 取_播放状态() {
        return jzvdStd.getPlaybackState();
    }

    @Override
    public void 设置_后台播放(boolean 是否允许) {
        是否允许后台播放 = 是否允许;
    }

    /**
     * Only object-type variants (type 9) are taken and cast to IjkOption; a cast failure stops the
     * loop and the options collected so far are returned.
     */
    public  List<IjkOption> E4A集合转List(u96c6u5408 集合){
        List<IjkOption> result = new ArrayList<>();
        try {
            for (int i = 0; i < 集合.取项目总数(); i++) {
                Variant variant = 集合.取项目(i);
                if (variant.getType() == 9){
                    result.add((IjkOption) variant.getObject());
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void 置_解码方式(int 方式) {
        JZMediaInterface.MEDIACODEC = 方式;
        重置播放();
    }

    @Override
    public void 优化_允许IJK丢帧(boolean 是否允许) {
        JZMediaInterface.ijkALLOW_DROPPED_FRAMES = 是否允许;
    }


    @Override
    public void 置_画面模式(int 模式) {
        if (模式 > -1 && 模式 < 7){
            JzvdStd.VIDEO_IMAGE_DISPLAY_TYPE = 模式;
            JzvdStd.setVideoImageDisplayType();
        }
    }

    @Override
    public void 置_画面比例(int 宽, int 高) {
        JzvdStd.setVideoImageDisplayType(宽,高);
    }

    @Override
    public void 置_音频模式(boolean 是否启用) {
        jzvdStd.setVolume(是否启用);
    }

    @Override
    public void 置_播放倍数(float 倍数) {
        jzvdStd.setSpeed(倍数);
    }

    @Override
    public void 设置_播放器内核(int 索引) {
        内核索引 = 索引;
        switch (索引){
            case 1:/*IJK*/
                内核 = JZMediaIjk.class;
                break;
            case 2:/*EXO*/
                内核 = JZMediaExo.class;
                break;
            case 3:/*七牛云*/
                内核 = JZMediaQiniu.class;
                break;
            case 4:/*金山*/
                内核 = JZMediaKsy.class;
                break;
            case 5:/*维特瑞*/
                内核 = JZMediaVitamio.class;
                break;
            default:/*系统*/
                内核 = JZMediaSystem.class;
                break;
        }
    }

    @Override
    public void 置_进度圈可视(boolean 是否可视) {
        jzvdStd.loadingProgressBar.setVisibility(是否可视 ? View.VISIBLE : View.GONE);
    }


    @Override
    public void 设置_长按快进倍速(float 速度) {
        jzvdStd.doubleSpeed = 速度;
    }

    @Override
    public void 设置_允许长按快进倍速(boolean 是否可以) {
        jzvdStd.turnOnDoubleSpeed = 是否可以;
    }

    @Override
    public void 置_全屏竖屏(boolean 是否全屏竖屏) {
        // The flag also decides whether the orientation listener reports rotations.
        fullScreenPortrait = 是否全屏竖屏;
        applyFullscreenOrientation();
    }

    /**
     * Normal mode is portrait either way; full screen is portrait or sensor-driven landscape.
     * onResume calls this to undo the defaults onPause may have set.
     */
    private void applyFullscreenOrientation() {
        if (fullScreenPortrait){
            Log_e4a.i("随缘_多核播放器Impl","全屏竖屏显示");
            Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }else {
            Log_e4a.i("随缘_多核播放器Impl","全屏横屏显示");
            Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
            Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
        JZUtils.getCurrentOrientationSize();
    }
    @Override
    public boolean 取_是否全屏() {
        JZLinearLayout jzLinearLayout = jzvdStd.getJZLinearLayout();
        return jzLinearLayout.isFullScreen();
    }



    @Override
    public void 设置_开启智能全屏(boolean 是否开启) {
        jzvdStd.smartFullScreen = 是否开启;
    }

    @Override
    public synchronized void 控制_退出全屏() {
        JzvdStd.backPress();
    }

    @Override
    public void 控制_开启悬浮窗() {
        JZLinearLayout jzLinearLayout = jzvdStd.getJZLinearLayout();
        jzLinearLayout.openFloatingWindow();
    }

    @Override
    public boolean 控制_置悬浮窗坐标(int x, int y, int 宽度, int 高度) {
        JZLinearLayout jzLinearLayout = jzvdStd.getJZLinearLayout();
        return jzLinearLayout.ModifyTheFloatingWindow(宽度, 高度, y, x);
    }

    @Override
    public void 控制_关闭悬浮窗(boolean 是否不显示) {
        JZLinearLayout jzLinearLayout = jzvdStd.getJZLinearLayout();
        jzLinearLayout.setForcedWindowCut(是否不显示);
        jzLinearLayout.occludeFloatingWindow();
    }

    @Override
    public void 置_画面角度(int 角度){
        JzvdStd.setTextureViewRotation(角度);
    }

    @Override
    public void 应用_重力感应(int 角度) {
        EventDispatcher.dispatchEvent(this, "应用_重力感应", 角度);
    }

    @Override
    public boolean 置_播放时间(int 百分比) {
        boolean 设置_播放时间 = false;
        if (百分比 > -1 && 百分比 <= 100){
            try {
                long seekToInAdvance = 百分比 * jzvdStd.getDuration() / 100;
                jzvdStd.mediaInterface.seekTos(seekToInAdvance, u968fu7f18_u591au6838u64adu653eu5668Impl.class, "置_播放时间");
                jzvdStd.progressBar.setProgress(百分比);
                设置_播放时间 = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 设置_播放时间;
    }

    @Override
    public boolean 置_播放时间2(long 毫秒) {
        boolean 设置_播放时间 = false;
        if (毫秒 > -1 && jzvdStd.getDuration() > 0){
            int 百分比 = (int) (毫秒 * 100 / jzvdStd.getDuration());
            jzvdStd.mediaInterface.seekTos(毫秒, u968fu7f18_u591au6838u64adu653eu5668Impl.class, "置_播放时间2");
            jzvdStd.progressBar.setProgress(百分比);
            设置_播放时间 = true;
        }
        return 设置_播放时间;

    }

    @Override
    public void 置_控件可视(boolean 是否可视) {
        jzvdStd.hiddenView(是否可视);
    }

    @Override
    public void 控制_播放() {
        try {
            jzvdStd.artificialState = Jzvd.STATE_IDLE;
            jzvdStd.xiutanLayout.setVisibility(View.INVISIBLE);
            jzvdStd.startVideo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void 控制_暂停() {
        try {
            if (JzvdStd.CURRENT_JZVD != null &&
                    JzvdStd.CURRENT_JZVD.mediaInterface != null && jzvdStd.isPlaying()) {
                jzvdStd.clickStart("1");
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean 控制_重置播放() {
       return 重置播放();
    }

    @Override
    public void 控制_继续() {
        try {
            if (JzvdStd.CURRENT_JZVD != null &&
                    JzvdStd.CURRENT_JZVD.mediaInterface != null && !jzvdStd.isPlaying()) {
                jzvdStd.clickStart("2");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void 控制_停止() {
        jzvdStd.artificialState = Jzvd.STATE_NORMAL;
        try {
            jzvdStd.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void 控制_全屏() {
        if (!取_是否全屏()){
            jzvdStd.gotoFullscreen();
        }
    }

    @Override
    public void 控制_全屏2(boolean 是否立即) {
        jzvdStd.gotoFullscreen(是否立即);
    }

    @Override
    public void 缓存_删除代理缓存(long 毫秒) {
        HttpCach.pastDueTime = 毫秒;
        HttpCach.init(mainActivity.getContext()).clearPastDueCacheFile();
    }


    @Override
    public void 缓存_置代理缓存大小(long 总大小, long 单个大小) {
        HttpCachServer.setMaxMinCacheSize(总大小, 单个大小);
    }

    @Override
    public void 缓存_开启自动清理(boolean 是否开启) {
        HttpCachServer.setTurnOn(是否开启);
    }

    @Override
    public void 缓存_Mp4生成进度(int size, int val, boolean state, String path) {
        EventDispatcher.dispatchEvent(this, "缓存_Mp4生成进度",size,val,state,path);
    }

    @Override
    public void 缓存_生成MP42(String 路径, String 名称) {
        Message message = new Message();
        message.getData().putString("path",路径);
        message.getData().putString("fileName",名称);
        sendToMp4Service(message);
    }

    @Override
    public void 缓存_生成MP4() {
        缓存_生成MP42(HttpCach.PATH,System.currentTimeMillis()+".mp4");
    }

    @Override
    public boolean 播放器_重绘(){
       return releasePlayAll();
    }

    @Override
    public void 播放器_优化内存() {
        System.gc();
    }

    @Override
    public void 设置_自动完成退出全屏(boolean 是否开启) {
        jzvdStd.setAllowedToQuit(是否开启);
    }

    //event触发
    //传入事件名+参数可无数个参数



    @Override
    public void 视频_播放完毕(String 视频名称,int 标识) {
        try {
            JZUtils.saveProgress(jzvdStd.jzvdContext, jzvdStd.jzDataSource.getCurrentUrl(), 0);
        } catch (Throwable e) { }
        EventDispatcher.dispatchEvent(this, "视频_播放完毕",视频名称,标识);
    }

    @Override
    public void 视频_播放出错(BooleanReferenceParameter 是否继续, String 视频名称, String 当前视频地址, int 分集标识, long 消息代码, long 详细代码) {
        EventDispatcher.dispatchEvent(this, "视频_播放出错",是否继续,视频名称,当前视频地址,分集标识,消息代码,详细代码);
    }

    @Override
    public void 视频_出错拦截器(BooleanReferenceParameter 是否继续, String 当前视频地址, long currentPosition, long duration, String details) {
        EventDispatcher.dispatchEvent(this, "视频_出错拦截器", 是否继续, 当前视频地址, currentPosition, duration, details);
    }

    @Override
    public void 视频_进入全屏() {
        EventDispatcher.dispatchEvent(this, "视频_进入全屏");
    }

    @Override
    public void 视频_退出全屏() {
        EventDispatcher.dispatchEvent(this, "视频_退出全屏");
    }

    @Override
    public void 播放器_警告() {
        EventDispatcher.dispatchEvent(this, "播放器_警告");
    }

    @Override
    public void 视频_准备播放(String 视频名称,int 当前播放集数) {
        EventDispatcher.dispatchEvent(this, "视频_准备播放",视频名称,当前播放集数);
    }

    @Override
    public void 视频_第一次开始播放(LongReferenceParameter 跳转毫秒, int 标识) {
        EventDispatcher.dispatchEvent(this, "视频_第一次开始播放",跳转毫秒,标识);
    }

    @Override
    public void 视频_进度发生改变(int progress, long currentPosition, long duration, int 标识) {
        EventDispatcher.dispatchEvent(this, "视频_进度发生改变", progress, currentPosition,duration,标识);
    }

    @Override
    public void 视频_播放器被单击(BooleanReferenceParameter 是否继续) {
        EventDispatcher.dispatchEvent(this, "视频_播放器被单击", 是否继续);
    }

    @Override
    public void 视频_TV播放器被单击() {
        EventDispatcher.dispatchEvent(this, "视频_TV播放器被单击");
    }

    @Override
    public void 视频_TV播放器被长按() {
        EventDispatcher.dispatchEvent(this, "视频_TV播放器被长按");
    }

    @Override
    public void 视频_播放器被双击(BooleanReferenceParameter 是否继续) {
        EventDispatcher.dispatchEvent(this, "视频_播放器被双击", 是否继续);
    }

    @Override
    public void 视频_track信息(String[] 源, String 当前视频轨道, String 当前音频轨道, String 当前字幕, String 当前时间轨道, String[] 当前播放列表) {
        EventDispatcher.dispatchEvent(this, "视频_track信息", 源, 当前视频轨道, 当前音频轨道, 当前字幕, 当前时间轨道, 当前播放列表);
    }

    @Override
    public void 视频_播放器被按下(BooleanReferenceParameter 是否继续, float x, float y, int 标识) {
        EventDispatcher.dispatchEvent(this, "视频_播放器被按下", 是否继续, x, y, 标识);
    }

    @Override
    public void 视频_播放器被划动(BooleanReferenceParameter 是否继续, float x, float y, int 标识) {
        EventDispatcher.dispatchEvent(this, "视频_播放器被划动", 是否继续, x, y, 标识);
    }

    @Override
    public void 视频_播放器手势完毕(BooleanReferenceParameter 是否继续, float x, float y, int 标识) {
        EventDispatcher.dispatchEvent(this, "视频_播放器手势完毕", 是否继续, x, y, 标识);
    }

    @Override
    public void 视频_播放器被长按() {
        EventDispatcher.dispatchEvent(this, "视频_播放器被长按");
    }

    @Override
    public void 视频_播放器被放开() {
        EventDispatcher.dispatchEvent(this, "视频_播放器被放开");
    }

    @Override
    public void 视频_媒体缓冲进度(int 远端缓冲长度, int 标识) {
        EventDispatcher.dispatchEvent(this, "视频_媒体缓冲进度", 远端缓冲长度, 标识);
    }

    @Override
    public void 视频_媒体尺寸发生改变(int width, int height) {
        EventDispatcher.dispatchEvent(this, "视频_媒体尺寸发生改变", width, height);
    }

    @Override
    public void 视频_返回按钮被点击(BooleanReferenceParameter 是否继续) {
        EventDispatcher.dispatchEvent(this, "视频_返回按钮被点击", 是否继续);
    }

    @Override
    public void 视频_播放被暂停(int 标识) {
        EventDispatcher.dispatchEvent(this, "视频_播放被暂停", 标识);
    }

    @Override
    public void 播放器_绘制完毕(int width, int height) {
        System.out.println("宽度:"+width);
        EventDispatcher.dispatchEvent(this, "播放器_绘制完毕", width, height);
    }

    @Override
    public void 视频_网速回调(int 网速_k) {
        EventDispatcher.dispatchEvent(this, "视频_网速回调", 网速_k);
    }

    @Override
    public void 视频_请求方向(IntegerReferenceParameter 请求类型, int 标识) {
        EventDispatcher.dispatchEvent(this, "视频_请求方向", 请求类型, 标识);
    }

    @Override
    public void 视频_快进搜索完毕() {
        EventDispatcher.dispatchEvent(this, "视频_快进搜索完毕");
    }

    @Override
    public void 视频_选集被单击(String 数据) {
        EventDispatcher.dispatchEvent(this, "视频_选集被单击", 数据);
    }

    @Override
    public void 解析_释放所有配置() {
        AdBlockingUtil.clearAll();
    }

    @Override
    public String 解析_URL解码(String 原文本) {
        try {
            原文本 = URLDecoder.decode(原文本, "UTF-8");
        } catch (Exception e) { }
        return 原文本;
    }

    @Override
    public String 解析_URL编码(String 文本) {
        try {
            文本 = URLEncoder.encode(文本, "UTF-8");
        } catch (Exception e) { }
        return 文本;
    }

    @Override
    public void 解析_置解析地址(String 地址) {
        Handler handler=new Handler();
        handler.post(new Runnable(){
            @Override
            public void run() {
                if (地址.startsWith("http")){
                    try {
                        initializeSniffing();
                        MyWebView.loadUrls(地址);
                    }catch (Exception e){
                        Log_e4a.e("解析_置解析地址",e);
                    }
                }
            }
        });

    }

    /**
     * cancel here is the overridden one that only disarms the hiding, so the overlay stays up
     * while a new parse runs and the timer keeps ticking.
     */
    public void initializeSniffing() {
        timerTask.cancel();
        jzvdStd.xiutanTextView.setText("");
        jzvdStd.xiutanLayout.setVisibility(View.VISIBLE);
        jzvdStd.mRetryLayout.setVisibility(View.INVISIBLE);
    }


    @Override
    public void 解析_置解析超时(int time) {
        MyWebView.TIME_OUT = Math.max(time, 5);
    }

    @Override
    public void 解析_置UA(String UserAgent) {
        try {
            MyWebView.getMyWebView().getSettings().setUserAgentString(UserAgent);
        } catch (Exception e) { }
    }

    @Override
    public void 解析_执行js(String JavaScript脚本) {
        Handler handler=new Handler();
        handler.post(new Runnable(){
            @Override
            public void run() {
                if (JavaScript脚本.startsWith("javascript")){
                    MyWebView.loadUrls(JavaScript脚本);
                }
            }
        });

    }

    @Override
    public void 解析_添加捕获类型(String 类型) {
        AdBlockingUtil.addSuffixUrl(类型);
    }

    @Override
    public void 解析_清空捕获类型() {
        AdBlockingUtil.clear();
    }

    @Override
    public void 解析_添加跳转拦截规则(String 规则) {
        AdBlockingUtil.addJumpUrl(规则);
    }

    @Override
    public void 解析_添加资源拦截规则(String 规则) {
        AdBlockingUtil.addRequestUrl(规则);
    }

    @Override
    public void 解析_页面即将跳转(String URL) {
        EventDispatcher.dispatchEvent(this, "解析_页面即将跳转",URL);
    }

    @Override
    public void 解析_页面加载资源(String URL) {
        EventDispatcher.dispatchEvent(this, "解析_页面加载资源",URL);
    }

    @Override
    public void 解析_页面加载进度(int 进度) {
        EventDispatcher.dispatchEvent(this, "解析_页面加载进度",进度);
    }

    @Override
    public void 解析_页面加载失败() {
        EventDispatcher.dispatchEvent(this, "解析_页面加载失败");
    }

    @Override
    public void 解析_页面标题改变(String 标题) {
        EventDispatcher.dispatchEvent(this, "解析_页面标题改变",标题);
    }

    @Override
    public void 解析_页面开始加载() {
        EventDispatcher.dispatchEvent(this, "解析_页面开始加载");
    }

    @Override
    public void 解析_页面解析完毕(String 标题, String urlStr, String user_Agent, String 编码后的地址, u54c8u5e0cu8868 协议) {
        EventDispatcher.dispatchEvent(this, "解析_页面解析完毕",标题,urlStr,user_Agent,解析_URL解码(urlStr),协议);
    }

    @Override
    public void 异常_捕获到程序错误(String 程序错误文本) {
        Log_e4a.d("异常_捕获到异常","\n"+程序错误文本);
        EventDispatcher.dispatchEvent(this, "异常_捕获到程序错误",程序错误文本);
    }

    @Override
    public void onAutoCompletion(String currentUrl) {
        视频_播放完毕(title, 标识);
    }

    @Override
    public void onSeekComplete() {
        视频_快进搜索完毕();
    }

    @Override
    public void onStateError(BooleanReferenceParameter 是否继续, String 当前视频地址, String 视频名称, long 消息代码, long 详细代码) {
        视频_播放出错(是否继续, title,当前视频地址,标识,消息代码,详细代码);
    }

    @Override
    public void onStateError(BooleanReferenceParameter 是否继续,String 当前视频地址, long currentPosition, long duration, String details) {
        视频_出错拦截器(是否继续,当前视频地址,currentPosition,duration,details);
    }

    @Override
    public void onStatePlaying(String currentUrl) {
        视频_准备播放(title,标识);
    }

    @Override
    public void onStatePause(String currentUrl) {
        视频_播放被暂停(标识);
    }

    @Override
    public void onBufferProgress(int 远端缓冲长度, String currentUrl) {
        视频_媒体缓冲进度(远端缓冲长度,标识);
    }

    @Override
    public void onProgress(int progress, long currentPosition, long duration, String currentUrl) {
        视频_进度发生改变(progress, currentPosition, duration, 标识);
    }

    @Override
    public void onTrackInfo(Object data, Class<?> type) {
        String[] trackInfo = null;
        String[] trackAll = null;
        String   trackDefaultVideo ="无任何信息";
        String   trackDefaultAudio ="无任何信息";
        String   trackDefaultCc ="无任何信息";
        String   trackDefaultTime ="无任何信息";
        try {
            if (type == ITrackInfo.class){
                IjkTrackInfo[] ijkTrackInfo = (IjkTrackInfo[]) data;
                int    trackDefaultVideoId = (int)jzvdStd.getMediaInterface().getSelectedTrack(ITrackInfo.MEDIA_TRACK_TYPE_VIDEO);
                int    trackDefaultAudioId = (int)jzvdStd.getMediaInterface().getSelectedTrack(ITrackInfo.MEDIA_TRACK_TYPE_AUDIO);
                int    trackDefaultCcId = (int)jzvdStd.getMediaInterface().getSelectedTrack(ITrackInfo.MEDIA_TRACK_TYPE_SUBTITLE);
                int    trackDefaultTimeId = (int)jzvdStd.getMediaInterface().getSelectedTrack(ITrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT);
                trackInfo = new String[ijkTrackInfo.length];
                for (int j = 0; j < ijkTrackInfo.length; j++) {
                    IjkTrackInfo info = ijkTrackInfo[j];
                    trackInfo[j] = "track_索引:"+j+"==>"+info.toString();
                    Log_e4a.d("视频的track信息",trackInfo[j]);
                    // A selected id of -1 means none of that kind, so the default "无任何信息" text
                    // stays.
                    if (trackDefaultVideoId != -1 && trackDefaultVideoId== j){
                        trackDefaultVideo = trackInfo[j];
                    }

                    if (trackDefaultAudioId != -1 && trackDefaultAudioId== j){
                        trackDefaultAudio = trackInfo[j];
                    }
                    if (trackDefaultCcId != -1 && trackDefaultCcId== j){
                        trackDefaultCc = trackInfo[j];
                    }
                    if (trackDefaultTimeId != -1 && trackDefaultTimeId== j){
                        trackDefaultTime = trackInfo[j];
                    }


                }
            }
            if (type == MediaPlayer.TrackInfo.class){
                MediaPlayer.TrackInfo[] systemTrackInfo = (MediaPlayer.TrackInfo[]) data;
                Log_e4a.d("视频的track信息", Arrays.toString(systemTrackInfo));
            }

            if (type == io.vov.vitamio.MediaPlayer.TrackInfo.class){
                io.vov.vitamio.MediaPlayer.TrackInfo[] vitamioTrackInfo = (io.vov.vitamio.MediaPlayer.TrackInfo[]) data;
                Log_e4a.d("视频的track信息", Arrays.toString(vitamioTrackInfo));
            }

            if (type == ExoTrack.class){
                ExoTrack exoTrack = (ExoTrack) data;
                TrackGroupArray trackGroups = exoTrack.getTrackGroups();
                trackInfo = new String[0];
                // Example: groups of 1 and 2 formats grow trackInfo from 0 to 1 to 3 entries, each
                // group's strings copied onto the end.
                for (int j = 0; j < trackGroups.length; j++) {
                    TrackGroup trackGroup = trackGroups.get(j);
                    String[] track = getTrack(trackGroup,exoTrack);
                    trackInfo = Arrays.copyOf(trackInfo, trackInfo.length + track.length);
                    System.arraycopy(track, 0, trackInfo, (trackInfo.length - track.length), track.length);
                }

                TrackSelectionArray trackSelections = exoTrack.getTrackSelections();
                trackAll = new String[trackSelections.length];
                for (int i = 0; i < trackSelections.length; i++) {
                    TrackSelection indexSelection = trackSelections.get(i);

                    // A selection that throws leaves a null entry in trackAll instead of dropping
                    // it, so indexes still line up with the renderer slots.
                    try {
                        Format selectedFormat = indexSelection.getSelectedFormat();
                        trackAll[i] = selectedFormat.toString();
                    } catch (Exception ignored) {
                    }
                }
            }



        } catch (Exception e) {
            Log_e4a.d("视频的track信息","异常",e);
        }


        if (trackInfo != null && trackInfo.length > 0){
            Log_e4a.d("视频的track信息当前视频轨道",trackDefaultVideo);
            Log_e4a.d("视频的track信息当前音频轨道",trackDefaultAudio);
            Log_e4a.d("视频的track信息当前字幕",trackDefaultCc);
            Log_e4a.d("视频的track信息当前时间轨道",trackDefaultTime);
            视频_track信息(trackInfo,trackDefaultVideo,trackDefaultAudio,trackDefaultCc,trackDefaultTime,
                    trackAll == null ? new String[]{"未知"} : trackAll);
        }
    }

    /**
     * Besides building the labels, it registers video and audio formats on the ExoTrack; a format
     * without a MIME type throws, which the caller's catch turns into a log and stops the
     * remaining groups.
     */
    private String[] getTrack(TrackGroup trackGroup, ExoTrack exoTrack) {
        String[] track = new String[trackGroup.length];
        for (int i = 0; i < trackGroup.length; i++) {
            Format format = trackGroup.getFormat(i);
            track[i] = "EXO_track:==>"+format.toString();
            Log_e4a.d("视频的track信息",track[i]);

            String sampleMimeType = format.sampleMimeType;
            if (sampleMimeType.contains("video")){
                exoTrack.addFormatVideo(format);
            }
            if (sampleMimeType.contains("audio")){
                exoTrack.addFormatAudio(format);
            }
        }
        return track;
    }

    @Override
    public void onCustom(String 数据) {
        视频_选集被单击(数据);
    }

    @Override
    public void onFullScreen() {
        视频_进入全屏();
    }

    @Override
    public void onErrWarning() {
        播放器_警告();
    }

    @Override
    public void onExitScreen() {
        视频_退出全屏();
    }

    @Override
    public void onDoubleTap(BooleanReferenceParameter 是否继续) {
        视频_播放器被双击(是否继续);
    }

    @Override
    public void onNetSeep(int netSpeed) {
        视频_网速回调(netSpeed);
    }

    @Override
    public void onStartPlaying(LongReferenceParameter 跳转毫秒) {
        视频_第一次开始播放(跳转毫秒, 标识);
    }

    @Override
    public void onSingleTapConfirmed(BooleanReferenceParameter 是否继续) {
        视频_播放器被单击(是否继续);
    }


    @Override
    public void onLongPress() {
        视频_播放器被长按();
    }

    @Override
    public void onAction_Up() {
        视频_播放器被放开();
    }

    /**
     * The player asks for the engine class through this, so it always sees the current static
     * choice.
     */
    @Override
    public Class getMediaInterfaceClass() {
        return 内核;
    }

    @Override
    public void onAction_Down(BooleanReferenceParameter 是否继续, float x, float y, int 标识) {
        视频_播放器被按下(是否继续, x, y, 标识);
    }

    @Override
    public void onAction_Move(BooleanReferenceParameter 是否继续, float x, float y, int 标识) {
        视频_播放器被划动(是否继续, x, y, 标识);
    }

    @Override
    public void onAction_Up(BooleanReferenceParameter 是否继续, float x, float y, int 标识) {
        视频_播放器手势完毕(是否继续, x, y, 标识);
    }

    @Override
    public void onRequestDirection(IntegerReferenceParameter 请求类型, int 标识) {
        视频_请求方向(请求类型,标识);
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        视频_媒体尺寸发生改变(width, height);
    }

    @Override
    public void clickBack(BooleanReferenceParameter 是否继续) {
        视频_返回按钮被点击(是否继续);
    }

    @Override
    public void setAllControlsVisibility() {
        UI_请求展示();
    }

    @Override
    public void onTVClick() {
        视频_TV播放器被单击();
    }

    @Override
    public void onTVLongClick() {
        视频_TV播放器被长按();
    }

    @Override
    public void shouldOverrideUrlLoading(String URL, BooleanReferenceParameter 是否继续) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                解析_页面即将跳转(URL);
            }
        });

    }

    @Override
    public void shouldInterceptRequest(String URL, BooleanReferenceParameter 是否继续) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                解析_页面加载资源(URL);
            }
        });

    }

    @Override
    public void onProgressChanged(int 解析进度) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                解析_页面加载进度(解析进度);
                jzvdStd.xiutanTextView.setText("影片解析中 " + 解析进度 + "%");
            }
        });

    }

    @Override
    public void onReceivedTitle(String 标题) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                解析_页面标题改变(标题);
            }
        });

    }

    @Override
    public void onPageStarted() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                解析_页面开始加载();
                jzvdStd.xiutanTextView.setText("影片解析中...");
            }
        });

    }

    @Override
    public void onPageFinished(String 标题, String urlStr, Map<String, String> headers) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if ("".equals(urlStr.trim())){
                    jzvdStd.xiutanTextView.setText("影片解析失败...");
                    jzvdStd.xiutanLayout.setVisibility(View.VISIBLE);
                    timerTask.startUp();
                    解析_页面解析完毕("", "", "", null, MAP转E4A哈希表(headers));
                }else {
                    jzvdStd.xiutanTextView.setText("影片解析完毕...");
                    解析_页面解析完毕(标题, urlStr, "", null, MAP转E4A哈希表(headers));
                }

            }
        });

    }

    @Override
    public void onSubtitleChanged(StringReferenceParameter 字幕文本) {
        字幕_发生改变(字幕文本);
    }

    @Override
    public void onReceivedError() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                解析_页面加载失败();
            }
        });

    }

    @Override
    public void onReceivedSslError() {
    }

    @Override
    public void 设置Login图片(int 资源ID) {
        jzvdStd.setLoginImg(资源ID);
    }

    @Override
    public void 设置Login位置(int 宽, int 高, int X, int Y) {
        RelativeLayout.LayoutParams layoutParams = newLp(宽, 高, X, Y);
        jzvdStd.setLoginLayoutParams(layoutParams);
    }

    @Override
    public void 设置倍速显示隐藏(boolean 速度显示隐藏) {
        jzvdStd.tvSpeed.setVisibility(速度显示隐藏 ? View.VISIBLE : View.GONE);
        jzvdStd.displaySpeed = 速度显示隐藏;
    }

    @Override
    public void 显示_设置界面(boolean 开启关闭) {
        if(!jzvdStd.getJZLinearLayout().isFloatingWindow()){
            if (开启关闭){
                jzvdStd.openSettings();
            }else {
                jzvdStd.shutSettings();
            }
        }else {
            jzvdStd.shutSettings();
        }

    }

    @Override
    public void 设置Login显示隐藏(boolean 开启关闭) {
        jzvdStd.setLoginVisibility(开启关闭);
    }

    @Override
    public void 控制_重播() {
        try {
            JZUtils.saveProgress(jzvdStd.jzvdContext, jzvdStd.jzDataSource.getCurrentUrl(), 0);
        } catch (Throwable e) { }
        jzvdStd.clickRetryBtn();
    }

    @Override
    public void 控制_清除视频() {
        jzvdStd.releaseJZDataSource();
    }

    @Override
    public void 控制_重试() {
        jzvdStd.clickRetryBtn();
    }

    @Override
    public void 控制_清除播放位置() {
        try {
            JZUtils.saveProgress(jzvdStd.jzvdContext, jzvdStd.jzDataSource.getCurrentUrl(), 0);
        } catch (Throwable e) { }
    }

    @Override
    public long 取_视频记录时间(String 视频名称) {
        return JZUtils.getSavedProgress(mainActivity.getContext(), StringUtils.regxChinese(视频名称));
    }

    @Override
    public Object 获取播放器对象() {
        return jzvdStd;
    }

    @Override
    public void 获得焦点() {
        EventDispatcher.dispatchEvent(this, "获得焦点");
    }

    @Override
    public Object 获取当前播放器布局容器() {
        return jzvdStd.getJZLinearLayout().getContainer();
    }

    @Override
    public void 程序_启用卡顿监控(int 毫秒) {
        new ANRWatchDog(毫秒).setANRListener(new ANRWatchDog.ANRListener() {
            @Override
            public void onAppNotResponding(ANRError error) {
                mainActivity.getContext().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                            PrintWriter stream = new PrintWriter(outputStream);
                            error.printStackTrace(stream);
                            stream.close();
                            程序_卡顿监控回调(new String(outputStream.toByteArray()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    public void 程序_卡顿监控回调(String 异常信息) {
        EventDispatcher.dispatchEvent(this,"程序_卡顿监控回调",异常信息);
    }

    @Override
    public String[] 内置_获取卫视() {
        if (satelliteTv == null){
            satelliteTv = new LinkedHashMap<>();
            satelliteTv.put("CCTV-1高清", 1);
            satelliteTv.put("CCTV-2高清", 2);
            satelliteTv.put("CCTV-3高清", 3);
            satelliteTv.put("CCTV-17高清", 57);
            satelliteTv.put("CCTV-5+高清", 16);
            satelliteTv.put("CCTV-15高清", 15);
            satelliteTv.put("CCTV-14高清", 14);
            satelliteTv.put("CCTV-13高清", 13);
            satelliteTv.put("CCTV-12高清", 12);
            satelliteTv.put("CCTV-11高清", 11);
            satelliteTv.put("CCTV-10高清", 10);
            satelliteTv.put("CCTV-9高清", 9);
            satelliteTv.put("CCTV-8高清", 8);
            satelliteTv.put("CCTV-7高清", 7);
            satelliteTv.put("CCTV-6高清", 6);
            satelliteTv.put("CCTV-5高清", 5);
            satelliteTv.put("CCTV-4高清", 4);
            satelliteTv.put("海南卫视", 52);
            satelliteTv.put("甘肃卫视", 51);
            satelliteTv.put("兵团卫视", 50);
            satelliteTv.put("新疆卫视", 49);
            satelliteTv.put("宁夏卫视", 47);
            satelliteTv.put("内蒙古卫视", 46);
            satelliteTv.put("陕西卫视", 45);
            satelliteTv.put("山西卫视", 44);
            satelliteTv.put("青海卫视", 43);
            satelliteTv.put("广西卫视", 42);
            satelliteTv.put("吉林卫视", 41);
            satelliteTv.put("河北卫视", 40);
            satelliteTv.put("贵州卫视", 39);
            satelliteTv.put("重庆卫视", 38);
            satelliteTv.put("厦门卫视", 37);
            satelliteTv.put("东南卫视", 36);
            satelliteTv.put("湖北卫视", 35);
            satelliteTv.put("深圳卫视", 34);
            satelliteTv.put("南方卫视", 33);
            satelliteTv.put("广东卫视", 32);
            satelliteTv.put("河南卫视", 31);
            satelliteTv.put("康巴卫视", 30);
            satelliteTv.put("四川卫视", 29);
            satelliteTv.put("云南卫视", 28);
            satelliteTv.put("东方卫视", 27);
            satelliteTv.put("山东卫视", 26);
            satelliteTv.put("黑龙江卫视", 25);
            satelliteTv.put("江西卫视", 24);
            satelliteTv.put("辽宁卫视", 23);
            satelliteTv.put("天津卫视", 22);
            satelliteTv.put("北京卫视", 21);
            satelliteTv.put("安徽卫视", 20);
            satelliteTv.put("浙江卫视", 19);
            satelliteTv.put("江苏卫视", 18);
            satelliteTv.put("湖南卫视", 17);
        }
        String[] strings = new String[satelliteTv.size()];
        int index = 0;
        Iterator<String> iterator = satelliteTv.keySet().iterator();
        while (iterator.hasNext()){
            strings[index++] = iterator.next();
        }
        return strings;
    }

    @Override
    public void 内置_播放卫视(final String 卫视名称) {
        if (satelliteTv == null) 内置_获取卫视();
        Integer index = satelliteTv.get(卫视名称);
        if (index == null) {
            内置_卫视解析失败(卫视名称);
            return;
        }
        new Thread(){
            public void run() {
                try {
                    String url = parseTv(tvApi + index + ".html");
                    handler.post(() -> {
                        if (null == url || "".equals(url)){
                            内置_卫视解析失败(卫视名称);
                            return;
                        }
                        设置_直播代理加速(卫视名称, url, 50);
                        控制_播放();
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }.start();
    }

    @Override
    public void 内置_卫视解析失败(String 卫视名称) {
        EventDispatcher.dispatchEvent(this, "内置_卫视解析失败",卫视名称);
    }

    @Override
    public void UI_请求展示() {
        EventDispatcher.dispatchEvent(this, "UI_请求展示");
    }

    @Override
    public void UI_请求关闭() {
        EventDispatcher.dispatchEvent(this, "UI_请求关闭");
    }

    @Override
    public void 字幕_发生改变(StringReferenceParameter 字幕) {
        EventDispatcher.dispatchEvent(this, "字幕_发生改变",字幕);
    }

    @Override
    public void dismissControlView() {
        UI_请求关闭();
    }

    /** 读取页面,返回第一个含 .m3u8 的行里引号中的 http 地址 */
    private String parseTv(String path) throws IOException {
        Log_e4a.d("电视台",path);
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(path).openConnection();
            connection.setUseCaches(false);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);

            connection.connect();
            inputStream = connection.getInputStream();
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                if (line.contains(".m3u8")){
                    System.out.println(line);
                    Pattern compile = Pattern.compile("\"(http.*)\"", Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
                    Matcher m = compile.matcher(line);
                    if (m.find()) {
                        String group = m.group(1);
                        Log_e4a.d("电视台",group);
                        return group;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != inputStream) inputStream.close();
            if (null != bufferedReader) bufferedReader.close();
        }
        return null;
    }

    @Override
    public boolean 列表_附加到列表(Object 列表控件, int 索引) {
        if (列表控件 instanceof ViewComponent){
            View view = ((ViewComponent) 列表控件).getView();
            if (view instanceof GridView){
                View childAt = ((GridView) view).getChildAt(索引);
                if (childAt instanceof LinearLayout){
                    LinearLayout linearLayout = ((LinearLayout) childAt);
                    JZLinearLayout jzLinearLayout = jzvdStd.getJZLinearLayout();
                    // lowering is switched on around the detach and the child snapshot and off
                    // before the re-add, so the layout can tell a move apart from a normal
                    // removal.
                    jzLinearLayout.lowering(true);
                    ViewGroup parent = (ViewGroup) jzLinearLayout.getParent();
                    parent.removeView(jzLinearLayout);
                    Set<ViewConfigure> viewSet = new LinkedHashSet<>();
                    for (int i = 0; i < linearLayout.getChildCount(); i++) {
                        ViewConfigure viewConfigure = new ViewConfigure();
                        viewConfigure.view = linearLayout.getChildAt(i);
                        viewConfigure.visible = linearLayout.getChildAt(i).getVisibility();
                        viewSet.add(viewConfigure);
                    }
                    jzLinearLayout.setViewSet(viewSet);
                    jzLinearLayout.lowering(false);
                    linearLayout.addView(jzLinearLayout,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                    jzLinearLayout.refreshLayout();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void 失去焦点() {
        System.out.println("失去焦点");
        EventDispatcher.dispatchEvent(this, "失去焦点");
    }

    @Override
    public boolean 可停留焦点() {
        return jzvdStd.getLayoutStd().isFocusable();
    }

    @Override
    public void 可停留焦点(boolean 停留) {
        jzvdStd.getLayoutStd().setFocusable(停留);
    }

    @Override
    public void 获取焦点() {

        View focus = mainActivity.getContext().getWindow().getDecorView().findFocus();
        if (focus != null) {
            focus.clearFocus();
        }
        jzvdStd.getJZLinearLayout().getContainer().postDelayed(new Runnable() {
            @Override
            public void run() {
                jzvdStd.getLayoutStd().requestFocus();
            }
        },500);
    }

    @Override
    public void 清除焦点() {
        jzvdStd.getLayoutStd().clearFocus();
    }


    private static Map<String, String> parseMap = new HashMap<>();
    /**
     * Field initialisers run before the constructor body, so this task exists when the constructor
     * schedules it.
     */
    private SniffTimerTask timerTask = new SniffTimerTask();

    @Override
    public void onGlobalLayout(int width, int height) {
        if (是否监听绘制) EventDispatcher.dispatchEvent(this, "绘制完毕", width, height);
        播放器_绘制完毕(width, height);
    }

    @Override
    public void onPause() {
        if (!是否允许后台播放){
            Log_e4a.i("随缘_多核播放器Impl","处于后台_播放器被暂停!但是这是不安全的,最好是到后台退出全屏在停止播放");
            if (!jzvdStd.getJZLinearLayout().isFloatingWindow()){
                控制_暂停();
            }
            Jzvd.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
            Jzvd.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }else {
            Log_e4a.i("随缘_多核播放器Impl","处于后台_但是允许了后台播放");
        }
        JZUtils.upBackstageSupporterOrientation();
    }

    @Override
    public void onResume() {
        applyFullscreenOrientation();
    }

    /**
     * These accessors let script code read the state constants declared at the top of the class.
     */
    @Override
    public int STATE_AUTO_COMPLETE() {
        return STATE_AUTO_COMPLETE;
    }

    @Override
    public int STATE_ERROR() {
        return STATE_ERROR;
    }

    @Override
    public int STATE_IDLE() {
        return STATE_IDLE;
    }

    @Override
    public int STATE_NORMAL() {
        return STATE_NORMAL;
    }

    @Override
    public int STATE_PAUSE() {
        return STATE_PAUSE;
    }

    @Override
    public int STATE_PLAYING() {
        return STATE_PLAYING;
    }

    @Override
    public int STATE_PREPARED() {
        return STATE_PREPARED;
    }

    @Override
    public int STATE_PREPARING() {
        return STATE_PREPARING;
    }

    @Override
    public int STATE_PREPARING_CHANGE_URL() {
        return STATE_PREPARING_CHANGE_URL;
    }

    @Override
    public int STATE_PREPARING_PLAYING() {
        return STATE_PREPARING_PLAYING;
    }

    /**
     * Fixed orientation constants for script code; nothing in this class applies them.
     */
    @Override
    public int TV方向() {
        return ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
    }

    @Override
    public void isMusicActive(boolean 是否活动) {
    }

    @Override
    public int 手机竖屏() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    /**
     * Fixed user-agent text for callers to pass on, e.g. to 解析_置UA; nothing here applies it.
     */
    @Override
    public String 解析_PCUA() {
        return "Mozilla/5.0 (Windows NT 5.1) AppleWebKit/537.36 (KHTML, like Gecko) Maxthon/%s Chrome/30.0.1551.0 Safari/537.36";
    }

    @Override
    public String 解析_安卓UA() {
        return "Mozilla/5.0 (Linux; Android 10; Redmi K20 Pro Build/QKQ1.190825.002; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/83.0.4103.101 Mobile Safari/537.36";
    }

    /** 嗅探失败后,定时隐藏嗅探提示层 */
    private class SniffTimerTask extends TimerTask {
        /**
         * Written by startUp and cancel on the UI thread and read on each timer tick; cancel never
         * stops the Timer, so this flag alone decides whether a tick hides the overlay.
         */
        private boolean state = false;
        @Override
        public void run() {
            // The timer runs on its own thread, so the view change is posted to handler's thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (state){
                        if(jzvdStd.xiutanLayout.getVisibility() == View.VISIBLE){
                            jzvdStd.xiutanLayout.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }

        /**
         * Called after a failed parse; from the next tick the visible overlay is hidden.
         */
        public void startUp(){
            state = true;
        }
        @Override
        public boolean cancel(){
            state = false;
            return true;
        }


    }
}
