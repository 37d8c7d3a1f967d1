// Stand-in for the E4A runtime's ArrayVariant (an array held as a Variant).
package com.e4a.runtime.variants;

public final class ArrayVariant extends Variant {
    private final Object array;

    private ArrayVariant(Object array) {
        super(9);
        this.array = array;
    }

    public static ArrayVariant getArrayVariant(Object array) {
        return new ArrayVariant(array);
    }

    @Override
    public double getDouble() {
        return java.lang.reflect.Array.getLength(array);
    }

    @Override
    public Object getObject() {
        return array;
    }
}
