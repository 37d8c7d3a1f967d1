// Stand-in for the E4A runtime's StringVariant.
package com.e4a.runtime.variants;

public final class StringVariant extends Variant {
    private final String value;

    private StringVariant(String value) {
        super(8);
        this.value = value;
    }

    public static StringVariant getStringVariant(String value) {
        return new StringVariant(value);
    }

    @Override
    public double getDouble() {
        return Double.parseDouble(value.trim());
    }

    @Override
    public boolean getBoolean() {
        return Boolean.parseBoolean(value.trim());
    }

    @Override
    public Object getObject() {
        return value;
    }
}
