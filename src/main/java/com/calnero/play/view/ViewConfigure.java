/*
 * Plain holder pairing a view with an int visibility value.
 */
package com.calnero.play.view;

import android.view.View;

public class ViewConfigure {

    //重叠的控件
    public View view;
    //隐藏控件方式
    public int visible;

}
