// Stand-in for the E4A runtime's 时钟 (timer) component: raises 周期事件 on the main thread every 时钟周期
// milliseconds; a period of 0 stops it.
package com.e4a.runtime.components.impl.android.n12;

import android.os.Handler;
import android.os.Looper;

import com.e4a.runtime.components.ComponentContainer;
import com.e4a.runtime.events.EventDispatcher;

public class u65f6u949fImpl implements u65f6u949f {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, period);
            EventDispatcher.dispatchEvent(u65f6u949fImpl.this, "周期事件");
        }
    };
    private int period;

    public u65f6u949fImpl(ComponentContainer container) {
    }

    @Override
    public void 创建完毕() {
        EventDispatcher.dispatchEvent(this, "创建完毕");
    }

    @Override
    public void 时钟周期(int 周期) {
        handler.removeCallbacks(tick);
        period = 周期;
        if (周期 > 0) {
            handler.postDelayed(tick, 周期);
        }
    }
}
