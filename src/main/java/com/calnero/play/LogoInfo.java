/*
 * Holds one string constant whose value matches its own name.
 */
package com.calnero.play;

public class LogoInfo {

    public static final String 画面裁剪 = "画面裁剪";



}
