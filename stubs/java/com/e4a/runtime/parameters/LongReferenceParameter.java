// Stand-in for the E4A runtime's LongReferenceParameter (a long passed by reference to an event handler).
package com.e4a.runtime.parameters;

public class LongReferenceParameter {
    private long value;

    public LongReferenceParameter(long value) {
        this.value = value;
    }

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
