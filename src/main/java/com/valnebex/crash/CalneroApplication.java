/*
 * An Application subclass that, at process start, sets up CrashHandler with the application
 * context and then passes itself to 置全局上下文.
 */
package com.valnebex.crash;

import android.app.Application;
import android.content.Context;

import com.e4a.runtime.u4e0au4e0bu6587u64cdu4f5c;

public class CalneroApplication extends Application {
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		CrashHandler.getInstance().init(getApplicationContext());
		u4e0au4e0bu6587u64cdu4f5c.置全局上下文(this);
	}
}
