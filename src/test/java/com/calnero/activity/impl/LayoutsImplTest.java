/*
 * Runs one sequence of add, remove and clear calls against a linear layout wrapper and then a
 * relative layout wrapper, both built on the window that is showing. A record of method references
 * lets both wrappers get identical calls. Each pass adds four children: a component that sets its
 * own geometry, a plain view with only a size, and a component and a view each with size and
 * position. It then checks their placement text, removes two of them and clears the rest.
 */
package com.calnero.activity.impl;

import static com.media.vip.App.place;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;

import com.media.vip.App;
import com.e4a.runtime.android.mainActivity;
import com.e4a.runtime.components.impl.android.n1.u6309u94aeImpl;
import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class LayoutsImplTest {
    /**
     * Matches the three-argument addView overload, so that l::addView and r::addView resolve to it
     * rather than to the one- or five-argument forms.
     */
    interface Add3 {
        void add(Object component, int width, int height);
    }

    interface Add5 {
        void add(Object component, int width, int height, int left, int top);
    }

    /** The same calls on either layout. */
    record Forms(View view, Consumer<Object> add1, Add3 add3, Add5 add5, Consumer<Object> remove, Runnable clear) {
    }

    @Test
    public void addRemoveAndClearComponentsAndViewsInEachForm() throws Exception {
        mainActivity activity = App.start(u7a97u53e3Impl.class);
        u7a97u53e3Impl window = activity.getWindowShowing();
        LinearLayoutsImpl l = new LinearLayoutsImpl(window);
        RelativeLayoutsImpl r = new RelativeLayoutsImpl(window);
        // Each pass builds fresh children, because a view added in the first pass still has the
        // linear layout as its parent.
        for (Forms layout : new Forms[]{
                new Forms(l.getView(), l::addView, l::addView, l::addView, l::removeView, l::removeAllViews),
                new Forms(r.getView(), r::addView, r::addView, r::addView, r::removeView, r::removeAllViews)}) {
            // Gets left 3, top 4, width 90 and height 30, which read back as "90x30+3+4" (width x
            // height + left + top) when added with no arguments.
            u6309u94aeImpl own = new u6309u94aeImpl(window);
            own.左边(3);
            own.顶边(4);
            own.宽度(90);
            own.高度(30);
            u6309u94aeImpl sized = new u6309u94aeImpl(window);
            View plain = new View(activity);
            View sizedPlain = new View(activity);

            layout.add1.accept(own);
            // A view given only a size sits at 0,0, hence "20x10+0+0".
            layout.add3.add(plain, 20, 10);
            layout.add5.add(sized, 50, 60, 7, 8);
            layout.add5.add(sizedPlain, 70, 80, 9, 11);
            ViewGroup group = (ViewGroup) layout.view;
            assertEquals(4, group.getChildCount());
            assertEquals("90x30+3+4 20x10+0+0 50x60+7+8 70x80+9+11", place(group.getChildAt(0)) + " "
                    + place(group.getChildAt(1)) + " " + place(group.getChildAt(2)) + " " + place(group.getChildAt(3)));

            // Removal takes the component object itself; the null parents below show that its view
            // and the plain view are detached.
            layout.remove.accept(own);
            layout.remove.accept(plain);
            assertNull(own.getView().getParent());
            assertNull(plain.getParent());
            assertEquals(2, group.getChildCount());
            // Clears the two children still attached.
            layout.clear.run();
            assertEquals(0, group.getChildCount());
        }
    }
}
