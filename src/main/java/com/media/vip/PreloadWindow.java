package com.media.vip;

/**
 * 预加载窗口 (MainWindow2 启动时创建并保存).
 */
public class PreloadWindow extends PlainWindow {
}
