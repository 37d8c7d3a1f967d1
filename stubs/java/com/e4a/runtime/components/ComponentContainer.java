// Stand-in for the E4A runtime's ComponentContainer (what components are built in: a window).
package com.e4a.runtime.components;

public interface ComponentContainer {
    Object getLayout();
}
