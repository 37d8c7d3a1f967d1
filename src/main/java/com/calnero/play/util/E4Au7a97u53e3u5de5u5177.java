package com.calnero.play.util;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.components.u7a97u53e3;
import com.e4a.runtime.u5e94u7528u64cdu4f5c;

/**
 * E4A窗口工具: window helpers for the player component.
 */
public class E4Au7a97u53e3u5de5u5177 {
    /**
     * 切换到承载播放器的窗口.
     */
    public static void 切换窗口(ComponentContainer container) {
        // The container must be a u7a97u53e3 instance; any other type throws ClassCastException.
        u5e94u7528u64cdu4f5c.切换窗口((u7a97u53e3) container);
    }
}
