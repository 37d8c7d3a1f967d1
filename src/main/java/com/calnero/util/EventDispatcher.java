/*
 * Routes events and by-name method calls from components into the E4A runtime, optionally posting
 * them to the main thread, and swallows failures, logging them through Log_e4a only when
 * IS_PRINT_ERR is set. methodCall lazily wraps each target in an EventHandlerClosure kept in a
 * registry keyed by the target's hash code as a string, so later calls on the same object reuse
 * it.
 */
package com.calnero.util;

import android.os.Handler;
import android.os.Looper;

import com.calnero.reflection.EventHandlerClosure;

import java.util.HashMap;
import java.util.Map;

/**
 * 事件分发
 *
 */
public final class EventDispatcher {


    /**
     * 是否输出报错，默认为false
     */
    public static boolean IS_PRINT_ERR;
    /**
     * 是否输出调用的事件名，默认为false
     */
    public static boolean IS_PRINT_DISPATCHEVENT;

    /**
     * Bound to the main looper, so async events run on the main UI thread whichever thread loads
     * this class.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());


    /**
     * Only registerEvent and methodCall touch this map, and entries are never removed, so every
     * registered object stays reachable.
     */
    private static Map<String, EventHandlerClosure> registry = new HashMap<>();

    public static void registerEvent(Object object) {
        // Replaces any closure already stored under the same hash string.
        registry.put(object.hashCode() + "", new EventHandlerClosure(object));

    }


    /**
     * 交给主UI线程分发事件
     */
    public static synchronized void dispatchEventAsync(final Object component,
                                                       final String eventName,
                                                       boolean isExecAsync,
                                                       final Object... objects) {
        // When not async the event runs on the caller's thread; when async the lock covers only
        // the posting, and the Runnable later takes the lock again inside dispatchEvent on the
        // main thread.
        if (!isExecAsync) {
            dispatchEvent(component, eventName, objects);
        } else {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    dispatchEvent(component, eventName, objects);
                }
            });
        }


    }


    /**
     * 分发事件
     */
    public static synchronized void dispatchEvent(Object form, String eventName, Object... objects) {


        try {
            com.e4a.runtime.events.EventDispatcher.dispatchEvent(form, eventName, objects);

        } catch (Throwable throwable) {
            // Errors are dropped unless IS_PRINT_ERR is true, and even then Log_e4a prints nothing
            // until its own switch is turned on.
            if (EventDispatcher.IS_PRINT_ERR) {
                Log_e4a.d("类库:" + form.getClass().getName() + "_事件名:" + eventName,
                        "出现严重错误!" + throwable.getMessage(), throwable);
            }
        }
    }

    static class MethodPassed {
        Object[] args;
        Object component;
        String eventName;

        public MethodPassed(Object[] args, Object component, String eventName) {
            this.args = args;
            this.component = component;
            this.eventName = eventName;
        }
    }

    /**
     * 按事件名调用对象的方法
     */
    public static synchronized Object methodCall(Object form, String eventName, Object... objects) {
        try {
            // 未注册的对象先进行注册
            EventHandlerClosure eventHandlerClosure = registry.get("" + form.hashCode());
            // A null form makes form.hashCode throw, which the catch below turns into a null
            // return.
            if (eventHandlerClosure == null) {
                EventDispatcher.registerEvent(form);
                eventHandlerClosure = registry.get("" + form.hashCode());
            }
            return eventHandlerClosure.invokeEvent(eventName, objects);

        } catch (Throwable throwable) {
            if (EventDispatcher.IS_PRINT_ERR) {
                Log_e4a.d("类库:" + (form == null ? null : form.getClass().getName()) + "_事件名:" + eventName,
                        "出现严重错误!" + throwable.getMessage(), throwable);
            }
        }
        return null;

    }

}
