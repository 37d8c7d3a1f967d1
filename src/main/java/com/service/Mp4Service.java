/*
 * A bound service that merges cached video segments into one file on request. Clients send a
 * message through the Messenger whose data holds "path" and "fileName" and whose obj is a Handler.
 * A new thread reads the newline-separated URL list from VideoServer's shared index, appends each
 * cached segment file to the output and deletes it. It reports progress to that Handler after each
 * segment and once more when done. The thread then clears the index.
 */
package com.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;

import com.video.code.http.cach.HttpCach;
import com.video.code.serve.VideoServer;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class Mp4Service extends Service {
    /**
     * Its binder is what onBind hands out, so every client request arrives in IncomingHandler on
     * the service's main looper.
     */
    final Messenger mMessenger = new Messenger(new IncomingHandler());

    @Override
    public IBinder onBind(Intent intent) {
        return mMessenger.getBinder();
    }

    @SuppressLint("HandlerLeak")
    class IncomingHandler extends Handler {
        public void handleMessage(Message msg) {
            final String path = msg.getData().getString("path");
            final String fileName = msg.getData().getString("fileName");

            // The caller must put a Handler in obj; every progress report is sent to it.
            final Handler mp4Handler = (Handler) msg.obj;
            new Thread() {
                public void run() {
                    // Locking on the service instance runs merges one at a time, so two requests
                    // never write together or clear the index while another is reading it.
                    synchronized (Mp4Service.this) {

                        String tsIndex = VideoServer.getTsIndex().toString();
                        String[] array = tsIndex.split("\n");
                        // An empty index produces a single report with zero counts and an empty
                        // path, and no file is created.
                        if (tsIndex.length() > 0) {
                            int size = array.length;
                            try {
                                String filePath;
                                // Joins without a doubled slash: "/sdcard/" or "/sdcard" with
                                // "a.mp4" both give "/sdcard/a.mp4".
                                if (path.endsWith("/")) {
                                    filePath = path + fileName;
                                } else {
                                    filePath = path + "/" + fileName;
                                }

                                File recordFile = new File(filePath);
                                // FileOutputStream truncates any existing file at this path.
                                BufferedOutputStream bo = new BufferedOutputStream(
                                        new FileOutputStream(recordFile));

                                for (int i = 0; i < size; i++) {
                                    String url = array[i];
                                    File file = HttpCach
                                                    .getFile(url);
                                    // Segments missing from the cache are skipped but still
                                    // counted, so progress still reaches size.
                                    if (file.exists()) {
                                        BufferedInputStream bi = new BufferedInputStream(
                                                new FileInputStream(file));
                                        byte[] buffer = new byte[2048];
                                        int len = 0;
                                        while ((len = bi.read(buffer)) != -1) {
                                            bo.write(buffer, 0, len);
                                            bo.flush();
                                        }
                                        bi.close();
                                        // Each source segment is deleted once it has been copied.
                                        file.delete();
                                    }
                                    updateProgress(mp4Handler, size, i + 1, false, recordFile.getAbsolutePath());
                                }
                                bo.close();
                                // The finished report is sent only after the output closes; any
                                // Throwable earlier skips it, so the client never sees state true.
                                updateProgress(mp4Handler, size, size, true, recordFile.getAbsolutePath());
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        } else {
                            updateProgress(mp4Handler, 0, 0, false, "");
                        }
                        // Runs on success, on failure and for an empty index, so the next request
                        // starts from a fresh list.
                        VideoServer.setTsIndex(new StringBuilder());
                    }
                }
            }.start();
        }
    }

    /**
     * Sends a new Message with no what code; the receiver reads the bundle keys size, index, state
     * (finished) and path.
     */
    public void updateProgress(Handler mp4Handler, int total, int progress, boolean finished, String path) {
        Message msg = new Message();
        msg.getData().putInt("size", total);
        msg.getData().putBoolean("state", finished);
        msg.getData().putInt("index", progress);
        msg.getData().putString("path", path);
        mp4Handler.sendMessage(msg);
    }
}
