package com.calmeto.vip;

import com.media.vip.PlainWindow;

/**
 * 有声窗口底部导航打开的窗口.
 */
public class iA4A0AFCA4FA4A0AFCA4FC6A1A2B59D149EE80 extends PlainWindow {
}
