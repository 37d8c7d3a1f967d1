// Stand-in for the E4A add-on library 权限操作 (runtime permissions); the project only creates it.
package com.e4a.runtime.components.impl.android.u6743u9650u64cdu4f5cu7c7bu5e93;

public interface u6743u9650u64cdu4f5c {
    void 创建完毕();
}
