package com.calnero.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Global crash catcher: an uncaught exception, on the main thread included, goes to the installed
 * handler on the main thread in place of the default handler (which ends the app), and the app
 * keeps running. The main thread, whose message loop the exception has left, takes the loop up
 * again and catches what escapes it from then on.
 */
public final class CatchException {
    public interface ExceptionHandler {
        void handleException(Thread thread, Throwable ex);
    }

    private static ExceptionHandler sExceptionHandler;
    private static Thread.UncaughtExceptionHandler sDefaultHandler;
    /**
     * Stops a second install from saving this class's own handler as the default.
     */
    private static boolean sInstalled = false;

    private CatchException() {
    }

    public static synchronized void install(ExceptionHandler exceptionHandler) {
        if (sInstalled) {
            return;
        }
        sInstalled = true;
        sExceptionHandler = exceptionHandler;
        // Saved so uninstall() can restore it and report() can fall back on it.
        sDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(final Thread t, final Throwable e) {
                // The failing background thread still ends; only the report moves to the main
                // thread.
                if (t != Looper.getMainLooper().getThread()) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            report(t, e);
                        }
                    });
                    return;
                }
                report(t, e);
                // Re-enters the main loop. Each exception escaping it is reported and the loop is
                // started again.
                while (true) {
                    try {
                        Looper.loop();
                        // loop() returns only when the looper quits, which ends this handler.
                        return;
                    } catch (Throwable again) {
                        report(t, again);
                    }
                }
            }
        });
    }

    /**
     * Only the default handler is restored. A main thread already looping here keeps catching, and
     * report() then forwards to that default.
     */
    public static synchronized void uninstall() {
        if (!sInstalled) {
            return;
        }
        sInstalled = false;
        sExceptionHandler = null;
        Thread.setDefaultUncaughtExceptionHandler(sDefaultHandler);
    }

    /** To the handler; once uninstalled, to the default handler as if nothing had caught it. */
    private static void report(Thread thread, Throwable ex) {
        // Read once into a local so a concurrent uninstall cannot null it between the check and
        // the call.
        ExceptionHandler handler = sExceptionHandler;
        if (handler != null) {
            handler.handleException(thread, ex);
        } else if (sDefaultHandler != null) {
            sDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
