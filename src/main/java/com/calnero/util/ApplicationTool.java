/*
 * Finds the running Application without being handed a Context by reflecting into Android's
 * internal runtime classes, and caches the result in a static field. getContext and
 * getTargetSdkVersion both build on getApplication, so the first lookup made through any of them
 * runs that reflective chain.
 */
package com.calnero.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Application 获取器
 */
public class ApplicationTool {

    private static Application application;

    private static Context context;


    /**
     * Walks RuntimeInit's static ApplicationThread to its enclosing ActivityThread, then asks that
     * for the Application. Any reflective failure is printed and null is returned, and a null
     * result is not cached, so the next call tries again.
     */
    public static Application getApplication() {
        if (application != null) {
            return application;
        }
        try {
            Class<?> runtimeInitClass = Class.forName("com.android.internal.os.RuntimeInit");
            Field mApplicationObject = runtimeInitClass.getDeclaredField("mApplicationObject");
            mApplicationObject.setAccessible(true);
            // The field is static, so the class object passed here is ignored by Field.get.
            Object applicationThread = mApplicationObject.get(runtimeInitClass);

            Class<?> applicationThreadClass = Class.forName("android.app.ActivityThread$ApplicationThread");
            Field outerThis = applicationThreadClass.getDeclaredField("this$0");
            outerThis.setAccessible(true);
            // applicationThread 是 ApplicationThread 对象，this$0 指向其外部的 ActivityThread
            Object activityThread = outerThis.get(applicationThread);

            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method getApplication = activityThreadClass.getMethod("getApplication");
            getApplication.setAccessible(true);
            application = (Application) getApplication.invoke(activityThread);
            if (application != null) {
                return application;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return application;
    }


    /**
     * 获取应用上下文
     */
    public static Context getContext() {
        if (context != null) {
            return context;
        }
        return getApplication();
    }


    /**
     * Reads targetSdkVersion from the package's own ApplicationInfo; 0 means the lookup failed,
     * and the call needs getContext to return a non-null value.
     */
    public static int getTargetSdkVersion() {
        PackageManager packageManager = getContext().getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
        if(applicationInfo != null) {
            return applicationInfo.targetSdkVersion;
        }
        return 0;
    }
}
