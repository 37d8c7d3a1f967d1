// Stand-in for the E4A runtime's 上下文操作 (context operations) utility class.
package com.e4a.runtime;

import android.content.Context;

public final class u4e0au4e0bu6587u64cdu4f5c {
    private static Context globalContext;

    private u4e0au4e0bu6587u64cdu4f5c() {
    }

    public static void 置全局上下文(Context context) {
        globalContext = context;
    }
}
