/*
 * Converts values from the E4A runtime's collection, hash-table and Variant types into plain Java
 * strings, arrays, lists and maps, and forwards by-name method calls to EventDispatcher. Each
 * converter maps the Variant type codes 1 to 9 onto boxed Java values and prints, rather than
 * throws, any error. They differ on bad input: the array converter falls back to an empty array,
 * while the list and map converters return whatever they filled before the failure.
 */
package com.calnero.util;

import com.e4a.runtime.collections.u54c8u5e0cu8868;
import com.e4a.runtime.collections.u96c6u5408;
import com.e4a.runtime.variants.Variant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class E4aUtil {

    /**
     * Pass-through to EventDispatcher.methodCall, so it returns null when the target is null or
     * the call fails.
     */
    public static Object methodCall(Object that, String eventName, Object...
                                objects) {


        return EventDispatcher.methodCall(that, eventName, objects);
    }

    /**
     * 将Object 转成string
     */
    public static String getString(Object object) {

        // Null and any type not matched below both yield an empty string, so callers cannot tell
        // them apart; for example a Double 1.5 falls to the Number branch and gives "1.5", while
        // an arbitrary Object gives "".
        if (object == null) {
            return "";
        }
        try {
            if (object instanceof Integer) {//整数
                return object + "";

            } else if (object instanceof String) {//字符串
                return (String) object;

            } else if (object instanceof StringBuilder) {//字符串

                return object.toString();
            } else if (object instanceof Byte) {//字节
                return String.valueOf(object);

            } else if (object instanceof Long) {//长整数
                // Unboxes before concatenating, so a Long 42 gives "42".
                return (long) object + "";

            } else if (object instanceof Boolean) {//逻辑型
                return (boolean) object + "";

            } else if (object instanceof Number || object instanceof Character) {//小数、短整数、字符
                return String.valueOf(object);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * E4A集合转Object[]
     */
    public static Object[] E4A集合转Object(u96c6u5408 jh) {
        try {
            // The array is sized from the item count up front, so an item with an unrecognized
            // type code stays at its index as null rather than shifting later items.
            Object[] objects = new Object[jh.取项目总数()];
            for (int i = 0; i < jh.取项目总数(); i++) {
                Variant variant = jh.取项目(i);
                // Type codes follow the Variant's getType numbering; each case reads the value
                // through the matching getter, so a float item arrives as a boxed Float.
                switch (variant.getType()) {
                    case 1://boolean
                        objects[i] = variant.getBoolean();
                        break;

                    case 2://字节
                        objects[i] = variant.getByte();
                        break;
                    case 3://short
                        objects[i] = variant.getShort();
                        break;

                    case 4://整数
                        objects[i] = variant.getInteger();
                        break;
                    case 5://long
                        objects[i] = variant.getLong();
                        break;
                    case 6://float
                        objects[i] = variant.getSingle();
                        break;
                    case 7://double
                        objects[i] = variant.getDouble();
                        break;
                    case 8://String
                        objects[i] = variant.getString();
                        break;

                    case 9://Object
                        objects[i] = variant.getObject();
                        break;


                    default:
                        objects[i] = null;
                }
            }
            return objects;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Reached only after a failure: the partly filled array is discarded and an empty one is
        // returned.
        return new Object[0];
    }

    /**
     * E4A集合转List
     */
    public static List<Object> E4A集合转List(u96c6u5408 jh) {
        // Unlike the array converter, unrecognized type codes are skipped here, so the list can be
        // shorter than the collection and later items move to lower indices; for example types 4,
        // 0, 8 give a two-element list.
        List<Object> list = new ArrayList<>();
        try {
            for (int i = 0; i < jh.取项目总数(); i++) {
                Variant variant = jh.取项目(i);
                switch (variant.getType()) {
                    case 1://boolean
                        list.add(variant.getBoolean());
                        break;

                    case 2://字节
                        list.add(variant.getByte());
                        break;
                    case 3://short
                        list.add(variant.getShort());
                        break;

                    case 4://整数
                        list.add(variant.getInteger());
                        break;
                    case 5://long
                        list.add(variant.getLong());
                        break;
                    case 6://float
                        list.add(variant.getSingle());
                        break;
                    case 7://double
                        list.add(variant.getDouble());
                        break;
                    case 8://String
                        list.add(variant.getString());
                        break;

                    case 9://Object
                        list.add(variant.getObject());
                        break;

                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // On failure the items added so far are kept and returned.
        return list;
    }

    /**
     * 哈希表转HashMap
     */
    public static HashMap<String, Object> E4A哈希表转HashMap(u54c8u5e0cu8868 hx) {
        HashMap<String, Object> hashMap = new HashMap<>();
        try {
            // Rewinds the table's cursor first so iteration starts from the beginning even if
            // earlier code moved the cursor.
            hx.到起始位置();
            while (hx.是否有下一个()) {

                String key = hx.下一个(); //取下一个成员名
                Variant variant = hx.取项目(key);

                // As with the list, entries with an unrecognized type code are left out of the
                // map, and a failure returns the entries copied so far.
                switch (variant.getType()) {
                    case 1://boolean
                        hashMap.put(key, variant.getBoolean());
                        break;

                    case 2://字节
                        hashMap.put(key, variant.getByte());
                        break;
                    case 3://short
                        hashMap.put(key, variant.getShort());
                        break;

                    case 4://整数
                        hashMap.put(key, variant.getInteger());
                        break;
                    case 5://long
                        hashMap.put(key, variant.getLong());
                        break;
                    case 6://float
                        hashMap.put(key, variant.getSingle());
                        break;
                    case 7://double
                        hashMap.put(key, variant.getDouble());
                        break;
                    case 8://String
                        hashMap.put(key, variant.getString());
                        break;

                    case 9://Object
                        hashMap.put(key, variant.getObject());
                        break;

                }


            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return hashMap;
    }

}
