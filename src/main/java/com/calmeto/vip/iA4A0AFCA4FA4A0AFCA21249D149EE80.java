package com.calmeto.vip;

import com.media.vip.PlainWindow;

/**
 * 片库播放窗口返回键打开的窗口.
 */
public class iA4A0AFCA4FA4A0AFCA21249D149EE80 extends PlainWindow {
}
