// Stand-in for the E4A add-on library JSON操作 (reading JSON text through handles, over org.json).
package com.e4a.runtime.components.impl.android.JSONu64cdu4f5cu7c7bu5e93;

import com.e4a.runtime.components.ComponentContainer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JSONu64cdu4f5cImpl implements JSONu64cdu4f5c {
    public JSONu64cdu4f5cImpl(ComponentContainer container) {
    }

    @Override
    public void 创建完毕() {
    }

    @Override
    public Object 解析(String 文本) {
        try {
            return new JSONTokener(文本).nextValue();
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public Object 取对象(Object 对象, String 键) {
        return 对象 instanceof JSONObject ? ((JSONObject) 对象).optJSONObject(键) : null;
    }

    @Override
    public Object 取数组(Object 对象, String 键) {
        return 对象 instanceof JSONObject ? ((JSONObject) 对象).optJSONArray(键) : null;
    }

    @Override
    public int 取数组内成员数(Object 数组) {
        return 数组 instanceof JSONArray ? ((JSONArray) 数组).length() : 0;
    }

    @Override
    public Object 取数组内对象(Object 数组, int 索引) {
        return 数组 instanceof JSONArray ? ((JSONArray) 数组).optJSONObject(索引) : null;
    }

    @Override
    public String 取文本值(Object 对象, String 键) {
        Object value = 对象 instanceof JSONObject ? ((JSONObject) 对象).opt(键) : null;
        return value == null || value == JSONObject.NULL ? "" : value.toString();
    }
}
