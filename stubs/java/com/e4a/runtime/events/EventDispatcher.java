// Stand-in for the E4A runtime's EventDispatcher: a window registers (itself, field name, event name) and an
// event raised by a component runs the window's public method "<field>$<event>" for every registration whose
// field holds that very component (identity, not name), synchronously, in the caller's thread.
package com.e4a.runtime.events;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class EventDispatcher {
    private static final class Registration {
        final Object form;
        final String field;
        final String event;

        Registration(Object form, String field, String event) {
            this.form = form;
            this.field = field;
            this.event = event;
        }
    }

    private static final List<Registration> registrations = new ArrayList<>();

    private EventDispatcher() {
    }

    /** mainActivity 新建时调用: 旧窗口的注册作废. */
    public static synchronized void clear() {
        registrations.clear();
    }

    public static synchronized void registerEvent(Object form, String componentName, String eventName) {
        registrations.add(new Registration(form, componentName, eventName));
    }

    public static void dispatchEvent(Object component, String eventName, Object... args) {
        List<Registration> targets = new ArrayList<>();
        synchronized (EventDispatcher.class) {
            for (Registration registration : registrations) {
                if (registration.event.equals(eventName) && holds(registration, component)) {
                    targets.add(registration);
                }
            }
        }
        for (Registration target : targets) {
            invoke(target.form, target.field + "$" + eventName, args);
        }
    }

    private static void invoke(Object form, String handler, Object[] args) {
        for (Method method : form.getClass().getMethods()) {
            if (method.getName().equals(handler) && method.getParameterCount() == args.length) {
                try {
                    method.invoke(form, args);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }

    private static boolean holds(Registration registration, Object component) {
        try {
            Field field = registration.form.getClass().getField(registration.field);
            return field.get(registration.form) == component;
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
