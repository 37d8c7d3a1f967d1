/*
 * Loads the hello-splayer native library when the class loads and exposes its player setup and
 * teardown.
 */
package com.teltevo.mediacodec;

public class PlayerHelper  {
	static {
        System.loadLibrary("hello-splayer");
    }
	
	public native int initPlayerSystem(String url,Object surface,int mode);
	
	public native void uninitPlayerSystem();
}
