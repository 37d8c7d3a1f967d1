// Stand-in for the E4A runtime's Variant (a value of any of the language's types).
package com.e4a.runtime.variants;

public abstract class Variant {
    // 类型代码: 1 逻辑型 2 字节型 3 短整数 4 整数 5 长整数 6 单精度 7 双精度 8 文本 9 对象
    private final int type;

    protected Variant(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public abstract double getDouble();

    public abstract Object getObject();

    public boolean getBoolean() {
        return getDouble() != 0;
    }

    public byte getByte() {
        return (byte) getLong();
    }

    public short getShort() {
        return (short) getLong();
    }

    public int getInteger() {
        return (int) getLong();
    }

    public long getLong() {
        return (long) getDouble();
    }

    public float getSingle() {
        return (float) getDouble();
    }

    public String getString() {
        return String.valueOf(getObject());
    }

    private boolean isFloating() {
        return type == 6 || type == 7 || type == 8;
    }

    public Variant mul(Variant other) {
        if (isFloating() || other.isFloating()) {
            return DoubleVariant.getDoubleVariant(getDouble() * other.getDouble());
        }
        return IntegerVariant.getIntegerVariant(getInteger() * other.getInteger());
    }

    public Variant sub(Variant other) {
        if (isFloating() || other.isFloating()) {
            return DoubleVariant.getDoubleVariant(getDouble() - other.getDouble());
        }
        return IntegerVariant.getIntegerVariant(getInteger() - other.getInteger());
    }
}
