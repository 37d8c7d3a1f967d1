// Stand-in for the E4A runtime's VisibleComponent (a component that shows a view).
package com.e4a.runtime.components;

public interface VisibleComponent {
}
