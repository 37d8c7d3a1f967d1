/*
 * showFloatingWindowView detaches the layout from its parent, remembering the parent, index and
 * params, and adds the layout to the WindowManager as an overlay. setmDefaultAspectRatio and
 * onTouch resize and move that overlay through the shared mFloatParams, and dismiss removes it and
 * reinserts it into the remembered parent. The layout field is set by showFloatingWindowView and
 * cleared by dismiss; while it is null, resizing and dragging do nothing.
 */
package com.calnero.play.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.u5e94u7528u64cdu4f5c;
import com.calnero.play.util.CurrentDirectionParameter;
import com.calnero.play.util.E4Au7a97u53e3u5de5u5177;

/**
 * The floating player window: the player layout is taken from its parent and added straight to
 * the WindowManager as an overlay; dismiss() puts it back where it was.
 */
public class FloatingWindow {
    private WindowManager windowManager;
    private WindowManager.LayoutParams mFloatParams;
    private JZLinearLayout layout;
    private ViewGroup viewGroup;
    private int index;
    private ViewGroup.LayoutParams layoutParams;
    private float mDefaultAspectRatio = 16 / 9f;
    private float lastX;
    private float lastY;

    public WindowManager.LayoutParams getmFloatParams() {
        return mFloatParams;
    }

    /** The parent the player left for the floating window. */
    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    public void showFloatingWindowView(Context context, JZLinearLayout layout, float aspectRatio, CurrentDirectionParameter parameter) {
        // Any layout still floating goes back to its own parent first, before its remembered
        // parent and index are overwritten.
        dismiss();
        this.layout = layout;
        viewGroup = (ViewGroup) layout.getParent();
        if (viewGroup != null) {
            index = viewGroup.indexOfChild(layout);
            layoutParams = layout.getLayoutParams();
            // Removed so the layout has no parent when it is handed to the WindowManager; the
            // index is read first, because removal loses it.
            viewGroup.removeView(layout);
        }
        // A zero, negative, NaN or infinite ratio keeps the previous one, which is 16:9 at first.
        if (aspectRatio > 0 && !Float.isInfinite(aspectRatio)) {
            mDefaultAspectRatio = aspectRatio;
        }
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        mFloatParams = new WindowManager.LayoutParams();
        // TYPE_APPLICATION_OVERLAY is the overlay type allowed from Android O onward.
        mFloatParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        mFloatParams.format = PixelFormat.RGBA_8888;
        mFloatParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        mFloatParams.gravity = Gravity.START | Gravity.TOP;
        // Two thirds of the shorter side: on 1080×2340 the width is 720, the height 720/(16/9) =
        // 405, and y is 2340/4 = 585.
        mFloatParams.width = Math.min(parameter.getWidth(), parameter.getHeight()) * 2 / 3;
        mFloatParams.height = (int) (mFloatParams.width / mDefaultAspectRatio);
        mFloatParams.x = 0;
        mFloatParams.y = parameter.getHeight() / 4;
        windowManager.addView(layout, mFloatParams);
    }

    public void setmDefaultAspectRatio(float aspectRatio) {
        mDefaultAspectRatio = aspectRatio;
        if (layout != null && mFloatParams != null) {
            // The width stays and only the height follows the new ratio; only a window that is on
            // screen gets updated.
            mFloatParams.height = (int) (mFloatParams.width / aspectRatio);
            windowManager.updateViewLayout(layout, mFloatParams);
        }
    }

    public void dismiss() {
        if (layout == null) {
            return;
        }
        if (layout.isFloatingWindow()) {
            // removeViewImmediate detaches the view at once, so the parent check below already
            // sees null.
            windowManager.removeViewImmediate(layout);
        }
        if (viewGroup != null && layout.getParent() == null) {
            // The index is clamped in case the parent lost children meanwhile: index 3 with 2
            // children inserts at 2, the end.
            viewGroup.addView(layout, Math.min(index, viewGroup.getChildCount()), layoutParams);
        }
        layout = null;
    }

    /**
     * Shows the window holding the player again, and brings the app to the front, unless the
     * floating window was closed with 是否不显示.
     */
    public void setTopApp(Context context, ComponentContainer container, boolean forcedWindowCut) {
        if (forcedWindowCut) {
            return;
        }
        E4Au7a97u53e3u5de5u5177.切换窗口(container);
        if (isBackground(context)) {
            u5e94u7528u64cdu4f5c.返回应用();
        }
    }

    public static boolean isBackground(Context context) {
        return !u5e94u7528u64cdu4f5c.是否在前台();
    }

    /** Drags the window with the finger. */
    public boolean onTouch(MotionEvent event) {
        if (layout == null || mFloatParams == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the view moves under the finger. Down at
                // (100,500) then a move to (130,480) shifts the window 30 right and 20 up.
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                mFloatParams.x += (int) (event.getRawX() - lastX);
                mFloatParams.y += (int) (event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                windowManager.updateViewLayout(layout, mFloatParams);
                break;
        }
        // Every event is consumed, including UP and any others that change nothing.
        return true;
    }
}
