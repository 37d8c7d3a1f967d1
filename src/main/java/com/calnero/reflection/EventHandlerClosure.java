/*
 * Wraps a target object with the public methods of its class, inherited ones included, so callers
 * can fetch or invoke a method by name alone. The constructor resolves the target from an
 * instance, a Class or a class name and records each method under its index. getMethod and
 * invokeEvent then scan that map by name only, so overloads are not told apart. If construction
 * fails, object stays null and both lookups return null.
 */
package com.calnero.reflection;

import com.calnero.util.Log_e4a;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 事件处理池,通过反射缓存目标对象的公开方法并按名称调用
 */
public class EventHandlerClosure {
    /**
     * Keys are the positions 0..n-1 in the getMethods() array, not names, so every lookup below
     * scans all entries.
     */
    private final Map<Integer, Method> methodMap = new HashMap<Integer, Method>();

    //如果是类就是构造好的类,不是就是反射她的类
    public Object object;

    /**
     * @param object 如果是其他类就是反射他的,
     *               如果是Class就用无参构造实例化,
     *               如果是String就转换成Class
     */
    public EventHandlerClosure(Object object) {
        try {
            Method[] eventHandlerMethod;
            if (object instanceof Class) {
                Class<?> clazz = (Class) object;
                // Only a no-argument constructor is accepted; a class without one throws
                // NoSuchMethodException, which the catch below turns into a null object.
                Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                this.object = constructor.newInstance();
                eventHandlerMethod = clazz.getMethods();
            } else if (object instanceof String) {
                Class<?> clazz = Class.forName((String) object);
                Constructor<?> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                this.object = constructor.newInstance();
                eventHandlerMethod = clazz.getMethods();
            } else {
                this.object = object;
                eventHandlerMethod = object.getClass().getMethods();
            }

            for (int i = 0; i < eventHandlerMethod.length; i++) {
                eventHandlerMethod[i].setAccessible(true);
                methodMap.put(i, eventHandlerMethod[i]);
            }
        } catch (Throwable e) {
            // Clearing object makes getMethod and invokeEvent return null, even for methods
            // already put in the map before the failure.
            this.object = null;
            Log_e4a.d("反射_获取方法列表错误 ", "出现严重错误!" + e.getMessage());
        }
    }

    /**
     * 如果有就获取,没有就返回Null
     *
     * @param eventName 事件名称
     * @return 返回方法
     */
    public Method getMethod(String eventName) {
        if (object != null) {
            for (Integer eventKey : methodMap.keySet()) {
                if (methodMap.get(eventKey).getName().equals(eventName)) {
                    return methodMap.get(eventKey);
                }
            }
        }
        return null;
    }

    /**
     * 如果有就执行事件,并返回执行结果
     *
     * @param eventName 方法名称
     * @param args      方法所需参数
     * @return 返回方法执行后的结果
     */
    public Object invokeEvent(String eventName, Object... args) {
        if (object != null) {
            for (Integer eventKey : methodMap.keySet()) {
                if (methodMap.get(eventKey).getName().equals(eventName)) {
                    try {
                        // If this overload throws or the arguments don't fit, the loop goes on to
                        // the next method of the same name. Null therefore means no match, every
                        // match failed, or a void method.
                        return methodMap.get(eventKey).invoke(object, args);
                    } catch (Throwable e) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        PrintWriter pw = new PrintWriter(baos);
                        e.printStackTrace(pw);
                        pw.close();
                        Log_e4a.d("出现异常", new String(baos.toByteArray()));
                    }
                }
            }
        }
        return null;
    }

}
