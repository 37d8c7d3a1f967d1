/*
 * Checks that ApplicationTool returns the running application as both application and context,
 * along with its target SDK. It then checks that Log_e4a forwards lines to the receiver set with
 * setLogs only after all logging is switched on. With the receiver set to null, lines go to logcat
 * under the tag ActivityManager.
 */
package com.calnero.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.ActivityThread;
import android.os.IBinder;

import com.android.internal.os.RuntimeInit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApplicationToolTest {
    @Test
    public void givesTheApplicationAndLogsByLevelToTheSetReceiver() {
        // A device's ActivityThread.attach hands its ApplicationThread to RuntimeInit; Robolectric skips attach.
        RuntimeInit.setApplicationObject((IBinder) ActivityThread.currentActivityThread().getApplicationThread());
        assertSame(RuntimeEnvironment.getApplication(), ApplicationTool.getApplication());
        assertSame(RuntimeEnvironment.getApplication(), ApplicationTool.getContext());
        assertEquals(RuntimeEnvironment.getApplication().getApplicationInfo().targetSdkVersion,
                ApplicationTool.getTargetSdkVersion());

        List<String> lines = new ArrayList<>();
        Log_e4a.setLogs(lines::add);
        // Logged while all logging is still off, so it never reaches the list, which ends with two
        // entries.
        Log_e4a.w("t", "off");
        Log_e4a.开启全部日志(true);
        Log_e4a.w("t", "on");
        // A throwable is logged as its text; only the prefix is checked, since more may follow the
        // message.
        Log_e4a.e("t", new IllegalStateException("boom"));
        // With no receiver, the "logcat" line below lands in ShadowLog under the tag
        // ActivityManager.
        Log_e4a.setLogs(null);
        Log_e4a.i("t", "logcat");
        // Logging state is static, so it is switched back off before later tests run.
        Log_e4a.开启全部日志(false);
        assertEquals(2, lines.size());
        // The warning line has a space after the tag while the error line does not; each assertion
        // pins its own form.
        assertEquals("ActivityManager 【W/t】==>>>on", lines.get(0));
        assertTrue(lines.get(1), lines.get(1).startsWith("ActivityManager【E/t】==>>>java.lang.IllegalStateException: boom"));
        assertEquals("【I/t】==>>>logcat", ShadowLog.getLogsForTag("ActivityManager").get(0).msg);
    }
}
