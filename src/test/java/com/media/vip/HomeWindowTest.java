package com.media.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.u5e94u7528u64cdu4f5c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Back in MainWindow2 opens the home window, and the three cases of 打开窗口. */
@RunWith(RobolectricTestRunner.class)
public class HomeWindowTest {

    /**
     * Only the key-down is sent; onKeyDown is where the window reacts to back.
     */
    private static void back(mainActivity activity) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /**
     * Returns the first TextView, depth first, whose text equals text exactly, or null if there is
     * none.
     */
    private static View row(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void backOpensTheHomeWindowWhoseVideoRowReturnsToMainWindow2() throws Exception {
        // Each test starts the app anew, and App.start releases the players of the earlier start.
        mainActivity activity = App.start();
        MainWindow2 list = (MainWindow2) activity.getWindowShowing();
        // Not stored yet: 打开窗口 creates the home window from its class name.
        back(activity);
        iA4A0AFCA4FA4A0AFCA4FC6E7ADF7D3F69D149EE80 home = (iA4A0AFCA4FA4A0AFCA4FC6E7ADF7D3F69D149EE80) activity.getWindowShowing();
        assertTrue(App.texts(home.getView()).containsAll(List.of("视频", "有声", "片库")));

        row(home.getView(), "视频").performClick();
        // The video row must bring back the very MainWindow2 instance, not a new one.
        assertSame(list, activity.getWindowShowing());
        // Stored now: the same home window comes back.
        back(activity);
        assertSame(home, activity.getWindowShowing());
    }

    @Test
    public void aWindowThisProgramDoesNotHaveLeavesTheShowingWindow() throws Exception {
        mainActivity activity = App.start();
        MainWindow2 list = (MainWindow2) activity.getWindowShowing();
        // The library player's back key names this window; the program has none of that name.
        u5e94u7528u64cdu4f5c.打开窗口("iA4A0AFCA4FA4A0AFCA21249D149EE80");
        assertSame(list, activity.getWindowShowing());
        // 读取窗口 gives null for a name that was never stored, so nothing was created for it.
        assertEquals(null, u5e94u7528u64cdu4f5c.读取窗口("iA4A0AFCA4FA4A0AFCA21249D149EE80"));
    }
}
