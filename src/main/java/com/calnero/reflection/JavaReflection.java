/*
 * Holds a target object with the public methods of its class, so a method can be fetched or called
 * by its name. The one-argument constructor accepts an instance, a Class or a class name, and
 * builds classes through a no-argument constructor. The two-argument one builds a Class or class
 * name through a public constructor taking a ComponentContainer. Both record the methods by index.
 * getMethod and invokeEvent scan them by name only and return null when object is null.
 */
package com.calnero.reflection;

import com.e4a.runtime.components.ComponentContainer;
import com.calnero.util.Log_e4a;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 事件处理池,通过反射缓存目标对象的公开方法,
 * 主要用来调用
 */
public class JavaReflection {
    /**
     * Maps each index in getMethods() order to its method; name lookups scan every entry.
     */
    private final Map<Integer, Method> methodMap = new HashMap<Integer, Method>();

    //如果是类就是构造好的类,不是就是反射她的类
    public Object object;

    /**
     * 无参构造
     *
     * @param object 如果是其他类就是反射他的,
     *               如果是Class就用无参构造实例化,
     *               如果是String就转换成Class
     */
    public JavaReflection(Object object) {
        try {
            Method[] eventHandlerMethod;
            if (object instanceof Class) {
                Class<?> clazz = (Class) object;
                // getDeclaredConstructor also finds a non-public no-argument constructor, and
                // setAccessible lets newInstance call it.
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
            this.object = null;
            Log_e4a.d("反射_获取方法列表错误 ", "出现严重错误!" + e.getMessage());
        }
    }

    /**
     * @param object             如果是Class就用ComponentContainer构造实例化,
     *                           如果是String就转换成Class,
     *                           其他类型不做处理
     * @param componentContainer 构造时传入的组件容器
     */
    public JavaReflection(Object object, ComponentContainer componentContainer) {
        try {
            Method[] eventHandlerMethod;
            if (object instanceof Class) {
                Class<?> clazz = (Class) object;
                // Unlike the one-argument constructor, getConstructor here finds only a public
                // constructor whose single parameter type is exactly ComponentContainer. If there
                // is none, the NoSuchMethodException is caught below.
                Constructor<?> constructor=clazz.getConstructor(ComponentContainer.class);
                constructor.setAccessible(true);
                this.object=constructor.newInstance(componentContainer);
                eventHandlerMethod = clazz.getMethods();
            } else if (object instanceof String) {
                Class<?> clazz = Class.forName((String) object);
                Constructor<?> constructor=clazz.getConstructor(ComponentContainer.class);
                constructor.setAccessible(true);
                this.object=constructor.newInstance(componentContainer);
                eventHandlerMethod = clazz.getMethods();
            } else {
                // Any other argument, a ready instance included, leaves object null and the map
                // empty, so every lookup on this wrapper returns null.
                return;
            }

            for (int i = 0; i < eventHandlerMethod.length; i++) {
                eventHandlerMethod[i].setAccessible(true);
                methodMap.put(i, eventHandlerMethod[i]);
            }
        } catch (Throwable e) {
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
                        // Overloads sharing eventName are tried in the map's iteration order. A
                        // failing one is logged and the scan continues, so null means no match,
                        // every match failed, or a void method.
                        return methodMap.get(eventKey).invoke(object, args);
                    } catch (Throwable e) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        PrintWriter pw = new PrintWriter(baos);
                        e.printStackTrace(pw);
                        // Closing the PrintWriter flushes its buffered text into baos; without it
                        // the bytes read next could be empty.
                        pw.close();
                        // new String decodes the trace with the platform default charset.
                        Log_e4a.d("出现异常", new String(baos.toByteArray()));
                    }
                }
            }
        }
        return null;
    }

}
