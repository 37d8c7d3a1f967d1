// Stand-in for the E4A runtime's main Activity: hosts the windows, showing one at a time, starting with the
// window that the manifest names in its "startWindow" meta-data.
package com.e4a.runtime.android;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.parameters.BooleanReferenceParameter;
import com.e4a.runtime.u5e94u7528u64cdu4f5c;

import java.util.ArrayList;
import java.util.List;

public class mainActivity extends Activity {
    public interface OnPauseListener {
        void onPause();
    }

    public interface OnResumeListener {
        void onResume();
    }

    public interface OnConfigurationChangedListener {
        void onConfigurationChanged(Configuration newConfig);
    }

    public interface OnActivityResultListener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    private static mainActivity context;
    private final List<OnPauseListener> pauseListeners = new ArrayList<>();
    private final List<OnResumeListener> resumeListeners = new ArrayList<>();
    private final List<OnConfigurationChangedListener> configurationListeners = new ArrayList<>();
    private final List<OnActivityResultListener> resultListeners = new ArrayList<>();
    private u7a97u53e3Impl window;
    private boolean foreground;

    public static mainActivity getContext() {
        return context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // 新的启动: 上一个 Activity 的窗口和事件注册都作废.
        u5e94u7528u64cdu4f5c.清除窗口();
        EventDispatcher.clear();
        try {
            String start = getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA)
                    .metaData.getString("startWindow");
            u5e94u7528u64cdu4f5c.切换窗口((u7a97u53e3Impl) Class.forName(start).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("the start window can't be created", e);
        }
    }

    /** 显示窗口: 窗口的布局占满内容区. */
    public void showWindow(u7a97u53e3Impl window) {
        this.window = window;
        View view = window.getView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public u7a97u53e3Impl getWindowShowing() {
        return window;
    }

    public boolean isForeground() {
        return foreground;
    }

    public void addOnPauseListener(OnPauseListener listener) {
        pauseListeners.add(listener);
    }

    public void addOnResumeListener(OnResumeListener listener) {
        resumeListeners.add(listener);
    }

    public void addOnConfigurationChangedListener(OnConfigurationChangedListener listener) {
        configurationListeners.add(listener);
    }

    public void addOnActivityResultListener(OnActivityResultListener listener) {
        resultListeners.add(listener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        BooleanReferenceParameter consumed = new BooleanReferenceParameter(false);
        if (window != null) {
            EventDispatcher.dispatchEvent(window, "按下某键", keyCode, consumed);
        }
        // 返回键由窗口自己处理 (每个窗口自己切换窗口), 这里不再做别的.
        return consumed.get() || keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        foreground = false;
        if (window != null) {
            EventDispatcher.dispatchEvent(window, "程序被暂停");
        }
        for (OnPauseListener listener : new ArrayList<>(pauseListeners)) {
            listener.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        foreground = true;
        for (OnResumeListener listener : new ArrayList<>(resumeListeners)) {
            listener.onResume();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (window != null) {
            EventDispatcher.dispatchEvent(window, "屏幕方向被改变", getWindowManager().getDefaultDisplay().getRotation() * 90);
        }
        for (OnConfigurationChangedListener listener : new ArrayList<>(configurationListeners)) {
            listener.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (OnActivityResultListener listener : new ArrayList<>(resultListeners)) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }
}
