package com.calnero.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.e4a.runtime.collections.u54c8u5e0cu8868;
import com.e4a.runtime.collections.u96c6u5408;
import com.e4a.runtime.variants.DoubleVariant;
import com.e4a.runtime.variants.IntegerVariant;
import com.e4a.runtime.variants.StringVariant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class E4aUtilTest {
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
        assertEquals("7|true|", E4aUtil.getString(7) + "|" + E4aUtil.getString(true) + "|" + E4aUtil.getString(null));
    }
}
