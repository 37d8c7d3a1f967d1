/*
 * Checks, under Robolectric, that the player in a window from PlayerUiWindow.open can move into an
 * overlay window and back. With drawing over other apps denied, the float call must start the
 * overlay-permission settings screen for a result and leave the player docked, and a cancelled
 * result must raise the failure toast. With the permission granted, both the small-window button
 * and the direct float call must float the player. The close button or the close call must then
 * return the same layout to the window's own view.
 */
package com.e4a.runtime.components.impl.android.multicoreplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import com.calnero.play.JZUtils;
import com.calnero.play.JzvdStd;
import com.calnero.play.view.JZLinearLayout;
import com.e4a.runtime.android.mainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The floating window. */
@RunWith(RobolectricTestRunner.class)
public class PlayerFloatingTest {
    @Test
    public void withoutThePermissionItIsAskedForThenThePlayerFloatsAndComesBack() throws Exception {
        PlayerUiWindow w = PlayerUiWindow.open();
        u968fu7f18_u591au6838u64adu653eu5668 p = w.随缘_多核播放器1;
        // The player object must be a JzvdStd, and its linear layout is the view that moves
        // between the window and the overlay.
        JzvdStd j = (JzvdStd) p.获取播放器对象();
        JZLinearLayout layout = j.getJZLinearLayout();
        mainActivity activity = mainActivity.getContext();

        // No overlay permission: the settings page is asked for, and a refusal is told.
        ShadowSettings.setCanDrawOverlays(false);
        p.控制_开启悬浮窗();
        // The permission screen must be started for a result, so the cancel fed back below takes
        // the activity's result path with the same intent and request code.
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.intent.getAction());
        assertEquals(JZUtils.REQUEST_OVERLAY_CODE, asked.requestCode);
        // Asking for the permission must not float the player by itself.
        assertFalse(p.取_当前是否悬浮窗());
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        assertEquals("获取悬浮窗权限失败", ShadowToast.getTextOfLatestToast());

        // Granted: the small-window button floats the player, the call places it, the close button brings it back.
        ShadowSettings.setCanDrawOverlays(true);
        j.ivPipPortrait.performClick();
        assertTrue(p.取_当前是否悬浮窗());
        assertEquals(View.VISIBLE, j.ivCloseSuspended.getVisibility());
        // The four numbers are x, y, width and height, and they must land in the layout's
        // WindowManager.LayoutParams, which shows the floating layout is held by a window manager.
        assertTrue(p.控制_置悬浮窗坐标(30, 40, 320, 180));
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) layout.getLayoutParams();
        assertEquals(List.of(30, 40, 320, 180), List.of(lp.x, lp.y, lp.width, lp.height));
        j.ivCloseSuspended.performClick();
        assertFalse(p.取_当前是否悬浮窗());
        // Docking must put the very same layout object back under the window's root view.
        assertSame(w.getView(), layout.getParent());

        p.控制_开启悬浮窗();
        assertTrue(p.取_当前是否悬浮窗());
        p.控制_关闭悬浮窗(false);
        assertFalse(p.取_当前是否悬浮窗());
        assertSame(w.getView(), layout.getParent());
        // Floating and docking must not change which window the activity reports as showing.
        assertSame(w, activity.getWindowShowing());
    }
}
