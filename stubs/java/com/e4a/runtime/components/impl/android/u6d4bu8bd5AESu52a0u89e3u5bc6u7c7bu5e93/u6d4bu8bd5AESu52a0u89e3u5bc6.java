// Stand-in for the E4A add-on library 测试AES加解密 (AES encryption and decryption of byte arrays).
package com.e4a.runtime.components.impl.android.u6d4bu8bd5AESu52a0u89e3u5bc6u7c7bu5e93;

public interface u6d4bu8bd5AESu52a0u89e3u5bc6 {
    void 创建完毕();

    /** 用 密钥/向量 按 算法 和 转换方式 (如 "AES", "AES/CBC/PKCS5Padding") 加密; 失败时返回空字节集. */
    byte[] 加密(byte[] 数据, byte[] 密钥, byte[] 向量, String 算法, String 转换方式);

    /** 加密 的逆运算; 解不开时返回空字节集. */
    byte[] 解密(byte[] 数据, byte[] 密钥, byte[] 向量, String 算法, String 转换方式);
}
