/*
 * Exercises E4aUtil's conversions of the runtime's collection, hash table and variant values into
 * plain Java arrays, lists and maps. It also exercises call-by-name using the converted arguments
 * and getString on several types. The second test loads a fresh copy of EventDispatcher on a
 * worker thread and calls dispatchEventAsync through it. The handler must still run on the main
 * looper's thread.
 */
package com.calnero.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.e4a.runtime.collections.u54c8u5e0cu8868;
import com.e4a.runtime.collections.u96c6u5408;
import com.e4a.runtime.variants.DoubleVariant;
import com.e4a.runtime.variants.IntegerVariant;
import com.e4a.runtime.variants.StringVariant;
import com.media.vip.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class E4aUtilTest {
    /**
     * The parameters are boxed Integer and Double, so methodCall has to match the unwrapped 3 and
     * 1.5 to them; the result "x" + 3 + 1.5 is "x31.5".
     */
    public static class Target {
        public String join(String text, Integer count, Double part) {
            return text + count + part;
        }
    }

    @Test
    public void callsByNameWithE4aArgumentsAndTurnsValuesIntoJavaOnes() {
        u96c6u5408 args = new u96c6u5408();
        args.添加项目(StringVariant.getStringVariant("x"));
        args.添加项目(IntegerVariant.getIntegerVariant(3));
        args.添加项目(DoubleVariant.getDoubleVariant(1.5));
        // Each variant unwraps to its Java value: the string "x", the integer 3 and the double
        // 1.5.
        assertArrayEquals(new Object[]{"x", 3, 1.5}, E4aUtil.E4A集合转Object(args));
        assertEquals(Arrays.asList("x", 3, 1.5), E4aUtil.E4A集合转List(args));
        assertEquals("x31.5", E4aUtil.methodCall(new Target(), "join", E4aUtil.E4A集合转Object(args)));

        u54c8u5e0cu8868 table = new u54c8u5e0cu8868();
        table.加入项目("n", IntegerVariant.getIntegerVariant(7));
        table.加入项目("s", StringVariant.getStringVariant("v"));
        Map<String, Object> expected = new HashMap<>();
        expected.put("n", 7);
        expected.put("s", "v");
        assertEquals(expected, E4aUtil.E4A哈希表转HashMap(table));
        // getString of null gives an empty string, as the empty field between the bars shows; true
        // gives "true" and 'c' gives "c".
        assertEquals("7|true||1.5|c", E4aUtil.getString(7) + "|" + E4aUtil.getString(true) + "|" + E4aUtil.getString(null)
                + "|" + E4aUtil.getString(1.5) + "|" + E4aUtil.getString('c'));
    }

    /**
     * The handler name is the field name, '$', then the event name, matching registerEvent(form,
     * "组件", "事件") below.
     */
    public static class Form {
        public final Object 组件 = new Object();
        public Thread ranOn;

        public void 组件$事件() {
            ranOn = Thread.currentThread();
        }
    }

    /** The dispatcher first loaded on a worker thread (a fresh copy of the class), as a background callback may load it. */
    @Test
    public void asyncEventsRunOnTheMainThreadWhicheverThreadLoadsTheDispatcher() throws Throwable {
        String name = EventDispatcher.class.getName();
        ClassLoader app = getClass().getClassLoader();
        // Loads child-first for every class whose name starts with the dispatcher's name, nested
        // classes included, by defining it from the bytes the app loader sees. That gives the copy
        // its own static state; every other class is delegated to the parent.
        ClassLoader fresh = new ClassLoader(app) {
            @Override
            protected synchronized Class<?> loadClass(String n, boolean resolve) throws ClassNotFoundException {
                if (!n.startsWith(name)) {
                    return super.loadClass(n, resolve);
                }
                // defineClass fails if called twice for one name in one loader, so a class already
                // defined here is returned instead.
                if (findLoadedClass(n) != null) {
                    return findLoadedClass(n);
                }
                try (InputStream in = app.getResourceAsStream(n.replace('.', '/') + ".class")) {
                    byte[] code = in.readAllBytes();
                    return defineClass(n, code, 0, code.length);
                } catch (IOException e) {
                    throw new ClassNotFoundException(n, e);
                }
            }
        };
        Form form = new Form();
        // Registration goes through the runtime's EventDispatcher on the test's loader, not
        // through the fresh copy.
        com.e4a.runtime.events.EventDispatcher.registerEvent(form, "组件", "事件");
        // A lambda cannot assign a local, so the worker stores its failure here and the test
        // rethrows it after join; otherwise the failure would be lost on the worker thread.
        Throwable[] failure = new Throwable[1];
        Thread worker = new Thread(() -> {
            try {
                // Passing initialize = true runs the copy's static initialiser on the worker
                // thread; the arguments are the component object, the event name, true and no
                // event arguments.
                Class.forName(name, true, fresh).getMethod("dispatchEventAsync", Object.class, String.class, boolean.class,
                        Object[].class).invoke(null, form.组件, "事件", true, new Object[0]);
            } catch (Throwable e) {
                failure[0] = e;
            }
        });
        worker.start();
        worker.join();
        if (failure[0] != null) {
            throw failure[0];
        }
        // The handler is posted, so the main looper is run until it has set ranOn.
        App.idleUntil("the event", () -> form.ranOn != null);
        assertSame(Looper.getMainLooper().getThread(), form.ranOn);
    }
}
