package com.e4a.runtime.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Tests' host: starts mainActivity with the given start window in place of the one the manifest names. */
public final class WindowHost {
    private WindowHost() {
    }

    public static mainActivity start(Class<?> window) throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo info = app.getPackageManager()
                .getActivityInfo(new ComponentName(app, mainActivity.class), PackageManager.GET_META_DATA);
        info.metaData.putString("startWindow", window.getName());
        shadowOf(app.getPackageManager()).addOrUpdateActivity(info);
        return Robolectric.buildActivity(mainActivity.class).setup().get();
    }

    /** Where a view sits in its parent: "width x height + left + top". */
    public static String place(View view) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return lp.width + "x" + lp.height + "+" + lp.leftMargin + "+" + lp.topMargin;
    }
}
