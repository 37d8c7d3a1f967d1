/*
 * Static helpers for a video player that cover screen and window metrics, time text, the overlay
 * permission, window brightness and music volume, screen orientation, status bar, system bar and
 * cutout handling, and saved playback positions. Most window work goes through scanForActivity,
 * which unwraps ContextWrapper layers until it reaches an Activity. The methods that read the
 * static mContext need it set to a Context leading to an Activity before they run. hideSystemUI
 * and showSystemUI share SYSTEM_UI, and the orientation methods update one shared
 * CurrentDirectionParameter.
 */
package com.calnero.play;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.parameters.IntegerReferenceParameter;
import com.calnero.play.util.CurrentDirectionParameter;
import com.calnero.util.Log_e4a;
import com.video.code.http.HttpRequest;

import java.lang.reflect.Field;
import java.util.Formatter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class JZUtils {
    /**
     * Request code passed to startActivityForResult when the overlay settings screen is opened, so
     * the result comes back to the activity tagged with 11.
     */
    public static final int REQUEST_OVERLAY_CODE = 11;
    //存储注册的控件以保证全屏的时候一起显示
    public static Map<Integer, String> REGISTER_VIEW = new HashMap<>();
    public static final String TAG = "JZVD";
    /**
     * Visibility flags saved by hideSystemUI and restored by showSystemUI; it keeps only the most
     * recent save, so a second hide in a row saves the already hidden flags.
     */
    public static int SYSTEM_UI = 0;
    public static float rotation;
    /**
     * Context used by the overlay, brightness, volume and orientation methods, which do not check
     * it for null.
     */
    public static Context mContext;
    /**
     * Attributes read by the last hiddenBangs call.
     */
    private static WindowManager.LayoutParams windowParams;
    /**
     * Created on first use and then reused, so every caller of getCurrentOrientationSize holds the
     * same object and sees later updates to it.
     */
    private static CurrentDirectionParameter PARAMETER;

    /**
     * getMetrics reports the display area available to the app, while getMetricsFull uses
     * getRealMetrics to report the full physical size, including areas taken by system bars.
     */
    public static DisplayMetrics getMetrics(Context cont) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) cont.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displaymetrics);
        return displaymetrics;
    }

    public static DisplayMetrics getMetricsFull(Context cont) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) cont.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * Below Android Q the height comes from the internal R$dimen field via reflection, and any
     * failure there returns 0; from Q on it looks up the public android dimen through
     * mainActivity's context, not the one passed in.
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                Class<?> c = Class.forName("com.android.internal.R$dimen");
                Object o = c.newInstance();
                Field field = c.getField("status_bar_height");
                int id = Integer.parseInt(field.get(o).toString());
                statusBarHeight = context.getResources().getDimensionPixelSize(id);
            } catch (Exception e) {
                return 0;
            }
        } else {
            Context mContext = mainActivity.getContext();
            Resources resources = mContext.getResources();
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            statusBarHeight = resources.getDimensionPixelSize(resourceId);
            return statusBarHeight;
        }
        return statusBarHeight;
    }

    /**
     * Only times strictly between 0 and one day are formatted, and anything else gives "00:00".
     * For example, 3,725,000 ms is 3725 s, which gives hours 1, minutes 2 and seconds 5, so
     * "1:02:05"; 65,000 ms has no hours and gives "01:05".
     */
    public static String stringForTime(long timeMs) {
        long totalSeconds;
        if (timeMs > 0 && timeMs < 24 * 60 * 60 * 1000) {
            totalSeconds = timeMs / 1000;
            int seconds = (int) (totalSeconds % 60);
            int minutes = (int) ((totalSeconds / 60) % 60);
            int hours = (int) (totalSeconds / 3600);
            StringBuilder stringBuilder = new StringBuilder();
            // A fresh builder and Formatter on each call keep earlier output from piling up in the
            // returned text.
            Formatter mFormatter = new Formatter(stringBuilder, Locale.getDefault());
            if (hours > 0) {
                return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
            } else {
                return mFormatter.format("%02d:%02d", minutes, seconds).toString();
            }
        } else {
            return "00:00";
        }


    }
    /**
     * Returns the permission state from before any prompt. When it is false, the settings screen
     * opens and the outcome arrives later under request code 11, so callers have to check
     * canDrawOverlays again after returning.
     */
    public static boolean requestOverlayPermission() {
        boolean canDrawOverlays = canDrawOverlays();
        if (!canDrawOverlays) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + mainActivity.getContext().getPackageName()));
            mainActivity.getContext().startActivityForResult(intent, REQUEST_OVERLAY_CODE);

        }
        return canDrawOverlays;
    }

    /**
     * Below M, overlays need no runtime grant, and from O_MR1 on Settings.canDrawOverlays is taken
     * as final. Between these versions a false answer is checked again by adding a 0 by 0
     * non-focusable, non-touchable overlay view and removing it at once: success means drawing
     * works, and any exception gives false.
     */
    public static boolean canDrawOverlays() {
        if(android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            return Settings.canDrawOverlays(mContext);
        } else {
            if (Settings.canDrawOverlays(mContext)) {
                return true;
            }
            try {
                WindowManager mgr = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                if (mgr == null) return false; //getSystemService could return null when not available
                View viewToAdd = new View(mContext);
                // TYPE_APPLICATION_OVERLAY is the overlay type from O on, and TYPE_SYSTEM_ALERT is
                // the type before O.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(0, 0, android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ?
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, PixelFormat.TRANSPARENT);
                viewToAdd.setLayoutParams(layoutParams);
                mgr.addView(viewToAdd, layoutParams);
                mgr.removeView(viewToAdd);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Takes a percentage, where -1 means go back to the system brightness. Any other value of 0 or
     * less becomes 0 above Jelly Bean and 1 otherwise, and values over 100 become 100. Only this
     * window's screenBrightness changes: for example, 55 becomes 0.55f, and the system setting
     * stays as it is.
     */
    public static void setBrightness(int brightness) {
        if (brightness <= 0 && brightness != -1) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                brightness = 0;
            } else {
                brightness = 1;
            }
        } else if (brightness > 100) {
            brightness = 100;
        }

        Window window = getWindow(mContext);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (brightness == -1) {
            layoutParams.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        } else {
            layoutParams.screenBrightness = ((float) brightness) / 100;
        }

        window.setAttributes(layoutParams);
    }

    /**
     * Clamps to 0 to 100 and scales to the music stream's maximum, cutting off the fraction; with
     * a maximum of 15, 50 gives 7.5, which becomes 7. Flag 0 sets the level without showing the
     * system volume UI.
     */
    public static void setVolume(int volumeProgress) {
        if (volumeProgress < 0) {
            volumeProgress = 0;
        } else if (volumeProgress > 100) {
            volumeProgress = 100;
        }
        double progress = volumeProgress;
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (progress / 100 * streamMaxVolume), 0);
    }

    /**
     * Inverse of setVolume, also truncated: 7 of 15 gives 46, so a round trip from 50 comes back
     * as 46.
     */
    public static int getVolume() {
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int streamMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return (int) ((double) streamVolume / streamMaxVolume * 100);
    }


    /**
     * When the window does not override brightness, the system SCREEN_BRIGHTNESS value (0 to 255)
     * is scaled to a percentage, so 128 gives 50; otherwise the window's 0 to 1 value is
     * multiplied by 100. Any exception leaves 0.
     */
    public static int getBrightness() {

        Window window = getWindow(mContext);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int brightness = 0;
        try {
            if (layoutParams.screenBrightness == WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE) {
                brightness = Settings.System.getInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) * 100 / 255;
            } else {
                brightness = (int) (layoutParams.screenBrightness * 100);
            }
        } catch (Exception e) {
        }
        return brightness;

    }


    /**
     * Only the active network counts; with no active network the info is null and the result is
     * false.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
        return activeNetInfo != null && activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }


    /**
     * Walks the base-context chain recursively and returns null when the chain ends without
     * reaching an Activity.
     */
    public static Activity scanForActivity(Context context) {
       if (context == null) {
           return null;
       }
        Log_e4a.i("内核_播放流程","scanForActivity__7");
       if (context instanceof Activity) {
           return (Activity) context;
       } else if (context instanceof ContextWrapper) {
           return scanForActivity(((ContextWrapper) context).getBaseContext());
       }
       return null;
   }

    /**
     * A registered listener may replace the orientation: the value it leaves in the
     * IntegerReferenceParameter after onRequestDirection is the one applied to the Activity.
     */
    public static void setRequestedOrientation(Context context, int requestedOrientation, Jzvd jzvd) {
        if (JZUtils.scanForActivity(context) != null) {
            if (jzvd != null && jzvd.listeningState != null){
                IntegerReferenceParameter parameter = new IntegerReferenceParameter(requestedOrientation);
                jzvd.listeningState.onRequestDirection(parameter, requestedOrientation);
                requestedOrientation = parameter.get();
            }
            JZUtils.scanForActivity(context).setRequestedOrientation(requestedOrientation);
        }
    }

    public static void setRequestedOrientation(Context context, int requestedOrientation) {
        if (JZUtils.scanForActivity(context) != null) {
            JZUtils.scanForActivity(context).setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * The context must lead to an Activity, or the null from scanForActivity makes this throw
     * NullPointerException; every caller inherits that precondition.
     */
    public static Window getWindow(Context context) {
        return JZUtils.scanForActivity(context).getWindow();
    }

    /**
     * Adding 0.5 before truncating rounds positive results to the nearest pixel: 10 dp at density
     * 2.75 gives 27.5 + 0.5, which becomes 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static void saveProgress(Context context, Object url, long progress) {
        // Positions are stored in the private preferences file JZVD_PROGRESS under keys prefixed
        // "newVersion:".
        SharedPreferences spn = context.getSharedPreferences("JZVD_PROGRESS", Context.MODE_PRIVATE);
        // The key is derived from the URL by HttpRequest.parseSource, so URLs that parse to the
        // same source share one saved position.
        spn.edit().putLong("newVersion:" + HttpRequest.parseSource(url.toString()), progress).apply();
        Log_e4a.i("JZVD", "保存进度saveProgress: " + progress);
    }

    /**
     * Returns 0 when nothing is saved, which cannot be told apart from a saved position of 0.
     */
    public static long getSavedProgress(Context context, Object path) {
        SharedPreferences spn = context.getSharedPreferences("JZVD_PROGRESS", Context.MODE_PRIVATE);
        return spn.getLong("newVersion:" + HttpRequest.parseSource(path.toString()), 0);
    }

    /**
     * FLAG_FULLSCREEN is cleared only when Jzvd.TOOL_BAR_EXIST is set. hiddenBangs(true) does not
     * reset the cutout mode, so a short-edges mode set by hideStatusBar stays in place.
     */
    public static void showStatusBar(Context context) {
        if (Jzvd.TOOL_BAR_EXIST) {
            getWindow(context).clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        hiddenBangs(context, true);
    }

    /**
     * Sets the window to MATCH_PARENT in both directions; setAttributes is called only from
     * Android P on, and the cutout mode changes only when bangs is false.
     */
    public static void hiddenBangs(Context context, boolean bangs) {
        // The attributes of the window shown now: those of an earlier Activity would overwrite its flags.
        windowParams = getWindow(context).getAttributes();
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        windowParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            //扩展到刘海区
            /*
             * LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
             * 默认模式，全屏显示时，刘海区域显示黑边。
             * LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
             * 允许内容延伸到刘海区域。
             * LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
             * 不允许内容显示到刘海区域。
             * LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS (
             * 表示全屏显示时，无论刘海是否保留空间，内容都延伸进刘海区域。
             * */
            if (!bangs) {
                windowParams.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
            getWindow(context).setAttributes(windowParams);
        }
    }

    /**
     * Sets FLAG_FULLSCREEN when Jzvd.TOOL_BAR_EXIST is set, then lets content extend into
     * short-edge cutouts.
     */
    public static void hideStatusBar(Context context) {
        if (Jzvd.TOOL_BAR_EXIST) {
            getWindow(context).setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        hiddenBangs(context, false);
    }

    /**
     * From KitKat, IMMERSIVE_STICKY lets a swipe show the bars for a moment before they hide
     * again; earlier versions get only the plain hide flags.
     */
    public static void hideSystemUI(Context context) {
        int flag = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else {
            flag = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        // The current visibility has to be saved before it is overwritten on the next line, or
        // showSystemUI would restore the hidden flags.
        SYSTEM_UI = JZUtils.getWindow(context).getDecorView().getSystemUiVisibility();
        getWindow(context).getDecorView().setSystemUiVisibility(flag);
    }

    public static void showSystemUI(Context context) {
        // If hideSystemUI was never called, SYSTEM_UI is still 0, which asks for the default
        // visible system UI.
        getWindow(context).getDecorView().setSystemUiVisibility(SYSTEM_UI);
    }

    /**
     * Returns the height only when the android navigation_bar_height dimen exists and the device
     * has no permanent menu key; otherwise 0.
     */
    public static int getNavigationBarHeight(Context context) {
        ViewConfiguration vc = ViewConfiguration.get(context);
        boolean isPMK = vc.hasPermanentMenuKey();
        int resourceId = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        //判断系统是否含有虚拟按键
        if (resourceId > 0 && !isPMK) {
            //获取虚拟按键高度
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * The resource display metrics follow the current orientation, so width and height swap when
     * the screen rotates.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Fills the shared parameter with the decor view's measured size, which is 0 by 0 before the
     * first layout pass.
     */
    public static CurrentDirectionParameter getCurrentOrientationSize(){
        Window window = JZUtils.getWindow(mContext);
        View view = window.getDecorView();
        if (PARAMETER == null) {
            PARAMETER = new CurrentDirectionParameter();
        }
        PARAMETER.upWidthHeight(view.getMeasuredWidth(), view.getMeasuredHeight());
        return PARAMETER;
    }

    /**
     * Orders the measured size by the orientation passed in, not by the current one; for example,
     * a decor measured 1080 by 2340 with ORIENTATION_LANDSCAPE gives width 2340 and height 1080.
     */
    public static void upOrientation(int orientation){
        Window window = JZUtils.getWindow(mContext);
        View view = window.getDecorView();
        if (PARAMETER == null) {
            PARAMETER = new CurrentDirectionParameter();
        }
        // The longer measured side becomes the width in landscape and the height in portrait.
        // Any other value leaves PARAMETER unchanged.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 横向
            int width = Math.max(view.getMeasuredWidth(), view.getMeasuredHeight());
            int height = Math.min(view.getMeasuredWidth(), view.getMeasuredHeight());
            PARAMETER.upWidthHeight(width, height);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 竖向
            int width = Math.min(view.getMeasuredWidth(), view.getMeasuredHeight());
            int height = Math.max(view.getMeasuredWidth(), view.getMeasuredHeight());
            PARAMETER.upWidthHeight(width, height);
        }
    }

    /**
     * Picks the ordering from the resource screen size rather than from an argument: narrower than
     * tall gives the portrait ordering, and square or wider gives the landscape ordering.
     */
    public static void upBackstageSupporterOrientation() {
        Window window = JZUtils.getWindow(mContext);
        View view = window.getDecorView();
        int screenWidth = getScreenWidth(mContext);
        int screenHeight = getScreenHeight(mContext);
        if (PARAMETER == null) {
            PARAMETER = new CurrentDirectionParameter();
        }
        if (screenWidth < screenHeight) {
            int width = Math.min(view.getMeasuredWidth(), view.getMeasuredHeight());
            int height = Math.max(view.getMeasuredWidth(), view.getMeasuredHeight());
            PARAMETER.upWidthHeight(width, height);
        } else {
            int width = Math.max(view.getMeasuredWidth(), view.getMeasuredHeight());
            int height = Math.min(view.getMeasuredWidth(), view.getMeasuredHeight());
            PARAMETER.upWidthHeight(width, height);
        }
    }

    /**
     * Rotation is measured against the display's natural orientation, so true means turned 90 or
     * 270 degrees from natural; on a device whose natural orientation is landscape, that is
     * portrait.
     */
    public static boolean isHorizontalScreen(){
        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int rotation = display.getRotation();
        boolean isHorizontalScreen;
        if(rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270){
            isHorizontalScreen = true;
        } else {
            isHorizontalScreen = false;
        }
        return isHorizontalScreen;
    }
}
