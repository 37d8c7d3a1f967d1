/*
 * Level-tagged logging that stays silent until 开启全部日志(true) is called. Every public method funnels
 * into one of the two private i overloads with a one-letter level, which then writes either to the
 * Logs callback, if one was set, or to Android's Log.i under the fixed TAG, whatever the level.
 */
package com.calnero.util;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;

/**
 * 日志类
 *
 */
public final class Log_e4a {
    private static final String TAG = "ActivityManager";
    private static boolean IS_PRINT_ALL = false;
    private static Logs logs;

    /**
     * 默认不开启,如果需要输出日志请开启
     */
    public static void 开启全部日志(boolean 是否开启) {
        IS_PRINT_ALL = 是否开启;
    }


    public static void setLogs(Logs logs) {
        Log_e4a.logs = logs;
    }

    public static void i(String msg) {
        i("System.out.println", msg);
    }

    public static void i(String tag, String msg) {
        i(tag, msg, "I");
    }

    private static void i(String tag, String msg, String 标识) {
        // The formatted line looks like TAG 【D/tag】==>>>msg; a RuntimeException while logging is
        // swallowed so a failing logger does not break the caller.
        if (!IS_PRINT_ALL) {
            return;
        }


        try {
            if (logs != null) {

                logs.onLog(TAG + " 【" + 标识 + "/" + tag + "】==>>>" + msg);
            } else {
                Log.i(TAG, "【" + 标识 + "/" + tag + "】==>>>" + msg);
            }
        } catch (RuntimeException e) {
            return;
        }


    }

    public static void i(String tag, Throwable throwable) {
        i(tag, throwable, "I");
    }

    private static void i(String tag, Throwable throwable, String 标识) {
        if (!IS_PRINT_ALL) {
            return;
        }
        if (throwable == null) {
            return;
        }
        try {
            if (logs != null) {
                // With a callback the stack trace is rendered into a byte buffer and sent as part
                // of one string; without one only the header goes to Log.i and the trace goes to
                // standard error via printStackTrace.
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                PrintWriter pw = new PrintWriter(bos);
                throwable.printStackTrace(pw);
                pw.close();
                logs.onLog(TAG + "【" + 标识 + "/" + tag + "】==>>>" + new String(bos.toByteArray()));
                return;
            } else {
                Log.i(TAG, "【" + 标识 + "/" + tag + "】==>>>");
                throwable.printStackTrace();
            }
        } catch (RuntimeException e) {
            return;
        }
    }


    public static void d(String tag, String msg) {
        i(tag, msg, "D");
    }

    public static void d(String tag, String msg, Throwable tr) {
        // The message is folded into the tag, giving a header such as 【D/tag msg】 followed by the
        // trace.
        i(tag + " " + msg, tr, "D");
    }

    public static void w(String tag, String msg) {
        i(tag, msg, "W");
    }

    public static void w(String tag, Throwable tr) {
        i(tag, tr, "W");
    }

    public static void e(String tag, String msg) {
        i(tag, msg, "E");
    }

    public static void e(String tag, Throwable tr) {
        i(tag, tr, "E");

    }

    public static void v(String tag, String msg) {
        i(tag, msg, "V");
    }

    public static void v(String tag, Throwable tr) {
        i(tag, tr, "V");
    }

    /**
     * 日志回调，可通过此日志扩展
     */
    public interface Logs {
        /**
         * 日志回调
         */
        void onLog(String log);
    }


}
