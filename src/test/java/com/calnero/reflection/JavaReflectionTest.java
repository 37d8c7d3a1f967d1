/*
 * Checks that JavaReflection can build an object from a class together with the window, or from a
 * class name, or wrap an existing object, and then call its methods by name with the arguments
 * given.
 */
package com.calnero.reflection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.Button;

import com.media.vip.App;
import com.e4a.runtime.components.impl.android.n1.u6309u94aeImpl;
import com.e4a.runtime.components.impl.android.u7a97u53e3Impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class JavaReflectionTest {
    @Test
    public void buildsOrWrapsAnObjectAndCallsItsMethodsByName() throws Exception {
        u7a97u53e3Impl window = App.start(u7a97u53e3Impl.class).getWindowShowing();
        JavaReflection button = new JavaReflection(u6309u94aeImpl.class, window);
        // Calling "标题" with "OK" sets the button's text, and the built button is already a child
        // of the window's view.
        button.invokeEvent("标题", "OK");
        Button view = (Button) ((u6309u94aeImpl) button.object).getView();
        assertEquals("OK", view.getText().toString());
        assertSame(window.getView(), view.getParent());

        JavaReflection list = new JavaReflection("java.util.ArrayList");
        assertEquals(true, list.invokeEvent("add", "a"));
        // Two arguments select add(int, Object), so "b" goes in at index 0 and the list becomes
        // [b, a].
        list.invokeEvent("add", 0, "b");
        assertEquals(Arrays.asList("b", "a"), list.object);
        assertEquals("a", new JavaReflection(list.object).invokeEvent("get", 1));
    }
}
