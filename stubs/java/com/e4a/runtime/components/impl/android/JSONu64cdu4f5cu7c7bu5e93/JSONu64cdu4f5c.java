// Stand-in for the E4A add-on library JSON操作 (reading JSON text through handles: objects, arrays, text values).
package com.e4a.runtime.components.impl.android.JSONu64cdu4f5cu7c7bu5e93;

/**
 * 句柄是 Object. 解析不了的文本、缺的键和越界的下标都得到 null; 对 null 句柄取成员数得 0, 取文本值得 "".
 */
public interface JSONu64cdu4f5c {
    void 创建完毕();

    Object 解析(String 文本);

    Object 取对象(Object 对象, String 键);

    Object 取数组(Object 对象, String 键);

    int 取数组内成员数(Object 数组);

    Object 取数组内对象(Object 数组, int 索引);

    /** 字符串原样返回, 数字等按 JSON 里的写法 (不带引号), 对象和数组返回其 JSON 文本; 缺键或 null 得 "". */
    String 取文本值(Object 对象, String 键);
}
