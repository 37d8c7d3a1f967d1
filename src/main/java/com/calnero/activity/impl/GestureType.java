/*
 * Integer gesture codes numbered in sequence, from 0 for 单击 up to 9 for 右移, each one more than the
 * one before.
 */
package com.calnero.activity.impl;

public class GestureType {
    public static final int 单击 = 0;
    public static final int 双击 = 单击+1;
    public static final int 上滑 = 双击+1;
    public static final int 下滑 = 上滑+1;
    public static final int 左滑 = 下滑+1;
    public static final int 右滑 = 左滑+1;
    public static final int 上移 = 右滑+1;
    public static final int 下移 = 上移+1;
    public static final int 左移 = 下移+1;
    public static final int 右移 = 左移+1;
}
