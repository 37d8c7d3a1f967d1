/*
 * Mutable holder for a StringBuilder, a live-stream flag and an integer count, each with a getter
 * and setter. A public statistics counter sits beside them with no accessors and is left out of
 * toString.
 */
package com.video.code.entity;

public class LiveIndexDeploy {
    private StringBuilder builder;
    private boolean isLiveStreaming=false;
    /**
     * count starts at 0 and the flag at false, but builder starts null, so toString prints null
     * for it until setBuilder is called.
     */
    private int count=0;

    public StringBuilder getBuilder() {
        return builder;
    }

    public void setBuilder(StringBuilder builder) {
        this.builder = builder;
    }

    public boolean isLiveStreaming() {
        return isLiveStreaming;
    }

    public void setLiveStreaming(boolean liveStreaming) {
        isLiveStreaming = liveStreaming;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int statistics=0;

    @Override
    public String toString() {
        return "LiveIndexDeploy{" +
                "builder=" + builder +
                ", isLiveStreaming=" + isLiveStreaming +
                ", count=" + count +
                '}';
    }
}
