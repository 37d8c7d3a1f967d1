package com.media.vip;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnero.play.Jzvd;
import com.e4a.runtime.android.mainActivity;
import com.service.Mp4Service;
import com.video.code.serve.HttpCachServer;
import com.video.code.serve.VideoServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in server and the app as its launcher does, and waits for background answers. */
public final class App {
    /**
     * Static, so one server serves every start in the JVM; it is started only on the first.
     */
    public static StandInServer server;
    /** The launcher activity's controller (pause, resume). */
    public static ActivityController<mainActivity> controller;

    private App() {
    }

    /** Starts the app with the given window as its start window in place of the one the manifest names. */
    public static mainActivity start(Class<?> startWindow) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo info = app.getPackageManager()
                .getActivityInfo(new ComponentName(app, mainActivity.class), PackageManager.GET_META_DATA);
        // Rewrites the startWindow meta-data of mainActivity's registered entry. The manifest must
        // give that activity meta-data, or metaData is null here.
        info.metaData.putString("startWindow", startWindow.getName());
        shadowOf(app.getPackageManager()).addOrUpdateActivity(info);
        return start();
    }

    public static mainActivity start() throws IOException {
        // A new start stands for a new process: no player of an earlier start plays on.
        Jzvd.releaseAllVideos();
        if (server == null) {
            server = StandInServer.start();
        }
        // The device's decoder: any source plays for 10 s.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        // The host's part of bindService(BIND_AUTO_CREATE), which Robolectric leaves to the test.
        for (Class<? extends Service> service : List.of(VideoServer.class, HttpCachServer.class, Mp4Service.class)) {
            // The bindings are registered before the activity is built, so the app's bindService
            // calls during setup find them.
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = new Intent(app, service);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, service),
                    Robolectric.buildService(service, intent).create().get().onBind(intent));
        }
        // setup() runs create, start, postCreate, resume and makes the activity visible.
        controller = Robolectric.buildActivity(mainActivity.class).setup();
        mainActivity activity = controller.get();
        // Runs only what setup posted. Answers from background threads need idleUntil.
        idle();
        return activity;
    }

    /** Lets 10 ms of the clock pass on the main looper (delayed work on other loopers needs the clock too). */
    public static void idle() {
        // The main looper is paused, so nothing posted or delayed runs until its clock is advanced
        // like this.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Idles the main looper until the condition holds (at most 20 s). */
    public static void idleUntil(String what, BooleanSupplier done) {
        // A real-time limit. Each round advances the looper 10 ms and sleeps 10 ms, so background
        // threads get real time too; at most about 1000 rounds.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            idle();
            // The condition is checked after each idle, so it is checked at least once even past
            // the deadline.
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Where a view sits in its parent: "width x height + left + top". */
    public static String place(View view) {
        // The view must have MarginLayoutParams, or this throws ClassCastException. Example:
        // "640x360+0+0".
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return lp.width + "x" + lp.height + "+" + lp.leftMargin + "+" + lp.topMargin;
    }

    /** The texts that the views under root show, in drawing order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is invisible or gone is skipped together with everything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out. Views are visited depth first, parent before children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
