// Stand-in for the E4A runtime's 系统相关类 (system helpers) utility class.
package com.e4a.runtime;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import com.e4a.runtime.android.mainActivity;

public final class u7cfbu7edfu76f8u5173u7c7b {
    private u7cfbu7edfu76f8u5173u7c7b() {
    }

    private static Display display() {
        return mainActivity.getContext().getWindowManager().getDefaultDisplay();
    }

    private static DisplayMetrics realMetrics() {
        DisplayMetrics metrics = new DisplayMetrics();
        display().getRealMetrics(metrics);
        return metrics;
    }

    public static int 取屏幕宽度() {
        return realMetrics().widthPixels;
    }

    public static int 取屏幕高度() {
        return realMetrics().heightPixels;
    }

    // The display's application area: the whole screen less the navigation bar.
    public static int 取屏幕高度_不含导航栏() {
        DisplayMetrics metrics = new DisplayMetrics();
        display().getMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int 取状态栏高度() {
        Resources resources = mainActivity.getContext().getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }

    public static int 取绝对像素(int dp) {
        DisplayMetrics metrics = mainActivity.getContext().getResources().getDisplayMetrics();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    public static void 置状态栏颜色(int color) {
        Window window = mainActivity.getContext().getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
