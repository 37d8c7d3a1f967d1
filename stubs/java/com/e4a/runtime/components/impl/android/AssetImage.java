// Stand-in for the E4A runtime's loading of component pictures from the app's assets by file name.
package com.e4a.runtime.components.impl.android;

import android.graphics.drawable.Drawable;

import com.e4a.runtime.android.mainActivity;

import java.io.IOException;
import java.io.InputStream;

public final class AssetImage {
    private AssetImage() {
    }

    /** 按文件名从 assets 取图片; 文件名为空或没有这个文件时为 null (不显示图片). */
    public static Drawable load(String name) {
        try (InputStream in = mainActivity.getContext().getAssets().open(name)) {
            return Drawable.createFromStream(in, name);
        } catch (IOException e) {
            return null;
        }
    }
}
