// Stand-in for the E4A add-on library AES解密 (AES decryption of byte arrays).
package com.e4a.runtime.components.impl.android.AESu89e3u5bc6u7c7bu5e93;

public interface AESu89e3u5bc6 {
    void 创建完毕();

    /** 用 密钥/向量 按 算法 和 转换方式 (如 "AES", "AES/CBC/PKCS5Padding") 解密; 解不开时返回空字节集. */
    byte[] 解密(byte[] 数据, byte[] 密钥, byte[] 向量, String 算法, String 转换方式);
}
