/*
 * Checks that Mp4Service, reached through a Messenger on its binder, joins the .ts files listed in
 * VideoServer's index into one file and reports progress to the Handler sent as msg.obj. setUp
 * creates HttpCachServer first, then binds Mp4Service. Each reply is flattened to
 * "size,index,state,path" in replies, and join returns once a reply shows the work ended.
 */
package com.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import com.video.code.http.cach.HttpCach;
import com.video.code.serve.HttpCachServer;
import com.video.code.serve.Upstream;
import com.video.code.serve.VideoServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Mp4ServiceTest {
    private final List<String> replies = new ArrayList<>();
    private Messenger service;

    @Before
    public void setUp() {
        Robolectric.buildService(HttpCachServer.class).create();
        // Wrapping the binder in a Messenger sends each message to the service's handler, as a
        // client would.
        service = new Messenger(Robolectric.buildService(Mp4Service.class).create().get().onBind(new Intent()));
    }

    @Test
    public void joinsListedSegmentsAndReportsProgress() throws Exception {
        File a = HttpCach.getFile("a.ts");
        File b = HttpCach.getFile("b.ts");
        a.getParentFile().mkdirs();
        Files.write(a.toPath(), new byte[]{1, 2, 3});
        Files.write(b.toPath(), new byte[]{4, 5});
        // One name per line; the order a then b decides the byte order of the joined file.
        VideoServer.setTsIndex(new StringBuilder("a.ts\nb.ts\n"));

        String out = new File(HttpCach.PATH, "joined.mp4").getAbsolutePath();
        join(HttpCach.PATH, "joined.mp4");

        // Two segments give a reply per segment (index 1, then 2) and a final one with state true,
        // each carrying the output path.
        assertEquals(Arrays.asList("2,1,false," + out, "2,2,false," + out, "2,2,true," + out), replies);
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, Files.readAllBytes(new File(out).toPath()));
        // The joined segments are deleted and the index emptied once the file is written.
        assertFalse(a.exists() || b.exists());
        assertEquals("", VideoServer.getTsIndex().toString());
    }

    @Test
    public void reportsNothingListed() throws Exception {
        VideoServer.setTsIndex(new StringBuilder());
        join(HttpCach.PATH, "none.mp4");
        // An empty index gives a single reply with size 0 and an empty path, and no file.
        assertEquals(Arrays.asList("0,0,false,"), replies);
    }

    /** Sends the request as the player does, with its reply Handler as obj, and waits for the last reply. */
    private void join(String path, String fileName) throws Exception {
        Message msg = Message.obtain();
        Bundle data = new Bundle();
        data.putString("path", path);
        data.putString("fileName", fileName);
        msg.setData(data);
        msg.obj = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message reply) {
                Bundle d = reply.getData();
                replies.add(d.getInt("size") + "," + d.getInt("index") + "," + d.getBoolean("state") + "," + d.getString("path"));
            }
        };
        service.send(msg);
        // Stops on a size-0 reply or a state-true reply; await gives up after about ten seconds
        // without failing, so the assertions show what did arrive.
        Upstream.await(() -> replies.stream().anyMatch(r -> r.startsWith("0,") || r.contains(",true,")));
    }
}
