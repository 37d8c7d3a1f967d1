// Stand-in for the E4A runtime's 应用操作 (application operations) utility class: windows by name, toasts.
package com.e4a.runtime;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.components.u7a97u53e3;

import java.util.HashMap;
import java.util.Map;

public final class u5e94u7528u64cdu4f5c {
    private static final Map<String, Object> windows = new HashMap<>();

    private u5e94u7528u64cdu4f5c() {
    }

    /** mainActivity 新建时调用. */
    public static void 清除窗口() {
        windows.clear();
    }

    public static void 保存窗口(String 窗口名称, u7a97u53e3 窗口) {
        windows.put(窗口名称, 窗口);
    }

    public static Object 读取窗口(String 窗口名称) {
        return windows.get(窗口名称);
    }

    /** 显示窗口, 然后触发它的 切换完毕. */
    public static void 切换窗口(u7a97u53e3 窗口) {
        u7a97u53e3Impl window = (u7a97u53e3Impl) 窗口;
        mainActivity.getContext().showWindow(window);
        window.切换完毕();
    }

    /** 显示以此名保存的窗口; 没有就按名创建该窗口类 (先在应用的包里找, 再在当前窗口的包里找). */
    public static void 打开窗口(String 窗口名称) {
        Object window = windows.get(窗口名称);
        if (window == null) {
            window = createWindow(mainActivity.getContext().getPackageName() + "." + 窗口名称);
        }
        u7a97u53e3Impl showing = mainActivity.getContext().getWindowShowing();
        if (window == null && showing != null) {
            window = createWindow(showing.getClass().getPackage().getName() + "." + 窗口名称);
        }
        if (window == null) {
            Log.w("应用操作", "本程序没有这个窗口: " + 窗口名称);
            return;
        }
        windows.put(窗口名称, window);
        切换窗口((u7a97u53e3) window);
    }

    private static Object createWindow(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the window " + className + " can't be created", e);
        }
    }

    public static boolean 是否为当前窗口(u7a97u53e3 窗口) {
        return mainActivity.getContext().getWindowShowing() == 窗口;
    }

    public static boolean 是否在前台() {
        return mainActivity.getContext().isForeground();
    }

    public static void 返回应用() {
        mainActivity activity = mainActivity.getContext();
        activity.startActivity(new Intent(activity, mainActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }

    public static void 弹出提示(String 内容) {
        Toast.makeText(mainActivity.getContext(), 内容, Toast.LENGTH_SHORT).show();
    }
}
