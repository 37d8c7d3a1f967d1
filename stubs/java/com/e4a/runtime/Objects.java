// Stand-in for the E4A runtime's Objects helper.
package com.e4a.runtime;

public final class Objects {
    private Objects() {
    }

    /**
     * 把对象的属性初始化为默认值. 字段的初始值在这里已经设好, 并且必须保留, 所以没有要做的事.
     */
    public static void initializeProperties(Object object) {
    }
}
