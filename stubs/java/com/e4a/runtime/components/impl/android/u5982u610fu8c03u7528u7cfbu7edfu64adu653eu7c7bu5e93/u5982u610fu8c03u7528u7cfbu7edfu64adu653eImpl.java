// Stand-in for the E4A add-on library 如意调用系统播放 (playing through the system's player); the project only creates it.
package com.e4a.runtime.components.impl.android.u5982u610fu8c03u7528u7cfbu7edfu64adu653eu7c7bu5e93;

import com.e4a.runtime.components.ComponentContainer;

public class u5982u610fu8c03u7528u7cfbu7edfu64adu653eImpl implements u5982u610fu8c03u7528u7cfbu7edfu64adu653e {
    public u5982u610fu8c03u7528u7cfbu7edfu64adu653eImpl(ComponentContainer container) {
    }

    @Override
    public void 创建完毕() {
    }
}
