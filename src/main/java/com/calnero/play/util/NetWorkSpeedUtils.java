/*
 * startShowNetSpeed records a baseline of received kilobytes and the time. A timer thread then
 * runs showNetSpeed each second, which turns the change since the last tick into a rate and posts
 * it to the handler; the handler delivers it on its own thread. stopShowNetSpeed cancels the
 * timer.
 */
package com.calnero.play.util;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Measures this app's download speed once a second and sends it to the handler as text under the
 * key "down" (e.g. "12 kb/s"), and as a number of kb/s in arg1.
 */
public class NetWorkSpeedUtils {
    private final Context context;
    private final Handler handler;
    private long lastTotalRxBytes = 0;
    private long lastTimeStamp = 0;
    private Timer timer;

    public NetWorkSpeedUtils(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void startShowNetSpeed() {
        lastTotalRxBytes = getTotalRxBytes();
        lastTimeStamp = System.currentTimeMillis();
        // A daemon timer, so it never keeps the process alive; its first tick comes after one
        // second.
        timer = new Timer(true);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                showNetSpeed();
            }
        }, 1000, 1000);
    }

    public void stopShowNetSpeed() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private long getTotalRxBytes() {
        long bytes = TrafficStats.getUidRxBytes(context.getApplicationInfo().uid);
        // UNSUPPORTED becomes 0, and dividing by 1024 makes the unit kilobytes.
        return bytes == TrafficStats.UNSUPPORTED ? 0 : bytes / 1024;
    }

    private void showNetSpeed() {
        long nowTotalRxBytes = getTotalRxBytes();
        long nowTimeStamp = System.currentTimeMillis();
        // For example, 300 KB over 1500 ms gives 300*1000/1500 = 200. The max(…, 1) avoids
        // dividing by zero when two ticks land in the same millisecond.
        long speed = (nowTotalRxBytes - lastTotalRxBytes) * 1000 / Math.max(nowTimeStamp - lastTimeStamp, 1);
        lastTimeStamp = nowTimeStamp;
        lastTotalRxBytes = nowTotalRxBytes;
        Message msg = handler.obtainMessage();
        // A counter that drops between ticks gives a negative rate, which is clamped to 0.
        msg.arg1 = (int) Math.max(speed, 0);
        Bundle bundle = new Bundle();
        bundle.putString("down", Math.max(speed, 0) + " kb/s");
        msg.setData(bundle);
        handler.sendMessage(msg);
    }
}
