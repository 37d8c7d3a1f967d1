/*
 * Checks HttpCachServer's two cleanups on the calnero folder: on create, files older than
 * HttpCach.pastDueTime are deleted in the background, and CacheTrimTask deletes the oldest files
 * when the folder is over its maximum. Three 1000-byte files make 3000, over 2500; deleting the
 * two oldest leaves 1000, within the 1500 minimum.
 */
package com.video.code.serve;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.video.code.http.cach.HttpCach;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

// HttpCachServer starts once per class loader; an instrumentation set of its own gives this class a
// fresh sandbox, so its start (the expired-file cleanup) runs here.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.video.code.serve")
public class HttpCachServerTest {

    @Test
    public void deletesExpiredFilesOnCreateAndTrimsOldestToMin() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "calnero");
        long now = System.currentTimeMillis();
        // Twice pastDueTime old, so it is well past due.
        File expired = file(dir, "expired.ts", now - 2 * HttpCach.pastDueTime);

        HttpCachServer service = Robolectric.buildService(HttpCachServer.class).create().get();
        // The cleanup runs off the calling thread, so the test waits for the file to go.
        Upstream.await(() -> !expired.exists());
        assertFalse(expired.exists());

        File a = file(dir, "a.ts", now - 30000);
        File b = file(dir, "b.ts", now - 20000);
        File c = file(dir, "c.ts", now - 10000);
        // Both settings are static and must be set before the task runs.
        HttpCachServer.setTurnOn(true);
        HttpCachServer.setMaxMinCacheSize(2500, 1500);
        service.new CacheTrimTask().run();

        assertFalse(a.exists() || b.exists());
        assertTrue(c.exists());
    }

    private static File file(File dir, String name, long lastModified) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), new byte[1000]);
        file.setLastModified(lastModified);
        return file;
    }
}
