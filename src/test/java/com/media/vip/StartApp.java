package com.media.vip;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.e4a.runtime.android.mainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start (README): runs the app on Robolectric against the stand-in server, prints what the showing
 * window holds and writes target/start.png. Not part of the normal test run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        mainActivity activity = App.start();
        View screen = activity.getWindow().getDecorView();
        MainWindow2 window = (MainWindow2) activity.getWindowShowing();
        App.idleUntil("the video list", () -> window.iDDACD6BCD1C0A1FDAFE2219D149EE80.取项目数() > 0);
        // Let the pictures arrive too.
        long end = System.currentTimeMillis() + 6000;
        while (System.currentTimeMillis() < end) {
            App.idle();
            Thread.sleep(20);
        }
        System.out.println("Showing: " + activity.getWindowShowing().getClass().getName());
        for (String text : App.texts(screen)) {
            System.out.println("  " + text);
        }
        // The decor view must already be laid out. A zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // target/ is relative to the working directory, which Maven creates; PNG is lossless, so
        // 100 changes nothing.
        try (OutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/start.png");
    }
}
