// Stand-in for the E4A add-on library 权限操作 (runtime permissions); the project only creates it.
package com.e4a.runtime.components.impl.android.u6743u9650u64cdu4f5cu7c7bu5e93;

import com.e4a.runtime.components.ComponentContainer;

public class u6743u9650u64cdu4f5cImpl implements u6743u9650u64cdu4f5c {
    public u6743u9650u64cdu4f5cImpl(ComponentContainer container) {
    }

    @Override
    public void 创建完毕() {
    }
}
