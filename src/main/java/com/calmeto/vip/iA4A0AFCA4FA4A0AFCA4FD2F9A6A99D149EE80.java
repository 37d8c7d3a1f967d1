package com.calmeto.vip;

import com.media.vip.PlainWindow;

/**
 * 有声窗口底部导航打开的窗口.
 */
public class iA4A0AFCA4FA4A0AFCA4FD2F9A6A99D149EE80 extends PlainWindow {
}
