/*
 * Drives the player's focus handling with key events and focus calls, and checks the events the
 * window records in w.events. Focus first goes to the player's std layout. The centre key is then
 * sent as a short press and as a press held for a second. After that, focus is cleared, handed to
 * a label, wiped from the whole window, and finally taken by the window again.
 */
package com.e4a.runtime.components.impl.android.multicoreplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.calnero.play.JzvdStd;
import com.media.vip.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

/** Focus for TV use. */
@RunWith(RobolectricTestRunner.class)
public class PlayerFocusTest {
    /**
     * Sends the key straight to the view, so the view's own key handling decides between a click
     * and a long press.
     */
    private static void key(View view, int action) {
        view.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_DPAD_CENTER));
    }

    @Test
    public void theDpadDrivesThePlayerAndFocusMovesOnRequest() throws Exception {
        PlayerUiWindow w = PlayerUiWindow.open();
        u968fu7f18_u591au6838u64adu653eu5668 p = w.随缘_多核播放器1;
        View std = ((JzvdStd) p.获取播放器对象()).getLayoutStd();
        View label = w.标签1.getView();

        p.获取焦点();
        // Focus is not checked at once: the main looper runs until the player reports that it
        // holds focus.
        App.idleUntil("the player's focus", p::焦点_播放器是否有焦点);
        assertSame(std, p.焦点_取当前窗口焦点控件());
        assertEquals("获得焦点", w.events.get(w.events.size() - 1));
        // Cleared so the next check sees only the events raised by the keys.
        w.events.clear();
        // The centre key clicks the focused player; held down, it long-presses it.
        key(std, KeyEvent.ACTION_DOWN);
        key(std, KeyEvent.ACTION_UP);
        key(std, KeyEvent.ACTION_DOWN);
        // The clock moves one second while the second press is held down, and that makes this
        // press a long press rather than a click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        key(std, KeyEvent.ACTION_UP);
        assertEquals(List.of("TV单击", "TV长按"), w.events);

        p.清除焦点();
        assertTrue(w.events.contains("失去焦点"));
        w.标签1.可停留焦点(true);
        p.焦点_请求获取焦点(w.标签1);
        App.idleUntil("the label's focus", label::isFocused);
        assertFalse(p.焦点_播放器是否有焦点());
        // Clearing the window's focus hands back the focused view and leaves nothing focusable.
        assertSame(label, p.焦点_窗口焦点全清());
        assertFalse(label.isFocusable());

        p.获取当前窗口焦点();
        assertTrue(w.events.contains("窗口获得焦点"));
    }
}
