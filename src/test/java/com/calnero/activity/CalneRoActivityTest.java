/*
 * A Robolectric test at xhdpi of CalneRoActivity through a subclass, Shown, whose onCreate adds a
 * button and a plain view and registers 切换完毕. Switching to a new Shown is expected to run
 * onCreate, fire 切换完毕 once, and place every added view in the full-screen relativeLayouts. The
 * test then checks sizes and positions, removal, 添加组件, the background colour and 清空组件.
 */
package com.calnero.activity;

import static com.media.vip.App.place;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.media.vip.App;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.n1.u6309u94aeImpl;
import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;
import com.e4a.runtime.components.u7a97u53e3;
import com.e4a.runtime.events.EventDispatcher;
import com.e4a.runtime.u5e94u7528u64cdu4f5c;
import com.e4a.runtime.u7cfbu7edfu76f8u5173u7c7b;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class CalneRoActivityTest {
    public static class Shown extends CalneRoActivity {
        public u7a97u53e3 本窗口;
        public u6309u94aeImpl 按钮;
        public View 视图;
        public int 切换次数;

        @Override
        public void onCreate() {
            本窗口 = this;
            按钮 = new u6309u94aeImpl(this);
            // Left and top stay raw 10 and 20 px while width and height pass through dpPx, so at
            // xhdpi the button comes out as 200x80+10+20.
            按钮.左边(10);
            按钮.顶边(20);
            按钮.宽度(dpPx(100));
            按钮.高度(dpPx(40));
            addView(按钮);
            视图 = new View(mainActivity.getContext());
            // The four numbers come back as 50x60+7+8, that is width, height, left and top.
            addView(视图, 50, 60, 7, 8);
            EventDispatcher.registerEvent(this, "本窗口", "切换完毕");
        }

        public void 本窗口$切换完毕() {
            切换次数++;
        }
    }

    @Test
    public void buildsItsContentInOnCreateAndPlacesItInTheFullScreenLayout() throws Exception {
        mainActivity activity = App.start(u7a97u53e3Impl.class);
        Shown window = new Shown();
        // The window is made with new rather than by name; the switch alone is expected to run
        // onCreate and raise 切换完毕 once.
        u5e94u7528u64cdu4f5c.切换窗口(window);
        assertSame(window, activity.getWindowShowing());
        assertEquals(1, window.切换次数);
        ViewGroup full = (ViewGroup) window.relativeLayouts.getView();
        assertSame(window.getView(), full.getParent());
        // place gives width x height + left + top, so the full layout spans the whole screen from
        // the corner.
        assertEquals(u7cfbu7edfu76f8u5173u7c7b.取屏幕宽度() + "x" + u7cfbu7edfu76f8u5173u7c7b.取屏幕高度() + "+0+0", place(full));
        assertSame(full, window.按钮.getView().getParent());
        assertSame(full, window.视图.getParent());
        assertEquals("200x80+10+20 50x60+7+8", place(window.按钮.getView()) + " " + place(window.视图));

        window.removeView(window.视图);
        assertNull(window.视图.getParent());

        // A component built for the window but not added in onCreate joins the same layout through
        // 添加组件.
        u6309u94aeImpl other = new u6309u94aeImpl(window);
        window.添加组件(other);
        assertSame(full, other.getView().getParent());
        window.背景颜色(0xFF00FF00);
        assertEquals(0xFF00FF00, ((ColorDrawable) full.getBackground()).getColor());
        // 清空组件 removes every child, the button and the later component alike.
        window.清空组件();
        assertEquals(0, full.getChildCount());
    }
}
